/*
 * Declares two Retrofit calls on the mobile service: send routes to its set method and get to its
 * get method. Each posts one json form field that the caller has already serialized.
 */
package com.dorsafen.goalswizard.wizard.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SyncService {

    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun send(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.MobileServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "set",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>

    /**
     * Same request shape as send, so on the wire the two differ only in serviceMethodName.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun get(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.MobileServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "get",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>
}
