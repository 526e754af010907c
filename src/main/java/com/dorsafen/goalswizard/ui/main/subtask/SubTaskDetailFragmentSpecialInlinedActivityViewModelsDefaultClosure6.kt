/*
 * Returns the hosting activity's default view-model factory; requireActivity throws if the
 * fragment is not attached to an activity.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
