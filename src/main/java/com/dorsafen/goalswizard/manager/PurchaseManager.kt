/*
 * Manages Google Play Billing subscriptions: it connects the billing client, loads SKU details,
 * builds the list of plans to offer, launches and restores purchases, acknowledges a purchase
 * stored on the account, and reports purchases to AppsFlyer, Singular and Firebase. connect leads
 * to onBillingSetupFinished, which calls back and then retries any pending acknowledgment.
 * getSkuDetailsList_2 fills the shared SKU list and then queries active subscriptions, whose
 * results go through purchasesListener. Purchase results from onPurchasesUpdated, subscribe and
 * restore are handed to separate coroutine and closure classes that report back through listener.
 * The SKU list lives in the companion, so every instance shares it.
 */
package com.dorsafen.goalswizard.manager

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.OfferType
import com.dorsafen.goalswizard.datamodels.SubscriptionModel
import com.dorsafen.goalswizard.datamodels.SubscriptionPlan
import com.dorsafen.goalswizard.wizard.AccountManager.ValidateReceiptResponseStatus
import com.dorsafen.goalswizard.wizard.ensureMainThread
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.LimitedOffer
import com.dorsafen.goalswizard.wizard.extensions.checkProductToken
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.updateAccount
import com.dorsafen.goalswizard.wizard.extensions.validateReceipt
import java.math.BigDecimal
import java.util.Currency
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements the three billing callback interfaces so that setup, acknowledgment and
 * purchase-update results all arrive on this object.
 */
class PurchaseManager(internal val context: Context) : BillingClientStateListener,
    AcknowledgePurchaseResponseListener, PurchasesUpdatedListener {

    /**
     * Holds only the callback from the latest connect call, and it is invoked again on every later
     * successful setup.
     */
    private var connectCallback: ((Boolean) -> Unit)? = null
    /**
     * Base product IDs are read once at construction. Discount variants are formed from them as
     * "<id>_<discount>off".
     */
    internal val subscription_pro_version_1_m = ApplicationUtil.string.subscriptionProVersion1M()
    internal val subscription_pro_version_1_y = ApplicationUtil.string.subscriptionProVersion1Y()
    internal val subscription_premium_version = ApplicationUtil.string.subscriptionPremiumVersion()
    internal val subscription_premium_version_new = ApplicationUtil.string.subscriptionPremiumVersionNew()
    /**
     * Built with this object as the purchases-updated listener and with pending purchases enabled.
     * It has no connection until connect runs.
     */
    internal var billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    internal var listener: PurchaseManagerListener? = null
    /**
     * The plan whose purchase is in progress. It is cleared when the user cancels and after its
     * plan-specific analytics event is sent.
     */
    internal var currentlyProcessingSubscription: SubscriptionModel? = null
    internal var availableOffers: MutableList<SubscriptionModel> = ArrayList()

    companion object {
        // Kept in the companion so it outlives any single instance. A later instance that finds it
        // non-empty skips the SKU query in getSkuDetailsList_2.
        var sharedSkuDetailsList: List<SkuDetails> = emptyList()
        private var appsFlayer: AppsFlyerLib = AppsFlyerLib.getInstance()
        private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    }


    var skuDetailsList: List<SkuDetails>
        get() = sharedSkuDetailsList
        set(value) {
            sharedSkuDetailsList = value
        }

    fun getAvailableOffers() : List<SubscriptionModel> {
        return availableOffers
    }
    fun setAvailableOffers(list: List<SubscriptionModel>) {
        // Stores a new mutable copy, so later changes to the caller's list do not reach
        // availableOffers.
        availableOffers = list.toMutableList()
    }
    fun getListener() : PurchaseManagerListener? {
        return listener
    }
    fun setListener(listener: PurchaseManagerListener?) {
        this.listener = listener
    }


    /*
    * Connect
    * */
    private var onBoardingPrefix: String = ""
    fun setOnBoardingPrefix(onBoardingPrefix: String) {
        this.onBoardingPrefix = onBoardingPrefix
    }

    fun getOnBoardingPrefix(): String {
        return this.onBoardingPrefix
    }

    /**
     * Falls back to "30" when there is no account or its discount is null or empty. For example, a
     * stored "50" turns a base ID into "<id>_50off".
     */
    internal val discount: String
        get() {
            val account = Account.currentAccount()
            return if (account?.discount.isNullOrEmpty()) {
                "30" // Default discount
            } else {
                account?.discount ?: "30" // Fallback to default if null
            }
        }

    private fun startConnection() {
        billingClient.startConnection(this)
    }
    /**
     * If the client is already ready, the callback gets true at once and the acknowledgment check
     * runs. Otherwise the result arrives later through onBillingSetupFinished.
     */
    fun connect(callback: ((Boolean) -> Unit)) {
        this.connectCallback = callback

        if (billingClient.isReady) {
            connectCallback?.invoke(true)
            checkIfNeedAcknowledgePurchase()
        } else {
            startConnection()
        }
    }
    fun disconnect() {
        billingClient.endConnection()
    }

    /**
     * Any code other than OK reports false and skips the acknowledgment check. The work is wrapped
     * in ensureMainThread.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ensureMainThread {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                connectCallback?.invoke(true)
                checkIfNeedAcknowledgePurchase()
            } else {
                connectCallback?.invoke(false)
            }
        }
    }

    /**
     * Nothing reconnects here. The next connect call sees isReady as false and starts a new
     * connection.
     */
    override fun onBillingServiceDisconnected() {
        println("onBillingServiceDisconnected")
    }


    /*
    * Acknowledge Purchase
    * */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        print(billingResult.responseCode)
    }

    /**
     * The account keeps an unacknowledged purchase as JSON in purchaseNotAcknowledged, and this
     * reads its purchaseToken. The stored value is cleared and saved on OK or DEVELOPER_ERROR; any
     * other code leaves it for the next successful connect to retry.
     */
    private fun checkIfNeedAcknowledgePurchase() {
        GlobalScope.launch {
            Account.currentAccount()?.let { account ->
                account.purchaseNotAcknowledged?.let {
                    val purchase = JSONObject(it)
                    val token = purchase.getString("purchaseToken")
                    val result = acknowledgePurchase(token)
                    if (result.responseCode == BillingClient.BillingResponseCode.OK || result.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                        account.purchaseNotAcknowledged = null
                        account.updateAccount()
                    }
                }
            }
        }
    }
    /**
     * Uses the billing KTX suspend extension and runs the call on the IO dispatcher. The raw
     * BillingResult is returned for the caller to judge.
     */
    suspend fun acknowledgePurchase(purchaseToken: String): BillingResult {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
        return withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
        }
    }

    /*
    * buy subscription
    * */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // On OK the purchases are processed on the main dispatcher. On USER_CANCELED only the
        // in-progress plan is dropped. Other codes change no state, so
        // currentlyProcessingSubscription stays set.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                GlobalScope.launch(Dispatchers.Main) {
                    PurchasesUpdatedCoroutine(purchases, this@PurchaseManager).run()
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                currentlyProcessingSubscription = null
            }
        }
    }
    /**
     * Returns the launched Job so the caller can track or cancel the purchase flow, which runs on
     * the main dispatcher.
     */
    fun subscribe(subscription: SubscriptionModel, fragmentActivity: FragmentActivity): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            PurchaseManagerSubscribeClosure(subscription, this@PurchaseManager, fragmentActivity).invoke(this)
        }
    }

    /**
     * Among history records whose SKUs include productId, it takes the one with the latest
     * purchaseTime and awaits checkProductToken on its token. It returns null when there is no
     * account, no history or no matching record.
     */
    suspend fun checkAvailableSubscription(productId: String): String? {
        Account.currentAccount()?.let {
            val purchaseHistoryRecords = getPurchaseHistory()
            val currentSubscription = purchaseHistoryRecords?.filter {
                it.skus.contains(productId)
            }?.maxByOrNull { it.purchaseTime }
            return currentSubscription?.purchaseToken?.let { purchaseToken ->
                it.checkProductToken(purchaseToken).await()
            }
        }
        return null
    }

    suspend fun getPurchaseHistory() : List<PurchaseHistoryRecord>? {
        // Turns the callback API into a suspend call. PurchaseHistoryCallback holds the
        // continuation, and this coroutine stays suspended until that continuation is resumed.
        return suspendCoroutine { cnt ->
            billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, PurchaseHistoryCallback(cnt))
        }
    }


    /*
    * Analytic
     * */
    fun analyticsSendSuccessfullyIAP(productId: String): Unit? {
        // The returned Unit? is null only when productId is not in skuDetailsList and no exception
        // occurs. The plan event and the revenue events are independent, so either can be sent
        // without the other.
        return try {
            currentlyProcessingSubscription?.let {
                when (it.offerType) {
                    OfferType.Standard -> {
                        val params = HashMap<String, Any>()
                        // The key is spelled "isFreeTrail" and the value is the string "true" or
                        // "false". The Firebase bundle below uses the same key.
                        params["isFreeTrail"] = it.isFreeTrial.toString()  // Convert boolean to String

                        // Any plan other than Monthly or Yearly, including PremiumBase, uses the
                        // Premium name. For example, a prefix "Onb_" with Monthly gives
                        // "Onb_In_App_Purchase_Pro_Monthly".
                        val eventName = when (it.plan) {
                            SubscriptionPlan.Monthly -> {
                                onBoardingPrefix + "In_App_Purchase_Pro_Monthly"
                            }

                            SubscriptionPlan.Yearly -> {
                                onBoardingPrefix + "In_App_Purchase_Pro_Yearly"
                            }

                            else -> {
                                onBoardingPrefix + "In_App_Purchase_Premium"
                            }
                        }
                        appsFlayer.logEvent(context, eventName, params)
                        Singular.event(eventName, params)
                        firebaseAnalytics.logEvent(eventName, bundleOf("isFreeTrail" to it.isFreeTrial.toString()))
                    }

                    OfferType.Intro -> {
                        // Unlike Standard, Intro and Resubscribe events carry no parameters.
                        val eventName = when (it.plan) {
                            SubscriptionPlan.Monthly -> {
                                onBoardingPrefix + "In_App_Purchase_Intro_Pro_Monthly"
                            }

                            SubscriptionPlan.Yearly -> {
                                onBoardingPrefix + "In_App_Purchase_Intro_Pro_Yearly"
                            }

                            else -> {
                                onBoardingPrefix + "In_App_Purchase_Intro_Premium"
                            }
                        }
                        firebaseAnalytics.logEvent(eventName, null)
                        Singular.event(eventName)
                        appsFlayer.logEvent(context, eventName, null)
                    }

                    OfferType.Resubscribe -> {
                        val eventName = when (it.plan) {
                            SubscriptionPlan.Monthly -> {
                                onBoardingPrefix + "In_App_Purchase_Resubscribe_Pro_Monthly"
                            }

                            SubscriptionPlan.Yearly -> {
                                onBoardingPrefix + "In_App_Purchase_Resubscribe_Pro_Yearly"
                            }

                            else -> {
                                onBoardingPrefix + "In_App_Purchase_Resubscribe_Premium"
                            }
                        }
                        firebaseAnalytics.logEvent(eventName, null)
                        Singular.event(eventName)
                        appsFlayer.logEvent(context, eventName, null)
                    }
                }
                // Cleared only after the event for the matching offer type is sent. A later call
                // without a new subscription therefore sends only the revenue events.
                currentlyProcessingSubscription = null
            }


            // The revenue part depends only on productId being found in the loaded SKU list, not
            // on a subscription being in progress.
            val skuDetails: SkuDetails? = skuDetailsList.firstOrNull { sku -> sku.sku == productId }
            skuDetails?.let {
                // Converts micros to currency units. For example, 4990000 micros gives 4.99.
                val priceValue = BigDecimal.valueOf(it.priceAmountMicros.toDouble() / 1_000_000)
                // Currency.getInstance throws on an unknown currency code. That lands in the catch
                // below and skips every event after it.
                Singular.revenue(
                    Currency.getInstance(it.priceCurrencyCode).toString(), priceValue.toDouble()
                )
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.PURCHASE,
                    bundleOf(
                        FirebaseAnalytics.Param.VALUE to priceValue.toDouble(),
                        FirebaseAnalytics.Param.CURRENCY to Currency.getInstance(it.priceCurrencyCode).toString()
                    )
                )
                val params = HashMap<String, Any>()
                params["af_revenue"] = priceValue.toDouble()
                params["af_content_type"] = it.title
                params["af_content_id"] = it.sku
                params["af_currency"] = Currency.getInstance(it.priceCurrencyCode).toString()
                appsFlayer.logEvent(context, "af_purchase", params)
                // The generic prefixed purchase event is sent after the AppsFlyer purchase event,
                // for Singular and Firebase only.
                Singular.event(onBoardingPrefix + "In_App_Purchase")
                firebaseAnalytics.logEvent(
                    onBoardingPrefix + "In_App_Purchase", null
                )
            }
        } catch (e: Exception) {
            // Any exception from the SDK calls stops the remaining events. The method then returns
            // Unit rather than null.
            e.printStackTrace()
        }
    }




    /*
    * restore && subscription model
    * */

    fun getSkuDetailsList_2() {
        // A cached list skips the query entirely. Otherwise seven IDs are requested: the four base
        // IDs plus discount variants of the monthly, yearly and premium IDs. For example, with
        // discount "30" the monthly discount ID is "<monthly>_30off".
        if (skuDetailsList.isNotEmpty()) {
            availableOffers()
        } else {
            val product1Discount = subscription_pro_version_1_m + "_" + discount + "off"
            val product2Discount = subscription_pro_version_1_y + "_" + discount + "off"
            val product3Discount = subscription_premium_version + "_" + discount + "off"
            val skuList = listOf(
                subscription_pro_version_1_m,
                subscription_pro_version_1_y,
                subscription_premium_version,
                subscription_premium_version_new,
                product1Discount,
                product2Discount,
                product3Discount
            )
            val params = SkuDetailsParams.newBuilder().setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)

            // The response code is ignored. A null list does nothing, so availableOffers never
            // runs and the listener gets no plans. The filter drops the monthly and yearly
            // discount SKUs and keeps only the premium one. As a result, getSubscriptionModelPlan
            // later finds no discount details for Monthly or Yearly.
            billingClient.querySkuDetailsAsync(params.build()) { _, skuDetailsList ->
                skuDetailsList?.let {
                    this.skuDetailsList = skuDetailsList.filter { item ->
                        item.sku != subscription_pro_version_1_m + "_" + discount + "off" &&
                            item.sku != subscription_pro_version_1_y + "_" + discount + "off"
                    }.toMutableList()
                    availableOffers()
                }
            }
        }
    }

    /**
     * Does nothing when there is no account. Otherwise it clears the account's availableDiscount
     * in memory and sends the four default plans to the listener. It needs the SKU list to be
     * loaded, because defaultSubscriptionPlans uses first.
     */
    fun disableSpecialOffers(freeTrialAvailable: Boolean) {
        Account.currentAccount()?.let {
            it.availableDiscount = ""
            val defaultPlans = defaultSubscriptionPlans(freeTrialAvailable)
            setAvailableOffers(defaultPlans)
            listener?.getPurchasableCompleted(defaultPlans.toList())
        }
    }

    /**
     * Returns without notifying the listener when the SKU list is empty, there is no account, or
     * the account has isReceiptValidation set to false. Otherwise active subscriptions go to
     * purchasesListener.
     */
    private fun availableOffers(): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            if (skuDetailsList.isEmpty()) return@launch
            val account = Account.currentAccount() ?: return@launch
            if (!account.isReceiptValidation) return@launch

            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.SUBS)
                .build()
            billingClient.queryPurchasesAsync(params, purchasesListener)
        }
    }

    /**
     * Returns plans in the order Monthly, Yearly, Premium, PremiumBase, all with the same
     * free-trial flag. first throws NoSuchElementException if any of the four base SKUs is missing
     * from skuDetailsList.
     */
    internal fun defaultSubscriptionPlans(isFreeTrial: Boolean = false): List<SubscriptionModel> {
        val subs: MutableList<SubscriptionModel> = mutableListOf()

        val sub1 = SubscriptionModel(
            skuDetailsList.first { details -> details.sku == subscription_pro_version_1_m },
            isFreeTrial = isFreeTrial,
            plan = SubscriptionPlan.Monthly,
        )
        val sub2 = SubscriptionModel(
            skuDetailsList.first { details -> details.sku == subscription_pro_version_1_y },
            isFreeTrial = isFreeTrial,
            plan = SubscriptionPlan.Yearly,
        )
        val sub3 = SubscriptionModel(
            skuDetailsList.first { details -> details.sku == subscription_premium_version },
            isFreeTrial = isFreeTrial,
            plan = SubscriptionPlan.Premium,
        )
        val sub4 = SubscriptionModel(
            skuDetailsList.first { details -> details.sku == subscription_premium_version_new },
            isFreeTrial = isFreeTrial,
            plan = SubscriptionPlan.PremiumBase,
        )

        subs.addAll(listOf(sub1, sub2, sub3, sub4))
        return subs
    }

    /**
     * Any plan other than Monthly or Yearly maps to the premium ID. The offer type is Intro when
     * there is no purchase history at all and Resubscribe otherwise. Only a history record
     * containing the discount ID counts as an existing purchase.
     */
    internal fun getSubscriptionModelPlan(subscriptionPlan: SubscriptionPlan, purchasesHistory: List<PurchaseHistoryRecord>?, account: Account): SubscriptionModel {
        val defaultSubscriptionPlan: String = when (subscriptionPlan) {
            SubscriptionPlan.Monthly -> {
                subscription_pro_version_1_m
            }
            SubscriptionPlan.Yearly -> {
                subscription_pro_version_1_y
            }
            else -> {
                subscription_premium_version
            }
        }
        val discountSubscriptionPlan: String = "${defaultSubscriptionPlan}_${discount}off"
        val discountPurchaseHistory: PurchaseHistoryRecord? = purchasesHistory?.find { purchaseHistoryRecord ->
            purchaseHistoryRecord.skus.contains(discountSubscriptionPlan)
        }
        // first throws if the base SKU for the plan has not been loaded.
        val purchaseHistory: SkuDetails = this.skuDetailsList.first { details ->
            details.sku == defaultSubscriptionPlan
        }
        val discountSkuDetails: SkuDetails? = this.skuDetailsList.find { details ->
            details.sku == discountSubscriptionPlan
        }
        val offerType = if (purchasesHistory.isNullOrEmpty()) OfferType.Intro else OfferType.Resubscribe
        return subModel(
            discountPurchaseHistory,
            subscriptionPlan,
            purchaseHistory,
            discountSkuDetails,
            offerType,
            account
        )
    }
    /**
     * Has three outcomes. If the discount SKU was bought before, the plain standard plan is
     * returned. An Intro offer marks isSpecialOffer whenever discount details exist, but only
     * Premium switches to the discount SKU. A Resubscribe offer gets the discount only if a
     * product ID on the account matches the standard SKU.
     */
    private fun subModel(
        existingPurchase: PurchaseHistoryRecord?,
        plan: SubscriptionPlan,
        standardSkuDetails: SkuDetails,
        specialSkuDetails: SkuDetails?,
        offerType: OfferType,
        account: Account): SubscriptionModel {

        return if (existingPurchase != null) {
            SubscriptionModel(
                standardSkuDetails,
                plan = plan
            )
        } else {
            if (offerType === OfferType.Intro) {
                val hasDiscount = specialSkuDetails != null
                val sku =
                    if (plan == SubscriptionPlan.Premium && specialSkuDetails != null) specialSkuDetails else standardSkuDetails
                SubscriptionModel(
                    skuDetails = sku,
                    isSpecialOffer = hasDiscount,
                    plan = plan,
                    offerType = offerType
                )
            } else {
                val productIdsList = account.productIds
                for (product in productIdsList) {
                    // contains is a substring test, so a stored ID such as "<sku>_30off" also
                    // matches the base SKU.
                    if (product.contains(standardSkuDetails.sku)) {
                        // Without discount details this falls back to the standard SKU with
                        // isSpecialOffer set to false.
                        val sku = specialSkuDetails ?: standardSkuDetails
                        return SubscriptionModel(
                            sku,
                            isSpecialOffer = specialSkuDetails != null,
                            plan = plan,
                            offerType = offerType
                        )
                    }
                }
                SubscriptionModel(
                    standardSkuDetails,
                    plan = plan
                )
            }
        }
    }

    /**
     * Returns silently when there is no account. Empty history and a non-OK or null result each
     * report a failure message. Otherwise the records are handled on the main dispatcher with the
     * account captured here.
     */
    public fun restore() {
        val account = Account.currentAccount() ?: return
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { result, records ->
            if (result.responseCode ==  BillingClient.BillingResponseCode.OK && records != null) {
                if (records.size == 0) {
                    listener?.restoreCompleted(false, context.getString(R.string.you_have_no_purchases_to_restore))
                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        PurchaseManagerRestoreClosure1x1(records, this@PurchaseManager, account).invoke(this)
                    }
                }
            } else {
                listener?.restoreCompleted(false, context.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * The result code is ignored. The purchases are copied into a mutable list and processed on
     * the main dispatcher.
     */
    private val purchasesListener = PurchasesResponseListener { result, purchases: List<Purchase> ->
        GlobalScope.launch(Dispatchers.Main) {
            PurchasesListenerCoroutine(this@PurchaseManager, purchases.toMutableList()).run()
        }
    }

    /**
     * The when covers all four statuses. Pro and Premium share the success message, and
     * AnotherAccountSubscribed inserts the pair's second value into its message.
     */
    internal fun messageForValidateStatus(validationResultPair: Pair<ValidateReceiptResponseStatus, String>): String = when (validationResultPair.first) {
        ValidateReceiptResponseStatus.Pro, ValidateReceiptResponseStatus.Premium -> context.getString(R.string.purchase_were_successfully_restored)
        ValidateReceiptResponseStatus.Free -> context.getString(R.string.you_have_no_purchases_to_restore)
        ValidateReceiptResponseStatus.AnotherAccountSubscribed -> context.getString(R.string.subscription_associated_message, validationResultPair.second)
    }

    /**
     * Validates with the record's first SKU and its token. An empty SKU list or a failed
     * validation reports the restore failure to the listener here and returns null, so a caller
     * receiving null must not report the failure again.
     */
    internal suspend fun prepareResponse(purchase: PurchaseHistoryRecord, account: Account): Pair<ValidateReceiptResponseStatus, String>? {
        return try {
            account.validateReceipt(productId = purchase.skus.first(), receiptData = purchase.purchaseToken).await()
        } catch (e: Exception) {
            listener?.restoreCompleted(false, context.getString(R.string.something_went_wrong))
            null
        }
    }
    /**
     * Callbacks that report results back to the screen. The message defaults to an empty string
     * and the limited offer to null.
     */
    interface PurchaseManagerListener {
        fun purchaseFlowInitiated(success: Boolean)
        fun purchaseCompleted(success: Boolean, message: String = "")
        fun restoreCompleted(success: Boolean, message: String = "")
        fun getPurchasableCompleted(plans: List<SubscriptionModel>, limitedOffer: LimitedOffer? = null)
    }
}
