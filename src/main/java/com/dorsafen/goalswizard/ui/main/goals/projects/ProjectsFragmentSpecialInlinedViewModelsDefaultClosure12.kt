/*
 * Forwards to the wrapped owner producer, calling it anew on every invocation with no caching.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.lifecycle.ViewModelStoreOwner

class ProjectsFragmentSpecialInlinedViewModelsDefaultClosure12(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
