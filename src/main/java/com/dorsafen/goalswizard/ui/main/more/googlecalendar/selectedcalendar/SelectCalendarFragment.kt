/*
 * Asks for calendar read and write permission, loads calendars through the activity-scoped
 * CalendarViewModel once it is granted, and lists them with GoogleCalendarAdapter. A tap stores
 * the choice on the task held in selectCalendarForTask or, when that is null, in PrefManager as
 * the default calendar. Refusing the permission or pressing the back menu item pops this screen.
 * The back item also clears selectCalendarForTask so that later screens do not treat a task
 * selection as still pending.
 */
package com.dorsafen.goalswizard.ui.main.more.googlecalendar.selectedcalendar

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSelectCalendarBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.more.googlecalendar.CalendarViewModel
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInstance

class SelectCalendarFragment : BaseFragment(false) {

    private var _binding: FragmentSelectCalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var calendarViewModel: CalendarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Scoped to the activity, so selectCalendarForTask and the loaded calendars are shared
        // with the screen that opened this one.
        calendarViewModel = ViewModelProvider(requireActivity())[CalendarViewModel::class.java]
        requestPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.select_calendar)
        _binding = FragmentSelectCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GoogleCalendarAdapter()
        binding.googleCalendarRV.adapter = adapter
        adapter.setOnClickListener { calendarInstance ->
            if (calendarViewModel.selectCalendarForTask != null)
                calendarViewModel.selectCalendarForTask?.tempGoogleCalendarId =
                    calendarInstance.calendarId
            else {
                PrefManager.googleCalendarById = calendarInstance.id
                PrefManager.googleCalendarByCalendarId = calendarInstance.calendarId
            }
            // Marks the new id so that rows rebound after the adapter's notifyDataSetChanged show
            // it as checked.
            adapter.setCheckedData(calendarInstance.id)
        }
        // 0 means no default calendar is saved, so no row starts checked; the saved default is
        // marked even when choosing for a task.
        if (PrefManager.googleCalendarById != 0L) {
            adapter.setCheckedData(PrefManager.googleCalendarById)
        }
            calendarViewModel.calendarsViewModel.observe(viewLifecycleOwner) {
                // Only calendars with an access level above 200 are listed
                val list: ArrayList<CalendarsInstance> = arrayListOf()
                it.forEach {
                    // Each emission is filtered afresh: a level of 200 is left out, while 201 or
                    // above is shown.
                    if (it.accessLvl.toInt() > 200) list.add(it)
                }
                adapter.setData(list)
            }
    }


    private fun requestPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            MY_PERMISSIONS_REQUEST_READ_CALENDAR
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_READ_CALENDAR -> {
                // Only the first result, READ_CALENDAR, decides whether the calendars are loaded.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    calendarViewModel.calendarInit(requireContext())
                else
                    getNavController()?.popBackStack()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            calendarViewModel.selectCalendarForTask = null
            getNavController()?.popBackStack()
        }
        // Every item is reported as handled, not just back.
        return true
    }

    companion object {
        const val MY_PERMISSIONS_REQUEST_READ_CALENDAR = 103
    }
}
