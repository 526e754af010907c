/*
 * Resolves creation extras for a view model, preferring a caller-supplied producer over the extras
 * of an owner that is resolved lazily.
 */
package com.dorsafen.goalswizard.ui.main.setup.signup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras: the explicit producer first, then the owner's defaults, else empty.
class SignUpFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is read only when no producer was given; an owner without default extras yields
     * CreationExtras.Empty rather than null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            })
}
