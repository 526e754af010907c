/*
 * Stand-in for Firebase's Kotlin entry point `Firebase` (com.google.firebase.ktx, firebase-common-ktx),
 * the receiver of the `Firebase.analytics` and `Firebase.remoteConfig` stand-ins.
 */
package com.google.firebase.ktx

object Firebase
