/*
 * Supplies the view model factory for a lazily created view model: on invoke it resolves the lazy
 * owner and prefers that owner's default factory, falling back to the fragment's own default
 * factory when the owner provides none.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.edititem

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EditListsItemFragmentSpecialInlinedViewModelsDefaultClosure5 constructor(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Get the factory from the ViewModelStoreOwner
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?.let { return it }
        // If not found, use the fragment's default factory
        return fragment.defaultViewModelProviderFactory
    }
}
