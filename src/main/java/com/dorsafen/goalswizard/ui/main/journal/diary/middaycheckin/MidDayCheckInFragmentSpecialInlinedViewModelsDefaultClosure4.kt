/*
 * Works as the extras supplier for a view model lookup, and touches the lazy owner only when no
 * extras came from the producer.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.middaycheckin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/* Provides creation extras: the explicit producer first, then the owner's defaults, else empty extras. */
class MidDayCheckInFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that returns null counts the same as having no producer, so the owner's
        // defaults are still used.
        val creationExtras = this.extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // Resolving the lazy owner here means it is only created when extras are actually needed.
        val owner = this.ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
