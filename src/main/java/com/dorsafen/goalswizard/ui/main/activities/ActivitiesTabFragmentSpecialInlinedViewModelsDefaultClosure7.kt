/*
 * Forwards each invocation to the wrapped owner producer and returns whatever owner it yields, so
 * that owner is looked up anew on every call.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.ViewModelStoreOwner

class ActivitiesTabFragmentSpecialInlinedViewModelsDefaultClosure7(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
