/*
 * Reads the launch arguments, starts the activity-scoped TrackingHistoryViewModel loading, and
 * builds a ViewPager2 once the model posts the page count. Each page gets only its position and
 * the timekeeper flag, and reads its data from the shared model. Opening the timekeeper goes
 * through the model's openTimekeeper event. The activity-scoped TimekeeperViewModel is prepared
 * with that occurrence before navigating. When this screen resumes, the history model refreshes
 * the page that was open. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentHistoryTrackingBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimekeeperViewModel

/**
 * Tracking history screen: one TrackingHistoryPagerFragment page per recurring activity, the one
 * named by "habit_task_object_id" first.
 */
class TrackingHistoryFragment : BaseFragment(false) {

    private var _binding: FragmentHistoryTrackingBinding? = null
    /**
     * Throws if read outside the view's lifetime; the observers use viewLifecycleOwner, so they
     * cannot fire while the binding is null.
     */
    private val binding get() = _binding!!
    private val trackingHistoryViewModel: TrackingHistoryViewModel by activityViewModels()
    private val timekeeperViewModel: TimekeeperViewModel by activityViewModels()
    private var fromTimeKeeper = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing arguments bundle falls back to false; the value is handed to every page the
        // pager creates.
        fromTimeKeeper = arguments?.getBoolean("from_timekeeper") ?: false
        // With no id the argument reads as 0L, so the model keeps its load order unless some task
        // has id 0; this runs on every fragment creation and reloads the activity-scoped model.
        trackingHistoryViewModel.initialize(arguments?.getLong("habit_task_object_id") ?: 0L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(getString(R.string.tracking_history))
        _binding = FragmentHistoryTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null is posted while loading, so the pager is built only when a real page count arrives.
        trackingHistoryViewModel.setTrackingHistoryPager.observe(viewLifecycleOwner) {
            it?.let { initPager(it) }
        }
        trackingHistoryViewModel.openTimekeeper.observe(viewLifecycleOwner) {
            it?.let {
                // The event is cleared before navigating; LiveData redelivers its last value on
                // return, which would otherwise open the timekeeper again.
                trackingHistoryViewModel.openTimekeeper.value = null
                timekeeperViewModel.prepareTimeKeeper(it)
                navigateToFragment(
                    R.id.trackingHistoryFragment,
                    R.id.trackingHistoryFragment_to_startActivityFragment,
                    bundleOf("from_tracking_history" to true)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A no-op unless openTimekeeperPage stored a position, so only a return from the
        // timekeeper rebuilds anything.
        trackingHistoryViewModel.refreshTimekeeperPage()
    }

    private fun initPager(itemCount: Int) {
        // A fresh adapter each time a count is posted, tied to this fragment so pages follow its
        // lifecycle.
        binding.trackingHistoryViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = itemCount
            override fun createFragment(position: Int) = TrackingHistoryPagerFragment.newInstance(position, fromTimeKeeper)
        }
        binding.springDotsIndicator.setViewPager2(binding.trackingHistoryViewPager)
        // Dots are shown only for fewer than 11 pages, as on the track habit screen.
        binding.springDotsIndicator.visibility = if (itemCount < 11) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Back and Done both leave the page; only while it is shown, so a second tap pops no more.
        if (getNavController()?.currentDestination?.id == R.id.trackingHistoryFragment) {
            getNavController()?.popBackStack()
        }
        // Every menu item is consumed here, whichever it is.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed views can be freed while the fragment lives
        // on.
        _binding = null
    }
}
