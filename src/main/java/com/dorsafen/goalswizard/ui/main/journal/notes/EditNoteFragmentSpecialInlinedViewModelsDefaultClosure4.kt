/*
 * Produces CreationExtras from an optional producer, else from the lazily resolved owner's
 * defaults, else an empty set.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class EditNoteFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        // The owner is resolved only when the producer is absent or returns null.
        if (extras != null) {
            return extras
        }

        val owner: ViewModelStoreOwner = ownerDelegate.value

        // Owners without default-factory support contribute no extras and give
        // CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
