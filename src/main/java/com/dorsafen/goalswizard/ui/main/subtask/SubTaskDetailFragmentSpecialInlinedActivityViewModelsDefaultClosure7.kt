/*
 * Returns the hosting activity's view-model store; calling it before the fragment is attached
 * makes requireActivity throw.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
