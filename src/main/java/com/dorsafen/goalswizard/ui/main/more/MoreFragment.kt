/*
 * Builds the More screen as three labelled sections of menu rows, and turns a tap on a row into
 * navigation, an external screen or an upgrade prompt. onCreate picks the options menu.
 * onViewCreated reads the current account and plan, fills MoreAdapter from getList and stores the
 * app prefix. setOnMenuItemClickListener later reads plan, account and appPrefix, so it relies on
 * onViewCreated having run first. Taps are dispatched by comparing the row label with the same
 * localized strings used to build the rows. Plan-gated rows call openDialog, whose OK button leads
 * to the upgrade page, and support rows go through the Freshchat SDK or an email.
 */
package com.dorsafen.goalswizard.ui.main.more

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.dialogs.UsernameDialogFragment
import com.dorsafen.goalswizard.manager.FreshchatManager
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.sendEmail
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideType
import com.dorsafen.goalswizard.ui.main.more.googlecalendar.CalendarViewModel
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.checkInternetConnection
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.More
import com.dorsafen.goalswizard.wizard.database.models.MoreItem
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizardenums.CalendarsSyncState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as the adapter's OnItemClickListener and as the UsernameDialogFragment callback, so row
 * taps and the name dialog's result both come back to this fragment.
 */
class MoreFragment : BaseFragment(true), OnItemClickListener, UsernameDialogFragment.Callback {
    /**
     * Null until onViewCreated, and still null after it when no current account exists; in that
     * case the feedback email carries an empty address.
     */
    private var account: Account? = null
    /**
     * Stays Free until onViewCreated sets it from the account or, failing that, from the account
     * manager's authorized plan; every plan gate in the tap handler reads it.
     */
    private var plan: Account.Plan = Account.Plan.Free

    /**
     * Set in onViewCreated to "SW", "PW" or "GW" by app variant and used as the FAQ tag filter for
     * user guides; reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var appPrefix: String
    /**
     * Scoped to the activity, so the calendars screen reached from here sees the state set before
     * navigating.
     */
    private val calendarViewModel: CalendarViewModel by activityViewModels()
    /**
     * Menu resource chosen in onCreate and inflated in onCreateOptionsMenu; it stays 0 until
     * onCreate runs.
     */
    private var menuId: Int = 0
    /**
     * Created anew on each onViewCreated; it is a public lateinit, so touching it earlier throws.
     */
    lateinit var moreAdapter: MoreAdapter

    override fun getScreenEventName(): String = "More"

    /**
     * Rows of the account section. Only the account-status row carries the crown icon and the
     * premium text, and the re-sync row passes 0 where the others pass the direction icon. Labels
     * here must match the strings in setOnMenuItemClickListener, or a tap on the row does nothing.
     */
    private fun getAccountItemList() = with(ApplicationUtil.appContext!!) {
        listOf(
            MoreItem(
                R.drawable.ic_account_state,
                getString(R.string.account_status),
                R.drawable.ic_crown,
                getString(R.string.premium),
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_settings,
                getString(R.string.account_settings),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_gift_friend,
                getString(R.string.free_premium_subscription),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_export_data,
                getString(R.string.export_data),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_re_sync_data,
                getString(R.string.re_sync_data),
                0,
                "",
                R.color.text_color
            )
        )
    }

    /**
     * Rows of the app section, varying by flavor. "SuccessWizard" gets seven rows, and
     * "ProductivityWizard" gets six, without reality check. Any other flavor gets those seven plus
     * an advanced-topics row with the down icon and the blue text color. Each about row joins the
     * about string with that flavor's app-name string, which is why the tap handler lists three
     * about labels.
     */
    private fun getAppItemList() = with(ApplicationUtil.appContext!!) {
        when (ApplicationUtil.flavor) {
            "SuccessWizard" -> listOf(
                MoreItem(
                    R.drawable.ic_app_settings,
                    getString(R.string.app_settings),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_calendar_sync,
                    getString(R.string.calendar_sync),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_sharing_dashboard,
                    this@MoreFragment.getString(R.string.sharing_dashboard),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_appearance,
                    this@MoreFragment.getString(R.string.theme),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_daily_tips,
                    getString(R.string.daily_tips),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_reality_check,
                    getString(R.string.reality_check),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_about,
                    "${getString(R.string.about)} ${getString(R.string.success_app_name)}",
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                )
            )
            "ProductivityWizard" -> listOf(
                MoreItem(
                    R.drawable.ic_app_settings,
                    getString(R.string.app_settings),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_calendar_sync,
                    getString(R.string.calendar_sync),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_sharing_dashboard,
                    this@MoreFragment.getString(R.string.sharing_dashboard),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_appearance,
                    getString(R.string.theme),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_daily_tips,
                    getString(R.string.daily_tips),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_about,
                    "${getString(R.string.about)} ${getString(R.string.productivity_app_name)}",
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                )
            )
            else -> listOf(
                MoreItem(
                    R.drawable.ic_app_settings,
                    getString(R.string.app_settings),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_calendar_sync,
                    getString(R.string.calendar_sync),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_sharing_dashboard,
                    this@MoreFragment.getString(R.string.sharing_dashboard),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_appearance,
                    getString(R.string.theme),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_daily_tips,
                    getString(R.string.daily_tips),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_reality_check,
                    getString(R.string.reality_check),
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_about,
                    "${getString(R.string.about)} ${getString(R.string.goals_app_name)}",
                    R.drawable.ic_direction,
                    "",
                    R.color.text_color
                ),
                MoreItem(
                    R.drawable.ic_icon_more_advanced_success_topics,
                    getString(R.string.advanced_success_topics_inline),
                    R.drawable.ic_direction_down,
                    "",
                    R.color.text_blue
                )
            )
        }
    }

    /**
     * Seven advanced-topic rows, each passing 0 where other lists pass an icon, with the blue text
     * color. getList attaches them to the app section only.
     */
    private fun getAdvances() = with(ApplicationUtil.appContext!!) {
        listOf(
            MoreItem(0, getString(R.string.core_values), R.drawable.ic_direction, "", R.color.text_blue),
            MoreItem(0, getString(R.string.habits), R.drawable.ic_direction, "", R.color.text_blue),
            MoreItem(0, getString(R.string.skills_amp_strengths), R.drawable.ic_direction, "", R.color.text_blue),
            MoreItem(0, getString(R.string.passion), R.drawable.ic_direction, "", R.color.text_blue),
            MoreItem(0, getString(R.string.dreams), R.drawable.ic_direction, "", R.color.text_blue),
            MoreItem(0, getString(R.string.life_vision), R.drawable.ic_direction, "", R.color.text_blue),
            MoreItem(0, getString(R.string.support_team), R.drawable.ic_direction, "", R.color.text_blue)
        )
    }

    /**
     * Rows of the support section, five in all; each label has its own branch at the end of the
     * tap handler.
     */
    private fun getSupportItemList() = with(ApplicationUtil.appContext!!) {
        listOf(
            MoreItem(
                R.drawable.ic_personal_coaching_coupon,
                this@MoreFragment.getString(R.string.personal_coaching),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_send_question,
                getString(R.string.send_a_question_or_comment),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_user_guides,
                getString(R.string.user_guides),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_online_support,
                getString(R.string.online_support),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            ),
            MoreItem(
                R.drawable.ic_blog,
                this@MoreFragment.getString(R.string.success_wizard_blog),
                R.drawable.ic_direction,
                "",
                R.color.text_color
            )
        )
    }

    /**
     * Three sections in the order account, app, support. Each section gets mutable copies of its
     * rows. Only the app section gets a non-empty second list, from getAdvances.
     */
    private fun getList() = with(ApplicationUtil.appContext!!) {
        listOf(
            More(getString(R.string.account_name), getAccountItemList().toMutableList(), mutableListOf()),
            More(getString(R.string.app), getAppItemList().toMutableList(), getAdvances().toMutableList()),
            More(getString(R.string.support), getSupportItemList().toMutableList(), mutableListOf()),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // The success variant uses more_sw, while the goals and productivity variants share
        // more_gw_pw.
        menuId = if (ApplicationUtil.isSuccessWizard) R.menu.more_sw else R.menu.more_gw_pw
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the title depends on the variant; every variant inflates the same layout.
        setTitle(if (ApplicationUtil.isSuccessWizard) R.string.settings_and_support_fragment_title
        else R.string.more)
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every onViewCreated, so coming back to this screen logs the view again.
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.MoreView)
        // Only the goals and productivity variants take over the back key. The root view must be
        // focusable in touch mode and hold focus, or it receives no key events and the listener
        // below never runs.
        if (ApplicationUtil.isGoalsWizard || ApplicationUtil.isProductivityWizard) {
            this.view?.isFocusableInTouchMode = true
            this.view?.requestFocus()
            // The back key returns to the Today screen
            this.view?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Pops down to the Today destination and keeps it, since inclusive is false.
                    // Returning true consumes the key event.
                    navController?.popBackStack(R.id.navigation_today, false)
                    true
                } else false
            }
        }
        val rv: RecyclerView = view.findViewById(R.id.fragment_more_rv)
        account = Account.currentAccount()
        // With no current account, the plan comes from the account manager, so the gates still
        // have a plan to test.
        plan = account?.plan ?: DAL.instance.accountManager.authorizedPlan
        moreAdapter = MoreAdapter()
        // Passes this fragment as the OnItemClickListener so the adapter can report row taps to
        // setOnMenuItemClickListener.
        moreAdapter.setMoreData(getList(), this)

        // Success is checked before productivity; anything else, including goals, gets "GW".
        appPrefix = if (ApplicationUtil.isSuccessWizard) "SW"
        else if (ApplicationUtil.isProductivityWizard) "PW"
        else "GW"

        rv.adapter = moreAdapter

        // Each sync state change, whatever its two arguments, launches RefreshMoreListBlock for
        // this fragment on the main dispatcher. That work therefore runs on the main thread,
        // whatever thread reports the change.
        Wizard.instance.syncController.setOnSyncStateListener { _, _ ->
            GlobalScope.launch(Dispatchers.Main, block = RefreshMoreListBlock(this))
        }
    }

    /**
     * Dispatches a tapped row by its label. Branches are compared in order against freshly
     * resolved strings, so the first equal label wins and a label that matches none is ignored.
     * Gated rows test plan as it was set in onViewCreated.
     */
    override fun setOnMenuItemClickListener(moreItem: MoreItem) {
        when (moreItem.name) {
            getString(R.string.account_status) -> {
                // A Premium user only sees a congratulations dialog. Any other plan goes to the
                // upgrade page, and only after the connection check passes.
                if (plan == Account.Plan.Premium) {
                    showDialog(
                        requireContext(),
                        getString(
                            R.string.subscription_congratulations_message,
                            ApplicationUtil.string.appNamePremium()
                        )
                    )
                } else {
                    try {
                        // If this throws WizardException, navigation is skipped and the catch
                        // shows the network-unavailable message instead.
                        checkInternetConnection(requireContext())

                        val navigationParams = bundleOf(
                            "triggered_by" to "More Tap Account Settings touched",
                            "previous_screen" to getScreenEventName()
                        )

                        // Both account-status actions are handed over together with the params;
                        // openUpgradeAccountPage decides which one is used.
                        openUpgradeAccountPage(
                            R.id.navigation_more,
                            R.id.moreFragment_to_accountStatusFragment,
                            R.id.moreFragment_to_accountStatusNewFragment,
                            navigationParams
                        )

                    } catch (e: WizardException) {
                        showDialog(requireContext(), getString(R.string.error_message_network_unavailable))
                    }
                }
            }
            getString(R.string.free_premium_subscription) -> {
                navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_friendGiftFragment)
            }
            getString(R.string.account_settings) -> {
                navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_accountSettingsFragment)
            }
            getString(R.string.export_data) -> {
                // Export is blocked only for Free, while sharing below is blocked for anything not
                // Premium. The two gates therefore differ for any plan other than Free or Premium.
                if (plan == Account.Plan.Free) openDialog("Export")
                else {
                    navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_exportDataFragment)
                }
            }
            getString(R.string.re_sync_data) -> {
                // Starts a sync directly, with no navigation. The resulting sync state changes
                // reach the listener set in onViewCreated.
                Wizard.instance.forceSync()
            }
            getString(R.string.app_settings) -> {
                navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_appSettingsFragment)
            }
            getString(R.string.calendar_sync) -> {
                // The state is set before navigating so the calendars screen, which shares this
                // activity-scoped view model, opens in import and export mode.
                calendarViewModel.setState(CalendarsSyncState.ImportExport)
                navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_calendarsFragment)
            }
            getString(R.string.sharing_dashboard) -> {
                if (plan != Account.Plan.Premium) openDialog("Share")
                else {
                    navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_dashboardTipsFragment)
                }
            }
            getString(R.string.theme) -> {
                navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_themeFragment)
            }
            getString(R.string.daily_tips) -> {
                // Daily tips are blocked only for the Free plan.
                if (plan == Account.Plan.Free) openDialog("Daily")
                else {
                    navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_dailyTipsFragment)
                }
            }
            getString(R.string.reality_check) -> {
                navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_realityCheckFragment)
            }
            "${getString(R.string.about)} ${getString(R.string.success_app_name)}",
            "${getString(R.string.about)} ${getString(R.string.productivity_app_name)}",
            "${getString(R.string.about)} ${getString(R.string.goals_app_name)}" -> {
                // All three about labels lead to the same screen; only the label built for the
                // running flavor appears in the list.
                navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_aboutFragment)
            }
            getString(R.string.core_values) -> {
                // Every advanced-topic row shows the same advanced-section message to Free
                // accounts.
                if (plan == Account.Plan.Free) openDialog("Message")
                else {
                    // The intro web page is shown only on the first two visits
                    if (PrefManager.getOpenCoreWebPageCount() < 2) {
                        // The count is raised before opening. A first tap goes from 0 to 1 and a
                        // second from 1 to 2, and both show the intro. From the third tap on, 2
                        // fails the check and only the priorities screen opens.
                        PrefManager.setOpenCoreWebPageCount(PrefManager.getOpenCoreWebPageCount() + 1)

                        // Navigation comes first and the web activity starts after it, so the
                        // intro shows on top with the priorities screen beneath it.
                        openPrioritiesFragment()

                        val title = resources.getString(R.string.learn_more_title_identify_your_values)
                        val url = resources.getString(R.string.learn_more_url_identify_your_values)
                        val videoUrl = resources.getString(R.string.learn_more_video_url_identify_your_values)

                        openWebPage(title, url, videoUrl, R.drawable.intro_identify_your_values)
                    } else {
                        openPrioritiesFragment()
                    }
                }
            }
            getString(R.string.habits) -> {
                if (plan == Account.Plan.Free) openDialog("Message")
                else {
                    // Same two-visit intro rule as core values but with its own counter, so each
                    // topic counts its visits separately.
                    if (PrefManager.getOpenHabitsWebPageCount() < 2) {
                        PrefManager.setOpenHabitsWebPageCount(PrefManager.getOpenHabitsWebPageCount() + 1)

                        openHabitsFragment()

                        val title = resources.getString(R.string.learn_more_title_notice_your_habits)
                        val url = resources.getString(R.string.learn_more_url_notice_your_habits)
                        val videoUrl = resources.getString(R.string.learn_more_video_url_notice_your_habits)

                        openWebPage(title, url, videoUrl, R.drawable.intro_notice_your_habits)
                    } else {
                        openHabitsFragment()
                    }
                }
            }
            // Skills and passion have no intro page; past the Free gate they navigate straight
            // away.
            getString(R.string.skills_amp_strengths) -> {
                if (plan == Account.Plan.Free) openDialog("Message")
                else navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_skillsFragment)
            }
            getString(R.string.passion) -> {
                if (plan == Account.Plan.Free) openDialog("Message")
                else navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_passionFragment)
            }
            getString(R.string.dreams) -> {
                if (plan == Account.Plan.Free) openDialog("Message")
                else {
                    if (PrefManager.getOpenDreamsWebPageCount() < 2) {
                        PrefManager.setOpenDreamsWebPageCount(PrefManager.getOpenDreamsWebPageCount() + 1)

                        openDreamsFragment()

                        val title =
                            resources.getString(R.string.learn_more_title_realize_your_dreams)

                        val url = resources.getString(R.string.learn_more_url_realize_your_dreams)
                        val videoUrl =
                            resources.getString(R.string.learn_more_video_url_realize_your_dreams)

                        openWebPage(title, url, videoUrl, R.drawable.intro_realize_your_dreams)
                    } else {
                        openDreamsFragment()
                    }
                }
            }
            getString(R.string.life_vision) -> {
                if (plan == Account.Plan.Free) openDialog("Message")
                else {
                    if (PrefManager.getOpenLifeWebPageCount() < 2) {
                        PrefManager.setOpenLifeWebPageCount(PrefManager.getOpenLifeWebPageCount() + 1)

                        openLifeVisionFragment()

                        val title =
                            resources.getString(R.string.learn_more_title_visualize_your_future)

                        val url =
                            resources.getString(R.string.learn_more_url_visualize_your_future)
                        val videoUrl =
                            resources.getString(R.string.learn_more_video_url_visualize_your_future)

                        openWebPage(title, url, videoUrl, R.drawable.intro_visualize_your_future)
                    } else {
                        openLifeVisionFragment()
                    }
                }
            }
            getString(R.string.support_team) -> {
                if (plan == Account.Plan.Free) openDialog("Message")
                else {
                    if (PrefManager.getOpenSupportWebPageCount() < 2) {
                        PrefManager.setOpenSupportWebPageCount(PrefManager.getOpenSupportWebPageCount() + 1)

                        openSupportTeamFragment()

                        val title =
                            resources.getString(R.string.learn_more_title_accountability_buddy)

                        val url = resources.getString(R.string.learn_more_url_accountability_buddy)
                        val videoUrl =
                            resources.getString(R.string.learn_more_video_url_accountability_buddy)

                        openWebPage(title, url, videoUrl, R.drawable.intro_accountability_buddy)
                    } else {
                        openSupportTeamFragment()
                    }
                }
            }
            getString(R.string.send_a_question_or_comment) -> {
                // Device details go below two blank lines. A null account yields an empty email
                // field, and the status is the plan's enum name.
                val summary =
                    "\n\n App Version: ${Wizard.instance.versionCode} \nAccount Email: ${account?.email ?: ""} \n" +
                            "Status: ${plan.name} \nDevice Type: Android \nOS Version: ${Build.VERSION.RELEASE}"
                // sendEmail gets the context, the recipient, a subject built from the app name,
                // and this body.
                sendEmail(
                    requireContext(),
                    "support@mail.example",
                    "${ApplicationUtil.string.appName()} Feedback",
                    summary
                )
            }
            getString(R.string.user_guides) -> {
                // The manager is given a context and registered before showFAQs is called.
                FreshchatManager.instance.apply {
                    setContext(requireContext())
                    register()
                }

                // Filters FAQ categories by the single tag held in appPrefix, so only categories
                // tagged with this variant's prefix are listed, under the title "User Guides".
                val faqOptions = FaqOptions()
                    .filterByTags(listOf(appPrefix), "User Guides", FaqOptions.FilterType.CATEGORY)
                Freshchat.showFAQs(requireContext(), faqOptions)
            }
            getString(R.string.online_support) -> {
                try {
                    val freshchatManager = FreshchatManager.instance.apply {
                        setContext(requireContext())
                    }

                    // A stored name opens conversations at once. Without one, the name dialog asks
                    // first, and its onChange or onCancel opens conversations afterwards.
                    if (freshchatManager.hasUsername()) showFreshchatConversations()
                    else UsernameDialogFragment().apply {
                        callback = this@MoreFragment
                        show(
                            this@MoreFragment.requireActivity().supportFragmentManager,
                            "UsernameDialogFragment"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    UsernameDialogFragment().apply {
                        callback = this@MoreFragment
                        show(
                            this@MoreFragment.requireActivity().supportFragmentManager,
                            "UsernameDialogFragment"
                        )
                    }
                }
            }
            getString(R.string.personal_coaching) -> {
                // activity is null-checked, so a tap while the fragment is detached starts
                // nothing; the system picks the handler for ACTION_VIEW.
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://coaching.example/personal-coaching-session-1/?coupon=CO70")
                    )
                )
            }
            getString(R.string.success_wizard_blog) -> {
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://blog.example")
                    )
                )
            }
        }
    }

    /**
     * Each helper wraps one navigation action from this screen. The intro and non-intro paths of
     * the tap handler share them.
     */
    private fun openPrioritiesFragment() {
        navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_prioritiesFragment)
    }

    private fun openHabitsFragment() {
        navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_habitsFragment)
    }

    private fun openDreamsFragment() {
        navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_dreamsFragment)
    }

    private fun openLifeVisionFragment() {
        navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_lifeVisionFragment)
    }

    private fun openSupportTeamFragment() {
        navigateToFragment(R.id.navigation_more, R.id.moreFragment_to_supportTeamFragment)
    }

    /**
     * Starts WebActivity with the title, page link, video link and preview drawable id as extras
     * under "title", "url", "videoUrl" and "imageId"; the receiving activity must read those same
     * keys.
     */
    private fun openWebPage(title: String, url: String, videoUrl: String, previewImg: Int) {
        Intent(requireActivity(), WebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("videoUrl", videoUrl)
            putExtra("imageId", previewImg)
        }.also {
            startActivity(it)
        }
    }

    override fun onChange(username: String?) {
        // A blank name (null) is not kept, so the name dialog is shown again next time.
        showFreshchatConversations(username)
    }

    /**
     * Cancelling the name dialog still opens conversations, registering without a new name.
     */
    override fun onCancel() {
        showFreshchatConversations()
    }

    /**
     * This registers with the given name (none: the kept name, if any), then opens the conversation
     * list.
     */
    private fun showFreshchatConversations(username: String? = null) {
        FreshchatManager.instance.register(username)
        Freshchat.showConversations(requireContext())
    }

    /**
     * Inflates the resource picked in onCreate. This runs only because setHasOptionsMenu(true) was
     * called.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
    }

    /**
     * Back pops one entry. Help opens the mini guide with MiniGuideType.All in the bundle under
     * "GUIDE_TYPE".
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> navController?.popBackStack()
            R.id.help -> {
                val bundle = bundleOf("GUIDE_TYPE" to MiniGuideType.All)
                navigateToFragment(
                    R.id.navigation_more,
                    R.id.moreFragment_to_miniGuideFragment,
                    bundle
                )
            }
        }
        // Returns true for every item, including ids not handled above, so the selection is
        // reported as consumed and super is never called.
        return true
    }

    /**
     * Shows the upgrade prompt for a gated row, and from picks the message. Callers in this class
     * pass only "Message", "Daily", "Share" or "Export", so the null else branch is not reached
     * from here.
     */
    private fun openDialog(from: String) {
        val advancedOrPremium = ApplicationUtil.string.advancedOrPremium()
        val message = when (from) {
            "Message" -> getString(R.string.advanced_section_limit, advancedOrPremium)
            "Daily" -> getString(R.string.daily_tips_limit, advancedOrPremium)
            "Share" -> getString(R.string.share_dashboard_access, ApplicationUtil.string.appNamePremium())
            "Export" -> getString(R.string.export_data_limit, advancedOrPremium)

            else -> null
        }

        // The message doubles as the triggered_by value, both for the event below and for the
        // upgrade page params.
        val navigationParams = bundleOf(
            "triggered_by" to message,
            "previous_screen" to getScreenEventName()
        )

        val subscriptionImpressionJSON = JSONObject().apply {
            put("layout", "Upgrade Account Popup")
            put("triggered_by", navigationParams.getString("triggered_by"))
            put("previous_screen", navigationParams.getString("previous_screen"))
        }
        // Sends a subscription_impression event through the Singular SDK each time the prompt is
        // built, before the user presses anything.
        Singular.eventJSON("subscription_impression", subscriptionImpressionJSON)

        // ContextThemeWrapper applies AlertDialogCustom to this dialog only. setCancelable(false)
        // keeps back presses and outside taps from closing it, so OK is the only way out.
        val builder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        builder.setTitle(ApplicationUtil.string.appNamePro())
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> }
            .setCancelable(false)

        val dialog: AlertDialog = builder.create()

        // Replaces the builder's empty OK button, and the label now comes from
        // android.R.string.ok. The button is set here because its handler calls dismiss on dialog,
        // which exists only after create.
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            resources.getString(android.R.string.ok)
        ) { _, _ ->
            openUpgradeAccountPage(
                R.id.navigation_more,
                R.id.moreFragment_to_accountStatusFragment,
                R.id.moreFragment_to_accountStatusNewFragment,
                navigationParams
            )

            dialog.dismiss()
        }

        dialog.show()
    }
}
