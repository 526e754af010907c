/*
 * Produces creation extras for view model creation by falling back through three sources in a
 * fixed order.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ActivitiesTabFragmentSpecialInlinedViewModelsDefaultClosure9(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An explicit producer always wins. Otherwise the owner's default extras are used if it
        // implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty. The
        // Lazy owner is resolved only when no producer is given.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
