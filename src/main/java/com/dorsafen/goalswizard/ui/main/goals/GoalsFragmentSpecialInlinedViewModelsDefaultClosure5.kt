/*
 * Picks a factory for an owner held in a Lazy, resolving it on the first read. Only an owner that
 * implements HasDefaultViewModelProviderFactory supplies its own factory. For example, an owner
 * lacking that interface yields fragment.defaultViewModelProviderFactory.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GoalsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, otherwise the fragment's
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }


}
