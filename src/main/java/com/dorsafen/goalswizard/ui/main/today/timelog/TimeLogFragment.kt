package com.dorsafen.goalswizard.ui.main.today.timelog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentTimeLogBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimekeeperViewModel
import com.dorsafen.goalswizard.widgets.WDayPicker
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import java.util.Date

class TimeLogFragment : BaseFragment(false) {

    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val timeLogViewModel: TimeLogViewModel by viewModels()
    private val timekeeperViewModel: TimekeeperViewModel by activityViewModels()
    private var timeLogAdapter: TimeLogAdapter? = null
    private var timeLogColorAdapter: TimeLogColorAdapter? = null
    /**
     * Holds colour resource ids, not resolved colours; initColorList fills all six slots in
     * onViewCreated before any observer passes them to getColorList.
     */
    private var colorList = IntArray(6)

    private var colorShadowList = IntArray(6)
    /**
     * Created once per fragment instance and reused by every display-options show; its click
     * listener is attached in onViewCreated.
     */
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()
    /**
     * The adapter is built with this list, but later content arrives through setData in the
     * data-set observer.
     */
    private var data: MutableList<Any> = arrayListOf()
    private var statsItemDate: Long = 0
    /**
     * Stays -1 when there is no "type" argument; any value of 0 or more marks the daily reflection
     * flow and is passed on to the plan-my-day screen by the next action.
     */
    private var planMyDayType = -1

    private val isFromDailyReflection: Boolean
        get() = planMyDayType > -1

    private var _binding: FragmentTimeLogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment's onCreateOptionsMenu and onOptionsItemSelected take part in the
        // options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(getString(R.string.time_log))
        arguments?.let { bundle ->
            planMyDayType = bundle.getInt("type", -1)
        }
        _binding = FragmentTimeLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initColorList()
        initColorShadowList()

        val timeLogListener = object : TimeLogListener {
            override fun openTimeKeeper(any: Any) {
                // The timekeeper view model is activity-scoped, so preparing it here hands the
                // tapped item to the timekeeper screen reached by the navigation below.
                timekeeperViewModel.prepareTimeKeeper(any)
                navigateToFragment(
                    R.id.time_log_fragment,
                    R.id.timeLogFragment_to_timeKeeperFragment
                )
            }

            override fun setDuration(task: Task?) {
                timeLogViewModel.saveTask(task)
            }

            override fun setTimeSpent(task: Task?, taskOccurrence: TaskOccurrence?) {
                // Saves the task first and then its occurrence, both through the fragment-scoped
                // time log view model.
                timeLogViewModel.saveTask(task)
                timeLogViewModel.saveTaskOccurrence(taskOccurrence)
            }
        }
        timeLogAdapter = TimeLogAdapter(data, timeLogListener)
        binding.rvTimeLog.adapter = timeLogAdapter

        timeLogColorAdapter = TimeLogColorAdapter()
        binding.rvColors.adapter = timeLogColorAdapter

        timeLogViewModel.subtitleLiveData.observe(viewLifecycleOwner) { title ->
            setSubtitle(title)
        }

        binding.dayPickerTimeLog.setCallback(object : WDayPicker.Callback {
            override fun onDateChange(date: Date) {
                // Stores the picked date, then asks the view model to rebuild the data set.
                timeLogViewModel.targetDateLiveData.value = date
                timeLogViewModel.buildDataSet()
            }
        })

        timeLogViewModel.dataSetLiveData.observe(viewLifecycleOwner) { tmp ->
            binding.tapToAddOnActivityTv.visibility = if (tmp.isEmpty()) View.VISIBLE else View.GONE
            // Drop duplicate entries while keeping their order
            val newList = ArrayList<Any>()
            // Uses equals-based contains, so for [A, B, A] the result is [A, B]; each check scans
            // the new list, making this quadratic in list size.
            tmp.forEach { item ->
                if (!newList.contains(item)) {
                    newList.add(item)
                }
            }
            // The LiveData's own list is rewritten in place only when duplicates were found, so
            // the view model's list object also ends up deduplicated.
            if (tmp != newList) {
                tmp.clear()
                tmp.addAll(newList)
            }

            // The list adapter receives the data with a total added, while the colour list is
            // built from the deduplicated data using the six colour and shadow resource ids.
            timeLogAdapter?.setData(timeLogViewModel.addTotal(tmp))
            val list = timeLogViewModel.getColorList(colorList, colorShadowList, tmp)
            binding.circleItemSpentPercentContainer.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
            timeLogColorAdapter?.setData(list)
            binding.circleItemSpentPercent.setTimeLogList(list)
        }

        timeLogViewModel.displayOptionsLiveData.observe(viewLifecycleOwner) { menuItems ->
            displayOptionsDialogFragment.menuItemsLiveData.value = menuItems
        }

        // Applies the chosen display option, re-sorts through the view model and then closes the
        // dialog.
        displayOptionsDialogFragment.setOnClickListener { itemId ->
            timeLogViewModel.menuManager.itemClick(itemId)
            timeLogViewModel.sorted()
            displayOptionsDialogFragment.dismiss()
        }

        binding.tapToAddOnActivityTv.setOnClickListener {
            activityDetailsViewModel.setState(ActivityDetailState.ADD_ACTIVITY)
            // Builds an empty task dated today with its time part removed; the add state is set
            // first, then this task is shared for the activity details screen.
            val task = Task(
                null, removeTime(Date()), null, 0L, null, null, mutableListOf(), null, null, 0, null, 0L,
                null, null, 0.0, 0, null, false
            )
            activityDetailsViewModel.setTask(task)
            navigateToFragment(
                R.id.time_log_fragment,
                R.id.timeLogFragment_to_activityDetailsFragment
            )
        }

        // getLong yields 0 when the key is absent, so 0 means no fixed date; any other value hides
        // the picker and sets the target date directly.
        statsItemDate = arguments?.getLong("todo_stats_item_date") ?: 0
        if (statsItemDate != 0.toLong()) {
            binding.dayPickerTimeLog.visibility = View.GONE
            timeLogViewModel.targetDateLiveData.value = Date(statsItemDate)
        }
    }

    private fun initColorList() {
        colorList[0] = R.color.time_log_color1
        colorList[1] = R.color.time_log_color2
        colorList[2] = R.color.time_log_color3
        colorList[3] = R.color.time_log_color4
        colorList[4] = R.color.time_log_color5
        colorList[5] = R.color.time_log_color6
    }

    private fun initColorShadowList() {
        colorShadowList[0] = R.color.time_log_color_shadow1
        colorShadowList[1] = R.color.time_log_color_shadow2
        colorShadowList[2] = R.color.time_log_color_shadow3
        colorShadowList[3] = R.color.time_log_color_shadow4
        colorShadowList[4] = R.color.time_log_color_shadow5
        colorShadowList[5] = R.color.time_log_color_shadow6
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Daily reflection wins over the build flavor; otherwise the "ProductivityWizard" flavor
        // gets its own menu and every other flavor shares one.
        inflater.inflate(
            when {
                isFromDailyReflection -> R.menu.time_log_end_day
                ApplicationUtil.flavor == "ProductivityWizard" -> R.menu.time_log_pw
                else -> R.menu.time_log_sw_gw
            }, menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> getNavController()?.popBackStack()
            R.id.tracking_history -> navigateToFragment(
                R.id.time_log_fragment,
                R.id.timeLogFragment_to_trackingHistoryFragment,
                bundleOf("from_time_log" to true)
            )
            R.id.tracker -> navigateToFragment(
                R.id.time_log_fragment,
                R.id.timeLogFragment_to_activityRecurringStatsFragment,
                bundleOf("is_habit_stats" to false, "from_time_log" to true)
            )
            R.id.display_options -> displayOptionsDialogFragment.show(
                requireActivity().supportFragmentManager,
                "DisplayOptionsDialogFragment"
            )
            R.id.next -> {
                navigateToFragment(
                    R.id.time_log_fragment,
                    R.id.timeLogFragment_to_planMyDayFragment,
                    bundleOf("type" to planMyDayType)
                )
            }
        }
        // Returns true for every item id, including ids not matched above.
        return true
    }
}
