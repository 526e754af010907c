/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory.
 */
package com.dorsafen.goalswizard.ui.main.today.dailyreflections

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DailyReflectionsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // A null factory from the owner falls through to the fragment's factory.
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
