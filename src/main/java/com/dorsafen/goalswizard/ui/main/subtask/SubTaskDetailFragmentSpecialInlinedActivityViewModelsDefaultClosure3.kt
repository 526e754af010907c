/*
 * Supplies the hosting activity's default view-model factory, used to build activity-scoped view
 * models when no other factory is given.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
