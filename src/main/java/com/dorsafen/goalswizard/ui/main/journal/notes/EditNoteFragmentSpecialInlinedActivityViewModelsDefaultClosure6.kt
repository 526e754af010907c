/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment lacks an activity.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
