/*
 * Restores purchases: each subscription id is matched against the history records, the matching
 * record is validated through the manager, and the result goes to the manager's listener.
 */
package com.dorsafen.goalswizard.manager

import com.android.billingclient.api.PurchaseHistoryRecord
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.AccountManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import kotlinx.coroutines.CoroutineScope

internal class PurchaseManagerRestoreClosure1x1(
    private val purchases: List<PurchaseHistoryRecord>,
    private val manager: PurchaseManager,
    private val account: Account
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Checked in this order; the first non-free validation result is reported
        val ids = listOf(
            manager.subscription_premium_version,
            manager.subscription_pro_version_1_y,
            manager.subscription_pro_version_1_m
        )

        // A record matches when any of its skus contains the id as a substring; ids with no match
        // are skipped.
        ids.forEach { id ->
            val purchase = purchases.find { item ->
                item.skus.firstOrNull { sku ->
                    sku.contains(id)
                } != null
            } ?: return@forEach
            // A null validation result ends the restore with no listener callback.
            val serverResponse = manager.prepareResponse(purchase, account) ?: return
            if (serverResponse.first != AccountManager.ValidateReceiptResponseStatus.Free) {
                manager.listener?.restoreCompleted(true, manager.messageForValidateStatus(serverResponse))
                return
            }
        }

        // Reached when every matched record validated as Free, or when nothing matched, e.g. with
        // an empty list.
        manager.listener?.restoreCompleted(true, manager.context.getString(R.string.you_have_no_purchases_to_restore))

    }
}
