/*
 * Supplies the hosting activity's view-model store, so view models obtained through it live at
 * activity scope.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().getViewModelStore()
    }
}
