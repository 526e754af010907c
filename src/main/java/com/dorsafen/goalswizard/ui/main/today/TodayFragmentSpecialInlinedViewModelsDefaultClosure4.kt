/*
 * Chooses CreationExtras for a view model in three steps: the optional producer's non-null extras
 * first, then the owner's default extras, else the empty set.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TodayFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val creationExtras: CreationExtras
        val extras = extrasProducer?.invoke()
        // Returning here means the lazy owner is not resolved by this call when the producer
        // supplies extras.
        if (extras != null) return extras
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            creationExtras = owner.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory offers no default extras.
            creationExtras = CreationExtras.Empty
        }
        return creationExtras
    }
}
