package com.dorsafen.goalswizard.ui.main.today.timelog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras: those of the extras producer if it gives any,
 * otherwise the owner's default extras, or empty extras.
 */

class TimeLogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An extras producer that returns null falls through to the owner's defaults rather than
        // stopping here.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory contribute no extras, so creation proceeds with an
            // empty set.
            CreationExtras.Empty
        }
    }
}
