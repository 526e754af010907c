/*
 * Chooses the ViewModel factory for a view model whose owner is resolved lazily.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ProjectsFragmentSpecialInlinedViewModelsDefaultClosure15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolving ownerDelegate.value happens once; an owner with a default factory supplies it,
     * otherwise the fragment's default factory is returned, so the result is never null.
     */
    override fun invoke(): ViewModelProvider.Factory = with(ownerDelegate.value) {
        (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    } ?: fragment.defaultViewModelProviderFactory
}
