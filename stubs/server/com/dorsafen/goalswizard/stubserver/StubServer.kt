/*
 * Stand-in for the app's server, which can't be had: a small working replacement written from the
 * calls in wizard/network. OkHttp's MockWebServer does the HTTP and web socket work, on 127.0.0.1
 * only; ServerStore answers the calls. Tests and the start call StubServer.start() and the app
 * reaches it through the "wizard.server.url" system property that Wizard reads. It also answers the
 * GPT helper's chat completions (ChatStandIn), which ChatRepository reaches through "gpt.server.url".
 */
package com.dorsafen.goalswizard.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StubServer private constructor() {

    val store = ServerStore()
    private val web = MockWebServer()

    /** Open sockets to the account id and device id that each one sent in its "init" message. */
    private val sockets = ConcurrentHashMap<WebSocket, Pair<Long, String?>>()

    private val socketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            if (message.get("action")?.asString == "init")
                sockets[webSocket] = Pair(message.get("userId").asLong, message.get("deviceId")?.asString)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }

    init {
        // A device that has set data is not told; the account's other signed-in devices are.
        store.onDataChanged = { account, fromDevice ->
            sockets.forEach { (socket, device) ->
                val (userId, deviceId) = device
                if (userId == account.id && (fromDevice == null || deviceId != fromDevice)
                    && (deviceId == null || deviceId in account.devices))
                    socket.send(JsonObject().apply { addProperty("action", "sync") }.toString())
            }
        }
        web.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        })
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if ("websocket".equals(request.getHeader("Upgrade"), ignoreCase = true))
            return MockResponse().withWebSocketUpgrade(socketListener)
        if (request.method == "POST" && request.path == ChatStandIn.PATH)
            return MockResponse().setHeader("Content-Type", "application/json")
                .setBody(ChatStandIn.answer(request.body.readUtf8()).toString())
        if (request.getHeader("Authorization")?.startsWith("Basic ") != true)
            return MockResponse().setResponseCode(401)
        val path = request.path ?: ""
        val answer = try {
            when {
                request.method == "GET" && path.startsWith(DELETE_PATH) ->
                    store.deleteAccount(decode(path.removePrefix(DELETE_PATH)))
                request.method == "POST" && path.startsWith(TUNNEL_PATH) -> {
                    val form = request.body.readUtf8().split("&").filter { it.isNotEmpty() }
                        .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }
                    store.call(form["serviceClassName"]?.substringAfterLast('.') ?: "", form["serviceMethodName"] ?: "", form)
                }
                else -> return MockResponse().setResponseCode(404)
            }
        } catch (e: ServerException) {
            JsonObject().apply { addProperty("exception", "java.lang.Exception: ${e.message}") }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString())
    }

    /** The account ids that the open sockets were tied to by their "init" message, for tests to look at. */
    fun socketAccountIds(): List<Long> = sockets.values.map { it.first }

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")

    companion object {
        /** The setting that Wizard reads: the server's base URL, its socket URL being the same as ws://. */
        const val URL_PROPERTY = "wizard.server.url"
        /** The setting that ChatRepository reads: the GPT helper's service address. */
        const val GPT_URL_PROPERTY = "gpt.server.url"
        private const val TUNNEL_PATH = "/tunnel-web/secure/json"
        private const val DELETE_PATH = "/app/account/delete/"

        /** The server of this JVM once started: the app's network objects keep the first address. */
        @Volatile
        var current: StubServer? = null
            private set

        /** Starts the server once per JVM, points the app at it and returns its base URL. */
        @JvmStatic
        @Synchronized
        fun start(): String {
            val server = current ?: StubServer().also {
                Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
                it.web.start(InetAddress.getByName("127.0.0.1"), 0)
                current = it
            }
            val url = server.web.url("/").toString()
            System.setProperty(URL_PROPERTY, url)
            System.setProperty(GPT_URL_PROPERTY, url + ChatStandIn.PATH.removeSuffix("chat/completions").removePrefix("/"))
            return url
        }
    }
}
