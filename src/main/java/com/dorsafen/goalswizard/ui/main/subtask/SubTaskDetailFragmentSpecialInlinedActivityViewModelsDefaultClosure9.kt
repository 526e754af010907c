/*
 * Returns the default view-model factory of the hosting activity, reading it at each call rather
 * than when the object is built.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
