/*
 * Returns the host activity's ViewModelStore for the fragment; requireActivity throws while the
 * fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
