/*
 * Stand-in for the AppsFlyer attribution SDK (com.appsflyer). The served af-android-sdk 6.x fails
 * under Robolectric on its first call (it needs com.miui.referrer, which no registry serves), and it
 * reports to AppsFlyer's servers, which can't be had here. This one sends nothing; it keeps the
 * events that the app logs. No attribution comes back, so the conversion listener is never called.
 */
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    var devKey: String? = null
        private set
    var isStarted = false
        private set
    /** Every event logged in this process, oldest first. */
    val events: MutableList<Pair<String, Map<String, Any>?>> = mutableListOf()

    fun init(key: String, conversionListener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        devKey = key
        return this
    }

    /** This stand-in logs nothing; the flag is only kept. */
    private var debugLog = false

    fun setDebugLog(enabled: Boolean) {
        debugLog = enabled
    }

    fun start(context: Context) {
        isStarted = true
    }

    fun logEvent(context: Context?, eventName: String, eventValues: Map<String, Any>?) {
        events.add(eventName to eventValues)
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: MutableMap<String, Any>?)
    fun onConversionDataFail(error: String?)
    fun onAppOpenAttribution(conversionData: MutableMap<String, String>?)
    fun onAttributionFailure(error: String?)
}
