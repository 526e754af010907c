/*
 * Supplies the activity's default ViewModelProvider.Factory each time it runs; requireActivity
 * throws if the fragment has no activity.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoalPlanFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
