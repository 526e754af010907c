/*
 * Applies a purchase update to the current account and announces it. Only the first purchase is
 * used. It is acknowledged if needed, its productId decides the plan, and the account is saved.
 * The receipt is then validated, analytics are sent, and Pro or Premium users get a congratulation
 * message through the manager's listener.
 */
package com.dorsafen.goalswizard.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.updateAccount
import com.dorsafen.goalswizard.wizard.extensions.validateReceipt
import org.json.JSONObject
import java.util.Date

internal class PurchasesUpdatedCoroutine(private val purchases: MutableList<Purchase>?, private val manager: PurchaseManager) {
    suspend fun run() {
        val purchase = purchases?.first() ?: return
        val account = Account.currentAccount() ?: return
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val result = manager.acknowledgePurchase(purchase.purchaseToken)
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    // A failed acknowledgement doesn't stop the update: the purchase JSON is
                    // stored and processing continues.
                    account.purchaseNotAcknowledged = purchase.originalJson
                }
            }
        }

        val token = JSONObject(purchase.originalJson)
        val productId: String = token.getString("productId")
        val purchaseToken: String = token.getString("purchaseToken")

        // Matching is by substring, with Pro ids checked first, so a productId containing a pro id
        // maps to Pro even if it also contains a premium id; anything unmatched becomes Free.
        account.plan = if (productId.contains(manager.subscription_pro_version_1_m) || productId.contains(manager.subscription_pro_version_1_y)) {
            Account.Plan.Pro
        }
        else if (productId.contains(manager.subscription_premium_version) || productId.contains(manager.subscription_premium_version_new)) {
            Account.Plan.Premium
        }
        else {
            Account.Plan.Free
        }

        account.purchaseInfo = purchase.originalJson
        // Stores the local clock time, not purchase.purchaseTime.
        account.purchaseTime = Date().time
        account.updateAccount()

        try {
            // A validation error is only printed, so analytics and the message still follow.
            account.validateReceipt(productId, purchaseToken).await()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        manager.analyticsSendSuccessfullyIAP(productId)

        val planString = when (account.plan) {
            Account.Plan.Pro -> ApplicationUtil.string.appNamePro()
            Account.Plan.Premium -> ApplicationUtil.string.appNamePremium()
            else -> null
        }

        // A Free plan yields null here, so no purchaseCompleted call is made.
        planString?.let {
            val message = manager.context.getString(R.string.subscription_congratulations_message, it)
            manager.listener?.purchaseCompleted(true, message)
        }
    }
}
