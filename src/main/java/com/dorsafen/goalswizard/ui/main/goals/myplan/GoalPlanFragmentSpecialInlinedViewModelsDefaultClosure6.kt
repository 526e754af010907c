package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner.
class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {

    /**
     * Always returns the same fragment it was built with, scoping view models to it.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
