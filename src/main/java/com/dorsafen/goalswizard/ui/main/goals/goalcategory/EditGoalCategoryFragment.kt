/*
 * Shows a list of goal categories and records the user's pick in a view model shared with the host
 * activity. The binding exists only between onCreateView and onDestroyView. The adapter is built
 * in onViewCreated, passes clicks to the view model, and redraws from two LiveData streams
 * observed with the view's lifecycle.
 */
package com.dorsafen.goalswizard.ui.main.goals.goalcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.SelectCategoryAdapter
import com.dorsafen.goalswizard.databinding.EditGoalCategoryFragmentBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.utils.AnalyticsUtils

class EditGoalCategoryFragment : BaseFragment(false) {
    private var _binding: EditGoalCategoryFragmentBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the selection outlives this fragment and is shared with its
     * sibling fragments.
     */
    private val viewModel: EditGoalCategoryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The onboarding view event is only sent when onboarding is running and a temporary
        // username is set.
        if (
            getOnBoardingViewModel().isOnBoardingProcess() &&
            !PrefManager.getTempUsername().isNullOrEmpty()
        ) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingAddGoalCategoryView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.select_category)
        _binding = EditGoalCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding onto destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SelectCategoryAdapter(requireContext())
        adapter.setHasStableIds(true)
        binding.rvCategories.adapter = adapter
        adapter.setOnClickListener {
            viewModel.setSelectedGoalTypeId(it.toLong())
        }
        viewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            // A null data set throws here because of the non-null assertion.
            adapter.setDataSet(it!! as Map<Any?, List<Any?>>)
        }
        viewModel.selectedGoalTypeLiveData.observe(viewLifecycleOwner) {
            // With no selected goal type, 0L is passed as the id.
            adapter.setSelectedId(it?.objectId ?: 0L)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item pops the back stack, whatever its id, and is reported as handled.
        getNavController()?.popBackStack()
        return true
    }
}
