/*
 * Reads the ViewModelStore from the lazily resolved owner; the first read of ownerDelegate.value
 * resolves the owner, and later calls reuse that same owner.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TodayFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore: ViewModelStore
        viewModelStore = ownerDelegate.value.viewModelStore
        return viewModelStore
    }
}
