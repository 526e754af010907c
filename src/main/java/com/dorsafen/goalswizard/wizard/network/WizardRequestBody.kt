package com.dorsafen.goalswizard.wizard.network

import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

/**
 * The form body that WizardNetwork rebuilds every POST into: fields in the order they are added,
 * sent as application/x-www-form-urlencoded.
 */
class WizardRequestBody : RequestBody() {

    private val fields = mutableListOf<Pair<String, String>>()

    fun add(name: String, value: String) {
        fields.add(Pair(name, value))
    }

    private fun encoded(): ByteArray = fields.joinToString("&") { (name, value) ->
        URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
    }.toByteArray()

    override fun contentType(): MediaType? = MediaType.get("application/x-www-form-urlencoded")

    override fun contentLength(): Long = encoded().size.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(encoded())
    }
}
