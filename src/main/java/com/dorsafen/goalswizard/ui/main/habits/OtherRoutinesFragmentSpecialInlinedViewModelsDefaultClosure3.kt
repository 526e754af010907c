/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call runs the lazy
 * initializer, and later calls reuse that same owner.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OtherRoutinesFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
