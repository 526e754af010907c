/*
 * Returns the view model store of an owner that is resolved lazily.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MorningThoughtsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on first use, so nothing is looked up until this runs.
        return ownerDelegate.value.viewModelStore
    }
}
