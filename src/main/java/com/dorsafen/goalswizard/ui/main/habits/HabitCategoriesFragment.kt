/*
 * Shows a list of habit categories and sends the user on to the example screens when a row is
 * tapped. The list adapter is built only after the RecyclerView has been laid out, so that its
 * measured height can be passed in; the data comes from the view model inside a coroutine. A
 * category tap asks the view model for the value passed as "taskTypeObjectID", while the routine
 * row passes a fixed value and first sets the shared activity-details state. During onboarding the
 * screen reports a named screen event and hides the routine row.
 */
package com.dorsafen.goalswizard.ui.main.habits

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
import androidx.lifecycle.lifecycleScope
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.CategoriesAdapter
import com.dorsafen.goalswizard.databinding.FragmentHabitCategoriesBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class HabitCategoriesFragment : BaseFragment(false) {
    private var _binding: FragmentHabitCategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val habitCategoriesViewModel: HabitCategoriesViewModel by viewModels()
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()

    /**
     * Outside onboarding this is an empty name, and that same empty value is what onCreate passes
     * to addStep.
     */
    override fun getScreenEventName(): String =
        if (getOnBoardingViewModel().isOnBoardingProcess()) "Select_Habit_Category" else ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getOnBoardingViewModel().addStep(getScreenEventName())
        if (getOnBoardingViewModel().isOnBoardingProcess()) {
            // The onboarding view event is sent only when a temporary username exists and is not
            // empty.
            if (!PrefManager.getTempUsername()
                    .isNullOrEmpty()
            ) AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingHabitCatView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.select_category)
        _binding = FragmentHabitCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.SelectHabitCategoryView)
        // Posting defers adapter creation until after the first layout pass, so the list's
        // measuredHeight is no longer zero when it is read.
        binding.habitCategoriesRv.post {
            // The view may be gone by the time this runs; its lifecycle scope is then unavailable.
            if (_binding != null) setAdapter()
        }
        binding.habitOtherGoalsTr.setOnClickListener {
            navigateToFragment(
                R.id.habit_categories_fragment,
                R.id.habit_categories_fragment_to_example_fragment
            )
        }
        binding.seriesRoutineTr.setOnClickListener {
            // The state is set on the activity-scoped view model before navigating, so the next
            // screen can read it.
            activityDetailsViewModel.setState(ActivityDetailState.ADD_ROUTINE)
            navigateToFragment(
                R.id.habit_categories_fragment,
                R.id.habit_categories_fragment_to_habit_example_fragment,
                bundleOf("taskTypeObjectID" to 101L)
            )

        }
        // The routine entry is not offered during onboarding.
        if (getOnBoardingViewModel().isOnBoardingProcess())
            binding.seriesRoutineTr.visibility = View.GONE
    }

    /**
     * Runs in the view lifecycle scope, so the coroutine is cancelled in onDestroyView and
     * started again when the view is recreated.
     */
    private fun setAdapter() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        try {
            val dataset = habitCategoriesViewModel.getDataSet()
            // The measured height is passed to the adapter, which is why this must run after
            // layout.
            val mMaxHeight = binding.habitCategoriesRv.measuredHeight
            val adapter = CategoriesAdapter(dataset, mMaxHeight, categoriesAdapterCallback)
            binding.habitCategoriesRv.adapter = adapter
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure while loading or binding leaves this screen instead of showing an
            // empty list.
            navController?.popBackStack()
        }
    }

    private val categoriesAdapterCallback = object : CategoriesAdapter.Callback {
        override fun onClick(position: Int) {
            // The position comes from the adapter. The view model turns it into the value sent to
            // the example screen.
            val categoryPair = habitCategoriesViewModel.chooseCategoryAt(position)
            navigateToFragment(
                R.id.habit_categories_fragment,
                R.id.habit_categories_fragment_to_habit_example_fragment,
                bundleOf("taskTypeObjectID" to categoryPair)
            )
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.back) {
            navController?.popBackStack()
        }
        // Returns true for every item, so no menu selection is passed on to other handlers, even
        // ones this fragment does not handle.
        return true
    }
}
