/*
 * Supplies the host activity's default ViewModelProvider factory for activity-scoped view models;
 * requireActivity throws while the fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SubRoutinesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
