package com.dorsafen.goalswizard.ui.main.more.googlecalendar

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.dorsafen.goalswizard.extensions.toDate
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.wizard.GoogleCalendarManager
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInfo
import com.dorsafen.goalswizard.wizard.database.models.CalendarsInstance
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizardenums.CalendarsSyncState
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device's calendars and the Google calendar link. calendarInit lists the device's calendars
 * (calendarsViewModel); eventInitFromFragment reads the events of a chosen calendar from a year
 * before to a year after today as activities (eventsViewModel), which the calendar and today pages
 * show beside the app's own. initGoogleCalendar and setGoogleAccountName link the Google account
 * that activities are exported to.
 */
class CalendarViewModel(val app: Application) : AndroidViewModel(app) {

    val googleCalendarManager: GoogleCalendarManager get() = Wizard.getInstance().googleCalendarManager
    val calendarsViewModel = MutableLiveData<List<CalendarsInstance>>()
    val eventsViewModel = MutableLiveData<List<Task>>()
    /** The activity whose calendar is being chosen; null while the default calendar is chosen. */
    var selectCalendarForTask: Task? = null
    var syncState = CalendarsSyncState.ImportExport
        private set
    private val eventsByCalendar = mutableMapOf<Long, List<Task>>()

    fun setState(state: CalendarsSyncState) {
        syncState = state
    }

    fun calendarInit(context: Context) {
        val calendars = mutableListOf<CalendarsInstance>()
        val columns = arrayOf(
            CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR, CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.OWNER_ACCOUNT, CalendarContract.Calendars.ACCOUNT_TYPE
        )
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, columns, null, null, null)?.use { c ->
            while (c.moveToNext()) calendars.add(
                CalendarsInstance(
                    c.getLong(0), c.getString(1) ?: "", c.getString(2) ?: "", c.getInt(3).toString(),
                    c.getInt(4).toString(), c.getString(5) ?: "", c.getString(6) ?: ""
                )
            )
        }
        calendarsViewModel.postValue(calendars)
    }

    /** Reads the events of the calendar if it is chosen (or drops them if it no longer is). */
    fun eventInitFromFragment(context: Context, calendar: CalendarsInfo) {
        val events = mutableListOf<Task>()
        if (calendar.boolean) {
            val now = System.currentTimeMillis()
            val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
                .also { ContentUris.appendId(it, now - YEAR) }.also { ContentUris.appendId(it, now + YEAR) }.build()
            val columns = arrayOf(
                CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE, CalendarContract.Instances.DESCRIPTION,
                CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY
            )
            context.contentResolver.query(uri, columns, "${CalendarContract.Instances.CALENDAR_ID} = ?", arrayOf(calendar.id.toString()), null)?.use { c ->
                while (c.moveToNext()) {
                    val begin = c.getLong(3)
                    val allDay = c.getInt(5) == 1
                    // All-day events begin at midnight UTC, which is their day.
                    val date = if (allDay) Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = begin }
                        .let { toDate(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH]) } else Date(begin)
                    events.add(
                        Task(
                            name = c.getString(1), notes = c.getString(2), date = date.removeTime(),
                            time = if (allDay) null else date.toTimeString(), duration = ((c.getLong(4) - begin) / 60000).toInt(),
                            isAllDay = allDay, importedEvent = true, googleCalendarEventId = c.getLong(0).toString(),
                            googleCalendarId = calendar.calendarId
                        )
                    )
                }
            }
        }
        eventsByCalendar[calendar.id] = events
        eventsViewModel.postValue(eventsByCalendar.values.flatten())
    }

    /** Links the Google account stored for this account, or asks the user to pick one or to allow access. */
    fun initGoogleCalendar(fragment: Fragment) = GlobalScope.launch(Dispatchers.IO) {
        try {
            if (googleCalendarManager.hasAccount()) googleCalendarManager.initialize()
            else withContext(Dispatchers.Main, PickGoogleAccountBlock(fragment, this@CalendarViewModel))
        } catch (e: UserRecoverableAuthIOException) {
            withContext(Dispatchers.Main, RequestAuthorizationOnInitBlock(fragment, e))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Links the Google account the user picked; a failure other than a missing permission is shown. */
    fun setGoogleAccountName(fragment: Fragment, accountName: String) = GlobalScope.launch(Dispatchers.IO) {
        try {
            googleCalendarManager.initialize(accountName)
        } catch (e: UserRecoverableAuthIOException) {
            withContext(Dispatchers.Main, RequestAuthorizationOnSetAccountBlock(fragment, e))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ShowAccountErrorBlock(this@CalendarViewModel, e))
        }
    }

    fun removeGoogleCalendarEvents() = GlobalScope.launch(block = RemoveImportedEventsBlock())

    private companion object {
        const val YEAR = 365L * 24 * 60 * 60 * 1000
    }
}
