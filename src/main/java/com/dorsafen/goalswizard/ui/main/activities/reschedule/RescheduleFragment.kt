package com.dorsafen.goalswizard.ui.main.activities.reschedule

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentRescheduleBinding
import com.dorsafen.goalswizard.extensions.collapse
import com.dorsafen.goalswizard.extensions.getH
import com.dorsafen.goalswizard.extensions.getM
import com.dorsafen.goalswizard.extensions.isExpanded
import com.dorsafen.goalswizard.extensions.toTime
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.set
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.main.activities.ReminderViewModel
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo.ToDoSelectorViewModel
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.is24HourFormat
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

class RescheduleFragment : BaseFragment(false) {

    override fun getScreenEventName(): String =
        "Reschedule_Activity"

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if used outside
     * that window, for example from a late callback.
     */
    private var _binding: FragmentRescheduleBinding? = null
    private val binding: FragmentRescheduleBinding
        get() = _binding!!

    /**
     * Shared with the host activity, so values set here outlive this fragment's view and are the
     * ones save() sees.
     */
    private val rescheduleViewModel by activityViewModels<RescheduleViewModel>()
    private val toDoSelectorViewModel by viewModels<ToDoSelectorViewModel>()
    private val reminderViewModel by viewModels<ReminderViewModel>()

    // -------------------------- onCreate --------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Observed with the fragment itself as owner because this runs in onCreate, before any
        // view lifecycle exists; null task or occurrence values are not forwarded to the reminder
        // model.
        rescheduleViewModel.taskLiveData.observe(this) { if (it != null) reminderViewModel.setTask(it) }
        rescheduleViewModel.occurrenceLiveData.observe(this) { if (it != null) reminderViewModel.setTaskOccurrence(it) }
    }

    // -------------------------- onCreateView --------------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setTitle(R.string.reschedule_activity)

        _binding = FragmentRescheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // -------------------------- onViewCreated --------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initName()
        initNote()
        initToDoSection()
        initTimeSection()
        initReminderSection()

        // Uses postValue, so the selector model gets each date on a later main-thread pass rather
        // than inside this callback.
        rescheduleViewModel.dateLiveData.observe(viewLifecycleOwner) {
            toDoSelectorViewModel.dateLiveData.postValue(it)
        }
    }

    private fun initName() {
        binding.etName.hint = rescheduleViewModel.nameHint
        rescheduleViewModel.nameLiveData.observe(viewLifecycleOwner) {
            // The guard stops a loop: setText fires the TextWatcher, which sets nameLiveData,
            // which calls this observer again; with equal text it stops here.
            if (binding.etName.text.toString() != it)
                binding.etName.setText(it)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                rescheduleViewModel.nameLiveData.setValue(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initNote() {
        // The note field is shown only for recurring tasks, but it stays bound to noteLiveData
        // either way.
        binding.etNote.isVisible = rescheduleViewModel.isRecurring()
        rescheduleViewModel.noteLiveData.observe(viewLifecycleOwner) {
            if (binding.etNote.text.toString() != it)
                binding.etNote.setText(it)
        }
        binding.etNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                rescheduleViewModel.noteLiveData.setValue(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initToDoSection() {
        binding.containerRepetition.root = binding.rootContainer
        binding.containerRepetition.setOnHeaderClickListener {
            binding.containerRepetition.collapseWithTransition(true)
        }
        binding.inOneTime.calendarView.firstDayOfWeek = PrefManager.getFirstDayOfTheWeek()

        toDoSelectorViewModel.dateLabelLiveData.observe(viewLifecycleOwner) {
            binding.containerRepetition.setHeaderLabel2Text(it)
        }
        toDoSelectorViewModel.dateLiveData.observe(viewLifecycleOwner) { calendar ->
            calendar?.also {
                val time = calendar.time
                // The calendar view's date is passed through removeTime before the compare, so the
                // view is reassigned only when it differs from the posted value.
                if (removeTime(Date(binding.inOneTime.calendarView.date))?.time != time)
                    binding.inOneTime.calendarView.date = calendar.time
                // Any date that is neither today nor tomorrow, past dates included, selects the
                // someday button; the check is skipped when that button is already selected.
                val checkId = when {
                    toDoSelectorViewModel.isToday -> R.id.rb_today
                    toDoSelectorViewModel.isTomorrow -> R.id.rb_tomorrow
                    else -> R.id.rb_someday
                }
                if (binding.inOneTime.rgDays.checkedRadioButtonId != checkId)
                    binding.inOneTime.rgDays.check(checkId)
            }
        }
        // Both models are updated on each click; the reschedule model's new date then also reaches
        // the selector model through the observer set up in onViewCreated.
        val dayClickListener = View.OnClickListener {
            when (it.id) {
                R.id.rb_today -> {
                    toDoSelectorViewModel.setToday()
                    rescheduleViewModel.setToday()
                }
                R.id.rb_tomorrow -> {
                    toDoSelectorViewModel.setTomorrow()
                    rescheduleViewModel.setTomorrow()
                }
                R.id.rb_someday -> {
                    toDoSelectorViewModel.setSomeday()
                    rescheduleViewModel.setSomeday()
                }
            }
        }
        binding.inOneTime.rbToday.setOnClickListener(dayClickListener)
        binding.inOneTime.rbTomorrow.setOnClickListener(dayClickListener)
        binding.inOneTime.rbSomeday.setOnClickListener(dayClickListener)
        // The month arrives from CalendarView as a zero-based index (January is 0) and is passed
        // on unchanged to both models.
        binding.inOneTime.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            toDoSelectorViewModel.setDate(year, month, dayOfMonth)
            rescheduleViewModel.setDate(year, month, dayOfMonth)
        }
    }

    private fun initTimeSection() {
        binding.containerTime.root = binding.rootContainer
        binding.containerTime.setOnHeaderClickListener {
            binding.containerTime.collapseWithTransition(true)
            // The expanded state is read after the toggle. If the section has just opened and no
            // time is set, the current moment becomes the time, so an open section always shows a
            // value.
            if (binding.containerTime.isExpanded()) {
                if (rescheduleViewModel.timeLiveData.value == null)
                    rescheduleViewModel.timeLiveData.value = Date()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            binding.tpTime.setIs24HourView(requireContext().is24HourFormat())
        // Each picker change goes to both models as the same toTime(hour, minute) value.
        binding.tpTime.setOnTimeChangedListener { _, hour, minute ->
            rescheduleViewModel.timeLiveData.value = toTime(hour, minute)
            reminderViewModel.timeLiveData.value = toTime(hour, minute)
        }
        // Clearing the time leaves the picker showing its last value, since the observer below
        // ignores null.
        binding.btnUnsetTime.setOnClickListener { rescheduleViewModel.timeLiveData.value = null }
        rescheduleViewModel.allDayLiveData.observe(viewLifecycleOwner) {
            // The time section is hidden only when allDay is true; null or false shows it.
            binding.containerTime.isVisible = it != true
        }
        rescheduleViewModel.timeLiveData.observe(viewLifecycleOwner) {
            if (it != null) binding.tpTime.set(it.getH(), it.getM())
        }
        rescheduleViewModel.timeLabelLiveData.observe(viewLifecycleOwner) {
            binding.containerTime.setHeaderLabel2Text(it)
        }
    }

    private fun initReminderSection() {
        // If enabling the alarm throws WizardException, the switch is turned back off and the
        // exception's message, when present, is shown in a dialog.
        binding.swReminder.setOnClickListener {
            try {
                reminderViewModel.setAlarmEnabled(binding.swReminder.isChecked)
            } catch (e: WizardException) {
                binding.swReminder.isChecked = false
                (e.message)?.also { showDialog(requireContext(), it) }
            }
        }
        reminderViewModel.isAlarmEnabledLiveData.observe(viewLifecycleOwner) {
            // A null value counts as unchecked.
            val isChecked = it == true
            if (binding.swReminder.isChecked != isChecked)
                binding.swReminder.isChecked = isChecked
            // collapse on the root is called only when the reminder container's expanded state
            // disagrees with the switch (expanded but off, or on but not expanded); when they
            // agree nothing happens.
            when {
                binding.containerReminder.isExpanded() && !isChecked -> binding.rootContainer.collapse(R.id.container_reminder)
                isChecked && !binding.containerReminder.isExpanded() -> binding.rootContainer.collapse(R.id.container_reminder)
            }
        }
        // The header click calls collapse on the reminder container for its inner content
        // container.
        binding.headerContainerAlarm.setOnClickListener {
            binding.containerReminder.collapse(R.id.content_container_reminder)
        }
        reminderViewModel.alarmLabelLiveData.observe(viewLifecycleOwner) {
            binding.tvAlarm.setText(it)
        }
        // Hours range from 0 to 23 and stop at the ends instead of wrapping from 23 to 0.
        binding.npAlarmHours.wrapSelectorWheel = false
        binding.npAlarmHours.minValue = 0
        binding.npAlarmHours.maxValue = 23
        // postValue delivers the new value on a later main-thread pass; the observer below then
        // finds the picker already equal and skips writing it back.
        binding.npAlarmHours.setOnValueChangedListener { _, _, newVal ->
            reminderViewModel.alarmHoursLiveData.postValue(newVal)
        }
        reminderViewModel.alarmHoursLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (binding.npAlarmHours.value != it)
                    binding.npAlarmHours.value = it
            }
        }
        reminderViewModel.alarmHoursLabelLiveData.observe(viewLifecycleOwner) {
            binding.tvLabelAlarmHours.text = it
        }
        // Minutes range from 0 to 59, again without wrapping.
        binding.npAlarmMinutes.wrapSelectorWheel = false
        binding.npAlarmMinutes.minValue = 0
        binding.npAlarmMinutes.maxValue = 59
        binding.npAlarmMinutes.setOnValueChangedListener { _, _, newVal ->
            reminderViewModel.alarmMinutesLiveData.postValue(newVal)
        }
        reminderViewModel.alarmMinutesLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (binding.npAlarmMinutes.value != it)
                    binding.npAlarmMinutes.value = it
            }
        }
    }

    // -------------------------- option menu --------------------------

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.cancel_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the done item saves; cancel or any other item just leaves, and the event is always
        // reported as handled.
        if (item.itemId == R.id.done) {
            rescheduleViewModel.save()
        }
        // With no navController the safe call does nothing and the fragment stays on screen.
        navController?.navigateUp()
        return true
    }
}
