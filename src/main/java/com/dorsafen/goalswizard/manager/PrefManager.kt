/*
 * Keeps the app's settings, counters, dates and id lists in one private SharedPreferences file,
 * behind a singleton. init must run before any other member, because pref and editor are lateinit
 * and any earlier access throws UninitializedPropertyAccessException. Each setting is a private
 * key constant plus a getter, which supplies a default when the key is absent, and a setter, which
 * stages the value on the shared editor and then commits (synchronous) or applies (asynchronous).
 * Date and id lists are stored as string sets of decimal numbers and sorted on read, and one map
 * is stored as a JSON string. The last region exposes many of the same pairs again as Kotlin
 * properties.
 */
package com.dorsafen.goalswizard.manager

import android.content.Context
import android.content.SharedPreferences
import com.dorsafen.goalswizard.wizard.AuthenticationManager
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

/**
 * All state lives in this single object, so every caller in the process shares one preference
 * handle and one editor.
 */
object PrefManager {

    /**
     * Set only by init. Every getter reads through it, so the file name and mode chosen in init
     * apply to every key below.
     */
    private lateinit var pref: SharedPreferences
    /**
     * Obtained once in init and reused by nearly every setter instead of calling edit() per write.
     * A value staged on it is saved by whichever commit or apply runs next, even if another setter
     * issues it.
     */
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Only this method is synchronized; the getters and setters below are not. Calling init again
     * replaces both the preference handle and the editor with new ones.
     */
    @Synchronized
    fun init(context: Context) {
        // MODE_PRIVATE keeps the file readable only by this app. The file name comes from
        // PREF_NAME, so renaming that constant would start from an empty file.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = pref.edit()
    }

    /**
     * A const val is inlined at compile time, so declaring it after init does not leave init with
     * an unset value. Every key string below must stay unchanged, or values already on devices can
     * no longer be found.
     */
    private const val PREF_NAME = "androidhive-welcome"
    private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    /**
     * Reads true until setFirstTimeLaunch stores something, so a fresh install counts as a first
     * launch with no setup step.
     */
    fun isFirstTimeLaunch(): Boolean {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
        // commit writes to disk before returning and reports success as a Boolean. That result is
        // not used here.
        editor.commit()
    }

    /**
     * The stored key text is kept exactly as written. Changing its spelling would make earlier
     * saved values unreachable.
     */
    private const val APP_LAUNCHED = "app_lunched_key"
    /**
     * Defaults to false when the key has never been written.
     */
    fun getAppLunched(): Boolean {
        return pref.getBoolean(APP_LAUNCHED, false)
    }

    fun setAppLunched(value: Boolean) {
        editor.putBoolean(APP_LAUNCHED, value)
        editor.commit()
    }

    private const val OPEN_RATE = "open_rate"
    /**
     * Defaults to false when nothing has been stored.
     */
    fun getOpenRate(): Boolean {
        return pref.getBoolean(OPEN_RATE, false)
    }

    fun setOpenRate(isFirstTime: Boolean) {
        editor.putBoolean(OPEN_RATE, isFirstTime)
        editor.commit()
    }

    private const val RATE_START_TIME = "rate_start_time"
    /**
     * Returns 0 when never set, so callers cannot tell an unset start time from one stored as 0.
     */
    fun getRateStartTime(): Long {
        return pref.getLong(RATE_START_TIME, 0)
    }

    fun setRateStartTime(startTime: Long) {
        editor.putLong(RATE_START_TIME, startTime)
        editor.commit()
    }

    private const val RATE_SHOW_COUNT = "rate_show_count"
    /**
     * Starts at 0. Callers that count shows read this value, add to it and write it back with
     * setRateShowCount.
     */
    fun getRateShowCount(): Int {
        return pref.getInt(RATE_SHOW_COUNT, 0)
    }

    fun setRateShowCount(count: Int) {
        editor.putInt(RATE_SHOW_COUNT, count)
        editor.commit()
    }

    private const val TOOL_TIPS = "tool_tip"
    /**
     * Defaults to true, so tips count as enabled until a caller turns them off.
     */
    fun getToolTip(): Boolean {
        return pref.getBoolean(TOOL_TIPS, true)
    }

    fun setToolTip(value: Boolean) {
        editor.putBoolean(TOOL_TIPS, value)
        editor.commit()
    }

    private const val INIT_LANGUAGE = "init_language"
    /**
     * Defaults to false until setInitLanguage(true) is stored.
     */
    fun getInitLanguage(): Boolean {
        return pref.getBoolean(INIT_LANGUAGE, false)
    }

    fun setInitLanguage(initLanguage: Boolean) {
        editor.putBoolean(INIT_LANGUAGE, initLanguage)
        editor.commit()
    }

    private const val LANGUAGE_KEY = "language"
    fun getLanguage(): String {
        // getString is nullable on the platform, so the elvis fallback repeats "en" and makes the
        // return type non-null. A missing key therefore reads as "en".
        return pref.getString(LANGUAGE_KEY, "en") ?: "en"
    }

    fun setLanguage(lang: String) {
        editor.putString(LANGUAGE_KEY, lang)
        editor.commit()
    }

    private const val AUTO_THEME = "auto_theme"
    /**
     * Defaults to false when no value has been saved.
     */
    fun isAutoThemeActivated(): Boolean {
        return pref.getBoolean(AUTO_THEME, false)
    }

    fun setAutoThemeActivated(value: Boolean) {
        editor.putBoolean(AUTO_THEME, value)
        editor.commit()
    }

    private const val SELECTED_THEME = "selected_theme"
    /**
     * A missing key reads as "" rather than null. Because setTheme skips null, a stored theme
     * cannot be removed through this pair.
     */
    fun getTheme(): String? {
        return pref.getString(SELECTED_THEME, "")
    }

    /**
     * A null argument writes and commits nothing, so the previous theme stays stored.
     */
    fun setTheme(theme: String?) {
        theme?.let {
            editor.putString(SELECTED_THEME, it)
            editor.commit()
        }
    }

    private const val TIMEKEEPER_UNIT = "timekeeper_unit"
    /**
     * Returns "" when the key is absent.
     */
    fun getTimekeeperUnit(): String? {
        return pref.getString(TIMEKEEPER_UNIT, "")
    }

    /**
     * As with setTheme, a null unit leaves the old value untouched. setTimekeeperType below
     * handles null differently.
     */
    fun setTimekeeperUnit(unit: String?) {
        unit?.let {
            editor.putString(TIMEKEEPER_UNIT, unit)
            editor.commit()
        }
    }

    private const val TIMEKEEPER_VALUE = "timekeeper_value"
    fun getTimekeeperValue(): Int {
        // -1 marks "not set"; the duration and object id getters below use the same sentinel.
        return pref.getInt(TIMEKEEPER_VALUE, -1)
    }

    fun setTimekeeperValue(value: Int) {
        editor.putInt(TIMEKEEPER_VALUE, value)
        editor.commit()
    }

    private const val TIMEKEEPER_DURATION = "timekeeper_duration"
    fun getTimekeeperDuration(): Int {
        return pref.getInt(TIMEKEEPER_DURATION, -1)
    }

    fun setTimekeeperDuration(duration: Int) {
        editor.putInt(TIMEKEEPER_DURATION, duration)
        editor.commit()
    }

    private const val TIMEKEEPER_OBJECT_ID = "timekeeper_object_id"
    /**
     * Returns -1L when no object id is stored.
     */
    fun getTimekeeperObjectId(): Long {
        return pref.getLong(TIMEKEEPER_OBJECT_ID, -1)
    }

    fun setTimekeeperObjectId(objectId: Long) {
        editor.putLong(TIMEKEEPER_OBJECT_ID, objectId)
        editor.commit()
    }

    private const val TIMEKEEPER_TYPE = "timekeeper_type"
    /**
     * Defaults to "" when the key is absent.
     */
    fun getTimekeeperType(): String? = pref.getString(TIMEKEEPER_TYPE, "")

    /**
     * Unlike setTimekeeperUnit, null is passed straight to putString. SharedPreferences treats a
     * null string as a removal, so the getter returns "" afterwards.
     */
    fun setTimekeeperType(type: String?) {
        editor.putString(TIMEKEEPER_TYPE, type)
        editor.commit()
    }

    private const val TIMEKEEPER_IS_WORKING = "timekeeper_is_working"
    fun getTimekeeperIsWorking(): Boolean {
        // Defaults to false when nothing has been stored.
        return pref.getBoolean(TIMEKEEPER_IS_WORKING, false)
    }

    fun setTimekeeperIsWorking(value: Boolean) {
        editor.putBoolean(TIMEKEEPER_IS_WORKING, value)
        editor.commit()
    }

    private const val TIMEKEEPER_WORKING_TIME = "timekeeper_working_time"
    fun getTimekeeperWorkingTime(): Long {
        // Returns 0 until a working time is stored.
        return pref.getLong(TIMEKEEPER_WORKING_TIME, 0)
    }

    fun setTimekeeperWorkingTime(objectId: Long) {
        editor.putLong(TIMEKEEPER_WORKING_TIME, objectId)
        editor.commit()
    }

    private const val FRIENDS_INVITED_ME_COUNT = "friends_invited_me_count"
    fun getFriendsInvitedMeCount(): Int {
        // -1 means no count has been stored yet, which sets it apart from a real count of 0.
        return pref.getInt(FRIENDS_INVITED_ME_COUNT, -1)
    }

    fun setFriendsInvitedMeCount(count: Int) {
        editor.putInt(FRIENDS_INVITED_ME_COUNT, count)
        editor.commit()
    }

    private const val INVITE_FRIEND_POPUP_ENABLED = "invite_friend_popup_enabled"
    fun isInviteFriendPopupEnabled(): Boolean {
        // Defaults to true, so the popup counts as enabled until it is switched off.
        return pref.getBoolean(INVITE_FRIEND_POPUP_ENABLED, true)
    }

    fun setInviteFriendPopupEnabled(enable: Boolean) {
        editor.putBoolean(INVITE_FRIEND_POPUP_ENABLED, enable)
        editor.commit()
    }

    private const val INVITE_FRIEND_POPUP_SHOWN_DATES = "invite_friend_popup_shown_dates"
    fun getInviteFriendPopupShownDates(): MutableList<Date> {
        // With null as the default, a missing key returns a new empty list. Callers may change the
        // returned list without affecting storage until they pass it back to the setter.
        val saved = pref.getStringSet(INVITE_FRIEND_POPUP_SHOWN_DATES, null)
            ?: return mutableListOf()
        // Each stored string is epoch milliseconds. Sets have no order, so the dates are sorted
        // ascending after parsing; {"2000","1000"} reads back as [Date(1000), Date(2000)]. A
        // non-numeric entry would make toLong throw NumberFormatException.
        return saved.toList().map { Date(it.toLong()) }.sorted().toMutableList()
    }

    fun setInviteFriendPopupShownDates(array: MutableList<Date>) {
        // Converting to a set merges dates with the same millisecond: [Date(5), Date(5), Date(3)]
        // is stored as {"5","3"} and reads back as [Date(3), Date(5)]. An empty list stores an
        // empty set rather than removing the key.
        val unique = array.map { it.time.toString() }.toSet()
        editor.putStringSet(INVITE_FRIEND_POPUP_SHOWN_DATES, unique)
        editor.commit()
    }

    private const val PIN_CODE = "pin_code"
    fun getPinCode(): String? {
        // Returns "" when no PIN is stored, and also after setPinCode(null).
        return pref.getString(PIN_CODE, "")
    }

    /**
     * null removes the key rather than storing an empty value. Both branches commit right away.
     */
    fun setPinCode(pin: String?) {
        pin?.let {
            editor.putString(PIN_CODE, it)
            editor.commit()
        } ?: run {
            editor.remove(PIN_CODE)
            editor.commit()
        }
    }

    private const val DAILY_TIPS_DATE = "daily_tips_date"
    /**
     * Returns 0 until a date is stored.
     */
    fun getDailyTipsDate(): Long {
        return pref.getLong(DAILY_TIPS_DATE, 0)
    }

    fun setDailyTipsDate(date: Long) {
        editor.putLong(DAILY_TIPS_DATE, date)
        editor.commit()
    }

    private const val DAILY_TIPS_AUTHOR = "daily_tips_author"
    fun getDailyTipsAuthor(): String? {
        // Returns "" when the key is absent.
        return pref.getString(DAILY_TIPS_AUTHOR, "")
    }

    fun setDailyTipsAuthor(author: String?) {
        // A null author is passed to putString, which removes the key, so the getter falls back to
        // "".
        editor.putString(DAILY_TIPS_AUTHOR, author)
        editor.commit()
    }

    private const val DAILY_TIPS_TIP = "daily_tips_tip"
    fun getDailyTipsTip(): String? {
        // Same "" default as the author; a null passed to setDailyTipsTip removes the key.
        return pref.getString(DAILY_TIPS_TIP, "")
    }

    fun setDailyTipsTip(tip: String?) {
        editor.putString(DAILY_TIPS_TIP, tip)
        editor.commit()
    }

    private const val DAILY_TIPS_LABEL = "daily_tips_label"
    fun getDailyTipsLabel(): String? {
        // Returns "" when no label is stored.
        return pref.getString(DAILY_TIPS_LABEL, "")
    }

    fun setDailyTipsLabel(tip: String?) {
        editor.putString(DAILY_TIPS_LABEL, tip)
        editor.commit()
    }

    private const val TODAY_TIPS_ENABLE = "today_tips_enable"
    fun getTodayTipsEnable(): Boolean {
        // Defaults to true, so today's tips count as on until disabled.
        return pref.getBoolean(TODAY_TIPS_ENABLE, true)
    }

    fun setTodayTipsEnable(tips: Boolean) {
        editor.putBoolean(TODAY_TIPS_ENABLE, tips)
        editor.commit()
    }

    private const val TODAY_TIPS_DISABLE_DAY = "today_tips_disable_day"
    fun getTodayTipsDisableDay(): Long {
        // Returns 0 when no disable day has been saved.
        return pref.getLong(TODAY_TIPS_DISABLE_DAY, 0)
    }

    fun setTodayTipsDisableDay(day: Long) {
        editor.putLong(TODAY_TIPS_DISABLE_DAY, day)
        editor.commit()
    }

    private const val JOURNAL_PAGE_OPEN_COUNT = "journal_page_open_count"
    fun getJournalPageOpenCount(): Long {
        // Defaults to 1, not 0, so the first read before any write already returns 1.
        return pref.getLong(JOURNAL_PAGE_OPEN_COUNT, 1)
    }

    fun setJournalPageOpenCount(count: Long) {
        editor.putLong(JOURNAL_PAGE_OPEN_COUNT, count)
        // apply updates the in-memory values at once and writes to disk in the background, with no
        // result reported. The setters from here on mix apply and commit on the same editor.
        editor.apply()
    }

    private const val STATS_PAGE_OPEN_COUNT = "stats_page_open_count"
    fun getStatsPageOpenCount(): Long {
        // Also defaults to 1 before any value is written.
        return pref.getLong(STATS_PAGE_OPEN_COUNT, 1)
    }

    fun setStatsPageOpenCount(count: Long) {
        editor.putLong(STATS_PAGE_OPEN_COUNT, count)
        editor.apply()
    }

    private const val FIRST_OPEN_TIME = "first_open_time"
    fun getFirstOpenTime(): Long {
        // Returns 0 until a first-open time is stored.
        return pref.getLong(FIRST_OPEN_TIME, 0)
    }

    fun setFirstOpenTime(count: Long) {
        editor.putLong(FIRST_OPEN_TIME, count)
        editor.apply()
    }

    private const val MIGRATED_PREFERENCES_1 = "migrated_preferences_1"
    fun getMigratedPreferences1(): Boolean {
        // Stays false until setMigratedPreferences1(true) is stored.
        return pref.getBoolean(MIGRATED_PREFERENCES_1, false)
    }

    fun setMigratedPreferences1(migrate: Boolean) {
        editor.putBoolean(MIGRATED_PREFERENCES_1, migrate)
        editor.commit()
    }

    private const val OPEN_GOALS_WEB_PAGE_COUNT = "open_goals_web_page_count"
    /**
     * The web page counters here and below each default to 0 and are saved with apply.
     */
    fun getOpenWebPageCountGoals(): Int = pref.getInt(OPEN_GOALS_WEB_PAGE_COUNT, 0)
    fun setOpenWebPageCountGoals(count: Int) {
        editor.putInt(OPEN_GOALS_WEB_PAGE_COUNT, count)
        editor.apply()
    }

    private const val APP_VERSION_FOR_REMINDER = "app_version_for_reminder"
    /**
     * Returns "" when no version has been saved; a null passed to the setter removes the key.
     */
    fun getAppVersionForReminder(): String? =
        pref.getString(APP_VERSION_FOR_REMINDER, "")
    fun setAppVersionForReminder(appVersion: String?) {
        editor.putString(APP_VERSION_FOR_REMINDER, appVersion)
        editor.apply()
    }

    private const val USED_APP_COUNT = "used_app_count"
    /**
     * Defaults to 0 and is saved with apply.
     */
    fun getUsedAppCount(): Int = pref.getInt(USED_APP_COUNT, 0)
    fun setUsedAppCount(count: Int) {
        editor.putInt(USED_APP_COUNT, count)
        editor.apply()
    }

    private const val SAVE_MOTIVATION = "save_motivation"
    /**
     * Defaults to true when the key is absent.
     */
    fun getSaveMotivation(): Boolean = pref.getBoolean(SAVE_MOTIVATION, true)
    fun setSaveMotivation(migrate: Boolean) {
        editor.putBoolean(SAVE_MOTIVATION, migrate)
        editor.apply()
    }

    private const val GOOGLE_CALENDAR_SYNC = "google_calendar_sync"
    /**
     * Defaults to false, so sync counts as off until enabled.
     */
    fun getGoogleCalendarSync(): Boolean = pref.getBoolean(GOOGLE_CALENDAR_SYNC, false)
    fun setGoogleCalendarSync(isSync: Boolean) {
        editor.putBoolean(GOOGLE_CALENDAR_SYNC, isSync)
        editor.apply()
    }

    private const val GOOGLE_CALENDAR_SYNC_BY_ID = "google_calendar_sync_by_id"
    /**
     * Returns "" when nothing is stored; null in the setter removes the key.
     */
    fun getGoogleCalendarSyncById(): String? = pref.getString(GOOGLE_CALENDAR_SYNC_BY_ID, "")
    fun setGoogleCalendarSyncById(syncById: String?) {
        editor.putString(GOOGLE_CALENDAR_SYNC_BY_ID, syncById)
        editor.apply()
    }

    private const val GOOGLE_CALENDAR_BY_ID = "google_calendar_by_id"
    /**
     * Returns 0 when no calendar id is stored.
     */
    fun getGoogleCalendarById(): Long = pref.getLong(GOOGLE_CALENDAR_BY_ID, 0)
    fun setGoogleCalendarById(calendarId: Long) {
        editor.putLong(GOOGLE_CALENDAR_BY_ID, calendarId)
        editor.apply()
    }

    private const val GOOGLE_CALENDAR_BY_CALENDAR_ID = "google_calendar_by_calendar_id"
    /**
     * Returns "" when the key is absent.
     */
    fun getGoogleCalendarByCalendarId(): String? =
        pref.getString(GOOGLE_CALENDAR_BY_CALENDAR_ID, "")
    fun setGoogleCalendarByCalendarId(calendarId: String?) {
        editor.putString(GOOGLE_CALENDAR_BY_CALENDAR_ID, calendarId)
        editor.apply()
    }

    private const val OPEN_CORE_WEB_PAGE_COUNT = "open_core_web_page_count"
    fun getOpenCoreWebPageCount(): Int = pref.getInt(OPEN_CORE_WEB_PAGE_COUNT, 0)
    fun setOpenCoreWebPageCount(count: Int) {
        editor.putInt(OPEN_CORE_WEB_PAGE_COUNT, count)
        editor.apply()
    }

    private const val OPEN_HABITS_WEB_PAGE_COUNT = "open_habits_web_page_count"
    fun getOpenHabitsWebPageCount(): Int = pref.getInt(OPEN_HABITS_WEB_PAGE_COUNT, 0)
    fun setOpenHabitsWebPageCount(count: Int) {
        editor.putInt(OPEN_HABITS_WEB_PAGE_COUNT, count)
        editor.apply()
    }

    private const val OPEN_DREAMS_WEB_PAGE_COUNT = "open_dreams_web_page_count"
    fun getOpenDreamsWebPageCount(): Int = pref.getInt(OPEN_DREAMS_WEB_PAGE_COUNT, 0)
    fun setOpenDreamsWebPageCount(count: Int) {
        editor.putInt(OPEN_DREAMS_WEB_PAGE_COUNT, count)
        editor.apply()
    }

    private const val OPEN_LIFE_WEB_PAGE_COUNT = "open_life_web_page_count"
    fun getOpenLifeWebPageCount(): Int = pref.getInt(OPEN_LIFE_WEB_PAGE_COUNT, 0)
    fun setOpenLifeWebPageCount(count: Int) {
        editor.putInt(OPEN_LIFE_WEB_PAGE_COUNT, count)
        editor.apply()
    }

    private const val OPEN_SUPPORT_WEB_PAGE_COUNT = "open_support_web_page_count"
    fun getOpenSupportWebPageCount(): Int = pref.getInt(OPEN_SUPPORT_WEB_PAGE_COUNT, 0)
    fun setOpenSupportWebPageCount(count: Int) {
        editor.putInt(OPEN_SUPPORT_WEB_PAGE_COUNT, count)
        editor.apply()
    }

//region Auth

    private const val PREFERENCE_KEY_AUTHENTICATION_STATE = "auth_state"
    /**
     * The state is stored as an enum ordinal, and the default is the ordinal of Undefined.
     * Reordering that enum's constants would change what numbers already on devices mean.
     */
    fun getPreferenceKeyAuthenticationState(): Int =
        pref.getInt(PREFERENCE_KEY_AUTHENTICATION_STATE, AuthenticationManager.AuthenticationState.Undefined.ordinal)

    fun setPreferenceKeyAuthenticationState(state: Int) {
        editor.putInt(PREFERENCE_KEY_AUTHENTICATION_STATE, state)
        editor.commit()
    }

    private const val PREFERENCE_KEY_AUTHENTICATION_EMAIL = "auth_email"
    fun getPreferenceKeyAuthorizedEmail(): String? {
        // Unlike most string getters here, the default is null, so "no email stored" reads as null
        // rather than "".
        return pref.getString(PREFERENCE_KEY_AUTHENTICATION_EMAIL, null)
    }

    fun setPreferenceKeyAuthorizedEmail(email: String?) {
        editor.putString(PREFERENCE_KEY_AUTHENTICATION_EMAIL, email)
        editor.commit()
    }

    private const val PREFERENCE_KEY_AUTHENTICATION_PLAN = "auth_plan"
    fun getPreferenceKeyAuthorizedPlan(): String? {
        // Also defaults to null when no plan is stored.
        return pref.getString(PREFERENCE_KEY_AUTHENTICATION_PLAN, null)
    }

    fun setPreferenceKeyAuthorizedPlan(plan: String?) {
        editor.putString(PREFERENCE_KEY_AUTHENTICATION_PLAN, plan)
        editor.commit()
    }

    private const val PREFERENCE_KEY_IS_REGISTERED_DEVICE = "is_registered_device"
    fun getPreferenceKeyIsRegisteredDevice(): Boolean {
        // The key is the base name plus the current email, so each email has its own flag. With no
        // email stored, Kotlin string concatenation appends "null" and gives
        // "is_registered_devicenull". The email must be set before this flag is read or written
        // for it to match that account.
        return pref.getBoolean(PREFERENCE_KEY_IS_REGISTERED_DEVICE + getPreferenceKeyAuthorizedEmail(), false)
    }

    fun setPreferenceKeyIsRegisteredDevice(isRegisteredDevice: Boolean) {
        // Uses the same email-suffixed key as the getter, so changing the email between a write
        // and a later read points them at different keys.
        editor.putBoolean(PREFERENCE_KEY_IS_REGISTERED_DEVICE + getPreferenceKeyAuthorizedEmail(), isRegisteredDevice)
        editor.commit()
    }

    private const val REFRESH_ALL_DATA = "refresh_all_data"
    /**
     * Defaults to true, so a full refresh is requested until it is set to false.
     */
    fun getRefreshAllData(): Boolean = pref.getBoolean(REFRESH_ALL_DATA, true)
    fun setRefreshAllData(isRegisteredDevice: Boolean) {
        editor.putBoolean(REFRESH_ALL_DATA, isRegisteredDevice)
        editor.commit()
    }

    private const val FIRST_DAY_OF_THE_WEEK = "first_day_of_the_week"
    /**
     * The default is Calendar.SUNDAY (value 1), so stored values are expected in Calendar's
     * day-of-week numbering.
     */
    fun getFirstDayOfTheWeek(): Int = pref.getInt(FIRST_DAY_OF_THE_WEEK, Calendar.SUNDAY)
    fun setFirstDayOfTheWeek(value: Int) {
        editor.putInt(FIRST_DAY_OF_THE_WEEK, value)
        editor.commit()
    }

//endregion

//region Personal guidance

    private const val PERSONAL_GUIDANCE_DISABLED = "personal_guidance_disabled"
    fun getPersonalGuidanceDisabled(): Boolean =
        pref.getBoolean(PERSONAL_GUIDANCE_DISABLED, false)
    fun setPersonalGuidanceDisabled(value: Boolean) {
        editor.putBoolean(PERSONAL_GUIDANCE_DISABLED, value)
        editor.commit()
    }

    private const val PERSONAL_GUIDANCE_REMIND_LATER = "personal_guidance_remind_later"
    fun getPersonalGuidanceRemindLater(): Boolean =
        pref.getBoolean(PERSONAL_GUIDANCE_REMIND_LATER, false)
    fun setPersonalGuidanceRemindLater(value: Boolean) {
        editor.putBoolean(PERSONAL_GUIDANCE_REMIND_LATER, value)
        editor.commit()
    }

    private const val PERSONAL_GUIDANCE_DATES_SHOWN = "personal_guidance_dates-shown"
    fun getPersonalGuidanceDatesWasShown(): MutableList<Date> {
        // Missing key returns a fresh empty list. Otherwise each stored string is parsed as epoch
        // milliseconds and the dates are sorted ascending.
        val saved = pref.getStringSet(PERSONAL_GUIDANCE_DATES_SHOWN, null) ?: return mutableListOf()
        return saved.toList().map { Date(it.toLong()) }.sorted().toMutableList()
    }
    fun setPersonalGuidanceDatesWasShown(array: MutableList<Date>?) {
        // Both a null and an empty list take the else branch. There putStringSet with null removes
        // the key, unlike the invite-popup setter, which stores an empty set.
        if (!array.isNullOrEmpty()) {
            val unique = array.map { it.time.toString() }.toSet()
            editor.putStringSet(PERSONAL_GUIDANCE_DATES_SHOWN, unique)
            editor.commit()
        } else {
            // After this removal the getter's null default applies and it returns an empty list.
            editor.putStringSet(PERSONAL_GUIDANCE_DATES_SHOWN, null)
            editor.commit()
        }
    }

//endregion

//region Data from menu

    private const val SELECTED_TAB_JOURNAL = "selected_tab_journal"
    /**
     * Defaults to tab 0 when nothing is stored.
     */
    fun getSelectedJournalTab(): Int = pref.getInt(SELECTED_TAB_JOURNAL, 0)
    fun setSelectedJournalTab(value: Int) {
        editor.putInt(SELECTED_TAB_JOURNAL, value)
        editor.commit()
    }

    private const val SELECTED_TAB_ACTIVITIES = "selected_tab_activities"
    /**
     * Defaults to tab 0, as for the journal tab.
     */
    fun getSelectedActivityTab(): Int = pref.getInt(SELECTED_TAB_ACTIVITIES, 0)
    fun setSelectedActivityTab(value: Int) {
        editor.putInt(SELECTED_TAB_ACTIVITIES, value)
        editor.commit()
    }

//endregion

    private const val FULL_SYNC_DATE = "full_sync_date"
    fun getFullSyncDate(): Date? {
        // 0 is the "no sync yet" marker stored by the setter.
        val l = pref.getLong(FULL_SYNC_DATE, 0L)
        // A stored Date(0), the epoch itself, cannot be told apart from "never synced" and reads
        // back as null.
        return if (l == 0L) null else Date(l)
    }
    fun setFullSyncDate(value: Date?) {
        // A null date is stored as 0L instead of removing the key.
        editor.putLong(FULL_SYNC_DATE, value?.time ?: 0L)
        editor.commit()
    }

    private const val WIDGET_TODAY_ORDER = "widget_today_order"
    fun getWidgetTodayOrder(): String? {
        // Defaults to null; the setter's null removes the key, so the getter returns null again.
        return pref.getString(WIDGET_TODAY_ORDER, null)
    }

    fun setWidgetTodayOrder(orderIds: String?) {
        editor.putString(WIDGET_TODAY_ORDER, orderIds)
        editor.commit()
    }

    private const val TEMP_USERNAME = "temp_username"
    fun getTempUsername(): String? {
        // Defaults to null when no temporary username is stored.
        return pref.getString(TEMP_USERNAME, null)
    }
    fun setTempUsername(username: String?) {
        editor.putString(TEMP_USERNAME, username)
        editor.commit()
    }

    private const val PLUS_BUTTON_RIGHT = "Plus_Button_Right"
    fun isRightPlusButtonPosition(): Boolean {
        // Defaults to true, so the button counts as on the right until changed.
        return pref.getBoolean(PLUS_BUTTON_RIGHT, true)
    }

    fun setRightPlusButtonPosition(isRight: Boolean) {
        editor.putBoolean(PLUS_BUTTON_RIGHT, isRight)
        editor.commit()
    }

    private const val UD_KEY_GPT_Is_Free_Trial_Used = "UD_KEY_GPT_Is_Free_Trial_Used"
    /**
     * Defaults to false when no value is stored.
     */
    fun isGPTFreeTrialUsed(): Boolean = pref.getBoolean(UD_KEY_GPT_Is_Free_Trial_Used, false)

    fun setGPTFreeTrialUsed(isFreeTrialUsed: Boolean) {
        editor.putBoolean(UD_KEY_GPT_Is_Free_Trial_Used, isFreeTrialUsed)
        editor.commit()
    }

    private const val UD_KEY_GPT_Number_Of_Generations_This_Month = "UD_KEY_GPT_Number_Of_Generations_This_Month"
    /**
     * Builds a new HashMap each call, so callers get a copy and must pass it back to the setter to
     * save changes.
     */
    fun getGptNumberOfGenerationsThisMonth(): Map<String, Int> {
        val map = HashMap<String, Int>()
        val mapJson = pref.getString(UD_KEY_GPT_Number_Of_Generations_This_Month, null)
        if (mapJson != null) {
            // Throws JSONException if the stored text is not a JSON object.
            val jsonObject = JSONObject(mapJson)
            for (key in jsonObject.keys()) {
                // Each value is read with getInt; a stored {"a":3} becomes a map with a = 3. A
                // value that cannot be read as an int throws JSONException.
                map[key] = jsonObject.getInt(key)
            }
        }
        // Returns an empty map when nothing has been stored.
        return map
    }

    fun setGptNumberOfGenerationsThisMonth(inputMap: Map<String, Int>) {
        // JSONObject turns the map into an object with one field per entry, for example mapOf("a"
        // to 3) becomes {"a":3}.
        val mapJson = JSONObject(inputMap).toString()
        // Uses its own new editor instead of the shared one, so edits staged on the shared editor
        // are not saved by this apply. Removals in one edit are applied before puts, so the key
        // ends up holding the new JSON.
        pref.edit().remove(UD_KEY_GPT_Number_Of_Generations_This_Month)
            .putString(UD_KEY_GPT_Number_Of_Generations_This_Month, mapJson).apply()
    }

    private const val UD_KEY_IdsOfGoalsWithGPTCreatedPlans = "UD_KEY_IdsOfGoalsWithGPTCreatedPlans"
    fun getIdsOfGoalsWithGPTCreatedPlans(): MutableList<Long> {
        // Missing key returns a new empty list the caller may change freely.
        val saved = pref.getStringSet(UD_KEY_IdsOfGoalsWithGPTCreatedPlans, null) ?: return mutableListOf()
        // Strings are parsed to Long before sorting, so the order is numeric: {"10","9"} reads
        // back as [9, 10]. A non-numeric entry would throw NumberFormatException.
        return saved.toList().map { it.toLong() }.sorted().toMutableList()
    }

    fun setIdsOfGoalsWithGPTCreatedPlans(array: MutableList<Long>?) {
        // Null and empty both remove the key. Otherwise duplicate ids merge when the list is
        // turned into a set of strings.
        if (!array.isNullOrEmpty()) {
            val unique = array.map { it.toString() }.toSet()
            editor.putStringSet(UD_KEY_IdsOfGoalsWithGPTCreatedPlans, unique)
            editor.commit()
        } else {
            editor.putStringSet(UD_KEY_IdsOfGoalsWithGPTCreatedPlans, null)
            editor.commit()
        }
    }

    private const val UD_KEY_IdsOfGoalsWithAcceptedGPTPlans = "UD_KEY_IdsOfGoalsWithAcceptedGPTPlans"
    fun getIdsOfGoalsWithAcceptedGPTPlans(): MutableList<Long> {
        val saved = pref.getStringSet(UD_KEY_IdsOfGoalsWithAcceptedGPTPlans, null) ?: return mutableListOf()
        // Same parsing and numeric ascending sort as the created-plans list.
        return saved.toList().map { it.toLong() }.sorted().toMutableList()
    }

    fun setIdsOfGoalsWithAcceptedGPTPlans(array: MutableList<Long>?) {
        // As with the other id lists, null or empty removes the key, and the getter then returns
        // an empty list.
        if (!array.isNullOrEmpty()) {
            val unique = array.map { it.toString() }.toSet()
            editor.putStringSet(UD_KEY_IdsOfGoalsWithAcceptedGPTPlans, unique)
            editor.commit()
        } else {
            editor.putStringSet(UD_KEY_IdsOfGoalsWithAcceptedGPTPlans, null)
            editor.commit()
        }
    }

    private const val UD_KEY_IdsOfGPTUpdatedGoals = "UD_KEY_IdsOfGPTUpdatedGoals"
    fun getIdsOfGPTUpdatedGoals(): MutableList<Long> {
        val saved = pref.getStringSet(UD_KEY_IdsOfGPTUpdatedGoals, null) ?: return mutableListOf()
        // Parsed and sorted numerically, like the other id lists.
        return saved.toList().map { it.toLong() }.sorted().toMutableList()
    }

    fun setIdsOfGPTUpdatedGoals(array: MutableList<Long>?) {
        // A non-empty list is stored as a set of decimal strings; null or empty removes the key.
        if (!array.isNullOrEmpty()) {
            val unique = array.map { it.toString() }.toSet()
            editor.putStringSet(UD_KEY_IdsOfGPTUpdatedGoals, unique)
            editor.commit()
        } else {
            editor.putStringSet(UD_KEY_IdsOfGPTUpdatedGoals, null)
            editor.commit()
        }
    }

//region Property access

    // The same values as the get/set pairs above, for callers that read and write them as properties.
    @get:JvmName("tempUsernameProperty") @set:JvmName("tempUsernameProperty")
    var tempUsername: String? get() = getTempUsername(); set(value) = setTempUsername(value)
    /**
     * Each property's accessors would compile to the same JVM names as the existing get/set
     * functions, so the JvmName annotations give them distinct names and avoid a signature clash.
     * Every accessor just calls its pair, so defaults and null handling match that pair.
     */
    @get:JvmName("firstDayOfTheWeekProperty") @set:JvmName("firstDayOfTheWeekProperty")
    var firstDayOfTheWeek: Int get() = getFirstDayOfTheWeek(); set(value) = setFirstDayOfTheWeek(value)
    @get:JvmName("saveMotivationProperty") @set:JvmName("saveMotivationProperty")
    var saveMotivation: Boolean get() = getSaveMotivation(); set(value) = setSaveMotivation(value)
    /**
     * Assigning null removes the stored PIN, and a later read returns "".
     */
    @get:JvmName("pinCodeProperty") @set:JvmName("pinCodeProperty")
    var pinCode: String? get() = getPinCode(); set(value) = setPinCode(value)
    @get:JvmName("timekeeperObjectIdProperty") @set:JvmName("timekeeperObjectIdProperty")
    var timekeeperObjectId: Long get() = getTimekeeperObjectId(); set(value) = setTimekeeperObjectId(value)
    @get:JvmName("timekeeperDurationProperty") @set:JvmName("timekeeperDurationProperty")
    var timekeeperDuration: Int get() = getTimekeeperDuration(); set(value) = setTimekeeperDuration(value)
    @get:JvmName("timekeeperValueProperty") @set:JvmName("timekeeperValueProperty")
    var timekeeperValue: Int get() = getTimekeeperValue(); set(value) = setTimekeeperValue(value)
    /**
     * Assigning null is ignored and keeps the old unit.
     */
    @get:JvmName("timekeeperUnitProperty") @set:JvmName("timekeeperUnitProperty")
    var timekeeperUnit: String? get() = getTimekeeperUnit(); set(value) = setTimekeeperUnit(value)
    /**
     * Assigning null removes the type, and later reads return "".
     */
    @get:JvmName("timekeeperTypeProperty") @set:JvmName("timekeeperTypeProperty")
    var timekeeperType: String? get() = getTimekeeperType(); set(value) = setTimekeeperType(value)
    @get:JvmName("usedAppCountProperty") @set:JvmName("usedAppCountProperty")
    var usedAppCount: Int get() = getUsedAppCount(); set(value) = setUsedAppCount(value)
    @get:JvmName("timekeeperWorkingTimeProperty") @set:JvmName("timekeeperWorkingTimeProperty")
    var timekeeperWorkingTime: Long get() = getTimekeeperWorkingTime(); set(value) = setTimekeeperWorkingTime(value)
    @get:JvmName("timekeeperIsWorkingProperty") @set:JvmName("timekeeperIsWorkingProperty")
    var timekeeperIsWorking: Boolean get() = getTimekeeperIsWorking(); set(value) = setTimekeeperIsWorking(value)
    @get:JvmName("languageProperty") @set:JvmName("languageProperty")
    var language: String get() = getLanguage(); set(value) = setLanguage(value)
    @get:JvmName("toolTipProperty") @set:JvmName("toolTipProperty")
    var toolTip: Boolean get() = getToolTip(); set(value) = setToolTip(value)
    @get:JvmName("todayTipsEnableProperty") @set:JvmName("todayTipsEnableProperty")
    var todayTipsEnable: Boolean get() = getTodayTipsEnable(); set(value) = setTodayTipsEnable(value)
    @get:JvmName("todayTipsDisableDayProperty") @set:JvmName("todayTipsDisableDayProperty")
    var todayTipsDisableDay: Long get() = getTodayTipsDisableDay(); set(value) = setTodayTipsDisableDay(value)
    /**
     * Assigning an empty list removes the key. Reads always return a new list, so changing the
     * returned list in place does not save anything.
     */
    @get:JvmName("personalGuidanceDatesWasShownProperty") @set:JvmName("personalGuidanceDatesWasShownProperty")
    var personalGuidanceDatesWasShown: MutableList<Date> get() = getPersonalGuidanceDatesWasShown(); set(value) = setPersonalGuidanceDatesWasShown(value)
    @get:JvmName("openWebPageCountGoalsProperty") @set:JvmName("openWebPageCountGoalsProperty")
    var openWebPageCountGoals: Int get() = getOpenWebPageCountGoals(); set(value) = setOpenWebPageCountGoals(value)
    @get:JvmName("openSupportWebPageCountProperty") @set:JvmName("openSupportWebPageCountProperty")
    var openSupportWebPageCount: Int get() = getOpenSupportWebPageCount(); set(value) = setOpenSupportWebPageCount(value)
    @get:JvmName("openLifeWebPageCountProperty") @set:JvmName("openLifeWebPageCountProperty")
    var openLifeWebPageCount: Int get() = getOpenLifeWebPageCount(); set(value) = setOpenLifeWebPageCount(value)
    /**
     * Assigning an empty list stores an empty set instead of removing the key. Each read returns a
     * new sorted list.
     */
    @get:JvmName("inviteFriendPopupShownDatesProperty") @set:JvmName("inviteFriendPopupShownDatesProperty")
    var inviteFriendPopupShownDates: MutableList<Date> get() = getInviteFriendPopupShownDates(); set(value) = setInviteFriendPopupShownDates(value)
    /**
     * Reads parse the stored JSON each time, and writes go through the separate editor in
     * setGptNumberOfGenerationsThisMonth.
     */
    @get:JvmName("gptNumberOfGenerationsThisMonthProperty") @set:JvmName("gptNumberOfGenerationsThisMonthProperty")
    var gptNumberOfGenerationsThisMonth: Map<String, Int> get() = getGptNumberOfGenerationsThisMonth(); set(value) = setGptNumberOfGenerationsThisMonth(value)
    @get:JvmName("googleCalendarByIdProperty") @set:JvmName("googleCalendarByIdProperty")
    var googleCalendarById: Long get() = getGoogleCalendarById(); set(value) = setGoogleCalendarById(value)
    @get:JvmName("selectedActivityTabProperty") @set:JvmName("selectedActivityTabProperty")
    var selectedActivityTab: Int get() = getSelectedActivityTab(); set(value) = setSelectedActivityTab(value)
    @get:JvmName("rateStartTimeProperty") @set:JvmName("rateStartTimeProperty")
    var rateStartTime: Long get() = getRateStartTime(); set(value) = setRateStartTime(value)
    /**
     * Reads and writes the flag under the key for the currently stored email, so the email should
     * be set first.
     */
    @get:JvmName("preferenceKeyIsRegisteredDeviceProperty") @set:JvmName("preferenceKeyIsRegisteredDeviceProperty")
    var preferenceKeyIsRegisteredDevice: Boolean get() = getPreferenceKeyIsRegisteredDevice(); set(value) = setPreferenceKeyIsRegisteredDevice(value)
    @get:JvmName("preferenceKeyAuthorizedPlanProperty") @set:JvmName("preferenceKeyAuthorizedPlanProperty")
    var preferenceKeyAuthorizedPlan: String? get() = getPreferenceKeyAuthorizedPlan(); set(value) = setPreferenceKeyAuthorizedPlan(value)
    @get:JvmName("preferenceKeyAuthorizedEmailProperty") @set:JvmName("preferenceKeyAuthorizedEmailProperty")
    var preferenceKeyAuthorizedEmail: String? get() = getPreferenceKeyAuthorizedEmail(); set(value) = setPreferenceKeyAuthorizedEmail(value)
    /**
     * The value is an enum ordinal; a missing key reads as the ordinal of Undefined.
     */
    @get:JvmName("preferenceKeyAuthenticationStateProperty") @set:JvmName("preferenceKeyAuthenticationStateProperty")
    var preferenceKeyAuthenticationState: Int get() = getPreferenceKeyAuthenticationState(); set(value) = setPreferenceKeyAuthenticationState(value)
    @get:JvmName("openRateProperty") @set:JvmName("openRateProperty")
    var openRate: Boolean get() = getOpenRate(); set(value) = setOpenRate(value)
    @get:JvmName("idsOfGoalsWithGPTCreatedPlansProperty") @set:JvmName("idsOfGoalsWithGPTCreatedPlansProperty")
    var idsOfGoalsWithGPTCreatedPlans: MutableList<Long> get() = getIdsOfGoalsWithGPTCreatedPlans(); set(value) = setIdsOfGoalsWithGPTCreatedPlans(value)
    @get:JvmName("idsOfGoalsWithAcceptedGPTPlansProperty") @set:JvmName("idsOfGoalsWithAcceptedGPTPlansProperty")
    var idsOfGoalsWithAcceptedGPTPlans: MutableList<Long> get() = getIdsOfGoalsWithAcceptedGPTPlans(); set(value) = setIdsOfGoalsWithAcceptedGPTPlans(value)
    @get:JvmName("idsOfGPTUpdatedGoalsProperty") @set:JvmName("idsOfGPTUpdatedGoalsProperty")
    var idsOfGPTUpdatedGoals: MutableList<Long> get() = getIdsOfGPTUpdatedGoals(); set(value) = setIdsOfGPTUpdatedGoals(value)
    @get:JvmName("googleCalendarByCalendarIdProperty") @set:JvmName("googleCalendarByCalendarIdProperty")
    var googleCalendarByCalendarId: String? get() = getGoogleCalendarByCalendarId(); set(value) = setGoogleCalendarByCalendarId(value)
    @get:JvmName("friendsInvitedMeCountProperty") @set:JvmName("friendsInvitedMeCountProperty")
    var friendsInvitedMeCount: Int get() = getFriendsInvitedMeCount(); set(value) = setFriendsInvitedMeCount(value)
    @get:JvmName("appVersionForReminderProperty") @set:JvmName("appVersionForReminderProperty")
    var appVersionForReminder: String? get() = getAppVersionForReminder(); set(value) = setAppVersionForReminder(value)
    @get:JvmName("appLunchedProperty") @set:JvmName("appLunchedProperty")
    var appLunched: Boolean get() = getAppLunched(); set(value) = setAppLunched(value)
    @get:JvmName("rateShowCountProperty") @set:JvmName("rateShowCountProperty")
    var rateShowCount: Int get() = getRateShowCount(); set(value) = setRateShowCount(value)
    @get:JvmName("initLanguageProperty") @set:JvmName("initLanguageProperty")
    var initLanguage: Boolean get() = getInitLanguage(); set(value) = setInitLanguage(value)
    @get:JvmName("googleCalendarSyncByIdProperty") @set:JvmName("googleCalendarSyncByIdProperty")
    var googleCalendarSyncById: String? get() = getGoogleCalendarSyncById(); set(value) = setGoogleCalendarSyncById(value)
    /**
     * Assigning null or Date(0) stores 0, and both read back as null.
     */
    @get:JvmName("fullSyncDateProperty") @set:JvmName("fullSyncDateProperty")
    var fullSyncDate: Date? get() = getFullSyncDate(); set(value) = setFullSyncDate(value)
    @get:JvmName("dailyTipsTipProperty") @set:JvmName("dailyTipsTipProperty")
    var dailyTipsTip: String? get() = getDailyTipsTip(); set(value) = setDailyTipsTip(value)
    @get:JvmName("dailyTipsAuthorProperty") @set:JvmName("dailyTipsAuthorProperty")
    var dailyTipsAuthor: String? get() = getDailyTipsAuthor(); set(value) = setDailyTipsAuthor(value)
    @get:JvmName("widgetTodayOrderProperty") @set:JvmName("widgetTodayOrderProperty")
    var widgetTodayOrder: String? get() = getWidgetTodayOrder(); set(value) = setWidgetTodayOrder(value)
    @get:JvmName("personalGuidanceDisabledProperty") @set:JvmName("personalGuidanceDisabledProperty")
    var personalGuidanceDisabled: Boolean get() = getPersonalGuidanceDisabled(); set(value) = setPersonalGuidanceDisabled(value)
    @get:JvmName("openHabitsWebPageCountProperty") @set:JvmName("openHabitsWebPageCountProperty")
    var openHabitsWebPageCount: Int get() = getOpenHabitsWebPageCount(); set(value) = setOpenHabitsWebPageCount(value)
    @get:JvmName("openDreamsWebPageCountProperty") @set:JvmName("openDreamsWebPageCountProperty")
    var openDreamsWebPageCount: Int get() = getOpenDreamsWebPageCount(); set(value) = setOpenDreamsWebPageCount(value)
    @get:JvmName("openCoreWebPageCountProperty") @set:JvmName("openCoreWebPageCountProperty")
    var openCoreWebPageCount: Int get() = getOpenCoreWebPageCount(); set(value) = setOpenCoreWebPageCount(value)
    @get:JvmName("dailyTipsDateProperty") @set:JvmName("dailyTipsDateProperty")
    var dailyTipsDate: Long get() = getDailyTipsDate(); set(value) = setDailyTipsDate(value)
    @get:JvmName("migratedPreferences1Property") @set:JvmName("migratedPreferences1Property")
    var migratedPreferences1: Boolean get() = getMigratedPreferences1(); set(value) = setMigratedPreferences1(value)
    /**
     * The "is" prefix is kept on the property name while its accessors call getGoogleCalendarSync
     * and setGoogleCalendarSync.
     */
    @get:JvmName("isGoogleCalendarSyncProperty") @set:JvmName("isGoogleCalendarSyncProperty")
    var isGoogleCalendarSync: Boolean get() = getGoogleCalendarSync(); set(value) = setGoogleCalendarSync(value)

//endregion
}
