/*
 * Declares the Retrofit calls for account work. Every method except the last posts a
 * form-url-encoded body to the same relative path. The server method is picked by the
 * serviceClassName and serviceMethodName fields, not by the URL. Those routing fields and the
 * bracketed serviceParameters list have defaults, so callers pass only the data fields. Each
 * method returns an unstarted Call that the caller must execute or enqueue. The first six methods
 * expect a JsonObject body, and the rest hand back the raw ResponseBody.
 */
package com.dorsafen.goalswizard.wizard.network

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every default value in this interface is a routing constant, and overriding serviceClassName or
 * serviceMethodName sends the same fields to a different server method.
 */
interface AccountService {

    /**
     * The caller serializes the request to a string first, and it goes out as the json field; the
     * serviceParameters value "[json]" names that single field.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun logIn(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "login",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>

    /**
     * Same request shape as logIn but routed to ValidationServiceUtil, the class that also
     * receives validateReceipt.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun checkProductToken(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.ValidationServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "checkProductToken",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>

    /**
     * Only the email field is sent as data, and the reply is parsed as a JsonObject.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun resetPassword(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "resetPassword",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[company,email]",
        @Field(value = "email") email: String
    ): Call<JsonObject>

    /**
     * Registration reuses the login request shape: one json form field, with serviceMethodName set
     * to register.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun signUp(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "register",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>

    /**
     * Receipt data goes in the json string, routed to the same validation class as
     * checkProductToken.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun validateReceipt(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.ValidationServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "validateReceipt",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[json]",
        @Field(value = "json") json: String
    ): Call<JsonObject>

    /**
     * Changes both values in one request, sending token, newEmail and newPassword as separate
     * fields in the order the bracket list gives. Unlike the single-value updates below, its
     * result is parsed as a JsonObject.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun updateEmailPassword(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "updateEmailAndPassword",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token,newEmail,newPassword]",
        @Field(value = "token") token: String,
        @Field(value = "newEmail") newEmail: String,
        @Field(value = "newPassword") newPassword: String
    ): Call<JsonObject>

    /**
     * Returns the raw ResponseBody, so the caller reads it and must close it.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun updateEmail(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "updateEmail",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token,newEmail]",
        @Field(value = "token") token: String,
        @Field(value = "newEmail") newEmail: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun updatePassword(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "updatePassword",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token,newPassword]",
        @Field(value = "token") token: String,
        @Field(value = "newPassword") newPassword: String
    ): Call<ResponseBody>

    /**
     * The android field defaults to the string "1". The timezoneOffset field is sent as text, so
     * the caller formats the offset before the call. All four data fields appear in the bracket
     * list in the order they are declared.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun registerDevice(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "registerDevice",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token,deviceId,android,timezoneOffset]",
        @Field(value = "token") token: String,
        @Field(value = "deviceId") deviceId: String,
        @Field(value = "android") android: String = "1",
        @Field(value = "timezoneOffset") timezoneOffset: String
    ): Call<ResponseBody>

    /**
     * Sends the same token and deviceId pair that registerDevice sends.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun logOut(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "logout",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token,deviceId]",
        @Field(value = "token") token: String,
        @Field(value = "deviceId") deviceId: String
    ): Call<ResponseBody>

    /**
     * Takes only the token, and as with the other ResponseBody calls nothing is parsed for the
     * caller.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun deactivateAccount(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "deactivateAccount",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token]",
        @Field(value = "token") token: String
    ): Call<ResponseBody>

    /**
     * Goes through the server's sendRequest method. The action and params values are plain strings
     * the caller builds, so their format is set outside this interface.
     */
    @FormUrlEncoded
    @POST("tunnel-web/secure/json?")
    fun exportData(
        @Field(value = "serviceClassName")
        serviceClassName: String = "com.sw.wizard.service.service.WizardAccountServiceUtil",
        @Field(value = "serviceMethodName")
        serviceMethodName: String = "sendRequest",
        @Field(value = "serviceParameters")
        serviceParameters: String = "[token,action,params]",
        @Field(value = "token") token: String,
        @Field(value = "action") action: String,
        @Field(value = "params") params: String
    ): Call<ResponseBody>

    @GET("app/account/delete/{token}")
    fun deleteAccount(@Path("token") token: String): Call<ResponseBody>
}
