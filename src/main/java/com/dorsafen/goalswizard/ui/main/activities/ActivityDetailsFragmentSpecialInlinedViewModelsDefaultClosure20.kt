/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure20(
	private val thisViewModels: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
	// Falls back to the fragment's factory when the owner provides none.
	override fun invoke(): ViewModelProvider.Factory {
		// Accessing value resolves the owner once, and the Lazy returns that same owner
		// afterwards. For an owner without the interface, the as? cast gives null rather than an
		// exception.
		return ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory
			?: thisViewModels.defaultViewModelProviderFactory
	}
}
