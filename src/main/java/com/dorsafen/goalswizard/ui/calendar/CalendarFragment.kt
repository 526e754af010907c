/*
 * Hosts the calendar screen: it shows a day view in portrait and a week/month view otherwise, and
 * sends requests to add or edit an activity to the activity details screen. It also reads the
 * saved Google calendar selection from preferences and asks the calendar view model to load their
 * events, which are passed on to the page view model. The task and state for the details screen
 * travel through activity-scoped view models and must be set before navigating. A time-line
 * listener, added in onCreate and removed in onDestroy, reloads the screen when the day changes.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.calendar.day.CalendarDayFragment
import com.dorsafen.goalswizard.ui.calendar.weekmonth.CalendarWeekMonthFragment
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.more.googlecalendar.CalendarViewModel
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInfo
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import java.lang.reflect.Type
import java.util.Date

class CalendarFragment : BaseFragment(false) {

    private val calendarPageViewModel: CalendarPageViewModel by activityViewModels()
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val calendarViewModel: CalendarViewModel by activityViewModels()
    private val calendarsInfoList = mutableListOf<CalendarsInfo>()
    /**
     * Gson needs this token to build a list of CalendarsInfo, since the generic list type cannot
     * be taken from a class literal.
     */
    private val mutableListCalendarInfo: Type = object : TypeToken<MutableList<CalendarsInfo>>() {}.type
    /**
     * Stays empty when preferences hold nothing, and then no calendars are loaded.
     */
    private var calendarsData = ""

    val gson = Gson()

    /**
     * Day of year of today, used only to detect a day change: for example 45 stays 45 until
     * midnight, then becomes 46 and triggers a reload.
     */
    private var selectedDay: Int? = removeTime(Date())?.getDayOfYear()

    // Reloads the calendar page once the current day has changed
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val newDay = removeTime(Date())?.getDayOfYear()
            // The activity check skips navigation while the fragment is detached.
            if (newDay != selectedDay && activity != null) {
                // Popping up to calendarFragment inclusively replaces this screen with a fresh
                // copy instead of stacking a second one on the back stack.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.calendarFragment, true)
                    .build()
                navController?.navigate(R.id.calendarFragment, arguments, options)
                // Updated after navigating so the next tick compares against the new day.
                selectedDay = newDay
            }
        }
    }

    private val eventItemClickListener = object : EventItemClickListener{
        override fun onEventItemClick(task: Task) {
            // Clicks are acted on only in portrait, so in landscape an event click does nothing.
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // State and task go into the shared view model before navigating, so the details
                // screen finds them when it opens.
                activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                activityDetailsViewModel.setTask(task)
                navigateToFragment(R.id.calendarFragment,
                    R.id.calendarPageFragment_to_activityDetailsFragment
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val timeLineController = TimeLineController
        // Paired with the removal in onDestroy, so the listener stays registered exactly as long
        // as the fragment exists.
        timeLineController.addTimeLineListener(timeLineUpdateListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Decided from the current orientation, so each recreation after a rotation chooses again.
        val fragment: BaseFragment =
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                CalendarDayFragment.newInstance()
            } else {
                CalendarWeekMonthFragment.newInstance()
            }

        // The child view goes into the activity's fragment manager, replacing whatever sits in
        // calendar_fragment_container.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.calendar_fragment_container, fragment).commit()

        calendarPageViewModel.openAddActivityPage
            .observe(viewLifecycleOwner) { startDateTime ->
                if (startDateTime != null) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    activityDetailsViewModel.setState(ActivityDetailState.ADD_ACTIVITY)
                    // Date and time both come from startDateTime: the date with its time removed,
                    // the time as a string.
                    activityDetailsViewModel.setTask(
                        Task(
                            date = removeTime(startDateTime), time = startDateTime.toTimeString(),
                            isAllDay = false
                        )
                    )

                    navigateToFragment(
                        R.id.calendarFragment,
                        R.id.calendarPageFragment_to_activityDetailsFragment
                    )
                    // Cleared after navigating because LiveData hands its latest value to new
                    // observers, which would otherwise reopen the details screen on return.
                    calendarPageViewModel.openAddActivityPage.value = null
                }
            }

        // A missing preference is treated the same as an empty one.
        calendarsData = PrefManager.getGoogleCalendarSyncById() ?: ""
        if (calendarsData != ""){
            val temp = gson.fromJson<MutableList<CalendarsInfo>>(calendarsData, mutableListCalendarInfo)
            // The list is rebuilt on each view creation, so the saved calendars appear only once.
            calendarsInfoList.clear()
            calendarsInfoList.addAll(temp)

            // Events load only when READ_CALENDAR is already granted; otherwise read and write
            // access is requested with code 102, and no events are loaded in this pass.
            if (permissionAlreadyGranted()) {
                for (calendar in calendarsInfoList) {
                    // One load request per saved calendar.
                    calendarViewModel.eventInitFromFragment(requireContext(), calendar)
                }
            } else {
                requestPermission()
            }
        }
        // Only non-null event results are forwarded to the page view model.
        calendarViewModel.eventsViewModel.observe(viewLifecycleOwner) {
            if (it != null){
                calendarPageViewModel.setCalendarTask(it)
            }
        }
        // Registered again on every view creation, so clicks reach the current fragment's
        // listener.
        CalendarController.setEventItemClickListener(eventItemClickListener)
    }

    /**
     * Only read access is checked, even though the request asks for both read and write.
     */
    private fun permissionAlreadyGranted(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            ), 102
        )
    }

    override fun onDestroy() {
        val timeLineController = TimeLineController
        // Removed before super.onDestroy so the controller no longer calls a fragment that is
        // being destroyed.
        timeLineController.removeTimeChangeListener(timeLineUpdateListener)
        super.onDestroy()
    }
}
