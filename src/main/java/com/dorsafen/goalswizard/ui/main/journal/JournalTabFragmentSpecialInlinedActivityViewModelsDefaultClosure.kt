/*
 * Supplies the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class JournalTabFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
): () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
