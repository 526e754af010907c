/*
 * Shows a goal's progress stats in a list with three tabs for last week, last month and last year.
 * The goal id comes from the "goalObjectID" argument and goes to GoalStatsViewModel.initialize.
 * Tab changes send "Weekly", "Monthly" or "Yearly" to the view model, and its dataSetLiveData
 * feeds GoalStatsAdapter. Tabs ignore touches until the first data set arrives. While the view
 * exists, a timeline listener reopens this screen when the day of year changes, and the share menu
 * item hands the list to the share flow as an image.
 */
package com.dorsafen.goalswizard.ui.main.goals.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.google.android.material.tabs.TabLayout
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentGoalStatsBinding
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

class GoalStatsFragment : BaseFragment(false), SocialShareInterface {

    private var _binding: FragmentGoalStatsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val goalStatsViewModel by viewModels<GoalStatsViewModel>()

    private var goalObjectID: Long = 0

    /**
     * Day of year when the fragment was created; timeline updates compare against it to detect
     * that the date has changed.
     */
    private var selectedDay = removeTime(Date())?.getDayOfYear()

    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val date = removeTime(Date())
            val day = (date?.getDayOfYear())
            // Popping this destination inclusively and navigating to it again with the same
            // arguments replaces the screen with a fresh one, so the stats reload for the new day;
            // the activity check skips this when the fragment is detached.
            if (day != selectedDay && activity != null) {
                navController?.navigate(
                    R.id.goalStatsFragment,
                    arguments,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.goalStatsFragment, true)
                        .build()
                )
                // Storing the new day stops later updates on the same day from navigating again.
                selectedDay = day
            }
        }
    }

    override fun getScreenEventName(): String? {
        return "Goals_Stats"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the back and share items never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(getString(R.string.my_progress))
        _binding = FragmentGoalStatsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)

        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.MyProgressView)
        binding.nestedScroll.run {
            isNestedScrollingEnabled = false
        }
        // Tab order matters: positions 0, 1 and 2 map to "Weekly", "Monthly" and "Yearly" in the
        // listener below.
        binding.goalStatsTabLayout.addTab(
            binding.goalStatsTabLayout.newTab().setText(getString(R.string.last_week))
        )
        binding.goalStatsTabLayout.addTab(
            binding.goalStatsTabLayout.newTab().setText(getString(R.string.last_month))
        )
        binding.goalStatsTabLayout.addTab(
            binding.goalStatsTabLayout.newTab().setText(getString(R.string.last_year))
        )

        // Tabs ignore touches until the first data set has loaded
        val tabStrip = binding.goalStatsTabLayout.getChildAt(0) as LinearLayout
        // Child 0 of the TabLayout is cast to the tab strip. A touch listener that returns true
        // consumes the touch, so no tab can be selected yet.
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener { _, _ -> true }
        }

        // A missing bundle or key gives 0.
        goalObjectID = arguments?.getLong("goalObjectID") ?: 0L

        goalStatsViewModel.initialize(goalObjectID)

        // The first tab is selected while the tabs are added, before this listener exists, so that
        // initial selection sends nothing to the view model.
        binding.goalStatsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls through to "Yearly", as does any position above 1.
                when (tab?.position) {
                    0 -> {
                        goalStatsViewModel.changeGoalStatsDays("Weekly")
                    }
                    1 -> {
                        goalStatsViewModel.changeGoalStatsDays("Monthly")
                    }
                    else -> {
                        goalStatsViewModel.changeGoalStatsDays("Yearly")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        val goalStatsAdapter = GoalStatsAdapter()

        binding.rvGoalStats.adapter = goalStatsAdapter

        goalStatsAdapter.setActivity(requireActivity())
        goalStatsViewModel.dataSetLiveData.observe(viewLifecycleOwner) { dataSet ->
            val isYearlyView = goalStatsViewModel.selectedGoalStatsType == "Yearly"
            goalStatsAdapter.setDataSet(dataSet, isYearlyView)
            goalStatsAdapter.notifyDataSetChanged()

            binding.loadGoalStatsPb.visibility = View.GONE
            for (i in 0 until tabStrip.childCount) {
                // Returning false lets the tabs handle touches normally again once data is shown.
                tabStrip.getChildAt(i).setOnTouchListener { _, _ -> false }
            }
        }
        // The clicked item's objectId becomes the goal argument for the result screen.
        goalStatsAdapter.setOnStartTrackingClickListener {
            navigateToFragment(
                R.id.goalStatsFragment,
                R.id.goalStatsFragment_to_goalResultFragment,
                bundleOf("goalObjectID" to it.objectId)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.goal_stats, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                navController?.navigateUp()
            }
            R.id.share -> {
                SendPrintDialog.checkType(
                    requireActivity(),
                    this,
                    SendPrintTypes.OnlyImage
                )
            }
        }
        // Reports every item as handled, including ones not matched above.
        return true
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // The stats list is the view passed back to be captured for sharing.
        callback.onResult(binding.rvGoalStats)
    }

    override fun socialShareMessageSubject() = getString(R.string.stats)

    override fun socialShareMessageBody(isHTML: Boolean) = ""

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated; without it the controller keeps calling
        // into this fragment after its view is gone.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }
}
