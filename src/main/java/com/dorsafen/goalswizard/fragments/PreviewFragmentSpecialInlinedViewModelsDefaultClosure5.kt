/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's default
 * factory when the owner offers one, and otherwise the given fragment's default factory.
 */
package com.dorsafen.goalswizard.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class PreviewFragmentSpecialInlinedViewModelsDefaultClosure5(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		when (val dangerous = ownerDelegate.value) {
			is HasDefaultViewModelProviderFactory -> {
				dangerous.defaultViewModelProviderFactory?.let { defaultViewModelProviderFactory ->
					return defaultViewModelProviderFactory
				}
			}
			else -> Unit
		}
		// Reached when the owner lacks HasDefaultViewModelProviderFactory or when its default
		// factory is null.
		return thisViewModels.defaultViewModelProviderFactory
	}
}
