/*
 * The owner is resolved on the first invoke, because reading a Lazy value runs its initializer,
 * and later calls reuse that same owner.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the lazily resolved owner.
 */

class TimeLogFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
