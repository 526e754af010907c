/*
 * Gives a ViewModelStore on demand by reading the store of the lazily resolved owner, which is
 * resolved on first invoke.
 */
package com.dorsafen.goalswizard.ui.main.journal.lists.addlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddListsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
