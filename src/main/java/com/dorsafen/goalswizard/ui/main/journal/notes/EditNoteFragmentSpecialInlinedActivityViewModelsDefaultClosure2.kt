/*
 * Yields CreationExtras, preferring the caller's producer and falling back to the host activity's
 * defaults.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EditNoteFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        // A null producer and a producer returning null both fall through to the activity's
        // extras.
        if (extras != null) {
            return extras
        }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
