/*
 * Forwards each invocation to the wrapped producer; this class caches nothing, so every call asks
 * the producer again.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.ViewModelStoreOwner

class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
