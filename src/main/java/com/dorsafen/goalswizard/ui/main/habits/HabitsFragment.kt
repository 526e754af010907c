/*
 * Shows the user's habits in a list and turns list gestures, menus and search input into changes
 * on a shared HabitsViewModel. Data flows one way: the fragment observes dataSetLiveData, copies
 * each emitted list into habitsDataSource and redraws the adapter, which reads that same list.
 * Swipe menus, the context menu, display options and search write back by setting ViewModel
 * LiveData values or calling saveTask, deleteTask and duplicateHabit. The view binding exists only
 * between onCreateView and onDestroyView. Sharing attaches the live adapter to a temporary
 * RecyclerView in socialShareView and detaches it in socialShareContentReady.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentHabitsBinding
import com.dorsafen.goalswizard.dialogs.ContextMenuDialogFragment
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.dialogs.standarddialog.StandardDialogsUtils
import com.dorsafen.goalswizard.services.OnItemClickListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.init
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.TargetClickListener
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.ShareItemDialog
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.wizard.IShareObject
import com.dorsafen.goalswizard.wizard.database.models.PriorityType
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

class HabitsFragment : BaseFragment(false),
    SocialShareInterface,
    OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy once its view is destroyed.
     */
    private var _binding: FragmentHabitsBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so every use
     * belongs inside the view lifecycle.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and survives this fragment's view being recreated.
     */
    internal val habitsViewModel: HabitsViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The adapter holds this exact list, so it is cleared and refilled in place rather than
     * replaced; swipe-menu positions index straight into it.
     */
    private val habitsDataSource: MutableList<Task> = ArrayList()

    /**
     * Each dialog is created once per fragment instance and reused; its click listener and items
     * are attached in onViewCreated.
     */
    private val cardOptionsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()

    private val habitsDisplayOptionsDialogFragment = DisplayOptionsDialogFragment()

    private val contextMenuDialogFragment =
        ContextMenuDialogFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header icon is set once here, before any call to habitsContextMenu shows the dialog.
        contextMenuDialogFragment.setHeaderIconId(R.drawable.ic_activity_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHabitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up the habits list, its click, drag and swipe listeners, the display
     * option dialogs and the observers of [HabitsViewModel].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here and removed again in onDestroyView, so it pairs with the view lifetime.
        CoachMarkController.addPage(requireActivity(), Page.PageNames.HabitsFragment)

        val habitsAdapter = HabitsAdapter(
            habitsDataSource,
            object : ShareItemDialog.ShareItemClickListener {
                override fun edit(any: IShareObject) {
                    // Only Task objects are forwarded to shareTask; any other IShareObject is
                    // ignored.
                    if (any is Task) {
                        habitsViewModel.shareTask.value = any
                    }
                }
            },
            object : TargetClickListener {
                override fun onTargetClick(task: Task) {
                    habitsViewModel.tracingHistoryPageSelectedTask.value = task
                }
            }
        )
        habitsAdapter.setSubTaskListener(this)

        // The drag helper reorders rows in the adapter; the new order reaches the ViewModel
        // through dataPosChangedListener below.
        val callback = ItemMoveCallback(habitsAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.habitsRv)

        habitsAdapter.dataPosChangedListener { obj ->
            habitsViewModel.setActivityOrderIndexData(obj)
        }

        habitsAdapter.setOnContextMenuClickListener { task ->
            // Handle item context menu click
            habitsContextMenu(task)
        }
        binding.habitSearchView.init()
        binding.habitSearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // postValue is used for both submit and each text change, so the ViewModel sees
                // every keystroke; returning false leaves SearchView's default handling in place.
                habitsViewModel.searchKeyWordLiveData.postValue(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                habitsViewModel.searchKeyWordLiveData.postValue(newText)
                return false
            }
        })
        // Drops focus from the search field so it is not focused when the page opens.
        binding.habitSearchView.clearFocus()

        // connect data to adapter
        binding.habitsRv.adapter = habitsAdapter

        // swipe
        val swipeHelper = RecyclerViewSwipeMenu(
            this.requireContext(),
            binding.habitsRv
        )

        // A second ItemTouchHelper on the same RecyclerView, separate from the drag helper above,
        // handles the swipe menus.
        ItemTouchHelper(swipeHelper).attachToRecyclerView(binding.habitsRv)

        mainViewModel.onTouchLiveData
            .observe(viewLifecycleOwner) { event ->
                event?.let {
                    // Only ACTION_DOWN events forwarded from the activity reach the swipe helper;
                    // other touch actions and null events are dropped.
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        swipeHelper.onActionDown(it)
                    }
                }
            }
        swipeHelper.setOnClickListener { menuItem, position ->

            if (position in 0 until habitsDataSource.size) {

                val tappedActivity = habitsDataSource[position]

                when (menuItem.itemId) {
                    // Both delete ids lead to the same confirmation dialog.
                    R.id.delete_todo,
                    R.id.delete -> {
                        StandardDialogsUtils.deleteMoveItem(
                            requireContext(),
                            getString(R.string.habits),
                            HabitDeleteDialogListener(tappedActivity, this, habitsAdapter)
                        )
                    }
                    R.id.highest_priority -> {
                        // The priority is changed on the Task object held in habitsDataSource
                        // itself, then persisted through saveTask.
                        tappedActivity.priorityLevel = PriorityType.Highest
                        habitsViewModel.saveTask(tappedActivity)
                    }
                    R.id.high_priority -> {
                        tappedActivity.priorityLevel = PriorityType.High
                        habitsViewModel.saveTask(tappedActivity)
                    }
                    R.id.normal_priority -> {
                        tappedActivity.priorityLevel = PriorityType.Normal
                        habitsViewModel.saveTask(tappedActivity)
                    }
                }
            }
        }

        habitsDisplayOptionsDialogFragment.setOnClickListener {
            // The clicked id arrives as a Long, so each R.id Int is widened before comparing; any
            // id not matched here is passed to menuManagerHabits.
            if (it.id == R.id.display_options_habits_button_card_view_options.toLong()) {
                habitsDisplayOptionsDialogFragment.dismiss()
                // show card view options
                cardOptionsDisplayOptionsDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    null
                )
            } else if (it.id == R.id.display_options_habits_button_send_print.toLong()) {
                habitsDisplayOptionsDialogFragment.dismiss()
                // The fragment passes itself, which is how the SocialShareInterface methods below
                // come to be called.
                openPrintDialog(this)
            } else if (it.id == R.id.display_options_habits_button_mini_guide.toLong()) {
                habitsDisplayOptionsDialogFragment.dismiss()
                habitsViewModel.openMiniGuideFragment.value = true
            } else {
                habitsViewModel.menuManagerHabits.itemClick(it)
            }
        }
        cardOptionsDisplayOptionsDialogFragment.setHeaderTitle(getString(R.string.card_view_options))
        cardOptionsDisplayOptionsDialogFragment.setOnClickListener {
            habitsViewModel.menuCardOptionsManager.itemClick(it)
        }

        // pass the card view option items from the ViewModel to the dialog
        habitsViewModel.cardOptionsLiveData.observe(viewLifecycleOwner) {
            cardOptionsDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        // pass the display option items from the ViewModel to the dialog
        habitsViewModel.habitDisplayOptionsLiveData.observe(viewLifecycleOwner) {
            habitsDisplayOptionsDialogFragment.menuItemsLiveData.value = it
        }

        // Update Activities Adapter data list
        habitsViewModel.dataSetLiveData.observe(viewLifecycleOwner) { it ->
            // if list is empty show a button for the user to add habits
            binding.tapToAddHabitTv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE

            // Refilling in place keeps the adapter's reference valid; notifyDataSetChanged then
            // redraws every row, and the new count is written back to the ViewModel.
            habitsDataSource.clear()
            habitsDataSource.addAll(it)
            habitsAdapter.notifyDataSetChanged()
            habitsViewModel.habitsDataSourceSize = habitsDataSource.size
        }

        // "Tap to add habits" requests adding a new habit
        binding.tapToAddHabitTv.setOnClickListener {
            // The current count is sent as the value, for example 0 when the empty-list prompt is
            // tapped.
            habitsViewModel.addHabit.value = habitsDataSource.size
        }

        habitsViewModel.showHabitsDisplayOptionsDialogFragment
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    habitsDisplayOptionsDialogFragment
                        .show(
                            requireActivity().supportFragmentManager,
                            "DisplayOptionsDialogFragment"
                        )
                    // Resetting to null makes this a one-shot event, so a later observer, such as
                    // after the view is recreated, does not show the dialog again.
                    habitsViewModel.showHabitsDisplayOptionsDialogFragment.value = null
                }
            }
    }

    override fun setOnSubTaskItemClickListener(task: Task?) {
        // A null task is ignored.
        task?.let {
            habitsViewModel.subTask.value = it
        }
    }

    private fun openWebPage() {
        // Opens WebActivity, passing a title and a URL from string resources as the "title" and
        // "url" extras.
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title", resources.getString(R.string.my_habits))
        intent.putExtra("url", resources.getString(R.string.learn_more_url_habit))
        startActivity(intent)
    }

    private fun habitsContextMenu(task: Task) {

        val backgroundColor =
            ContextCompat.getColor(requireContext(), R.color.red)
        // The ViewModel fills the dialog's items for this task, using the red color passed here.
        habitsViewModel.prepareContextMenu(task, contextMenuDialogFragment, backgroundColor)

        // show the dialog
        contextMenuDialogFragment.show(
            requireActivity().supportFragmentManager,
            "ContextMenuDialogFragment"
        )

        // The listener is replaced every time the menu opens, so it always acts on the current
        // dialog contents; when obj is not a Task, nothing runs and the dialog stays open.
        contextMenuDialogFragment.setOnClickListener { obj, item ->

            (obj as? Task)?.let { tapped ->

                when (item.itemId) {
                    R.id.add_sub_task_habit -> {
                        this.addSubTaskClick(tapped)
                    }
                    R.id.edit -> {
                        habitsViewModel.editTask.value = tapped
                    }
                    R.id.add_view_journal -> {
                        habitsViewModel.addDiary.value = tapped
                    }
                    R.id.view_tracking_history -> {
                        habitsViewModel.tracingHistoryPageSelectedTask.value = tapped
                    }
                    R.id.pause -> {
                        // Looks up the list's own copy by objectId. safeScheduleDate follows the
                        // task's current isOnHold value: today's date with the time removed when
                        // on hold, otherwise null.
                        val foundTask = habitsDataSource.find { it.objectId == tapped.objectId }
                        foundTask?.apply {
                            safeScheduleDate = if (isOnHold) {
                                removeTime(Date())
                            } else {
                                null
                            }
                        }
                        habitsViewModel.saveTask(foundTask)
                    }
                    R.id.share -> {
                        habitsViewModel.shareTask.value = tapped
                    }
                    R.id.duplicate_habit -> {
                        habitsViewModel.duplicateHabit(tapped)
                    }
                    // Deletion asks for confirmation first, through openDialog.
                    R.id.delete -> {
                        // prompt for delete
                        openDialog(tapped)
                    }
                }
                contextMenuDialogFragment.dismiss()
            }
        }
    }

    private fun addSubTaskClick(task: Task) {
        habitsViewModel.subTask.value = task
    }

    /**
     * On "yes", the task in habitsDataSource matching mTask's objectId is deleted, not the mTask
     * object itself; "no" only closes the dialog.
     */
    private fun openDialog(mTask: Task) {
        AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom
            )
        )
            .setTitle(getString(R.string.delete_caps_lock_on))
            .setMessage(R.string.habit_delete_desc)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                habitsViewModel.deleteTask(habitsDataSource.find { it.objectId == mTask.objectId })
            }
            .setNegativeButton(getString(R.string.no)) { _, _ ->
                // close dialog
            }.create().show()
    }

    override fun socialShareView(
        callback: SendPrintManager.ViewCallback
    ) {
        // Shares the live adapter with the hidden share RecyclerView, so it renders the same rows
        // without a second data copy.
        binding.shareRecyclerViewHabits.tempRv.adapter = binding.habitsRv.adapter

        // HabitsShareLayoutListener reports back through the callback once the temporary list has
        // been laid out.
        binding.shareRecyclerViewHabits.tempRv
            .viewTreeObserver
            .addOnGlobalLayoutListener(
                HabitsShareLayoutListener(callback, this)
            )
    }

    override fun socialShareContentReady() {
        // Detaching the adapter after the share content is captured leaves the main list as its
        // only user.
        binding.shareRecyclerViewHabits.tempRv.adapter = null
    }

    override fun socialShareMessageSubject() = getString(R.string.my_habits)

    /**
     * Builds the share text from the ViewModel's current list, putting a blank line between items
     * (or two <br> tags for HTML); for items A, B and C the plain result is "A\n\nB\n\nC", and a
     * null or empty list gives "".
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {

        // add message body for each activity
        var mBody = ""

        habitsViewModel.dataSetLiveData.value?.let { shareList ->
            for (item in shareList) {
                // Add body to message body
                if (mBody.isNotEmpty()) {
                    mBody += if (isHTML) "<br><br>" else "\n\n"
                }
                mBody += Task.textOfTask(item, false, isHTML)
            }
        }
        return mBody
    }

    override fun onDestroyView() {
        // coach mark
        CoachMarkController.removePage(Page.PageNames.HabitsFragment)
        _binding = null
        super.onDestroyView()
    }
}
