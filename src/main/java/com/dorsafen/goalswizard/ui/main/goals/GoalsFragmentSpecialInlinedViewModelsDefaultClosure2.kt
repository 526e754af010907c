/*
 * Forwards each call to the owner producer and keeps no result, so every call may get back a
 * different owner.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.lifecycle.ViewModelStoreOwner

class GoalsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>) :
    kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
