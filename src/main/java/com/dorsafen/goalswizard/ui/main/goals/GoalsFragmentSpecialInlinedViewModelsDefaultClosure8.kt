/*
 * Reads the view model store from the Lazy owner; the first call resolves that owner, and later
 * calls reuse it.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GoalsFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
