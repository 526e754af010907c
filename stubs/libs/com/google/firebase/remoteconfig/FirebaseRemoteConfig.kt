/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves
 * and whose values come from Firebase's server, which can't be had here. This one serves the
 * in-app defaults that setDefaultsAsync reads from an XML resource (<defaultsMap> of <entry> with
 * <key> and <value>); there is nothing to fetch, so the defaults are the values in force.
 */
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private var settings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }

    /** Reads the defaults from an XML resource of the app that FirebaseApp was initialized with. */
    fun setDefaultsAsync(resourceId: Int) {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text.trim()
                }
                XmlPullParser.END_TAG -> {
                    tag = null
                    if (parser.name == "entry") {
                        if (key != null && value != null) defaults[key] = value
                        key = null
                        value = null
                    }
                }
            }
        }
        parser.close()
    }

    /** No server is reachable, so nothing is fetched and the values in force stay. */
    fun fetchAndActivate() {}

    /** Nothing has been fetched, so there are no new values to activate. */
    fun activate() {}

    /** Updates are pushed only by the server, so the listener is never called here. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {}

    fun getBoolean(key: String): Boolean = defaults[key].equals("true", ignoreCase = true)

    fun getLong(key: String): Long = defaults[key]?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 0L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

interface ConfigUpdate {
    val updatedKeys: Set<String>
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
