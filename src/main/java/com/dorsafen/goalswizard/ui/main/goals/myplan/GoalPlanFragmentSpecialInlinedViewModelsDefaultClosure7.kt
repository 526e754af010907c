package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    /**
     * Throws ClassCastException if the producer returns something that is not a store owner.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
