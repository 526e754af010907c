/*
 * Renders MenuItem entries in three row styles: section headers, checkable rows and button rows.
 * getItemViewType picks the style for each item, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts to the matching holder. setDataSet replaces the whole list and
 * redraws it; until it is called, the list has no rows. Checkable and button rows pass taps to the
 * listener, and setOnClickListener must run before any such row is tapped because that field is
 * lateinit.
 */
package com.dorsafen.goalswizard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuItemSelectionType

class DisplayOptionsAdapter(private val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_CHECKABLE = 1
        const val VIEW_TYPE_BUTTON = 2
    }

    /**
     * Null means no data yet, and getItemCount reports 0.
     */
    private var dataSet: List<MenuItem>? = null
    private lateinit var listener: ((item: MenuItem) -> Unit)

    fun setOnClickListener(listener: ((item: MenuItem) -> Unit)) {
        this.listener = listener
    }

    fun setDataSet(dataSet: List<MenuItem>) {
        this.dataSet = dataSet
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any view type other than checkable or button, including unknown ones, falls back to the
        // section layout.
        return when (viewType) {
            VIEW_TYPE_CHECKABLE -> CheckableViewHolder(
                inflater.inflate(
                    R.layout.list_item_display_options_checkable,
                    parent,
                    false
                )
            )

            VIEW_TYPE_BUTTON -> ButtonViewHolder(
                inflater.inflate(
                    R.layout.list_item_display_options_button,
                    parent,
                    false
                )
            )

            else -> SectionViewHolder(
                inflater.inflate(
                    R.layout.list_item_display_options_section,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound.
        dataSet?.getOrNull(position)?.let { item ->
            when (holder.itemViewType) {
                VIEW_TYPE_CHECKABLE -> (holder as CheckableViewHolder).bind(item)
                VIEW_TYPE_BUTTON -> (holder as ButtonViewHolder).bind(item)
                else -> (holder as SectionViewHolder).bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run in order and the first match wins. A non-null section gives a checkable
        // row, whatever its selectionType. A null section with a selectionType other than None
        // gives a section row. A null section with None gives a button row. With no data or an
        // out-of-range position, the result is a section row.
        return dataSet
            ?.getOrNull(position)
            ?.let { item ->
                when {
                    item.section != null -> VIEW_TYPE_CHECKABLE
                    item.selectionType != MenuItemSelectionType.None -> VIEW_TYPE_SECTION
                    else -> VIEW_TYPE_BUTTON
                }
            } ?: VIEW_TYPE_SECTION
    }

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dividerTop: View = itemView.findViewById(R.id.divider_top)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(section: MenuItem) {
            // The top divider is hidden only for the row at adapter position 0, read at bind time.
            dividerTop.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
            tvTitle.visibility =
                if (section.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvTitle.text = section.title
        }
    }

    /**
     * The class is inner so the click handler can reach the adapter's listener.
     */
    inner class CheckableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(menuItem: MenuItem) {
            menuItem.section?.let {
                // The icon depends on the parent section's selectionType: Multi shows a checkbox,
                // and any other value shows a radio button.
                if (it.selectionType == MenuItemSelectionType.Multi)
                    ivIcon.setImageResource(R.drawable.ic_check_box_1)
                else
                    ivIcon.setImageResource(R.drawable.radio_button)
            }
            tvTitle.text = menuItem.title
            // The item's isSelected flag is copied onto the row view's selected state on every
            // bind.
            itemView.isSelected = menuItem.isSelected
            itemView.setOnClickListener { listener(menuItem) }
        }
    }

    inner class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

        fun bind(menuItem: MenuItem) {
            // A null drawable leaves the icon untouched, so a recycled holder keeps its previous
            // icon.
            menuItem.iconDrawable?.let { ivIcon.setImageDrawable(it) }
            tvTitle.text = menuItem.title
            itemView.setOnClickListener { listener(menuItem) }
        }
    }
}
