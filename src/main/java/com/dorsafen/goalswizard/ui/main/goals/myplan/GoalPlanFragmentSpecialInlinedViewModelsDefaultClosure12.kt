package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards every call to the given owner producer and returns its owner, without keeping the
 * result.
 */
class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure12(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
