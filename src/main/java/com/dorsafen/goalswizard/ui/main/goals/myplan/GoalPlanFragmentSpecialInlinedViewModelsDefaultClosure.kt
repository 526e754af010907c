/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment

class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke() = fragment
    }
