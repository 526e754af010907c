/*
 * Stand-in for firebase-analytics-ktx's `Firebase.analytics` (com.google.firebase.analytics.ktx),
 * which gives the one FirebaseAnalytics stand-in of the process.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
