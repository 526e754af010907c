/*
 * Bridges the billing library's purchase-history callback to a suspended coroutine by resuming the
 * continuation once per response, with either the record list or null.
 */
package com.dorsafen.goalswizard.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PurchaseHistoryCallback(private val continuation: Continuation<MutableList<PurchaseHistoryRecord>?>)
    : PurchaseHistoryResponseListener {

    override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchasesList: MutableList<PurchaseHistoryRecord>?) {
        // Null stands for any non-OK response code, and also for an OK response whose list is
        // null.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            continuation.resume(purchasesList)
        }
        else {
            continuation.resume(null)
        }
    }
}
