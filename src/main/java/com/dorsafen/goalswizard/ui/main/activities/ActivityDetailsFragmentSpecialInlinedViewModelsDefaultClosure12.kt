/*
 * Re-invokes the wrapped producer on every call and adds no caching of its own, so any reuse
 * depends on that producer.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.ViewModelStoreOwner

public class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure12(private val ownerProducer: Function0<ViewModelStoreOwner>) :
	Function0<ViewModelStoreOwner> {
	override fun invoke(): ViewModelStoreOwner {
			return ownerProducer()
	}
}
