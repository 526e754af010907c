/*
 * Calls the given owner producer on each invocation and returns its ViewModelStoreOwner, with no
 * caching.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.lifecycle.ViewModelStoreOwner

class ActivitiesTabFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
