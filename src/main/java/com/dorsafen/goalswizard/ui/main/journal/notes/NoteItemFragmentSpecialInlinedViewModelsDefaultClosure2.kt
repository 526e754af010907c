/*
 * Calls the given owner producer on every invoke; nothing is cached, so each call asks it again.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.lifecycle.ViewModelStoreOwner

class NoteItemFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
