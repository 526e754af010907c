/*
 * Supplies the CreationExtras used to build a ViewModel. An explicit producer takes priority;
 * otherwise the lazily resolved owner's default extras are used, or empty extras when the owner
 * offers no defaults.
 */
package com.dorsafen.goalswizard.ui.main.today.dailyreflections

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DailyReflectionsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) return extrasProducer()
        // The lazy owner is resolved only when no producer was given.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
