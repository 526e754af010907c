/*
 * Returns the lazily resolved owner's ViewModelStore; the first call resolves the Lazy and later
 * calls reuse that owner.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ActivitiesTabFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
