/*
 * Chooses the ViewModelProvider.Factory for building a view model. It prefers the owner's default
 * factory and falls back to the fragment's own. The owner is read from its Lazy on every call.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

// Supplies the owner's default factory, falling back to the fragment's.
class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure15(private val fragment: Fragment,
                        private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        // A null here means the owner does not implement HasDefaultViewModelProviderFactory, so
        // the fragment supplies the factory.
        if (factory != null) {
            return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
