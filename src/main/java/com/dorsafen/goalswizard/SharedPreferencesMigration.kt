/*
 * Copies values once from several older SharedPreferences files into `PrefManager` properties,
 * guarded by `PrefManager.migratedPreferences1`. `initMigration` is the entry point and currently
 * runs only `migration1`. Each block opens one old file, reads its keys with the same defaults a
 * fresh install would get, and writes the results through `PrefManager`. The guard flag is set to
 * true only after every block has run. If any read throws first, the flag stays false and the
 * whole copy repeats on the next call.
 */
package com.dorsafen.goalswizard

import android.content.Context

import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.AuthenticationManager

object SharedPreferencesMigration {

    /**
     * This file name is read by the AuthenticationManager block. The `preferenceKey*` constants
     * are keys inside it.
     */
    private const val preferenceFileKey = "auth"
    private const val APP_SETTINGS_FRAGMENT_PREF_NAME = "save_motivation_state"
    private const val APP_SETTINGS_FRAGMENT_SAVE_MOTIVATION_PREF_NAME = "save_motivation"
    private const val preferenceKeyIsRegisteredDevice = "isRegisteredDevice"
    private const val preferenceKeyAuthenticationState = "authState"
    private const val preferenceKeyAuthorizedEmail = "authEmail"
    private const val preferenceKeyAuthorizedPlan = "authPlan"
    private const val QUIZ_SCORE_PREF_NAME = "quiz_score"
    private const val MORE_FRAGMENT_CORE_VAL_PREF_NAME = "core_values"
    private const val MORE_FRAGMENT_HABITS_PREF_NAME = "habits"
    private const val MORE_FRAGMENT_DREAMS_PREF_NAME = "dreams"
    private const val MORE_FRAGMENT_LIFE_PREF_NAME = "life_vision"
    private const val MORE_FRAGMENT_SUPPORT_PREF_NAME = "support_team"
    /**
     * This has the same value as `GOOGLE_FRAGMENT_PREF_NAME`, so both blocks open the
     * "google_calendar" file.
     */
    private const val SELECT_CALENDAR_FRAGMENT_PREF_NAME = "google_calendar"
    private const val SELECT_CALENDAR_GOOGLE_CALENDAR_BY_ID = "google_calendar_by_id"
    private const val SELECT_CALENDAR_GOOGLE_CALENDAR_BY_CALENDAR_ID =
        "google_calendar_by_calendar_id"
    private const val MAIN_ACTIVITY_AND_GOALS_PREF_NAME = "open_web_page"
    private const val GOOGLE_FRAGMENT_PREF_NAME = "google_calendar"
    private const val GOOGLE_FRAGMENT_GOOGLE_CALENDAR_SYNC = "google_calendar_sync"
    private const val GOOGLE_FRAGMENT_GOOGLE_CALENDAR_SYNC_BY_ID = "google_calendar_sync_by_id"
    private const val MAIN_ACTIVITY_APP_VERSION_PREF_NAME = "app_version_for_reminder"
    /**
     * This has the same value as `MAIN_ACTIVITY_APP_VERSION_PREF_NAME`, so the app version string
     * and `usedAppCounter` come from the same file.
     */
    private const val MAIN_ACTIVITY_USE_APP_PREF_NAME = "app_version_for_reminder"

    /**
     * 0 is the value of `Context.MODE_PRIVATE`.
     */
    private const val PRIVATE_MODE = 0

    /**
     * New migration steps would be added here in order. Each step checks its own flag, so calling
     * this on every launch repeats no work.
     */
    fun initMigration(context: Context) {
        migration1(context)
    }

    private fun migration1(context: Context) {
        // The block runs only when the flag reads exactly false. Any other value skips it.
        if (PrefManager.migratedPreferences1 == false) {

            // App Settings Fragment
            context.getSharedPreferences(
                APP_SETTINGS_FRAGMENT_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.setSaveMotivation(
                    preferences?.getBoolean(
                        APP_SETTINGS_FRAGMENT_SAVE_MOTIVATION_PREF_NAME,
                        true
                    ) ?: true
                )
            }

            // Google Fragment
            context.getSharedPreferences(
                GOOGLE_FRAGMENT_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.isGoogleCalendarSync = preferences?.getBoolean(
                    GOOGLE_FRAGMENT_GOOGLE_CALENDAR_SYNC,
                    false
                ) == true
            }
            // This reopens the same "google_calendar" file as the previous block and reads the
            // sync calendar id. An absent key gives an empty string.
            context.getSharedPreferences(
                GOOGLE_FRAGMENT_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.googleCalendarSyncById =
                preferences?.getString(
                    GOOGLE_FRAGMENT_GOOGLE_CALENDAR_SYNC_BY_ID,
                    ""
                ) ?: ""
            }

            // Main Activity
            context.getSharedPreferences(
                MAIN_ACTIVITY_APP_VERSION_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.appVersionForReminder =
                preferences?.getString(
                    "app_version_for_reminder",
                    ""
                ) ?: ""
            }
            // A missing `usedAppCounter` key yields 0, so an install with no old data starts
            // counting from zero.
            context.getSharedPreferences(
                MAIN_ACTIVITY_USE_APP_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.usedAppCount = preferences?.getInt("usedAppCounter", 0) ?: 0
            }

            // Main Activity and Goals Web View
            context.getSharedPreferences(
                MAIN_ACTIVITY_AND_GOALS_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.openWebPageCountGoals = preferences?.getInt(
                    "open_web_page",
                    0
                ) ?: 0
            }

            // Select Calendar Fragment
            context.getSharedPreferences(
                SELECT_CALENDAR_FRAGMENT_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.googleCalendarById = preferences?.getLong(
                    SELECT_CALENDAR_GOOGLE_CALENDAR_BY_ID,
                    0
                ) ?: 0L
                // The calendar is stored twice: as a Long row id (default 0L) and as a String
                // calendar id (default empty). Both are read from the same file instance.
                PrefManager.googleCalendarByCalendarId = preferences?.getString(
                    SELECT_CALENDAR_GOOGLE_CALENDAR_BY_CALENDAR_ID,
                    ""
                ) ?: ""
            }

            // AuthenticationManager
            context.getSharedPreferences(
                preferenceFileKey,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.preferenceKeyAuthenticationState = preferences?.getInt(
                    preferenceKeyAuthenticationState, AuthenticationManager.AuthenticationState.Undefined.ordinal
                ) ?: AuthenticationManager.AuthenticationState.Undefined.ordinal
                // The email is read first because it forms part of the registered-device key
                // below.
                val email = preferences?.getString(preferenceKeyAuthorizedEmail, null)
                // Null is copied through as is when no email was stored.
                PrefManager.preferenceKeyAuthorizedEmail = email
                PrefManager.preferenceKeyAuthorizedPlan = preferences?.getString(preferenceKeyAuthorizedPlan, null)
                PrefManager.preferenceKeyIsRegisteredDevice =
                    preferences?.getBoolean("$preferenceKeyIsRegisteredDevice$email", false) ?: false
            }

            // More Fragment
            context.getSharedPreferences(
                QUIZ_SCORE_PREF_NAME,
                PRIVATE_MODE
            ).let { preferences ->
                PrefManager.openCoreWebPageCount = preferences?.getInt(
                    MORE_FRAGMENT_CORE_VAL_PREF_NAME,
                    0
                ) ?: 0
                // All five counters in this block come from the "quiz_score" file. Each missing
                // key defaults to 0.
                PrefManager.openHabitsWebPageCount = preferences?.getInt(
                    MORE_FRAGMENT_HABITS_PREF_NAME,
                    0
                ) ?: 0
                PrefManager.openDreamsWebPageCount = preferences?.getInt(
                    MORE_FRAGMENT_DREAMS_PREF_NAME,
                    0
                ) ?: 0
                PrefManager.openLifeWebPageCount = preferences?.getInt(
                    MORE_FRAGMENT_LIFE_PREF_NAME,
                    0
                ) ?: 0
                PrefManager.openSupportWebPageCount = preferences?.getInt(
                    MORE_FRAGMENT_SUPPORT_PREF_NAME,
                    0
                ) ?: 0
            }

            // The flag is written last, so it becomes true only after every block above has
            // finished without throwing.
            PrefManager.migratedPreferences1 = true
        }
    }
}
