/*
 * Supplies the default ViewModelProvider.Factory of the fragment's host activity; requireActivity
 * throws if none is attached.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure9(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
