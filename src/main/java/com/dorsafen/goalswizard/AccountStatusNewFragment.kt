/*
 * Runs the upgrade paywall: the user picks a premium or pro plan, and the chosen store
 * subscription is bought through the activity-scoped AccountStatusViewModel. The view model
 * delivers the purchasable models through subPlansListLiveData, and the observer sorts them into
 * skuMap by plan. The three selection flags then pick one entry through currentModel, which drives
 * the price text, the subscribe button and the purchase call. A progress dialog covers the gap
 * between a click and the view model's callbacks. Open, click, completion and close events go to
 * Singular, Firebase and AnalyticsUtils, using the trigger and previous-screen values captured in
 * onCreate.
 */
package com.dorsafen.goalswizard

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.databinding.FragmentAccountStatusNewBinding
import com.dorsafen.goalswizard.datamodels.SubscriptionModel
import com.dorsafen.goalswizard.datamodels.SubscriptionPlan
import com.dorsafen.goalswizard.dialogs.ProgressBarDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.AccountStatusViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import org.json.JSONObject

class AccountStatusNewFragment : BaseFragment(false) {

    private var _binding: FragmentAccountStatusNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so its listeners and state outlive this view; onDestroyView
     * calls resetState for that reason.
     */
    private val accountStatusViewModel: AccountStatusViewModel by activityViewModels()
    /**
     * One dialog instance per fragment, shown for both the restore and the subscribe flows and
     * dismissed by their callbacks.
     */
    private val progressBarDialogFragment: ProgressBarDialogFragment =
        ProgressBarDialogFragment.newInstance()

    /**
     * Filled once by sendDidOpenEvent and reused by every later analytics event, so onCreate must
     * run before any click can log.
     */
    private var triggeredBy: String = ""
    private var previousScreen: String = ""
    /**
     * Empty until the subscription list arrives, so until then currentModel returns null, and
     * price updates and subscribe clicks do nothing.
     */
    private var skuMap: MutableMap<SubscriptionPlan, SubscriptionModel> = linkedMapOf()
    /**
     * Defaults are premium, monthly and no trial, so the first model selected is PremiumBase.
     */
    private var isPremiumOptionSelected: Boolean = true
    private var isMonthlyOptionSelected: Boolean = true
    private var isTrialOptionSelected: Boolean = false
    /**
     * Captured at subscribe time so the completion event reports the product that was bought, even
     * if the selection changes before the purchase callback.
     */
    private var subModelForSubscribe: SubscriptionModel? = null

    companion object {
        fun newInstance(): AccountStatusNewFragment {
            return AccountStatusNewFragment()
        }
    }

    override fun getScreenEventName(): String {
        return "In_App_Upgrade_Page_Did_Open"
    }

    private fun sendDidOpenEvent() {
        // An explicit argument wins; without one, the value is "Onboarding" during the onboarding
        // process and empty otherwise.
        triggeredBy = arguments?.getString("triggered_by")
            ?: if (getOnBoardingViewModel().isOnBoardingProcess()) "Onboarding" else ""
        previousScreen = arguments?.getString("previous_screen") ?: ""

        Singular.eventJSON(
            "subscription_impression",
            JSONObject().apply {
                put("layout", "Upgrade Account Screen")
                put("triggered_by", triggeredBy)
                put("previous_screen", previousScreen)
            }
        )
        getFirebaseAnalytics().logEvent(
            "subscription_impression",
            bundleOf(
                "layout" to "Upgrade Account Screen",
                "triggered_by" to triggeredBy,
                "previous_screen" to previousScreen
            )
        )

        // AnalyticsUtils tracking
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallView,
            previousScreen,
            triggeredBy
        )
    }

    /**
     * Sends the same product, trigger and screen data to Singular, Firebase and AnalyticsUtils; a
     * null model or missing details gives an empty product id.
     */
    private fun subscriptionClickedEvent(model: SubscriptionModel?) {
        val sku = model?.skuDetails?.sku ?: ""

        Singular.eventJSON(
            "subscription_click",
            JSONObject().apply {
                put("product_id", sku)
                put("triggered_by", triggeredBy)
                put("previous_screen", previousScreen)
            }
        )
        getFirebaseAnalytics().logEvent(
            "subscription_click",
            bundleOf(
                "product_id" to (model?.skuDetails?.sku ?: ""),
                "triggered_by" to triggeredBy,
                "previous_screen" to previousScreen
            )
        )

        // AnalyticsUtils tracking
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallSubmitSubscribe,
            previousScreen,
            triggeredBy,
            model?.skuDetails?.sku ?: ""
        )
    }

    /**
     * Same sinks as the click event, plus the store price string as "value"; both default to empty
     * strings when the model is null.
     */
    private fun subscriptionCompletedEvent(model: SubscriptionModel?) {
        val sku = model?.skuDetails?.sku ?: ""
        val price = model?.skuDetails?.price ?: ""

        Singular.eventJSON(
            "subscription_completed",
            JSONObject().apply {
                put("product_id", sku)
                put("value", price)
                put("triggered_by", triggeredBy)
                put("previous_screen", previousScreen)
            }
        )
        getFirebaseAnalytics().logEvent(
            "subscription_completed",
            bundleOf(
                "product_id" to (model?.skuDetails?.sku ?: ""),
                "value" to (model?.skuDetails?.price ?: ""),
                "triggered_by" to triggeredBy,
                "previous_screen" to previousScreen
            )
        )

        // AnalyticsUtils tracking
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallPurchaseSuccessful,
            previousScreen,
            triggeredBy,
            model?.skuDetails?.sku ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Called here rather than in onViewCreated so it fires once per fragment instance, not on
        // each view recreation, and sets triggeredBy and previousScreen before anything else logs.
        sendDidOpenEvent()

        // Initialization must precede the request; the results arrive later through
        // subPlansListLiveData, which onViewCreated observes.
        accountStatusViewModel.initialize(requireContext())
        accountStatusViewModel.getPurchasableSubscriptions()

        // Bound to this fragment's lifecycle, so the system back button goes through backPressed
        // and its close events only while the fragment is alive.
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountStatusNewBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setTitle(R.string.upgrade_account)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the account manager's authorized plan when there is no current account;
        // users already on Pro never see the pro card.
        val userPlan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.authorizedPlan
        binding.bannerProCard.isVisible = userPlan != Account.Plan.Pro

        // Premium mode: shows the six-month header, hides the monthly/yearly switch, brightens the
        // premium-only feature rows and scrolls the banners to the start.
        binding.bannerPremiumCard.setOnClickListener {
            isPremiumOptionSelected = true
            updateSubscribeButton()
            updateSubscriptionPriceDescription()

            binding.sixMonthHeaderBtn.isVisible = true
            binding.proOptionsContainer.isVisible = false

            showTrialPeriodViewIfNeeded()

            binding.exportAndShareContainer.alpha = 1f
            binding.iconChecked4.isVisible = true

            binding.collaborateContainer.alpha = 1f
            binding.iconChecked5.isVisible = true

            binding.unlimitedAccessContainer.alpha = 1f
            binding.iconChecked6.isVisible = true

            binding.bannersScrollView.post {
                binding.bannersScrollView.fullScroll(View.FOCUS_LEFT)
            }
        }
        // Runs the premium handler at once to set the initial UI; skuMap is still empty here, so
        // the price text stays unset until the observer fills it.
        binding.bannerPremiumCard.callOnClick()

        // Pro mode hides the trial card directly instead of calling showTrialPeriodViewIfNeeded,
        // and dims the three feature rows that pro lacks.
        binding.bannerProCard.setOnClickListener {
            isPremiumOptionSelected = false
            updateSubscribeButton()
            updateSubscriptionPriceDescription()

            binding.sixMonthHeaderBtn.isVisible = false
            binding.proOptionsContainer.isVisible = true
            binding.trialOptionAvailableCard.isVisible = false

            binding.exportAndShareContainer.alpha = 0.4f
            binding.iconChecked4.isVisible = false

            binding.collaborateContainer.alpha = 0.4f
            binding.iconChecked5.isVisible = false

            binding.unlimitedAccessContainer.alpha = 0.4f
            binding.iconChecked6.isVisible = false

            binding.bannersScrollView.post {
                binding.bannersScrollView.fullScroll(View.FOCUS_RIGHT)
            }
        }

        // The monthly/yearly choice only affects pro models; in premium mode currentModel ignores
        // isMonthlyOptionSelected.
        binding.monthlyBtn.setOnClickListener {
            isMonthlyOptionSelected = true
            updateSubscriptionPriceDescription()

            binding.monthlyBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.yearlyBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_background_color_blue))

            binding.monthlyBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
            binding.yearlyBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_background)
        }

        binding.yearlyBtn.setOnClickListener {
            isMonthlyOptionSelected = false
            updateSubscriptionPriceDescription()

            binding.monthlyBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_background_color_blue))
            binding.yearlyBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            binding.monthlyBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_background)
            binding.yearlyBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        }

        // Toggling the trial switches the premium choice between Premium (trial on) and
        // PremiumBase (trial off), so both the button label and the price text are refreshed.
        binding.trialCheckboxContainer.setOnClickListener {
            isTrialOptionSelected = !isTrialOptionSelected

            if (isTrialOptionSelected) {
                binding.notSureYetTv.isVisible = false
                binding.enableFreeTrialTv.isVisible = false
                binding.freeTrialEnabledTv.isVisible = true
                binding.imvFreeTrialCheckbox.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.checkbox_on)
            } else {
                binding.notSureYetTv.isVisible = true
                binding.enableFreeTrialTv.isVisible = true
                binding.freeTrialEnabledTv.isVisible = false
                binding.imvFreeTrialCheckbox.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.checkbox_off)
            }

            updateSubscribeButton()
            updateSubscriptionPriceDescription()
        }

        binding.restorePurchasesLink.setOnClickListener {
            // Ignores clicks once the fragment is detached, since the dialog needs the activity's
            // fragment manager.
            activity ?: return@setOnClickListener

            progressBarDialogFragment.show(requireActivity().supportFragmentManager, "ProgressBarDialogFragment")

            // Replaces any earlier restore listener on the shared view model; a null result
            // message is shown as an empty string.
            accountStatusViewModel.setRestoreListener {
                progressBarDialogFragment.dismiss()
                context?.let { currentContext ->
                    showDialog(currentContext, it ?: "")
                }
            }
            accountStatusViewModel.restorePurchases()
        }
        // Only dismisses the progress dialog that the subscribe click showed; the purchase result
        // arrives later through the purchase listener.
        accountStatusViewModel.setPurchaseFlowInitiatedListener {
            progressBarDialogFragment.dismiss()
        }

        // After OK, a success logs the completion event for subModelForSubscribe; both outcomes
        // then pop this screen off the back stack.
        accountStatusViewModel.setPurchaseListener { isSuccess, message ->
            showDialog(message = message, positiveOnClick = {
                if (isSuccess) {
                    subscriptionCompletedEvent(subModelForSubscribe)
                }
                getNavController()?.popBackStack()
            })
        }

        accountStatusViewModel.countDownTimerLiveData.observe(viewLifecycleOwner) { counter ->
            updateTimerLabel(counter)
        }
        // Each plan takes the first model in list order whose sku contains that plan's identifier;
        // a plan with no match keeps any value set by an earlier emission.
        accountStatusViewModel.subPlansListLiveData.observe(viewLifecycleOwner) { models ->
            models.find { (skuDetails) ->
                skuDetails.sku.contains(accountStatusViewModel.subscription_pro_version_1_m)
            }?.let { skuMap[SubscriptionPlan.Monthly] = it }

            models.find { (skuDetails) ->
                skuDetails.sku.contains(accountStatusViewModel.subscription_pro_version_1_y)
            }?.let { skuMap[SubscriptionPlan.Yearly] = it }

            models.find { (skuDetails) ->
                skuDetails.sku.contains(accountStatusViewModel.subscription_premium_version)
            }?.let { skuMap[SubscriptionPlan.Premium] = it }

            models.find { (skuDetails) ->
                skuDetails.sku.contains(accountStatusViewModel.subscription_premium_version_new)
            }?.let { skuMap[SubscriptionPlan.PremiumBase] = it }

            // Re-run after every emission because the trial card and price text depend on entries
            // that exist only from here on.
            showTrialPeriodViewIfNeeded()
            updateSubscriptionPriceDescription()
        }

        binding.subscriptionButtonCard.setOnClickListener(subscriptionButtonListener)
    }

    /**
     * Does nothing, and shows no dialog, while currentModel is null; otherwise it shows the
     * progress dialog, logs the click and starts the purchase for the model's plan.
     */
    private val subscriptionButtonListener = View.OnClickListener {
        currentModel()?.let { model ->
            val fm = requireActivity().supportFragmentManager
            progressBarDialogFragment.show(fm, "ProgressBarDialogFragment")
            subModelForSubscribe = model
            subscriptionClickedEvent(model)

            val subscriptionPlan = model.plan
            accountStatusViewModel.subscribe(subscriptionPlan, requireActivity())
        }
    }

    /**
     * Decision table: premium with trial gives Premium, premium without trial gives PremiumBase,
     * pro monthly gives Monthly and pro yearly gives Yearly; a null result means that plan has not
     * been loaded.
     */
    private fun currentModel(): SubscriptionModel? {
        return if (isPremiumOptionSelected) {
            if (!isTrialOptionSelected) skuMap[SubscriptionPlan.PremiumBase]
            else skuMap[SubscriptionPlan.Premium]
        } else {
            if (isMonthlyOptionSelected) skuMap[SubscriptionPlan.Monthly]
            else skuMap[SubscriptionPlan.Yearly]
        }
    }

    /**
     * Pro plans show the struck-through title. Premium shows the free-trial sentence when a trial
     * period exists; otherwise it shows the title, with the account's discount percentage appended
     * for special offers.
     */
    private fun updateSubscriptionPriceDescription() {
        currentModel()?.let { model ->
            val discountAmount: String? =
                Account.currentAccount()?.availableDiscount

            if (model.plan == SubscriptionPlan.Monthly || model.plan == SubscriptionPlan.Yearly) {
                binding.productDescriptionTv.text = subscriptionTitle(model)
            } else {

                // The trial sentence uses the plan's full store price and a fixed six-month
                // wording rather than subscriptionTitle.
                if (model.isFreeTrial && model.skuDetails.freeTrialPeriod.isNotEmpty()) {
                    binding.productDescriptionTv.text = "${getString(
                        R.string.start_7_days_free_trial
                    )}, Then ${model.skuDetails.price} for 6 Months"
                } else {
                    val subTitle = subscriptionTitle(model)
                    if (model.isSpecialOffer) {
                        binding.productDescriptionTv.text = "$subTitle $discountAmount% off for first year"
                    } else {
                        binding.productDescriptionTv.text = subTitle
                    }
                }
            }
        }
    }

    /**
     * "Start free trial" appears only for premium with the trial checked; pro always reads
     * continue, even if the trial flag was left on.
     */
    private fun updateSubscribeButton() {
        if (isPremiumOptionSelected && isTrialOptionSelected) {
            binding.subscribeButtonTv.text = getString(R.string.start_free_trial)
        } else {
            binding.subscribeButtonTv.text = getString(R.string.continue_name)
        }
    }

    /**
     * The card is shown only when premium is selected, the remote config flag is on, and the
     * Premium model reports a free trial with a non-empty period; every other path falls through
     * and hides it.
     */
    private fun showTrialPeriodViewIfNeeded() {
        var isTrialEnabled: Boolean =
            Firebase.remoteConfig.getBoolean("android_upgrade_popup_free_trial_enabled")
        if (isPremiumOptionSelected && isTrialEnabled) {
            skuMap[SubscriptionPlan.Premium]?.let { model ->
                if (model.isFreeTrial && model.skuDetails.freeTrialPeriod.isNotEmpty()) {
                    binding.trialOptionAvailableCard.isVisible = true
                    return
                }
            }
        }
        binding.trialOptionAvailableCard.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped, so its state is reset here before the binding is
        // released.
        accountStatusViewModel.resetState()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    /**
     * Returns true for every item, so this fragment consumes all menu selections, not just back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back)
            backPressed()

        return true
    }

    /**
     * Logs the close to Firebase, Singular, the getAppsFlayer logger and AnalyticsUtils before
     * leaving, then pops the back stack and asks the main activity to remove the upgrade page.
     */
    private fun backPressed() {
        getFirebaseAnalytics().logEvent("In_App_Upgrade_Page_Did_Close", null)
        getFirebaseAnalytics().logEvent("subscription_exit", null)

        Singular.event("In_App_Upgrade_Page_Did_Close")
        Singular.event("subscription_exit")

        getAppsFlayer().logEvent(
            requireActivity().applicationContext,
            "In_App_Upgrade_Page_Did_Close",
            null
        )

        // AnalyticsUtils tracking
        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallClickClose,
            previousScreen,
            triggeredBy
        )

        getNavController()?.popBackStack()
        getMainActivity()?.removeUpgradeOptionsPage()
    }

    /**
     * Builds "title price [intro]" and strikes through the regular price only for special offers.
     * With a title "Year" and price "$10.00" the text is "Year $10.00 $5.00", and the span runs
     * from 5 to 11, covering "$10.00". Without an offer the span starts and ends at 5, so it is
     * empty and nothing is struck.
     */
    private fun subscriptionTitle(subscriptionModel: SubscriptionModel): SpannableString {
        var titleText = when (subscriptionModel.plan) {
            SubscriptionPlan.Monthly -> getString(R.string.one_month)
            SubscriptionPlan.Yearly -> getString(R.string.full_year)
            else -> {
                getString(R.string.six_months)
            }
        }
        val priceText = " ${subscriptionModel.skuDetails.price}"

        val introductoryText = if (subscriptionModel.isSpecialOffer) {
            " ${subscriptionModel.skuDetails.introductoryPrice}"
        } else {
            ""
        }

        val spannableStringBuilder =
            SpannableString(titleText + priceText + introductoryText)

        spannableStringBuilder.setSpan(
            StrikethroughSpan(),
            titleText.length + 1,
            if (subscriptionModel.isSpecialOffer) {
                (titleText + priceText).length
            } else {
                titleText.length+1
            },
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    /**
     * The counter is in seconds, and whole days are dropped by the modulo 24. For example, 3725
     * gives 1 h : 2 m : 5 s, and 90000 gives 1 h : 0 m : 0 s. The label and offer banner hide once
     * the counter reaches zero.
     */
    private fun updateTimerLabel(counter: Long) {
        binding.countdownTimerLabel.isVisible = counter > 0L
        binding.limitedTimeOfferBanner.isVisible = counter > 0L

        val hours = counter / 3600 % 24
        val minutes = (counter % 3600) / 60
        val remainingSeconds = (counter % 3600) % 60

        binding.countdownTimerLabel.text = "Time left: $hours h : $minutes m : $remainingSeconds s"
    }

    /**
     * The dialog cannot be cancelled, so positiveOnClick runs only through OK. Any exception, such
     * as requireContext failing after detach, is caught and printed, and the dialog is skipped.
     */
    private fun showDialog(
        title: String = "",
        message: String?,
        positiveOnClick: () -> Unit,
    ) {
        try {
            val dialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.AlertDialogCustom
                )
            ).setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.ok)
                ) { _, _ -> positiveOnClick.invoke() }.create()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
