/*
 * Declares two Retrofit calls on the friend account service, both posting a caller-serialized JSON
 * string as the single json form field to the shared tunnel path. Both expect a JsonObject back
 * and differ only in the defaulted serviceMethodName.
 */
package com.dorsafen.goalswizard.wizard.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FriendService {

    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun invite(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.FriendAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "invite",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>

    /**
     * Sends the same request shape as invite; only serviceMethodName changes.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun claimDiscount(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.FriendAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "claimDiscount",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>
}
