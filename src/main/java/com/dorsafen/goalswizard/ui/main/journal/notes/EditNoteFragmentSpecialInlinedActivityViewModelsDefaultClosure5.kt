/*
 * Builds CreationExtras from the optional producer first, otherwise from the host activity's
 * defaults.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        // Only a non-null result from the producer is used; a missing producer or null result
        // falls through.
        if (extras != null) {
            return extras
        }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
