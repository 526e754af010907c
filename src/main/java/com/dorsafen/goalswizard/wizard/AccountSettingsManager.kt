/*
 * Stores small per-account settings in a private preferences file named "accountSettings" plus the
 * account's objectId. Each account therefore gets its own file, and a new instance for the same
 * account sees the same values. The fixed keys have typed getters and setters, while getString and
 * setString give access to any other key in that file.
 */
package com.dorsafen.goalswizard.wizard

import android.content.Context
import android.content.SharedPreferences
import com.dorsafen.goalswizard.wizard.database.models.Account

class AccountSettingsManager(context: Context, account: Account) {

    private val preferenceFileKeyPrefix = "accountSettings"
    private val preferenceKeyGoogleAccountName = "googleCalendarAccountName"
    private val preferenceKeyCompletedTasksCount = "completedTasksCount"
    private val preferenceKeyFreshchatRestoreId = "freshchatRestoreId"

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            preferenceFileKeyPrefix + account.objectId, Context.MODE_PRIVATE)

    fun getGoogleAccountName(): String? {
        return sharedPreferences.getString(preferenceKeyGoogleAccountName, null)
    }

    fun setGoogleAccountName(googleAccountName: String) {
        sharedPreferences.edit()
                .also { it.putString(preferenceKeyGoogleAccountName, googleAccountName) }
                .apply()
    }

    /**
     * Returns 0 until a count has been saved.
     */
    fun getCompletedTasksCount(): Int {
        return sharedPreferences.getInt(preferenceKeyCompletedTasksCount, 0)
    }

    /**
     * apply() writes to disk in the background, but a read through this file right afterwards
     * already sees the new value.
     */
    fun setCompletedTasksCount(completedTasksCount: Int) {
        sharedPreferences.edit()
                .also { it.putInt(preferenceKeyCompletedTasksCount, completedTasksCount) }
                .apply()
    }

    fun getFreshchatRestoreId(): String? {
        return sharedPreferences.getString(preferenceKeyFreshchatRestoreId, null)
    }

    fun setFreshchatRestoreId(freshchatRestoreId: String) {
        sharedPreferences.edit()
                .also { it.putString(preferenceKeyFreshchatRestoreId, freshchatRestoreId) }
                .apply()
    }

    /**
     * These share the file with the fixed keys, so passing one of their names reads or overwrites
     * that setting.
     */
    fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    fun setString(key: String, value: String) {
        sharedPreferences.edit()
                .also { it.putString(key, value) }
                .apply()
    }
}
