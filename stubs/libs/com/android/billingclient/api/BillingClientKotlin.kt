/*
 * Stand-in for billing-ktx's suspending acknowledgePurchase (com.android.billingclient.api). The
 * build uses the served billing 5.1.0, whose billing-ktx no registry serves (billing-ktx is served
 * only from 7.1.1, which needs billing 7). It waits for the billing client's own answer.
 */
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { continuation ->
        acknowledgePurchase(params) { result -> continuation.resume(result) }
    }
