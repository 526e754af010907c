/*
 * Lists the milestones of one parent goal, whose id comes from the "parentGoalId" argument, and
 * lets the user add, edit, delete and finally save them. The list and the details screen share
 * activity-scoped view models, so this screen sets the milestone and its edit flag there before
 * navigating to the details screen. Done saves through the milestones view model first. After a
 * successful save it goes to sign-up during onboarding with a temporary username, and to the goals
 * screen otherwise.
 */
package com.dorsafen.goalswizard.ui.main.goals.milestone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMilestonesBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.showDialog
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.Goal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MilestonesFragment : BaseFragment(true) {
    private var _binding: FragmentMilestonesBinding? = null
    /**
     * Throws if used outside the span between onCreateView and onDestroyView, since _binding is
     * null there.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so the details fragment reads the same instance that this screen writes to.
     */
    private val milestonesViewModel by activityViewModels<MilestonesViewModel>()
    private val milestoneDetailsViewModel by activityViewModels<MilestoneDetailsViewModel>()
    /**
     * Stays 0L until onCreate reads it from the arguments.
     */
    private var goalID: Long = 0L

    /**
     * Returns an empty name outside onboarding.
     */
    override fun getScreenEventName(): String? = if (onBoardingViewModel.isOnBoardingProcess()) "Milestones" else ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        onBoardingViewModel.addStep(screenEventName)
        if (onBoardingViewModel.isOnBoardingProcess()) {
            // Sends the event only during onboarding with a non-empty temporary username; a null
            // or empty one is skipped.
            if (PrefManager.getTempUsername()?.isNotEmpty() == true) {
                // Log onboarding milestones view.
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingMilestonesView)
            }
        }

        // requireArguments throws when the fragment has no arguments, and getLong yields 0L if the
        // key is missing.
        goalID = requireArguments().getLong("parentGoalId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(R.string.milestones)
        _binding = FragmentMilestonesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observer below is attached, so dataSource is set up for this goal.
        milestonesViewModel.initialize(goalID)

        binding.root.isNestedScrollingEnabled = true

        val adapter = MilestonesAdapter()
        binding.rvMilestones.adapter = adapter

        adapter.setOnOptionEditClickListener { goal ->
            milestoneDetailsViewModel.isEdit = true
            milestoneDetailsViewModel.setMilestone(goal)
            navigateToFragment(
                R.id.milestonesFragment,
                R.id.action_milestonesFragment_to_milestoneDetailsFragment
            )
        }

        adapter.setOnOptionDeleteClickListener {
            milestonesViewModel.removeMilestone(it)
        }

        // Bound to the view lifecycle, so the observer is dropped in onDestroyView; each emission
        // replaces the adapter's whole data set.
        milestonesViewModel.dataSource.observe(viewLifecycleOwner, {
            adapter.setDataSet(it)
        })

        binding.btnAddMilestone.setOnClickListener {
            // A blank Goal built from goalID with an empty name, marked as not an edit so the
            // details screen treats it as new.
            milestoneDetailsViewModel.setMilestone(Goal(goalID, name = ""))
            milestoneDetailsViewModel.isEdit = false
            navigateToFragment(
                R.id.milestonesFragment,
                R.id.action_milestonesFragment_to_milestoneDetailsFragment
            )
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                // With a null navController nothing happens.
                navController?.popBackStack()
            }

            // This navigation block runs only after save() returns without throwing.
            R.id.done -> onDoneClick {
                val username = PrefManager.getTempUsername()
                if (onBoardingViewModel.isOnBoardingProcess() && username?.isNotEmpty() == true) {
                    // Set before leaving for sign-up so the flow can later land on the goals
                    // screen.
                    onBoardingViewModel.finalDestinationId = R.id.navigation_goals
                    navigateToFragment(
                        R.id.milestonesFragment,
                        R.id.milestonesFragment_to_signUpFragment
                    )
                } else {
                    // Passes the view model's parentGoalId rather than this fragment's goalID
                    // field.
                    navigateToFragment(
                        R.id.milestonesFragment,
                        R.id.milestonesFragment_to_goalsFragment,
                        bundleOf("goalObjectID" to milestonesViewModel.parentGoalId)
                    )
                }
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    /**
     * Launched in GlobalScope, not the view lifecycle. The screen is left through onSaved only once
     * every milestone is saved; a WizardException keeps it open and shows its message, if any.
     */
    private fun onDoneClick(onSaved: () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) {
        try {
            // Only WizardException is caught below; any other exception from save() is not handled
            // here.
            milestonesViewModel.save()
            onSaved()
        } catch (e: WizardException) {
            e.message?.let {
                showDialog(requireContext(), it)
            }
        }
    }
}
