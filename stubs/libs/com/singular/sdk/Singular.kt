/*
 * Stand-in for the Singular attribution SDK (com.singular.sdk), which no registry serves and which
 * reports to Singular's servers, which can't be had here. This one sends nothing; it keeps the
 * events and revenue that the app reports. Links are resolved only by that server, so a link
 * handler is never called.
 */
package com.singular.sdk

import android.content.Context
import android.content.Intent
import org.json.JSONObject

object Singular {
    var config: SingularConfig? = null
        private set
    /** Every event reported in this process, oldest first, with its attributes. */
    val events: MutableList<Pair<String, Any?>> = mutableListOf()
    /** Every revenue reported in this process, as currency and amount. */
    val revenues: MutableList<Pair<String, Double>> = mutableListOf()

    @JvmStatic
    fun init(context: Context, config: SingularConfig) {
        this.config = config
    }

    /** The attributes come as one map or as key and value pairs. */
    @JvmStatic
    fun event(name: String, vararg attributes: Any) {
        events.add(name to attributes.toList())
    }

    @JvmStatic
    fun eventJSON(name: String, args: JSONObject) {
        events.add(name to args)
    }

    @JvmStatic
    fun revenue(currency: String, amount: Double) {
        revenues.add(currency to amount)
    }
}

class SingularConfig(val apiKey: String, val secret: String) {
    var linkHandler: SingularLinkHandler? = null
        private set

    fun withSingularLink(intent: Intent, handler: SingularLinkHandler): SingularConfig {
        linkHandler = handler
        return this
    }
}

interface SingularLinkHandler {
    fun onResolved(params: SingularLinkParams)
}

class SingularLinkParams(val deeplink: String?, val passthrough: String?, val isDeferred: Boolean)
