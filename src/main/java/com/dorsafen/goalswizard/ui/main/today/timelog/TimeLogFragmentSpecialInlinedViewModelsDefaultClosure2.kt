package com.dorsafen.goalswizard.ui.main.today.timelog

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStoreOwner produced by the given owner producer.
class TimeLogFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on every call, so each invocation may yield a different owner.
        return ownerProducer.invoke()
    }
}
