/*
 * Screen for building the list of sub-routines (Task objects) that belong to the task currently
 * held in ActivityDetailsViewModel. When the view is created it reads that task and its existing
 * sub-routines into a local mutable list, and the adapter, the swipe-delete menu and the
 * drag-reorder callback all work from that list. A title field plus hour and minute pickers build
 * a pending duration in minutes, which is copied onto each new sub-routine as it is created. Done
 * adds any typed entry, saves each sub-routine only when the parent task has a positive objectId,
 * posts the list back to ActivityDetailsViewModel and pops the back stack, while an empty list
 * blocks both Back and Done with a dialog.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSubRoutineDetailBinding
import com.dorsafen.goalswizard.extensions.hours
import com.dorsafen.goalswizard.extensions.minutes
import com.dorsafen.goalswizard.services.OnChangedSubRoutineListener
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.controls.ItemMoveCallback
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.getFromIntDuration

class SubRoutinesDetailFragment : BaseFragment(false), OnChangedSubRoutineListener {
    override fun getScreenEventName() = "Add_Sub_Routines"

    private var _binding: FragmentSubRoutineDetailBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; any earlier access throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val subRoutineViewModel: SubRoutinesViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var subRoutineDetailAdapter: SubRoutinesDetailAdapter

    /**
     * Working list that every edit on this screen changes first; the adapter is refreshed from it
     * afterwards with setData or notifyDataSetChanged.
     */
    private val subRoutinesList = mutableListOf<Task>()

    /**
     * Parent task read once in onViewCreated, then passed to getSubRoutine for every new
     * sub-routine.
     */
    var task: Task? = null

    /**
     * Pending duration in minutes from the pickers, e.g. 1 hour and 30 minutes gives 90; it is set
     * back to 0 after a sub-routine is created and when the form is reset.
     */
    private var tempDuration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the back/done items appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(getString(R.string.add_sub_routines))
        _binding = FragmentSubRoutineDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives this fragment as its OnChangedSubRoutineListener, so reorders come
        // back through setOnChangedSubRoutineListener.
        subRoutineDetailAdapter = SubRoutinesDetailAdapter(this)

        val callback = ItemMoveCallback(subRoutineDetailAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.subRoutineDetailRV)

        binding.subRoutineDetailRV.adapter = subRoutineDetailAdapter
        // A second ItemTouchHelper on the same RecyclerView, so drag-to-reorder and the swipe menu
        // are attached side by side.
        val rvSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.subRoutineDetailRV)
        val routineTouchHelper = ItemTouchHelper(rvSwipeMenu)
        routineTouchHelper.attachToRecyclerView(binding.subRoutineDetailRV)

        // Only ACTION_DOWN events from MainViewModel reach the swipe menu; null events and all
        // other actions are ignored.
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner) { touchEvent ->
            if (touchEvent != null) {
                when (touchEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        rvSwipeMenu.onActionDown(touchEvent)
                    }
                }
            }
        }

        rvSwipeMenu.setOnClickListener { menuItem, position ->
            val pos = position.toInt()
            when (menuItem.itemId) {
                R.id.delete -> {
                    // The bounds check turns a stale position into a no-op. The item is removed
                    // from the local list and then deleted through the view model, and the adapter
                    // is refreshed afterwards.
                    if (pos in subRoutinesList.indices) {
                        val item = subRoutinesList[pos]
                        subRoutinesList.removeAt(pos)
                        subRoutineViewModel.delete(item)
                        subRoutineDetailAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Reads the current LiveData value once rather than observing it. The name label is shown
        // only for a non-null task with a non-empty name.
        task = activityDetailsViewModel.taskLiveData.value
        if (task != null && task?.name != "") {
            binding.subRoutineDetailTaskName.visibility = View.VISIBLE
            binding.subRoutineDetailTaskName.text = task?.name
        }

        setupCreateSubTaskSection()
        setupSubTasksList()
    }

    private fun setupCreateSubTaskSection() {
        binding.createSubTaskBtn.setOnClickListener {
            val taskTitle = binding.subTaskDetailTitleET.text.toString()
            if (taskTitle.trim().isNotEmpty()) {

                // The order index is the current list size, so the new entry goes last, e.g. with
                // 3 existing sub-routines it gets index 3.
                val newSubRoutine =
                    subRoutineViewModel.getSubRoutine(
                        taskTitle,
                        task,
                        subRoutinesList.size
                    )
                // The pending duration is copied before it is zeroed, and updateDuration(0) then
                // moves both pickers back to 0.
                newSubRoutine.duration = tempDuration
                tempDuration = 0
                updateDuration(0)

                subRoutinesList.add(newSubRoutine)

                subRoutineDetailAdapter.setData(subRoutinesList)
                subRoutineDetailAdapter.notifyDataSetChanged()
            }
            // Runs even for a blank or whitespace-only title, so the field is cleared either way.
            resetCreateSubTaskSection()
        }



        binding.subTaskDetailTitleET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text hides the set-time and create buttons and shows subTaskTimeTextView;
                // any text reverses all three.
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

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSetTime.setOnClickListener {
            binding.subRoutineDurationContainer.visibility =
                if (binding.subRoutineDurationContainer.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // The button reads "hide" while either the duration text or the picker container is
            // visible, and "set" only when both are hidden.
            if (binding.subTaskTimeTextView.visibility == View.VISIBLE ||
                binding.subRoutineDurationContainer.visibility == View.VISIBLE
            ) {
                binding.btnSetTime.setText(R.string.hide_duration)
            } else {
                binding.btnSetTime.setText(R.string.set_duration)
            }
        }

        // Tapping the duration text toggles the pickers in the same way as btnSetTime.
        binding.subTaskTimeTextView.setOnClickListener {
            binding.subRoutineDurationContainer.visibility =
                if (binding.subRoutineDurationContainer.visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            if (binding.subTaskTimeTextView.visibility == View.VISIBLE ||
                binding.subRoutineDurationContainer.visibility == View.VISIBLE
            ) {
                binding.btnSetTime.setText(R.string.hide_duration)
            } else {
                binding.btnSetTime.setText(R.string.set_duration)
            }
        }


        binding.npDurationHours.apply {
            wrapSelectorWheel = false
            minValue = 0
            maxValue = 23

            // The total is recomputed from both pickers, e.g. hours 2 and minutes 15 give 2 * 60 +
            // 15 = 135 minutes.
            setOnValueChangedListener { picker, oldVal, newVal ->
                tempDuration = newVal * 60 + binding.npDurationMinutes.value
                updateDuration(tempDuration)
            }
        }

        binding.npDurationMinutes.apply {
            wrapSelectorWheel = false
            minValue = 0
            maxValue = 59

            setOnValueChangedListener { picker, oldVal, newVal ->
                tempDuration = (binding.npDurationHours.value * 60) + newVal
                updateDuration(tempDuration)
            }
        }

        // When no duration is set, this collapses the pickers. Otherwise it only zeroes the
        // duration and the pickers and leaves the container open.
        binding.btnUnsetDuration.setOnClickListener {
            binding.subTaskTimeTextView.visibility = View.GONE
            binding.btnSetTime.visibility = View.VISIBLE
            binding.btnSetTime.text = getString(R.string.hide_duration)
            if (tempDuration == 0) {
                binding.subRoutineDurationContainer.visibility = View.GONE
            } else {
                tempDuration = 0
                updateDuration(0)
            }
        }
    }

    /**
     * Splits a minute total with the hours and minutes extensions and moves each picker only when
     * its value differs. It also switches between btnSetTime and the formatted duration text.
     */
    private fun updateDuration(duration: Int) {
        val hours = duration.hours
        val minutes = duration.minutes

        if (binding.npDurationHours.value != hours) {
            binding.npDurationHours.value = hours
        }

        if (binding.npDurationMinutes.value != minutes) {
            binding.npDurationMinutes.value = minutes
        }


        // A positive duration replaces btnSetTime with the text from getFromIntDuration; zero
        // brings the button back and clears the text.
        if (duration > 0) {
            binding.btnSetTime.visibility = View.GONE
            binding.subTaskTimeTextView.text = getFromIntDuration(duration)
            binding.subTaskTimeTextView.visibility = View.VISIBLE

        } else {
            binding.btnSetTime.visibility = View.VISIBLE
            binding.subTaskTimeTextView.text = ""
            binding.subTaskTimeTextView.visibility = View.GONE
        }

        // Singular only when the hour part is exactly 1; 0 hours gives "hours".
        binding.tvLabelDurationHours.text = if (duration.hours == 1) {
            "hour"
        } else {
            "hours"
        }
    }

    private fun resetCreateSubTaskSection() {
        // Clearing the text fires the TextWatcher above, which hides the create button. The lines
        // after it, and updateDuration(0) last of all, then set the final visibility of btnSetTime
        // and the time text.
        binding.subTaskDetailTitleET.setText("")
        binding.btnSetTime.visibility = View.GONE
        binding.btnSetTime.setText(R.string.set_duration)
        binding.subTaskTimeTextView.visibility = View.GONE
        binding.subRoutineDurationContainer.visibility = View.GONE

        tempDuration = 0
        updateDuration(tempDuration)
    }

    private fun setupSubTasksList() {
        // A null LiveData value leaves the list untouched; otherwise each existing sub-routine is
        // appended to the working list.
        activityDetailsViewModel.subRoutinesLiveData.value?.let { routines ->
            for (element in routines) {
                this.subRoutinesList.add(element)
            }
            subRoutineDetailAdapter.setData(subRoutinesList)
            subRoutineDetailAdapter.notifyDataSetChanged()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                // Back leaves the screen only when at least one sub-routine exists, and it saves
                // nothing.
                if (validate()) {
                    getNavController()?.popBackStack()
                }
            }
            R.id.done -> {
                // Picks up a title that was typed but never confirmed with the create button,
                // before validation counts the list.
                addSubTask()
                subRoutineDetailAdapter.removeFocus()
                if (validate()) {
                    // The !! throws if the task value or its objectId is null. Sub-routines are
                    // saved one by one only when objectId is above 0; otherwise the list is only
                    // posted back.
                    if (activityDetailsViewModel.taskLiveData.value?.objectId!! > 0) {
                        for (routine in this.subRoutinesList) {
                            subRoutineViewModel.saveSubRoutine(routine)
                        }
                    }
                    // Hands the working list itself to the shared view model, so the calling
                    // screen sees the current order and durations.
                    activityDetailsViewModel.subRoutinesLiveData.postValue(this.subRoutinesList)
                    getNavController()?.popBackStack()
                }
            }
        }
        // Returns true for every item, including ids this method does not handle.
        return true
    }

    private fun validate(): Boolean {
        // The only rule checked is that the list is not empty.
        if (subRoutinesList.isEmpty()) {
            val text: String = getString(R.string.please_add_at_least_one_sub_routine)
            openDialog(text)
            return false
        }
        return true
    }

    private fun openDialog(text: String) {
        // The OK button has an empty handler and simply dismisses the dialog.
        val dialog = AlertDialog
            .Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
            .setMessage(text)
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog1, which ->
            }
            .create()
        dialog.show()
    }

    /**
     * Unlike the create button, this neither resets tempDuration nor clears the form, because it
     * is only called from Done just before leaving the screen.
     */
    private fun addSubTask() {
        val title = binding.subTaskDetailTitleET.text.toString()
        if (title != "" && title.trim().isNotEmpty()) {
            val newSubRoutine = subRoutineViewModel.getSubRoutine(
                title,
                task,
                subRoutinesList.size
            )
            newSubRoutine.duration = tempDuration
            subRoutinesList.add(newSubRoutine)
        }
    }


    /**
     * Renumbers serverOrderIndex to match list order, e.g. three items after a drag get 0, 1 and
     * 2. A null list renumbers nothing, but the adapter is still refreshed.
     */
    override fun setOnChangedSubRoutineListener(subRoutineList: List<Task>?) {
        var index = 0
        for (routine in subRoutineList.orEmpty()) {
            routine.serverOrderIndex = index++
        }
        subRoutineDetailAdapter.notifyDataSetChanged()
    }
}
