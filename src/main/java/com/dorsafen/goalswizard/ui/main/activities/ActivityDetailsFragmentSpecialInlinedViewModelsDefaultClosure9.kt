/*
 * Picks CreationExtras in priority order: the producer's result, then the owner's default extras,
 * then CreationExtras.Empty.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only when the producer is null or returns null, so it stays
        // unforced otherwise.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
