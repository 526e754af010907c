/*
 * Picks the CreationExtras for a ViewModel request: a non-null result from the optional producer
 * wins, otherwise the owner's default extras, otherwise the empty extras.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NoteItemFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, falls through to the owner-based default.
        extrasProducer?.invoke()?.let { return it }
        val factory = owner.value
        return if (factory is HasDefaultViewModelProviderFactory)
            factory.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
