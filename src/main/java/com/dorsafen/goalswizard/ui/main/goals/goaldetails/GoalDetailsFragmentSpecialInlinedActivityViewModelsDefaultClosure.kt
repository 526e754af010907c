/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws while the
 * fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoalDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
            override fun invoke() = fragment.requireActivity().viewModelStore
        }
