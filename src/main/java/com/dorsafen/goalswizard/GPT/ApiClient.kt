package com.dorsafen.goalswizard.GPT

/**
 * Client of the model service behind the GPT helper. The app's server hands over the key for it
 * with each sync.
 */
object ApiClient {
    internal var authKey = ""

    fun setAuthKey(key: String) {
        authKey = key
    }
}
