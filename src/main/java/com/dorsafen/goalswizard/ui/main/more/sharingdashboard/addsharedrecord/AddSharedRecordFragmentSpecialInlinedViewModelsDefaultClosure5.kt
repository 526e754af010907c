/*
 * Supplies a ViewModelProvider.Factory on demand as a no-argument function, resolving the lazily
 * provided ViewModelStoreOwner only when invoked, not at construction.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AddSharedRecordFragmentSpecialInlinedViewModelsDefaultClosure5(
    val owner: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {

    // Prefers the store owner's default factory, falling back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner on every call; the fragment's factory
        // is used only when that owner does not implement HasDefaultViewModelProviderFactory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: owner.defaultViewModelProviderFactory
    }
}
