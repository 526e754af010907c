/*
 * Stand-in for the Freshchat support-chat SDK (com.freshchat.consumer.sdk), which no registry
 * serves. Its FAQ and conversation screens are pages of Freshchat's server, which can't be had
 * here, so opening them does nothing; this one keeps the configuration and the user it is given.
 */
package com.freshchat.consumer.sdk

import android.content.Context

class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set
    var user: FreshchatUser = FreshchatUser()

    fun init(config: FreshchatConfig) {
        this.config = config
    }

    companion object {
        private val instance = Freshchat()

        @JvmStatic
        fun getInstance(context: Context): Freshchat = instance

        @JvmStatic
        fun showFAQs(context: Context, options: FaqOptions) {}

        @JvmStatic
        fun showConversations(context: Context) {}
    }
}

class FreshchatConfig(val appId: String, val appKey: String) {
    var allowsCameraCapture = true
        private set

    fun setCameraCaptureEnabled(enabled: Boolean): FreshchatConfig {
        allowsCameraCapture = enabled
        return this
    }
}

class FreshchatUser {
    var firstName: String? = null
    var email: String? = null
}

class FaqOptions {
    var tags: List<String> = emptyList()
        private set
    var filteredViewTitle: String? = null
        private set
    var filterType: FilterType? = null
        private set

    fun filterByTags(tags: List<String>, title: String, type: FilterType): FaqOptions {
        this.tags = tags
        filteredViewTitle = title
        filterType = type
        return this
    }

    enum class FilterType { CATEGORY }
}
