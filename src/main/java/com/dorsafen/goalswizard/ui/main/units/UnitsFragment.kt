/*
 * Lets the user pick or create a measurement unit and returns the choice to whichever details
 * screen opened it. The list is fed by UnitsViewModel's data set. Tapping a row writes that unit
 * into selectedUnitLiveData, which the adapter observes so it can mark the selection. Deleting
 * from the swipe menu works only for units in the "Custom" category. The "set" menu action copies
 * the selected unit into the goal, activity or milestone view model named by the fromPage
 * argument, then pops back. Because all these view models are activity-scoped, every menu action
 * ends by clearing the selection so it does not carry over to the next visit.
 */
package com.dorsafen.goalswizard.ui.main.units

import android.os.Bundle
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
import com.dorsafen.goalswizard.databinding.FragmentUnitsBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.ui.main.goals.goaldetails.GoalDetailsViewModel
import com.dorsafen.goalswizard.ui.main.goals.milestone.MilestoneDetailsViewModel
import com.dorsafen.goalswizard.wizard.database.models.Unit

class UnitsFragment : BaseFragment(false) {
    private var _binding: FragmentUnitsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val unitsViewModel: UnitsViewModel by activityViewModels()
    private val goalDetailsViewModel: GoalDetailsViewModel by activityViewModels()
    private val milestoneDetailsViewModel: MilestoneDetailsViewModel by activityViewModels()
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the caller tag read from the arguments under EXTRA_SELECTED_UNIT_NAME. The values
     * "fromGoal", "fromActivity" and "fromMilestone" choose the target in onOptionsItemSelected;
     * any other value, including a missing argument, makes "set" only pop back.
     */
    private var fromPage = String()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        fromPage = requireArguments().getString(EXTRA_SELECTED_UNIT_NAME) ?: String()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.units)
        _binding = FragmentUnitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addCustomUnit.setOnClickListener {
            // Empty input is ignored. After creating a unit, the field is emptied so a second tap
            // does not add the same unit again.
            if (binding.etUnit.text.toString().isNotEmpty()) {
                unitsViewModel.create(binding.etUnit.text.toString())
                binding.etUnit.text = null
                binding.etUnit.clearFocus()
            }
        }
        val unitsAdapter = UnitsAdapter()
        binding.rvUnits.adapter = unitsAdapter
        unitsAdapter.setOnClickListener {
            unitsViewModel.selectedUnitLiveData.value = it
        }
        unitsViewModel.dataSetLiveData.observe(viewLifecycleOwner, {
            unitsAdapter.setDataSet(it!! as Map<Any?, List<Any?>>)
        })
        unitsViewModel.selectedUnitLiveData.observe(viewLifecycleOwner, {
            unitsAdapter.setSelectedUnit(it)
        })
        val recyclerViewSwipeMenu = RecyclerViewSwipeMenu(requireContext(), binding.rvUnits)
        ItemTouchHelper(recyclerViewSwipeMenu).attachToRecyclerView(binding.rvUnits)
        mainViewModel.onTouchLiveData.observe(viewLifecycleOwner, {
            // Only ACTION_DOWN events from the shared touch stream reach the swipe menu; all other
            // actions are dropped.
            if (it?.action == MotionEvent.ACTION_DOWN) {
                recyclerViewSwipeMenu.onActionDown(it)
            }
        })
        recyclerViewSwipeMenu.setOnClickListener { item, position ->
            if (item.itemId == R.id.delete) {
                val unit = unitsAdapter.getObjectForPosition(position) as Unit?
                if (unit != null) {
                    // Deletion is issued only for units in the "Custom" category; other units and
                    // positions with no unit leave the list unchanged.
                    if (unit.category == "Custom") {
                        unitsViewModel.delete(unit)
                        unitsAdapter.notifyDataSetChanged()
                        binding.rvUnits.adapter = unitsAdapter
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_set, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> {
                getNavController()?.popBackStack()
            }
            R.id.set -> {
                // Typed text becomes a new unit only when no row is selected, so a tapped row
                // takes precedence over text in the field.
                if (binding.etUnit.text.toString().isNotEmpty() && unitsViewModel.selectedUnitLiveData.value == null) {
                    unitsViewModel.create(binding.etUnit.text.toString())
                    binding.etUnit.text = null
                    binding.etUnit.clearFocus()
                }
                when (fromPage) {
                    "fromGoal" -> {
                        // If nothing is selected, the target's unit is set to null.
                        goalDetailsViewModel.tempGoal.unitObject = unitsViewModel.selectedUnitLiveData.value
                    }
                    "fromActivity" -> activityDetailsViewModel.setTargetUnit(unitsViewModel.selectedUnitLiveData.value)
                    "fromMilestone" -> {
                        milestoneDetailsViewModel.tempMilestone.unitObject = unitsViewModel.selectedUnitLiveData.value
                    }
                }
                getNavController()?.popBackStack()
            }
        }
        // Runs for every menu item, including close, so leaving the screen always resets the
        // shared selection.
        unitsViewModel.selectedUnitLiveData.value = null
        return true
    }

    companion object {
        const val EXTRA_SELECTED_UNIT_NAME = "selectedUnitName"
    }
}
