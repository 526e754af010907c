/*
 * Shows the user's recurring activities in a sectioned list and turns taps, swipes, context-menu
 * picks and dialog clicks into writes on shared view models, which other screens observe to open
 * details, share, journal or tracking pages. onViewCreated does all the wiring: it asks for the
 * recurring data set, binds the adapter to recurringDataSetLiveData, and connects three
 * display-options dialogs, a context menu and a swipe menu to ActivitiesViewModel's menu managers.
 * The binding exists only between onCreateView and onDestroyView, so code that touches `binding`
 * must run in that window. The fragment also feeds the share/print flow, building text from the
 * current data set and lending its list adapter to a hidden RecyclerView.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentOtherRoutinesBinding
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.services.OnSubroutineItemClickListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.init
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivitiesViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.activities.ToDoViewModel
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
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class OtherRoutinesFragment : BaseFragment(false), OnItemClickListener, SocialShareInterface,
    OnSubroutineItemClickListener {
    /**
     * Holds the binding only while the view exists; `binding` throws if read before onCreateView
     * or after onDestroyView.
     */
    private var _binding: FragmentOtherRoutinesBinding? = null
    internal val binding get() = _binding!!

    /**
     * Activity-scoped view models are shared with the host activity and sibling fragments, so
     * values set here (openActivityDetailsFragment, shareTask, subTask and others) are seen
     * outside this fragment.
     */
    private val activityDetailsViewModel by activityViewModels<ActivityDetailsViewModel>()
    internal val activitiesViewModel by activityViewModels<ActivitiesViewModel>()
    private val subTaskViewModel by activityViewModels<SubTaskViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val habitsViewModel by activityViewModels<HabitsViewModel>()

    /**
     * These two are scoped to this fragment and are recreated with it.
     */
    private val todoViewModel by viewModels<ToDoViewModel>()
    internal val congratulationViewModel by viewModels<CongratulationViewModel>()
    /**
     * Each dialog is created once per fragment instance and reused across show and dismiss; its
     * listeners are set in onViewCreated.
     */
    private val cardOptionsDisplayOptionsRecurringDialogFragment =
        DisplayOptionsDialogFragment()
    private val recurringDisplayOptionsDialogFragment =
        DisplayOptionsDialogFragment()
    private val tagsRecurringDisplayOptionsDialogFragment =
        DisplayOptionsDialogFragment()
    private val contextMenuDialogFragment = ContextMenuDialogFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's fragment manager is handed over in onCreate, before completeSwitch can
        // call showMotivationBanner.
        congratulationViewModel.fragmentManager = requireActivity().supportFragmentManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtherRoutinesBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the data set is requested and the empty-state observer is registered
        // before the adapter's observer below; both observers then see every data-set change.
        recurringSection()

        binding.tapToAddRecurringTv.setOnClickListener {
            // Only raises a flag on the shared view model; whatever observes addRecurring performs
            // the add.
            activitiesViewModel.addRecurring.value = true
        }


        binding.searchView.init()
        // Both submit and each text change post the query, so filtering follows typing; returning
        // false keeps SearchView's default handling, and a null text is posted as is.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                activitiesViewModel.searchKeyWordLiveData.postValue(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                activitiesViewModel.searchKeyWordLiveData.postValue(newText)
                return false
            }
        })

        recurringDisplayOptionsDialogFragment.setOnClickListener {
            // Menu item ids arrive as Long, so the R.id constants are converted with toLong() to
            // compare; any id not matched here goes to menuManagerRecurring.
            when (it.id) {
                R.id.display_options_activities_button_card_view_options.toLong() -> {
                    // Each branch dismisses this dialog before opening the next one, so only one
                    // sheet is on screen.
                    recurringDisplayOptionsDialogFragment.dismiss()
                    cardOptionsDisplayOptionsRecurringDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
                R.id.display_options_activities_button_filter__by_tag.toLong() -> {
                    recurringDisplayOptionsDialogFragment.dismiss()
                    tagsRecurringDisplayOptionsDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        null
                    )
                }
                R.id.display_options_activities_button_send_print.toLong() -> {
                    recurringDisplayOptionsDialogFragment.dismiss()
                    openPrintDialog(this)
                }
                R.id.display_options_activities_button_mini_guide.toLong() -> {
                    recurringDisplayOptionsDialogFragment.dismiss()
                    activitiesViewModel.openMiniGuideFragment.value = true
                }
                else -> {
                    activitiesViewModel.menuManagerRecurring.itemClick(it)
                }
            }

        }
        // Menu contents come from the view model; writing them into the dialog's menuItemsLiveData
        // keeps the items current even while the dialog is open.
        activitiesViewModel.recurringDisplayOptionsLiveData.observe(viewLifecycleOwner) {
            recurringDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        cardOptionsDisplayOptionsRecurringDialogFragment.setHeaderTitle(getString(R.string.card_view_options))
        cardOptionsDisplayOptionsRecurringDialogFragment.setOnClickListener { menuItem ->
            activitiesViewModel.menuCardOptionsRecurringManager.itemClick(menuItem)
        }
        activitiesViewModel.cardOptionsRecurringLiveData.observe(viewLifecycleOwner) {
            cardOptionsDisplayOptionsRecurringDialogFragment.menuItemsLiveData.value = it
        }


        // The tag dialog gets a bottom view whose click clears every recurring tag filter at once,
        // while single tags go through menuRecurringTagsManager.
        tagsRecurringDisplayOptionsDialogFragment.showBottomView()
        tagsRecurringDisplayOptionsDialogFragment.setOnClickListener { menuItem ->
            activitiesViewModel.menuRecurringTagsManager.itemClick(menuItem)
        }
        tagsRecurringDisplayOptionsDialogFragment.setBottomViewOnClickListener {
            activitiesViewModel.clearRecurringTagAllFilters()
        }


        activitiesViewModel.filterByTagRecurringLiveData.observe(viewLifecycleOwner) {
            tagsRecurringDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }


        // Only Task objects are forwarded to shareTask; any other IShareObject passed to edit is
        // ignored.
        val listener = object : ShareItemDialog.ShareItemClickListener {
            override fun edit(any: IShareObject) {
                when (any) {
                    is Task -> {
                        habitsViewModel.shareTask.value = any
                    }
                }
            }
        }

        // The target click ignores the occurrence and just selects the task for the
        // tracking-history page; startActivityClickListener is empty, so that callback does
        // nothing here.
        val listener1 = object : TargetStartActivityClickListener {
            override fun targetClickListener(task: Task, taskOccurrence: TaskOccurrence?) {
                habitsViewModel.tracingHistoryPageSelectedTask.value = task
            }

            override fun startActivityClickListener(any: Any) {

            }

        }

        val adapter = TaskAdapter(true, false, listener, listener1)
        // ItemMoveCallback is built over the same adapter, so drag moves act on the adapter that
        // is attached to the list next.
        val ith = ItemTouchHelper(ItemMoveCallback(adapter))
        ith.attachToRecyclerView(binding.rvOtherRoutines)
        binding.rvOtherRoutines.adapter = adapter
        adapter.setListener(this)
        adapter.setSubroutineListener(this)

        // Each emission replaces the adapter's whole data set with the map of lists.
        activitiesViewModel.recurringDataSetLiveData.observe(viewLifecycleOwner) { hashMap ->
            adapter.setDataSet(hashMap!! as Map<Any?, List<Any?>>)
        }


        adapter.setOnCheckboxClickListener { completeSwitch(it) }
        // After a reorder the adapter reports its map, which is passed to
        // setActivityOrderIndexData to store the new order.
        adapter.dataPosChangedListener {
            activitiesViewModel.setActivityOrderIndexData(it as Map<*, List<Any>>, true)
        }

        // The context menu is filled for the clicked item, with red as the colour argument, before
        // the dialog is shown under the tag "ContextMenuDialogFragment".
        adapter.setOnContextMenuClickListener {
            todoViewModel.prepareContextMenu(
                it,
                contextMenuDialogFragment,
                ContextCompat.getColor(requireContext(), R.color.red)
            )
            contextMenuDialogFragment.show(
                requireActivity().supportFragmentManager,
                "ContextMenuDialogFragment"
            )
        }

        adapter.setOnFooterClickListener {
            habitsViewModel.statusFragment.value = true
        }

        // The section plus posts the section's `value`, while the category plus below posts the
        // whole object it receives.
        adapter.setOnSectionPlusClickListener {
            habitsViewModel.addRoutine.value = it.value
        }
        adapter.setOnSectionPlusCategoryClickListener {
            habitsViewModel.addRoutineWithCategory.value = it
        }

        adapter.setTaskNameClickListener {
            // Names of non-Task items and read-only tasks are ignored, so only editable tasks open
            // the details screen.
            val task = it as? Task ?: return@setTaskNameClickListener
            if (task.isReadOnly) {
                return@setTaskNameClickListener
            }
            activitiesViewModel.openActivityDetailsFragment.value = task
        }


        // The add-sub-task, duplicate, journal and history branches cast with `as Task`, so they
        // expect the item to be a Task; share checks with `is` instead. The dismiss after the
        // `when` closes the menu for every choice, matched or not.
        contextMenuDialogFragment.setOnClickListener { any, menuItem ->
            when (menuItem.itemId) {
                R.id.hold_recurring -> {
                    todoViewModel.holdSwitch(any)
                }
                R.id.add_sub_task_recurring -> {
                    // Daily routines get a sub-routine and other tasks a sub-task, through the
                    // same helpers the adapter's subroutine callbacks use.
                    if ((any as Task).isDailyRoutine) {
                        addSubRoutineClick(any)
                    } else {
                        addSubTaskClick(any)
                    }
                }
                R.id.share_recurring -> {
                    if (any is Task) {
                        habitsViewModel.shareTask.value = any
                    }
                }
                R.id.edit_recurring -> {
                    activitiesViewModel.openActivityDetailsFragment.value = any
                }
                R.id.delete_recurring -> {
                    todoViewModel.delete(any)
                }
                R.id.duplicate_recurring -> {
                    duplicateTasks(any as Task)
                }
                R.id.add_view_journal -> {
                    habitsViewModel.addDiary.value = any as Task
                }
                R.id.view_tracking_history -> {
                    habitsViewModel.tracingHistoryPageSelectedTask.value = any as Task
                }

            }
            contextMenuDialogFragment.dismiss()
        }

        // The swipe menu is a second ItemTouchHelper on the same RecyclerView, next to the drag
        // helper above.
        val swipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.rvOtherRoutines)
        ItemTouchHelper(swipeMenu).attachToRecyclerView(binding.rvOtherRoutines)
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Of the touch events forwarded by MainViewModel, only ACTION_DOWN reaches the
                // swipe menu; null and other actions are dropped.
                if (it.action == MotionEvent.ACTION_DOWN) {
                    swipeMenu.onActionDown(it)
                }
            }
        }
        swipeMenu.setOnClickListener { menuItem, pos ->
            val item = adapter.getObject(pos) ?: return@setOnClickListener
            when (menuItem.itemId) {
                // The priority branches pass the item through without a type check, unlike the
                // delete branches, which need a Task.
                R.id.normal_priority -> {
                    activitiesViewModel.changePriority(item, PriorityType.Normal)
                }
                R.id.high_priority -> {
                    activitiesViewModel.changePriority(item, PriorityType.High)
                }
                R.id.highest_priority -> {
                    activitiesViewModel.changePriority(item, PriorityType.Highest)
                }
                R.id.delete, R.id.delete_todo -> {
                    val task = item as? Task ?: return@setOnClickListener
                    // Delete asks for confirmation first; the dialog label is "routine" for
                    // recurring tasks and "activity" otherwise.
                    StandardDialogsUtils
                        .deleteMoveItem(
                            requireContext(),
                            if (task.isRecurring) getString(R.string.routine) else getString(R.string.activity),
                            RoutineDeleteDialogListener(task, this, adapter)
                        )
                }
                R.id.delete_recurring -> {
                    // This id deletes at once without confirmation; a non-Task item is passed as
                    // null.
                    activitiesViewModel.deleteTask(item as? Task)
                }
            }
        }

        // The flag acts as a one-shot event: after the dialog is shown it is reset to null, and
        // the null check skips that reset emission, so the dialog does not reopen when the
        // observer sees the value again.
        activitiesViewModel.showRecurringDisplayOptionsDialogFragment.observe(viewLifecycleOwner) {
            if (it != null) {
                recurringDisplayOptionsDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    null
                )
                activitiesViewModel.showRecurringDisplayOptionsDialogFragment.value = null
            }
        }


    }


    /**
     * The empty-state text shows only when the map has no entries; a map with one key whose list
     * is empty counts as non-empty and hides it.
     */
    private fun recurringSection() {
        activitiesViewModel.initRecurringDataSet()
        binding.tapToAddRecurringTv.text = getString(R.string.tap_add_recurring_activity)
        activitiesViewModel.recurringDataSetLiveData.observe(viewLifecycleOwner) {
            binding.tapToAddRecurringTv.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The bitmap and sub-task copies are stored on activityDetailsViewModel before the duplicate
     * is posted, so the details screen opened by that post can read them.
     */
    private fun duplicateTasks(task: Task) {
        activityDetailsViewModel.bitmap = task.imageFile?.toBitmap()
        task.subTasksList?.let { list ->
            if (list.isNotEmpty()) {
                // Copies keep only name and time and are renumbered from 1, so three sub-tasks get
                // order indexes 1, 2 and 3. With a null or empty list, duplicateTaskSubTaskList is
                // left as it was.
                val subTasks = ArrayList<SubTasks>()
                for (i in 0 until task.subTasksList.size) {
                    subTasks.add(
                        SubTasks(
                            name = task.subTasksList[i].name,
                            orderIndex = i + 1
                        ).apply {
                            time = task.subTasksList[i].time
                        }
                    )
                }
                activityDetailsViewModel.duplicateTaskSubTaskList = subTasks
            }
        }

        activitiesViewModel.openActivityDetailsFragment.value = duplicateTask(task)
    }


    /**
     * Both helpers ignore anything that is not a Task.
     */
    private fun addSubTaskClick(`object`: Any?) {
        val task = `object` as? Task ?: return
        habitsViewModel.subTask.value = task
    }

    private fun addSubRoutineClick(`object`: Any?) {
        val task = `object` as? Task ?: return
        habitsViewModel.subRoutine.value = task
    }

    /**
     * Toggles completion: "Completed" goes back to "Not Started" with completedDate left as it is;
     * any other status becomes "Completed" with today's date without time, plays the completion
     * sound and may show the motivation banner.
     */
    private fun completeSwitch(`object`: Any?) {
        val task = `object` as? Task ?: return
        if (task.status == "Completed") {
            task.status = "Not Started"
        } else {
            activitiesViewModel.playAudioComplete(requireContext())
            task.status = "Completed"
            task.completedDate = Date().removeTime()
            if (PrefManager.saveMotivation) {
                if (congratulationViewModel.showMotivationBanner(task)) {
                    // MotivationBannerDismissTimer receives a 3000 ms delay; it is only started when
                    // motivation is enabled in preferences and the view model reports a banner for
                    // this task.
                    val delay = kotlin.jvm.internal.Ref.LongRef().apply { element = 3000L }
                    MotivationBannerDismissTimer(delay, this).start()
                }


            }
        }
        // Runs on both paths, so un-completing is saved too.
        activitiesViewModel.saveTask(task)
    }


    /**
     * Sub-task checkbox changes from the adapter are saved straight through SubTaskViewModel.
     */
    override fun changeSubTaskStateListener(subTasks: SubTasks) {
        subTaskViewModel.saveSateSubTask(subTasks)
    }

    override fun setOnSubTaskItemClickListener(task: Task?) {
        task?.let { addSubTaskClick(it) }
    }

    override fun setOnSubRoutineItemClickListener(task: Task?) {
        task?.let { addSubRoutineClick(it) }
    }

    override fun socialShareMessageSubject(): String {
        return getString(
            R.string.my_reccuring_activities
        )
    }

    /**
     * Flattens every section's list in map order and joins the task texts with a blank line, or
     * two <br> tags in HTML; two tasks A and B give "A\n\nB", and a null or empty map gives "".
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        val hashMap = activitiesViewModel.recurringDataSetLiveData.value
        var str = ""
        val list = hashMap?.flatMap { it.value }
        list?.forEach {
            if (str.isNotEmpty()) {
                str += if (isHTML) "<br><br>" else "\n\n"
            }
            str += Task.textOfTask(it, true, isHTML)
        }
        return str
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // The hidden share RecyclerView reuses the on-screen adapter so it draws the same rows;
        // the global layout listener gets the callback once that list has been laid out.
        binding.shareRecyclerView.tempRv.adapter = binding.rvOtherRoutines.adapter
        binding.shareRecyclerView.tempRv.viewTreeObserver.addOnGlobalLayoutListener(
            RoutinesShareLayoutListener(
                callback,
                this
            )
        )
    }

    override fun socialShareContentReady() {
        // Detaching the adapter here ends its use by the hidden share list.
        binding.shareRecyclerView.tempRv.adapter = null
    }
}
