/*
 * Hands back the host activity's ViewModelStore; requireActivity throws when the fragment is not
 * attached.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
