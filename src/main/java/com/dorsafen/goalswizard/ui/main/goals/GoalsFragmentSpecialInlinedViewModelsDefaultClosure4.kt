/*
 * Chooses creation extras in up to three steps. When the producer returns non-null, the elvis
 * chain stops there and the lazy owner is not read in that call. For example, a null producer and
 * an owner without a default factory give CreationExtras.Empty.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GoalsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, then to empty extras
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
