/*
 * Stand-in for Firebase's FirebaseApp (com.google.firebase). The real one needs the app's
 * google-services settings (app id, API key, project), which can't be had here, and without them
 * it is never created. This one only keeps the application context that the other Firebase
 * stand-ins read.
 */
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            return FirebaseApp(context.applicationContext).also { app = it }
        }

        /** Throws, as the real one does, until initializeApp has run. */
        @JvmStatic
        fun getInstance(): FirebaseApp =
            app ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
