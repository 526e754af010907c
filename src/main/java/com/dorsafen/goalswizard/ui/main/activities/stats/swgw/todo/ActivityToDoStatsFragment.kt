package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentActivityTodoStatsBinding
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.activities.ActivityStatePagePosition
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityViewStateModel
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.ActivityStatsViewModelSWGW
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.ArrayList
import java.util.Date

class ActivityToDoStatsFragment : BaseFragment(false), SocialShareInterface {
    /**
     * Scoped to the activity, so these view models outlive this fragment's views and share state
     * with other fragments of the same activity.
     */
    private val activityStatsViewModel: ActivityStatsViewModelSWGW by activityViewModels()
    private val toDoStatsViewModel: ToDoStatsViewModelSWGW by activityViewModels()

    private var _binding: FragmentActivityTodoStatsBinding? = null

    /**
     * These lists are never reassigned here and serve only as the adapter's starting contents;
     * observed data goes straight to the adapter's setters.
     */
    private var dataLastWeek: List<ActivityViewStateModel> = ArrayList()
    private var dataLastMonth: List<ActivityViewStateModel> = ArrayList()
    private var dataLastYear: List<ActivityViewStateModel> = ArrayList()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var viewPagerAdapter: ToDoStateViewPagerAdapter? = null
    /**
     * Baseline day of year, taken when the fragment is constructed, that the timeline listener
     * compares against; it is null if removeTime returns null.
     */
    private var selectedDay: Int? = removeTime(Date())?.getDayOfYear()

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    // Reloads this screen when the current day changes
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val currentSelectedDay = removeTime(Date())?.getDayOfYear()
            // Only the day of year is compared, so going from day 365 to day 1 at the new year
            // also counts as a change.
            if (currentSelectedDay != selectedDay) {
                // Returning here leaves selectedDay unchanged, so the same change is caught again
                // on the next callback.
                if (activity == null) {
                    return
                }
                // Popping up to this destination inclusively replaces the current instance with a
                // new one that gets the same arguments, instead of stacking a second copy.
                navController?.navigate(
                    R.id.activityToDoStatsFragment,
                    arguments,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.activityToDoStatsFragment,true)
                        .build()
                )
                selectedDay = currentSelectedDay
            }
        }
    }

    override fun getScreenEventName(): String = "Activities_Stats"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        setTitle(R.string.my_performance)
        _binding = FragmentActivityTodoStatsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)

        toDoStatsViewModel.addTaskSource(activityStatsViewModel.taskLiveData)

        // Resets the subtitle to position 0, the first tab, each time a view is created.
        activityStatsViewModel.setSubTitle(0)
        activityStatsViewModel.setSubTitle.observe(viewLifecycleOwner) {
            setSubtitle(it)
        }

        // Tab indexes follow this order, and setSubTitle and getRecyclerView receive those
        // indexes.
        val tabNames = ArrayList<String>()
        tabNames.add(getString(R.string.last_week))
        tabNames.add(getString(R.string.last_month))
        tabNames.add(getString(R.string.last_year))

        viewPagerAdapter = ToDoStateViewPagerAdapter(
            tabNames,
            dataLastWeek,
            dataLastMonth,
            dataLastYear,
            object : ToDoStateItemClickListener {
                override fun onClick(date: Long) {
                    navigateToFragment(
                        R.id.activityToDoStatsFragment,
                        R.id.action_activityStatesFragment_to_timeLogFragment,
                        bundleOf("todo_stats_item_date" to date)
                    )
                }
            })
        binding.todoStateViewPager.adapter = viewPagerAdapter

        TabLayoutMediator(binding.todoStateTabLayout, binding.todoStateViewPager) { tab, position ->
            tab.text = tabNames[position]
        }.attach()

        // Removes the listener from an earlier view before a new one is built, so at most one
        // instance is ever attached.
        tabSelectedListener?.let {
            binding.todoStateTabLayout.removeOnTabSelectedListener(it)
        }

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                activityStatsViewModel.setSubTitle(tab.position)
            }
        }
        tabSelectedListener?.let {
            binding.todoStateTabLayout.addOnTabSelectedListener(it)
        }

        // The pair's first value is a page ordinal of ActivityStatePagePosition and its second
        // value is that page's data; any other ordinal is ignored.
        toDoStatsViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            val pos = it.first
            val dataList = it.second

            if (pos == ActivityStatePagePosition.Week.ordinal) {
                viewPagerAdapter?.setDataWeek(dataList)
            } else if (pos == ActivityStatePagePosition.Month.ordinal) {
                viewPagerAdapter?.setDataMont(dataList)
            } else if (pos == ActivityStatePagePosition.Year.ordinal) {
                viewPagerAdapter?.setDataYear(dataList)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_stats_todo, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.navigateUp()
            }
            R.id.time_log -> {
                navigateToFragment(
                    R.id.activityToDoStatsFragment,
                    R.id.action_activityStatesFragment_to_timeLogFragment
                )
            }
            R.id.share -> {
                SendPrintDialog.checkType(requireActivity(), this, SendPrintTypes.OnlyImage)
            }
        }
        // Returns true for every item id, including unhandled ones, so the menu event is always
        // consumed.
        return true
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // The selected tab index picks the page; if the adapter is null, null is passed on to the
        // callback unchanged.
        val recyclerView = viewPagerAdapter?.getRecyclerView(binding.todoStateTabLayout.selectedTabPosition)
        callback.onResult(recyclerView)
    }

    override fun socialShareMessageSubject(): String {
        return getString(R.string.my_performance)
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        return ""
    }

    override fun onDestroyView() {
        // The listener is removed first, so a timeline update can no longer reach this fragment
        // once its binding is cleared.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }
}
