/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics): the real one needs the app's
 * google-services settings and Google's servers, which can't be had here. This one sends nothing;
 * it keeps the events, the user id and the user properties that the app hands it.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** Every event logged in this process, oldest first. */
    val events: MutableList<Pair<String, Bundle?>> = mutableListOf()
    var currentUserId: String? = null
        private set
    val userProperties: MutableMap<String, String?> = mutableMapOf()

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    fun setUserId(id: String?) {
        currentUserId = id
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    object Event {
        const val PURCHASE = "purchase"
    }

    object Param {
        const val VALUE = "value"
        const val CURRENCY = "currency"
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
