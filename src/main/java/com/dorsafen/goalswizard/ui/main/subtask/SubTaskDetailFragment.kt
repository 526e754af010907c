/*
 * Builds the list of sub tasks for the task held in the shared ActivityDetailsViewModel. A title
 * can be added with an optional time and reminder, entries reorder by drag, and a swipe menu
 * deletes them. The fragment keeps its own subTaskList, seeded from the shared sub task LiveData,
 * and every add, delete or reorder edits that list and then refreshes the adapter. tempTime
 * carries a time picked in the picker to the next entry created, and a reset clears it. The done
 * item adds any pending title, saves through SubTaskViewModel only for a task with a positive
 * objectId, posts the list back and pops the navigation stack.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSubTaskDetailBinding
import com.dorsafen.goalswizard.extensions.toDisplayTimeString
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.services.OnChangedSubTasksListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.viewmodels.SubTaskViewModel
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task

/**
 * Passes itself to SubTaskDetailAdapter as the OnChangedSubTasksListener, so reorder callbacks
 * come back to setOnChangedSubTaskListener.
 */
class SubTaskDetailFragment : BaseFragment(false) , OnChangedSubTasksListener {
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val subTaskViewModel: SubTaskViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The working copy of the sub tasks, in display order; new entries are appended at its end.
     */
    private val subTaskList = mutableListOf<SubTasks>()
    /**
     * Time string for the next created entry; an empty string means no time was picked.
     */
    private var tempTime = ""
    /**
     * Assigned in onViewCreated, so a reorder callback arriving before that would throw.
     */
    private lateinit var subTaskDetailAdapter: SubTaskDetailAdapter

    /**
     * Read once from taskLiveData in onViewCreated and passed to getSubTask for every new entry.
     */
    var task: Task? = null
    override fun getScreenEventName(): String {
        return "Add_Sub_Tasks"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the back and done items never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.add_sub_task)
        _binding = FragmentSubTaskDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private var _binding: FragmentSubTaskDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        subTaskDetailAdapter = SubTaskDetailAdapter(this)
        val callback = ItemMoveCallback(subTaskDetailAdapter)
        val touchHelper = ItemTouchHelper(callback)
        // Two ItemTouchHelpers share this RecyclerView: this one drives dragging through
        // ItemMoveCallback, and the one below drives the swipe menu.
        touchHelper.attachToRecyclerView(binding.subTaskDetailRV)


        binding.subTaskDetailRV.adapter = subTaskDetailAdapter
        val swipeHelper = RecyclerViewSwipeMenu(requireContext(), binding.subTaskDetailRV)
        val menuTouchHelper = ItemTouchHelper(swipeHelper)
        menuTouchHelper.attachToRecyclerView(binding.subTaskDetailRV)


        // Only ACTION_DOWN events from the main view model reach the swipe helper; null and other
        // actions are ignored.
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner
        ) { motionEvent ->
            if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
                swipeHelper.onActionDown(motionEvent)
            }

        }

        swipeHelper.setOnClickListener { menu, adapterPosition ->
            val position = adapterPosition.toInt()
            // The bounds check drops stale positions: with 3 entries, a position of 3 or -1
            // deletes nothing.
            if (menu.itemId == R.id.delete && position >=0 && position < subTaskList.size) {
                val subTasks = subTaskList[position]
                subTaskList.removeAt(position)
                // The delete goes to the view model at once, whatever the task's objectId, and is
                // not undone by leaving through back.
                subTaskViewModel.delete(subTasks)
                subTaskDetailAdapter.notifyDataSetChanged()
            }
        }




        task = activityDetailsViewModel.taskLiveData.value
        // The task name shows only for a non-null task with a non-empty name; otherwise the view
        // keeps its layout visibility.
        if(task != null && task?.name != ""){
            binding.subTaskDetailTaskName.visibility = View.VISIBLE
            binding.subTaskDetailTaskName.text = task?.name
        }

        // Runs after the adapter is created, because setupSubTasksList hands data to it.
        setupCreateSubTaskSection()
        setupSubTasksList()
    }

    private fun setupCreateSubTaskSection() {
        binding.createSubTaskBtn.setOnClickListener {
            val text = binding.subTaskDetailTitleET.text.toString()
            // A blank or whitespace-only title adds nothing, but the reset below still runs.
            if (text.trim().isNotEmpty()) {
                // Passes the current list size, which is also the index the entry takes: with 2
                // entries, the new one gets 2 and lands at index 2.
                val subTasks = subTaskViewModel.getSubTask(text, task, subTaskList.size)
                subTasks.reminderEnabled = binding.swReminder.isChecked
                subTasks.time = tempTime
                subTaskList.add(subTasks)
                subTaskDetailAdapter.setData(subTaskList)
                subTaskDetailAdapter.notifyDataSetChanged()

            }
            resetCreateSubTaskSection()
        }


        binding.subTaskDetailTitleET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses isEmpty rather than trim, so a title of spaces still shows the set time and
                // create buttons.
                if (s.toString().isEmpty()) {
                    binding.btnSetTime.visibility = View.GONE
                    binding.createSubTaskBtn.visibility = View.GONE
                    binding.subTaskTimeTextView.visibility = View.VISIBLE
                } else {
                    binding.btnSetTime.visibility = View.VISIBLE
                    binding.createSubTaskBtn.visibility = View.VISIBLE
                    binding.subTaskTimeTextView.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Toggles the time picker container; the label goes back to set_time only when neither the
        // picked time nor the container is visible.
        binding.btnSetTime.setOnClickListener {
            binding.subTaskReminderContainer.visibility =
                if (binding.subTaskReminderContainer.visibility == View.VISIBLE)
                View.GONE
            else
                View.VISIBLE

            if(binding.subTaskTimeTextView.visibility != View.VISIBLE && binding.subTaskReminderContainer.visibility != View.VISIBLE){
                binding.btnSetTime.setText(R.string.set_time)
            }
        }

        // Tapping the shown time toggles the picker the same way as the set time button.
        binding.subTaskTimeTextView.setOnClickListener {
            binding.subTaskReminderContainer.visibility =
                if (binding.subTaskReminderContainer.visibility == View.VISIBLE)
                    View.GONE
                else
                    View.VISIBLE

            if(binding.subTaskTimeTextView.visibility != View.VISIBLE && binding.subTaskReminderContainer.visibility != View.VISIBLE){
                binding.btnSetTime.setText(R.string.set_time)
            }
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout; date!! throws if the
        // picker reports a null date.
        binding.singleDayPickerSubTask.addOnDateChangedListener { _, date ->
            binding.btnSetTime.visibility = View.INVISIBLE
            binding.subTaskTimeTextView.visibility = View.VISIBLE
            binding.subTaskTimeTextView.text = date!!.toDisplayTimeString(requireContext())
            tempTime = date.toTimeString()
        }

        // Also unchecks the reminder, since the reminder switch refuses to stay on without a
        // visible time.
        binding.btnUnsetTime.setOnClickListener {
            binding.subTaskTimeTextView.visibility = View.GONE
            binding.swReminder.isChecked = false
            binding.btnSetTime.visibility = View.VISIBLE
            binding.btnSetTime.setText(R.string.hide_time)
            tempTime = ""
        }
        binding.swReminder.setOnCheckedChangeListener { _, isChecked ->
            if(binding.subTaskTimeTextView.visibility != View.VISIBLE && isChecked){
                binding.swReminder.isChecked = false
                showDialog(requireContext(),getString(R.string.please_set_the_time_in_order_to_add_reminder))
            }else{
                binding.reminderImv.visibility = if(isChecked) View.VISIBLE else View.GONE
            }

        }
    }

    private fun resetCreateSubTaskSection(){
        // Clearing the text fires onTextChanged with an empty string, which also hides the create
        // button.
        binding.subTaskDetailTitleET.setText("")
        binding.swReminder.isChecked = false
        binding.btnSetTime.visibility = View.GONE
        binding.btnSetTime.setText(R.string.set_time)
        binding.subTaskTimeTextView.visibility = View.GONE
        binding.subTaskReminderContainer.visibility = View.GONE
        tempTime = ""
    }

    private fun setupSubTasksList() {
        // Appends to subTaskList instead of replacing it; a null LiveData value leaves the list
        // unchanged.
        activityDetailsViewModel.subTaskLiveData.value?.let { value ->
            value.forEach {
                subTaskList.add(it)
            }
            subTaskDetailAdapter.setData(subTaskList)
            subTaskDetailAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                // Back pops without saving or posting the list, so entries added here are dropped.
                getNavController()?.popBackStack()
            }
            R.id.done -> {
                // A title still typed but not yet confirmed with the create button is added first,
                // so tapping done keeps it, with its reminder and time as on the button path.
                addSubTask()
                subTaskDetailAdapter.removeFocus()
                // Nothing is saved while the task's objectId is 0 or less; the list is only posted
                // back. With no task or no objectId, nothing is saved either.
                if(activityDetailsViewModel.taskLiveData.value?.objectId?.let { it > 0 } == true){
                    subTaskList.forEach {
                        subTaskViewModel.saveSubTask(it)
                    }
                }
                // postValue delivers asynchronously and hands over this same list object.
                activityDetailsViewModel.subTaskLiveData.postValue(subTaskList)
                getNavController()?.popBackStack()
            }
        }
        // Returns true for every item, including ones not handled above.
        return true
    }

    private fun addSubTask() {
        val text = binding.subTaskDetailTitleET.text.toString()
        // Mirrors the create button path but neither resets the inputs nor refreshes the adapter,
        // since the screen is about to close.
        if (text != "" && text.trim().isNotEmpty()) {
            val subTasks = subTaskViewModel.getSubTask(text, task, subTaskList.size)
            subTasks.reminderEnabled = binding.swReminder.isChecked
            subTasks.time = tempTime
            subTaskList.add(subTasks)
        }
    }

    /**
     * The parameter shadows the field, so the list handed in is the one renumbered.
     */
    override fun setOnChangedSubTaskListener(subTaskList: List<SubTasks>?) {
        var index = 0
        // Renumbers orderIndex from 0 in list order: after moving c to the front of [a, b, c], the
        // list [c, a, b] gets c=0, a=1, b=2. A null list renumbers nothing but still refreshes the
        // adapter.
        subTaskList?.forEach {
            it.orderIndex = index++
        }
        subTaskDetailAdapter.notifyDataSetChanged()
    }
}
