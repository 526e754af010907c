/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): the real one needs the app's
 * google-services settings and Google's servers, which can't be had here. This one reports nothing;
 * it only keeps whether collection was turned on.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var isCollectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
