/*
 * Builds one shared Retrofit client whose service interfaces all send their calls through a single
 * OkHttp interceptor. The interceptor calls checkInternetConnection and adds Basic credentials and
 * a User-Agent header. For any method other than GET, it rebuilds the body as a form that starts
 * with the company field. It then sends the request and inspects the reply. A reply that is not
 * 200, or whose JSON holds an exception or error key, becomes a WizardException, and an unknown
 * host becomes WizardException 103 after a toast.
 */
package com.dorsafen.goalswizard.wizard.network

import android.content.Context
import android.widget.Toast

import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.checkInternetConnection

import java.net.UnknownHostException
import java.security.KeyStore
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WizardNetwork private constructor(
    private val context: Context,
    url: String,
    private val company: String,
    private val username: String,
    private val password: String
) {

    /**
     * All five services are created in init from the same Retrofit, so they share one base URL,
     * client and interceptor.
     */
    val accountService: AccountService
    val syncService: SyncService
    val collaboratorService: CollaboratorService
    val dailyTipsService: DailyTipsService
    val friendService: FriendService

    init {
        val okHttpClient = buildHttpClient()
        // The URL is fixed by the first getInstance call, and Retrofit rejects a base URL that
        // does not end in a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        accountService = retrofit.create(AccountService::class.java)
        syncService = retrofit.create(SyncService::class.java)
        collaboratorService = retrofit.create(CollaboratorService::class.java)
        dailyTipsService = retrofit.create(DailyTipsService::class.java)
        friendService = retrofit.create(FriendService::class.java)
    }

    /**
     * Every request carries the username and password captured at construction, and getInstance
     * never builds a second instance once one exists.
     */
    private fun prepareRequest(request: Request): Request {
        val requestBuilder = request.newBuilder()
            .header("Authorization", Credentials.basic(username, password))
            .header("User-Agent", "Success Wiz/5.0(Android)")

        // A GET request keeps no body, and every other method is sent as POST with a rebuilt form.
        if (request.method() == "GET") {
            requestBuilder.get()
        } else {
            // Re-wrap the form fields, prefixed with the company field
            val formBody = request.body() as FormBody
            val builder = WizardRequestBody()
            builder.add("company", company)
            for (i in 0 until formBody.size()) {
                val key = formBody.name(i)
                val value = formBody.value(i)
                builder.add(key, value)
            }
            requestBuilder.post(builder)
        }

        return requestBuilder.build()
    }

    private fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIME_MINUTE, TimeUnit.MINUTES)
            .writeTimeout(CONNECT_TIME_MINUTE, TimeUnit.MINUTES)
            .readTimeout(CONNECT_TIME_MINUTE, TimeUnit.MINUTES)

        // Runs once per call before the network, and anything it throws reaches the Retrofit
        // caller.
        builder.addInterceptor { chain ->
            checkInternetConnection(context)
            val request = chain.request()
            val preparedRequest = prepareRequest(request)
            return@addInterceptor try {
                val response = chain.proceed(preparedRequest)
                // Checked before returning, so a 200 reply with an error in its JSON still fails
                // the call.
                checkResponse(response)
                response
            } catch (e: UnknownHostException) {
                try {
                    // An exception from showing the toast is only printed, so WizardException 103
                    // below is still thrown.
                    Toast.makeText(context, "Slow or no internet connection. Please check your network settings.", Toast.LENGTH_LONG).show()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                throw WizardException(103, "No Internet Connection")
            }
        }
        return builder.build()
    }

    private fun checkResponse(response: Response) {
        // Any status other than exactly 200, including other 2xx codes, becomes code 101 with an
        // empty message.
        if (response.code() != 200) {
            throw WizardException(101, "")
        } else {
            // peekBody reads a copy without consuming the body, so Retrofit can still parse the
            // returned response.
            val body = response.peekBody(Long.MAX_VALUE)
            try {
                val json = JSONObject(body.string())
                // When both keys are present, exception is used and error is ignored.
                val exception = when {
                    json.has("exception") -> json.getString("exception")
                    json.has("error") -> json.getString("error")
                    else -> null
                }
                if (exception != null) {
                    // Example: "java.lang.Exception: Bad password" becomes code 102 with the
                    // message "Bad password".
                    throw WizardException(102, exception.replace("java.lang.Exception:", "", ignoreCase = true).trim())
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun test() {
        val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers:" + trustManagers.contentToString() }
        val trustManager = trustManagers[0] as X509TrustManager

        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

        val builder = OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, trustManager)
    }

    companion object {
        const val CONNECT_TIME_MINUTE = 30L

        @Volatile
        private var INSTANCE: WizardNetwork? = null
        /**
         * Double-checked locking on the companion keeps the first call's context, URL and
         * credentials, and later arguments are ignored once INSTANCE is set.
         */
        fun getInstance(context: Context, url: String, company: String, username: String, password: String) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: WizardNetwork(context, url, company, username, password).also {
                INSTANCE = it
            }
        }
    }
}
