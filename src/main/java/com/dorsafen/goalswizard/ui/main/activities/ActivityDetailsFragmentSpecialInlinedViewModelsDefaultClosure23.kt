/*
 * Gives the ViewModelStore of the lazily held owner. The owner is resolved on the first call, and
 * each later call reads the store of that same owner.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure23(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
	Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
