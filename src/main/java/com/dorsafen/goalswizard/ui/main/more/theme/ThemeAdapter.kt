/*
 * Shows theme choices in a RecyclerView, drawing each row in its theme's color with a dark or
 * light style and marking the selected theme with a checkbox. setThemeData supplies the list and
 * the click listener together, before the adapter is attached. setSelectedTheme can be called
 * later and redraws every row. A row matches the selection by name only. A tap is only forwarded
 * to the listener and does not change the selection here.
 */
package com.dorsafen.goalswizard.ui.main.more.theme

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.ThemeData

class ThemeAdapter: RecyclerView.Adapter<ThemeAdapter.ThemeHolder>() {

    private var themeList: List<ThemeData>? = null
    private var listener: OnThemeItemClickListener? = null
    private var selectedThemeData: ThemeData? = null

    fun setSelectedTheme(theme: ThemeData) {
        selectedThemeData = theme
        notifyDataSetChanged()
    }

    /**
     * This does not notify the adapter, so it must run before the adapter is attached, or be
     * followed by a refresh.
     */
    fun setThemeData(themeList: List<ThemeData>, listener: OnThemeItemClickListener) {
        this.themeList = themeList
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_theme, parent, false)
        return ThemeHolder(view)
    }

    /**
     * Before setThemeData is called the list is null, so the adapter shows zero rows.
     */
    override fun getItemCount() = themeList?.count() ?: 0

    override fun onBindViewHolder(holder: ThemeHolder, position: Int) {
        themeList?.getOrNull(position)?.let { theme ->
            holder.name.text = theme.name
            // SRC_IN tints the footer's existing background drawable with the theme color and
            // keeps the drawable's shape.
            holder.footerView.background.setColorFilter(theme.color, PorterDuff.Mode.SRC_IN)
            if (theme.isDark) {
                holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.rv_item_title_text_color_dark))
                holder.root.background.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.rv_item_background_color_dark), PorterDuff.Mode.SRC_IN)
            } else {
                holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.rv_item_title_text_color_light))
                holder.root.background.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.rv_item_background_color_light), PorterDuff.Mode.SRC_IN)
            }
            holder.itemView.setOnClickListener {
                listener?.themeItemClicked(theme)
            }
            // Matching by name means a different ThemeData instance with the same name is still
            // checked. Both branches set visibility because holders are recycled and would
            // otherwise keep a stale checkbox.
            if (selectedThemeData?.name == theme.name) {
                holder.checkbox.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the checkbox's space, so the row layout does not shift when the
                // selection changes.
                holder.checkbox.visibility = View.INVISIBLE
            }
        }
    }

    class ThemeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var root: View = itemView.findViewById(R.id.main_container)
        var name: TextView = itemView.findViewById(R.id.tv_title)
        var footerView: View = itemView.findViewById(R.id.footer_container)
        var checkbox: ImageView = itemView.findViewById(R.id.iv_checkbox)
    }
}
