/*
 * Builds a chat request from one user message, posts it with OkHttp without blocking, and turns
 * the reply into a GPTResponse plus the list of choices. A network failure maps to Failure. An
 * unsuccessful status, an unreadable body or a body without choices maps to Error, and anything
 * else is Success. Every outcome reaches the caller through the main-thread handler, so the
 * callback may touch views. Each instance owns its own client and Gson.
 */
package com.dorsafen.goalswizard.GPT

import android.os.Handler
import android.os.Looper
import com.dorsafen.goalswizard.GPT.responce.ChatRequest
import com.dorsafen.goalswizard.GPT.responce.ChatResponse
import com.dorsafen.goalswizard.GPT.responce.Choice
import com.dorsafen.goalswizard.GPT.responce.Message
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends one prompt to the chat completions service of the GPT helper and hands the choices back
 * on the main thread. The service address is the system property `gpt.server.url` when set,
 * the public address otherwise; the key is the one ApiClient holds.
 */
class ChatRepository {
    private val gson = Gson()
    /**
     * Allows up to 120 seconds between reads of the reply. The connect and write timeouts keep
     * OkHttp's defaults.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(120, TimeUnit.SECONDS)
        .build()
    /**
     * OkHttp runs its callbacks on its own worker threads, so results are posted through this
     * handler to reach the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun sendPrompt(
        prompt: String,
        temperature: Double = 0.8,
        callback: (GPTResponse, List<Choice>?) -> Unit
    ) {
        // No earlier turns are sent, so each call stands alone and the service sees only this
        // prompt.
        val chatRequest = ChatRequest(
            messages = listOf(Message(content = prompt, role = "user")),
            model = MODEL,
            temperature = temperature
        )
        val request = Request.Builder()
            .url(baseUrl() + "chat/completions")
            .header("Authorization", "Bearer " + ApiClient.authKey)
            .post(RequestBody.create(MediaType.parse("application/json"), gson.toJson(chatRequest)))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback(GPTResponse.Failure, null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including a parse exception. Any
                // exception while reading or parsing, such as a body that is not JSON, becomes
                // null, just like a 401 or 500 status.
                val choices = response.use {
                    if (!it.isSuccessful) null
                    else try {
                        gson.fromJson(it.body()?.string(), ChatResponse::class.java)?.choices
                    } catch (error: Exception) {
                        null
                    }
                }
                mainHandler.post {
                    // An empty but present choices list still counts as Success; only a null list
                    // becomes Error.
                    callback(if (choices == null) GPTResponse.Error else GPTResponse.Success, choices)
                }
            }
        })
    }

    companion object {
        private const val MODEL = "gpt-4o-mini"

        /**
         * The trailing slash is added when missing so the path appends cleanly: a property ending
         * in "/v1" becomes ".../v1/chat/completions", not ".../v1chat/completions".
         */
        private fun baseUrl(): String =
            (System.getProperty("gpt.server.url") ?: "https://api.openai.com/v1/").let {
                if (it.endsWith("/")) it else "$it/"
            }
    }
}
