package com.dorsafen.goalswizard.ui.main.activities.stats.pw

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
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentActivityStatsBinding
import com.dorsafen.goalswizard.dialogs.DisplayOptionsDialogFragment
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.recurring.RecurringStatsFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.todo.ToDoStatsFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.todo.ToDoStatsViewModel
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.ArrayList
import java.util.Date

class ActivityStatsFragment : BaseFragment(false) {

    /**
     * These are filled only by the adapter's listener callbacks and stay null until the pager
     * creates that page; while null, share does nothing for that tab.
     */
    private var todoStats: ToDoStatsFragment? = null
    private var recurringStats: RecurringStatsFragment? = null

    private var _binding: FragmentActivityStatsBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    private val activityStatsViewModel: ActivityStatsViewModel by activityViewModels()
    private val toDoStatsViewModel: ToDoStatsViewModel by activityViewModels()
    private var selectTabByPos = 0
    private var isHabitStats = false
    private var activityStatsPagerAdapter: ActivityStatsPagerAdapter? = null

    /**
     * One dialog instance is kept for the fragment's whole life, and onCreate keeps its menu items
     * in step with the view model.
     */
    private val displayOptionsDialogFragment = DisplayOptionsDialogFragment.newInstance()

    /**
     * This holds today's day of year with the time removed, taken when the fragment is
     * constructed, and the timeline listener compares against it.
     */
    private var selectedDay: Int? = removeTime(Date())?.getDayOfYear()

    override fun getScreenEventName() = "Activities_Stats"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // It observes with the fragment lifecycle rather than the view lifecycle, so the dialog's
        // items keep updating while no view exists.
        activityStatsViewModel.displayOptionsLiveData.observe(this) {
            displayOptionsDialogFragment.menuItemsLiveData.value = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setTitle(R.string.status)

        _binding = FragmentActivityStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If "selectPos" is absent, getInt returns 0, which selects the to-do tab.
        arguments?.let {
            selectTabByPos = it.getInt("selectPos")
            isHabitStats = it.getBoolean("is_habit_stats", false)
        }


        activityStatsViewModel.initDisplayOptions()
        activityStatsViewModel.setSubTitle(0)

        activityStatsViewModel.setSubTitle.observe(viewLifecycleOwner) { setSubtitle(it) }

        toDoStatsViewModel.openTimeLogPage.observe(viewLifecycleOwner) {
            it?.let(::openTimeLogPage)
        }

        // Without mainActivity the method returns here, so the pager, tabs, dialog click handling
        // and timeline registration are all skipped.
        mainActivity ?: return

        activityStatsPagerAdapter = ActivityStatsPagerAdapter(this, isHabitStats, object : StateFragmentListener {
            override fun setTODOFragment(stats: ToDoStatsFragment) {
                todoStats = stats
            }

            override fun setRecurringFragment(stats: RecurringStatsFragment) {
                recurringStats = stats
            }

        })

        binding.viewPager.adapter = activityStatsPagerAdapter

        // The title order must match the adapter's page order. If the app context is missing, the
        // titles become empty strings.
        val titlesTab = ArrayList<String>()
        titlesTab.add(ApplicationUtil.appContext?.getString(R.string.to_do).orEmpty())
        titlesTab.add(ApplicationUtil.appContext?.getString(R.string.recurring).orEmpty())

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titlesTab[position]
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting tab 0 removes the include section and adds the stats model's
                // taskLiveData as a source for the to-do model. Selecting tab 1 adds the include
                // section. Any other position is ignored.
                when (tab?.position) {
                    0 -> {
                        activityStatsViewModel.removeIncludeSection()
                        toDoStatsViewModel.addTaskSource(activityStatsViewModel.taskLiveData)
                    }
                    1 -> {
                        activityStatsViewModel.addIncludeSection()
                    }
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

        })

        // Habit mode shows the recurring page directly. Selecting tab 1 fires onTabSelected, which
        // adds the include section even though the tabs are hidden.
        if (isHabitStats) {
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.currentItem = 1
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            // The selection is posted to run on a later main-thread pass instead of immediately.
            // Selecting the tab also runs the onTabSelected handling for that position.
            binding.viewPager.post {
                binding.viewPager.currentItem = selectTabByPos
                binding.tabLayout.getTabAt(selectTabByPos)?.select()
            }
        }

        displayOptionsDialogFragment.apply {
            // Each click passes the chosen item to the view model and then closes the dialog.
            setOnClickListener {
                activityStatsViewModel.menuItemClick(it)
                dismiss()
            }
        }

        TimeLineController.addTimeLineListener(timeLineUpdateListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_stats, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.navigateUp()
            }
            R.id.display_options -> {
                val supportFragmentManager = requireActivity().supportFragmentManager
                displayOptionsDialogFragment.show(supportFragmentManager, "DisplayOptionsDialogFragment")
            }
            R.id.share -> {
                // The share action uses whichever page's tab is selected. The cast requires that
                // child fragment to implement SocialShareInterface.
                if (binding.tabLayout.selectedTabPosition == 0) {
                    todoStats?.let {
                        SendPrintDialog.checkType(requireActivity(), it as SocialShareInterface, SendPrintTypes.OnlyImage)
                    }
                } else {
                    recurringStats?.let {
                        SendPrintDialog.checkType(requireActivity(), it as SocialShareInterface, SendPrintTypes.OnlyImage)
                    }
                }
            }
        }

        // The method returns true for every item, including ids not handled above, so all of them
        // are reported as consumed.
        return true
    }

    private fun openTimeLogPage(date: Long) {
        // A date of 0 means there is nothing to open, so no navigation happens, but the value is
        // still reset below.
        if (date != 0L) {
            navigateToFragment(R.id.activityStatsFragment, R.id.action_activityStatesFragmentPW_to_timeLogFragment, bundleOf(
                "todo_stats_item_date" to date))
        }

        // Reset so the page is not reopened on the next observation
        toDoStatsViewModel.openTimeLogPage.value = null
    }

    // Reloads this screen when the current day has changed
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val d = removeTime(Date())
            val day = d?.getDayOfYear()
            // For example, if selectedDay is 45 and the new date gives 46, the code navigates to
            // this same destination with the same arguments. It pops the old entry inclusively, so
            // a new fragment is built, and selectedDay becomes 46. A year rollover from 365 to 1
            // also counts as a change. A detached fragment skips this.
            if (day != selectedDay && activity != null) {
                val controller = navController
                controller?.navigate(R.id.activityStatsFragment, arguments, NavOptions.Builder()
                    .setPopUpTo(R.id.activityStatsFragment, true)
                    .build())
                selectedDay = day
            }
        }

    }

    override fun onDestroyView() {
        // This pairs with addTimeLineListener in onViewCreated, and it runs even when that method
        // returned early.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()

    }
}
