/*
 * Chooses creation extras for a view model. A supplied producer takes priority. Otherwise the
 * lazily resolved owner's default extras are used when the owner offers them, and empty extras
 * when it does not.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MorningThoughtsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when extrasProducer is null.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                // An owner that is only a ViewModelStoreOwner falls to CreationExtras.Empty
                // instead.
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
