package com.dorsafen.goalswizard.wizard.network

import androidx.lifecycle.MutableLiveData

import com.dorsafen.goalswizard.wizard.NetworkCommand
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

/**
 * Listens on the server socket and turns "sync" messages into NetworkCommand values for observers.
 */
class WizardSocket(wizard: Wizard): WebSocketListener() {

    private val okHttpClient: OkHttpClient
    private var request: Request
    private var webSocket: WebSocket? = null
    internal val networkCommandLiveData: MutableLiveData<NetworkCommand>

    companion object {
        // 1000: normal closure
        private const val DISCONNECT_CODE = 1000
        private const val DISCONNECT_REASON = ""
    }

    init {
        okHttpClient = OkHttpClient.Builder().build()
        request = Request.Builder().url(wizard.serverSocketURL).build()
        networkCommandLiveData = MutableLiveData()
    }

    fun getNetworkCommandLiveData(): MutableLiveData<NetworkCommand> {
        return networkCommandLiveData
    }

    /**
     * Returns true only when a new socket was started; while one is open (until disconnect, or
     * until it fails or the server closes it) later calls return false. With nobody signed in
     * none is opened (onOpen could not identify it, and the next account's connect would keep
     * it).
     */
    fun connect(): Boolean {
        return try {
            if (webSocket == null && Account.currentAccount() != null) {
                webSocket = okHttpClient.newWebSocket(request, this)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun disconnect() {
        try {
            webSocket?.close(DISCONNECT_CODE, DISCONNECT_REASON)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The next connect opens a new socket, which identifies the account then signed in.
        webSocket = null
    }

    /**
     * Sends the init handshake only when an account is signed in; with no account the socket stays
     * open without identifying itself.
     */
    override fun onOpen(webSocket: WebSocket?, response: Response) {
        val account = Account.currentAccount()
        if (account != null) {
            val data = JSONObject()
            data.put("userId", account.serverId)
            data.put("deviceId", account.pushSessionToken)
            data.put("action", "init")

            webSocket?.let {
                it.send(data.toString())
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        if (this.webSocket === webSocket) this.webSocket = null
    }

    override fun onMessage(webSocket: WebSocket?, text: String?) {
        try {
            text?.let {
                val json = JSONObject(it)
                // Only the "sync" action is forwarded; a message without an "action" key throws
                // and is logged.
                if (json.get("action") == "sync") {
                    // postValue because this callback runs on an OkHttp thread, not the main
                    // thread.
                    networkCommandLiveData.postValue(NetworkCommand(action = "sync"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        if (this.webSocket === webSocket) this.webSocket = null
    }
}
