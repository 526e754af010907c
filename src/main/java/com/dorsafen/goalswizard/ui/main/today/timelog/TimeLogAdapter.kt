/*
 * Renders a mixed list of Task, TaskOccurrence and TotalTimeLog entries as time log rows, each
 * showing a title, a planned duration, a time spent value and a bar sized by time spent over
 * planned time. Tapping a row's duration or time spent area toggles an inline hour and minute
 * picker. Which picker is open is stored as flags on the Task objects themselves, so the state
 * survives rebinding. Opening a picker first clears every flag in the shared data list and then
 * rebinds all rows with notifyDataSetChanged. Picker changes are written straight into the model
 * objects and reported through TimeLogListener; planned durations are handled in minutes and time
 * spent in seconds.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.TimeLogItemBinding
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimekeeperUnitType
import com.dorsafen.goalswizard.wizard.getDuration
import com.dorsafen.goalswizard.wizard.getFromIntDuration
import com.dorsafen.goalswizard.wizard.getTimeSpentTimeLogShort
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence

/**
 * Holds the list as List<Any> and dispatches on runtime type in bind, so entries of any other type
 * render with the default zero values. Refreshes always redraw the whole list rather than single
 * items.
 */
@SuppressLint("NotifyDataSetChanged")
class TimeLogAdapter(
    private var data: List<Any>,
    private val timeLogListener: TimeLogListener
) : RecyclerView.Adapter<TimeLogAdapter.TimeLogViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLogViewHolder {
        val binding = TimeLogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeLogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeLogViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the list reference and redraws every row without diffing, so the picker flags
     * already set on the new objects decide which pickers show.
     */
    fun setData(newData: List<Any>) {
        data = newData
        notifyDataSetChanged()
    }

    /**
     * Inner so that click handlers can read the adapter's current data and call
     * notifyDataSetChanged.
     */
    inner class TimeLogViewHolder(binding: TimeLogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val labelTitle: TextView = binding.labelTitle
        private val labelPlannedDurationTime: TextView = binding.labelPlannedDurationTime
        private val labelValueTimeLogItem: TextView = binding.labelValueTimeLogItem

        private val actionStartActivity: ImageView = binding.actionStartActivity
        private val actionPlannedDurationContainer: ConstraintLayout = binding.actionPlannedDurationContainer
        private val plannedDurationPicker: ConstraintLayout = binding.plannedDurationPickerContainer
        private val actionTimeSpentContainer: ConstraintLayout = binding.actionTimeSpentContainer
        private val timeSpentPicker: ConstraintLayout = binding.timeSpentPickerContainer

        private val ivPlannedDuration: ImageView = binding.imageViewPlannedDuration
        private val ivTimeSpent: ImageView = binding.imageViewTimeSpent

        private val npHoursPlannedDuration: NumberPicker = binding.npHoursPlannedDuration
        private val npMinutesPlannedDuration: NumberPicker = binding.npMinutesPlannedDuration
        private val npHoursTimeSpent: NumberPicker = binding.npHoursTimeSpent
        private val npMinutesTimeSpent: NumberPicker = binding.npAlarmMinutesTimeSpent

        private val labelTotalContainer: ConstraintLayout = binding.labelTotalContainer
        private val labelTitleContainer: ConstraintLayout = binding.labelTitleContainer

        private val timeLogItemPercent:View = binding.timeLogItemPercent
        private val timeLogItemPercentContainer:ConstraintLayout = binding.timeLogItemPercentContainer

        /**
         * Collects title, durations and values from whatever type sits at position, then sets
         * visibility, labels, listeners and pickers from those locals.
         */
        fun bind(position: Int) {
            var duration = 0
            var result = 0.0
            var refElement: Any? = null
            var refId = 0L
            var labelTaskTitle = ""
            var labelTaskDuration = ""
            var isTotalLog = false
            var plannedDuration = 0
            var timeSpent = 0.0

            val item = data[position]
            when (val element = item) {
                is Task -> {
                    labelTaskTitle = element.name ?: ""
                    labelTaskDuration = getDuration(element) ?: ""
                    duration = element.duration
                    plannedDuration = element.duration
                    result = element.targetValue
                    timeSpent = element.targetValue
                    refElement = element
                    refId = element.objectId
                }
                is TaskOccurrence -> {
                    labelTaskTitle = element.task?.name ?: ""
                    labelTaskDuration = element.task?.let { getDuration(it) } ?: ""
                    duration = element.task?.duration ?: 0
                    plannedDuration = element.task?.duration ?: 0
                    // An occurrence shows its own recorded result when present and falls back to
                    // the task's target value otherwise; for example an empty result with a target
                    // of 1800.0 shows 1800 seconds.
                    val resultText = if (element.result.isNullOrEmpty()) element.task?.targetValue?.toString()
                    else element.result
                    result = if (resultText.isNullOrEmpty()) 0.0 else resultText.toDouble()
                    timeSpent = if (resultText.isNullOrEmpty()) 0.0 else resultText.toDouble()
                    // Picker flags and the planned duration belong to the parent task, so a
                    // missing task leaves refId at 0 and the toggle taps below do nothing.
                    refElement = element.task
                    refId = element.task?.objectId ?: 0L
                }
                is TotalTimeLog -> {
                    result = element.result
                    duration = element.duration
                    timeSpent = element.result
                    plannedDuration = element.duration
                    isTotalLog = true
                }
                else -> {
                }
            }

            labelTotalContainer.visibility =
                if (isTotalLog) View.VISIBLE else View.GONE
            labelTitleContainer.visibility =
                if (isTotalLog) View.GONE else View.VISIBLE
            // The cast to Task? yields null for total rows, which keeps both pickers hidden.
            timeSpentPicker.visibility =
                if ((refElement as Task?)?.showTimeSpentPicker == true) View.VISIBLE else View.GONE
            plannedDurationPicker.visibility =
                if ((refElement as Task?)?.showPlannedDurationPicker == true) View.VISIBLE else View.GONE

            if (!isTotalLog) {
                labelTitle.text = labelTaskTitle
                // The icon stands in for the duration text when the task has no formatted
                // duration.
                ivPlannedDuration.visibility =
                    if (labelTaskDuration.isEmpty()) View.VISIBLE else View.GONE
                labelPlannedDurationTime.text = labelTaskDuration
                // Likewise the time spent icon appears only while nothing has been logged.
                ivTimeSpent.visibility =
                    if (timeSpent == 0.0) View.VISIBLE else View.GONE
                labelValueTimeLogItem.text = getTimeSpentTimeLogShort(result)

                actionPlannedDurationContainer.setOnClickListener {
                    if (refId != 0L) {
                        val showPlannedDurationPicker = (refElement as Task?)?.showPlannedDurationPicker ?: false
                        // The current flag is read before closeAllPicker resets it, so a second
                        // tap on the same row closes the picker instead of reopening it, and only
                        // the tapped picker is left open.
                        closeAllPicker()
                        (refElement as Task?)?.showPlannedDurationPicker = !showPlannedDurationPicker
                        // Rebinds every row so rows whose flags were just cleared hide their
                        // pickers.
                        notifyDataSetChanged()
                    }
                }

                actionTimeSpentContainer.setOnClickListener {
                    if (refId != 0L) {
                        val showTimeSpentPicker = (refElement as Task?)?.showTimeSpentPicker ?: false
                        closeAllPicker()
                        (refElement as Task?)?.showTimeSpentPicker = !showTimeSpentPicker
                        notifyDataSetChanged()
                    }
                }

                // Passes the raw item, so the listener receives either a Task or a TaskOccurrence.
                actionStartActivity.setOnClickListener {
                    timeLogListener.openTimeKeeper(item)
                }

                // Time picker (plannedDuration)
                refElement.let { element ->
                    timePickerPlannedDuration(plannedDuration, element as Task?)
                }

                // Time picker (timeSpent)
                timePickerTimeSpent(timeSpent, item)
            } else {
                // Total rows show only formatted values; pickers and placeholder icons are hidden.
                timeSpentPicker.visibility = View.GONE
                plannedDurationPicker.visibility = View.GONE
                ivPlannedDuration.visibility = View.GONE
                labelPlannedDurationTime.text = getFromIntDuration(duration)
                ivTimeSpent.visibility = View.GONE
                labelValueTimeLogItem.text = getTimeSpentTimeLogShort(result)
            }

            // Runs for every row type, so the total row also gets a progress bar.
            setViewBackgroundPercent(duration, result)
        }

        /**
         * Clears both flags on every task reachable from the list, including tasks reached through
         * occurrences; TotalTimeLog entries carry no flags and are skipped.
         */
        private fun closeAllPicker() {
            for (element in data) {
                when (element) {
                    is Task -> {
                        element.showPlannedDurationPicker = false
                        element.showTimeSpentPicker = false
                    }
                    is TaskOccurrence -> {
                        element.task?.showPlannedDurationPicker = false
                        element.task?.showTimeSpentPicker = false
                    }
                }
            }
        }

        /**
         * Splits a minute count into the two wheels and writes each change back to task.duration
         * in minutes. For 135 the wheels start at 2 and 15. slHours and slMinutes are captured by
         * both listeners, so moving the hour wheel to 3 keeps the 15 minutes and stores 195.
         */
        private fun timePickerPlannedDuration(time: Int, task: Task?) {
            var slHours = 0
            var slMinutes = 0

            if (time >= 60) {
                slHours = time / 60
            }
            if (time > 0) {
                slMinutes = time % 60
            }

            npHoursPlannedDuration.apply {
                // Without wrapping the wheel stops at its limits instead of cycling from 23 back
                // to 0.
                wrapSelectorWheel = false
                minValue = 0
                maxValue = 23
                value = slHours

                setOnValueChangedListener { _, _, newVal ->
                    slHours = newVal
                    task?.duration = slHours * 60 + slMinutes
                    // Called after every single wheel step, with a null task when the row had
                    // none.
                    timeLogListener.setDuration(task)
                }
            }

            npMinutesPlannedDuration.apply {
                wrapSelectorWheel = false
                minValue = 0
                maxValue = 59
                value = slMinutes

                setOnValueChangedListener { _, _, newVal ->
                    slMinutes = newVal
                    task?.duration = slHours * 60 + slMinutes
                    timeLogListener.setDuration(task)
                }
            }
        }

        /**
         * Time spent is kept in seconds: 5430 gives 1 hour and (5430 % 3600) / 60 = 30 minutes,
         * with leftover seconds dropped. element is the row's own item, so for an occurrence its
         * result is edited rather than the task's target value.
         */
        private fun timePickerTimeSpent(timeSpent: Double, element: Any) {
            var slHours = 0
            var slMinutes = 0

            if (timeSpent >= 3600) {
                slHours = (timeSpent / 3600).toInt()
            }
            if (timeSpent >= 60) {
                slMinutes = (timeSpent % 3600 / 60).toInt()
            }

            npHoursTimeSpent.apply {
                wrapSelectorWheel = false
                minValue = 0
                maxValue = 23
                value = slHours

                setOnValueChangedListener { _, _, newVal ->
                    slHours = newVal
                    setTimeSpent(slHours, slMinutes, element)
                }
            }

            npMinutesTimeSpent.apply {
                wrapSelectorWheel = false
                minValue = 0
                maxValue = 59
                value = slMinutes

                setOnValueChangedListener { _, _, newVal ->
                    slMinutes = newVal
                    setTimeSpent(slHours, slMinutes, element)
                }
            }
        }

        /**
         * Converts the wheels back to seconds, for example 1 hour 30 minutes gives (60 + 30) * 60
         * = 5400. A unit is assigned only when none is set: a nonzero time selects TIMER, zero
         * selects STOPWATCH.
         */
        private fun setTimeSpent(hours: Int, minutes: Int, element: Any) {
            val result = (hours * 60 + minutes) * 60
            when (element) {
                is Task -> {
                    element.targetValue = result.toDouble()
                    if (element.unit.isNullOrEmpty())
                        element.unit =
                            if (result > 0) TimekeeperUnitType.TIMER.value else TimekeeperUnitType.STOPWATCH.value
                    // Exactly one of the two listener arguments is non-null, which tells the
                    // listener which model changed.
                    timeLogListener.setTimeSpent(element, null)
                }
                is TaskOccurrence -> {
                    element.result = result.toString()
                    if (element.unit.isNullOrEmpty())
                        element.unit =
                            if (result > 0) TimekeeperUnitType.TIMER.value else TimekeeperUnitType.STOPWATCH.value
                    timeLogListener.setTimeSpent(null, element)
                }
            }
        }

        /**
         * Sizes the bar as seconds spent over planned seconds. With 30 planned minutes and 900
         * seconds spent, 900 / 1800 gives half width. A zero duration skips the division and
         * leaves the bar at zero width.
         */
        private fun setViewBackgroundPercent(duration: Int, result: Double) {
            var value1 = 0f
            if (duration > 0) {
                value1 = result.toFloat() / (duration * 60)
            }
           // Overrun is capped at full width and marked with a different background; 2700 seconds
           // against 30 minutes gives 1.5, drawn as 1 with the overrun shape.
           if(value1 > 1f) {
               value1 = 1f
               timeLogItemPercent.background =
                   ContextCompat.getDrawable(
                       itemView.context,
                       R.drawable.time_log_percent_more_than_one_view_background_shape
                   )
           } else {
               timeLogItemPercent.background =
                   ContextCompat.getDrawable(
                       itemView.context,
                       R.drawable.time_log_percent_view_background_shape
                   )
           }
            (timeLogItemPercentContainer.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                layoutParams.matchConstraintPercentWidth = value1
                // The layout params were changed in place, so a new layout pass is needed to apply
                // the width.
                timeLogItemPercentContainer.requestLayout()
            }
        }
    }
}
