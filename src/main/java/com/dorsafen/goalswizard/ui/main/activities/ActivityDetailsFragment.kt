/*
 * Edits the draft held by the activity-scoped ActivityDetailsViewModel. onCreate seeds the
 * fragment-scoped selector, reminder and colour view models from the draft once. onViewCreated
 * copies the draft into the views and wires each section. From then on, listeners write either
 * straight into the draft or into those view models. readForm copies the text fields and the
 * selector, reminder and colour state back into the draft. It runs before every trip to a
 * sub-screen and before save, so nothing typed is lost on the way. showTimeMode is the shared
 * refresh that nearly every change ends with, because time visibility and the time label depend on
 * type, repetition, frequency and all-day at once.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentActivityDetailsBinding
import com.dorsafen.goalswizard.dialogs.BottomListDialogFragment
import com.dorsafen.goalswizard.extensions.addHours
import com.dorsafen.goalswizard.extensions.hours
import com.dorsafen.goalswizard.extensions.minutes
import com.dorsafen.goalswizard.extensions.toDate
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.extensions.toTime
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.colors.ColorPickerAdapter
import com.dorsafen.goalswizard.ui.colors.ColorsViewModel
import com.dorsafen.goalswizard.ui.main.activities.sound.SetAlertSoundViewModel
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo.ToDoSelectorViewModel
import com.dorsafen.goalswizard.ui.main.tags.TagsViewModel
import com.dorsafen.goalswizard.ui.main.units.UnitsViewModel
import com.dorsafen.goalswizard.ui.monthName
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.widgets.LCollapsingLayout
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.getFromIntDuration
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import com.dorsafen.goalswizard.wizard.toTime as parseTime

/**
 * The editor of a to-do or recurring activity: name, note, date or repetition, time, duration,
 * priority, reminder and its sound, tags, numeric target and unit, linked goal, colour, image and
 * sub-tasks. The form works on ActivityDetailsViewModel's draft; only done saves it to the task.
 */
class ActivityDetailsFragment : BaseFragment(false) {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, which is why showTimeMode reads _binding itself.
     */
    private var _binding: FragmentActivityDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so the draft survives navigation to the sound, tag, unit and sub-task
     * screens and back. Those screens see the same instances this fragment fills just before
     * navigating.
     */
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val unitsViewModel: UnitsViewModel by activityViewModels()
    private val tagsViewModel: TagsViewModel by activityViewModels()
    private val soundsViewModel: SetAlertSoundViewModel by activityViewModels()
    // Fragment-scoped, so their state outlives the view while a screen opened from here is shown.
    private val recurringSelectorViewModel: RecurringSelectorViewModel by viewModels()
    private val toDoSelectorViewModel: ToDoSelectorViewModel by viewModels()
    private val reminderViewModel: ReminderViewModel by viewModels()
    private val colorsViewModel: ColorsViewModel by viewModels()

    /**
     * A getter, so every use reads whatever draft the view model holds at that moment; no draft
     * reference is cached in the fragment.
     */
    private val draft get() = activityDetailsViewModel.draft
    /**
     * Serves both image sources. A camera capture brings a bitmap in the "data" extra, and a
     * gallery pick brings a content URI that is decoded through MediaStore. A cancelled result, or
     * one carrying neither, leaves the image unchanged.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val bitmap = result.data?.extras?.get("data") as? Bitmap
            ?: result.data?.data?.let { MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, it) }
        bitmap?.let {
            activityDetailsViewModel.setImage(it)
            showImage()
        }
    }

    override fun getScreenEventName() = "Activity_Details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, and the done
        // action would not exist.
        setHasOptionsMenu(true)
        // The form's own view models start from the draft once per opening of the editor.
        if (savedInstanceState == null) {
            // The to-do date is kept without its time part, so the day comparisons in the date
            // observer work on whole days.
            toDoSelectorViewModel.dateLiveData.value = draft.date?.removeTime()
            recurringSelectorViewModel.initialize(draft.repeatType, draft.repeatCount, draft.repeatDays, draft.months, draft.repetitionInterval)
            // A draft with no schedule yet opens the recurring editor on daily repetition instead
            // of an empty type.
            if (!draft.isScheduled) recurringSelectorViewModel.setDaily()
            // The start date falls back to today at midnight, matching the default that
            // initDateSections shows.
            recurringSelectorViewModel.scheduleDate.value = draft.scheduleDate ?: Date().removeTime()
            reminderViewModel.setTask(draft)
            colorsViewModel.selectColor(draft.color)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before inflating; the title is set again whenever the type tab changes.
        setTitle(activityDetailsViewModel.getTitle())
        _binding = FragmentActivityDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Name and note are copied only here and read back only by readForm, not on each
        // keystroke.
        binding.etName.setText(draft.name)
        binding.etNote.setText(draft.notes)
        binding.tvWarningText.isVisible = false
        initTypeTabs()
        initToDoSection()
        initRecurringSection()
        initDateSections()
        initTimeSection()
        initDurationSection()
        initPrioritySection()
        initReminderSection()
        initTagsSection()
        initTargetSection()
        initGoalSection()
        initSubTasksSection()
        initColorSection()
        initImageSection()
        // The calendar switch is the one plain field written straight into the draft as it
        // changes.
        binding.swGoogleCalendar.isChecked = draft.isAddedToGoogleCalendar
        binding.swGoogleCalendar.setOnCheckedChangeListener { _, checked -> draft.isAddedToGoogleCalendar = checked }
        binding.selectGoogleCalendarContainer.isVisible = false
        // Called last, once every section is set up, so the panels shown match the draft's type
        // from the first frame.
        showType()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, showTimeMode returns early, so a late listener or observer call does
        // nothing.
        _binding = null
    }

    /**
     * Shared setup for the collapsible sections. The root is the whole content so the collapse
     * transition covers it, a header tap toggles the section, and label is the summary shown in
     * the header.
     */
    private fun LCollapsingLayout.init(label: CharSequence?) {
        root = binding.contentRoot
        setOnHeaderClickListener { collapseWithTransition(true) }
        setHeaderLabel2Text(label)
    }

    /**
     * Two-way link between a picker and an Int LiveData. A user change writes the value, and an
     * emitted value moves the picker only when it is non-null and different. A value outside range
     * is clamped on screen, for example 30 on 1..24 shows 24, while the data keeps 30 until the
     * user moves the picker.
     */
    private fun NumberPicker.bind(range: IntRange, data: MutableLiveData<Int>) {
        minValue = range.first
        maxValue = range.last
        // Stops scrolling past the maximum from jumping back to the minimum.
        wrapSelectorWheel = false
        setOnValueChangedListener { _, _, value -> data.value = value }
        data.observe(viewLifecycleOwner) { if (it != null && value != it) value = it }
    }

    /** Each box stands for one value of the list in data; checking it adds the value, unchecking removes it. */
    private fun bindChecks(boxes: List<CheckBox>, values: List<Int>, data: MutableLiveData<List<Int>>) {
        // Box i stands for values[i], so boxes and values must be the same length and in the same
        // order.
        boxes.forEachIndexed { index, box ->
            box.setOnCheckedChangeListener { _, checked ->
                val selected = data.value.orEmpty()
                // Writes only when the box and the list disagree, which breaks the loop with the
                // observer below. Example: with [1, 3] selected, checking value 2 gives the sorted
                // [1, 2, 3], and unchecking 3 then gives [1, 2].
                if (checked != values[index] in selected) data.value = if (checked) (selected + values[index]).sorted() else selected - values[index]
            }
        }
        // Syncs every box from the list; each box it flips already matches the list, so its
        // listener does not write back. A null list checks none.
        data.observe(viewLifecycleOwner) { selected -> boxes.forEachIndexed { i, box -> box.isChecked = values[i] in selected.orEmpty() } }
    }

    /**
     * One new CheckBox per label, appended in label order and returned in that order, so indexes
     * line up with the values passed to bindChecks.
     */
    private fun addChecks(container: LinearLayout, labels: List<String>) = labels.map { label ->
        CheckBox(requireContext()).apply { text = label }.also { container.addView(it) }
    }

    // -------------------------- to-do or recurring --------------------------

    private fun initTypeTabs() {
        // The second argument selects the tab for the draft's type. The listener is added
        // afterwards, so this initial selection does not run onTabSelected.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.to_do), !draft.isRecurring)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.recurring), draft.isRecurring)
        // An activity that is stored stays what it is.
        binding.tabLayout.isVisible = activityDetailsViewModel.isNew()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 is the recurring tab because it was added second.
                draft.isRecurring = tab.position == 1
                showType()
                setTitle(activityDetailsViewModel.getTitle())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showType() {
        val recurring = draft.isRecurring
        binding.inOneTime.root.isVisible = !recurring
        binding.inRecurring.root.isVisible = recurring
        binding.containerStartDate.isVisible = recurring
        binding.containerEndDate.isVisible = recurring
        // Both types share this header, so its summary is taken from whichever selector matches
        // the current type.
        binding.containerRepetition.setHeaderLabel2Text(
            if (recurring) recurringSelectorViewModel.repetitionLabelLiveData.value else toDoSelectorViewModel.dateLabelLiveData.value
        )
        // The interval and frequency panels and the time mode depend on isRecurring, so they are
        // refreshed with the type.
        showRepetitionType(recurringSelectorViewModel.getRepeatType())
        showTimeMode()
    }

    private fun initToDoSection() {
        binding.containerRepetition.init(null)
        binding.inOneTime.calendarView.firstDayOfWeek = PrefManager.getFirstDayOfTheWeek()
        toDoSelectorViewModel.dateLabelLiveData.observe(viewLifecycleOwner) {
            // Ignored while the draft is recurring, since the recurring label owns the shared
            // header then.
            if (!draft.isRecurring) binding.containerRepetition.setHeaderLabel2Text(it)
        }
        // A null date means someday. In that case the calendar shows today, the someday button is
        // checked, and the reminder is told about the null date.
        toDoSelectorViewModel.dateLiveData.observe(viewLifecycleOwner) { date ->
            reminderViewModel.setTaskDate(date)
            (date ?: Date().removeTime()).let { if (Date(binding.inOneTime.calendarView.date).removeTime() != it) binding.inOneTime.calendarView.date = it.time }
            // A date that is neither today nor tomorrow gives -1, which clears the day buttons and
            // leaves only the calendar showing it.
            val checkId = when {
                date == null -> R.id.rb_someday
                toDoSelectorViewModel.isToday -> R.id.rb_today
                toDoSelectorViewModel.isTomorrow -> R.id.rb_tomorrow
                else -> -1
            }
            if (binding.inOneTime.rgDays.checkedRadioButtonId != checkId) {
                if (checkId == -1) binding.inOneTime.rgDays.clearCheck() else binding.inOneTime.rgDays.check(checkId)
            }
        }
        binding.inOneTime.rbToday.setOnClickListener { toDoSelectorViewModel.setToday() }
        binding.inOneTime.rbTomorrow.setOnClickListener { toDoSelectorViewModel.setTomorrow() }
        binding.inOneTime.rbSomeday.setOnClickListener { toDoSelectorViewModel.setSomeday() }
        // CalendarView reports a zero-based month; it is passed to setDate as given.
        binding.inOneTime.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            toDoSelectorViewModel.setDate(year, month, dayOfMonth)
        }
    }

    private fun initRecurringSection() {
        val r = binding.inRecurring
        val rs = recurringSelectorViewModel
        // Each button only sets the type in the view model; the panels follow through
        // typeLiveData.
        r.rbDaily.setOnClickListener { rs.setDaily() }
        r.rbWeekly.setOnClickListener { rs.setWeekly() }
        r.rbSpecificDays.setOnClickListener { rs.setSpecificDays() }
        r.rbMonthly.setOnClickListener { rs.setMonthly() }
        r.rbPeriodic.setOnClickListener { rs.setPeriodic() }
        r.rbYearly.setOnClickListener { rs.setYearly() }
        rs.typeLiveData.observe(viewLifecycleOwner) { showRepetitionType(it) }
        rs.repetitionLabelLiveData.observe(viewLifecycleOwner) {
            if (draft.isRecurring) binding.containerRepetition.setHeaderLabel2Text(it)
        }

        // Values 1 to 7 are paired by position with Monday through Sunday.
        val weekDays = (1..7).toList()
        r.inRecurringDaily.run {
            bindChecks(listOf(cbMonday, cbTuesday, cbWednesday, cbThursday, cbFriday, cbSaturday, cbSunday), weekDays, rs.dailyRepetitionWeekDays)
            npDailyRepetition.bind(1..24, rs.dailyRepetitionCount)
        }
        rs.dailyRepetitionLabel.observe(viewLifecycleOwner) { r.inRecurringDaily.tvLabelDailyRepetition.text = it }
        // For daily repetition, perDayFrequency is this count, so the time pickers have to follow
        // it.
        rs.dailyRepetitionCount.observe(viewLifecycleOwner) { showTimeMode() }
        r.inRecurringWeekly.npWeeklyRepetition.bind(1..7, rs.weeklyRepetitionCount)
        rs.weeklyRepetitionLabel.observe(viewLifecycleOwner) { r.inRecurringWeekly.tvLabelWeeklyRepetition.text = it }
        r.inRecurringSpecificDays.run {
            bindChecks(listOf(cbMonday, cbTuesday, cbWednesday, cbThursday, cbFriday, cbSaturday, cbSunday), weekDays, rs.specificDaysRepetitionWeekDays)
            npSpecificDaysRepetition.bind(1..52, rs.specificDaysRepetitionWeekPerWeeks)
        }
        r.inRecurringMonthly.run {
            val days = (1..31).toList()
            // The 31 day boxes are created at run time, labelled "1" to "31" with the same values.
            bindChecks(addChecks(containerMonthDaySelector, days.map { it.toString() }), days, rs.monthlyRepetitionDay)
            npMonthlyRepetitionMonth.bind(1..12, rs.monthlyRepetitionMonth)
        }
        rs.monthlyRepetitionLabel.observe(viewLifecycleOwner) { r.inRecurringMonthly.tvLabelMonthlyRepetitionMonth.text = it }
        r.inRecurringPeriodic.npPeriodicRepetition.bind(1..365, rs.periodicRepetitionCount)
        rs.periodicRepetitionLabel.observe(viewLifecycleOwner) { r.inRecurringPeriodic.tvLabelPeriodicTwoRepetition.text = it }
        val months = (1..12).toList()
        // The month boxes carry values 1 to 12 and are labelled through monthName.
        bindChecks(addChecks(r.inRecurringYearly.containerMonthSelector, months.map { monthName(it) }), months, rs.yearlyRepetitionMonths)

        binding.containerRepetitionInterval.init(null)
        binding.npRepIntervalPicker.bind(1..52, rs.repetitionIntervalLiveData)
        // Both observers write the same TextView, so whichever label emits last is what the user
        // sees.
        rs.weeklyRepetitionIntervalLabel.observe(viewLifecycleOwner) { binding.tvLabelRepIntervalUnit.text = it }
        rs.repetitionIntervalUnitLabel.observe(viewLifecycleOwner) { binding.tvLabelRepIntervalUnit.text = it }

        // Times a day, for the repetitions that are not daily ones (these count their own).
        binding.containerFrequency.init(null)
        binding.npFrequencyHours.minValue = 1
        binding.npFrequencyHours.maxValue = 24
        // Clamped only for display. For example, a stored 0 shows as 1 while the draft keeps 0
        // until the picker moves, and perDayFrequency treats it as 1 anyway.
        binding.npFrequencyHours.value = draft.repeatCountPerDay.coerceIn(1, 24)
        binding.npFrequencyHours.setOnValueChangedListener { _, _, value ->
            draft.repeatCountPerDay = value
            // For non-daily types perDayFrequency reads repeatCountPerDay, so the time section
            // must be rebuilt.
            showTimeMode()
        }
    }

    private fun showRepetitionType(type: String?) {
        val r = binding.inRecurring
        // Each button is checked exactly when its type matches. A null or unknown type unchecks
        // all six and hides every panel.
        mapOf(
            r.rbDaily to Task.REPEAT_TYPE_PER_DAY, r.rbWeekly to Task.REPEAT_TYPE_PER_WEEK, r.rbSpecificDays to Task.REPEAT_TYPE_WEEKLY,
            r.rbMonthly to Task.REPEAT_TYPE_MONTHLY, r.rbPeriodic to Task.REPEAT_TYPE_PERIODIC, r.rbYearly to Task.REPEAT_TYPE_YEARLY
        ).forEach { (button, buttonType) -> button.isChecked = buttonType == type }
        r.inRecurringDaily.root.isVisible = type == Task.REPEAT_TYPE_PER_DAY
        r.inRecurringWeekly.root.isVisible = type == Task.REPEAT_TYPE_PER_WEEK
        r.inRecurringSpecificDays.root.isVisible = type == Task.REPEAT_TYPE_WEEKLY
        r.inRecurringMonthly.root.isVisible = type == Task.REPEAT_TYPE_MONTHLY
        r.inRecurringPeriodic.root.isVisible = type == Task.REPEAT_TYPE_PERIODIC
        r.inRecurringYearly.root.isVisible = type == Task.REPEAT_TYPE_YEARLY
        // The interval picker belongs only to the per-week and yearly types.
        binding.containerRepetitionInterval.isVisible = draft.isRecurring &&
                (type == Task.REPEAT_TYPE_PER_WEEK || type == Task.REPEAT_TYPE_YEARLY)
        // Per-day repetition counts its own occurrences with the daily picker, so the times-a-day
        // picker is hidden for it.
        binding.containerFrequency.isVisible = draft.isRecurring && type != Task.REPEAT_TYPE_PER_DAY
        showTimeMode()
    }

    private fun initDateSections() {
        // With no start date stored, the start falls back to today, but the draft's scheduleDate
        // stays null until a day is picked.
        val start = draft.scheduleDate ?: Date().removeTime()
        binding.containerStartDate.init(start.toStringFormat("MMM d, yyyy"))
        binding.startDateSelection.dateCalendarView.date = start.time
        binding.startDateSelection.dateCalendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            draft.scheduleDate = toDate(year, month, dayOfMonth).removeTime()
            // Mirrored into the recurring selector so its state matches the new start.
            recurringSelectorViewModel.scheduleDate.value = draft.scheduleDate
            binding.containerStartDate.setHeaderLabel2Text(draft.scheduleDate?.toStringFormat("MMM d, yyyy"))
        }
        binding.containerEndDate.init(draft.endDate?.toStringFormat("MMM d, yyyy"))
        // With no end date the calendar shows today, but the header stays empty and endDate stays
        // null until a day is picked.
        binding.endDateSelection.dateCalendarView.date = (draft.endDate ?: Date()).time
        binding.endDateSelection.dateCalendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            draft.endDate = toDate(year, month, dayOfMonth).removeTime()
            binding.containerEndDate.setHeaderLabel2Text(draft.endDate?.toStringFormat("MMM d, yyyy"))
        }
    }

    // -------------------------- time and duration --------------------------

    /** Occurrences a day of the repetition chosen now. */
    private fun perDayFrequency() = when {
        // Examples: a to-do gives 1, and daily repetition with count 3 gives 3. Any other
        // recurring type with repeatCountPerDay 0 gives 0, which is raised to 1.
        !draft.isRecurring -> 1
        recurringSelectorViewModel.getRepeatType() == Task.REPEAT_TYPE_PER_DAY -> recurringSelectorViewModel.getRepeatCount()
        else -> draft.repeatCountPerDay
    }.coerceAtLeast(1)

    private fun initTimeSection() {
        val t = binding.inTimeDetails
        binding.containerTime.init(null)
        // parseTime is the wizard toTime imported under another name, turning the stored time
        // string into a Date. It is a different function from the toTime(9, 0) used for new times.
        t.singleDayPickerActivityDetails.setDefaultDate(draft.time?.parseTime())
        // The single-time picker and the first-occurrence picker both go through setTime, so they
        // share one stored time.
        t.singleDayPickerActivityDetails.addOnDateChangedListener { _, date -> setTime(date) }
        t.firstOccurrenceTimeContainer.stpSingleDayPickerActivityDetails.setDefaultDate(draft.time?.parseTime())
        t.firstOccurrenceTimeContainer.stpSingleDayPickerActivityDetails.addOnDateChangedListener { _, date -> setTime(date) }
        t.btnUnsetTime.setOnClickListener { setTime(null) }
        t.firstOccurrenceTimeContainer.stpBtnUnsetTime.setOnClickListener { setTime(null) }
        mapOf(
            t.rbPartMorning to Task.ACTIVITY_OBJECT_DAY_PART_MORNING, t.rbPartAfternoon to Task.ACTIVITY_OBJECT_DAY_PART_AFTERNOON,
            t.rbPartEvening to Task.ACTIVITY_OBJECT_DAY_PART_EVENING
        ).forEach { (button, part) ->
            button.isChecked = part in draft.dayParts
            button.setOnClickListener {
                // A part of the day stands instead of a time.
                draft.dayParts = mutableListOf(part)
                // Clearing the time is what lets showTimeMode fall back to showing the day part.
                draft.time = null
                showTimeMode()
            }
        }
        t.npEveryDurationHours.minValue = 0
        t.npEveryDurationHours.maxValue = 23
        t.npEveryDurationMinutes.minValue = 0
        t.npEveryDurationMinutes.maxValue = 59
        // The pickers split timeInterval, which the listener below rebuilds in minutes.
        t.npEveryDurationHours.value = draft.timeInterval.hours
        t.npEveryDurationMinutes.value = draft.timeInterval.minutes
        val intervalListener = NumberPicker.OnValueChangeListener { _, _, _ ->
            draft.timeInterval = t.npEveryDurationHours.value * 60 + t.npEveryDurationMinutes.value
            showTimeMode()
        }
        t.npEveryDurationHours.setOnValueChangedListener(intervalListener)
        t.npEveryDurationMinutes.setOnValueChangedListener(intervalListener)
        t.rbEveryTime.setOnClickListener {
            // With no times, showTimeMode leaves specific mode and shows the every-interval
            // layout.
            draft.times = mutableListOf()
            showTimeMode()
        }
        // Building the pickers also stores times, which switches showTimeMode into specific mode.
        t.rbSpecificTime.setOnClickListener { initSpecificTimeOccurrencesSection() }
    }

    private fun setTime(date: Date?) {
        // Null unsets the time.
        draft.time = date?.toTimeString()
        // A time replaces any day part; unsetting the time leaves the day parts as they are.
        if (date != null) draft.dayParts = mutableListOf()
        // The reminder view model gets every time change, including null.
        reminderViewModel.timeLiveData.value = date
        showTimeMode()
    }

    /**
     * One time a day is a time or a part of the day; several are either every so long from the
     * first one or each at its own time.
     */
    private fun showTimeMode() {
        // Called from listeners and observers that can run after the view is gone; those calls do
        // nothing.
        val binding = _binding ?: return
        val t = binding.inTimeDetails
        val several = perDayFrequency() > 1
        // Specific times apply only with more than one occurrence a day and at least one stored
        // time.
        val specific = several && draft.times.isNotEmpty()
        binding.containerTime.isVisible = !draft.isAllDay
        t.defaultTimeContainer.isVisible = !several
        t.dayPartsContainer.isVisible = !several
        t.advancedTimeContainer.isVisible = several
        t.rbEveryTime.isChecked = several && !specific
        t.rbSpecificTime.isChecked = specific
        t.repetitionEveryTopContainer.isVisible = several && !specific
        t.repetitionDurationContainer.isVisible = several && !specific
        t.repetitionSpecificContainer.isVisible = specific
        // Keeps one picker per occurrence. For example, with two stored times and a frequency
        // raised to 3, the pickers are rebuilt with a third time. This does not loop, because the
        // rebuild stores exactly perDayFrequency times.
        if (specific && draft.times.size != perDayFrequency()) initSpecificTimeOccurrencesSection()
        val time = draft.time?.parseTime()?.toDisplayTimeString(requireContext())
        binding.containerTime.setHeaderLabel2Text(
            when {
                // The header shows, in order of preference: all specific times, the first time
                // with its interval, the single time, or else the day parts joined by commas.
                specific -> draft.times.mapNotNull { it.parseTime()?.toDisplayTimeString(requireContext()) }.joinToString(", ")
                several && time != null -> "$time, ${getString(R.string.every)} ${getFromIntDuration(draft.timeInterval)}"
                time != null -> time
                else -> draft.dayParts.joinToString()
            }
        )
    }

    /** One picker a time of the day; the times are kept in order of the day. */
    private fun initSpecificTimeOccurrencesSection() {
        val container = binding.inTimeDetails.repetitionSpecificContainer
        // Rebuilt from scratch on each call, so a picker is never left over from an earlier
        // frequency.
        container.removeAllViews()
        val times = draft.times.mapNotNull { it.parseTime() }.toMutableList()
        // Pads the list with the last time passed through addHours(1), or toTime(9, 0) when empty.
        // The next line drops extras from the end; for example, four stored times at frequency 2
        // keep the first two.
        while (times.size < perDayFrequency()) times.add(times.lastOrNull()?.addHours(1) ?: toTime(9, 0))
        while (times.size > perDayFrequency()) times.removeAt(times.lastIndex)
        fun store() {
            // Only the stored copy is sorted. The times list keeps picker order, so the index
            // captured by each picker's listener still points at that picker.
            draft.times = times.sortedWith(DatesByTimeOfDayComparator<Date>())
                .map { it.toTimeString() }.toMutableList()
        }
        times.forEachIndexed { index, time ->
            container.addView(SingleDateAndTimePicker(requireContext()).apply {
                setDefaultDate(time)
                addOnDateChangedListener { _, date ->
                    times[index] = date
                    store()
                    showTimeMode()
                }
            })
        }
        // Stored right away, so the draft already holds one time per picker before the user
        // changes any.
        store()
        reminderViewModel.timesLiveData.value = times
        showTimeMode()
    }

    /**
     * Duration is held in minutes. For example, 1 day, 2 hours and 5 minutes store 1440 + 120 + 5
     * = 1565.
     */
    private fun initDurationSection() {
        binding.containerDuration.init(null)
        // Days go up to 30, hours to 23, minutes to 59.
        val pickers = listOf(binding.npDurationDays to 0..30, binding.npDurationHours to 0..23, binding.npDurationMinutes to 0..59)
        pickers.forEach { (picker, range) ->
            picker.minValue = range.first
            picker.maxValue = range.last
            picker.setOnValueChangedListener { _, _, _ ->
                draft.duration = binding.npDurationDays.value * 1440 + binding.npDurationHours.value * 60 + binding.npDurationMinutes.value
                showDuration()
            }
        }
        binding.btnUnsetDuration.setOnClickListener {
            draft.duration = 0
            showDuration()
        }
        binding.durationAllDaySwitch.isChecked = draft.isAllDay
        // All-day changes both the duration label and whether the time section is shown.
        binding.durationAllDaySwitch.setOnCheckedChangeListener { _, checked ->
            draft.isAllDay = checked
            showDuration()
            showTimeMode()
        }
        showDuration()
    }

    private fun showDuration() {
        val duration = draft.duration
        // Splits minutes back into the pickers. For example, 1565 gives 1 day, 1565 % 1440 / 60 =
        // 2 hours and 1565 % 60 = 5 minutes.
        binding.npDurationDays.value = duration / 1440
        binding.npDurationHours.value = duration % 1440 / 60
        binding.npDurationMinutes.value = duration % 60
        // All-day wins over any duration, and a zero duration leaves the header empty.
        binding.containerDuration.setHeaderLabel2Text(
            if (draft.isAllDay) getString(R.string.all_day) else if (duration > 0) getFromIntDuration(duration) else null
        )
    }

    // -------------------------- priority and reminder --------------------------

    private fun initPrioritySection() {
        binding.priorityContainer.init(null)
        val buttons = mapOf(binding.rbNormal to PriorityType.Normal, binding.rbHigh to PriorityType.High, binding.rbHighest to PriorityType.Highest)
        buttons.forEach { (button, level) ->
            button.isChecked = draft.priorityLevel == level
            button.setOnClickListener {
                draft.priorityLevel = level
                binding.priorityContainer.setHeaderLabel2Text(button.text)
            }
        }
        // first throws when no button matches, so priorityLevel must be Normal, High or Highest
        // here.
        binding.priorityContainer.setHeaderLabel2Text(buttons.entries.first { it.value == draft.priorityLevel }.key.text)
    }

    private fun initReminderSection() {
        // A click listener reads the switch's new state. Setting isChecked from code does not fire
        // it, which keeps the observer below from looping back.
        binding.swReminder.setOnClickListener {
            try {
                reminderViewModel.setAlarmEnabled(binding.swReminder.isChecked)
            } catch (e: WizardException) {
                // Refused: the switch goes back off and the reason is shown.
                binding.swReminder.isChecked = false
                e.message?.let { showDialog(requireContext(), it) }
            }
        }
        // A null value counts as off. The reminder details and the sound row are shown only while
        // the reminder is on.
        reminderViewModel.isAlarmEnabledLiveData.observe(viewLifecycleOwner, ActivityDetailsLambdaObserver {
            val isChecked = it == true
            if (binding.swReminder.isChecked != isChecked) binding.swReminder.isChecked = isChecked
            binding.contentContainerReminder.isVisible = isChecked
            binding.alertContainerSetSound.isVisible = isChecked
        })
        reminderViewModel.alarmLabelLiveData.observe(viewLifecycleOwner) { binding.tvAlarm.text = it }
        binding.npAlarmHours.bind(0..23, reminderViewModel.alarmHoursLiveData)
        binding.npAlarmMinutes.bind(0..59, reminderViewModel.alarmMinutesLiveData)
        reminderViewModel.alarmHoursLabelLiveData.observe(viewLifecycleOwner) { binding.tvLabelAlarmHours.text = it }
        binding.alertContainerSetSound.setOnClickListener {
            // Saves the form into the draft before leaving, so the sound screen gets the current
            // values and nothing typed is lost.
            readForm()
            soundsViewModel.setTask(draft)
            navigateToFragment(R.id.activityDetailsFragment, R.id.action_activityDetailsFragment_to_setAlertSoundFragment)
        }
    }

    // -------------------------- tags, target, goal, sub-tasks --------------------------

    private fun initTagsSection() {
        binding.containerTags.setOnClickListener {
            readForm()
            // The tags screen works on this same draft; the chips below show only tags whose ids
            // the draft holds.
            tagsViewModel.taskLiveData.value = draft
            navigateToFragment(R.id.activityDetailsFragment, R.id.action_activityDetailsFragment_to_tagsFragment)
        }
        // The chip list is rebuilt on each emission. A tag id with no matching tag in the list
        // gets no chip.
        Tag.live.observe(viewLifecycleOwner) { tags ->
            binding.chgTag.removeAllViews()
            tags.filter { it.objectId in draft.tagIds }.forEach { tag ->
                binding.chgTag.addView(Chip(requireContext()).apply { text = tag.name })
            }
        }
    }

    private fun initTargetSection() {
        // Whole numbers drop the decimal part, so 5.0 shows as "5" and 2.5 as "2.5".
        binding.etTarget.setText(draft.numericalTarget?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() })
        // The unit object's name is preferred, with the stored unit text as fallback.
        binding.tvTargetName.text = draft.unitObject?.name ?: draft.numericalTargetUnit
        binding.btnTargetSetUnit.setOnClickListener {
            readForm()
            unitsViewModel.selectedUnitLiveData.value = draft.unitObject
            navigateToFragment(
                R.id.activityDetailsFragment, R.id.action_activityDetailsFragment_to_unitsFragment,
                bundleOf("selectedUnitName" to "fromActivity")
            )
        }
    }

    private fun initGoalSection() {
        binding.tvLinkedGoalName.text = draft.goal?.name
        binding.containerLinkToGoal.setOnClickListener {
            // Goals are loaded with runBlocking on tap, so the list opens only after the query
            // returns. Goals with no name are left out.
            val goals = runBlocking { Goal.get().await() }.filter { !it.name.isNullOrEmpty() }
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setItems((listOf(getString(R.string.none)) + goals.map { it.name }).toTypedArray()) { _, which ->
                    val goal = goals.getOrNull(which - 1)
                    draft.goal = goal
                    draft.goalId = goal?.objectId ?: 0L
                    binding.tvLinkedGoalName.text = goal?.name
                }
                .show()
        }
    }

    private fun initSubTasksSection() {
        val routine = draft.isDailyRoutine
        // A daily routine lists its sub-routines and the others list sub-tasks. The names are read
        // once, when the view is created.
        val names = if (routine) activityDetailsViewModel.subRoutinesLiveData.value.orEmpty().map { it.name }
        else activityDetailsViewModel.subTaskLiveData.value.orEmpty().map { it.name }
        binding.tvSubTasksName.text = names.joinToString(", ")
        binding.containerSubTasks.setOnClickListener {
            readForm()
            navigateToFragment(
                R.id.activityDetailsFragment,
                if (routine) R.id.action_activityDetailsFragment_to_subRoutineDetailFragment
                else R.id.action_activityDetailsFragment_to_subTaskDetailFragment
            )
        }
    }

    private fun initColorSection() {
        // Set up like init, but with a colour circle in the header instead of a text label.
        binding.colorContainer.root = binding.contentRoot
        binding.colorContainer.setOnHeaderClickListener { binding.colorContainer.collapseWithTransition(true) }
        binding.colorContainer.setHeaderCircleView(colorsViewModel.selectedColor())
        val adapter = ColorPickerAdapter(colorsViewModel.getOriginalColors())
        binding.colorPickerContainer.rvColors.adapter = adapter
        adapter.setOnClickListener { position ->
            colorsViewModel.colorLiveData.value = position
            binding.colorContainer.setHeaderCircleView(colorsViewModel.selectedColor())
        }
        colorsViewModel.colorLiveData.observe(viewLifecycleOwner) { adapter.setSelectedPosition(it) }
    }

    private fun initImageSection() {
        showImage()
        val items = arrayOf<CharSequence>(getString(R.string.take_picture), getString(R.string.choose_picture), getString(R.string.cancel))
        binding.containerAddImage.setOnClickListener {
            val dialog = BottomListDialogFragment.newInstance(items)
            dialog.setOnItemClickListener { position ->
                dialog.dismiss()
                // Row 0 opens the camera and row 1 the gallery. Any other row, such as cancel,
                // only closes the dialog.
                when (position) {
                    0 -> pickImage.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                    1 -> pickImage.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                }
            }
            dialog.show(childFragmentManager, "BottomListDialogFragment")
        }
    }

    private fun showImage() {
        val image = activityDetailsViewModel.image
        binding.ivAddImagePlus.isVisible = image == null
        // With no image, the default drawable is shown and the plus icon stays visible.
        if (image != null) binding.ivTask.setImageBitmap(image) else binding.ivTask.setImageResource(R.drawable.ic_activity_dialog)
    }

    // -------------------------- save --------------------------

    /** Writes the fields that are not stored as they change into the draft. */
    private fun readForm() {
        draft.name = binding.etName.text.toString()
        draft.notes = binding.etNote.text.toString()
        // Copied for both types, so a recurring draft also carries the to-do date.
        draft.date = toDoSelectorViewModel.dateLiveData.value
        // Repetition fields are copied only for a recurring draft; a to-do keeps whatever
        // repetition values it already had.
        if (draft.isRecurring) {
            val rs = recurringSelectorViewModel
            draft.repeatType = rs.getRepeatType()
            draft.repeatCount = rs.getRepeatCount()
            draft.repeatDays = rs.getRepeatDays()
            draft.months = rs.getRepeatMonths()
            draft.repetitionInterval = rs.getRepetitionInterval()
            // A single occurrence a day drops any specific times so they are not saved.
            if (perDayFrequency() <= 1) draft.times = mutableListOf()
        }
        // Empty or non-numeric text stores a null target.
        draft.numericalTarget = binding.etTarget.text.toString().toDoubleOrNull()
        draft.reminderEnabled = reminderViewModel.isReminderEnabled()
        draft.reminderInterval = reminderViewModel.getReminderInterval()
        draft.color = colorsViewModel.selectedColorToSave()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cancel_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only done saves. Every other item, cancel included, leaves without saving.
        if (item.itemId == R.id.done) {
            readForm()
            try {
                activityDetailsViewModel.save()
            } catch (e: WizardException) {
                e.message?.let { showDialog(requireContext(), it) }
                // A refused save shows its reason and keeps the editor open, with the draft
                // intact.
                return true
            }
        }
        // Reached after a successful save or for any other item. If navController is null, nothing
        // happens.
        navController?.popBackStack()
        return true
    }
}
