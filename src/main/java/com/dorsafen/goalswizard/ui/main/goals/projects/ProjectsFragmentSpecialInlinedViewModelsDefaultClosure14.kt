/*
 * Supplies creation extras for a view model tied to a lazily resolved owner.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ProjectsFragmentSpecialInlinedViewModelsDefaultClosure14(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A non-null producer result wins; a missing producer or a null result falls back to the
     * owner's default extras if it provides defaults, and to CreationExtras.Empty otherwise.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let {
        if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
