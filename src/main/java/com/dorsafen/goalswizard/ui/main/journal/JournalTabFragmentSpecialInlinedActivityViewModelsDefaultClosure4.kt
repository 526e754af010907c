/*
 * Returns the host activity's ViewModelStore; requireActivity throws when the fragment has no
 * activity.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class JournalTabFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
): () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
