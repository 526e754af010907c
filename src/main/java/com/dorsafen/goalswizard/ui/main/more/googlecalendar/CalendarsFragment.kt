/*
 * Calendar choices live in PrefManager, and loading goes through the activity-scoped
 * CalendarViewModel. On view creation, the adapter is ticked from the stored choices. The import
 * switch then asks for calendar permission, and a grant makes calendarInit post the device
 * calendars that fill the adapter. Ticking or unticking a calendar rewrites the stored list and
 * asks the view model to load or drop that calendar's events. The export switch stores its flag
 * and starts linking an account, and the account picker and authorization answers come back
 * through onActivityResult.
 */
package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentCalendarsBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInfo
import com.dorsafen.goalswizard.wizardenums.CalendarsSyncState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Calendar sync: the device calendars whose events are shown among the activities (stored in
 * PrefManager.googleCalendarSyncById as a JSON list of CalendarsInfo, which the today and calendar
 * pages read), and, in import/export mode, the Google account that activities are exported to.
 */
class CalendarsFragment : BaseFragment(false) {

    private var _binding: FragmentCalendarsBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView; outside that window it throws.
     */
    private val binding get() = _binding!!
    private val calendarViewModel: CalendarViewModel by activityViewModels()
    private val calendarsAdapter = CalendarsAdapter()
    private val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(R.string.calendar_sync)
        _binding = FragmentCalendarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calendarRv.adapter = calendarsAdapter
        // Stored choices are applied before the calendars arrive, so they show as ticked.
        calendarsAdapter.setCheckedData(savedCalendars())
        calendarsAdapter.setOnCheckedChangeListener { isChecked, calendar ->
            val info = CalendarsInfo(isChecked, calendar.id, calendar.calendarId)
            // Any entry with the same id is replaced. For example, stored [1, 2] with 2 unticked
            // gives [1, 2(false)], and saveCalendars keeps only [1].
            saveCalendars(savedCalendars().filter { it.id != calendar.id } + info)
            // When info.boolean is false, the view model stores an empty list for this id, which
            // removes its events.
            calendarViewModel.eventInitFromFragment(requireContext(), info)
        }
        calendarViewModel.calendarsViewModel.observe(viewLifecycleOwner) {
            // A result that arrives while the switch is off does not refill the list.
            if (binding.appSettingsCalendarSwitch.isChecked) calendarsAdapter.setData(it)
        }

        // The switch is on exactly when some calendar is stored, because saveCalendars stores ""
        // when none is chosen.
        binding.appSettingsCalendarSwitch.isChecked = savedCalendars().isNotEmpty()
        // On a grant, calendarInit runs through onRequestPermissionsResult.
        if (binding.appSettingsCalendarSwitch.isChecked) requestCalendarPermission()
        binding.appSettingsCalendarSwitch.setOnClickListener {
            if (binding.appSettingsCalendarSwitch.isChecked) requestCalendarPermission()
            else {
                // Turning the import off drops every chosen calendar and its events.
                savedCalendars().forEach {
                    // A copy with boolean false makes eventInitFromFragment store an empty event
                    // list for that calendar.
                    calendarViewModel.eventInitFromFragment(requireContext(), it.copy(boolean = false))
                }
                saveCalendars(emptyList())
                calendarsAdapter.clearData()
            }
        }

        // Export to Google Calendar is offered only in import/export mode.
        binding.googleCalendarExport.visibility =
            if (calendarViewModel.syncState == CalendarsSyncState.ImportExport) View.VISIBLE else View.GONE
        binding.googleCalendarSw.isChecked = PrefManager.isGoogleCalendarSync
        binding.selectGoogleCalendarContainer.visibility = if (PrefManager.isGoogleCalendarSync) View.VISIBLE else View.GONE
        binding.googleCalendarSw.setOnClickListener {
            val isChecked = binding.googleCalendarSw.isChecked
            PrefManager.isGoogleCalendarSync = isChecked
            binding.selectGoogleCalendarContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            // This may open the account picker or an authorization request, whose results return
            // to onActivityResult.
            if (isChecked) calendarViewModel.initGoogleCalendar(this)
            else calendarViewModel.removeGoogleCalendarEvents()
        }
        binding.selectGoogleCalendarContainer.setOnClickListener {
            navigateToFragment(R.id.calendars_fragment, R.id.calendarsFragment_to_selectCalendarFragment)
        }
    }

    private fun savedCalendars(): List<CalendarsInfo> {
        val json = PrefManager.googleCalendarSyncById
        // Both null and "" mean no calendars, which matches what saveCalendars writes.
        if (json.isNullOrEmpty()) return emptyList()
        // The TypeToken keeps the element type, so Gson builds CalendarsInfo objects rather than
        // maps.
        return gson.fromJson(json, object : TypeToken<MutableList<CalendarsInfo>>() {}.type)
    }

    /** Keeps the chosen calendars only; an empty list is stored as "" so nothing is imported. */
    private fun saveCalendars(calendars: List<CalendarsInfo>) {
        val chosen = calendars.filter { it.boolean }
        PrefManager.googleCalendarSyncById = if (chosen.isEmpty()) "" else gson.toJson(chosen)
    }

    private fun requestCalendarPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
            REQUEST_READ_CALENDAR
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_READ_CALENDAR) return
        // Only the first result is checked, and it belongs to READ_CALENDAR, the first permission
        // requested.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            calendarViewModel.calendarInit(requireContext())
        } else {
            // After a refusal, the switch goes back off and no calendars are listed.
            binding.appSettingsCalendarSwitch.isChecked = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored.
        when (requestCode) {
            // The Google account picker (PickGoogleAccountBlock)
            REQUEST_ACCOUNT_PICKER -> {
                val accountName = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                // Both RESULT_OK and an account name are needed; a cancelled picker turns export
                // off.
                if (resultCode == Activity.RESULT_OK && accountName != null) {
                    calendarViewModel.setGoogleAccountName(this, accountName)
                } else turnExportOff()
            }
            // The authorization request (RequestAuthorizationOnInitBlock)
            REQUEST_AUTHORIZATION -> {
                // After access is allowed, the whole linking starts again from initGoogleCalendar.
                if (resultCode == Activity.RESULT_OK) calendarViewModel.initGoogleCalendar(this)
                else turnExportOff()
            }
        }
    }

    private fun turnExportOff() {
        PrefManager.isGoogleCalendarSync = false
        // Safe calls are used because the result may arrive when no view exists.
        _binding?.googleCalendarSw?.isChecked = false
        _binding?.selectGoogleCalendarContainer?.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) getNavController()?.popBackStack()
        // Every item counts as handled, including ones other than back.
        return true
    }

    companion object {
        const val REQUEST_READ_CALENDAR = 104
        /**
         * PickGoogleAccountBlock starts the picker with this code, so its result comes back here.
         */
        const val REQUEST_ACCOUNT_PICKER = 2
        const val REQUEST_AUTHORIZATION = 3
    }
}
