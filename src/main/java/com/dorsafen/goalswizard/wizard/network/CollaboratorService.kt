/*
 * Declares one Retrofit call that posts a caller-serialized JSON string as the json form field to
 * the shared tunnel path. Its defaulted routing fields send it to the collaborator invite method.
 */
package com.dorsafen.goalswizard.wizard.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CollaboratorService {

    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun invite(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.CollaboratorServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "invite",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>
}
