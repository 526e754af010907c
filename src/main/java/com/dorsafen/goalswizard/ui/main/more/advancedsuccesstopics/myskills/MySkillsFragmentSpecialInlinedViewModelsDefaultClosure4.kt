/*
 * Lazily resolves the CreationExtras used when a view model is built. The producer is tried first,
 * and the lazy owner is touched only when there is no producer or it returns null.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.myskills

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras: the producer's if any, else the owner's defaults, else empty.
class MySkillsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the lazy owner on first use, and later reads return the same
        // instance.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
