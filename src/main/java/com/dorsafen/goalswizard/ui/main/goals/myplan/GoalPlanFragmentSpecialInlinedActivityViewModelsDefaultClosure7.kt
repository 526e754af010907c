/*
 * Hands over the hosting activity's ViewModelStore on each call, throwing through requireActivity
 * when the fragment is unattached.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoalPlanFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
