/*
 * Fetches the host activity's ViewModelStore on demand, throwing from requireActivity if the
 * fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoalDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : () -> ViewModelStore {
            override fun invoke() = fragment.requireActivity().viewModelStore
        }
