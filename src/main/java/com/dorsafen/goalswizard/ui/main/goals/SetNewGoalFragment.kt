/*
 * Offers the first-goal choices: a team goal, a recurring goal or habit, and a daily action plan
 * or morning routine, with texts and destinations chosen by ApplicationUtil.flavor. Each card's
 * click handler navigates away from set_new_goal_fragment. The recurring and action-plan cards
 * also set an ActivityDetailState on a view model scoped to the host activity, so other fragments
 * in that activity can read it. During onboarding with a non-empty PrefManager.tempUsername, the
 * screen sends an analytics view event, and the action-plan card leads to sign-up instead of the
 * Today tab.
 */
package com.dorsafen.goalswizard.ui.main.goals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSetNewGoalBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizardenums.ActivityDetailState

class SetNewGoalFragment : BaseFragment(false) {
    override fun getScreenEventName(): String {
        return "Set_Your_First_Goal"
    }

    private var _binding: FragmentSetNewGoalBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so every fragment there that uses activityViewModels gets this
     * same instance and sees the state set below.
     */
    private val activityDetailsViewModel by activityViewModels<ActivityDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Records this screen under its event name "Set_Your_First_Goal" in the onboarding view
        // model every time the fragment is created.
        onBoardingViewModel.addStep(screenEventName)

        // The view event is sent only when both conditions hold: onboarding is in progress and a
        // temporary username is stored.
        if (onBoardingViewModel.isOnBoardingProcess()) {
            if (!PrefManager.tempUsername.isNullOrEmpty()) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingFirstGoalView)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(R.string.set_first_goal)
        // The layout is not attached to the container here, because the fragment machinery adds
        // the returned root view itself.
        _binding = FragmentSetNewGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the card texts change with the flavor. Every other flavor falls back to the
        // recurring-goal and plan-your-day wording.
        if (ApplicationUtil.flavor == "SuccessWizard") {
            binding.apply {
                newRecurringGoalTitleTv.text = getString(R.string.create_new_habit)
                newRecurringGoalDescTv.text = getString(R.string.create_habit_text)
                actionPlanTitleTv.text = getString(R.string.add_morning_routine)
                actionPlanDescTv.text = getString(R.string.structure_your_day_create_daily_routine)
            }
        } else {
            binding.apply {
                newRecurringGoalTitleTv.text = getString(R.string.set_recurring_goal)
                newRecurringGoalDescTv.text = getString(R.string.set_recurring_goal_desc)
                actionPlanTitleTv.text = getString(R.string.plan_your_day)
                actionPlanDescTv.text = getString(R.string.create_todays_todo_list)
            }
        }
        binding.teamGoalContainer.setOnClickListener {
            // Marks the Goals tab as checked in the bottom navigation before moving to the goal
            // category screen.
            mainActivity?.bottomNav?.menu?.findItem(R.id.navigation_goals)?.isChecked = true
            mainActivity?.forceSelectTab()
            navigateToFragment(
                R.id.set_new_goal_fragment,
                R.id.set_new_goal_fragment_to_goal_category_fragment
            )
        }
        binding.recurringContainer.setOnClickListener {
            if (ApplicationUtil.flavor == "SuccessWizard") {
                navigateToFragment(
                    R.id.set_new_goal_fragment,
                    R.id.set_new_goal_fragment_to_habit_categories_fragment
                )
                // In both branches the state is set after navigation is requested. It is set on
                // the shared view model, not passed as an argument.
                activityDetailsViewModel.setState(ActivityDetailState.FIRST_ACTIVITY)
            } else {
                navigateToFragment(
                    R.id.set_new_goal_fragment,
                    R.id.set_new_goal_fragment_to_examplesFragment
                )
                activityDetailsViewModel.setState(ActivityDetailState.FIRST_ACTIVITY)
            }
        }
        binding.actionsPlanContainer.setOnClickListener {
            if (ApplicationUtil.flavor == "SuccessWizard") {
                // Sets the morning-routine state before navigating, and passes type 0, goalTypeId
                // 0L and dayPartType 1 as arguments.
                activityDetailsViewModel.setState(ActivityDetailState.FIRST_MORNING_ROUTINE)
                navigateToFragment(
                    R.id.set_new_goal_fragment,
                    R.id.set_new_goal_fragment_to_examplesFragment,
                    bundleOf(
                        "type" to 0,
                        "goalTypeId" to 0L,
                        "dayPartType" to 1
                    )
                )
            } else {
                // During onboarding with a stored temporary username, the user goes to sign-up,
                // and Today is recorded as the place to land afterwards.
                if (onBoardingViewModel.isOnBoardingProcess()) {
                    if (!PrefManager.tempUsername.isNullOrEmpty()) {
                        onBoardingViewModel.setFinalDestinationId(R.id.navigation_today)
                        navigateToFragment(
                            R.id.set_new_goal_fragment,
                            R.id.set_new_goal_fragment_to_signUpFragment
                        )
                        // This return skips the Today tab switch below, so only one of the two
                        // navigations happens.
                        return@setOnClickListener
                    }
                }
                // Selecting the Today item lets the bottom navigation perform the switch.
                mainActivity?.bottomNav?.selectedItemId = R.id.navigation_today
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only ProductivityWizard uses the nun menu. Every other flavor gets the back menu.
        if (ApplicationUtil.flavor == "ProductivityWizard")
            inflater.inflate(R.menu.nun, menu)
        else inflater.inflate(
            R.menu.back,
            menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for any item, so every menu click counts as handled. Only the back item
        // pops the back stack.
        if (item.itemId == R.id.back) navController?.popBackStack()
        return true
    }

}
