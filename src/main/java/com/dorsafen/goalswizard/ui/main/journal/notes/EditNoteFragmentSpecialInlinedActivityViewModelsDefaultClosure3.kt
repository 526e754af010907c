/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment has no activity yet.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
