/*
 * Drives a RecyclerView of sub-routine Task rows, where each row lets the user rename its task in
 * place and set or clear a duration with hour and minute pickers. The adapter holds the list
 * passed to setData and hands each item to SubTaskDetailHolder.bind, which writes every edit
 * straight back into that Task. Adapter-level state links the rows: activeEditText records the
 * title being edited so removeFocus can end the edit, and openedSection closes any other open
 * duration section and blocks dragging while one is open. Drag reordering swaps list entries step
 * by step and reports the whole list to the listener once the row is released.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ListItemSubRoutineDetailBinding
import com.dorsafen.goalswizard.extensions.hours
import com.dorsafen.goalswizard.extensions.minutes
import com.dorsafen.goalswizard.services.OnChangedSubRoutineListener
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.wizard.getFromIntDuration
import com.dorsafen.goalswizard.wizard.database.models.Task

import java.util.Collections

class SubRoutinesDetailAdapter(private val listener: OnChangedSubRoutineListener) :
RecyclerView.Adapter<SubRoutinesDetailAdapter.SubTaskDetailHolder>(),
    ItemMoveCallback.ItemTouchHelperContract,
    RecyclerViewSwipeMenu.Callback {

    /**
     * Loaded in onCreateViewHolder and shared by every bind; completed titles use
     * fontSFProDisplayMedium, all other titles use fontSFProTextMedium.
     */
    private var fontSFProDisplayMedium: Typeface? = null
    private var fontSFProTextMedium: Typeface? = null

    /**
     * Set and cleared by a title field's focus listener; null when no title is being edited.
     */
    private var activeEditText: EditText? = null
    /**
     * Title captured when a field gains focus, so it can be restored if the user leaves the field
     * empty; one shared value is enough because only one field holds focus at a time.
     */
    private var tempSubRoutineTitle = ""
    /**
     * Null until setData is called, and getItemCount then reports 0.
     */
    private var subRoutineList: List<Task>? = null
    // Binding of the row whose duration section is currently open; dragging is disabled while set
    private var openedSection: ListItemSubRoutineDetailBinding? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubTaskDetailHolder {
        fontSFProTextMedium = ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_regular)
        fontSFProDisplayMedium = ResourcesCompat.getFont(parent.context, R.font.sf_pro_display_medium)

        val binding = ListItemSubRoutineDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SubTaskDetailHolder(binding)
    }

    override fun getItemCount(): Int {
        return subRoutineList?.size ?: 0
    }

    override fun onBindViewHolder(holder: SubTaskDetailHolder, position: Int) {
        val subTaskItem = subRoutineList?.get(position)
        if (subTaskItem != null) {
            holder.bind(subTaskItem, position)
        }
    }

    /**
     * Stores the reference without calling any notify method, so the caller must refresh the list;
     * onRowMoved swaps entries with Collections.swap, so the list must support set.
     */
    fun setData(subRoutines: List<Task>) {
        subRoutineList = subRoutines
    }

    fun removeFocus() {
        // Losing focus runs the title listener's unfocused branch, which commits the typed title
        // to its Task.
        activeEditText?.clearFocus()
    }

    inner class SubTaskDetailHolder(val binding: ListItemSubRoutineDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val subRoutinePosTV = binding.subTaskDetailPosTv
        private val subRoutineTitleTV = binding.subTaskDetailTitleTv
        private val btnSetDuration = binding.btnSetDurationSubRoutineItem
        private val durationContainer = binding.subRoutineDurationContainer
        private val btnUnsetDuration = binding.btnUnsetDuration
        private val subRoutineDurationTV = binding.subRoutineItemDurationTextView
        private val durationHoursPicker = binding.npDurationHours
        private val durationMinutesPicker = binding.npDurationMinutes
        private val durationHoursLabel = binding.tvLabelDurationHours

        fun bind(subRoutine: Task, position: Int) {
            // Positions are zero-based, so the first row shows "1.".
            subRoutinePosTV.text = (position + 1).toString() + "."

            // Reassigned on every bind so a recycled row's listener writes to the Task it now
            // shows, not to the previous one.
            subRoutineTitleTV.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activeEditText = subRoutineTitleTV
                    tempSubRoutineTitle = subRoutineTitleTV.text.toString()
                } else {
                    val title = subRoutineTitleTV.text.toString()
                    // An emptied title reverts to the text captured on focus; for example,
                    // clearing "Stretch" and leaving the field restores "Stretch".
                    if (title == "") {
                        subRoutineTitleTV.setText(tempSubRoutineTitle)
                        subRoutine.name = tempSubRoutineTitle
                    } else {
                        subRoutine.name = subRoutineTitleTV.text.toString()
                    }
                    activeEditText = null
                }
            }

            val subTaskTitle = subRoutine.name
            // Only the exact status string "Completed" gets the struck-through style.
            if (subRoutine.status == "Completed") {
                subRoutineTitleTV.paintFlags = subRoutineTitleTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                subRoutineTitleTV.setText(subTaskTitle?.setTextAppearance(
                    fontSFProDisplayMedium,
                    ContextCompat.getColor(itemView.context, R.color.completed_sub_task_text_color)
                ))
            } else {
                // Assigning the flag replaces every paint flag, which removes a strike-through
                // left by a recycled completed row.
                subRoutineTitleTV.paintFlags = Paint.LINEAR_TEXT_FLAG
                subRoutineTitleTV.setText(subTaskTitle?.setTextAppearance(
                    fontSFProTextMedium,
                    ContextCompat.getColor(itemView.context, R.color.rv_item_title_text_color)
                ))
            }

            // With wrapping off, the pickers stop at 0 and at their maximum instead of cycling
            // round.
            durationHoursPicker.wrapSelectorWheel = false
            durationHoursPicker.minValue = 0
            durationHoursPicker.maxValue = 23
            durationHoursPicker.value = subRoutine.duration.hours
            // Rebuilds the total in minutes from both pickers; hours 2 with minutes 15 gives 135.
            durationHoursPicker.setOnValueChangedListener { _, _, newVal ->
                subRoutine.duration = (newVal * 60) + durationMinutesPicker.value
                updateDuration(subRoutine.duration)
            }

            durationMinutesPicker.wrapSelectorWheel = false
            durationMinutesPicker.minValue = 0
            durationMinutesPicker.maxValue = 59
            durationMinutesPicker.value = subRoutine.duration.minutes
            durationMinutesPicker.setOnValueChangedListener { _, _, newVal ->
                subRoutine.duration = (durationHoursPicker.value * 60) + newVal
                updateDuration(subRoutine.duration)
            }

            // A recycled holder may be the one recorded as open; its container is hidden just
            // below, so the record is cleared too, or dragging would stay disabled.
            if (openedSection === binding) {
                openedSection = null
            }
            durationContainer.visibility = View.GONE

            if (subRoutine.duration > 0) {
                btnSetDuration.visibility = View.INVISIBLE
                subRoutineDurationTV.visibility = View.VISIBLE
                subRoutineDurationTV.text = getFromIntDuration(subRoutine.duration)
            } else {
                btnSetDuration.visibility = View.VISIBLE
                subRoutineDurationTV.visibility = View.GONE
            }

            btnSetDuration.setOnClickListener {
                durationSectionOpenClose()
            }

            subRoutineDurationTV.setOnClickListener {
                durationSectionOpenClose()
            }

            // Sets the duration to 0, which updateDuration turns back into zeroed pickers and a
            // visible set button.
            btnUnsetDuration.setOnClickListener{
                subRoutineDurationTV.visibility = View.GONE
                btnSetDuration.visibility = View.VISIBLE
                btnSetDuration.setText(R.string.hide_duration)
                subRoutine.duration = 0
                updateDuration(subRoutine.duration)
            }
        }

        /**
         * Syncs the pickers, the duration text and the hours label to a total in minutes; each
         * picker is written only when its value differs.
         */
        private fun updateDuration(duration: Int) {
            val hours = duration.hours
            val minutes = duration.minutes

            if (durationHoursPicker.value != hours) {
                durationHoursPicker.value = hours
            }
            if (durationMinutesPicker.value != minutes) {
                durationMinutesPicker.value = minutes
            }

            if (duration > 0) {
                btnSetDuration.visibility = View.GONE
                subRoutineDurationTV.text = getFromIntDuration(duration)
                subRoutineDurationTV.visibility = View.VISIBLE
            } else {
                btnSetDuration.visibility = View.VISIBLE
                subRoutineDurationTV.text = ""
                subRoutineDurationTV.visibility = View.GONE
            }

            // The label is singular only when the hours part is exactly 1.
            durationHoursLabel.text = if (duration.hours == 1) {
                "hour"
            } else {
                "hours"
            }
        }

        /**
         * Toggles this row's duration section and keeps openedSection pointing at whichever row is
         * open.
         */
        private fun durationSectionOpenClose() {
            if (durationContainer.visibility == View.VISIBLE) {
                openedSection = null
            } else {
                // Opening this row first hides another row's open section, so only one stays open.
                if (openedSection != null) {
                    openedSection?.subRoutineDurationContainer?.visibility = View.GONE
                }
                openedSection = binding
            }

            // The toggle runs after the branch above because that branch reads the visibility from
            // before the click.
            durationContainer.visibility =
                if (durationContainer.visibility == View.VISIBLE) View.GONE
                else View.VISIBLE

            // The button reads as hide while a duration is shown or the section is open, and as
            // set otherwise.
            if (subRoutineDurationTV.visibility == View.VISIBLE
                || durationContainer.visibility == View.VISIBLE
            ) {
                btnSetDuration.setText(R.string.hide_duration)
            } else {
                btnSetDuration.setText(R.string.set_duration)
            }
        }
    }

    override fun onRowDragEnabled(myViewHolder: RecyclerView.ViewHolder): Boolean {
        // Rows can be dragged only while no duration section is open.
        return (openedSection == null)
    }

    override fun onRowSelected(myViewHolder: RecyclerView.ViewHolder) {}

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Each move swaps the two neighbouring entries and then notifies the RecyclerView so the
        // row animates; the list must already be set, or the non-null assertion throws.
        Collections.swap(subRoutineList!!, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder) {
        // Runs when the dragged row is released and passes the reordered list to the listener;
        // nothing is sent while the list is null.
        subRoutineList?.let { listener.setOnChangedSubRoutineListener(it) }
    }

    /**
     * Every row gets the same delete swipe menu, whatever its position.
     */
    override fun getMenuForPosition(position: Int) = R.menu.swipe_menu_delete
}
