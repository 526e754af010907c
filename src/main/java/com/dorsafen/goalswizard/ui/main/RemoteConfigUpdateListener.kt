/*
 * Remote Config listener that activates fetched values only when a changed key mentions android.
 */
package com.dorsafen.goalswizard.ui.main

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class RemoteConfigUpdateListener internal constructor(private val remoteConfig: FirebaseRemoteConfig) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        val updatedKeys = configUpdate.updatedKeys

        // Matching is by substring: a key such as home_android_banner would qualify.
        if (updatedKeys.firstOrNull { it.contains("android") } != null) {
            remoteConfig.activate()
        }
    }

    /**
     * Errors are ignored, so the previously active values stay in use.
     */
    override fun onError(error: FirebaseRemoteConfigException) {}
}
