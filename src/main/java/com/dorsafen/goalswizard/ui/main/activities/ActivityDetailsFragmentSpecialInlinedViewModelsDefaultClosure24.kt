/*
 * Picks the CreationExtras for creating a view model from the optional producer, the owner's
 * default extras, or an empty set.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A non-null producer always wins, because its return type is non-null. The owner Lazy is touched,
 * and resolved, only when extrasProducer is null.
 */
public class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure24(
	private val extrasProducer: Function0<CreationExtras>?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
	// Producer's extras first, then the owner's defaults, else empty extras.
	override fun invoke(): CreationExtras = extrasProducer?.invoke()
		?: ownerDelegate.value.let { it as? HasDefaultViewModelProviderFactory }
			?.defaultViewModelCreationExtras
		?: CreationExtras.Empty
}
