/*
 * Calls the owner producer on every invocation and returns whatever owner it yields, without
 * caching it, so each call may produce anew.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.lifecycle.ViewModelStoreOwner

class TodayFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val owner: ViewModelStoreOwner
        owner = ownerProducer()
        return owner
    }
}
