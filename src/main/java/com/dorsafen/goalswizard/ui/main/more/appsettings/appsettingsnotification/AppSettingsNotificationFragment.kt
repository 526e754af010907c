/*
 * Shows the notification and reminder settings and writes each change the user makes back through
 * AppSettingsViewModel. onCreate gets and initializes the view model before any view exists.
 * onViewCreated then routes the results of four picker dialogs into view-model setters and runs
 * one init method per setting. Each init method observes a view-model LiveData to fill a widget,
 * and attaches a click listener that either sends the widget's new state to the view model or
 * opens a picker. All binding access relies on the view existing between onCreateView and
 * onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.more.appsettings.appsettingsnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorsafen.goalswizard.DurationPickerDialogFragment
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.TimePickerDialogFragment
import com.dorsafen.goalswizard.databinding.FragmentNotificationSettingsBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.more.appsettings.AppSettingsViewModel
import com.dorsafen.goalswizard.wizard.toTime
import java.util.Date

class AppSettingsNotificationFragment : BaseFragment(true) {

    private lateinit var appSettingsViewModel: AppSettingsViewModel
    var date  = Date()

        /**
         * The picker dialogs are built once per fragment instance and reused on every click. Their
         * chosen values come back through LiveData that is observed in onViewCreated, not through
         * return values.
         */
        private val morningRoutineTimePickerDialogFragment: TimePickerDialogFragment =
            TimePickerDialogFragment()
        private val eveningRoutineTimePickerDialogFragment: TimePickerDialogFragment =
            TimePickerDialogFragment()

        private val dailyEmailTimePickerDialogFragment: TimePickerDialogFragment =
            TimePickerDialogFragment()

    private val durationPickerDialogFragment: DurationPickerDialogFragment =
        DurationPickerDialogFragment()

    /**
     * Set to null in onDestroyView so the fragment does not keep the old view hierarchy while its
     * view is gone.
     */
    private var _binding: FragmentNotificationSettingsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With this fragment as the owner, the same view model outlives each view made in
        // onCreateView. initialize() runs here, before any observer is attached in onViewCreated.
        appSettingsViewModel =
            ViewModelProvider(this)[AppSettingsViewModel::class.java]
        appSettingsViewModel.initialize()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(getString(R.string.notification_settings))
        _binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, so the duration dialog cannot be closed by back press or an outside tap,
        // only by its own controls.
        durationPickerDialogFragment.isCancelable = false
        // Observers are bound to viewLifecycleOwner, so they are removed in onDestroyView and
        // added again when the view is recreated. A null result is ignored, so no setter is called
        // for it.
        durationPickerDialogFragment.intervalInMinutesLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                appSettingsViewModel.setAlarmInterval(it)
            }
        })

        morningRoutineTimePickerDialogFragment.timeLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                appSettingsViewModel.setMorningRoutineReminderTime(it)
            }
        })

        eveningRoutineTimePickerDialogFragment.timeLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                appSettingsViewModel.setEveningRoutineReminderTime(it)
            }
        })

        dailyEmailTimePickerDialogFragment.timeLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                appSettingsViewModel.setDailyEmilReminderTime(it)
            }
        })

        // These run after the picker observers above are in place. Each one touches binding, so
        // they must stay in onViewCreated and not move to onCreate.
        initNotification()
        initReminders()
        initDefaultTimer()
        initMorningRoutine()
        initEveningRoutine()
        initDailyEmailReminder()
        initDailyEmailReminderTimer()
        initWeeklySummaryReport()

    }

    private fun initNotification() {
        appSettingsViewModel.notificationsAndReminders.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.appSettingsNotifySwitch.isChecked = it
                // Posting null consumes the value. The next delivery is null and is skipped, and
                // an observer attached later, for example after the view is recreated, gets null
                // instead of this state.
                appSettingsViewModel.notificationsAndReminders.postValue(null)
            }
        })

        // Click listeners run after the switch has already toggled, so isChecked holds the new
        // state that is sent to the view model.
        binding.appSettingsNotifySwitch.setOnClickListener {
            appSettingsViewModel.setNotificationsAndReminders(binding.appSettingsNotifySwitch.isChecked)
        }
    }

    private fun initReminders() {
        appSettingsViewModel.reminder.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.appSettingsReminderSwitch.isChecked = it
                appSettingsViewModel.reminder.postValue(null)
            }
        })

        binding.appSettingsReminderSwitch.setOnClickListener {
            appSettingsViewModel.setReminder(binding.appSettingsReminderSwitch.isChecked)
        }
    }

    private fun initDefaultTimer() {
        appSettingsViewModel.defaultAlarmTime.observe(viewLifecycleOwner, {
            if (it != null) {
                // Unlike the switch values, this text is not reset to null. A recreated view
                // therefore shows the last alarm time again.
                binding.appSettingsAlertTimer.text = it
            }
        })

        binding.appSettingsAlertTimerContainer.setOnClickListener {
            // When settings is null or the interval is missing, the picker opens with 0 minutes.
            // For example, a stored reminderInterval of 30 opens it at 30.
            val interval = appSettingsViewModel.settings?.reminderInterval ?: 0

            durationPickerDialogFragment.show(
                requireActivity().supportFragmentManager,
                "DurationPickerDialogFragment",
                interval
            )
        }
    }

    private fun initMorningRoutine() {
        appSettingsViewModel.morningRoutineReminderTime.observe(viewLifecycleOwner, {
            // A null value shows the default "8:00 AM" instead of leaving the previous text.
            binding.appSettingsMorningRoutineTimer.text = it ?: "8:00 AM"
        })

        binding.morningRoutineContainer.setOnClickListener {
            try {

                // The dialog's start time is picked in order: the stored text parsed by toTime().
                // If the text is null or toTime() gives null, the fallback is "8:00 AM". An
                // exception thrown in the try also leads to "8:00 AM". show() returns Unit, so the
                // elvis fallback runs only when the value or its parse is null.
                appSettingsViewModel.morningRoutineReminderTime.value?.toTime()?.let {
                    morningRoutineTimePickerDialogFragment.show(
                        requireActivity().supportFragmentManager, "", it
                    )
                }
                    ?: "8:00 AM".toTime()?.let {
                        morningRoutineTimePickerDialogFragment.show(
                            requireActivity().supportFragmentManager, "", it
                        )
                    }
            } catch (e: Exception) {
                "8:00 AM".toTime()?.let {
                    morningRoutineTimePickerDialogFragment.show(
                        requireActivity().supportFragmentManager, "", it
                    )
                }
            }
        }
    }

    private fun initEveningRoutine() {
        appSettingsViewModel.eveningRoutineReminderTime.observe(viewLifecycleOwner, {
            // Evening uses "8:00 PM" as its default, both for display here and as the picker
            // fallback below.
            binding.appSettingsEveningRoutineText.text = it ?: "8:00 PM"
        })

        binding.eveningRoutineContainer.setOnClickListener {
            try {
                // Same choice as the morning picker: stored time first, then "8:00 PM" if it is
                // null or cannot be parsed.
                appSettingsViewModel.eveningRoutineReminderTime.value?.toTime()?.let {
                    eveningRoutineTimePickerDialogFragment.show(
                        requireActivity().supportFragmentManager, "", it
                    )
                }
                    ?: "8:00 PM".toTime()?.let {
                        eveningRoutineTimePickerDialogFragment.show(
                            requireActivity().supportFragmentManager, "", it
                        )
                    }
            } catch (e: Exception) {
                "8:00 PM".toTime()?.let {
                    eveningRoutineTimePickerDialogFragment.show(
                        requireActivity().supportFragmentManager, "", it
                    )
                }
            }
        }
    }


    private fun initDailyEmailReminder() {
        appSettingsViewModel.dailyEmailReminder.observe(viewLifecycleOwner, {
            if (it != null) {
                binding.appSettingsDailyEmailSwitch.isChecked = it
                // The time row is shown only while daily email is on. The click listener below
                // repeats this so the row reacts at once, before any value comes back from the
                // view model.
                binding.appSettingsDailyEmailTimerContainer.visibility =
                    if (it) View.VISIBLE else View.GONE
                appSettingsViewModel.dailyEmailReminder.postValue(null)
            }
        })

        binding.appSettingsDailyEmailSwitch.setOnClickListener {
            val isChecked = binding.appSettingsDailyEmailSwitch.isChecked
            appSettingsViewModel.setDailyEmailReminder(isChecked)
            binding.appSettingsDailyEmailTimerContainer.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun initDailyEmailReminderTimer() {
        appSettingsViewModel.emailReminderTimer.observe(viewLifecycleOwner, {
            if (it != null) {
                // Not reset after use, so a recreated view shows the stored email time again.
                binding.appSettingsDailyEmailTimer.text = it
            }
        })

        binding.appSettingsDailyEmailTimerContainer.setOnClickListener {

            try {
                // Falls back to "8:00 PM" when no email time is stored or the stored text does not
                // parse.
                appSettingsViewModel.emailReminderTimer.value?.toTime()?.let {
                    dailyEmailTimePickerDialogFragment.show(
                        requireActivity().supportFragmentManager, "", it
                    )
                }
                    ?: "8:00 PM".toTime()?.let {
                        dailyEmailTimePickerDialogFragment.show(
                            requireActivity().supportFragmentManager, "", it
                        )
                    }
            } catch (e: Exception) {
                "8:00 PM".toTime()?.let {
                    dailyEmailTimePickerDialogFragment.show(
                        requireActivity().supportFragmentManager, "", it
                    )
                }
            }
        }
    }

    private fun initWeeklySummaryReport() {
        appSettingsViewModel.weeklySummaryReport.observe(viewLifecycleOwner, {
            if (it != null) {
                // Same consume-once pattern as the other switches: apply the value, then post
                // null.
                binding.appSettingsWeeklySummaryReportSwitch.isChecked = it
                appSettingsViewModel.weeklySummaryReport.postValue(null)
            }
        })

        binding.appSettingsWeeklySummaryReportSwitch.setOnClickListener {
            appSettingsViewModel.setWeeklySummaryReport(binding.appSettingsWeeklySummaryReportSwitch.isChecked)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the back item is inflated. This callback runs because setHasOptionsMenu(true) was
        // called in onCreate.
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                // popBackStack() is skipped when getNavController() returns null.
                getNavController()?.popBackStack()
            }
        }
        // Returns true for every item, marking it as handled here, including ids other than back.
        return true
    }

}
