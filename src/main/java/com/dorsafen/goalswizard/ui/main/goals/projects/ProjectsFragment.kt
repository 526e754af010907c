/*
 * Shows project categories (GoalType) with their goals, and turns taps, swipes, context-menu picks
 * and options-menu items into navigation, model saves or dialogs. ProjectsViewModel feeds the list
 * through dataSetLiveData and the display options through displayOptionsLiveData. The adapter
 * callback, the swipe menu and the context-menu dialog all act on the same Goal and GoalType
 * objects, calling save() or delete() on them directly. Before navigating, a goal is handed to the
 * activity-scoped GoalDetailsViewModel, where the details screen can read it. The three dialog
 * fragments are created once per fragment instance and reused on every show.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentProjectsBinding
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.dialogs.ImageDialogFragment
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.goals.GoalsViewModel
import com.dorsafen.goalswizard.ui.main.goals.goaldetails.GoalDetailsViewModel
import com.dorsafen.goalswizard.viewmodels.CongratulationViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizardenums.GoalDetailState
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class ProjectsFragment : BaseFragment(false) {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentProjectsBinding? = null
    /**
     * Activity-scoped, so the goal and state set here are still there after navigating to another
     * screen in the same activity.
     */
    private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    /**
     * Fragment-scoped; it gets the activity's fragment manager in onCreate and is passed, with
     * this fragment, to the dismiss timer.
     */
    internal val congratulationViewModel: CongratulationViewModel by viewModels()
    private val projectsViewModel: ProjectsViewModel by viewModels()
    private val goalsViewModel: GoalsViewModel by viewModels()
    /**
     * Built with the fragment, so a listener attached in onViewCreated stays on the same instance
     * that each later show displays.
     */
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()
    private val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance()
    private val imageDialogFragment = ImageDialogFragment.newInstance()
    /**
     * Read when the fragment is constructed and never updated, so a goal added from an AddGoal row
     * starts on that construction date with the time removed, not on the tap date.
     */
    private var calendar: Calendar = Calendar.getInstance()

    private val binding get() = _binding!!

    override fun getScreenEventName(): String {
        return "Projects"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        congratulationViewModel.setFragmentManager(requireActivity().supportFragmentManager)
        // Called once per fragment instance, before onViewCreated starts observing this view
        // model's LiveData.
        projectsViewModel.initialize(this)
        contextMenuDialogFragment.setHeaderIconId(R.drawable.ic_goal_gray)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.projects)
        _binding = FragmentProjectsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProjectsAdapter()
        adapter.callback = object : ProjectsAdapter.Callback {

            // The type of any depends on viewType: GoalCategory gives a GoalType, Goal gives a
            // Goal and AddGoal gives the category id as a Long. Any other type throws
            // ClassCastException.
            override fun onClick(viewType: ProjectsAdapter.ViewType, any: Any) {
                when(viewType) {
                    ProjectsAdapter.ViewType.GoalCategory -> {
                        val goalType = any as GoalType
                        val bundle = bundleOf("objectId" to goalType.objectId)
                        navController?.navigate(R.id.projectFragment_to_addProjectFragment, bundle)
                    }
                    ProjectsAdapter.ViewType.Goal -> {
                        val goal = any as Goal
                        // The state is set before setGoal and navigation so the details screen
                        // opens this existing goal for editing.
                        goalDetailsViewModel.state = GoalDetailState.EDIT_GOAL
                        goalDetailsViewModel.setGoal(goal)
                        navController?.navigate(R.id.projectFragment_to_goalDetailsFragment)
                    }
                    ProjectsAdapter.ViewType.AddGoal -> {
                        val goalTypeId = any as Long
                        goalDetailsViewModel.state = GoalDetailState.SET_GOAL
                        // A blank goal of the tapped category with an empty name and empty status,
                        // opened in SET_GOAL state rather than EDIT_GOAL.
                        goalDetailsViewModel.setGoal(Goal(
                            typeId = goalTypeId,
                            name = "",
                            status = "",
                            startingDate = calendar.time.removeTime()
                        ))
                        navController?.navigate(R.id.projectFragment_to_goalDetailsFragment)
                    }
                }
            }

            override fun onDeleteClick(viewType: ProjectsAdapter.ViewType?, any: Any) {
                val goalType = any as GoalType
                goalType.delete()
            }

            override fun onCompleteClick(viewType: ProjectsAdapter.ViewType?, any: Any) {
                val goalType = any as GoalType
                // Flips the flag, so true becomes false and false becomes true, then persists it.
                goalType.isCompleted = !goalType.isCompleted
                goalType.save()
            }

            override fun onContextMenuClickListener(goal: Goal) {
                showGoalContextMenu(goal)
            }

            override fun iconClickListener(goal: Goal) {
                showImageDialog(goal)
            }
        }

        binding.projectsRv.adapter = adapter
        projectsViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the current list stays on screen rather than being
            // emptied.
            if (it == null) {
                return@observe
            }
            // Replaces the whole data set and redraws every row.
            adapter.dataSet.clear()
            adapter.dataSet.addAll(it)
            adapter.notifyDataSetChanged()
        }

        clickOnContextMenuItem()

        // The swipe menu is the ItemTouchHelper callback, so swiping a row drives its menu items.
        val projectsRvSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.projectsRv)
        ItemTouchHelper(projectsRvSwipeMenu).attachToRecyclerView(binding.projectsRv)

        projectsRvSwipeMenu.setOnClickListener { menuItem, position ->
            val obj = adapter.getObject(position)
            if (obj is Goal) {
                when (menuItem.itemId) {
                    // Both ids lead to the same toggle, because completeSwitch decides the
                    // direction from the goal's current status.
                    R.id.complete,
                    R.id.uncomplete -> {
                        completeSwitch(obj)
                    }
                    R.id.delete -> {
                        // Only the goal path redraws and reattaches the adapter after deleting;
                        // the GoalType path below only calls delete().
                        obj.delete()
                        adapter.notifyDataSetChanged()
                        binding.projectsRv.adapter = adapter
                    }
                }
            } else if (obj is GoalType) {
                when (menuItem.itemId) {
                    R.id.complete,
                    R.id.uncomplete -> {
                        obj.isCompleted = !obj.isCompleted
                        obj.save()
                    }
                    R.id.delete -> {
                        obj.delete()
                    }
                }
            }
        }

        // Picks in the display-options dialog go to the view model's menuManager, and updated
        // options return through displayOptionsLiveData into the dialog.
        displayOptionsDialogFragment.setOnClickListener {
            projectsViewModel.menuManager.itemClick(it)
        }
        projectsViewModel.displayOptionsLiveData.observe(viewLifecycleOwner) {
            displayOptionsDialogFragment.menuItemsLiveData.value = it
        }
    }

    private fun clickOnContextMenuItem() {
        // A non-Goal object returns before dismiss() is reached, so the dialog stays open in that
        // case.
        contextMenuDialogFragment.setOnClickListener { obj, item ->
            if (obj !is Goal) { return@setOnClickListener }
            when (item.itemId) {
                R.id.complete -> {
                    completeSwitch(obj)
                }
                R.id.track -> {
                    val bundle = bundleOf("goalObjectID" to obj.objectId)
                    navigateToFragment(R.id.projectFragment, R.id.projectFragment_to_goalResultFragment, bundle)
                }
                R.id.edit -> {
                    goalDetailsViewModel.state = GoalDetailState.EDIT_GOAL
                    goalDetailsViewModel.setGoal(obj)
                    navigateToFragment(R.id.projectFragment, R.id.projectFragment_to_goalDetailsFragment)
                }
                R.id.pause -> {
                    // Pausing or reactivating goes through goalsViewModel; showGoalContextMenu
                    // labels this item from the goal's status.
                    goalsViewModel.holdSwitch(obj)
                }
                R.id.share -> {
                    // Uses the current account's plan, or the account manager's authorized plan
                    // when there is no account or its plan is null. Any plan other than Premium
                    // gets the upgrade dialog instead of sharing.
                    val plan = Account.currentAccount()?.plan
                        ?: DAL.getInstance().accountManager.authorizedPlan
                    if (plan != Account.Plan.Premium) {
                        val params = ApplicationUtil.getString()
                        val premiumName = params.appNamePremium
                        val dialogBody = getString(
                            R.string.to_share_a_goal_please_upgrade_to,
                            premiumName
                        )
                        openDialog(premiumName, dialogBody)
                    } else {
                        val bundle = bundleOf(
                            "objectId" to obj.objectId,
                            "objectType" to "goal",
                            "objectName" to obj.name
                        )
                        navigateToFragment(R.id.projectFragment, R.id.projectFragment_to_shareFragment, bundle)
                    }
                }
            }
            // Runs after every Goal pick, including item ids that match no branch.
            contextMenuDialogFragment.dismiss()
        }
    }

    private fun completeSwitch(goal: Goal) {
        // Toggles only between "Completed" and "". For example, an "On Hold" goal becomes
        // "Completed", and un-completing it sets "" rather than restoring "On Hold".
        if (goal.status == "Completed") {
            goal.status = ""
            goal.completedDate = null
        } else {
            goal.status = "Completed"
            goal.completedDate = Date().removeTime()
            // The check short-circuits: with saveMotivation off, showMotivationBanner is never
            // called.
            if (PrefManager.saveMotivation && congratulationViewModel.showMotivationBanner(goal)) {
                // delay in milliseconds, shared with the background thread
                val completingTime = AtomicReference<Long?>(3000L)
                // The timer gets the shared reference and this fragment, and is started before
                // goal.save() below runs.
                CongratulationDismissTimer(completingTime, this@ProjectsFragment).start()
            }
        }
        // Runs in both branches, so the new status and completedDate are always persisted.
        goal.save()
    }

    private fun showGoalContextMenu(goal: Goal) {
        // Title and object are set first so the click listener later receives this goal as obj.
        contextMenuDialogFragment.setHeaderTitle(goal.name)
        contextMenuDialogFragment.setObjectInstance(goal)
        contextMenuDialogFragment.inflateMenu(
            R.menu.context_menu_project_goal,
            requireContext()
        )

        // Collaborators do not get the share item.
        if (goal.isCollaborator) {
            contextMenuDialogFragment.hideMenuItemById(R.id.share)
        }

        // The when below sets the complete item again for "Completed" and "". Only other statuses,
        // such as "On Hold", rely on this if alone for that item.
        if (goal.status != "Completed") {
            contextMenuDialogFragment.setItemText(
                R.id.complete,
                getString(R.string.complete_goal)
            )
            contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_complete)
        } else {
            contextMenuDialogFragment.setItemText(
                R.id.complete,
                getString(R.string.uncomplete)
            )
            contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_uncomplete)
        }

        // For "Completed" the pause item keeps its text and icon from the inflated menu.
        when (goal.status) {
            "Completed" -> {
                contextMenuDialogFragment.setItemText(
                    R.id.complete,
                    getString(R.string.uncomplete)
                )
                contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_uncomplete)

            }
            "On Hold" -> {
                contextMenuDialogFragment.setItemText(
                    R.id.pause,
                    getString(R.string.reactivate_goal)
                )
                contextMenuDialogFragment.setItemIcon(R.id.pause, R.drawable.ic_am_reactivate)
            }
            "" -> {
                contextMenuDialogFragment.setItemText(
                    R.id.complete,
                    getString(R.string.complete_goal)
                )
                contextMenuDialogFragment.setItemIcon(R.id.complete, R.drawable.ic_am_complete)

                contextMenuDialogFragment.setItemText(
                    R.id.pause,
                    getString(R.string.pause_goal)
                )
                contextMenuDialogFragment.setItemIcon(R.id.pause, R.drawable.ic_am_pause)
            }
        }

        val fragmentManager = requireActivity().supportFragmentManager
        // Shown on the activity's fragment manager under a fixed tag.
        contextMenuDialogFragment.show(fragmentManager, "ContextMenuDialogFragment")
    }

    private fun showImageDialog(goal: Goal) {
        // Uses the goal's existing image file, or a new File linked to the goal's objectId with
        // model type "goal".
        imageDialogFragment.fileLiveData.value = goal.imageFile ?: File(modelId = goal.objectId, modelType = "goal")
        val fragmentManager = requireActivity().supportFragmentManager
        imageDialogFragment.show(fragmentManager, "ImageDialogFragment")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.projects, menu)
    }

    /**
     * Always returns true, so even unmatched items are reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> navController?.popBackStack()
            R.id.plus -> {
                navigateToFragment(R.id.projectFragment, R.id.projectFragment_to_addProjectFragment)
            }
            R.id.display_options -> {
                val fragmentManager = requireActivity().supportFragmentManager
                displayOptionsDialogFragment.show(fragmentManager, "DisplayOptionsDialogFragment")
            }
        }
        return true
    }

    private fun openDialog(appName: String, message: String) {
        val screenName = getScreenEventName()
        // One bundle carries the message and screen name both into the analytics event and on to
        // the upgrade page.
        val args = bundleOf(
            "triggered_by" to message,
            "previous_screen" to screenName
        )
        val eventArgs = JSONObject()
        eventArgs.put("layout", "Upgrade Account Popup")
        eventArgs.put("triggered_by", args.getString("triggered_by"))
        eventArgs.put("previous_screen", args.getString("previous_screen"))
        // Logs a "subscription_impression" event with the popup layout name before the dialog is
        // shown.
        Singular.eventJSON("subscription_impression", eventArgs)
        AlertDialog.Builder(
            ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom)
        )
            .setTitle(appName)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                openUpgradeAccountPage(
                    R.id.projectFragment,
                    R.id.projectFragment_to_accountStatusFragment,
                    R.id.projectFragment_to_accountStatusNewFragment,
                    args
                )
            }
            .create()
            .show()

    }
}
