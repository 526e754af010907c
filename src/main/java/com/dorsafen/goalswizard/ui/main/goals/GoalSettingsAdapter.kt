/*
 * Shows a list of GoalSettings rows in a RecyclerView, each with a checkbox image, a name styled
 * by its checked state and a bottom divider. onCreateViewHolder loads fonts and colors into fields
 * that onBindViewHolder then reads, so styling depends on a holder having been created first. Taps
 * on the checkbox and on the whole row are sent to separate Callback methods, with the item at the
 * bound position.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemGoalSettingsBinding
import com.dorsafen.goalswizard.services.Callback
import com.dorsafen.goalswizard.ui.main.controls.SwipeController
import com.dorsafen.goalswizard.wizard.database.models.GoalSettings

class GoalSettingsAdapter(
    var goalSettingsList: List<GoalSettings> = listOf(),
    private val callback: Callback,
    var swipeController: SwipeController
) : RecyclerView.Adapter<GoalSettingsAdapter.GoalSettingsViewHolder>() {

    /**
     * These stay null until the first onCreateViewHolder. In bind, a null typeface is assigned as
     * is, while a null color skips setTextColor.
     */
    private var fontAvenirHeavy: Typeface? = null
    private var fontAvenirRoman: Typeface? = null
    private var colorDarkOrange: Int? = null
    private var colorBlack: Int? = null

    class GoalSettingsViewHolder(binding: ListItemGoalSettingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val ivCheckbox = binding.checkboxIv
        val tvName = binding.nameTv
        val dividerBottom = binding.dividerBottom
    }


    /**
     * Each new holder reloads these resources and overwrites the shared fields, so the last
     * parent's context decides the values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalSettingsViewHolder {
        fontAvenirHeavy = ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_medium)
        fontAvenirRoman = ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_medium)
        colorDarkOrange = ContextCompat.getColor(parent.context, R.color.text_blue)
        colorBlack = ContextCompat.getColor(parent.context, R.color.text_color)

        // attachToRoot is false because RecyclerView adds the item view to itself.
        val binding = ListItemGoalSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

       return GoalSettingsViewHolder(binding)
    }

    /**
     * Uses the model's objectId as the row id, which RecyclerView consults when stable ids are
     * enabled.
     */
    override fun getItemId(position: Int): Long {
        return goalSettingsList[position].objectId
    }


    override fun getItemCount(): Int = goalSettingsList.size

    override fun onBindViewHolder(holder: GoalSettingsViewHolder, position: Int) {
        val goalSettings = goalSettingsList[position]

        // Both branches set the image, typeface and color, because a recycled holder would
        // otherwise keep the previous row's look.
        if (goalSettings.isChecked) {
            holder.ivCheckbox.setImageResource(R.drawable.ic_complete)
            holder.tvName.typeface = fontAvenirHeavy
            if(colorDarkOrange != null) { holder.tvName.setTextColor(colorDarkOrange!!) }
        } else {
            holder.ivCheckbox.setImageResource(R.drawable.ic_uncomplete)
            holder.tvName.typeface = fontAvenirRoman
            if(colorBlack != null) { holder.tvName.setTextColor(colorBlack!!) }
        }

        holder.tvName.text = goalSettings.name
        // With 3 items lastIndex is 2, so rows 0 and 1 show the divider and row 2 hides it; both
        // cases are set for recycled holders.
        holder.dividerBottom.visibility = if (position != goalSettingsList.lastIndex) View.VISIBLE else View.GONE

        // The click handlers capture the bind-time position and read the list again when tapped,
        // so they report whatever item is at that index then.
        holder.ivCheckbox.setOnClickListener {
            val filteredGoalSettings = goalSettingsList[position]
            callback.onCheckboxClick(filteredGoalSettings)
        }
        holder.itemView.setOnClickListener {
            val filteredGoalSettings = goalSettingsList[position]
            callback.onItemClick(filteredGoalSettings)
        }
    }
}
