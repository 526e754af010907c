/*
 * Runs the upgrade screen: it lists the subscription plans, fills the plan buttons and offer
 * captions from the plan list that the shared view model publishes, and starts a purchase when a
 * plan button is tapped. In onCreate it logs the impression, initializes the view model and asks
 * it for purchasable subscriptions. onViewCreated wires the views and observes the plan list, and
 * that observer fills skuMap. The shared button listener reads skuMap, remembers the chosen model
 * in subModelForSubscribe and calls subscribe; the purchase listener then shows the result, logs
 * completion on success and pops the back stack. Every analytics call reuses the triggeredBy and
 * previousScreen values that are set once in onCreate.
 */
package com.dorsafen.goalswizard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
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
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.databinding.FragmentAccountStatusBinding
import com.dorsafen.goalswizard.datamodels.SubscriptionModel
import com.dorsafen.goalswizard.datamodels.SubscriptionPlan
import com.dorsafen.goalswizard.dialogs.ProgressBarDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.AccountStatusViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import org.json.JSONObject

class AccountStatusFragment : BaseFragment(false) {

    /**
     * Scoped to the activity through activityViewModels, so this instance outlives this fragment's
     * views; onDestroyView calls resetState on it.
     */
    private val accountStatusViewModel: AccountStatusViewModel by activityViewModels()

    private var _binding: FragmentAccountStatusBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView;
     * updatePrices checks _binding before touching views for this reason.
     */
    private val binding get() = _binding!!
    /**
     * Written on every plan tap and read when the purchase listener reports success, so the
     * completed event describes the last tapped plan; it stays null if skuMap had no entry for
     * that plan.
     */
    private var subModelForSubscribe: SubscriptionModel? = null
    /**
     * One dialog instance for the fragment's lifetime; the plan click shows it and the
     * purchase-flow-initiated listener dismisses it.
     */
    private val progressBarDialogFragment: ProgressBarDialogFragment = ProgressBarDialogFragment.newInstance()

    /**
     * Both fields are filled by sendDidOpenEvent in onCreate and reused by every later analytics
     * call; each is an empty string when no value is known.
     */
    private var triggeredBy: String = ""
    private var previousScreen: String = ""

    override fun getScreenEventName(): String {
        return "In_App_Upgrade_Page_Did_Open"
    }

    /**
     * Picks triggeredBy from the "triggered_by" argument, else "Onboarding" while the onboarding
     * view model reports an onboarding process, else empty; previousScreen is the
     * "previous_screen" argument or empty. With no arguments during onboarding, for example, the
     * values are "Onboarding" and "". The same fields then go to Singular, Firebase and
     * AnalyticsUtils.
     */
    private fun sendDidOpenEvent() {
        triggeredBy = if (arguments?.getString("triggered_by") != null)
            arguments?.getString("triggered_by")!!
        else if (getOnBoardingViewModel().isOnBoardingProcess()) "Onboarding"
        else ""

        previousScreen = if (arguments?.getString("previous_screen") != null)
            arguments?.getString("previous_screen")!!
        else ""


        Singular.eventJSON("subscription_impression",
            JSONObject().apply {
                put("layout", "Upgrade Account Screen")
                put("triggered_by", triggeredBy)
                put("previous_screen", previousScreen)
            })

        getFirebaseAnalytics().logEvent("subscription_impression", bundleOf(
            "layout" to "Upgrade Account Screen",
            "triggered_by" to triggeredBy,
            "previous_screen" to previousScreen
        ))


        AnalyticsUtils.trackPaywall(AnalyticsUtils.AnalyticsEvents.PaywallView, previousScreen, triggeredBy)
    }

    /**
     * The product id is the sku of the model's details, or an empty string when the model or its
     * details are null, as happens when prices had not loaded before the tap.
     */
    private fun subscriptionClickedEvent(model: SubscriptionModel?) {
        Singular.eventJSON("subscription_click",
            JSONObject().apply {
                put("product_id", model?.skuDetails?.sku?:"")
                put("triggered_by", triggeredBy)
                put("previous_screen", previousScreen)
            })

        getFirebaseAnalytics().logEvent("subscription_click", bundleOf(
            "product_id" to (model?.skuDetails?.sku?:""),
            "triggered_by" to triggeredBy,
            "previous_screen" to previousScreen
        ))

        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallSubmitSubscribe,
            previousScreen, triggeredBy, model?.skuDetails?.sku ?: ""
        )
    }

    /**
     * "value" carries the price string from the sku details as shown to the user, not a numeric
     * amount; the id falls back to empty like the click event.
     */
    private fun subscriptionCompletedEvent(model: SubscriptionModel?) {
        Singular.eventJSON("subscription_completed",
            JSONObject().apply {
                put("product_id", model?.skuDetails?.sku?:"")
                put("value", model?.skuDetails?.price?:"")
                put("triggered_by", triggeredBy)
                put("previous_screen", previousScreen)
            })

        getFirebaseAnalytics().logEvent("subscription_completed", bundleOf(
            "product_id" to (model?.skuDetails?.sku?:""),
            "value" to (model?.skuDetails?.price?:""),
            "triggered_by" to triggeredBy,
            "previous_screen" to previousScreen
        ))


        AnalyticsUtils.trackPaywall(
            AnalyticsUtils.AnalyticsEvents.PaywallPurchaseSuccessful,
            previousScreen, triggeredBy, model?.skuDetails?.sku?:""
        )
    }


    /**
     * Runs once per fragment instance, so the impression is not logged again when only the view is
     * recreated. Requesting purchasable subscriptions here starts loading the list that
     * updatePrices observes later in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        sendDidOpenEvent()
        accountStatusViewModel.initialize(requireContext())
        accountStatusViewModel.getPurchasableSubscriptions()

        // Passing this fragment as owner removes the callback with the fragment's lifecycle;
        // system back and the menu back item both go through backPressed, so the close events fire
        // either way.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccountStatusBinding.inflate(inflater, container, false)
        setTitle(R.string.upgrade_account)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayoutItemsString()
        setDetailsText()

        // Without a current account the plan falls back to the account manager's authorized plan;
        // the advanced container is hidden only for Pro.
        val currentAccount = Account.currentAccount()
        val plan = currentAccount?.plan ?: DAL.instance.accountManager.authorizedPlan

        binding.advancedContainerCv.visibility = if (plan == Account.Plan.Pro) View.GONE else View.VISIBLE

        binding.accountStatusAdvanced.text = ApplicationUtil.string.pro()
        // The two flavor checks combine: GoalsWizard hides the projects rows and, by the second
        // check, the lists rows too; every flavor other than ProductivityWizard hides the lists
        // rows.
        if (ApplicationUtil.flavor == "GoalsWizard") {
            binding.accountStatusSuccessTopic.text = getString(R.string.advanced_success_topics)
            binding.accountStatusAdvancedPlus.text = getString(R.string.everything_in_advanced_plus)
            binding.proAccountTypeTable.tableProjectsRow.visibility = View.GONE
            binding.premiumAccountTypeTable.tableProjectsRow.visibility = View.GONE
        } else {
            binding.accountStatusSuccessTopic.text = getString(R.string.add_custom_categories)
            binding.accountStatusAdvancedPlus.text = getString(R.string.everything_in_pro_plus)
        }
        if (ApplicationUtil.flavor != "ProductivityWizard") {
            binding.proAccountTypeTable.tableListsRow.visibility = View.GONE
            binding.premiumAccountTypeTable.tableListsRow.visibility = View.GONE
        }


        // One listener serves all three buttons and picks the plan by which view was clicked.
        binding.oneMonthBtn.setOnClickListener(subscriptionButtonListener)
        binding.fullYearBtn.setOnClickListener(subscriptionButtonListener)
        binding.sixMonthBtn.setOnClickListener(subscriptionButtonListener)

        binding.showAdvancedInfo.setOnClickListener {
            showDialog(ApplicationUtil.string.proAccount(), ApplicationUtil.string.proAccountDesc()) {
                // do nothing
            }
        }

        binding.showPremiumInfo.setOnClickListener {
            val title = resources.getString(R.string.premium_account)
            showDialog(title, ApplicationUtil.string.premiumAccountDesc()) {
                // do nothing
            }
        }

        // Toggles on the current visibility, so the label always names the action the next tap
        // will perform; the premium toggle below follows the same pattern.
        binding.showMoreProDataTV.setOnClickListener {
            if (binding.showProDataContainer.visibility == View.GONE) {
                binding.showProDataContainer.visibility = View.VISIBLE
                binding.showMoreProDataTV.text = getString(R.string.show_less)
            } else {
                binding.showProDataContainer.visibility = View.GONE
                binding.showMoreProDataTV.text = getString(R.string.show_more)
            }
        }

        binding.showMorePremiumDataTV.setOnClickListener {
            if (binding.showPremiumDataContainer.visibility == View.GONE) {
                binding.showPremiumDataContainer.visibility = View.VISIBLE
                binding.showMorePremiumDataTV.text = getString(R.string.show_less)
            } else {
                binding.showPremiumDataContainer.visibility = View.GONE
                binding.showMorePremiumDataTV.text = getString(R.string.show_more)
            }
        }

        // Hands the view model's price bundle to the destination reached through the navigation
        // action.
        binding.learnMoreTv.setOnClickListener {
            navigateToFragment(
                R.id.account_status_fragment,
                R.id.accountStatusFragment_to_aboutSubFragment,
                accountStatusViewModel.skuPriceBundle()
            )
        }

        // One Intent serves both links; each click overwrites the title and url extras before
        // starting, so the extras always belong to the link just tapped.
        val intent = Intent(requireActivity(), WebActivity::class.java)
        binding.accountStatusTerms.setOnClickListener {
            intent.putExtra("title", resources.getString(R.string.terms_of_service_underline))
            intent.putExtra("url", ApplicationUtil.string.urlTermsOfUse())
            startActivity(intent)
        }
        binding.accountStatusPrivacy.setOnClickListener {
            intent.putExtra("title", resources.getString(R.string.privacy_policy_underline))
            intent.putExtra("url", ApplicationUtil.string.urlPrivacyPolicy())
            startActivity(intent)
        }

        // The observer uses viewLifecycleOwner, so it is registered once per view and stops with
        // that view.
        updatePrices()

        // Both listeners are set again on every view creation. The purchase dialog waits for OK;
        // only then is completion logged, on success only, and the back stack popped for either
        // outcome.
        accountStatusViewModel.setPurchaseFlowInitiatedListener {
            progressBarDialogFragment.dismiss()
        }
        accountStatusViewModel.setPurchaseListener {
                success, message ->
            showDialog("", message) {
                if(success) {
                    subscriptionCompletedEvent(subModelForSubscribe)
                }
                getNavController()?.popBackStack()
            }
        }
        // The value is a count of seconds, formatted by updateTimerLabel.
        accountStatusViewModel.countDownTimerLiveData.observe(viewLifecycleOwner) {
            updateTimerLabel(it)
        }
    }

    private fun initLayoutItemsString() {
        binding.accountStatusAdvanced.text = ApplicationUtil.string.pro()

        binding.proAccountDesc.text = ApplicationUtil.string.proAccountDesc()
        binding.premiumAccountDesc.text = ApplicationUtil.string.premiumAccountDesc()

        binding.premiumAccountTypeTable.accountStatusTablePro.text = ApplicationUtil.string.pro()
        binding.premiumAccountTypeTable.habitsAndRoutines.text = ApplicationUtil.string.habitsAndRoutines()

        binding.proAccountTypeTable.accountStatusTablePro.text = ApplicationUtil.string.pro()
        binding.proAccountTypeTable.habitsAndRoutines.text = ApplicationUtil.string.habitsAndRoutines()

    }

    /**
     * Resets the shared view model before dropping the binding; from here any access through
     * binding throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        accountStatusViewModel.resetState()
        _binding = null
    }

    /**
     * The markup is the same in both branches; API 24 and above pass FROM_HTML_MODE_COMPACT, older
     * versions use the one-argument overload.
     */
    private fun setDetailsText() {
        val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml("<ul> <li> Payment will be charged to your Google Account at confirmation of purchase</li>" +
                    "<li> Subscriptions on Google Play renew automatically unless you unsubscribe</li> " +
                    "<li> By default the same payment method you used to purchase the subscription will be charged for renewals. Renewals may take place 24 hours before each subscription period starts</li> " +
                    "<li> Subscriptions may be managed by the user. On your Android phone or tablet, open the Google Play Store, tap Menu and then Subscriptions</li> " +
                    "</ul>", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml("<ul> <li> Payment will be charged to your Google Account at confirmation of purchase</li>" +
                    "<li> Subscriptions on Google Play renew automatically unless you unsubscribe</li> " +
                    "<li> By default the same payment method you used to purchase the subscription will be charged for renewals. Renewals may take place 24 hours before each subscription period starts</li> " +
                    "<li> Subscriptions may be managed by the user. On your Android phone or tablet, open the Google Play Store, tap Menu and then Subscriptions</li> " +
                    "</ul>")
        }
        binding.accountStatusDetail.text = html
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    /**
     * Returns true for every item, so every menu selection is reported as handled, while only the
     * back item triggers backPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            backPressed()
        }

        return true
    }

    /**
     * Logs the close under two event names to Firebase and Singular, plus one to the object from
     * getAppsFlayer and PaywallClickClose, and only then leaves the screen.
     */
    private fun backPressed(){
        getFirebaseAnalytics().logEvent("In_App_Upgrade_Page_Did_Close", null)
        getFirebaseAnalytics().logEvent("subscription_exit", null)
        Singular.event("In_App_Upgrade_Page_Did_Close")
        Singular.event("subscription_exit")
        getAppsFlayer().logEvent(requireActivity().applicationContext, "In_App_Upgrade_Page_Did_Close", null)
        AnalyticsUtils.trackPaywall(AnalyticsUtils.AnalyticsEvents.PaywallClickClose, previousScreen, triggeredBy)

        getNavController()?.popBackStack()
    }

    /**
     * The lambda runs on every emission of the plan list while the view is alive. A null
     * availableDiscount leaves the subtitle untouched, an empty one clears it, and a value such as
     * "30" becomes "30% off" in the semi-bold font.
     */
    private fun updatePrices() {
        accountStatusViewModel.subPlansListLiveData.observe(viewLifecycleOwner) { soPlans ->
            val currentAccount = Account.currentAccount()
            val availableDiscount = currentAccount?.availableDiscount

            if(availableDiscount != null) {
                if(availableDiscount.isEmpty()) {
                    setSubtitle("")
                } else {
                    val font = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semi_bold)!!
                    setSubtitle("$availableDiscount% off".setTextAppearance(font))
                }
            }

            // Plans are matched by a substring of the sku against the view model's ids, and the
            // first match wins; when no plan matches, its skuMap entry and button text stay as
            // they were.
            val monthlyPlan = soPlans.firstOrNull {
                it.skuDetails.sku.contains(accountStatusViewModel.subscription_pro_version_1_m)
            }
            monthlyPlan?.let {
                skuMap[SubscriptionPlan.Monthly] = it


                // These _binding checks keep the observer from touching views once the binding is
                // gone.
                if(_binding?.oneMonthBtn != null) {
                    binding.oneMonthBtn.text = subscriptionTitle(it)
                }
                if(_binding?.monthlyOfferLabel != null) {
                    binding.monthlyOfferLabel.visibility = View.GONE

                    // The label is hidden first, so it only shows for a free trial, which takes
                    // precedence, or a special offer. For example, "P1W" gives "Try 1 week for
                    // free".
                    if(it.isFreeTrial && it.skuDetails.freeTrialPeriod.isNotEmpty()) {
                        binding.monthlyOfferLabel.visibility = View.VISIBLE
                        binding.monthlyOfferLabel.text = "Try ${getTrialPeriodMessage(it.skuDetails.freeTrialPeriod)} for free"
                    } else if(it.isSpecialOffer) {
                        binding.monthlyOfferLabel.visibility = View.VISIBLE
                        // The discount text comes from the account, not from the plan's own price
                        // data.
                        binding.monthlyOfferLabel.text = "$availableDiscount% off for 12 months"
                    }
                }
            }
            val yearlyPlan = soPlans.firstOrNull {
                it.skuDetails.sku.contains(accountStatusViewModel.subscription_pro_version_1_y)
            }
            yearlyPlan?.let {
                skuMap[SubscriptionPlan.Yearly] = it
                if(_binding?.fullYearBtn != null) {
                    binding.fullYearBtn.text = subscriptionTitle(it)
                }
                if(_binding?.fullYearOfferLabel != null) {
                    binding.fullYearOfferLabel.visibility = View.GONE

                    if(it.isFreeTrial && it.skuDetails.freeTrialPeriod.isNotEmpty()) {
                        binding.fullYearOfferLabel.visibility = View.VISIBLE
                        binding.fullYearOfferLabel.text = "Try ${getTrialPeriodMessage(it.skuDetails.freeTrialPeriod)} for free"
                    } else if(it.isSpecialOffer) {
                        binding.fullYearOfferLabel.visibility = View.VISIBLE
                        binding.fullYearOfferLabel.text = "$availableDiscount% off for one year"
                    }
                }
            }
            val premiumPlan = soPlans.firstOrNull {
                it.skuDetails.sku.contains(accountStatusViewModel.subscription_premium_version)
            }
            premiumPlan?.let {
                skuMap[SubscriptionPlan.Premium] = it
                // For a premium free trial the button gets a fixed string resource and the label
                // shows the regular price after the trial; otherwise the button uses
                // subscriptionTitle and the label appears only for a special offer.
                if(it.isFreeTrial && it.skuDetails.freeTrialPeriod.isNotEmpty()) {
                    if(_binding?.sixMonthBtn != null) {
                        binding.sixMonthBtn.text = getString(R.string.start_7_days_free_trial)
                    }
                    if(_binding?.premiumOfferLabel != null) {
                        binding.premiumOfferLabel.visibility = View.VISIBLE
                        binding.premiumOfferLabel.text = "Then ${it.skuDetails.price} for 6 Months"
                    }
                } else {
                    if(_binding?.sixMonthBtn != null) {
                        binding.sixMonthBtn.text = subscriptionTitle(it)
                    }

                    if(_binding?.premiumOfferLabel != null) {
                        binding.premiumOfferLabel.visibility = View.GONE
                        if(it.isSpecialOffer) {
                            binding.premiumOfferLabel.visibility = View.VISIBLE
                            binding.premiumOfferLabel.text = "$availableDiscount% off for first year"
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds "title price" plus the introductory price when a special offer applies. Monthly and
     * Yearly get their own titles, and every other plan gets the six-months string.
     */
    private fun subscriptionTitle(subscriptionModel: SubscriptionModel): SpannableString {
        val title = when (subscriptionModel.plan) {
            SubscriptionPlan.Monthly -> getString(R.string.one_month)
            SubscriptionPlan.Yearly -> getString(R.string.full_year)
            else -> getString(R.string.six_months)
        }

        val regularPrice = " ${subscriptionModel.skuDetails.price}"

        var offerPrice = ""
        if (subscriptionModel.isSpecialOffer) {
            offerPrice = " ${subscriptionModel.skuDetails.introductoryPrice}"
        }

        val subscriptionOptions = SpannableString(title + regularPrice + offerPrice)
        // Skips the space after the title. With title "1 Month", price "$9.99" and offer "$4.99"
        // the text is "1 Month $9.99 $4.99" and the span covers characters 8 to 13, which is
        // "$9.99"; without an offer the end equals the start, so the span is empty.
        val start = title.length + 1

        // the regular price is struck through only when a special offer price follows it
        subscriptionOptions.setSpan(StrikethroughSpan(), start, if (subscriptionModel.isSpecialOffer) (title + regularPrice).length else title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return subscriptionOptions
    }

    /**
     * Maps the billing period codes to readable text; any other code yields an empty string.
     */
    private fun getTrialPeriodMessage(trialPeriod: String): String {
        return when(trialPeriod) {
            "P1W" -> "1 week"
            "P2W" -> "2 weeks"
            "P3W" -> "3 weeks"
            "P1M" -> "1 month"
            else -> ""
        }
    }

    /**
     * Keyed by plan, written by the updatePrices observer and read by the button listener; a plan
     * that has not been loaded has no entry.
     */
    private val skuMap = mutableMapOf<SubscriptionPlan, SubscriptionModel>()
    /**
     * Any view other than the monthly or yearly button maps to Premium. The progress dialog is
     * shown before subscribe so it covers the launch of the purchase flow, and subscribe runs even
     * when skuMap has no model for the plan.
     */
    private val subscriptionButtonListener = View.OnClickListener { view ->
        val plan = when(view) {
            binding.oneMonthBtn -> SubscriptionPlan.Monthly
            binding.fullYearBtn -> SubscriptionPlan.Yearly
            else -> SubscriptionPlan.Premium
        }
        progressBarDialogFragment.show(requireActivity().supportFragmentManager, "ProgressBarDialogFragment")
        subModelForSubscribe = skuMap[plan]
        subscriptionClickedEvent(skuMap[plan])
        accountStatusViewModel.subscribe(plan, requireActivity())
    }
    /**
     * For example, 93784 seconds gives hours 93784/3600 = 26, and 26 % 24 = 2, minutes (93784 %
     * 3600)/60 = 3, and seconds 4, shown as "2 h : 3 m : 4 s"; whole days are dropped. At zero or
     * below the label is hidden but its text is still updated.
     */
    private fun updateTimerLabel(counter: Long) {
        binding.countdownTimerLabel.visibility = if(counter > 0) View.VISIBLE else View.GONE
        val hours = (counter / 3600) % 24
        val minutes = (counter % 3600) / 60
        val seconds = counter % 60
        binding.countdownTimerLabel.text = "$hours h : $minutes m : $seconds s"
    }

    /**
     * The dialog cannot be cancelled, so the callback runs only through OK. If building or showing
     * throws, for example because requireContext fails once the fragment is detached, the error is
     * printed and the callback never runs, so the purchase listener then does not pop the back
     * stack.
     */
    private fun showDialog(title: String, message: String?, positiveOnClick: () -> Unit) {
        try {
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) {_, _ ->
                    positiveOnClick()
                }
                .create()
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
