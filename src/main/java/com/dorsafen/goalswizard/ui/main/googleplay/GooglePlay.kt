package com.dorsafen.goalswizard.ui.main.googleplay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.manager.PrefManager
import java.util.Date

class GooglePlay {

    companion object {

        /**
         * The activity is held statically until it is replaced by init, and rating does nothing
         * before init is called.
         */
        private var activity: Activity? = null

        fun init(mainActivity: Activity){
            activity = mainActivity
        }

        /**
         * Only an update that allows the immediate type is offered, and only when the user taps
         * the snackbar action.
         */
        fun checkForUpdates(activity: Activity, view: View) {
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Если обновление доступно
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // Запускаем процесс обновления
                        // Можно использовать снекбар, диалог или другой способ уведомления пользователя
                        Snackbar.make(view, activity.getString(R.string.new_update_available), Snackbar.LENGTH_LONG)
                            .setAction(activity.getString(R.string.update)) {
                                appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    AppUpdateType.IMMEDIATE,
                                    activity,
                                    2001 // Уникальный код запроса
                                )
                            }
                            .setActionTextColor(ContextCompat.getColor(activity, R.color.snake_bar_text_color))
                            .show()
                    }
                }
            }
        }

        /** Попросить оценить наше приложение. Если выполнены условия */
        fun requestRateApp() {
            if (activity == null) return // Если activity не доступна, просто выходим
            // The prompt is shown at most three times, only after a start time has been set, and
            // only when ten days have passed since that time.
            val isTime = PrefManager.rateShowCount < 3 &&
                    PrefManager.rateStartTime != 0L &&
                    PrefManager.rateStartTime <= Date().addDays(-10).time

            // Once the user has been sent to the store, openRate stays true and the automatic
            // prompt is never shown again.
            if (!PrefManager.openRate && isTime) {
                rateApp(false)
                // After each prompt the counter goes up and the ten-day wait restarts from now.
                PrefManager.rateShowCount++
                PrefManager.rateStartTime = System.currentTimeMillis()
            }
        }

        /** Оценить приложение. Если установлено true - переносит пользователя в Google Play.
         * Если установлено false - происходит внутренняя оценка приложения(если таковая возможна). */
        fun rateApp(goToGooglePlay: Boolean) {
            if (activity == null) return // Если activity не доступна, просто выходим
            if (goToGooglePlay) {
                rateAppFromGooglePlay()
            } else {
                rateAppFromApp()
            }
        }

        /** Перевести пользователя в Google Play для оценки приложения. Также может напрямую открыть приложение Google Play вместо браузера. */
        private fun rateAppFromGooglePlay() {
            val appPackageName = activity?.packageName
            try {
                // This opens the store app first, and if starting it throws, the web page is
                // opened instead.
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                // The rating is recorded as opened only when starting the activity has not thrown.
                PrefManager.openRate = true
            } catch (anfe: Exception) {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
                PrefManager.openRate = true
            }
        }

        /** Оценить приложение без выхода из него */
        private fun rateAppFromApp() {
            // The non-null assertion depends on rateApp having checked the activity before this
            // call.
            val manager = ReviewManagerFactory.create(activity!!)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Получаем ReviewInfo объект
                    val reviewInfo = task.result
                    // The activity is read again inside the callback, so it must still be set when
                    // the request completes.
                    val flow = manager.launchReviewFlow(activity!!, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        // Приложение независимо от результата должно продолжать работу
                    }
                } else {
                    // Возникла некая ошибка
                    val reviewErrorCode = task.exception?.message ?: ""
                    // A failed review request is only logged and the user sees nothing.
                    Log.d("ReviewErrorCodeLog", reviewErrorCode)

                }
            }
        }
    }
}
