/*
 * Turns the result of a general producer into a ViewModelStoreOwner.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.lifecycle.ViewModelStoreOwner

class MorningThoughtsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException when the produced value is not a ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
