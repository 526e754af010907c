/*
 * Renders one page of a habit's tracking history, chosen by the integer position in its arguments,
 * using a view model shared at activity scope so every page reads the same LiveData streams.
 * Several observers treat an emission only as a trigger and then ask the view model for the value
 * at this page's position, while the time-log and data-source streams carry a position and are
 * filtered against it. Habits with a numerical target show today's value and open an edit dialog;
 * the others show a time log whose hour and minute pickers write planned duration or time spent
 * back through the view model. Three tabs switch between week, month and year lists, each with its
 * own adapter, filled when dataSource emits data tagged with this position.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentPagerHistoryTrackingBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory.models.TrackingHistoryModel
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimekeeperUnitType
import com.dorsafen.goalswizard.wizard.convertDpToPixel
import com.dorsafen.goalswizard.wizard.decimal
import com.dorsafen.goalswizard.wizard.decimalTrackHabit
import com.dorsafen.goalswizard.wizard.getTimeSpentTimeLogShort
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import java.util.Date

/**
 * Passes false to BaseFragment; everything here depends on position being read from arguments
 * before any observer is registered in onViewCreated.
 */
class TrackingHistoryPagerFragment : BaseFragment(false) {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if it is read outside
     * that window, for example from a listener that fires after the view is destroyed.
     */
    private var _binding: FragmentPagerHistoryTrackingBinding? = null
    private val binding get() = _binding!!
    /**
     * Index of this page, used as the key for every view model query and for filtering the
     * position-tagged streams.
     */
    private var position: Int = 0

    private var weekItemAdapter: TrackingHistoryItemAdapter? = null
    private var monthItemAdapter: TrackingHistoryItemAdapter? = null
    private var yearItemAdapter: TrackingHistoryItemAdapter? = null
    /**
     * Holds one of LAST_WEEK, LAST_MONTH or LAST_YEAR; the setMaxValue observer reads it so the
     * max label matches the visible tab.
     */
    private var rvSelectedItem: Int = 0
    private var unselectedColor: Int = 0
    private var selectedColor: Int = 0
    private var unselectedBackground: Drawable? = null
    private var selectedBackground: Drawable? = null
    private val trackingHistoryViewModel: TrackingHistoryViewModel by activityViewModels()
    /**
     * Recomputed from the view model on every read, so it always reflects the current target
     * rather than a snapshot.
     */
    private val targetCount: Double
        get() = trackingHistoryViewModel.getNumericalTarget(position)
    /**
     * When true the start-activity button stays hidden even for time-log habits.
     */
    private var fromTimeKeeper = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPagerHistoryTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in onCreate, but still before the observers below are attached,
        // which is all they need.
        position = arguments?.getInt(POSITION) ?: 0
        fromTimeKeeper = arguments?.getBoolean("from_timekeeper") ?: false
        unselectedColor = ContextCompat.getColor(requireContext(), R.color.track_habit_unselected_text_color)
        selectedColor = ContextCompat.getColor(requireContext(), R.color.track_habit_selected_text_color)

        unselectedBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.tracking_history_period_unselected_shape)
        selectedBackground = ContextCompat.getDrawable(requireContext(), R.drawable.tracking_history_period_selected_shape)
        val screenWidth = activity?.resources?.displayMetrics?.widthPixels ?: 0
        // Item widths for the week, month and year lists, derived from the usable screen width
        val widthWeek: Int = (screenWidth - convertDpToPixel(32f, requireContext()).toInt()) / 7
        // Worked example: a 1080 px wide screen with 32 dp equal to 88 px leaves 992 px, giving
        // 992 / 7 = 141 px per week item, 992 / 33 = 30 px per month item (integer division), and
        // 992 / 13.9 = 71.4, truncated to 71 px per year item.
        val widthMonth: Int = (screenWidth - convertDpToPixel(32f, requireContext()).toInt()) / 33
        val widthYear: Int = ((screenWidth - convertDpToPixel(32f, requireContext()).toInt()) / 13.9).toInt()
        weekItemAdapter =
            TrackingHistoryItemAdapter(
                widthWeek,
                LAST_WEEK,
            )
        binding.includeTrackingHistoryWeek.trackingHistoryItemWeekRv.adapter = weekItemAdapter

        monthItemAdapter =
            TrackingHistoryItemAdapter(
                widthMonth,
                LAST_MONTH,
            )
        binding.includeTrackingHistoryMonth.trackingHistoryItemMonthRv.adapter = monthItemAdapter

        yearItemAdapter =
            TrackingHistoryItemAdapter(
                widthYear,
                LAST_YEAR,
            )
        binding.includeTrackingHistoryYear.trackingHistoryItemYearRv.adapter = yearItemAdapter

        // Decides which half of the card is shown: a numerical target shows the target row, a
        // non-numerical one shows the time log and loads it for the selected occurrence.
        trackingHistoryViewModel.setNameTrackingHistory.observe(viewLifecycleOwner) {
            it?.let {
                val hasNumericalTarget = trackingHistoryViewModel.hasNumericalTarget(position)
                binding.targetItemContainer.isVisible = hasNumericalTarget
                binding.timeLogContainer.isVisible = hasNumericalTarget.not()
                // The start button needs both a time-log habit and an entry point other than the
                // timekeeper.
                binding.actionStartActivity.isVisible = hasNumericalTarget.not() && fromTimeKeeper.not()

                val trackingHistoryName = trackingHistoryViewModel.getTrackingHistoryName(position)
                binding.labelNameTrackingHistoryItem.text = trackingHistoryName
                if (hasNumericalTarget.not()) {
                    initTimeLog(position)
                }
            }
        }

        // Emissions carry a pair of page position and occurrence; only the page whose position
        // matches redraws its time log, so other pages ignore the update.
        trackingHistoryViewModel.updateTimeLogTrackingHistory.observe(viewLifecycleOwner) {
            it?.let {
                if (it.first == position) {
                    occurrenceTimeLog(it.second)
                }
            }
        }

        trackingHistoryViewModel.setTodayDate.observe(viewLifecycleOwner) {
            it?.let {
                binding.labelDateTrackingHistoryItem.text = "${getString(R.string.today)} | $it"
            }
        }
        // A target string containing h, m or s is treated as a duration and shown unchanged;
        // anything else is parsed as a number and reformatted by decimal. A string that fails to
        // parse is logged and shown raw, and an empty string stays empty.
        trackingHistoryViewModel.setTarget.observe(viewLifecycleOwner) {
            it?.let {
                var targetTrackingHistory = trackingHistoryViewModel.getTargetTrackingHistory(position)
                try {
                    if (targetTrackingHistory.contains("h").not() && targetTrackingHistory.contains("m").not() && targetTrackingHistory.contains("s").not()) {
                        if (targetTrackingHistory.isNotEmpty()) {
                            targetTrackingHistory = decimal(targetTrackingHistory.toDouble())
                        } else {
                            targetTrackingHistory = ""
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                binding.targetTrackingHistoryItem.text = targetTrackingHistory
            }
        }
        trackingHistoryViewModel.setMaxValue.observe(viewLifecycleOwner) {
            it?.let {
                // Uses the currently selected tab so the max label agrees with the visible week,
                // month or year list.
                val maxValueString = trackingHistoryViewModel.getMaxValueString(position, rvSelectedItem)
                binding.historyTarget.text = maxValueString
            }
        }
        trackingHistoryViewModel.setPercentHistoryItem.observe(viewLifecycleOwner) {
            it?.let {
                val percentHistoryItem = trackingHistoryViewModel.getPercentHistoryItem(position)
                // The percent is applied as the constraint width fraction of the container, so it
                // only has effect while the view sits in a ConstraintLayout with a
                // match-constraint width.
                val viewLayoutParams = binding.trackingHistoryItemPercentContainer.layoutParams as ConstraintLayout.LayoutParams
                viewLayoutParams.matchConstraintPercentWidth = percentHistoryItem
                binding.trackingHistoryItemPercentContainer.requestLayout()
            }
        }

        trackingHistoryViewModel.setValueToday.observe(viewLifecycleOwner) {
            it?.let {
                val todayOccurrenceDailyResult = trackingHistoryViewModel.getTodayOccurrenceDailyResult(position)
                binding.valueTrackingHistoryItem.text =
                    if (targetCount > 10) {
                        todayOccurrenceDailyResult.toLong().toString()
                    } else {
                        decimalTrackHabit(todayOccurrenceDailyResult)
                    }
            }
        }
        // The progress bar is hidden as soon as any page's data arrives, but only the entry tagged
        // with this position is passed to updateData.
        trackingHistoryViewModel.dataSource.observe(viewLifecycleOwner) {
            it?.let {
                it.forEach {
                    binding.trackingHistoryProgressBar.isVisible = false
                    if (it.first == position) {
                        updateData(it.second)
                    }
                }
            }
        }
        binding.targetItemContainer.setOnClickListener {
            openDialog()
        }
        // Tapping today's value opens the edit dialog only for numerical-target habits; for
        // time-log habits the tap does nothing.
        binding.trackingHistoryTodayItemContainer.setOnClickListener {
            if (trackingHistoryViewModel.hasNumericalTarget(position)) {
                openDialog()
            }
        }

        binding.trackingHistoryLastWeek.setOnClickListener {
            setRVSelectedItem(LAST_WEEK)
        }

        binding.trackingHistoryLastMonth.setOnClickListener {
            setRVSelectedItem(LAST_MONTH)
        }

        binding.trackingHistoryLastYear.setOnClickListener {
            setRVSelectedItem(LAST_YEAR)
        }
        // Runs on every view creation, so the week tab is the default even if another tab was
        // selected before the view was recreated.
        setRVSelectedItem(LAST_WEEK)
    }

    /**
     * Builds the dialog from the current name, today's date formatted as month and day, the target
     * string and today's result. Saving writes the new value through saveTaskOccurrence for this
     * position; cancel does nothing. If mainActivity is null the safe-call chain skips the dialog
     * entirely.
     */
    private fun openDialog() {
        val taskName = trackingHistoryViewModel.getTrackingHistoryName(position)
        val date = "${getString(R.string.today)} , ${removeTime(Date())?.toStringFormat("MMM dd")}"
        val typicalValue = trackingHistoryViewModel.getTargetTrackingHistory(position)
        val todayValue = trackingHistoryViewModel.getTodayOccurrenceDailyResult(position)
        mainActivity?.apply {
            supportFragmentManager?.apply {
                beginTransaction()?.apply {
                    val targetDialog = TrackingHistoryDialog(
                        taskName,
                        date,
                        typicalValue,
                        targetCount,
                        todayValue,
                        object : TrackingHistoryTodayChangeListener {
                            override fun onSave(newValue: Double) {
                                trackingHistoryViewModel.saveTaskOccurrence(position, newValue)
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                    // DialogFragment.show with a transaction adds the dialog and commits that
                    // transaction itself.
                    targetDialog.show(this, "TrackingHistoryDialog")
                }
            }
        }
    }

    /**
     * Stores the tab, restyles the three tab buttons, then hides all three lists before showing
     * the chosen one, so exactly one list is visible for a known tab and none for any other value.
     */
    private fun setRVSelectedItem(positionTab: Int) {
        rvSelectedItem = positionTab
        setBackgroundAndTextColor()
        binding.includeTrackingHistoryWeek.root.visibility = View.GONE
        binding.includeTrackingHistoryMonth.root.visibility = View.GONE
        binding.includeTrackingHistoryYear.root.visibility = View.GONE
        when (positionTab) {
            LAST_WEEK -> {
                binding.includeTrackingHistoryWeek.root.visibility = View.VISIBLE
            }

            LAST_MONTH -> {
                binding.includeTrackingHistoryMonth.root.visibility = View.VISIBLE
            }

            LAST_YEAR -> {
                binding.includeTrackingHistoryYear.root.visibility = View.VISIBLE
            }
        }
        val maxValueString = trackingHistoryViewModel.getMaxValueString(position, positionTab)
        binding.historyTarget.text = maxValueString
    }

    /**
     * Each branch sets all three buttons, so the previous selection never lingers; a value outside
     * the three constants leaves the styles unchanged.
     */
    private fun setBackgroundAndTextColor() {
        when (rvSelectedItem) {
            LAST_WEEK -> {
                binding.trackingHistoryLastWeek.setTextColor(selectedColor)
                binding.trackingHistoryLastMonth.setTextColor(unselectedColor)
                binding.trackingHistoryLastYear.setTextColor(unselectedColor)
                binding.trackingHistoryLastWeek.background = selectedBackground
                binding.trackingHistoryLastMonth.background = unselectedBackground
                binding.trackingHistoryLastYear.background = unselectedBackground
            }

            LAST_MONTH -> {
                binding.trackingHistoryLastWeek.setTextColor(unselectedColor)
                binding.trackingHistoryLastMonth.setTextColor(selectedColor)
                binding.trackingHistoryLastYear.setTextColor(unselectedColor)
                binding.trackingHistoryLastWeek.background = unselectedBackground
                binding.trackingHistoryLastMonth.background = selectedBackground
                binding.trackingHistoryLastYear.background = unselectedBackground
            }

            LAST_YEAR -> {
                binding.trackingHistoryLastWeek.setTextColor(unselectedColor)
                binding.trackingHistoryLastMonth.setTextColor(unselectedColor)
                binding.trackingHistoryLastYear.setTextColor(selectedColor)
                binding.trackingHistoryLastWeek.background = unselectedBackground
                binding.trackingHistoryLastMonth.background = unselectedBackground
                binding.trackingHistoryLastYear.background = selectedBackground
            }
        }
    }

    /**
     * Loads the occurrence the view model marks as selected for this page and draws its time log.
     */
    private fun initTimeLog(position: Int) {
        val selectedTrackingHistoryOccurrence = trackingHistoryViewModel.getSelectedTrackingHistoryOccurrence(position)
        occurrenceTimeLog(selectedTrackingHistoryOccurrence)
    }

    /**
     * Draws the time log for one occurrence: planned duration is stored in minutes and multiplied
     * by 60 to format as seconds, time spent is already in seconds. A null occurrence gives zero
     * values, hidden pickers and click handlers that do nothing because taskId falls back to 0.
     */
    private fun occurrenceTimeLog(taskOccurrence: TaskOccurrence?) {
        val task = taskOccurrence?.task
        val planedDuration = task?.duration ?: 0
        val planedDurationFormat = planedDuration.toDouble().times(60).getTimeSpentTimeLogShort()
        val timeSpent = trackingHistoryViewModel.getTimeSpent(taskOccurrence)
        val taskId = task?.objectId ?: 0L
        // Picker visibility is kept as flags on the task object, so redrawing the same task keeps
        // whichever picker was open.
        binding.timeSpentPickerContainer.isVisible = task?.showTimeSpentPicker == true
        binding.plannedDurationPickerContainer.isVisible = task?.showPlannedDurationPicker == true
        binding.imageViewPlannedDuration.isVisible = planedDurationFormat.isEmpty()
        binding.labelPlannedDurationTime.text = planedDurationFormat
        binding.imageViewTimeSpent.isVisible = timeSpent == 0.0
        binding.labelValueTimeLogItem.text = timeSpent.getTimeSpentTimeLogShort()
        // Opening one picker always closes the other; the flags are changed only in memory here
        // and are not saved by this handler.
        binding.actionPlannedDurationContainer.setOnClickListener {
            if (taskId != 0L) {
                task?.showTimeSpentPicker = false
                binding.timeSpentPickerContainer.isVisible = task?.showTimeSpentPicker == true
                val value = task?.showPlannedDurationPicker ?: false
                task?.showPlannedDurationPicker = !value
                binding.plannedDurationPickerContainer.isVisible = value.not()
            }
        }

        binding.actionTimeSpentContainer.setOnClickListener {
            if (taskId != 0L) {
                task?.showPlannedDurationPicker = false
                binding.plannedDurationPickerContainer.isVisible = task?.showPlannedDurationPicker == true
                val value = task?.showTimeSpentPicker ?: false
                task?.showTimeSpentPicker = !value
                binding.timeSpentPickerContainer.isVisible = value.not()
            }
        }

        binding.actionStartActivity.setOnClickListener {
            trackingHistoryViewModel.openTimekeeperPage(position)
        }

        // Pickers are initialised after the labels, and the percent bar last, so all three start
        // from the same duration and time-spent values.
        timePickerPlannedDuration(planedDuration, task)
        timePickerTimeSpent(timeSpent, taskOccurrence)
        setViewBackgroundPercent(planedDuration, timeSpent)
    }

    /**
     * time is the planned duration in minutes: 135 splits into 2 hours and 15 minutes. The hours
     * and minutes locals are captured by both listeners, so changing one wheel combines its new
     * value with the other wheel's latest value.
     */
    private fun timePickerPlannedDuration(
        time: Int,
        task: Task?,
    ) {
        var hours = if (time >= 60) time.div(60) else 0
        var minutes = if (time > 0) time.rem(60) else 0

        binding.npHoursPlannedDuration.apply {
            this.wrapSelectorWheel = false
            this.minValue = 0
            this.maxValue = 23
            this.value = hours
        }
        // Only the minutes listener refreshes the planned-duration label; both save the task and
        // show the empty-duration icon when the total is zero or less.
        binding.npHoursPlannedDuration.setOnValueChangedListener { _, _, newValue ->
            hours = newValue
            task?.duration = hours * 60 + minutes
            trackingHistoryViewModel.saveTask(task)
            binding.imageViewPlannedDuration.isVisible = (task?.duration ?: 0) <= 0
        }

        binding.npMinutesPlannedDuration.apply {
            this.wrapSelectorWheel = false
            this.minValue = 0
            this.maxValue = 59
            this.value = minutes
        }
        binding.npMinutesPlannedDuration.setOnValueChangedListener { _, _, newValue ->
            minutes = newValue
            task?.duration = hours * 60 + minutes
            binding.labelPlannedDurationTime.text = ((task?.duration ?: 0).toDouble() * 60).getTimeSpentTimeLogShort()
            trackingHistoryViewModel.saveTask(task)
            binding.imageViewPlannedDuration.isVisible = (task?.duration ?: 0) <= 0
        }
    }

    /**
     * time is in seconds: 5430 gives 1 hour and (5430 mod 3600) / 60 = 30 minutes, with leftover
     * seconds dropped. Values under 60 seconds start both wheels at zero.
     */
    private fun timePickerTimeSpent(
        time: Double,
        taskOccurrence: TaskOccurrence?,
    ) {
        var hours = if (time >= 3600) time.div(3600).toInt() else 0
        var minutes = if (time >= 60) time.rem(3600).div(60).toInt() else 0

        binding.npHoursTimeSpent.apply {
            this.wrapSelectorWheel = false
            this.minValue = 0
            this.maxValue = 23
            this.value = hours
        }
        binding.npHoursTimeSpent.setOnValueChangedListener { _, _, newValue ->
            hours = newValue
            setTimeSpent(hours, minutes, taskOccurrence)
        }

        binding.npAlarmMinutesTimeSpent.apply {
            this.wrapSelectorWheel = false
            this.minValue = 0
            this.maxValue = 59
            this.value = minutes
        }
        binding.npAlarmMinutesTimeSpent.setOnValueChangedListener { _, _, newValue ->
            minutes = newValue
            setTimeSpent(hours, minutes, taskOccurrence)
        }
    }

    /**
     * Converts the wheels to seconds, e.g. 1 hour 30 minutes gives (60 + 30) * 60 = 5400, and
     * stores it as the occurrence result. An occurrence without a unit gets TIMER when the total
     * is above zero and STOPWATCH when it is zero.
     */
    private fun setTimeSpent(
        hours: Int,
        minutes: Int,
        taskOccurrence: TaskOccurrence?,
    ) {
        val anysTimer: Int = (hours * 60 + minutes) * 60
        taskOccurrence?.result = anysTimer.toString()
        if (taskOccurrence?.unit.isNullOrEmpty()) taskOccurrence?.unit = if (anysTimer > 0) TimekeeperUnitType.TIMER.value else TimekeeperUnitType.STOPWATCH.value
        // The result was written just above, so for a present occurrence this reads back the same
        // seconds total; the task target is only used when the result is null or empty.
        val parseDouble =
            (if (taskOccurrence?.result.isNullOrEmpty()) taskOccurrence?.task?.targetValue else taskOccurrence?.result).toString().let {
                if (it.isNotEmpty()) it.toDouble() else 0.0
            }
        binding.labelValueTimeLogItem.text = parseDouble.getTimeSpentTimeLogShort()
        binding.imageViewTimeSpent.isVisible = parseDouble.let {
            it == 0.0
        }
        // The percent bar is measured against the duration the view model reports for this
        // position, not against the task object passed in, then the occurrence is saved.
        setViewBackgroundPercent(trackingHistoryViewModel.getDuration(position), parseDouble)
        trackingHistoryViewModel.saveTaskOccurrence(taskOccurrence)
    }

    /**
     * duration is in minutes and timeSpent in seconds, so the ratio is timeSpent / (duration *
     * 60): 30 minutes planned with 2700 seconds spent gives 1.5, which switches to the over-target
     * background and is capped at 1. A zero or negative duration gives 0.
     */
    private fun setViewBackgroundPercent(
        duration: Int,
        timeSpent: Double,
    ) {
        var percent: Float = if (duration > 0) timeSpent.toFloat() / (duration * 60) else 0F

        if (percent > 1F) {
            binding.timeLogItemPercent.background = ContextCompat.getDrawable(requireContext(), R.drawable.time_log_percent_more_than_one_view_background_shape)
            percent = 1F
        } else {
            binding.timeLogItemPercent.background = ContextCompat.getDrawable(requireContext(), R.drawable.time_log_percent_view_background_shape)
        }
        val viewLayoutParams = binding.timeLogItemPercentContainer.layoutParams as ConstraintLayout.LayoutParams
        viewLayoutParams.matchConstraintPercentWidth = percent
        binding.timeLogItemPercentContainer.requestLayout()
    }

    /**
     * Each entry is routed by its type to the matching tab; any other type is ignored, and a type
     * repeated in the list overwrites the earlier one.
     */
    private fun updateData(data: List<Pair<TrackingHistoryType, TrackingHistoryModel>>) {
        data.forEach {
            when (it.first) {
                TrackingHistoryType.Week -> {
                    weekTub(it.second)
                }

                TrackingHistoryType.Month -> {
                    monthTub(it.second)
                }

                TrackingHistoryType.Year -> {
                    yearTub(it.second)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Fills the week list and scrolls to its last item, or to 0 when the list is empty, then
     * writes the last-period and total-progress labels from the model.
     */
    private fun weekTub(trackingHistoryModel: TrackingHistoryModel) {
        val itemList = trackingHistoryModel.itemList
        weekItemAdapter?.setData(itemList)
        val selectedPosition = if (itemList.isNotEmpty()) itemList.size - 1 else 0
        binding.includeTrackingHistoryWeek.trackingHistoryItemWeekRv.scrollToPosition(selectedPosition)
        binding.includeTrackingHistoryWeek.includeTotalWeek.labelTrackingHistoryItemLastPeriod.text = getText(R.string.last_week)
        binding.includeTrackingHistoryWeek.includeTotalWeek.labelTrackingHistoryItemLastPeriodValue.text = trackingHistoryModel.lastPeriodValue
        binding.includeTrackingHistoryWeek.includeTotalWeek.labelTrackingHistoryItemTotalProgressValue.text = trackingHistoryModel.totalProgressValue
        binding.includeTrackingHistoryWeek.includeTotalWeek.labelTrackingHistoryItemTotalProgress.isVisible = true
    }

    /**
     * Same steps as weekTub for the month list and its labels.
     */
    private fun monthTub(trackingHistoryModel: TrackingHistoryModel) {
        val itemList = trackingHistoryModel.itemList
        monthItemAdapter?.setData(itemList)
        val selectedPosition = if (itemList.isNotEmpty()) itemList.size - 1 else 0
        binding.includeTrackingHistoryMonth.trackingHistoryItemMonthRv.scrollToPosition(selectedPosition)
        binding.includeTrackingHistoryMonth.includeTotalMonth.labelTrackingHistoryItemLastPeriod.text = getText(R.string.last_month)
        binding.includeTrackingHistoryMonth.includeTotalMonth.labelTrackingHistoryItemLastPeriodValue.text = trackingHistoryModel.lastPeriodValue
        binding.includeTrackingHistoryMonth.includeTotalMonth.labelTrackingHistoryItemTotalProgressValue.text =
            trackingHistoryModel.totalProgressValue
        binding.includeTrackingHistoryMonth.includeTotalMonth.labelTrackingHistoryItemTotalProgress.isVisible = true
    }

    /**
     * Same steps as weekTub for the year list and its labels.
     */
    private fun yearTub(trackingHistoryModel: TrackingHistoryModel) {
        val itemList = trackingHistoryModel.itemList
        yearItemAdapter?.setData(itemList)
        val selectedPosition = if (itemList.isNotEmpty()) itemList.size - 1 else 0
        binding.includeTrackingHistoryYear.trackingHistoryItemYearRv.scrollToPosition(selectedPosition)
        binding.includeTrackingHistoryYear.includeTotalYear.labelTrackingHistoryItemLastPeriod.text = getText(R.string.last_year)
        binding.includeTrackingHistoryYear.includeTotalYear.labelTrackingHistoryItemLastPeriodValue.text = trackingHistoryModel.lastPeriodValue
        binding.includeTrackingHistoryYear.includeTotalYear.labelTrackingHistoryItemTotalProgressValue.text =
            trackingHistoryModel.totalProgressValue
        binding.includeTrackingHistoryYear.includeTotalYear.labelTrackingHistoryItemTotalProgress.isVisible = true
    }

    companion object {
        private const val POSITION = "position"

        /**
         * Tab identifiers shared by setRVSelectedItem, setBackgroundAndTextColor and the adapters'
         * constructors.
         */
        const val LAST_WEEK = 0
        const val LAST_MONTH = 1
        const val LAST_YEAR = 2

        /**
         * The bundle keys written here must match the keys read in onViewCreated, including the
         * literal "from_timekeeper", or the page falls back to position 0 and false.
         */
        fun newInstance(
            position: Int,
            fromTimeKeeper: Boolean,
        ) =
            TrackingHistoryPagerFragment()
                .apply {
                    arguments =
                        Bundle().apply {
                            putInt(POSITION, position)
                            putBoolean("from_timekeeper", fromTimeKeeper)
                        }
                }
    }
}
