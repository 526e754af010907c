/*
 * Shows the user's goals in a RecyclerView fed by goalsViewModel.dataSetLiveData, and turns
 * per-goal actions into view model calls or navigation. Those actions come from adapter callbacks,
 * a reusable context-menu dialog and a swipe menu, and include view, edit, share, complete, pause,
 * duplicate, delete, track and a GPT plan. Many actions first resolve the account plan: the
 * current account's plan, or else the DAL's authorized plan. When that plan is too low, they show
 * an upgrade dialog that logs a Singular impression instead of going on. GPT requests run through
 * gptViewModel while a loading dialog is shown; the target goal is parked in
 * goalsViewModel.gptSelectedGoal, and the response callbacks registered in setupGPTHandlers read
 * it back to navigate. Listeners that outlive a view are added in onViewCreated and removed in
 * onDestroyView, and the SocialShareInterface methods lend the adapter to a hidden share list and
 * build plain or HTML text of the goals.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper

import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.GPT.GPTResponse
import com.dorsafen.goalswizard.GPT.GPTViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentGoalsBinding
import com.dorsafen.goalswizard.datamodels.GoalStatsAdapterModel
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.dialogs.ImageDialogFragment
import com.dorsafen.goalswizard.dialogs.LoadingDialogFragment
import com.dorsafen.goalswizard.dialogs.SmartGoalOptionsDialogFragment
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.goals.goaldetails.GoalDetailsViewModel
import com.dorsafen.goalswizard.ui.main.guide.MiniGuideType
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.utils.duplicateGoal
import com.dorsafen.goalswizard.ui.main.utils.numberOfFreeItems
import com.dorsafen.goalswizard.ui.main.utils.LimitedItemsType
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.CongratulationViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizardenums.GoalDetailState

import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

/**
 * Implements SocialShareInterface so SendPrintManager can request a renderable view and message
 * text. The send/print entry of the display options dialog passes this fragment to
 * openPrintDialog.
 */
class GoalsFragment : BaseFragment(true), SocialShareInterface {

    /**
     * Activity-scoped view models are the same instances for every fragment of the activity that
     * asks for them by activityViewModels. Goal lists, counts and GPT selections therefore persist
     * across navigation to other goal screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    internal val goalsViewModel: GoalsViewModel by activityViewModels()
    /**
     * The edit, duplicate and GPT flows write state and the goal here before navigating. Any
     * screen of the same activity that reads this view model sees those values.
     */
    private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    /**
     * Fragment-scoped; it gets the activity's fragment manager in onCreate so it can show its own
     * dialogs from completeSwitch.
     */
    internal val congratulationViewModel: CongratulationViewModel by viewModels()
    /**
     * Fragment-scoped; its state and data callbacks are registered once per view in
     * setupGPTHandlers.
     */
    private val gptViewModel: GPTViewModel by viewModels()

    private var _binding: FragmentGoalsBinding? = null
    /**
     * The dialog fragments are created once per fragment instance and reused for every show. Their
     * click listeners are set again in onViewCreated, so they capture the adapter of the current
     * view.
     */
    private val imageDialogFragment = ImageDialogFragment.newInstance()
    private val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance()
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()
    private val loadingDialogFragment = LoadingDialogFragment.newInstance()
    private val smartGoalOptionsDialogFragment = SmartGoalOptionsDialogFragment.newInstance()

    /**
     * Day-of-year of today with the time removed; it is null if removeTime yields null.
     * timeLineUpdateListener compares against it to detect that the day has changed.
     */
    private var selectedDay: Int? = Date().removeTime()?.getDayOfYear()

    /**
     * Menu resource chosen in onCreate from the build flavor and inflated in onCreateOptionsMenu.
     */
    private var menuId: Int = 0

    // This property is only valid between onCreateView and
// onDestroyView.
    internal val binding get() = _binding!!

    /**
     * Also used as the "previous_screen" value in the upgrade bundles and Singular properties
     * built by openDialog and openGPTUpgradeDialog.
     */
    override fun getScreenEventName(): String = "My_Goals"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below would not be
        // invoked for this fragment.
        setHasOptionsMenu(true)
        congratulationViewModel.setFragmentManager(requireActivity().supportFragmentManager)
        contextMenuDialogFragment.setHeaderIconId(R.drawable.ic_goal_gray)

        // Only the "GoalsWizard" flavor gets R.menu.goals; any other flavor value, including
        // "ProductivityWizard", gets R.menu.goals_sw_pw.
        menuId = if (ApplicationUtil.flavor == "GoalsWizard"){
            R.menu.goals
        }
        else R.menu.goals_sw_pw
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.my_goals)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGoalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)

        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.MyGoalsView)
        // Registers this page for coach marks; the matching removePage call is in onDestroyView.
        CoachMarkController.addPage(requireActivity(), Page.PageNames.GoalsFragment)

        // The root view must be focusable and focused to receive key events through
        // setOnKeyListener. Back then pops to navigation_today, keeping that destination, and
        // consumes the key; other keys return false and pass on.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                navController?.popBackStack(R.id.navigation_today, false)
                true
            } else {
                false
            }
        }

        // Receives edits requested from a share item dialog; only Goal instances are routed to
        // shareGoal, and other share objects are ignored.
        val callback = object : ShareItemDialog.ShareItemClickListener {
            override fun edit(shareObject: IShareObject) {
                if(shareObject is Goal)
                    shareGoal(shareObject)
            }
        }

        val trackingItemClickListener = object : MyGoalsItemClickListener {
            override fun trackingItemClick(goal: Goal) {
                openMyResultsPage(goal)
            }
        }

        // A new adapter is created for each view. Both ItemTouchHelpers, the menu listeners and
        // the observers below capture this instance.
        val adapter = GoalsAdapter(callback, trackingItemClickListener)
        // ItemMoveCallback drives drag reordering through the adapter; the resulting order reaches
        // the view model through dataPosChangedListener.
        val callbackTouch = ItemMoveCallback(adapter)
        ItemTouchHelper(callbackTouch).attachToRecyclerView(binding.rvGoals)

        binding.rvGoals.adapter = adapter

        adapter.setOnContextMenuClickListener {
            showGoalContextMenu(it)
        }

        // On the Free plan, a goal without an image shows the upgrade dialog instead. A free user
        // can still open the image dialog for a goal that already has an imageFile.
        adapter.setOnIconClickListener { goal ->
            val account = Account.currentAccount()
            // Plan resolution used across this class: the current account's plan if both account
            // and plan are non-null, otherwise the plan the DAL's account manager reports as
            // authorized.
            val plan = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()

            if (plan == Account.Plan.Free && goal.imageFile == null) {
                val title = ApplicationUtil.string.appNamePro()
                val message = getString(
                    R.string.add_image_payment_message,
                    ApplicationUtil.string.advancedOrPremium()
                )
                openDialog(title, message)
                return@setOnIconClickListener
            }

            showImageDialog(goal)
        }

        adapter.dataPosChangedListener {
            // The adapter's new grouping and order after a drag is handed to the view model to
            // persist the order index.
            goalsViewModel.setGoalsOrderIndexData(it as Map<*, List<Any>>)
        }

        adapter.setOnItemClickListener {
            viewGoal(it)
        }

        // The footer shown to limited accounts opens the upgrade page directly, without the
        // confirmation dialog or Singular event of openDialog.
        adapter.setOnFooterClickListener {
            val bundle = bundleOf(
                "triggered_by" to "Your Free account is limited to 3 Goals",
                "previous_screen" to getScreenEventName()
            )

            openUpgradeAccountPage(
                R.id.navigation_goals,
                R.id.action_goalsFragment_to_accountStatusFragment,
                R.id.action_goalsFragment_to_accountStatusNewFragment,
                bundle
            )
        }

        // Registered before the menu listeners. In the "ProductivityWizard" flavor it returns
        // without registering anything, which matches the chatGPT menu item being hidden there.
        setupGPTHandlers()

        // The object given to setObjectInstance in showGoalContextMenu comes back as `any`. A
        // non-Goal returns before dismiss, so the dialog stays open in that case.
        contextMenuDialogFragment.setOnClickListener { any, menuItem ->
            val goal = any as? Goal ?: return@setOnClickListener
            when (menuItem.itemId) {
                R.id.view -> viewGoal(goal)
                R.id.edit -> {
                    // State is set before setGoal and navigation so the details screen opens in
                    // edit mode for this goal.
                    goalDetailsViewModel.state = GoalDetailState.EDIT_GOAL
                    goalDetailsViewModel.setGoal(goal)
                    navigateToFragment(
                        R.id.navigation_goals,
                        R.id.action_goalsFragment_to_goalDetailsFragment
                    )
                }
                R.id.share -> shareGoal(goal)
                R.id.chatGPT -> gptGenerationProcessing(goal)
                R.id.complete -> completeGoalPopup(goal)
                R.id.pause -> holdGoalPopup(goal)
                R.id.duplicate_goal -> duplicate(goal)
                R.id.track -> openMyResultsPage(goal)
                R.id.delete -> openDeleteDialog(goal)
            }
            // Reached for every Goal, including ids not matched above, so the dialog closes after
            // any click on a goal's menu.
            contextMenuDialogFragment.dismiss()
        }

        // A second ItemTouchHelper on the same RecyclerView provides swipe-to-reveal actions
        // alongside drag reordering.
        val menuSwipe = RecyclerViewSwipeMenu(requireContext(), binding.rvGoals)
        ItemTouchHelper(menuSwipe).attachToRecyclerView(binding.rvGoals)

        // The activity's touch events arrive through mainViewModel. Only non-null ACTION_DOWN
        // events reach the swipe menu, and only while the view lifecycle is active.
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner, Observer { motionEvent ->
            if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN)
                menuSwipe.onActionDown(motionEvent)
        })

        menuSwipe.setOnClickListener { menuItem, pos ->
            val goal = adapter.getObject(pos) as? GoalStatsAdapterModel ?: return@setOnClickListener
            val goalItem = goal.goal ?: return@setOnClickListener
            when (menuItem.itemId) {
                R.id.complete -> {
                    completeGoalPopup(goalItem)
                }
                // Uncomplete skips completeGoalPopup and toggles directly; a goal that is already
                // "Completed" goes back to an empty status in completeSwitch.
                R.id.uncomplete -> completeSwitch(goalItem)
                R.id.delete -> {
                    // Delete from the swipe menu goes through StandardDialogsUtils with a
                    // DeleteGoalDialogListener holding this fragment, the goal and the adapter,
                    // unlike the context menu's openDeleteDialog.
                    StandardDialogsUtils.deleteMoveItem(
                        requireContext(),
                        getString(R.string.goal),
                        DeleteGoalDialogListener(this, goalItem, adapter)
                    )
                }
            }
        }

        goalsViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            // Each emission first reports a removal range the size of the new map, then replaces
            // the adapter's data. An empty map shows the "tap to add" hint, and the first delivery
            // hides the loading progress bar.
            adapter.notifyItemRangeRemoved(0, it.size)
            adapter.setDataSet(it as Map<Any?, List<Any?>>)
            binding.tapToAddGoalTv.isVisible = it.isEmpty()
            binding.loadGoalPb.isVisible = false
        }

        // The hint runs the same plan-limited addGoal as the plus button and the options menu.
        binding.tapToAddGoalTv.setOnClickListener {
            addGoal()
        }

        displayOptionsDialogFragment.setOnClickListener {
            // Dialog item ids arrive as Long, so the R.id values are converted with toLong() to
            // match. Ids not listed here go to the view model's menuManager.
            when (it.id) {
                R.id.display_options_goals_button_learn_more.toLong() -> {
                    openWebPage()
                    displayOptionsDialogFragment.dismiss()
                }
                R.id.display_options_goals_button_send_print.toLong() -> {
                    displayOptionsDialogFragment.dismiss()
                    openPrintDialog(this)
                }
                R.id.display_options_goals_button_mini_guide.toLong() -> {
                    displayOptionsDialogFragment.dismiss()
                    openMiniGuides()
                }
                else -> goalsViewModel.menuManager.itemClick(it)
            }
        }

        goalsViewModel.displayOptionsLiveData.observe(viewLifecycleOwner, Observer {
            // Each display options list from the view model is pushed into the dialog's own live
            // data, including while the dialog is closed.
            displayOptionsDialogFragment.menuItemsLiveData.value = it
        })

        // plus button
        val plusButton = binding.plusButton
        // The plus button's action is addGoal, so it shares the Free plan limit check.
        movePlusButton(plusButton, binding.plusButtonContainer) {
            addGoal()
        }
    }

    /**
     * Opens the mini guide screen with the Goals guide type under the "GUIDE_TYPE" key.
     */
    private fun openMiniGuides() {
        navigateToFragment(
            R.id.navigation_goals,
            R.id.action_goalsFragment_to_miniGuideFragment,
            bundleOf("GUIDE_TYPE" to MiniGuideType.Goals)
        )
    }

    /**
     * Opens the goal plan screen with the goal's objectId under "goalObjectID", the same key used
     * by openMyResultsPage and the GPT plan navigation.
     */
    private fun viewGoal(goal: Goal) {
        val args = Bundle()
        args.putLong("goalObjectID", goal.objectId)
        navigateToFragment(
            R.id.navigation_goals,
            R.id.action_goalsFragment_to_goalPlanFragment,
            args
        )
    }

    /**
     * Asks whether related objects should be copied too. Yes sets DUPLICATE_GOAL_FULL and no sets
     * DUPLICATE_GOAL; both answers end on the details screen with a fresh copy from duplicateGoal.
     */
    private fun duplicate(goal: Goal) {
        fun duplicateGoals(showWithRelatedObjects: Boolean) {
            goalDetailsViewModel.state =
                if (showWithRelatedObjects) GoalDetailState.DUPLICATE_GOAL_FULL else GoalDetailState.DUPLICATE_GOAL

            goalDetailsViewModel.setGoal(duplicateGoal(goal))

            // The state is read back from the view model just after being set, so the full branch
            // runs only for the "yes" answer.
            if (goalDetailsViewModel.state == GoalDetailState.DUPLICATE_GOAL_FULL) {
                // For a full duplicate, the original's tasks and milestones are loaded into
                // goalsViewModel and the original is kept in goalToDuplicate before navigation.
                goalsViewModel.setGoalRelatedTasksAndMilestones(goal)
                goalDetailsViewModel.goalToDuplicate = goal
            }

            navigateToFragment(
                R.id.navigation_goals,
                R.id.action_goalsFragment_to_goalDetailsFragment
            )
        }

        showDialog(
            requireContext(),
            title = getString(R.string.duplicate_goal),
            message = getString(R.string.duplicate_goal_with_related_object),
            positiveTitle = getString(R.string.yes),
            negativeTitle = getString(R.string.no),
            positiveCallback = {
                duplicateGoals(true)
            },
            negativeCallback = {
                duplicateGoals(false)
            }
        )
    }

    /**
     * Sharing needs Premium; Free and any other non-Premium plan get the upgrade dialog instead of
     * the share screen.
     */
    private fun shareGoal(goal: Goal) {
        val account = Account.currentAccount()
        val plan = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()

        if (plan != Account.Plan.Premium) {
            val title = ApplicationUtil.string.appNamePremium()
            val message = getString(R.string.to_share_a_goal_please_upgrade_to_app, title)
            openDialog(title, message)
        } else {
            navigateToFragment(
                R.id.navigation_goals,
                R.id.action_goalsFragment_to_shareFragment,
                bundleOf(
                    "objectId" to goal.objectId,
                    "objectType" to "goal",
                    "objectName" to goal.name
                )
            )
        }
    }

    /**
     * Yes calls goal.delete() directly; no does nothing. Both buttons close the dialog.
     */
    private fun openDeleteDialog(goal: Goal) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))

        val alert = builder.setTitle(getString(R.string.delete))
            .setMessage(
                getString(R.string.are_you_sure_want_to_delete_this_goal)
            )
            .setPositiveButton(
                getString(R.string.yes)
            ) { _, _ -> goal.delete() }
            .setNegativeButton(getString(R.string.no)) { _, _ -> }.create()
        alert.show()
    }

    /**
     * A goal not "On Hold" asks whether to hold related activities. Yes holds them first and then
     * toggles the goal; no only toggles. A goal already on hold is toggled at once with no prompt.
     */
    private fun holdGoalPopup(goal: Goal) {
        if (goal.status != "On Hold") {
            showDialog(
                requireContext(),
                title = getString(R.string.pause_goal),
                message = getString(R.string.hold_goal_related_activities),
                positiveTitle = getString(R.string.yes),
                negativeTitle = getString(R.string.no),
                positiveCallback = {
                    goalsViewModel.holdRelatedActivities(goal)
                    goalsViewModel.holdSwitch(goal)
                },
                negativeCallback = {
                    goalsViewModel.holdSwitch(goal)
                }
            )
        } else {
            goalsViewModel.holdSwitch(goal)
        }
    }

    /**
     * Same pattern as holdGoalPopup. Completing asks whether related objects complete too, and
     * either answer ends in completeSwitch. An already completed goal is toggled back at once.
     */
    private fun completeGoalPopup(goal: Goal) {
        if (goal.status != "Completed") {
            showDialog(
                requireContext(),
                title = getString(R.string.complete_goal),
                message = getString(R.string.complete_goal_related_objects),
                positiveTitle = getString(R.string.yes),
                negativeTitle = getString(R.string.no),
                positiveCallback = {
                    goalsViewModel.completeRelatedObjects(goal)
                    completeSwitch(goal)
                },
                negativeCallback = {
                    completeSwitch(goal)
                }
            )
        } else {
            completeSwitch(goal)
        }
    }

    /**
     * Toggles completion on the Goal instance and saves it. Example: status "On Hold" becomes
     * "Completed" with today's date, with the time removed. Toggling again sets status "" and
     * completedDate null, so the earlier hold is not restored.
     */
    private fun completeSwitch(goal: Goal) {
        if (goal.status != "Completed") {
            goal.status = "Completed"
            goal.completedDate = Date().removeTime()
            goalsViewModel.playAudioComplete(requireContext())

            // The banner runs only when the motivation preference is on and the view model agrees
            // to show it for this goal; the completion sound plays either way.
            if (PrefManager.saveMotivation &&
                congratulationViewModel.showMotivationBanner(goal)
            ) {
                // The motivation banner is started with a 3000 ms delay, held in an
                // AtomicReference so the timer can read or clear it after this method returns.
                val delay = AtomicReference<Long?>(3000L)
                CongratulationDismissTimer(delay, this).start()
            }
        } else {
            goal.status = ""
            goal.completedDate = null
        }
        // Saved in both branches, and the rate-app check runs after every toggle, completing or
        // not.
        goal.save()
        congratulationViewModel.rateAppDialog()
    }

    private fun openWebPage() {
        // WebActivity reads the page title, URL, video URL and image resource from these extras.
        val i = Intent(requireActivity(), WebActivity::class.java)
        i.putExtra("title", resources.getString(R.string.learn_more_title_goals))
        i.putExtra("url", resources.getString(R.string.learn_more_url_goals))
        i.putExtra("videoUrl", resources.getString(R.string.intro_my_goals_video_url))
        i.putExtra("imageId", R.drawable.intro_my_goals)
        startActivity(i)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the menu so that inflating menuId does not add duplicates.
        menu.clear()
        inflater.inflate(menuId, menu)
    }

    /**
     * Returns true for every item, including unmatched ids, so selections are always reported as
     * handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.stats -> navigateToFragment(
                R.id.navigation_goals,
                R.id.action_goalsFragment_to_goalStatsFragment
            )
            // Projects are blocked only on the Free plan; any other plan navigates. This differs
            // from dashboard, where any plan other than Premium is blocked.
            R.id.projects -> {
                val account = Account.currentAccount()
                val plan = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()

                if (plan == Account.Plan.Free) {
                    val title = ApplicationUtil.string.appNamePremium()
                    val message = getString(
                        R.string.to_add_custom_categories_and_projects_please_upgrade_to_app,
                        title
                    )
                    openDialog(title, message)
                } else {
                    navigateToFragment(
                        R.id.navigation_goals,
                        R.id.action_goalsFragment_to_projectFragment
                    )
                }
            }
            R.id.dashboard -> {
                val account = Account.currentAccount()
                val plan = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()

                if (plan != Account.Plan.Premium) {
                    val title = ApplicationUtil.string.appNamePremium()
                    val message = getString(
                        R.string.share_dashboard_access,
                        ApplicationUtil.string.appNamePremium()
                    )
                    openDialog(title, message)
                } else {
                    navigateToFragment(
                        R.id.navigation_goals,
                        R.id.action_goalsFragment_to_dashboardTipsFragment
                    )
                }
            }
            // The same display options dialog instance is reused, shown on the activity's fragment
            // manager.
            R.id.display_options ->
                displayOptionsDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "DisplayOptionsDialogFragment"
                )
            R.id.plus -> addGoal()
        }
        return true
    }

    /**
     * Only the Free plan is limited. Example: if numberOfFreeItems returns 3 and goalsCount is 3,
     * the upgrade dialog shows; with goalsCount 2 the category picker opens. Other plans always
     * open the picker.
     */
    private fun addGoal() {
        val account = Account.currentAccount()
        val plan = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()
        val numberOfFreeItems = numberOfFreeItems(LimitedItemsType.GOALS)

        if (plan == Account.Plan.Free) {
            if (goalsViewModel.goalsCount >= numberOfFreeItems) {
                val title = ApplicationUtil.string.appNamePro()
                val message = getString(
                    R.string.to_set_more_than_3_goals_please_upgrade_to_app,
                    numberOfFreeItems.toString(),
                    title
                )
                openDialog(title, message)
            } else {
                navigateToFragment(
                    R.id.navigation_goals,
                    R.id.action_goalsFragment_to_goalCategoriesFragment
                )
            }
        } else {
            navigateToFragment(
                R.id.navigation_goals,
                R.id.action_goalsFragment_to_goalCategoriesFragment
            )
        }
    }

    private fun openDialog(title: String, message: String) {
        // The bundle is built once and used twice: to fill the Singular properties and as the
        // arguments for the upgrade page.
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to getScreenEventName()
        )

        val properties = JSONObject()
        properties.put("layout", "Upgrade Account Popup")
        properties.put("triggered_by", bundle.getString("triggered_by"))
        properties.put("previous_screen", bundle.getString("previous_screen"))

        // The impression is logged as the dialog is built, before the user picks anything.
        Singular.eventJSON("subscription_impression", properties)

        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))

        // The dialog has only a positive button, and it opens the upgrade page.
        val alert = builder.setTitle(title)
            .setMessage(
                message
            )
            .setPositiveButton(
                getString(R.string.ok)
            ) { _, _ ->
                openUpgradeAccountPage(
                    R.id.navigation_goals,
                    R.id.action_goalsFragment_to_accountStatusFragment,
                    R.id.action_goalsFragment_to_accountStatusNewFragment,
                    bundle
                )
            }.create()
        alert.show()
    }

    /**
     * The menu is re-inflated on every call, so items hidden for an earlier goal come back before
     * this goal's checks run.
     */
    private fun showGoalContextMenu(goal: Goal) {
        contextMenuDialogFragment.setHeaderTitle(goal.name)
        contextMenuDialogFragment.setObjectInstance(goal)
        contextMenuDialogFragment.inflateMenu(R.menu.context_menu_goal, requireContext())

        // Collaborators cannot share. The chatGPT item is hidden in the "ProductivityWizard"
        // flavor, and also for goals whose GPT plan was accepted and that have milestones.
        if (goal.isCollaborator)
            contextMenuDialogFragment.hideMenuItemById(R.id.share)

        if (ApplicationUtil.flavor == "ProductivityWizard")
            contextMenuDialogFragment.hideMenuItemById(R.id.chatGPT)

        if (goal.hasAcceptedGPTPlan && goal.milestonesCount != 0L)
            contextMenuDialogFragment.hideMenuItemById(R.id.chatGPT)

        // DUPLICATE GOAL
        val account = Account.currentAccount()
        val plan = account?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()
        val numberOfFreeItems = numberOfFreeItems(LimitedItemsType.GOALS)
        // Same Free plan limit as addGoal: at or over the free goal count, duplicating is hidden.
        if(plan == Account.Plan.Free &&
        goalsViewModel.goalsCount >= numberOfFreeItems){
            contextMenuDialogFragment.hideMenuItemById(R.id.duplicate_goal)
        }

        contextMenuDialogFragment.setItemTextColor(R.id.delete, ContextCompat.getColor(requireContext(), R.color.red))
        // The complete item is labelled from the status first. The `when` below then sets it again
        // for "" and "Completed" with the same values, and adjusts the pause item.
        if (goal.status != "Completed") {
            contextMenuDialogFragment.setItemText(R.id.complete, getString(R.string.complete_goal))
            contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_complete)
        } else {
            contextMenuDialogFragment.setItemText(R.id.complete, getString(R.string.uncomplete_goal))
            contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_uncomplete)
        }
        // Status "" labels pause as pause. "On Hold" labels it reactivate. Any other status,
        // including "Completed", leaves the pause item as inflated.
        when (goal.status) {
            "" -> {
                contextMenuDialogFragment.setItemText(R.id.complete, getString(R.string.complete_goal))
                contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_complete)
                contextMenuDialogFragment.setItemText(R.id.pause, getString(R.string.pause_goal))
                contextMenuDialogFragment.setItemIcon(R.id.pause, R.drawable.ic_am_pause)
            }
            "On Hold" -> {
                contextMenuDialogFragment.setItemText(R.id.pause, getString(R.string.reactivate_goal))
                contextMenuDialogFragment.setItemIcon(R.id.pause, R.drawable.ic_am_reactivate)
            }
            "Completed" -> {
                contextMenuDialogFragment.setItemText(R.id.complete, getString(R.string.uncomplete_goal))
                contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_uncomplete)
            }
        }
        contextMenuDialogFragment.show(requireActivity().supportFragmentManager, "ContextMenuDialogFragment")
    }

    private fun showImageDialog(goal: Goal) {
        // The file value is reset to null first, so observers see a null emission before each
        // goal's file.
        imageDialogFragment.fileLiveData.value = null
        // A goal without an image gets a new File built from the goal's objectId and the "goal"
        // label.
        imageDialogFragment.fileLiveData.value = goal.imageFile
            ?: File(null, null, goal.objectId, "goal")
        imageDialogFragment.show(requireActivity().supportFragmentManager, "ImageDialogFragment")
    }

    /**
     * This gate reads only the current account's plan, with no DAL fallback. When there is no
     * current account, the upgrade dialog is skipped and the quota check runs next.
     */
    private fun gptGenerationProcessing(goal: Goal) {
        val account = Account.currentAccount()
        if (account?.plan == Account.Plan.Free) {
            val title = getString(R.string.ask_chatgpt_title)
            val message = getString(R.string.ask_gpt_upgrade_message)
            openGPTUpgradeDialog(title, message)
            return
        }

        // A remaining goal-plan count of zero or below stops here with a toast; no dialog and no
        // request.
        if (gptViewModel.numberOfRemainingGoalPlans() <= 0) {
            Toast.makeText(
                requireContext(),
                getString(R.string.you_ve_reached_our_limit_of_requests_per_month),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val title: String
        val message: String
        // There are three prompts. A SMART goal without milestones gets a plan directly. A SMART
        // goal with milestones gets a plan on a copy, leaving the original unchanged. A non-SMART
        // goal is first turned into SMART options.
        if (goal.isSMART) {
            title = getString(R.string.action_plan)
            message = if (goal.milestonesCount == 0L) {
                getString(R.string.would_you_like_to_use_chatgpt_to_create_a_detailed_action_plan_for_this_goal)
            } else {
                getString(R.string.would_you_like_to_use_chatgpt_to_create_a_detailed_action_plan_for_this_goal_the_original_goal_will_remain_unchanged)
            }
        } else {
            title = getString(R.string.smart_goal)
            message = getString(R.string.existing_goal_gpt_popup_message)
        }
        // The positive callback stores the target in gptSelectedGoal before the request, and the
        // response handlers in setupGPTHandlers read it back. Cancel does nothing.
        openGPTDialog(title, message, {
            if (goal.isSMART) {
                if (goal.milestonesCount == 0L) {
                    goalsViewModel.gptSelectedGoal = goal
                    generateGoalPlan(goal)
                } else {
                    // A SMART goal that already has milestones is copied through the view model,
                    // and the plan is generated for the copy.
                    val duplicateGoal = goalsViewModel.duplicateExistingGoal(goal)
                    goalsViewModel.gptSelectedGoal = duplicateGoal
                    generateGoalPlan(duplicateGoal)
                }
            } else {
                // A non-SMART goal is copied with duplicateGoal and held as the target. The
                // request itself sends only the name, and the chosen SMART option is applied later
                // through updateSmartGoalFromGPT.
                goalsViewModel.gptSelectedGoal = duplicateGoal(goal)
                generateSmartGoalProcessing(goal.name)
            }
        }, {})
    }

    /**
     * Logs the request with the goal name and shows the loading dialog. The result arrives through
     * setOnGPTDataSmartGoalGPTResponse, which dismisses the dialog.
     */
    private fun generateSmartGoalProcessing(name: String) {
        val properties = JSONObject()
        properties.put("name", name)
        AnalyticsUtils.sendEventWithProps(AnalyticsUtils.AnalyticsEvents.GPTSmartGoal, properties)

        loadingDialogFragment.setTitle(getString(R.string.please_wait))
        loadingDialogFragment.show(requireActivity().supportFragmentManager, "LoadingDialogFragment")
        gptViewModel.generateSMARTGoalsUsing(name)
    }

    /**
     * Logs the request with the goal name and shows the loading dialog with a longer-wait
     * subtitle. The result arrives through setOnGPTDataActionPlanGPTResponse.
     */
    private fun generateGoalPlan(goal: Goal) {
        val properties = JSONObject()
        properties.put("name", goal.name)
        AnalyticsUtils.sendEventWithProps(AnalyticsUtils.AnalyticsEvents.GPTActionPlan, properties)

        loadingDialogFragment.setTitle(getString(R.string.creating_an_action_plan))
        loadingDialogFragment.setSubTitle(getString(R.string.please_wait_this_would_take_a_minute))
        loadingDialogFragment.show(requireActivity().supportFragmentManager, "LoadingDialogFragment")
        gptViewModel.generateGoalPlanForGoal(goal)
    }

    private fun setupGPTHandlers() {
        if (ApplicationUtil.flavor == "ProductivityWizard") {
            return
        }
        // Failure, Empty and Error each show a different toast. Success shows nothing from this
        // handler, and the loading dialog is not dismissed here.
        gptViewModel.setOnGPTState {
            when (it) {
                GPTResponse.Failure -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_message_network_unavailable),
                        Toast.LENGTH_LONG
                    ).show()
                }
                GPTResponse.Success -> {

                }
                GPTResponse.Empty -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.your_goal_is_not_descriptive_enough),
                        Toast.LENGTH_LONG
                    ).show()
                }
                GPTResponse.Error -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        gptViewModel.setOnGPTDataSmartGoalGPTResponse {
            // dismissAllowingStateLoss lets the dismiss go through even after the fragment's state
            // has been saved. The dialog closes whatever the result, and a null or empty list
            // shows nothing more.
            loadingDialogFragment.dismissAllowingStateLoss()
            if (!it.isNullOrEmpty()) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.GPTSmartGoalsView)
                smartGoalOptionsDialogFragment.setDataSet(it)
                smartGoalOptionsDialogFragment.setOnClickListener {
                    val properties = JSONObject()
                    properties.put("goal_name", it.name)
                    AnalyticsUtils.sendEventWithProps(
                        AnalyticsUtils.AnalyticsEvents.GPTSmartGoalsSelectGoal,
                        properties
                    )

                    // The selected option updates the stored target. Then the details screen opens
                    // in SET_GOAL state with gptSelectedGoal, which gptGenerationProcessing set
                    // before the request.
                    goalsViewModel.updateSmartGoalFromGPT(it)

                    goalDetailsViewModel.state = GoalDetailState.SET_GOAL
                    goalDetailsViewModel.setGoal(goalsViewModel.gptSelectedGoal!!)
                    navigateToFragment(
                        R.id.navigation_goals,
                        R.id.action_goalsFragment_to_goalDetailsFragment
                    )
                }
                smartGoalOptionsDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "SmartGoalOptionsDialogFragment"
                )
            }
        }

        gptViewModel.setOnGPTDataActionPlanGPTResponse {
            // A non-empty response is saved as the target's related objects before navigating. The
            // goal plan screen then opens for gptSelectedGoal, which is the copy when the original
            // already had milestones. An empty response only closes the loading dialog.
            if (!it.isNullOrEmpty()) {
                goalsViewModel.saveSmartGoalRelatedObjects(it)
                loadingDialogFragment.dismissAllowingStateLoss()
                val args = Bundle()
                args.putLong("goalObjectID", goalsViewModel.gptSelectedGoal!!.objectId)
                args.putBoolean("hasGPTPlan", true)
                navigateToFragment(
                    R.id.navigation_goals,
                    R.id.action_goalsFragment_to_goalPlanFragment,
                    args
                )
            } else {
                loadingDialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Shared confirmation dialog for GPT requests: the positive button runs positiveCallback, and
     * cancel runs negativeCallback.
     */
    private fun openGPTDialog(
        title: String,
        message: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit
    ) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
        val alert = builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.yes_ask_chatgpt)) { _, _ -> positiveCallback() }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> negativeCallback() }
            .create()
        alert.show()
    }

    /**
     * Same upgrade flow as openDialog, with a Singular impression and the same bundle reused, but
     * with upgrade and cancel buttons; cancel only closes the dialog.
     */
    private fun openGPTUpgradeDialog(title: String, message: String) {
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to getScreenEventName()
        )

        val properties = JSONObject()
        properties.put("layout", "Upgrade Account Popup")
        properties.put("triggered_by", bundle.getString("triggered_by"))
        properties.put("previous_screen", bundle.getString("previous_screen"))

        Singular.eventJSON("subscription_impression", properties)

        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
        val alert = builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.upgrade)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.navigation_goals,
                    R.id.action_goalsFragment_to_accountStatusFragment,
                    R.id.action_goalsFragment_to_accountStatusNewFragment,
                    bundle
                )
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .create()
        alert.show()
    }

    /**
     * Compares only the day of the year. Example: selectedDay 45 and now 46 recreates the activity
     * and stores 46; the same day in a later year compares equal. Nothing happens while the
     * fragment has no activity.
     */
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val newSelectedDay = Date().removeTime()?.getDayOfYear()
            if (newSelectedDay != selectedDay && activity != null) {
                requireActivity().recreate()
                selectedDay = newSelectedDay
            }
        }
    }

    /**
     * Undoes the registrations from onViewCreated before the binding is cleared; after this, the
     * binding getter throws until the next onCreateView.
     */
    override fun onDestroyView() {
        CoachMarkController.removePage(Page.PageNames.GoalsFragment)
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Points the hidden share RecyclerView at the live goals adapter so it renders the same rows.
     * A global layout listener then hands the result to viewCallback.
     */
    override fun socialShareView(viewCallback: SendPrintManager.ViewCallback) {
        binding.shareRecyclerView.tempRv.adapter = binding.rvGoals.adapter
        binding.shareRecyclerView.tempRv.viewTreeObserver.addOnGlobalLayoutListener(
            ShareListLayoutListener(viewCallback, this)
        )
    }

    override fun socialShareContentReady() {
        // Detaches the adapter from the share list once the content has been captured.
        binding.shareRecyclerView.tempRv.adapter = null
    }

    override fun socialShareMessageSubject(): String {
        return getString(R.string.my_goals)
    }

    /**
     * Builds text by walking every group of the current data set; the group keys are ignored. A
     * missing data set yields "". A model with a null goal returns the text built so far, and
     * later goals are dropped.
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        var result: String = ""

        val dataSet = goalsViewModel.dataSetLiveData.value

        if (dataSet != null) {
            for ((key, modules) in dataSet) {
                for (module in modules) {
                    if (module is GoalStatsAdapterModel) {
                        val goal = module.goal ?: return result
                        result += Goal.textOfGoal(goal, isHTML)

                        val uncompletedMilestones = goalsViewModel.goalUncompletedMilestones(goal)

                        // A goal without uncompleted milestones is followed by three breaks.
                        // Example with two milestones: goal, 2 breaks, first milestone, 2 breaks,
                        // second milestone, 2 breaks, then 1 more.
                        if (uncompletedMilestones.isEmpty()) {
                            result += if (isHTML) "<br><br><br>" else "\n\n\n"
                            continue
                        }

                        result += if (isHTML) "<br><br>" else "\n\n"

                        for (subGoal in uncompletedMilestones) {
                            result += Goal.textOfGoal(subGoal, isHTML)
                            result += if (isHTML) "<br><br>" else "\n\n"
                        }

                        result += if (isHTML) "<br>" else "\n"
                    }
                }
            }
        }

        return result
    }

    /**
     * Opens the results screen with the goal's objectId under "goalObjectID"; used by both the
     * tracking item click and the context menu.
     */
    private fun openMyResultsPage(goal: Goal) {
        navigateToFragment(
            R.id.navigation_goals,
            R.id.action_goalsFragment_to_goalResultFragment,
            bundleOf("goalObjectID" to goal.objectId)
        )
    }
}
