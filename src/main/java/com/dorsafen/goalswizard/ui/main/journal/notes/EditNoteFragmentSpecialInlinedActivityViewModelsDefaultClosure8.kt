/*
 * Returns the caller's CreationExtras when the producer yields some, else the host activity's
 * default extras.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        // Without a producer, or when it returns null, the activity's default extras are used.
        if (extras != null) {
            return extras
        }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
