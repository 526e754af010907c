/*
 * Starts a subscription purchase for the current account. It first validates the existing receipt
 * and checks the sku with the manager, and it launches the billing flow only if neither step
 * yields a blocking message. Any blocking message goes to the listener as a failed purchase and a
 * flow that was not started.
 */
package com.dorsafen.goalswizard.manager

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingFlowParams
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.SubscriptionModel
import com.dorsafen.goalswizard.datamodels.SubscriptionPlan
import com.dorsafen.goalswizard.wizard.AccountManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.validateReceipt
import kotlinx.coroutines.CoroutineScope

internal class PurchaseManagerSubscribeClosure(
    private val subscription: SubscriptionModel,
    private val manager: PurchaseManager,
    private val fragmentActivity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a current account, or below with a null validation result, it returns with no
        // listener callback.
        val account = Account.currentAccount() ?: return
        val serverResponse: Pair<AccountManager.ValidateReceiptResponseStatus, String>? = account.validateReceipt()?.await() ?: return
        serverResponse?.let {
            val (responseStatus, email) = serverResponse
            var message = ""
            // A message means the account already holds the chosen tier or another account holds
            // the subscription; e.g. status Pro with plan Premium matches no branch and leaves the
            // message empty.
            when {
                responseStatus == AccountManager.ValidateReceiptResponseStatus.Pro && (subscription.plan == SubscriptionPlan.Monthly || subscription.plan == SubscriptionPlan.Yearly) -> {
                    message = manager.context.getString(R.string.subscription_congratulations_message, ApplicationUtil.string.appNamePro())
                }
                responseStatus == AccountManager.ValidateReceiptResponseStatus.Premium && (subscription.plan == SubscriptionPlan.Premium || subscription.plan == SubscriptionPlan.PremiumBase) -> {
                    message = manager.context.getString(R.string.subscription_congratulations_message, ApplicationUtil.string.appNamePremium())
                }
                responseStatus == AccountManager.ValidateReceiptResponseStatus.AnotherAccountSubscribed -> {
                    message = manager.context.getString(R.string.subscription_associated_message, email)
                }
            }

            val sku: String = subscription.skuDetails.sku
            try {
                // A non-null result replaces any message from the when block, and a thrown
                // exception replaces it with the network error text.
                val availableSubscription = manager.checkAvailableSubscription(sku)
                if (availableSubscription != null) {
                    message = manager.context.getString(R.string.subscription_associated_message, availableSubscription)
                }
            } catch (e: Exception) {
                message = manager.context.getString(R.string.error_message_network_unavailable)
            }

            // An empty message means nothing blocks the purchase, so execution continues to the
            // billing flow.
            if (message.isNotEmpty()) {
                manager.listener?.purchaseCompleted(false, message)
                manager.listener?.purchaseFlowInitiated(false)
                return
            }

        } ?: return


        val billingFlowParams =
            BillingFlowParams.newBuilder().setSkuDetails(subscription.skuDetails).build()
        manager.billingClient.launchBillingFlow(fragmentActivity, billingFlowParams)
            .responseCode
        // Recorded on the manager only once the billing flow has been launched.
        manager.currentlyProcessingSubscription = subscription
        manager.listener?.purchaseFlowInitiated(true)

    }
}
