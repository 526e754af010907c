/*
 * Declares one Retrofit call that posts only a token to the shared tunnel path. Its defaulted
 * routing fields select getTodayTip, and the reply is parsed as a JsonObject.
 */
package com.dorsafen.goalswizard.wizard.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DailyTipsService {

    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun getTodayTip(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.DailyTipServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "getTodayTip",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token]",
        @Field(value = "token") token: String
    ): Call<JsonObject>
}
