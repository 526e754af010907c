/*
 * Moves data between the local database and the sync service through one shared instance. send
 * posts the current account's queued operations, grouped as create, update and delete per adapter
 * object key. On a clean reply it deletes them and calls itself for the rest, holding File creates
 * back and sending them one per request. get asks for changes since the account's last sync time,
 * stores the server time and account fields and checks for deactivation. It then feeds each
 * adapter type in turn its server objects and its still-pending operations, while handleResponse
 * decides the send outcome and reports failures to analytics.
 */
package com.dorsafen.goalswizard.wizard

import android.util.Log

import androidx.core.os.bundleOf

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import com.dorsafen.goalswizard.GPT.ApiClient
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.updateAccount

import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

class SyncManager private constructor() {

    private val wizardDatabase = Wizard.getInstance().wizardDatabase
    /**
     * Handed to each adapter's sync call in get; it starts as the time this instance was created.
     */
    var syncTime: Date = Date()

    companion object {
        const val TAG = "SW_Sync_Man"
        private var firebaseAnalytics = Firebase.analytics

        @Volatile
        private var instance: SyncManager? = null
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second null check inside the lock stops two threads from each building one.
        fun getInstance(): SyncManager =
            instance ?: synchronized(this) { instance ?: SyncManager().also { instance = it } }
    }

    enum class GetDataStatus {
        Success,
        AccountError,
        ResultBodyError,
        AccountDeactivated,
        Error,
    }

    fun get(): GetDataStatus {
        try {
            // Without a current account nothing is requested.
            val account = Account.currentAccount() ?: return GetDataStatus.AccountError
            val tz = Calendar.getInstance().timeZone

            val fullSyncDate = PrefManager.fullSyncDate
            // Once per day (when no date is stored or isToday rejects the stored one) lastSyncTime
            // is reset to 0, so the request carries 0 instead of the time of the previous sync.
            if (fullSyncDate == null || !isToday(fullSyncDate)) {
                PrefManager.fullSyncDate = Date()
                account.lastSyncTime = 0L
            }

            val json = JSONObject()
            json.put("token", account.sessionToken)
            json.put("app", Wizard.getInstance().appPrefix)
            json.put("version", Wizard.getInstance().versionCode)
            // rawOffset is the zone's standard offset in milliseconds and ignores daylight saving,
            // e.g. 3600000 for a zone one hour east of UTC.
            json.put("timezoneOffset", tz.rawOffset.toString())
            json.put("lastSyncTime", account.lastSyncTime)
            json.put("android", "1")

            val response =
                Wizard.getInstance().wizardNetwork.syncService.get(
                    json = json.toString()
                ).execute()

            // A missing body ends the call here; a missing or wrongly typed userId, serverTime,
            // discount or gpt field throws and becomes Error through the outer catch.
            val resultBody: JsonObject = response.body() ?: return GetDataStatus.ResultBodyError

            val amazingId = resultBody.get("userId").asLong
            val serverTime = resultBody.get("serverTime").asLong
            val discount = resultBody.get("discount").asString

            val existingElementIds = resultBody.getAsJsonObject("existingElementIds")

            ApiClient.setAuthKey(resultBody.get("gpt").asString)

            account.apply {
                // The server time becomes the lastSyncTime sent by the next get.
                lastSyncTime = serverTime
                serverId = amazingId
                this.discount = discount
            }

            // Saved before the deactivation check, so these values are stored even when the
            // account turns out to be deactivated.
            account.updateAccount()

            /**
             * check account deactivate
             * 0 - deactive
             * */
            val jsonArrayAccount = resultBody.getAsJsonArray("settings")
            val status = jsonArrayAccount.firstOrNull()?.asJsonObject?.get("status")
            // A status that cannot be read as an int is only printed, and the sync continues as
            // for an active account.
            try {
                if (status != null && status.asInt == 0) {
                    return GetDataStatus.AccountDeactivated
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // All pending operations are loaded once and split per type below, so each adapter
            // receives the local operations still waiting for its type.
            val allNetworkOperations = wizardDatabase.networkOperationDao().get()

            // Types are processed in SyncAdapter.getOrder; an exception in one type is printed and
            // the loop moves on, so Success is returned even if some types failed.
            for (currentType in SyncAdapter.getOrder) {

                try {
                    val filteredNetworkOperations = allNetworkOperations.filter {
                        SyncAdapter.getObjectKeyByType(it.syncAdapterType) == currentType
                    }
                    // Types absent from existingElementIds get an empty id list.
                    val idsToCheck: List<Long> = if (existingElementIds.has(currentType)) {
                        existingElementIds.getAsJsonArray(currentType).map { it.asLong }
                    } else {
                        listOf()
                    }
                    val objectsJson = resultBody.getAsJsonArray(currentType)
                    SyncAdapter.create(currentType)
                        ?.sync(objectsJson, idsToCheck, syncTime, filteredNetworkOperations)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Log.i("$TAG Response", "${response.code()}")

            return GetDataStatus.Success

        } catch (e: Exception) {
            e.printStackTrace()
            return GetDataStatus.Error
        }

    }

    enum class SendDataStatus {
        Success,
        Error,
    }

    fun send(networkOperations: List<NetworkOperation>?): SendDataStatus {

        val account = Account.currentAccount()

        // A null or empty list, or no current account, counts as Success; this is also how the
        // recursion below ends once every operation is sent.
        if (!networkOperations.isNullOrEmpty() && account != null) {

            // Only this account's operations are ever sent, so only they are kept for the batches
            // below; another account's would stay in the list and the batches would never end.
            val networkOperationsList = networkOperations.filter { it.accountId == account.objectId }.toMutableList()

            // The full list is passed, but only the current account's operations are picked: every
            // one that is not a File create (method 2) or, when none remain, a single File create.
            val syncedNetworkOperations =
                networkOperationToBeSynced(networkOperations.toMutableList(), account)

            val json = JSONObject()


            // Methods 2, 3 and 4 become the create, update and delete sections of the request.
            networkOperationForeach@ for (method in listOf(2, 3, 4)) {

                val currentMethodJsonObject = JSONObject()

                // Every type in SyncAdapter.sendOrder gets a key in each section, with an empty
                // array when it has no operation of that method.
                typeForEach@ for (adapterType in SyncAdapter.sendOrder) {

                    val currentAdapter = SyncAdapter.create(adapterType)

                    val filteredNetworkOperation = syncedNetworkOperations.filter {
                        it.syncAdapterType == adapterType && it.syncAdapterMethod == method
                    }

                    val jsonArray = JSONArray()
                    filteredNetworkOperation.forEach {
                        // The adapter's execute result is cast to a map and becomes one JSON
                        // object per operation; a result that is not a MutableMap throws here,
                        // before the request's try block.
                        jsonArray.put(JSONObject(currentAdapter.execute(it) as MutableMap<*, *>))
                    }

                    currentMethodJsonObject.put(
                        SyncAdapter.getObjectKeyByType(adapterType),
                        jsonArray
                    )

                }

                when (method) {
                    4 -> json.put(
                        "delete",
                        currentMethodJsonObject
                    )

                    2 -> json.put(
                        "create",
                        currentMethodJsonObject
                    )

                    3 -> json.put(
                        "update",
                        currentMethodJsonObject
                    )
                }
            }

            Log.i("$TAG Request", json.toString())

            var currentJson = JSONObject()
            // The sections are wrapped with the session token and push token, each read from the
            // current account again.
            currentJson.put("token", Account.currentAccount()?.sessionToken)
            currentJson.put("deviceId", Account.currentAccount()?.pushSessionToken)
            currentJson.put("data", json)

            try {
                val response =
                    Wizard.getInstance().wizardNetwork.syncService.send(json = currentJson.toString())
                        .execute()
                var handledResponse = handleResponse(true, response.body(), syncedNetworkOperations)
                // Example: two updates and two File creates. The first request carries just the
                // updates; after success they are removed and deleted, and the recursion sends one
                // File create, then the other, then finds an empty list and returns Success. Any
                // Error stops the chain, leaving the unsent operations in the database.
                if (handledResponse == SendDataStatus.Success) {
                    networkOperationsList.removeAll(syncedNetworkOperations)
                    wizardDatabase.networkOperationDao().deleteMany(syncedNetworkOperations)
                    // Waits three seconds on the calling thread before the next batch.
                    Thread.sleep(3000)
                    Log.i("$TAG Response", "${response.body()?.toString()}")
                    Log.i("$TAG Response", "${networkOperationsList.size}")
                    handledResponse = send(networkOperationsList)
                }
                return handledResponse
            } catch (e: Exception) {
                e.printStackTrace()
                return handleResponse(
                    false,
                    JsonObject().apply { addProperty("error", e.localizedMessage) },
                    syncedNetworkOperations
                )
            }

        }

        return SendDataStatus.Success

    }


    private fun handleResponse(
        success: Boolean,
        json: JsonObject?,
        networkOperations: List<NetworkOperation>?
    ): SendDataStatus {
        // A reply is Success when it has no errors key or errors is an empty array: {"errors": []}
        // gives Success, {"errors": [{}]} or {"errors": "x"} gives Error. A null body is accepted
        // only when the first operation is a File create, which networkOperationToBeSynced sends
        // alone.
        val result = if (success) {
            if (json != null && (!json.has("errors") || (json.get("errors").isJsonArray && json.getAsJsonArray("errors").size() == 0)) ) {
                SendDataStatus.Success
            } else if (json != null) {
                SendDataStatus.Error
            } else {
                networkOperations?.firstOrNull()?.let {
                    if (it.syncAdapterType == SyncAdapter.Type.File && it.syncAdapterMethod == 2) {
                        SendDataStatus.Success
                    } else {
                        SendDataStatus.Error
                    }
                } ?: SendDataStatus.Error
            }
        } else {
            SendDataStatus.Error
        }

        // Called for every outcome; it logs an event only for failures.
        sendDataErrorAnalytic(networkOperations, success, json)

        return result

    }

    private fun sendDataErrorAnalytic(networkOperations: List<NetworkOperation>?, success: Boolean, json: JsonObject?) {
        val account = Account.currentAccount()
        val accountEmail = account?.email
        val type = networkOperations?.firstOrNull()?.syncAdapterType
        val operationCount = networkOperations?.size ?: 0

        if (success) {
            // Repeats handleResponse's failure test. Reason Error means a non-empty errors array,
            // Key means an errors value that is not an array, and NULL means a missing body,
            // logged even for a File create that handleResponse accepted.
            if (json == null || (json.has("errors") && (!json.get("errors").isJsonArray || json.getAsJsonArray("errors").size() != 0))){
                if (json != null) {
                    if (json.has("errors") && json.get("errors").isJsonArray) {
                        firebaseAnalytics.logEvent("Send_Data_Issue_Android", bundleOf("Attributes" to "Acc: $accountEmail, Reason: Error, Obj: $type, Acts: $operationCount"))
                    } else {
                        firebaseAnalytics.logEvent("Send_Data_Issue_Android", bundleOf("Attributes" to "Acc: $accountEmail, Reason: Key, Obj: $type, Acts: $operationCount"))
                    }
                } else {
                    firebaseAnalytics.logEvent("Send_Data_Issue_Android", bundleOf("Attributes" to "Acc: $accountEmail, Reason: NULL, Obj: $type, Acts: $operationCount"))
                }
            }
        } else {
            // Unquoted text of the error so it can be compared with the plain message
            val failReason = json?.get("error")
                ?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
                .toString()
            // A missing error value gives the text null and is still logged; only the
            // no-connection message is skipped.
            if (failReason != "No Internet Connection") {
                firebaseAnalytics.logEvent("Send_Data_Issue_Android", bundleOf("Attributes" to "Acc: $accountEmail, Fail: $failReason, Obj: $type, Acts: $operationCount"))
            }
        }
    }

    private fun networkOperationToBeSynced(
        networkOperations: List<NetworkOperation>,
        currentAccount: Account
    ): List<NetworkOperation> {

        val networkOperationsExcludingExpenses = networkOperations.filter { it.accountId == currentAccount.objectId && !(it.syncAdapterType == SyncAdapter.Type.File && it.syncAdapterMethod == 2) }

        // File creates (type File, method 2) wait until the account has no other operation, then
        // go one at a time: [update, File create, File create] gives [update]; [File create, File
        // create] gives [first File create]; no operation for this account gives an empty list.
        return if (networkOperationsExcludingExpenses.isEmpty()) {
            val expenseOperations = networkOperations.filter { it.accountId == currentAccount.objectId && it.syncAdapterType == SyncAdapter.Type.File && it.syncAdapterMethod == 2 }
            if (expenseOperations.isNotEmpty()) {
                listOf(expenseOperations.first())
            } else {
                networkOperationsExcludingExpenses
            }
        } else {
            networkOperationsExcludingExpenses
        }
    }

}
