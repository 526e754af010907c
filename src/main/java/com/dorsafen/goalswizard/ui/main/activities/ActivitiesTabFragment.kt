package com.dorsafen.goalswizard.ui.main.activities

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentActivitiesTabBinding
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.services.OnSubroutineItemClickListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.main.today.TargetStartActivityClickListener
import com.dorsafen.goalswizard.ui.main.today.TaskAdapter
import com.dorsafen.goalswizard.ui.main.utils.duplicateTask
import com.dorsafen.goalswizard.viewmodels.CongratulationViewModel
import com.dorsafen.goalswizard.viewmodels.SubTaskViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.Task.Companion.textOfTask
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the item click, subroutine click and social share interfaces itself, so the adapter
 * and the share code call back into the override methods near the end of this class.
 */
class ActivitiesTabFragment : BaseFragment(false), OnItemClickListener, SocialShareInterface,
    OnSubroutineItemClickListener {
    
    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact.
    private val mainViewModel: MainViewModel by activityViewModels()

    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact.
    private val subTaskViewModel: SubTaskViewModel by activityViewModels()

    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact.
    internal val activitiesViewModel: ActivitiesViewModel by activityViewModels()

    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact.
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()

    private val todoViewModel: ToDoViewModel by viewModels()

    /**
     * Also fragment-scoped, and internal, so other code in the module can reach it through this
     * fragment.
     */
    internal val congratulationViewModel: CongratulationViewModel by viewModels()

    /**
     * One dialog instance is created with the fragment and reused for every context menu.
     * prepareContextMenu fills it for the tapped item right before each show, and its click
     * listener is set once in onViewCreated.
     */
    private val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance()

    // Tracks whether this layout is for Recurring Activities
    private var isRecurring: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The congratulation model gets the activity's fragment manager here, before any view or
        // completion toggle exists.
        congratulationViewModel.fragmentManager = requireActivity().supportFragmentManager
        // A missing arguments bundle or a missing key falls back to false, so a fragment created
        // without newInstance shows the to-do list.
        isRecurring = arguments?.getBoolean(ARG_IS_RECURRING) ?: false
    }

    private var _binding: FragmentActivitiesTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because of the !! on the cleared field.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivitiesTabBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the old view hierarchy, since the fragment itself can
        // outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only one adapter is built per view. The share listener opens the share page, and the
        // target listener opens tracking history for the task, with the occurrence argument
        // unused.
        val adapter =
            TaskAdapter(
                false,
                false,
                object : ShareItemDialog.ShareItemClickListener {
                    override fun edit(any: IShareObject) {
                        openSharePage(any)
                    }
                },
                object : TargetStartActivityClickListener {
                    override fun targetClickListener(
                        task: Task,
                        taskOccurrence: TaskOccurrence?
                    ) {
                        openTrackHabit(task)
                    }

                    override fun startActivityClickListener(any: Any) {
                    }
                }
            )

        // Two ItemTouchHelpers end up attached to rvActivities: this one, built from the adapter,
        // and the swipe menu helper further down.
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(adapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvActivities)

        binding.rvActivities.adapter = adapter
        adapter.setListener(this)
        adapter.setSubroutineListener(this)
        // The list source is fixed by isRecurring. Both observers are bound to viewLifecycleOwner,
        // so they stop receiving values once the view is destroyed.
        if (!isRecurring) {
            activitiesViewModel.todoDataSetLiveData.observe(viewLifecycleOwner)
            {
                // Because of the !!, a null value posted to the LiveData throws here.
                adapter.setDataSet(it!! as Map<Any?, List<Any?>>)
            }
        } else {
            activitiesViewModel.recurringDataSetLiveData.observe(viewLifecycleOwner)
            {
                adapter.setDataSet(it!! as Map<Any?, List<Any?>>)
            }
        }

        // Checkbox taps go to completeSwitch, which toggles the status and saves the task.
        adapter.setOnCheckboxClickListener {
            completeSwitch(it)
        }
        // When the adapter reports a new order, it passes a map of sections to items. That map is
        // saved along with isRecurring, so the view model gets the list it belongs to.
        adapter.dataPosChangedListener { map ->
            activitiesViewModel.setActivityOrderIndexData(map as Map<*, List<Any>>, isRecurring)
        }

        // prepareContextMenu must run before show so the shared dialog reflects the tapped item.
        // The red color is resolved to an int before it is passed.
        adapter.setOnContextMenuClickListener { any ->
            todoViewModel.prepareContextMenu(
                any,
                contextMenuDialogFragment,
                ContextCompat.getColor(requireContext(), R.color.red)
            )
            contextMenuDialogFragment.show(
                requireActivity().supportFragmentManager,
                "ContextMenuDialogFragment"
            )


        }

        // The footer opens the upgrade flow. The bundle records the trigger text and the current
        // screen name for that page.
        adapter.setOnFooterClickListener {
            val bundle = bundleOf(
                "triggered_by" to "Your free account is limited to 3 Routines",
                "previous_screen" to screenEventName
            )
            openUpgradeAccountPage(
                R.id.navigation_activities,
                R.id.action_activitiesFragment_to_accountStatusFragment,
                R.id.action_activitiesFragment_to_accountStatusNewFragment,
                bundle
            )
        }

        // A section plus button starts ADD_ROUTINE and opens the examples screen. It passes the
        // section's value as dayPartType, with type 0 and goal type 0.
        adapter.setOnSectionPlusClickListener {
            activityDetailsViewModel.setState(ActivityDetailState.ADD_ROUTINE)
            navController?.navigate(
                R.id.action_activitiesFragment_to_examplesFragment,
                bundleOf(
                    "type" to 0,
                    "goalTypeId" to 0L,
                    "dayPartType" to it.value
                )
            )
        }
        // The category variant hands the numeric category to addRoutineWithCategory, which chooses
        // the screen.
        adapter.setOnSectionPlusCategoryClickListener {
            addRoutineWithCategory(it)
        }

        // Only Task items that are not read-only open the details screen in edit mode. Other item
        // types and read-only tasks ignore the tap.
        adapter.taskNameClickListener = { any ->
            val task: Task? = any as? Task
            task?.let {
                if (!task.isReadOnly) {
                    activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                    activitiesViewModel.navigate(
                        R.id.action_activitiesFragment_to_activityDetailsFragment,
                        it
                    )
                }
            }
        }

        // Handles two sets of menu ids: the to-do ids when isRecurring is false, the recurring ids
        // otherwise. An id from the other set matches no branch, and the dialog is dismissed after
        // every click either way.
        contextMenuDialogFragment.setOnClickListener { any, menuItem ->
            if (!isRecurring) {

                when (menuItem.itemId) {
                    R.id.edit_todo -> {
                        activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                        activitiesViewModel.navigate(
                            R.id.action_activitiesFragment_to_activityDetailsFragment,
                            any
                        )
                    }
                    R.id.add_sub_task -> {
                        addSubTaskClick(any)
                    }
                    R.id.add_view_journal -> {
                        // Casts straight to Task, while addSubTaskClick quietly skips values that
                        // are not tasks.
                        openJournalFragment(any as Task)
                    }
                    R.id.hold_todo -> {
                        todoViewModel.holdSwitch(any)
                    }
                    R.id.share_todo -> {
                        openSharePage(any)
                    }
                    R.id.duplicate_todo -> {
                        duplicateTasks(any as Task)
                    }
                    R.id.delete_todo -> {
                        todoViewModel.delete(any)
                    }


                }
                contextMenuDialogFragment.dismiss()

            } else {
                when (menuItem.itemId) {
                    R.id.edit_recurring -> {
                        activityDetailsViewModel.setState(ActivityDetailState.EDIT_ACTIVITY)
                        activitiesViewModel.navigate(
                            R.id.action_activitiesFragment_to_activityDetailsFragment,
                            any
                        )
                    }
                    R.id.add_sub_task_recurring -> {
                        // Daily routines go to the sub-routine editor, and other recurring tasks
                        // go to the sub-task editor.
                        if ((any as Task).isDailyRoutine)
                            addSubRoutineClick(any)
                        else
                            addSubTaskClick(any)
                    }
                    R.id.view_tracking_history -> {
                        openTrackHabit(any as Task)
                    }
                    R.id.add_view_journal -> {
                        openJournalFragment(any as Task)
                    }
                    R.id.hold_recurring -> {
                        todoViewModel.holdSwitch(any)
                    }
                    R.id.share_recurring -> {
                        openSharePage(any)
                    }
                    R.id.duplicate_recurring -> {
                        duplicateTasks(any as Task)
                    }
                    R.id.delete_recurring -> {
                        todoViewModel.delete(any)
                    }
                }
                contextMenuDialogFragment.dismiss()
            }
        }

        // The swipe menu is a second touch helper on the same RecyclerView. Its item clicks are
        // handled below.
        val rvSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.rvActivities)
        val touchHelper2 = ItemTouchHelper(rvSwipeMenu)
        touchHelper2.attachToRecyclerView(binding.rvActivities)
        // Only ACTION_DOWN events from the main view model's touch stream are forwarded, letting
        // the swipe menu see where each new touch starts.
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) { motionEvent ->
            if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
                rvSwipeMenu.onActionDown(motionEvent)
            }
        }

        rvSwipeMenu.setOnClickListener { menuItem, position ->
            val pos = position.toInt()
            val item = adapter.getObject(pos)
            if (item != null) {
                when (menuItem.itemId) {
                    // Both delete ids ask for confirmation first. The dialog label is the routine
                    // string for recurring tasks and the activity string otherwise.
                    // DeleteTaskDialogListener gets the task, this fragment and the adapter to act
                    // on the answer.
                    R.id.delete, R.id.delete_todo -> {
                        val task: Task? = item as? Task
                        task?.let {
                            val simplePluralName = if (it.isRecurring)
                                getString(R.string.routine) else getString(R.string.activity)
                            StandardDialogsUtils.deleteMoveItem(
                                requireContext(),
                                simplePluralName,
                                DeleteTaskDialogListener(it, this, adapter)
                            )
                        }
                    }
                    // Unlike the ids above, this one deletes through the view model at once, with
                    // no confirmation dialog.
                    R.id.delete_recurring -> {
                        val task: Task? = item as? Task
                        activitiesViewModel.deleteTask(task)
                    }
                    // Each priority id sets the level on the item and saves it straight away
                    // through ActivitiesViewModel.
                    R.id.high_priority -> {
                        val task: Task? = item as? Task
                        task?.priorityLevel = PriorityType.High
                        activitiesViewModel.saveTask(task)
                    }
                    R.id.highest_priority -> {
                        val task: Task? = item as? Task
                        task?.priorityLevel = PriorityType.Highest
                        activitiesViewModel.saveTask(task)
                    }
                    R.id.normal_priority -> {
                        val task: Task? = item as? Task
                        task?.priorityLevel = PriorityType.Normal
                        activitiesViewModel.saveTask(task)
                    }
                }
            }
        }
    }

    /**
     * Picks the target screen from the numeric type. Values of 100 or more, except 101, open the
     * generic examples screen with type 0 and goal type 0. Everything else, 101 included, opens
     * the habit example screen with the type passed on as taskTypeObjectID. For example, 150 goes
     * to examples, while 101 and 7 go to habit examples. Both paths set ADD_ROUTINE first.
     */
    private fun addRoutineWithCategory( type:Long, ) {
        when {
            type >= 100 && type != 101L -> {
                activityDetailsViewModel.setState(ActivityDetailState.ADD_ROUTINE)
                navigateToFragment(
                    R.id.navigation_activities,
                    R.id.action_activitiesFragment_to_examplesFragment,
                    bundleOf(
                        "type" to 0,
                        "goalTypeId" to 0L
                    )
                )

            }
            else -> {
                activityDetailsViewModel.setState(ActivityDetailState.ADD_ROUTINE)
                navigateToFragment(
                    R.id.navigation_activities,
                    R.id.action_activitiesFragment_to_habit_example_fragment,
                    bundleOf("taskTypeObjectID" to type)
                )
            }
        }
    }

    /**
     * Opens the journal for this task, passing its objectId and name.
     */
    private fun openJournalFragment(
        task: Task,
    ) {
        navigateToFragment(
            R.id.navigation_activities,
            R.id.action_activitiesFragment_to_navigation_journal,
            bundleOf(
                "object_id" to task.objectId,
                "object_name" to task.name,
            )
        )
    }

    /**
     * Loads ActivityDetailsViewModel with the image bitmap (null when the task has none) and a
     * renumbered copy of the sub-tasks. It then opens the details screen with the task returned by
     * duplicateTask. Sub-tasks keep their names and times but are numbered from 1 in list order,
     * so three sub-tasks get 1, 2 and 3 as the second constructor argument. With no sub-tasks, the
     * duplicate list is not set at all.
     */
    private fun duplicateTasks(
        task: Task,
    ) {
        activityDetailsViewModel.setBitmap(task.imageFile?.toBitmap())
        task.let {
            if (it.subTasksList.isNotEmpty()) {
                val list = mutableListOf<SubTasks>()
                for (i in 0 until it.subTasksList.size) {
                    list.add(
                        SubTasks(
                            task.subTasksList[i].name,
                            i + 1
                        ).also { it.time = task.subTasksList[i].time })
                }
                activityDetailsViewModel.setDuplicateTaskSubTaskList(list)
            }
        }

        activitiesViewModel.navigate(
            R.id.action_activitiesFragment_to_activityDetailsFragment,
            duplicateTask(task)
        )
    }

    /**
     * Does nothing for values that are not tasks. Otherwise it stores the task in the
     * activity-scoped details model before navigating, so the sub-task screen is opened after the
     * task is in place.
     */
    private fun addSubTaskClick(it: Any?) {
        val task: Task? = it as? Task
        task?.let {
            activityDetailsViewModel.setTask(task)
            navigateToFragment(
                R.id.navigation_activities,
                R.id.action_activitiesFragment_to_subTaskDetailFragment
            )
        }
    }

    /**
     * Same shape as addSubTaskClick, but navigates to the sub-routine detail screen.
     */
    private fun addSubRoutineClick(it: Any?) {
        val task: Task? = it as? Task
        task?.let {
            activityDetailsViewModel.setTask(task)
            navigateToFragment(
                R.id.navigation_activities,
                R.id.action_activitiesFragment_to_subRoutineDetailFragment
            )
        }
    }

    private fun openSharePage(any: Any?) {
        // Uses the current account's plan, falling back to the account manager's authorized plan
        // when there is no current account or its plan is null.
        val plan = Account.currentAccount()?.plan ?: DAL.getInstance().accountManager.authorizedPlan
        // Any plan other than Premium shows the upgrade dialog instead of sharing.
        if (plan != Account.Plan.Premium) {
            val appName = ApplicationUtil.getString().appNamePremium()

            val str =
                getString(R.string.to_share_a_activity_please_upgrade_to_appName, appName)
            openDialog(
                appName,
                str
            )
        } else {

            // A Premium user who shares an item that is not a Task gets no reaction.
            if (any is Task) {
                val taskId = any.objectId
                navController?.navigate(
                    R.id.share_fragment,
                    bundleOf(
                        "objectId" to taskId,
                        "objectType" to "task",
                        "objectName" to any.name
                    )
                )
            }
        }
    }

    /**
     * One bundle feeds both the subscription_impression event reported through the Singular SDK
     * and the upgrade navigation run by the OK button, so both carry the dialog message as
     * triggered_by. The dialog has no negative button.
     */
    private fun openDialog(title: String, message: String) {
        val bundle = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenEventName
        )

        val j = JSONObject()
        j.put("layout", "Upgrade Account Popup")
        j.put("triggered_by", bundle.getString("triggered_by"))
        j.put("previous_screen", bundle.getString("previous_screen"))
        Singular.eventJSON("subscription_impression", j)
        val builder =
            AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        builder
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { dialog, id ->
                openUpgradeAccountPage(
                    R.id.navigation_activities,
                    R.id.action_activitiesFragment_to_accountStatusFragment,
                    R.id.action_activitiesFragment_to_accountStatusNewFragment,
                    bundle
                )
            }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }


    /**
     * Items that are not tasks are ignored. A completed task goes back to Not Started, and its
     * completedDate is left as it was. Any other status becomes Completed: the completion sound
     * plays and completedDate is set to today with the time stripped. Both branches end by saving
     * the task.
     */
    private fun completeSwitch(any: Any?) {
        val task = any as? Task ?: return
        if (task.status == "Completed")
            task.status = "Not Started"
        else {
            activitiesViewModel.playAudioComplete(requireContext())
            task.status = "Completed"
            task.completedDate = Date().removeTime()

            // The banner timer starts only when the saved motivation preference is on and the
            // congratulation model accepts this task.
            if (PrefManager.saveMotivation && congratulationViewModel.showMotivationBanner(task)) {
                // Delay in milliseconds before the motivation banner is shown
                val millis = AtomicReference<Long?>(3000L)
                // The timer gets the delay in an AtomicReference together with this fragment.
                CongratulationDismissTimer(millis, this).start()
            }
        }
        activitiesViewModel.saveTask(task)
    }

    /**
     * Opens tracking history, keyed by the task's objectId.
     */
    private fun openTrackHabit(it: Task) {
        navigateToFragment(
            R.id.navigation_activities,
            R.id.action_activitiesFragment_to_trackingHistoryFragment,
            bundleOf("habit_task_object_id" to it.objectId)
        )
    }


    /**
     * Called from the adapter when a sub-task changes state. The sub-task is saved straight
     * through SubTaskViewModel.
     */
    override fun changeSubTaskStateListener(subTasks: SubTasks) {
        subTaskViewModel.saveSateSubTask(subTasks)
    }

    /**
     * Null tasks are ignored, and otherwise the flow is the same as the context menu's add
     * sub-task path.
     */
    override fun setOnSubTaskItemClickListener(task: Task?) {
        task?.let { addSubTaskClick(it) }
    }

    /**
     * Null tasks are ignored, and otherwise the flow is the same as the sub-routine path used for
     * daily routines.
     */
    override fun setOnSubRoutineItemClickListener(task: Task?) {
        task?.let { addSubRoutineClick(it) }
    }

    /**
     * Renders the share content through a second RecyclerView, tempRv, which borrows the live
     * adapter. ShareListLayoutListener receives the callback once layout passes run.
     * socialShareContentReady must follow to detach the adapter again.
     */
    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        binding.shareRecyclerView.tempRv.adapter = binding.rvActivities.adapter
        binding.shareRecyclerView.tempRv.viewTreeObserver.addOnGlobalLayoutListener(
            ShareListLayoutListener(
                callback,
                this
            )
        )
    }

    override fun socialShareContentReady() {
        // Detaches the borrowed adapter so only rvActivities keeps using it.
        binding.shareRecyclerView.tempRv.adapter = null
    }

    /**
     * The subject follows the same isRecurring flag that picked the list.
     */
    override fun socialShareMessageSubject(): String {
        return if (!isRecurring)
            getString(R.string.my_latest_action_plan)
        else
            getString(R.string.my_reccuring_activities)
    }

    /**
     * Joins the text of every item across all sections, in the map's iteration order, with a blank
     * line between items. That blank line is two newlines for plain text or two br tags for HTML.
     * Two items whose texts are A and B give A, two newlines, then B in plain text. An unset
     * LiveData or an empty list gives an empty string.
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        val lineSeparator = if (isHTML) "<br>" else "\n"
        val separator = "$lineSeparator$lineSeparator"
        var result = ""

        if (!isRecurring) {
            val list = activitiesViewModel.todoDataSetLiveData.value
                ?.flatMap { it.value } as? MutableList<Any>
            list?.forEach {
                result = "$result${if (result.isNotEmpty()) separator else ""}${
                    (textOfTask(it,
                        true,
                        isHTML
                    ))
                }"
            }
        } else {
            val list = activitiesViewModel.recurringDataSetLiveData.value
                ?.flatMap { it.value } as? MutableList<Any>
            list?.forEach {
                result = "$result${if (result.isNotEmpty()) separator else ""}${
                    (textOfTask(it,
                        true,
                        isHTML
                    ))
                }"
            }
        }
        return result
    }

    companion object {
        /**
         * Argument key read in onCreate and written only by newInstance below.
         */
        private const val ARG_IS_RECURRING = "isRecurring"

        /**
         * Creates the fragment with its flag stored in arguments, so the flag is restored with the
         * arguments when the fragment is recreated. Pass true to get the recurring list.
         */
        @JvmStatic
        fun newInstance(isRecurring: Boolean) =
            ActivitiesTabFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_RECURRING, isRecurring)
                }
            }
    }
}
