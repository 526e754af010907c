/*
 * Shows one goal's plan screen: a RecyclerView of the goal's milestones, activities, routines,
 * notes and journal entries, plus a header with image, title, dates, status badge and progress.
 * onCreate reads goalObjectID and hasGPTPlan from the arguments, and onViewCreated must call
 * goalPlanViewModel.initialize before anything reads goalPlanViewModel.goal. From then on,
 * LiveData observers on that view model fill the header and adapter, and clicks route through
 * context menus to view model saves or to navigation. Completing milestones also adds or removes
 * their targets in the parent goal's progress. A ChatGPT-generated plan puts the screen into a
 * review mode, which is tracked by hasGPTPlan and switched off by the Accept or Reject menu items.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import android.graphics.Paint
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.ItemTouchHelper

import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.GPT.GPTResponse
import com.dorsafen.goalswizard.GPT.GPTViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentGoalPlanBinding
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.dialogs.LoadingDialogFragment
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.setTextFont
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.goals.goaldetails.GoalDetailsViewModel
import com.dorsafen.goalswizard.ui.main.goals.milestone.MilestoneDetailsViewModel
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.today.TodayViewModel
import com.dorsafen.goalswizard.ui.main.utils.duplicateGoal
import com.dorsafen.goalswizard.ui.main.utils.duplicateTask
import com.dorsafen.goalswizard.ui.main.utils.numberOfFreeItems
import com.dorsafen.goalswizard.ui.main.utils.LimitedItemsType
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.viewmodels.CongratulationViewModel
import com.dorsafen.goalswizard.viewmodels.SubTaskViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import com.dorsafen.goalswizard.wizardenums.GoalDetailState

import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

/**
 * Acts as the adapter's OnItemClickListener for sub-task callbacks, and as the
 * SocialShareInterface that supplies the view, subject and text body used when the plan is shared
 * or printed.
 */
class GoalPlanFragment : BaseFragment(false), OnItemClickListener, SocialShareInterface {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentGoalPlanBinding? = null
    /**
     * The !! throws if a click, observer or GPT callback reaches this getter after onDestroyView
     * has set _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Comes from the "goalObjectID" argument, or 0 when there are no arguments. It is passed to
     * the view model's initialize and to the stats screen.
     */
    private var goalObjectID: Long = 0L
    /**
     * True while the screen shows a generated plan waiting for Accept or Reject. It picks the
     * title, the options menu resource and whether the intro text and bottom buttons are hidden.
     * It is set true on a non-empty GPT response and set false by Accept or Reject.
     */
    private var hasGPTPlan = false

    /**
     * One dialog instance serves the whole fragment, so every tap on the display options menu item
     * shows this same object. Its click listener is set again on each onViewCreated.
     */
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()

    /**
     * Fragment-scoped. Its goal, LiveData and save or delete calls drive almost everything on this
     * screen.
     */
    private val goalPlanViewModel: GoalPlanViewModel by viewModels()
    /**
     * The activity-scoped models below are written just before navigating, so what is set on them
     * outlives this fragment's view.
     */
    private val subTaskViewModel: SubTaskViewModel by activityViewModels()
    private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    /**
     * Its fragmentManager is assigned in onCreate, before any completion flow can call
     * showMotivationBanner.
     */
    internal val congratulationViewModel: CongratulationViewModel by viewModels()
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val milestoneDetailsViewModel: MilestoneDetailsViewModel by activityViewModels()
    private val todayViewModel: TodayViewModel by activityViewModels()
    private val gptViewModel: GPTViewModel by viewModels()

    /**
     * Shown in generateGoalPlan and dismissed in the GPT response handler, so one request at a
     * time owns it.
     */
    private val loadingDialogFragment = LoadingDialogFragment.newInstance()

    /**
     * Also passed to onboarding as the step name and sent as "previous_screen" from the upgrade
     * dialogs.
     */
    override fun getScreenEventName(): String? = "My_Plan"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Records this screen as an onboarding step each time the fragment is created.
        onBoardingViewModel.addStep(screenEventName)
        if (onBoardingViewModel.isOnBoardingProcess) {
            // The view event is only sent during onboarding, and only when a temporary username
            // has been entered.
            if (!PrefManager.tempUsername.isNullOrEmpty()) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.MyPlanOnboardingView)
            }
        }

        // The activity's manager is used, not childFragmentManager, so whatever the congratulation
        // model shows is attached to the activity.
        congratulationViewModel.fragmentManager = requireActivity().supportFragmentManager

        // getLong already gives 0 for a missing key; the elvis covers arguments being null.
        goalObjectID = arguments?.getLong("goalObjectID")?: 0L
        hasGPTPlan = arguments?.getBoolean("hasGPTPlan")?: false

        if (onBoardingViewModel.isOnBoardingProcess) {
            // Consumed once in onStop, which resets it and opens the upgrade options page.
            onBoardingViewModel.showUpgradeOptions = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Only sets the starting title. Accept, Reject and a GPT response change it later without
        // recreating the view.
        if (hasGPTPlan) {
            setTitle(R.string.review_plan)
        } else {
            setTitle(R.string.my_plan)
        }

        _binding = FragmentGoalPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)

        // Must run before the goal is read below, or goal would still hold whatever the model had
        // before.
        goalPlanViewModel.initialize(goalObjectID)

        val coachMarkController = CoachMarkController
        // Registers this page's coach marks. onDestroyView removes the page again, so each new
        // view registers once.
        coachMarkController.addPage(
            requireActivity(),
            Page.PageNames.GoalPlanFragment
        )

        val fragment = this
        // A missing "fromGoal" argument counts as false, so the custom Back handling applies
        // unless the flag is explicitly true.
        val fromGoal = arguments?.getBoolean("fromGoal")
        if (fromGoal != true) {
            // A View only gets key events while it has focus, so the root is made focusable in
            // touch mode and focused before the listener is set.
            getView()?.isFocusableInTouchMode = true
            getView()?.requestFocus()
            // Back switches the bottom navigation to the Goals tab and consumes the event. Every
            // other key returns false and is handled normally.
            getView()?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // go to Goals
                    if (mainActivity != null) {
                        mainActivity?.bottomNav?.selectedItemId = R.id.navigation_goals
                    }
                    return@setOnKeyListener true
                }
                false
            }
        }

        // With no goal loaded for goalObjectID, setup stops here: the list gets no adapter and
        // none of the buttons or observers below are wired.
        val goal = goalPlanViewModel.goal?: return

        // The fragment becomes the adapter's OnItemClickListener, so sub-task taps and state
        // changes come back through the two overrides further down.
        val adapter = GoalPlanAdapter(goal).apply {
            setListener(fragment)
            setNoteListener(noteCellListener)
            setDiaryListener(diaryCellListener)
        }

        // Keeps dataSetList as a copy of the last emitted data set, then hands the same list to
        // the adapter. A null emission is ignored.
        val dataSetListObserver = Observer<List<Pair<Int, Any>>> { datasetLiveData ->
            datasetLiveData?.let { dataSet ->
                if (dataSetList.isNotEmpty())
                {
                    dataSetList.clear()
                    adapter.notifyItemRangeRemoved(0, dataSetList.size)
                }

                dataSetList.addAll(dataSet)
                adapter.setData(dataSet)
            }
        }

        // viewLifecycleOwner ties the observer to this view, so a recreated view does not receive
        // duplicate updates.
        goalPlanViewModel.dataSetLiveData.observe(viewLifecycleOwner, dataSetListObserver)
        adapter.milestonePosChangeListener {
            // Each drag that reorders milestones is passed to the view model to store their new
            // order indexes.
            goalPlanViewModel.setMilestoneOrderIndexData(it)
        }

        // Sets the status badge and the add buttons' visibility before any click handler is
        // attached.
        checkGoalStatus(goal)

        adapter.goalPlanClickListener = onCellClickListener
        // A Goal here is a milestone row and goes through the milestone completion flow. A Task
        // toggles between "Completed" and "Not Started" and is saved either way. Any other type is
        // ignored.
        adapter.setOnCheckedChangeListener { any ->

            if (any is Goal) {
                completeMilestoneFlow(any)

            } else if (any is Task) {

                if (any.status != "Completed") {
                    any.status = "Completed"

                    // The completion sound plays only on the way to "Completed", never when
                    // unchecking.
                    goalPlanViewModel.playAudioComplete(requireContext())

                    if (PrefManager.saveMotivation) {
                        if (congratulationViewModel.showMotivationBanner(any)) {
                            // The timer is started with 3000 ms in a shared reference. It is
                            // started only when the banner was actually shown.
                            val time = AtomicReference<Long?>(3000L)
                            ActivityCongratulationDismissTimer(time, fragment).start()
                        }
                    }
                } else {
                    any.status = "Not Started"
                }

                // Saved after the status change and after the banner check, so the stored status
                // matches the checkbox.
                goalPlanViewModel.saveItem(any)
            }
        }

        // Set the item touch helper
        val callback = ItemMoveCallback(adapter)
        // ItemMoveCallback wraps the adapter so that drag gestures on goalPlanRv reach it.
        ItemTouchHelper(callback).attachToRecyclerView(binding.goalPlanRv)

        binding.goalPlanRv.adapter = adapter

        // Registers the ChatGPT state and response callbacks. The call returns without registering
        // anything in the ProductivityWizard flavor.
        setupGPTHandlers()

        if (hasGPTPlan) {
            // Review mode hides the intro text and the row of add buttons until the plan is
            // accepted or rejected.
            binding.goalPlanTextTv.visibility = View.GONE
            binding.bottomButtonsContainer.visibility = View.GONE
        }

        binding.goalPlanAddMilestoneBtn.setOnClickListener {
            val bundle = Bundle()
            // Falls back to 0 if the goal has become null since setup.
            bundle.putLong("parentGoalId", goalPlanViewModel.goal?.objectId ?: 0L)
            navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_milestonesFragment, bundle)
        }

        binding.goalPlanAskChatGPTBtn.setOnClickListener {
            generateActionPlanChatGPT()
        }

        binding.goalPlanAddActivityBtn.setOnClickListener {
            // checkLimitations shows the upgrade dialog itself when it returns false, so nothing
            // more is needed here.
            if (checkLimitations(ActivityDetailState.ADD_ACTIVITY)) {
                goalPlanViewModel.goal?.let { goalValue ->
                    createActivity(
                        Task(
                            goalId = goalValue.objectId,
                            isRecurring = false
                        )
                    )
                }
            }
        }

        binding.goalPlanAddRoutineBtn.setOnClickListener {
            // Routines use the same limit check with the routine state, which counts recurring
            // items instead of to-dos.
            if (checkLimitations(ActivityDetailState.ADD_ROUTINE)) {
                goalPlanViewModel.goal?.let { goalValue ->
                    createRoutine(
                        Task(isRecurring = true, goalId = goalValue.objectId)
                    )
                }
            }
        }

        binding.goalPlanAddJournalBtn.setOnClickListener {
            addJournal()
        }

        binding.goalPlanAddNoteBtn.setOnClickListener {
            addNote()
        }

        displayOptionsDialogFragment.setOnClickListener {
            // Menu item ids arrive as Long, so the send/print resource id is widened before
            // comparing. That item closes the dialog before the print dialog opens; every other
            // item goes to menuManager first and the dialog closes afterwards.
            if (it.id == R.id.display_options_goal_plan_button_send_print.toLong()) {
                displayOptionsDialogFragment.dismiss()
                openPrintDialog(fragment)
            }
            else {
                goalPlanViewModel.menuManager.itemClick(it)
                displayOptionsDialogFragment.dismiss()
            }
        }

        // Forwards each new list of display options into the dialog's own LiveData, so the dialog
        // shows the current items whenever it opens.
        goalPlanViewModel.displayOptionsLiveData.observe(viewLifecycleOwner
        ) { displayOptionsDialogFragment.menuItemsLiveData.value = it }

        goalPlanViewModel.goalImageFile.observe(viewLifecycleOwner
        ) { file ->
            if (file == null) {
                // Without an image file, the goal type's large category image is used, or 0 when
                // goalType is null.
                binding.goalImageIv.setImageResource(goal.goalType?.categoryBigResID()?: 0)
            } else {
                context.loadImage(
                    file,
                    goalPlanViewModel.goal?.image,
                    imageView = binding.goalImageIv)
            }
        }

        goalPlanViewModel.goalName.observe(viewLifecycleOwner
        ) { binding.goalPlanTitleTv.text = it }

        // Set once from the goal loaded at setup; unlike the title, it is not observed.
        binding.goalPlanNoteTv.text = goal.note

        // completedDate is normalised on screen load: set to today (time removed) for completed
        // goals that have none, null otherwise. This is not saved here.
        if (goal.status == "Completed") {
            if (goal.completedDate == null) {
                goal.completedDate = Date().removeTime()
            }

            // Completed look: bali_hai color at 0.8 alpha, with the strike-through flag added to
            // the title's current paint flags.
            goalCompleteViewUpdate(
                ContextCompat.getColor(requireContext(), R.color.bali_hai),
                0.8f,
                binding.goalPlanTitleTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            )
        } else {
            goal.completedDate = null
            // Passing 0 clears all of the title's paint flags, strike-through included.
            goalCompleteViewUpdate(
                ContextCompat.getColor(requireContext(), R.color.text_color),
                1f,
                0
            )
        }

        binding.goalPlanMoreIv.setOnClickListener {

            // A new menu dialog is built for every tap, so its click lambda always acts on the
            // goal captured at setup.
            val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance().apply {
                setOnClickListener { _, normalMenuItem ->
                    when (normalMenuItem.itemId) {
                        R.id.pause_goal        -> {
                            // holdSwitch receives the goal object captured during setup.
                            goalPlanViewModel.holdSwitch(goal)
                        }
                        R.id.edit_goal         -> {
                            // The edit state and the goal are put on the shared details model
                            // before navigating.
                            goalDetailsViewModel.state = GoalDetailState.EDIT_GOAL
                            goalDetailsViewModel.setGoal(goal)
                            navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_goalDetailsFragment)
                        }
                        R.id.track_goal        -> openMyResultsPage(goalPlanViewModel.goal)
                        R.id.complete_goal     -> {
                            // Goes through the confirmation popup, which may also complete related
                            // objects.
                            completeGoalPopup(goal)
                        }
                        R.id.add_milestone     -> {
                            val bundle = Bundle()
                            bundle.putLong("parentGoalId", goalPlanViewModel.goal?.objectId ?: 0L)
                            navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_milestonesFragment, bundle)
                        }
                        R.id.add_goal_activity        -> {
                            if (checkLimitations(ActivityDetailState.ADD_ACTIVITY)) {
                                goalPlanViewModel.goal?.let { goalValue ->
                                    createActivity(Task(goalId = goalValue.objectId, isRecurring = false))
                                }
                            }
                        }
                        R.id.add_goal_routine  -> {
                            if (checkLimitations(ActivityDetailState.ADD_ROUTINE)) {
                                goalPlanViewModel.goal?.let { goalValue ->
                                    createRoutine(Task(isRecurring = true, goalId = goalValue.objectId))
                                }
                            }
                        }
                        R.id.add_goal_journal -> addJournal()
                        R.id.add_goal_note -> addNote()
                        // Sharing needs a Premium plan; shareGoal shows an upgrade dialog
                        // otherwise.
                        R.id.share_goal        -> shareGoal(goal)
                    }
                    // Runs after every selection, including ids the when does not match.
                    this.dismiss()
                }
            }

            // The view model fills the menu items for this goal before the dialog is shown.
            goalPlanViewModel.prepareContextMenu(goal, contextMenuDialogFragment)

            contextMenuDialogFragment.show(requireActivity().supportFragmentManager, "ContextMenuDialogFragment")
        }

        goalPlanViewModel.goalInterval.observe(viewLifecycleOwner
        ) { intervalData -> intervalData?.let { binding.goalPlanWeekTv.text = intervalData.first } }

        goalPlanViewModel.goalDateInterval.observe(viewLifecycleOwner
        ) { intervalData -> intervalData?.let { binding.goalPlanDateTv.setTextColor(intervalData.second) } }

        goalPlanViewModel.goalTargetDate.observe(viewLifecycleOwner
        ) { binding.goalPlanDateTv.text = it }

        // The !! throws on a null emission. The ChatGPT button shows only while the goal has no
        // milestones and the flavor is not ProductivityWizard. For example, adding the first
        // milestone hides it on the next emission.
        goalPlanViewModel.goalsLiveData.observe(viewLifecycleOwner
        ) { goalData ->
            setLabel1(goalData!!)
            setProgressBar(goalData)

            if (goalPlanViewModel.getMilestonesCount() == 0 && ApplicationUtil.flavor != "ProductivityWizard") {
                binding.goalPlanAskChatGPTBtn.visibility = View.VISIBLE
            } else {
                binding.goalPlanAskChatGPTBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the current account's plan and falls back to the account manager's authorized plan when
     * there is no account or its plan is null.
     */
    private fun accountPlan(): Account.Plan
    {
        val account = Account.currentAccount()
        return account?.plan ?: run { DAL.getInstance().accountManager.getAuthorizedPlan()
        }
    }

    private fun checkLimitations(state: ActivityDetailState): Boolean {
        val plan = accountPlan()
        val itemsLimit = when (state) {
            ActivityDetailState.ADD_ACTIVITY -> numberOfFreeItems(LimitedItemsType.ACTIVITY)
            else -> numberOfFreeItems(LimitedItemsType.ROUTINES)
        }
        val upgradeStatus = ApplicationUtil.string.advancedOrPremium()

        if (state == ActivityDetailState.ADD_ACTIVITY) {
            if (plan == Account.Plan.Free && todayViewModel.todoCount() >= itemsLimit) {
                openDialog(upgradeStatus, "To set more than $itemsLimit Activities please upgrade to $upgradeStatus account")
                return false
            }
        } else {
            if (plan == Account.Plan.Free && todayViewModel.recurringCount() >= itemsLimit) {
                openDialog(upgradeStatus, "To set more than $itemsLimit Activities please upgrade to $upgradeStatus account")
                return false
            }
        }

        return true
    }

    private fun addJournal() {
        // Does nothing when the goal is null. Otherwise the journal screen gets the goal's id and
        // name with the type "goal".
        goalPlanViewModel.goal?.let { goal ->
            val bundle = bundleOf(
                "object_id" to goal.objectId,
                "object_name" to goal.name,
                "object_type" to "goal"
            )
            navigateToFragment(R.id.goalPlanFragment, R.id.goalPlanFragment_to_addDiaryFragment, bundle)
        }
    }

    private fun addNote() {
        // Same as addJournal without the name; the note editor gets only the id and type.
        goalPlanViewModel.goal?.let { goal ->
            val bundle = bundleOf(
                "object_id" to goal.objectId,
                "object_type" to "goal"
            )
            navigateToFragment(R.id.goalPlanFragment, R.id.goalPlanFragment_to_editNoteFragment, bundle)
        }
    }

    /**
     * An incomplete goal first asks whether related objects should be completed too. Yes completes
     * them and then the goal; No completes only the goal. An already completed goal skips the
     * dialog and is un-completed directly by completeSwitch.
     */
    private fun completeGoalPopup(goal: Goal) {
        if (goal.status != "Completed") {
            showDialog(
                requireContext(),
                getString(R.string.complete_goal),
                getString(R.string.complete_goal_related_objects),
                getString(R.string.yes),
                getString(R.string.no),
                {
                    goalPlanViewModel.completeRelatedObjects()
                    completeSwitch(goal)
                },

                {
                    completeSwitch(goal)
                }
            )
        } else {
            completeSwitch(goal)
        }
    }

    /**
     * Toggles the goal. Completing sets "Completed" and today's date with the time removed, and
     * may show the motivation banner. Un-completing sets the status to an empty string and clears
     * the date. Both paths restyle the header, save, and then ask rateAppDialog.
     */
    private fun completeSwitch(goal: Goal) {

        if (goal.status != "Completed") {
            goal.status = "Completed"
            goal.completedDate = Date().removeTime()

            if (PrefManager.saveMotivation) {
                if (congratulationViewModel.showMotivationBanner(goal)) {
                    val time = AtomicReference<Long?>(3000L)
                    // Same timer pattern as for tasks: a shared 3000 ms reference, started only
                    // when the banner was actually shown.
                    GoalCongratulationDismissTimer(time, this).start()
                }
            }

            goalCompleteViewUpdate(
                ContextCompat.getColor(requireContext(), R.color.bali_hai),
                0.8f,
                binding.goalPlanTitleTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            )

        } else {
            goal.status = ""
            goal.completedDate = null
            goalCompleteViewUpdate(
                ContextCompat.getColor(requireContext(), R.color.text_color),
                1f,
                0
            )
        }
        // Saved after the styling, whichever branch ran.
        goalPlanViewModel.saveItem(goal)

        congratulationViewModel.rateAppDialog()
    }

    internal fun shareGoal(goal: Goal) {
        // The same plan lookup as accountPlan, written inline.
        val plan = Account.currentAccount()?.plan
            ?: DAL.getInstance().accountManager.getAuthorizedPlan()

        // Every plan other than Premium, Free included, gets the upgrade dialog instead of the
        // share screen.
        if (plan != Account.Plan.Premium) {

            val upgradeStatus = ApplicationUtil.string.appNamePremium()
            openDialog(upgradeStatus, getString(R.string.to_share_a_goal_please_upgrade_to_app, upgradeStatus))

        } else {
            navigateToFragment(
                R.id.goalPlanFragment, R.id.share_fragment,
                bundleOf(
                    "objectId" to goal.objectId,
                    "objectName" to goal.name)
            )
        }
    }

    /**
     * The bar color depends on the status and on days left. Completed hides the bar and On Hold
     * turns it gray. Otherwise a negative value is red, 0 to 30 is orange and 31 or more is blue;
     * for example, -1 is red, 30 is orange and 31 is blue.
     */
    private fun setProgressBar(goal: Goal) {
        when (goal.status) {
            "Completed" -> {
                binding.goalPlanPb.visibility = View.INVISIBLE
            }
            "On Hold" -> {
                binding.goalPlanPb.visibility = View.VISIBLE
                binding.goalPlanPb.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.progress_bar_background_gray)
            }
            else -> {
                val daysLeft = goal.daysBeforeAchieveDate()
                val progressBar = when {
                    daysLeft < 0 -> ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.progress_bar_background_red
                    )
                    daysLeft <= 30 -> ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.progress_bar_background_orange
                    )
                    else -> ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.progress_bar_background_blue
                    )
                }

                binding.goalPlanPb.progressDrawable = progressBar
            }
        }
        // Progress is truncated to an Int for every status, for example 67.8 becomes 67.
        binding.goalPlanPb.progress = goal.progress.toInt()
    }

    private fun setLabel1(goal: Goal) {
        // make 0% invisible
        if (goal.progress.toInt() == 0) {
            binding.goalProgressContainer.visibility = View.INVISIBLE
        }

        binding.tvLabel1.visibility = View.VISIBLE
        var iconResID = 0
        // The icon follows the same thresholds as setProgressBar: red below 0 days, orange up to
        // 30, blue above, and gray for Completed or On Hold.
        if (goal.status != "Completed" && goal.status != "On Hold") {
            val daysLeft = goal.daysBeforeAchieveDate()
            when {
                daysLeft < 0L -> iconResID = R.drawable.ic_check_red
                daysLeft <= 30 -> iconResID = R.drawable.ic_check_orange
                else -> iconResID = R.drawable.ic_check_blue
            }
        } else  {
            iconResID = R.drawable.ic_check_gray
        }
        binding.tvLabel1.setCompoundDrawablesWithIntrinsicBounds(iconResID, 0, 0, 0);

        // Progress 42.9 gives "42%". That text is put into the progresses string, and setTextFont
        // is given the semi-bold font together with the full string.
        val percent = "${goal.progress.toInt()}%"
        val s1 = String.format(
            resources.getString(R.string.progresses),
            percent)
        val spannable = percent.setTextFont(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semi_bold),
            s1
        )

        // Completed and On Hold goals use the light text color; every other status uses the date
        // text color.
        val c = if (goal.status == "Completed" || goal.status == "On Hold") {
            R.color.text_light
        } else {
            R.color.rv_item_date_text_color
        }
        binding.tvLabel1.setTextColor(ContextCompat.getColor(requireContext(), c))
        binding.tvLabel1.text = spannable
    }

    /**
     * The branches are tried in order and only the first match applies. A goal that is both a
     * collaborator goal and shared by me shows "collaborating". Only the read-only branch hides
     * the more button, the add buttons and the intro text; the other branches leave the more
     * button as it is.
     */
    private fun checkGoalStatus(goal: Goal) {
        if (goal.isReadOnly) {
            binding.goalStatusTv.text = requireContext().getString((R.string.shared))
            binding.goalStatusTv.visibility = View.VISIBLE
            binding.goalPlanMoreIv.visibility = View.GONE
            binding.goalStatusTv.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.mystic)

            // Read-only goals also get a tinted container background. No other branch sets this
            // background.
            binding.goalPlanContainer.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red_only_item_background_color
                )
            )

            binding.goalPlanAddMilestoneBtn.visibility = View.GONE
            binding.goalPlanAddActivityBtn.visibility = View.GONE
            binding.goalPlanAddRoutineBtn.visibility = View.GONE
            binding.goalPlanTextTv.visibility = View.GONE
        } else if (goal.isOwner && goal.isSharedWithMe) {
            binding.goalStatusTv.text = requireContext().getString((R.string.assigned))
            binding.goalStatusTv.visibility = View.VISIBLE
            binding.goalStatusTv.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.scotch_mist)

            binding.goalPlanAddMilestoneBtn.visibility = View.VISIBLE
            binding.goalPlanAddActivityBtn.visibility = View.VISIBLE
            binding.goalPlanAddRoutineBtn.visibility = View.VISIBLE
            binding.goalPlanTextTv.visibility = View.VISIBLE
        } else if (goal.isCollaborator) {
            binding.goalStatusTv.text = requireContext().getString((R.string.collaborating))
            binding.goalStatusTv.visibility = View.VISIBLE
            binding.goalStatusTv.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.mabel)

            binding.goalPlanAddMilestoneBtn.visibility = View.VISIBLE
            binding.goalPlanAddActivityBtn.visibility = View.VISIBLE
            binding.goalPlanAddRoutineBtn.visibility = View.VISIBLE
            binding.goalPlanTextTv.visibility = View.VISIBLE
        } else if (goal.isSharedByMe) {
            binding.goalStatusTv.text = requireContext().getString((R.string.owner))
            binding.goalStatusTv.visibility = View.VISIBLE
            binding.goalStatusTv.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.mabel)

            binding.goalPlanAddMilestoneBtn.visibility = View.VISIBLE
            binding.goalPlanAddActivityBtn.visibility = View.VISIBLE
            binding.goalPlanAddRoutineBtn.visibility = View.VISIBLE
            binding.goalPlanTextTv.visibility = View.VISIBLE
        } else {
            binding.goalStatusTv.visibility = View.GONE
            binding.goalPlanAddMilestoneBtn.visibility = View.VISIBLE
            binding.goalPlanAddActivityBtn.visibility = View.VISIBLE
            binding.goalPlanAddRoutineBtn.visibility = View.VISIBLE
            binding.goalPlanTextTv.visibility = View.VISIBLE
        }

        // The more button's coach mark is skipped when the read-only branch has hidden the button.
        if (binding.goalPlanMoreIv.visibility == View.VISIBLE) {
            // Add coach marks popups
            CoachMarkController.coachMarkViewList(
                CoachMarkModel(
                    view = binding.goalPlanMoreIv,
                    text = requireContext().getString(R.string.edit_goal_add_milestones_share_goal),
                    positionInList = getViewPosition("GPF_BURGER"),
                    pageName = Page.PageNames.GoalPlanFragment
                )
            )
        }

        binding.goalStatusTv.setOnClickListener {
            val fragment = this
            // A tap on the badge opens the share item dialog for this goal, with a listener built
            // on this fragment.
            OpenDialog.openShareItemDialog(goal, ShareGoalItemClickListener(fragment))
        }
    }

    /**
     * Sets the task and the add state on the shared model, then opens the activity details screen.
     */
    fun createActivity(task: Task) {
        activityDetailsViewModel.task = task
        activityDetailsViewModel.state = ActivityDetailState.ADD_ACTIVITY
        navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_activityDetailsFragment)
    }

    /**
     * The same as createActivity except for the ADD_ROUTINE state.
     */
    private fun createRoutine(task: Task) {
        activityDetailsViewModel.task = task
        activityDetailsViewModel.state = ActivityDetailState.ADD_ROUTINE
        navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_activityDetailsFragment)
    }

    /**
     * Applies one color and alpha to the title, note, week and date texts. The paint flags are set
     * only on the title.
     */
    private fun goalCompleteViewUpdate(
        color: Int,
        alpha: Float,
        strikeThru: Int
    ) {
        binding.goalPlanTitleTv.setTextColor(color)
        binding.goalPlanTitleTv.alpha = alpha
        binding.goalPlanTitleTv.paintFlags = strikeThru
        binding.goalPlanNoteTv.setTextColor(color)
        binding.goalPlanNoteTv.alpha = alpha
        binding.goalPlanWeekTv.setTextColor(color)
        binding.goalPlanWeekTv.alpha = alpha
        binding.goalPlanDateTv.setTextColor(color)
        binding.goalPlanDateTv.alpha = alpha
    }

    // Reloads the screen when the day changes
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {

            // Day-of-year comparison: any change from the day stored in selectedDay, including 31
            // Dec to 1 Jan, counts as a new day.
            val currentDay = Date().removeTime()?.getDayOfYear()
            if (currentDay != selectedDay) {
                if (activity != null) {
                    // Navigating to this same destination with popUpTo inclusive replaces the
                    // current instance with a fresh one that gets the same arguments. The activity
                    // check skips this while the fragment is detached.
                    navController?.navigate(R.id.goalPlanFragment, arguments, NavOptions.Builder().setPopUpTo(R.id.goalPlanFragment, true).build() )
                    // Updated only after a navigation actually happened.
                    selectedDay = currentDay
                }
            }
        }
    }

    /**
     * Declared after the listener, but the listener reads it only when a timeline update fires,
     * which is after construction.
     */
    private var selectedDay = Date().removeTime()?.getDayOfYear()

    /**
     * Yes runs positiveOnClick; No only closes the dialog.
     */
    private fun openDeleteDialog(message: String, positiveOnClick: () -> Unit) {
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(getString(R.string.delete))
            .setMessage(message)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                positiveOnClick()
            }.setNegativeButton(getString(R.string.no)) { _,_ -> }
            .create()

        alertDialog.show()
    }

    /**
     * Builds a context menu for a tapped row. Task rows handle activity actions and Goal rows
     * handle milestone actions; the menu closes after any choice.
     */
    private val onCellClickListener = object : GoalPlanClickListener {

        override fun onClick(dataModel: DataModel) {
            val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance().apply {
                setOnClickListener { data, item ->
                    if (data is Task) {
                        when (item.itemId) {
                            R.id.edit_activity -> {
                                activityDetailsViewModel.task = data
                                activityDetailsViewModel.state = ActivityDetailState.EDIT_ACTIVITY
                                navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_activityDetailsFragment)
                            }
                            R.id.view_tracking_history -> openTrackingHistoryPage(data)
                            R.id.hold_activity -> goalPlanViewModel.holdSwitch(data)
                            // A duplicated activity is saved directly, while a duplicated
                            // milestone goes to the details screen first.
                            R.id.duplicate_activity -> goalPlanViewModel.saveItem(duplicateTask(data))
                            R.id.delete_activity -> {
                                val message = getString(R.string.delete_activity_message)
                                // Recurring tasks get the routine delete message instead of the
                                // activity one.
                                openDeleteDialog( if (data.isRecurring) getString(R.string.delete_routine_message) else message) {
                                    goalPlanViewModel.deleteItem(data)
                                }
                            }
                        }
                    } else if (data is Goal) {
                        when (item.itemId) {
                            R.id.edit_milestone -> {
                                val bundle = Bundle()
                                milestoneDetailsViewModel.setMilestone(data)
                                milestoneDetailsViewModel.isEdit = true
                                // The bundle is empty; the milestone itself travels through
                                // milestoneDetailsViewModel.
                                navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_milestoneDetailsFragment, bundle)
                            }
                            R.id.track_milestone -> openMyResultsPage(data)
                            R.id.add_activity -> createActivity(Task(goalId = data.objectId, isRecurring = false))
                            R.id.complete_milestone -> completeMilestoneFlow(data)
                            R.id.duplicate_milestone -> {
                                milestoneDetailsViewModel.setMilestone(duplicateGoal(data))
                                // isEdit false makes the duplicate go to the details screen as a
                                // new milestone rather than an edit.
                                milestoneDetailsViewModel.isEdit = false
                                navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_milestoneDetailsFragment, Bundle())
                            }
                            R.id.delete_milestone -> {
                                val message = getString(R.string.delete_milestone_message)
                                openDeleteDialog(message) {
                                    goalPlanViewModel.deleteItem(data)
                                }
                            }
                        }
                    }

                    this.dismiss()
                }
            }

            // Besides the row and the dialog, the view model receives the resolved red color int.
            goalPlanViewModel.prepareContextMenu(dataModel, contextMenuDialogFragment, ContextCompat.getColor(requireContext(), R.color.red))

            contextMenuDialogFragment.show(requireActivity().supportFragmentManager, "ContextMenuDialogFragment")
        }

        // A tap on the row's target area goes straight to tracking history, without a menu.
        override fun targetContainerClick(task: Task) {
            openTrackingHistoryPage(task)
        }
    }

    /**
     * Handles the note rows. Editing does nothing if the goal is null, and deleting asks for
     * confirmation first. The share callback does nothing.
     */
    private val noteCellListener = object : GoalPlanJournalOnClickListener {

        override fun onEditClick(selectedId: Long) {

            goalPlanViewModel.goal?.let { goal ->

                val bundle = bundleOf(
                    "noteObjectID" to selectedId,
                    "object_id" to goal.objectId,
                    "object_type" to "goal")
                navigateToFragment(R.id.goalPlanFragment, R.id.goalPlanFragment_to_editNoteFragment, bundle)
            }
        }

        override fun onDeleteClick(selectedId: Long) {
            val message = getString(R.string.delete_note_message)
            openDeleteDialog(message) {
                goalPlanViewModel.deleteNote(selectedId)
            }
        }

        override fun onSocialShareClick(selectedId: Long, position: Int) {
        }
    }

    /**
     * Handles the journal rows. Unlike notes, editing passes only the diary id, with no goal id or
     * type.
     */
    private val diaryCellListener = object : GoalPlanJournalOnClickListener {

        override fun onEditClick(selectedId: Long) {

            navigateToFragment(R.id.goalPlanFragment, R.id.goalPlanFragment_to_addDiaryFragment, bundleOf("diaryObjectId" to selectedId))
        }

        override fun onDeleteClick(selectedId: Long) {

            val message = getString(R.string.delete_jourrnal_message)
            openDeleteDialog(message) {
                goalPlanViewModel.deleteDiary(selectedId)
            }
        }

        override fun onSocialShareClick(selectedId: Long, position: Int) {
        }
    }

    /**
     * Stores the task on the shared model and opens the sub-task screen for it.
     */
    private fun addSubTaskClick(task: Task) {
        activityDetailsViewModel.task = task
            navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_subTaskDetailFragment)
    }

    /**
     * Reflects the last data set the observer received.
     */
    private val dataSetList = mutableListOf<Pair<Int, Any>>()

    override fun changeSubTaskStateListener(subTasks: SubTasks) {
        // The sub-task state is saved through the activity-scoped sub-task model.
        subTaskViewModel.saveSateSubTask(subTasks)
    }

    override fun setOnSubTaskItemClickListener(task: Task?) {
        // A null task is ignored.
        task?.let { addSubTaskClick(it) }
    }

    private fun openTrackingHistoryPage(task: Task) {
        navigateToFragment(
            R.id.goalPlanFragment, R.id.goalsPlanFragment_to_trackingHistoryFragment,
            bundleOf("habit_task_object_id" to task.objectId)
        )
    }

    private fun openMyResultsPage(goal: Goal?) {
        goal?.let {
            navigateToFragment(
                R.id.goalPlanFragment, R.id.goalsPlanFragment_to_goalResultFragment,
                bundleOf("goalObjectID" to goal.objectId)
            )
        }
    }

    /**
     * Asks about related tasks only when the milestone is not yet completed and has tasks. In
     * every other case, un-completing included, it toggles directly.
     */
    private fun completeMilestoneFlow(milestone: Goal) {

        if ( (milestone.status != "Completed") && (goalPlanViewModel.milestoneTasks(milestone).isNotEmpty()) ) {
            showDialog(
                requireContext(),
                getString(R.string.complete_milestone),
                getString(R.string.mark_completed_related_tasks),
                getString(R.string.yes),
                getString(R.string.no),

                {
                    // Yes toggles the milestone first and then completes its tasks.
                    completeMilestone(milestone)
                    goalPlanViewModel.completeRelatedTasks(milestone)
                },

                {
                    completeMilestone(milestone)
                }
            )
        } else {
            completeMilestone(milestone)
        }
    }

    private fun completeMilestone(milestone: Goal) {
        // Toggles the milestone. Completing also adds its quantitative target to the parent goal's
        // progress for today. Un-completing subtracts the target from the progress entry of the
        // stored completion day.
        if (milestone.status != "Completed") {
            milestone.status = "Completed"
            // The round trip through an "MM/dd/yyyy" string keeps only the calendar day, because
            // the time of day cannot survive the formatting.
            milestone.completedDate = Calendar.getInstance().time.toStringFormat("MM/dd/yyyy").toDate()
            addTargetValueInResult(milestone, milestone.parentGoal?: return)
            goalPlanViewModel.playAudioComplete(requireContext())

            if (PrefManager.saveMotivation) {
                if (congratulationViewModel.showMotivationBanner(milestone)) {
                    val time = AtomicReference<Long?>(3000L)
                    MilestoneCongratulationDismissTimer(time, this).start()
                }
            }
        } else {
            // completedDate is left as it is, because the removal below uses it to find the
            // progress entry the target was added to.
            milestone.status = ""
            // we need to check additional conditions to delete milestoneTargetValue from GProgress
            removeTargetValueFromResult(milestone, milestone.parentGoal?: return)
        }

        goalPlanViewModel.saveItem(milestone)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // After hasGPTPlan changes, ensureMenu is called so that this picks the other menu
        // resource.
        if (hasGPTPlan) {
            inflater.inflate(R.menu.goals_plan_gpt_options, menu)
        } else {
            inflater.inflate(R.menu.goals_plan, menu)
        }
    }

    /**
     * Returns true for every item, including ids not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.back -> mainActivity?.bottomNav?.selectedItemId = R.id.navigation_goals
            R.id.stats -> navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_goalStatsFragment, bundleOf("goalObjectID" to goalObjectID))
            R.id.display_options -> displayOptionsDialogFragment.show(requireActivity().supportFragmentManager, "DisplayOptionsDialogFragment")

            // Leaves review mode and marks the in-memory goal as having accepted the plan; nothing
            // is saved here. During onboarding with a temporary username, OK in the finalize
            // dialog sets Goals as the final destination and opens sign-up.
            R.id.accept -> {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.GPTActionPlanAccept)

                hasGPTPlan = false
                goalPlanViewModel.goal?.hasAcceptedGPTPlan = true
                setTitle(R.string.my_plan)
                ensureMenu()

                binding.goalPlanTextTv.visibility = View.VISIBLE
                binding.bottomButtonsContainer.visibility = View.VISIBLE

                openGPTFinalizeDialog(
                    getString(R.string.finalize_schedule),
                    getString(R.string.finalize_schedule_message)) {
                    if (onBoardingViewModel.isOnBoardingProcess) {
                        if (!PrefManager.tempUsername.isNullOrEmpty()) {
                            onBoardingViewModel.finalDestinationId = R.id.navigation_goals
                            navigateToFragment(
                                R.id.goalPlanFragment,
                                R.id.goalsPlanFragment_to_signUpFragment
                            )
                        }
                    }
                }
            }

            // Deletes the generated plan items through the view model, restores the normal UI and,
            // under the same onboarding condition, opens sign-up without a dialog.
            R.id.reject -> {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.GPTActionPlanReject)

                hasGPTPlan = false
                goalPlanViewModel.deleteGPTGeneratedPlan()
                setTitle(R.string.my_plan)
                ensureMenu()

                binding.goalPlanTextTv.visibility = View.VISIBLE
                binding.bottomButtonsContainer.visibility = View.VISIBLE

                if (onBoardingViewModel.isOnBoardingProcess) {
                    if (!PrefManager.tempUsername.isNullOrEmpty()) {
                        onBoardingViewModel.finalDestinationId = R.id.navigation_goals
                        navigateToFragment(R.id.goalPlanFragment, R.id.goalsPlanFragment_to_signUpFragment)
                    }
                }
            }
        }

        return true
    }

    /**
     * Logs a "subscription_impression" event with the message and this screen as its trigger. It
     * then shows a dialog that cannot be cancelled, whose OK opens the upgrade page with the same
     * bundle.
     */
    private fun openDialog(appName: String, message: String) {
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenEventName
        )

        Singular.eventJSON("subscription_impression",
            JSONObject().apply {
                put("layout", "Upgrade Account Popup")
                put("triggered_by", bundle.getString("triggered_by"))
                put("previous_screen", bundle.getString("previous_screen"))
            })

        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(appName)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(R.id.goalPlanFragment,
                    R.id.goalsPlanFragment_to_accountStatusFragment,
                    R.id.goalsPlanFragment_to_accountStatusNewFragment,
                    bundle
                ) }
            .create()

        alertDialog.show()
    }

    private fun addTargetValueInResult(milestone: Goal?, goal: Goal?) {

        // Nothing is added when either goal is null or the milestone's target is 0.0.
        if ( milestone != null && goal != null) {
            if (milestone.quantitativeTarget != 0.0) {
                // Units match when either name is null or empty, or when both names are equal. For
                // example, "km" with "km" passes, while "km" with "miles" is skipped.
                if ( ( (goal.unitObject?.name.isNullOrEmpty()) || (milestone.unitObject?.name.isNullOrEmpty()) )
                    || (goal.unitObject?.name.equals(milestone.unitObject?.name?: return) ) ) {

                    // Today's string date selects the progress entry. An existing entry with 5.0
                    // and a target of 10.0 becomes 15.0; without an entry, a new one holding 10.0
                    // is saved.
                    val strDateAddProgress: String = Calendar.getInstance().time.toStringFormat("MM/dd/yyyy")
                    val prepareProgress = goalPlanViewModel.getGoalProgress(goal, strDateAddProgress.toDate())
                    if (prepareProgress != null) {
                        prepareProgress.progress += milestone.quantitativeTarget
                        goalPlanViewModel.saveGoalProgress(prepareProgress)
                    } else {
                        goalPlanViewModel.saveGoalProgress(
                            GoalProgress(
                                goal.objectId, milestone.quantitativeTarget, strDateAddProgress
                            )
                        )
                    }
                }
            }
        }
    }

    private fun removeTargetValueFromResult(milestone: Goal?, goal: Goal?) {

        // This needs a stored completedDate, because that date, not today, selects the entry. No
        // entry means nothing is changed.
        if ( milestone != null && goal != null) {
            if (milestone.quantitativeTarget != 0.0) {
                if ( milestone.completedDate != null) {
                    if ( ( (goal.unitObject?.name.isNullOrEmpty()) || (milestone.unitObject?.name.isNullOrEmpty()) )
                        || (goal.unitObject?.name.equals(milestone.unitObject?.name?: return) ) ) {

                        val prepareProgress = goalPlanViewModel.getGoalProgress(goal, milestone.completedDate)
                        if (prepareProgress != null) {
                            prepareProgress.progress -= milestone.quantitativeTarget
                            // Clamped at zero: 3.0 minus a target of 10.0 gives -7.0, which is
                            // stored as 0.0.
                            if (prepareProgress.progress < 0.0) {
                                prepareProgress.progress = 0.0
                            }
                            goalPlanViewModel.saveGoalProgress(prepareProgress)
                        }
                    }
                }
            }
        }
    }

    // ChatGPT Integration
    private fun generateActionPlanChatGPT() {
        // A Free plan gets the upgrade dialog. A null account does not equal Free, so it goes on
        // to the remaining-plans check.
        val account = Account.currentAccount()
        if (account?.plan == Account.Plan.Free) {
            val gptTitle = getString(R.string.ask_chatgpt_title)
            val message = getString(R.string.ask_gpt_upgrade_message)
            openGPTUpgradeDialog(gptTitle, message)
        } else {
            // With at least one plan left this month, the user is asked first. Otherwise a toast
            // reports the limit and no request is made.
            if (gptViewModel.numberOfRemainingGoalPlans() > 0) {
                val gptTitle = getString(R.string.action_plan)
                val message = getString(R.string.would_you_like_to_use_chatgpt_to_create_a_detailed_action_plan_for_this_goal)

                openGPTDialog(gptTitle, message, {
                    generateGoalPlan()
                }, {
                })

            } else {
                Toast.makeText(requireContext(), getString(R.string.you_ve_reached_our_limit_of_requests_per_month), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun generateGoalPlan() {
        // Both reads of goalsLiveData use !!, so this throws if no goal has been emitted yet.
        val paramMap = JSONObject()
        paramMap.put("name", goalPlanViewModel.goalsLiveData.value!!.name)
        AnalyticsUtils.sendEventWithProps(AnalyticsUtils.AnalyticsEvents.GPTActionPlan, paramMap)

        loadingDialogFragment.setTitle(getString(R.string.creating_an_action_plan))
        loadingDialogFragment.setSubTitle(getString(R.string.please_wait_this_would_take_a_minute))
        // The loading dialog is shown before the request starts. Only the response callback in
        // setupGPTHandlers dismisses it.
        loadingDialogFragment.show(requireActivity().supportFragmentManager, "LoadingDialogFragment")

        gptViewModel.generateGoalPlanForGoal(goalPlanViewModel.goalsLiveData.value!!)
    }

    private fun setupGPTHandlers() {
        if (ApplicationUtil.flavor == "ProductivityWizard") {
            return
        }

        // Failure states only show a toast; Success does nothing here because the response
        // callback handles the data.
        gptViewModel.setOnGPTState { gptState ->
            when (gptState) {
                GPTResponse.Empty ->
                    Toast.makeText(requireContext(), getString(R.string.your_goal_is_not_descriptive_enough), Toast.LENGTH_LONG).show()
                GPTResponse.Failure ->
                    Toast.makeText(requireContext(), getString(R.string.error_message_network_unavailable), Toast.LENGTH_LONG).show()
                GPTResponse.Success -> {}
                GPTResponse.Error ->
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }
        }

        gptViewModel.setOnGPTDataActionPlanGPTResponse { relatedObjects ->
            if (relatedObjects != null && relatedObjects.isNotEmpty()) {
                hasGPTPlan = true
                goalPlanViewModel.saveSmartGoalRelatedObjects(relatedObjects)

                setTitle(R.string.review_plan)
                ensureMenu()

                binding.goalPlanTextTv.visibility = View.GONE
                binding.bottomButtonsContainer.visibility = View.GONE
                goalPlanViewModel.refreshData()
            }
            loadingDialogFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Either button closes the dialog after running its callback.
     */
    private fun openGPTDialog(title: String, message: String, callbackPositive: () -> Unit, callbackNegative: () -> Unit) {
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.yes_ask_chatgpt)) { _, _ -> callbackPositive() }
            .setNegativeButton(getString(R.string.no_i_ll_create_it_myself)) { _,_ -> callbackNegative() }
            .create()

        alertDialog.show()
    }

    /**
     * Logs the same impression event as openDialog. This dialog can be cancelled and has a Cancel
     * button that does nothing.
     */
    private fun openGPTUpgradeDialog(title: String, message: String) {
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenEventName
        )

        Singular.eventJSON("subscription_impression",
            JSONObject().apply {
                put("layout", "Upgrade Account Popup")
                put("triggered_by", bundle.getString("triggered_by"))
                put("previous_screen", bundle.getString("previous_screen"))
            })

        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.upgrade)) { _, _ ->
                openUpgradeAccountPage(R.id.goalPlanFragment,
                    R.id.goalsPlanFragment_to_accountStatusFragment,
                    R.id.goalsPlanFragment_to_accountStatusNewFragment,
                    bundle
                ) }
            .setNegativeButton(getString(R.string.cancel)) { _,_ -> }
            .create()

        alertDialog.show()
    }

    /**
     * Not cancelable and OK is its only button, so closing it always runs positiveOnClick.
     */
    private fun openGPTFinalizeDialog(title: String, message: String, positiveOnClick: () -> Unit) {
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                positiveOnClick()
            }
            .create()

        alertDialog.show()
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // The whole plan list is handed over as the view to capture.
        callback.onResult(binding.goalPlanRv)
    }

    override fun socialShareMessageSubject(): String {
        return getString(R.string.my_plan)
    }

    /**
     * Builds the goal text, then the uncompleted milestones and the uncompleted tasks, with HTML
     * breaks or newlines depending on isHTML. In plain text, with milestones present: goal, three
     * newlines, the "Milestones" header, two newlines, then each milestone followed by two
     * newlines.
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        var result = ""

        //Append Goal
        result += goalPlanViewModel.goal?.let { Goal.textOfGoal(it, isHTML) }

        val goals = goalPlanViewModel.uncompletedMilestones()
        if (!goals.isNullOrEmpty()) {

            result += if (isHTML) "<br><br><br>" else "\n\n\n"

            result += if (isHTML){
                "<label style='font-family:Avenir-Medium;'>" + getString(R.string.milestones) + "</label>"
            } else {
                getString(R.string.milestones)
            }
            result += if (isHTML) "<br><br>" else "\n\n"

            for (item in goals) {
                result += Goal.textOfGoal(item, isHTML)
                result += if (isHTML) "<br><br>" else "\n\n"
            }
        }

        // Append tasks
        val tasks = goalPlanViewModel.uncompletedTasks()
        if (tasks.isNotEmpty()) {
            // After milestones only one break is added, because each milestone already ended with
            // two, which gives three in total. Without milestones it adds three directly.
            result += if (goals.isNullOrEmpty()) {
                if (isHTML) "<br><br><br>" else "\n\n\n"
            } else {
                if (isHTML) "<br>" else "\n"
            }


            result += if (isHTML) {
                "<label style='font-family:Avenir-Medium;'>" + getString(R.string.activities) + "</label>"
            } else {
                getString(R.string.activities)
            }

            result += if (isHTML) "<br><br>" else "\n\n"

            for (task in tasks) {
                result += Task.textOfTask(task, true, isHTML)
                result += if (isHTML) "<br><br>" else "\n\n"
            }
        }

        return result
    }

    override fun onStop() {
        super.onStop()

        // Runs once per flag set in onCreate: the flag is cleared before the upgrade options page
        // is opened.
        if (onBoardingViewModel.showUpgradeOptions) {
            onBoardingViewModel.showUpgradeOptions = false
            // The cast throws if the host activity is not MainActivity.
            val activity: MainActivity = activity as MainActivity
            activity.showUpgradeOptionsPage()
        }
    }

    override fun onDestroyView() {
        // The coach mark page and the timeline listener are removed before the binding is cleared.
        // After that, binding throws until the next onCreateView.
        CoachMarkController.removePage(
            Page.PageNames.GoalPlanFragment
        )
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)

        _binding = null
        super.onDestroyView()
    }
}
