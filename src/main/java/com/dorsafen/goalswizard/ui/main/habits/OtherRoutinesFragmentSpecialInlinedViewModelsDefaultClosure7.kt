/*
 * Forwards each invoke to ownerProducer, calling it anew every time rather than caching its
 * result.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.lifecycle.ViewModelStoreOwner

class OtherRoutinesFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
