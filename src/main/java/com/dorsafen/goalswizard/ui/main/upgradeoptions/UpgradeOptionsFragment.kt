/*
 * Runs a paywall screen that offers two subscription plans and reports what the user does there to
 * Singular, Firebase, AppsFlyer and AnalyticsUtils. Prices come from the activity-scoped
 * AccountStatusViewModel's live data and are stored in skuMap. A button click reads skuMap for the
 * matching plan, shows a progress dialog and starts the purchase. The view model's callbacks then
 * close the progress dialog and show a result dialog, and tapping OK on it removes the page. The
 * source labels set in sendDidOpenEvent are attached to every later event. onDestroy may finish
 * onboarding, and it resets the view model's state.
 */
package com.dorsafen.goalswizard.ui.main.upgradeoptions

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.UpgradeOptionsFragmentBinding
import com.dorsafen.goalswizard.datamodels.SubscriptionModel
import com.dorsafen.goalswizard.datamodels.SubscriptionPlan
import com.dorsafen.goalswizard.dialogs.ProgressBarDialogFragment
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.onboardingCompletedAnalytics
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.AccountStatusViewModel
import com.singular.sdk.Singular
import org.json.JSONObject

class UpgradeOptionsFragment : BaseFragment(false) {

    private var _binding: UpgradeOptionsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Holds the model picked at click time, so the completion event, which fires later from the
     * result dialog, reports that same product.
     */
    private var subModelForSubscribe: SubscriptionModel? = null
    private val accountStatusViewModel: AccountStatusViewModel by activityViewModels()
    /**
     * One progress dialog is created for each fragment instance. It is shown on a plan click and
     * dismissed when the view model reports that the purchase flow has started.
     */
    private val progressBarDialogFragment = ProgressBarDialogFragment.newInstance()
    /**
     * Stays empty until the price live data emits. A click before that gives a null model, and the
     * events then carry an empty product id.
     */
    private val skuMap = mutableMapOf<SubscriptionPlan, SubscriptionModel>()
    private var triggeredBy = ""
    private var previousScreen = ""

    override fun getScreenEventName() = "In_App_Upgrade_Options_Page_Did_Open"

    private fun sendDidOpenEvent() {
        // A "triggered_by" argument takes priority. Without it, the value is "Onboarding" during
        // onboarding and empty otherwise.
        triggeredBy = arguments?.getString("triggered_by") ?: if (onBoardingViewModel.isOnBoardingProcess()) {
            "Onboarding"
        } else {
            ""
        }
        // Uses the same precedence as triggeredBy, falling back to the onboarding view model's
        // previous screen.
        previousScreen = arguments?.getString("previous_screen") ?: if (onBoardingViewModel.isOnBoardingProcess()) {
            onBoardingViewModel.prevScreen()
        } else {
            ""
        }

        // Singular and Firebase receive the same event name and fields, so the two reports stay
        // aligned.
        Singular.eventJSON("subscription_impression", JSONObject().apply {
            put("layout", "Upgrade Account Screen")
            put("triggered_by", triggeredBy)
            put("previous_screen", previousScreen)
        })

        firebaseAnalytics.logEvent(
            "subscription_impression",
            bundleOf(
                "layout" to "Upgrade Account Screen",
                "triggered_by" to triggeredBy,
                "previous_screen" to previousScreen
            )
        )
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallView,
            previousScreen,
            triggeredBy,
        )
    }

    private fun subscriptionClickedEvent(subscriptionModel: SubscriptionModel?) {
        Singular.eventJSON("subscription_click", JSONObject().apply {
            put("product_id", subscriptionModel?.skuDetails?.sku ?: "")
            put("triggered_by", triggeredBy)
            put("previous_screen", previousScreen)
        })
        firebaseAnalytics.logEvent(
            "subscription_click",
            bundleOf(
                "product_id" to (subscriptionModel?.skuDetails?.sku ?: ""),
                "triggered_by" to triggeredBy,
                "previous_screen" to previousScreen
            )
        )
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallSubmitSubscribe,
            previousScreen,
            triggeredBy,
            subscriptionModel?.skuDetails?.sku ?: "",
        )
    }

    /**
     * The price string is sent as "value", or an empty string when no model was picked.
     */
    private fun subscriptionCompletedEvent(subscriptionModel: SubscriptionModel?) {
        Singular.eventJSON("subscription_completed", JSONObject().apply {
            put("product_id", subscriptionModel?.skuDetails?.sku ?: "")
            put("value", subscriptionModel?.skuDetails?.price ?: "")
            put("triggered_by", triggeredBy)
            put("previous_screen", previousScreen)
        })
        firebaseAnalytics.logEvent(
            "subscription_completed",
            bundleOf(
                "product_id" to (subscriptionModel?.skuDetails?.sku ?: ""),
                "value" to (subscriptionModel?.skuDetails?.price ?: ""),
                "triggered_by" to triggeredBy,
                "previous_screen" to previousScreen
            )
        )
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallPurchaseSuccessful,
            previousScreen,
            triggeredBy,
            subscriptionModel?.skuDetails?.sku ?: "",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // Must run first so that triggeredBy and previousScreen are set before any other event
        // uses them.
        sendDidOpenEvent()
        onBoardingViewModel.addStep(getScreenEventName())
        CoachMarkController.upgradeOptionFragmentStarted()

        // The view model is initialized before subscriptions are requested, so the price list can
        // be ready by the time the view starts observing it.
        accountStatusViewModel.initialize(requireContext(), true)
        accountStatusViewModel.getPurchasableSubscriptions()

        // The callback is tied to this fragment's lifecycle, and it sends system back through
        // backPressed so the close analytics are logged.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = UpgradeOptionsFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val subscriptionButtonListener = View.OnClickListener {
        // Any view other than the pro button maps to Premium. So the pro button buys Yearly and
        // the premium button buys Premium.
        val subscriptionType = if (it == binding.upgradeProBtn) SubscriptionPlan.Yearly
        else SubscriptionPlan.Premium

        progressBarDialogFragment.show(requireActivity().supportFragmentManager, "ProgressBarDialogFragment")

        subModelForSubscribe = skuMap[subscriptionType]
        subscriptionClickedEvent(skuMap[subscriptionType])
        accountStatusViewModel.subscribe(subscriptionType, requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unknown flavors fall back to the gw background color.
        binding.updateOptionsContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                when (ApplicationUtil.flavor) {
                    "SuccessWizard" -> R.color.sw_background_color
                    "ProductivityWizard" -> R.color.pw_background_color
                    else -> R.color.gw_background_color
                }
            )
        )

        val proStr = ApplicationUtil.string.pro()
        binding.tvPro.text = proStr
        binding.upgradeProBtn.text = getString(R.string.upgrade_to) + " " + proStr

        val subTitleSpannableStr = SpannableStringBuilder(getString(R.string.all_pro_features_above_plus, proStr))
        // Bolds the inserted pro string, assuming it begins at index 4 of the formatted text. For
        // a three-character value, the bold range is 4 until 7.
        subTitleSpannableStr.setSpan(
            StyleSpan(Typeface.BOLD),
            4,
            4 + proStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPremiumSubtitle.text = subTitleSpannableStr

        binding.tvNoThanks.setOnClickListener {
            backPressed()
        }

        binding.showMoreTv.setOnClickListener {
            // Reveals the extra pro section and hides the trigger. No shown code hides the section
            // again.
            binding.showMoreTv.isVisible = false
            binding.proBottomContainer.isVisible = true
        }

        binding.upgradeProBtn.setOnClickListener(subscriptionButtonListener)
        binding.upgradePremiumBtn.setOnClickListener(subscriptionButtonListener)

        updatePrices()

        accountStatusViewModel.let { model ->
            model.setPurchaseFlowInitiatedListener {
                // Dismisses the progress dialog once the purchase flow has started, before any
                // result arrives.
                progressBarDialogFragment.dismiss()
            }
            // The result dialog cannot be cancelled, so tapping OK is the only way out. The
            // completion event is logged only on success, but the page is removed in both cases.
            model.setPurchaseListener { isSuccess, msg ->

                showDialog(
                    message = msg,
                    positiveOnClick = {
                        if (isSuccess) subscriptionCompletedEvent(subModelForSubscribe)

                        getMainActivity()?.removeUpgradeOptionsPage()
                    }
                )
            }
        }
    }

    private fun updatePrices() {
        val subPlansListLiveData = accountStatusViewModel.subPlansListLiveData
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Each emission overwrites map entries, and a plan missing from a later list keeps its
        // earlier entry and text.
        subPlansListLiveData.observe(viewLifecycleOwner) { subPlansList ->

            val pro = subPlansList.firstOrNull {
                // Matches on a substring of the sku and takes the first plan that matches.
                it.skuDetails.sku.contains(accountStatusViewModel.subscription_pro_version_1_y)
            }

            if (pro != null) {
                skuMap[SubscriptionPlan.Yearly] = pro
                _binding?.tvProPrice?.text = "${pro.skuDetails.price} / ${getString(R.string.year)}"
            }

            val premium = subPlansList.firstOrNull {
                it.skuDetails.sku.contains(accountStatusViewModel.subscription_premium_version)
            }

            if (premium != null) {
                skuMap[SubscriptionPlan.Premium] = premium
                _binding?.tvPremiumPrice?.text = "${premium.skuDetails.price} / ${getString(R.string.months)}"

                // The trial label shows only when the plan is flagged as a free trial and has a
                // non-empty trial period.
                binding.tvFreeTrial.isVisible = (premium.isFreeTrial && premium.skuDetails.freeTrialPeriod.isNotEmpty())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During onboarding, leaving this page without a stored temporary username ends onboarding
        // and logs its completion.
        if (onBoardingViewModel.isOnBoardingProcess()) {
            if (PrefManager.getTempUsername().isNullOrEmpty()) { // user didn't signup in upgrade options page
                // it's onboarding process and user is not signed up, so finish onboarding process
                onBoardingViewModel.finishOnboardingProcess()
                onboardingCompletedAnalytics()
            }
        }

        // Runs on every destroy, so a later visit starts from a fresh purchase state.
        accountStatusViewModel.resetState()
        CoachMarkController.upgradeOptionFragmentFinish()
    }

    /**
     * Shared by the system back button and the "no thanks" text, so both log the same close events
     * before removing the page.
     */
    private fun backPressed() {

        Singular.event("On_In_App_Upgrade_Page_Did_Close")
        firebaseAnalytics.logEvent("On_In_App_Upgrade_Page_Did_Close", null)
        appsFlayer.logEvent(
            activity?.applicationContext,
            "On_In_App_Upgrade_Page_Did_Close", null
        )
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallClickClose,
            previousScreen,
            triggeredBy,
        )

        getMainActivity()?.removeUpgradeOptionsPage()
    }

    private fun showDialog(title: String = "", message: String?, positiveOnClick: () -> Unit) {
        try {
            // The variable is declared before the builder so the button lambda can refer to the
            // finished dialog and dismiss it.
            var dialog: AlertDialog? = null
            dialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.ok)
                ) { _, _ ->
                    dialog?.dismiss()
                    // Runs only after the dialog is dismissed, and only when the OK button is
                    // tapped.
                    positiveOnClick()
                }
                .create()
            dialog.show()

        } catch (ex: Exception) {
            // A failure, for example from requireContext when the fragment is detached, is only
            // printed. No dialog appears and positiveOnClick never runs.
            ex.printStackTrace()
        }
    }

    companion object {

        /**
         * Sets no arguments, so the source labels fall back to the onboarding-based defaults.
         */
        fun newInstance() = UpgradeOptionsFragment()
    }
}
