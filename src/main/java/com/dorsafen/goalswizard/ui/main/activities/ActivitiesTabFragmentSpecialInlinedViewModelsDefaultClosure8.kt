/*
 * Supplies the view model store of an owner held behind a Lazy; the first invocation forces the
 * Lazy to resolve that owner.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ActivitiesTabFragmentSpecialInlinedViewModelsDefaultClosure8(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
