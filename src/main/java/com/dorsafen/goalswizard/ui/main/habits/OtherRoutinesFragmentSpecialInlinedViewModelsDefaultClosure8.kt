/*
 * Yields the ViewModelStore of the lazily resolved owner; the first invoke forces the Lazy, and
 * later calls reuse its value.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OtherRoutinesFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
