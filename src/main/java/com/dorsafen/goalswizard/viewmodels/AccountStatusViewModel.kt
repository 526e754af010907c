/*
 * Drives the subscription screens by wrapping a PurchaseManager and acting as its listener.
 * initialize must run before anything else, because it creates the lateinit purchaseManager and
 * registers this object for its callbacks. Loading plans goes from connect to getSkuDetailsList_2
 * and comes back through getPurchasableCompleted, which posts the plans and the offer flag and
 * starts a countdown for a limited offer. Purchase and restore results come back through
 * purchaseCompleted and restoreCompleted to lambdas stored by the setters. Those setters must be
 * called before the results arrive, or the lateinit access throws.
 */
package com.dorsafen.goalswizard.viewmodels

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.SubscriptionModel
import com.dorsafen.goalswizard.datamodels.SubscriptionPlan
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.manager.PurchaseManager
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.LimitedOffer

class AccountStatusViewModel(val app: Application) : AndroidViewModel(app),
    PurchaseManager.PurchaseManagerListener {

    /**
     * Non-null only while a countdown is running; both limited-offer methods check for null, so at
     * most one timer exists at a time.
     */
    private var limitedOfferTimer: CountDownTimer? = null
    val subPlansListLiveData = MutableLiveData<List<SubscriptionModel>>()
    val limitedOfferLiveData = MutableLiveData<LimitedOffer>()
    val countDownTimerLiveData = MutableLiveData<Long>()
    /**
     * Set to true only when plans arrive; nothing in this class resets it.
     */
    var isSubscriptionsLoaded = false
    val isSpecialOfferAvailable = MutableLiveData<Boolean>()

    val subscription_pro_version_1_m =
        ApplicationUtil.string.subscriptionProVersion1M()
    val subscription_pro_version_1_y =
        ApplicationUtil.string.subscriptionProVersion1Y()
    val subscription_premium_version =
        ApplicationUtil.string.subscriptionPremiumVersion()
    val subscription_premium_version_new =
        ApplicationUtil.string.subscriptionPremiumVersionNew()

    private lateinit var purchaseManager: PurchaseManager
    private lateinit var purchaseInitiatedListener: () -> Unit
    private lateinit var purchaseListener: (Boolean, String?) -> Unit
    private lateinit var restoreListener: (String?) -> Unit

    fun initialize(context: Context, isOnBoarding: Boolean = false) {
        purchaseManager = PurchaseManager(context)
        purchaseManager.setListener(this)
        purchaseManager.setOnBoardingPrefix(
            if (isOnBoarding) "On_" else ""
        )
    }

    /**
     * Maps each of the three SKU ids to its price string; an id missing from skuDetailsList maps
     * to "" so every key is still present.
     */
    fun skuPriceBundle() = bundleOf(
        subscription_pro_version_1_m to (purchaseManager.skuDetailsList.firstOrNull {
            it.sku == subscription_pro_version_1_m
        }?.price ?: ""),
        subscription_pro_version_1_y to (purchaseManager.skuDetailsList.firstOrNull {
            it.sku == subscription_pro_version_1_y
        }?.price ?: ""),
        subscription_premium_version to (purchaseManager.skuDetailsList.firstOrNull {
            it.sku == subscription_premium_version
        }?.price ?: ""),
    )

    /**
     * The connect call returns nothing useful here; the plans arrive later through
     * getPurchasableCompleted. When there is no connection, nothing is requested.
     */
    fun getPurchasableSubscriptions() = purchaseManager.connect { connected ->
        if (connected) {
            purchaseManager.getSkuDetailsList_2()
        }
    }

    override fun getPurchasableCompleted(
        plans: List<SubscriptionModel>,
        limitOffer: LimitedOffer?
    ) {
        isSubscriptionsLoaded = true
        subPlansListLiveData.postValue(plans)
        isSpecialOfferAvailable.postValue(limitOffer != null)

        // A null offer goes on to end any running countdown.
        availableLimitedTimeOffer(limitOffer)
    }

    //Special offer time ends
    private fun limitedTimeOfferTimeEnds() {
        // The null check means calling this with no timer does nothing, so disableSpecialOffers
        // and the 0 post happen once per countdown.
        if (limitedOfferTimer != null) {
            limitedOfferTimer?.cancel()
            limitedOfferTimer = null
            purchaseManager.disableSpecialOffers(false)
            countDownTimerLiveData.postValue(0L)
        }
    }

    //limited time offer appears
    private fun availableLimitedTimeOffer(limitedOffer: LimitedOffer?) {
        limitedOffer?.let {
            // A timer that is already running is kept, so loading the plans again does not restart
            // the countdown.
            if (limitedOfferTimer == null) {
                // onTick receives the remaining milliseconds about once per 1000 ms; integer
                // division gives whole seconds, e.g. 59_999 becomes 59.
                limitedOfferTimer = object : CountDownTimer(it.getDuration(), 1000) {
                    override fun onTick(totalDurationTime: Long) {
                        countDownTimerLiveData.postValue(totalDurationTime / 1000)
                    }

                    override fun onFinish() {
                        limitedTimeOfferTimeEnds()
                    }
                }
                limitedOfferTimer?.start()
            }

            // The offer is posted only for a new attempt: with attempts 3 and appears 2 it is
            // shown and appears becomes 3, and a later load with attempts still 3 posts nothing.
            if (limitedOffer.attempts > limitedOffer.appears) {
                limitedOffer.appears = limitedOffer.attempts
                limitedOffer.save()

                limitedOfferLiveData.postValue(limitedOffer)
            }
        } ?: limitedTimeOfferTimeEnds()
    }

    // limited time offer triggered
    fun limitedOfferTriggered() {
        // Posting null clears the offer, so observers don't show it again.
        limitedOfferLiveData.postValue(null)
    }

    fun setPurchaseFlowInitiatedListener(listener: () -> Unit) {
        purchaseInitiatedListener = listener
    }

    override fun purchaseFlowInitiated(ok: Boolean) {
        purchaseInitiatedListener()
    }

    fun setPurchaseListener(listener: (Boolean, String?) -> Unit) {
        purchaseListener = listener
    }

    override fun purchaseCompleted(success: Boolean, message: String) {
        // Clear the stored personal guidance shown dates
        PrefManager.setPersonalGuidanceDatesWasShown(null)
        purchaseListener(success, message)
    }

    fun subscribe(plan: SubscriptionPlan, fragmentActivity: FragmentActivity) {
        try {
            // On failure the user gets a toast and no purchase starts.
            purchaseManager.connect { connected ->
                if (!connected) {
                    Toast.makeText(
                        app.applicationContext,
                        app.applicationContext.getString(R.string.please_connect_google_play),
                        Toast.LENGTH_LONG
                    ).show()

                    return@connect
                }
                // The lookup uses identity (===), so plan must be the same instance held in
                // availableOffers; with no match nothing happens.
                val availableOffer = purchaseManager.availableOffers.firstOrNull { it.plan === plan }
                availableOffer?.apply { purchaseManager.subscribe(this, fragmentActivity) }
            }
        } catch (exception: WizardException) {
            // Code 103 shows the network-unavailable dialog; any other WizardException is only
            // printed.
            if (exception.code == 103) {
                showDialog(
                    app.applicationContext,
                    app.applicationContext.getString(R.string.error_message_network_unavailable)
                )
            } else {
                exception.printStackTrace()
            }
        }
    }

    fun setRestoreListener(listener: (String?) -> Unit) {
        restoreListener = listener
    }

    fun restorePurchases() {
        purchaseManager.connect { connected ->
            if (connected) {
                purchaseManager.restore()
            } else {
                // A failed connection reports a generic error through the same callback that
                // restoreCompleted uses.
                restoreListener(app.applicationContext.getString(R.string.something_went_wrong))
            }
        }
    }

    override fun restoreCompleted(success: Boolean, message: String) {
        restoreListener(message)
    }

    fun resetState() {
        purchaseManager.disconnect()
    }

}
