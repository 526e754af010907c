/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws unless
 * the fragment is attached to an activity.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class JournalTabFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
