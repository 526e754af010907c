/*
 * Returns the view-model store of the activity hosting the fragment, so view models resolved
 * through it are shared at activity scope.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().getViewModelStore()
    }
}
