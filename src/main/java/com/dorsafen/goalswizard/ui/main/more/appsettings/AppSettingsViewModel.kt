/*
 * Backs the app settings screen. initialize loads the first stored Settings record on a background
 * coroutine and posts its values into LiveData for the UI, and the setters write user changes
 * back. Most setters change the cached settings object and then persist it through saveSettings,
 * so they only take effect after initialize has stored a record. The tooltip and today-tips
 * switches bypass Settings and go to PrefManager. Daily tips are gated on the account plan both
 * when loading and when changing.
 */
package com.dorsafen.goalswizard.ui.main.more.appsettings

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.getHourAndMinuteFromMinutes
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.coachmark.CoachMark
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AppSettingsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Cached record loaded by initialize. It stays null until then, or if no record exists, which
     * turns the settings writes and saves into no-ops.
     */
    var settings: Settings? = null;

    val notificationsAndReminders = MutableLiveData<Boolean>()
    val dailyEmailReminder = MutableLiveData<Boolean>()
    val morningRoutineReminderTime = MutableLiveData<String>()
    val eveningRoutineReminderTime = MutableLiveData<String>()
    val emailReminderTimer = MutableLiveData<String>()
    val weeklySummaryReport = MutableLiveData<Boolean>()
    val dailyTips = MutableLiveData<Boolean>()
    val motivationBanners = MutableLiveData<Boolean>()
    val reminder = MutableLiveData<Boolean>()
    val completionSound = MutableLiveData<Boolean>()
    val tooltips = MutableLiveData<Boolean>()
    val todayTips = MutableLiveData<Boolean>()
    val defaultAlarmTime = MutableLiveData<String>()

    fun initialize() = GlobalScope.launch {
        // With no stored record the coroutine returns here, and none of the LiveData fields
        // receive a value.
        settings = Settings.get().await().firstOrNull() ?: return@launch
        notificationsAndReminders.postValue(settings?.notifications)
        dailyEmailReminder.postValue(settings?.dailyEmailRemainder)
        morningRoutineReminderTime.postValue(settings?.morningRoutineReminderTime)
        eveningRoutineReminderTime.postValue(settings?.eveningRoutineReminderTime)
        emailReminderTimer.postValue(settings?.morningReminderTimeX)
        weeklySummaryReport.postValue(settings?.weeklySummaryReport)
        val account = Account.currentAccount()
        // The plan comes from the current account, or from the account manager's authorized plan
        // when there is no current account; Free shows daily tips off whatever is stored.
        val planType = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()
        if (planType == Account.Plan.Free) {
            dailyTips.postValue(false)
        } else {
            dailyTips.postValue(settings?.dailyTips)
        }
        motivationBanners.postValue(settings?.motivationBanners)
        reminder.postValue(settings?.reminderEnabled)
        completionSound.postValue(settings?.completionSound)
        tooltips.postValue(PrefManager.toolTip)
        todayTips.postValue(PrefManager.todayTipsEnable)
        // A null interval is treated as 0 minutes.
        val intervalFormatted = getFormattedInterval(settings?.reminderInterval ?: 0)
        defaultAlarmTime.postValue("$intervalFormatted before")
    }



    fun setNotificationsAndReminders(isChecked: Boolean) {
        settings?.notifications = isChecked
        saveSettings()
    }

    fun setDailyEmailReminder(isChecked: Boolean) {
        settings?.dailyEmailRemainder = isChecked
        saveSettings()
    }

    fun setMorningRoutineReminderTime(time: Date) {
        // Uses value rather than postValue, so this must run on the main thread; the label updates
        // even when settings is null.
        morningRoutineReminderTime.value = time.toStringFormat("h:mm a")
        settings?.morningRoutineReminderTime = time.toStringFormat("h:mm a")
        saveSettings()
    }

    fun setEveningRoutineReminderTime(time: Date) {
        eveningRoutineReminderTime.value = time.toStringFormat("h:mm a")
        settings?.eveningRoutineReminderTime = time.toStringFormat("h:mm a")
        saveSettings()
    }

    fun setDailyEmilReminderTime(time: Date) {
        emailReminderTimer.value = time.toStringFormat("h:mm a")
        settings?.morningReminderTimeX = time.toStringFormat("h:mm a")
        saveSettings()
    }

    fun setWeeklySummaryReport(isChecked: Boolean) {
        settings?.weeklySummaryReport = isChecked
        saveSettings()
    }

    fun setFirstWeekOfTheDay(weekDay: Int) {
        settings?.firstDayOfWeek = weekDay
        saveSettings()
    }

    /**
     * Returns false without saving on the Free plan so the caller can undo the toggle; other plans
     * save and return true.
     */
    fun setDailyTips(isChecked: Boolean):Boolean {
        val account = Account.currentAccount()
        val planType = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()
        if (planType == Account.Plan.Free)
            return false
        saveDailyTipsChange(isChecked)
        return true
    }

    fun saveDailyTipsChange(isChecked: Boolean) {
        settings?.dailyTips = isChecked
        saveSettings()
    }

    fun setMotivationBanners(isChecked: Boolean) {
        settings?.motivationBanners = isChecked
        saveSettings()
    }

    fun setReminder(isChecked: Boolean) {
        settings?.reminderEnabled = isChecked
        saveSettings()
    }

    fun setAlarmInterval(intervalInMinutes: Int) {
        val intervalFormatted = getFormattedInterval(intervalInMinutes)
        // The text follows getFormattedInterval, e.g. 90 minutes split into hour 1 and minutes 30
        // becomes "1 h 30 m before".
        defaultAlarmTime.postValue("$intervalFormatted before")
        settings?.reminderInterval = intervalInMinutes
        saveSettings()
    }

    fun setCompletionSound(isChecked: Boolean) {
        settings?.completionSound = isChecked
        saveSettings()
    }

    fun setTooltips(isChecked: Boolean) {
        PrefManager.toolTip = isChecked
        // Coach marks are cleared in a background coroutine that is not awaited, so the controller
        // may be notified before the clear finishes.
        cleanToolTipList()
        CoachMarkController.toolTipVisibilityChanged()
    }

    fun setTodayTips(isChecked: Boolean) {
        PrefManager.todayTipsEnable = isChecked
        // Either toggle resets the stored disable day to 0.
        PrefManager.todayTipsDisableDay = 0L
    }

    private fun cleanToolTipList() {
        GlobalScope.async{
            CoachMark.clear()
        }
    }

    private fun getFormattedInterval(minute: Int):String{
        val hm = minute.getHourAndMinuteFromMinutes()
        val hour = hm.first
        val minutes = hm.second
        // A positive hour gives "h m" text, e.g. hour 2 and minutes 5 give "2 h 5 m"; hour 0 and
        // minutes 45 give "45 min".
        return if(hour >0)
            "$hour h $minutes m"
        else
            "$minutes min"
    }

    /**
     * Persists on the Main dispatcher and waits for the save; a null settings skips it. Each call
     * starts its own coroutine, so rapid toggles issue separate saves.
     */
    private fun saveSettings() = GlobalScope.launch(Dispatchers.Main) {
        settings?.save()?.await();
    }
}
