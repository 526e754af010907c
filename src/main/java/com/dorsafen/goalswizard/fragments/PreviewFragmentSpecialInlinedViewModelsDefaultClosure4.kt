/*
 * Produces CreationExtras for building a view model, preferring those from a caller-supplied
 * producer and otherwise falling back to the owner's defaults.
 */
package com.dorsafen.goalswizard.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class PreviewFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		// A null producer, or a producer that returns null, falls through to the owner-based
		// fallback below.
		extrasProducer?.invoke()?.let { creationExtras ->
			return creationExtras
		}
		// Owners without a default factory get CreationExtras.Empty.
		return when (val dangerous = ownerDelegate.value) {
			is HasDefaultViewModelProviderFactory -> {
				dangerous.defaultViewModelCreationExtras
			}
			else -> CreationExtras.Empty
		}
	}
}
