/*
 * Holds one user's preference values as a mutable model, with the trailing constructor properties
 * marked by the project's JsonIgnore annotation and a companion that binds shared controller
 * behavior to this class.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.JsonIgnore
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Defaults are
 * null, zero or false, except motivationBanners and reminderEnabled, which start true, and
 * reminderInterval, which starts at 15. Data-class equality and copy include the ignored fields
 * too.
 */
data class Settings(

        var morningReminder: Date? = null,
        var reminders: Int = 0,
        var dailyReminderTime: Date? = null,
        var sendDailyEmailReminders: Int = 0,
        var coachEmail: Int = 0,
        var accountStatus: String? = null,
        var morningReminderTime: Date? = null,
        var sendDailyNotifications: Int = 0,
        var sendMorningNotifications: Int = 0,
        var reflectionReminderTime: Date? = null,
        var dailyReminder: Date? = null,
        var reflectionReminder: Date? = null,
        var weeklyReport: String? = null,
        var notifications: Boolean = false,
        var dailyEmailRemainder: Boolean = false,
        var weeklySummaryReport: Boolean = false,
        var dailyTips: Boolean = false,
        var morningReminderTimeX: String? = null,
        var motivationBanners: Boolean = true,
        var firstDayOfWeek: Int = 0,
        var userCreatedDate: String? = null,

        /**
         * app properties not saved to server
         */

        @JsonIgnore var googleCalendar: Boolean = false,
        @JsonIgnore var completionSound: Boolean = false,
        @JsonIgnore var tooltips: Boolean = false,
        @JsonIgnore var morningRoutineReminderTime: String? = null,
        @JsonIgnore var eveningRoutineReminderTime: String? = null,
        @JsonIgnore var reminderEnabled: Boolean = true,
        @JsonIgnore var reminderInterval: Int = 15

) : DataModel() {

    /**
     * Passing Settings::class makes the inherited members operate on this type, callable as
     * Settings.member.
     */
    companion object : CompanionController<Settings>(Settings::class)

}
