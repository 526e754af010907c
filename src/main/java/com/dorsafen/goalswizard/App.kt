/*
 * Sets up process-wide services when the application starts. attachBaseContext runs first,
 * initialising PrefManager and wrapping the context with the chosen locale, so preferences are
 * ready before onCreate reads and writes them. onCreate migrates shared preferences, sizes the
 * image cache, and initialises the Wizard core for the flavor's application type. It then starts
 * AppsFlyer, Freshchat and Firebase, records first-run timestamps and applies a pending
 * full-refresh flag. Configuration changes reapply the locale override.
 */
package com.dorsafen.goalswizard

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorsafen.goalswizard.language.LocaleManager
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.utils.PicassoMemoryCacheSize
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.AuthenticationManager
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.WizardDBInitCallback
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.getVersionCode
import com.dorsafen.goalswizard.wizard.getVersionName

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        SharedPreferencesMigration.initMigration(this)
        PicassoMemoryCacheSize.changePicassoMemoryCacheSize(this)

        // Failures in context setup or Wizard initialisation are only printed, so the SDK setup
        // below still runs.
        try {
            ApplicationUtil.initContext(this)

            // isSuccessWizard is checked before isProductivityWizard, and any other build is
            // treated as GoalsWizard.
            val type = when {
                ApplicationUtil.isSuccessWizard -> Wizard.ApplicationType.SuccessWizard
                ApplicationUtil.isProductivityWizard -> Wizard.ApplicationType.ProductivityWizard
                else -> Wizard.ApplicationType.GoalsWizard
            }

            Wizard.initialize(this, type, WizardDBInitCallback, this.getVersionName(), this.getVersionCode())

        } catch (e: Exception) {
            e.printStackTrace()
        }

        initAppsFlayer()

        Freshchat.getInstance(applicationContext).init(
            FreshchatConfig(
                getString(R.string.freshchat_app_id),
                getString(R.string.freshchat_app_key)
            ).also {
                // Camera capture in the chat SDK is turned off before the config is passed to
                // init.
                it.setCameraCaptureEnabled(false)
            }
        )

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Zero means no start time was stored yet, so it is written on the first launch only and
        // kept after that.
        if (PrefManager.getRateStartTime() == 0L) {
            PrefManager.setRateStartTime(System.currentTimeMillis())
        }

        checkAuthenticationState()

        ThemeManager.getInstance(applicationContext)

        if (PrefManager.getFirstOpenTime() == 0L) {
            PrefManager.setFirstOpenTime(System.currentTimeMillis())
        }

        // When the flag is set, the current account's lastSyncTime is reset to zero if an account
        // exists; clearing the flag limits this to one launch.
        if (PrefManager.getRefreshAllData()) {
            Account.currentAccount()?.lastSyncTime = 0
            PrefManager.setRefreshAllData(false)
        }
    }

    private fun initAppsFlayer(){

        // The listener only prints attribution and conversion results and changes no app state.
        val conversionDataListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {

            override fun onAttributionFailure(error: String?) {
                print("error onAttributionFailure :  " + error)
            }

            override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                conversionData?.map {
                    val log = "onAppOpen_attribute: " + it.key + " = " + it.value
                    print(log)
                }
            }

            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                data?.map {
                    val log = "conversion_attribute:  " + it.key + " = " + it.value
                    print(log)
                }
            }

            override fun onConversionDataFail(error: String?) {
                print("error onAttributionFailure :  " + error)
            }
        }
        AppsFlyerLib.getInstance().init(
            getString(R.string.apps_flyer_dev_key),
            conversionDataListener,
            this
        )
        AppsFlyerLib.getInstance().setDebugLog(true);
    }

    /**
     * PrefManager is initialised from the unwrapped base context before the locale wrapper is
     * applied, since LocaleManager and onCreate may rely on it.
     */
    override fun attachBaseContext(base: Context) {
        PrefManager.init(base)
        super.attachBaseContext(LocaleManager.wrapContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleManager.overrideLocale(this)
    }

    /**
     * Touches the CoachMarkController companion only when the user is authorised; referencing it
     * forces the companion object to be initialised.
     */
    private fun checkAuthenticationState() {
        val authenticationManager = AuthenticationManager()
        if (authenticationManager.authenticationState == AuthenticationManager.AuthenticationState.Authorized) {
            CoachMarkController.Companion
        }
    }
}
