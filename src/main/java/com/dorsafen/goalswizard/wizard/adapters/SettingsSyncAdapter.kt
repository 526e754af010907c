/*
 * Merges account settings pulled from the server into the local settings table, and turns local
 * settings back into server fields. sync parses each JSON element into a map and toDataModel turns
 * that map into a Settings row. sync then copies the object id and device-only preferences from
 * the stored row before replacing it. Several server flags map to different model fields depending
 * on whether the running app is GoalsWizard. toNetworkProperty applies the reverse pairing, so an
 * outgoing field goes back to the server key it was read from, written in camelCase.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.generateObjectId
import com.dorsafen.goalswizard.wizard.toTime
import org.json.JSONObject
import java.util.Date

class SettingsSyncAdapter(private val wizardDatabase: WizardDatabase) : SyncAdapter<Settings>(wizardDatabase.settingsDao()) {

    companion object {
        const val OBJECT_KEY = "settings"
        const val TAG = "SettingsSyncAdapter"
    }

    /**
     * The stored settings are read once for the account before any element is processed. Each
     * element is handled in its own try, so a failure while converting or writing one element
     * prints the stack trace and moves on to the next.
     */
    override fun sync(data: JsonArray, serverModelsIds: List<Long>, syncTime: Date, networkOperations: List<NetworkOperation>) {
        val settings = wizardDatabase.settingsDao().get(accountId)
        // With an untyped map as the target, Gson turns JSON numbers into Double, which is why
        // toDataModel parses numeric fields through their string form.
        data.map { Gson().fromJson<Map<String, Any>>(it, MutableMap::class.java)}.forEach { map ->
            try{
                val model = toDataModel(map)

                // Device-local preferences are carried over from the stored settings
                if (settings.isNotEmpty()){
                    // The stored row's objectId replaces the fresh one from toDataModel, so the
                    // local identity survives the replacement; toDataModel never sets the fields
                    // that follow, so without this copy they would fall back to their defaults.
                    model.objectId = settings[0].objectId
                    model.motivationBanners = settings[0].motivationBanners
                    model.reminderEnabled = settings[0].reminderEnabled
                    model.reminderInterval = settings[0].reminderInterval
                    model.googleCalendar = settings[0].googleCalendar
                    model.morningRoutineReminderTime = settings[0].morningRoutineReminderTime
                    model.eveningRoutineReminderTime = settings[0].eveningRoutineReminderTime
                    model.completionSound = settings[0].completionSound
                    model.tooltips = settings[0].tooltips
                    // The old rows are deleted before the insert, leaving the merged row in their
                    // place; with no stored settings, the model keeps its generated objectId.
                    wizardDatabase.settingsDao().deleteMany(settings)
                }

                wizardDatabase.settingsDao().insert(model)
            } catch (ex : Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * Builds a new row for the current account from one server map. Unknown keys and "email" are
     * ignored, and a flag is true only when its string form is exactly "1". firstDayOfWeek
     * arriving as 1.0 is read as a double and truncated to 1, and it falls back to 0 when it is
     * not numeric.
     */
    override fun toDataModel(networkModel: Map<String, Any>): Settings {
        val model = Settings()
        model.objectId = generateObjectId()
        model.accountId = accountId
        networkModel.forEach {
            val (key, property) = it
            when (key){
                "send-daily-notifications" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard){
                    model.weeklySummaryReport = property.toString() == "1"
                } else {
                    model.notifications = property.toString() == "1"
                }
                "coach-email" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard){
                    model.dailyTips = property.toString() == "1"
                } else {
                    model.weeklySummaryReport = property.toString() == "1"
                }
                "send-daily-email-reminders" -> model.dailyEmailRemainder = property.toString() == "1"
                "reflection-reminder-time" -> model.reflectionReminderTime = property.toString().toTime()
                "reflection-reminder" -> model.reflectionReminder = property.toString().toTime()
                "daily-reminder" -> model.dailyReminder = property.toString().toTime()
                "daily-reminder-time" -> model.dailyReminderTime = property.toString().toTime()
                "send-morning-notifications" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard){
                    model.notifications = property.toString() == "1"
                } else {
                    model.dailyTips = property.toString() == "1"
                }
                "morning-reminder" -> model.morningReminder = property.toString().toTime()
                "morning-reminder-time" -> model.morningReminderTimeX = property.toString()
                "weekly-report" -> model.weeklyReport =  property.toString()
                "account-status" -> model.accountStatus = property.toString()
                "userCreatedDate" -> model.userCreatedDate = property.toString()
                "email" -> {}
                "reminders" -> model.reminders = property.toString().toIntOrNull() ?: 0
                "firstDayOfWeek" -> model.firstDayOfWeek = property.toString().toDoubleOrNull()?.toInt() ?: 0
            }
        }
        return model
    }

    override fun toNetworkModel(dataModel: JSONObject) : MutableMap<String, Any?> {
        val map = super.toNetworkModel(dataModel).toMutableMap()
        // The email field is always sent as an empty string, replacing whatever the base
        // conversion put there.
        map["email"] = ""
        return map
    }

    /**
     * Renames local fields to server keys and sends booleans as "1" or "0"; the cast requires
     * these flag values to be non-null Booleans. A null firstDayOfWeek becomes "0", and any other
     * key yields null.
     */
    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when (key) {
            "notifications" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard){
                "sendMorningNotifications" to if (value as Boolean) "1" else "0"
            } else {
                "sendDailyNotifications" to if (value as Boolean) "1" else "0"
            }
            "weeklySummaryReport" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard){
                "sendDailyNotifications" to if (value as Boolean) "1" else "0"
            } else {
                "coachEmail" to if (value as Boolean) "1" else "0"
            }
            "dailyEmailRemainder" -> "sendDailyEmailReminders" to if (value as Boolean) "1" else "0"
            "dailyTips" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard){
                "coachEmail" to if (value as Boolean) "1" else "0"
            } else {
                "sendMorningNotifications" to if (value as Boolean) "1" else "0"
            }
            "morningReminderTimeX" -> "morningReminderTime" to value.toString()
            "firstDayOfWeek" -> "firstDayOfWeek" to (value ?: "0")
            else -> null
        }
    }
}
