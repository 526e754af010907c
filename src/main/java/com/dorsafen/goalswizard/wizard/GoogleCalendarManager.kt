/*
 * Mirrors app Tasks as events in Google Calendar through the Calendar API client. The constructor
 * prepares a transport, a JSON factory and an OAuth2 credential with the calendar scope. One of
 * the initialize overloads must then pick the Google account and build calendarClient, which save
 * and remove depend on. save turns a task's day, time, duration and repeat settings into an event
 * with an RRULE string, inserts or updates it, and writes the calendar and event ids back onto the
 * task.
 */
package com.dorsafen.goalswizard.wizard

import android.content.Context
import android.content.Intent
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import java.io.IOException
import java.util.Collections
import java.util.Date

class GoogleCalendarManager(private val context: Context) {
    /**
     * Assigned only in initialize(accountName); calling save before that throws for an
     * uninitialized lateinit property, and remove only prints that error.
     */
    private lateinit var calendarClient: com.google.api.services.calendar.Calendar
    private val googleAccountCredential: GoogleAccountCredential
    private val transport: HttpTransport
    private val jsonFactory: JacksonFactory
    /**
     * Read on every access, so a changed PrefManager choice applies to the next insert; a null or
     * empty preference falls back to "primary".
     */
    private val calendarId: String
        get() {
            val googleCalendarByCalendarId = PrefManager.googleCalendarByCalendarId
            return if (googleCalendarByCalendarId != null && googleCalendarByCalendarId.isNotEmpty()) {
                googleCalendarByCalendarId
            } else {
                "primary"
            }
        }

    /**
     * Builds a new AccountSettingsManager on each read for the account current at that moment, or
     * yields null when no account is signed in.
     */
    private val accountSettingsManager: AccountSettingsManager?
        get() {
            val account = Account.currentAccount()
            if (account != null) {
                return AccountSettingsManager(context, account)
            } else {
                return null
            }
        }

    init {
        this.transport = AndroidHttp.newCompatibleTransport()
        this.jsonFactory = JacksonFactory.getDefaultInstance()
        this.googleAccountCredential = GoogleAccountCredential.usingOAuth2(
            context,
            Collections.singleton("https://www.googleapis.com/auth/calendar")
        )
    }

    /**
     * Uses the stored Google account name; throws WizardException when the current account has
     * none and does nothing when there is no current account.
     */
    @Throws(WizardException::class, IOException::class)
    fun initialize() {
        val accountSettingsManager = accountSettingsManager
        if (accountSettingsManager != null) {

            val accountName = accountSettingsManager.getGoogleAccountName()
            if (accountName == null) {
                throw WizardException(0, "")
            }

            this.initialize(accountName)
        }
    }

    /**
     * Stores the name, selects it on the credential and only then builds the client from that
     * credential. The final list request's result is discarded, but executing it makes one real
     * call with the new credential, so a failure of that call is thrown from here.
     */
    @Throws(IOException::class)
    fun initialize(accountName: String) {

        val accountSettingsManager = accountSettingsManager
        if (accountSettingsManager != null) {
            accountSettingsManager.setGoogleAccountName(accountName)
        }

        googleAccountCredential.selectedAccount = android.accounts.Account(accountName, context.packageName)
        this.calendarClient = Calendar.Builder(transport, jsonFactory, googleAccountCredential).build()
        this.calendarClient.events().list(calendarId).execute()
    }

    fun hasAccount(): Boolean {
        val accountSettingsManager = accountSettingsManager
        return accountSettingsManager != null && accountSettingsManager.getGoogleAccountName() != null
    }

    fun getChooseAccountIntent(): Intent {
        return googleAccountCredential.newChooseAccountIntent()
    }

    @Throws(IOException::class)
    fun save(task: Task) {
        // Loading the existing event keeps any fields not set below; a task without an event id
        // starts from an empty Event whose id stays null until insert.
        var event = if (task.googleCalendarEventId.isNullOrEmpty()) {
            Event()
        } else {
            calendarClient.events().get(task.googleCalendarId, task.googleCalendarEventId).execute()
        }

        // A "cancelled" event is switched back to "confirmed" before being rewritten, so saving
        // the task reactivates it.
        if (event.status == "cancelled") {
            event.status = "confirmed"
        }

        event.summary = task.name
        event.description = task.notes

        event.recurrence = recurrenceRule(task)?.let { listOf(it) }

        // Only the day part is kept here and joined with safeTime, e.g. the day plus "9:30 AM",
        // then parsed with "MM/dd/yyyy h:mm a".
        val scheduleDate = (if (task.isRecurring) {
            task.safeScheduleDate?.toStringFormat("MM/dd/yyyy")
        } else {
            task.date?.toStringFormat("MM/dd/yyyy")
        })

        // Without a time or a parsable date-time nothing is sent and the task's ids stay
        // unchanged, even if an existing event was already fetched.
        val time = task.safeTime ?: return
        val date = "$scheduleDate $time".toDate("MM/dd/yyyy h:mm a") ?: return

        var startDT: DateTime
        var endDT: DateTime
        val calendar: java.util.Calendar = java.util.Calendar.getInstance()
        val eventDTStr = date.toStringFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")

        // A duration of 1440 gets an end equal to its start, a zero-length event at the task time.
        if (task.duration == 1440) {

            startDT = DateTime(eventDTStr)
            // Start and end both carry the device's default time zone id.
            event.start = EventDateTime().setDateTime(startDT).setTimeZone(calendar.timeZone.id)

            endDT = DateTime(eventDTStr)
            event.end = EventDateTime().setDateTime(endDT).setTimeZone(calendar.timeZone.id)

        } else {

            var startDateString = Date((date.time)).toStringFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")

            startDT = DateTime(startDateString)
            event.start = EventDateTime().setDateTime(startDT).setTimeZone(calendar.timeZone.id)

            // The end adds minutes to the start; for example, a 9:30 start with duration 90 ends
            // at 11:00. Daily routines use subRoutinesDuration, and a non-positive duration falls
            // back to 60.
            calendar.time = date

            val duration = if (task.isDailyRoutine) task.subRoutinesDuration
            else if (task.duration > 0) task.duration else 60

            calendar.add(java.util.Calendar.MINUTE, duration)
            endDT = DateTime(calendar.time.time)
            event.end = EventDateTime().setDateTime(endDT).setTimeZone(calendar.timeZone.id)
        }

        val isNew = (event.id == null)

        event = if (isNew){
                // The insert may target tempGoogleCalendarId, and the id stored below is the same
                // calendar the event was inserted into.
                calendarClient.events().insert(task.tempGoogleCalendarId ?: calendarId, event).execute()
            } else{
                calendarClient.events().update(task.googleCalendarId, event.id, event).execute()
            }

        task.googleCalendarId = if (isNew) (task.tempGoogleCalendarId ?: calendarId) else task.googleCalendarId

        task.googleCalendarEventId = event.id
    }

    /**
     * The task fields are cleared before the delete request, so they stay cleared even when it
     * fails; the exception is only printed and the task is not persisted here.
     */
    fun remove(task: Task) {
        try {
            val eventId = task.googleCalendarEventId
            task.googleCalendarEventId = null
            task.isAddedToGoogleCalendar = false

            val cl = calendarClient
            cl.events().delete(task.googleCalendarId, eventId).execute()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Maps java.util.Calendar day of week to 1 = Monday ... 7 = Sunday
    private fun getDayOfWeek(date: Date): Int {

        val calendar: java.util.Calendar = java.util.Calendar.getInstance()
        calendar.time = date

        return when (calendar.get(java.util.Calendar.DAY_OF_WEEK)) {
            java.util.Calendar.SUNDAY -> 7
            java.util.Calendar.MONDAY -> 1
            java.util.Calendar.TUESDAY -> 2
            java.util.Calendar.WEDNESDAY -> 3
            java.util.Calendar.THURSDAY -> 4
            java.util.Calendar.FRIDAY -> 5
            java.util.Calendar.SATURDAY -> 6
            else -> 0
        }
    }

    /**
     * Maps a comma list of 1 = Monday … 7 = Sunday to RRULE day codes, e.g. "1,3,5" gives
     * "MO,WE,FR". A number outside 1–7 leaves an empty entry, and a non-numeric entry makes toInt
     * throw NumberFormatException.
     */
    private fun getDaysString(days: String): String {
        return days.split(",").map {
            when (it.toInt()) {
                1 -> "MO"
                2 -> "TU"
                3 -> "WE"
                4 -> "TH"
                5 -> "FR"
                6 -> "SA"
                7 -> "SU"
                else -> ""
            }

        }.joinToString(",")
    }

    /**
     * Like getDaysString, but prefixes an ordinal and drops out-of-range numbers: ["2","4"] with
     * weekNumber 3 gives "3TU,3TH", and with -1 gives "-1TU,-1TH".
     */
    private fun recurrenceDaysOfWeekWithDays(days: List<String>, weekNumber: Int = 0): String {
        val ret = ArrayList<String>()
        val week = if (weekNumber != 0) "$weekNumber" else ""
        days.forEach {
            when (it.toInt()) {
                1 -> {
                    ret.add(week + "MO")
                }
                2 -> {
                    ret.add(week + "TU")
                }
                3 -> {
                    ret.add(week + "WE")
                }
                4 -> {
                    ret.add(week + "TH")
                }
                5 -> {
                    ret.add(week + "FR")
                }
                6 -> {
                    ret.add(week + "SA")
                }
                7 -> {
                    ret.add(week + "SU")
                }
            }
        }
        return ret.joinToString(",")
    }

    /**
     * Returns null when the repeat type is unknown or lacks the days it needs; count and interval
     * are clamped so 0 becomes 1.
     */
    private fun recurrenceRule(task: Task): String? {
        val endDate = task.safeEndDate?.toStringFormat("yyyyMMdd'T'HHmmss'Z'")
        var repeatType = task.safeRepeatType
        val repeatDays = task.safeRepeatDays
        var repeatCount = Math.max(1, task.safeRepeatCount)
        val repetitionInterval = Math.max(1, task.safeRepetitionInterval)

        var rRule: String? = null

        // A PerDay task limited to certain days becomes a weekly rule with interval 1 on those
        // days.
        if (repeatType == "PerDay" && repeatDays.isNullOrEmpty().not()) {
            repeatType = "Weekly"
            repeatCount = 1
        }

        when (repeatType) {
            "PerDay" -> {
                rRule = "RRULE:FREQ=DAILY;INTERVAL=1"
            }
            "PeriodDays" -> {
                // repeatCount is the day interval here, e.g. 3 means every third day.
                rRule = "RRULE:FREQ=DAILY;INTERVAL=$repeatCount"
            }
            "Weekly" -> {
                if (repeatDays.isNullOrEmpty().not()) {
                    val daysString =
                        if (repeatDays.isNullOrEmpty().not()) getDaysString(task.safeRepeatDays ?: return null) else ""
                    rRule = "RRULE:FREQ=WEEKLY;INTERVAL=$repeatCount;BYDAY=$daysString"
                }
            }
            "Monthly" -> {
                if (repeatDays.isNullOrEmpty().not()) {
                    // Repeat days pass through unchanged as month days, e.g. "1,15" gives
                    // BYMONTHDAY=1,15.
                    rRule = "RRULE:FREQ=MONTHLY;INTERVAL=$repeatCount;BYMONTHDAY=${task.safeRepeatDays}"
                }
            }
            "Yearly", "Weekly_Specific" -> {
                // These two types use repetitionInterval as INTERVAL and repeatCount as the
                // ordinal; Weekly_Specific is written as a monthly rule.
                var byMonthDay: String? = null
                val freq = if (repeatType == "Yearly") "YEARLY" else "MONTHLY"

                if (repeatDays.isNullOrEmpty().not()) {
                    // A count of 6 becomes -1, the last occurrence in the period.
                    val countInt = if (repeatCount == 6) -1 else repeatCount
                    val element = repeatDays?.split(",")?.first()

                    val elInt = element?.toIntOrNull()
                    // For numeric days, days "1" with count 2 gives BYDAY=2MO, the second Monday.
                    if (elInt != null) {
                        byMonthDay = recurrenceDaysOfWeekWithDays(
                            repeatDays?.split(",") ?: return null,
                            countInt
                        )
                    } else {

                        // Keywords list all matching weekdays and choose one with BYSETPOS, e.g.
                        // "weekday" with count 2 gives MO,TU,WE,TH,FR;BYSETPOS=2; an unknown
                        // keyword leaves BYDAY empty.
                        byMonthDay = when (repeatDays) {
                            "weekend_day" -> recurrenceDaysOfWeekWithDays(listOf("7", "6"))
                            "weekday" -> recurrenceDaysOfWeekWithDays(listOf("1", "2", "3", "4", "5"))
                            "day" -> recurrenceDaysOfWeekWithDays(listOf("7", "1", "2", "3", "4", "5", "6"))
                            else -> ""
                        }
                        byMonthDay += ";BYSETPOS=$countInt"

                    }
                }
                // Without repeat days, Yearly still gets a month-only rule, while Weekly_Specific
                // returns null.
                val months = if (repeatType == "Yearly") ";BYMONTH=${task.safeMonths}" else ""
                if (byMonthDay != null) {
                    rRule =
                        "RRULE:FREQ=$freq;INTERVAL=$repetitionInterval;BYDAY=$byMonthDay${months}"
                } else if (repeatType == "Yearly") {
                    rRule = "RRULE:FREQ=YEARLY;INTERVAL=$repetitionInterval;BYMONTH=${task.safeMonths}"
                }
            }
        }

        var recurrence = rRule
        // UNTIL is added only when both a rule and an end date exist.
        if (rRule != null && rRule.isNotEmpty() && endDate != null) {
            recurrence = "$rRule;UNTIL=$endDate"
        }

        return recurrence
    }
}
