/*
 * Shows a swipeable pager of habit-tracking pages, backed by a view model scoped to the activity.
 * onCreate reads the task id and the selected date from the arguments and passes them to the view
 * model. onViewCreated builds the pager from the view model's page count and watches for requests
 * to open the history screen. Menu items either go back or open the tracking history for the page
 * now shown. onStop saves the selected occurrence, and onDetach clears the view model, which
 * outlives this fragment.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentHabitTrackBinding
import com.dorsafen.goalswizard.ui.BaseFragment

class TrackHabitFragment : BaseFragment(false) {

    private var _binding: FragmentHabitTrackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val trackHabitViewModel: TrackHabitViewModel by activityViewModels()
    private var viewPagerAdapter: TrackHabitViewPagerAdapter? = null
    private var taskObjectId: Long = 0
    private var selectedDate: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With no arguments or no key, both ids fall back to 0.
        taskObjectId = arguments?.getLong("task_object_id") ?: 0
        selectedDate =
            arguments?.getLong("task_occurrence_selected_date") ?: 0
        trackHabitViewModel.initialize(taskObjectId, selectedDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(getString(R.string.track_habit))
        _binding = FragmentHabitTrackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until initPager picks visibility from the page count.
        binding.springDotsIndicator.visibility = View.GONE
        trackHabitViewModel.setTrackHabitPager.observe(viewLifecycleOwner) {
            if (it != null) {
                initPager(it)
            }
        }
        trackHabitViewModel.openTrackingHistoryPage.observe(viewLifecycleOwner) {
            if (it != null) {
                openTrackingHistoryPage()
                // Clearing the event stops a recreated view from replaying it and navigating a
                // second time.
                trackHabitViewModel.openTrackingHistoryPage.value = null
            }
        }
        // Covers a view rebuilt while the activity-scoped view model still holds its count; a
        // count of 0 means no pages yet, and the observer then builds the pager later.
        val itemCount = trackHabitViewModel.trackHabitItemCount
        if (itemCount != 0) {
            initPager(itemCount)
        }
    }

    private fun initPager(itemCount: Int) {
        // If the host is not an AppCompatActivity, no adapter is set and the pager stays empty.
        val activity = getMainActivity() as? AppCompatActivity ?: return
        viewPagerAdapter =
            TrackHabitViewPagerAdapter(
                activity, itemCount
            )
        binding.trackHabitViewPager.adapter = viewPagerAdapter
        binding.springDotsIndicator.setViewPager2(binding.trackHabitViewPager)
        // Dots are shown only for fewer than 11 pages
        binding.springDotsIndicator.visibility =
            if (itemCount < 11)
                View.VISIBLE
            else
                View.GONE
    }

    // Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.track_habit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                getNavController()?.popBackStack()
            }
            R.id.stats -> {
                openTrackingHistoryPage()
            }
            R.id.done -> {
                getNavController()?.popBackStack()
            }
        }
        // Reports every item as handled, including ids not listed above.
        return true
    }

    private fun openTrackingHistoryPage() {
        val currentTaskObjectId =
            trackHabitViewModel.getTaskObjectId(binding.trackHabitViewPager.currentItem)
                ?: -1L
        // -1 means the current page has no task object, so nothing is opened.
        if (currentTaskObjectId != -1L)
            navigateToFragment(
                R.id.track_habit,
                R.id.trackHabitFragment_to_trackingHistoryFragment,
                bundleOf(
                    "habit_task_object_id"
                            to currentTaskObjectId
                )
            )
    }

    // Lifecycle
    override fun onStop() {
        // Saves the selection before the fragment finishes stopping.
        trackHabitViewModel.saveSelectedTaskOccurrence()
        super.onStop()
    }

    override fun onDetach() {
        // The view model lives as long as the activity, so it is cleared here to keep stale data
        // from reaching the next instance of this screen.
        trackHabitViewModel.cleanData()
        trackHabitViewModel.cleanLiveData()
        super.onDetach()
    }
}
