/*
 * Forwards to the wrapped owner producer without caching, so each invoke runs the producer again.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.lifecycle.ViewModelStoreOwner

class EditNoteFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
