/*
 * Decides which subscription offers to show and reports them to the manager's listener, rebuilding
 * manager.availableOffers on each run. Accounts with a valid latest purchase or a non-Free plan,
 * and runs where history fails to load, end with special offers disabled. Accounts under 30 days
 * old get the default plans. Older accounts get the plan models while a limited offer is running,
 * and otherwise special offers are disabled.
 */
package com.dorsafen.goalswizard.manager

import com.android.billingclient.api.Purchase
import com.dorsafen.goalswizard.datamodels.SubscriptionModel
import com.dorsafen.goalswizard.datamodels.SubscriptionPlan
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.extensions.toCalendar
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.LimitedOffer
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.extensions.checkProductToken
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import java.util.Calendar
import java.util.Date

internal class PurchasesListenerCoroutine(private val manager: PurchaseManager, private val purchasesList: MutableList<Purchase>?) {
    suspend fun run() {
        // Without a current account or a stored settings row, nothing is cleared or reported.
        val account = Account.currentAccount() ?: return
        val settings = Settings.get().await().firstOrNull() ?: return
        manager.availableOffers.clear()
        // Only the most recent purchase by purchaseTime is checked, and an empty list leaves
        // purchase null and validToken false.
        val purchase = purchasesList!!.maxByOrNull { it.purchaseTime }
        val validToken = if (purchase != null) {
            try {
                val productToken = account.checkProductToken(purchase.purchaseToken).await()
                productToken != null
            } catch (e: Exception) {
                // A failed token check counts as valid, so the user is treated as subscribed.
                true
            }
        }
        else false
        if (validToken || account.plan != Account.Plan.Free) {
            manager.disableSpecialOffers(false)
            return
        }
        val history = manager.getPurchaseHistory()
        if (history == null) {
            manager.disableSpecialOffers(false)
            return
        }
        // Example: an account created ten days ago plus 30 days lands twenty days ahead, which is
        // after now, so the default plans are shown.
        val creationDate: Calendar = settings.userCreatedDate?.toDate().toCalendar()
        creationDate.add(Calendar.DATE, 30)
        if (creationDate.time.after(Date())) {
            manager.availableOffers = manager.defaultSubscriptionPlans(history.isEmpty()).toMutableList()
            manager.listener?.getPurchasableCompleted(manager.availableOffers.toList())
            return
        }
        val offer = LimitedOffer
            .get()
            .await()
            .firstOrNull()
            ?.also {  offer ->
                if (offer.getEndDate()!!.addDays(4).before(Date())) {
                    // This runs when the offer ended more than four days ago: an end date five
                    // days back plus four days is still in the past.
                    offer.reschedule()
                }
            }
            ?: LimitedOffer.blankOffer()
        // The end date is read again here, after any reschedule above, and a blank offer stands in
        // when none is stored.
        if (offer.getEndDate()!!.after(Date())) {
            manager.availableOffers.add(manager.getSubscriptionModelPlan(SubscriptionPlan.Monthly, history, account))
            manager.availableOffers.add(manager.getSubscriptionModelPlan(SubscriptionPlan.Yearly, history, account))
            manager.availableOffers.add(manager.getSubscriptionModelPlan(SubscriptionPlan.Premium, history, account))
            val plan = SubscriptionPlan.PremiumBase
            val product = manager.skuDetailsList.first { it.sku == manager.subscription_premium_version_new }
            manager.availableOffers.add(SubscriptionModel(product, "", null, false, false, plan))
            // Only the first model flagged isSpecialOffer sets the offer type copied onto the
            // offer.
            val planToDiscount = manager.availableOffers.firstOrNull { it.isSpecialOffer }
            if (planToDiscount == null) {
                manager.listener?.getPurchasableCompleted(manager.availableOffers.toList())
            }
            else {
                account.availableDiscount = manager.discount
                offer.offerType = planToDiscount.offerType
                manager.listener?.getPurchasableCompleted(manager.availableOffers.toList(), offer)
            }
        }
        else {
            manager.disableSpecialOffers(history.isEmpty())
        }
    }
}
