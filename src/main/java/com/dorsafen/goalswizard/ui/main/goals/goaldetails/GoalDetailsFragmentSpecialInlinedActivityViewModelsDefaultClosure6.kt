/*
 * Gives the host activity's default ViewModelProvider.Factory on every call; calling it while the
 * fragment has no activity throws.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoalDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
            override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
        }
