/*
 * Gives the ViewModelStore of the fragment's host activity; requireActivity throws while the
 * fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure7(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
