/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TodayFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory
        // Stays null unless the owner implements HasDefaultViewModelProviderFactory, which sends
        // the choice to the fragment fallback below.
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        }

        if (defaultViewModelProviderFactory != null) {
            factory = defaultViewModelProviderFactory
        } else {
            // Fragment implements HasDefaultViewModelProviderFactory, so this fallback still
            // yields a factory.
            factory = fragment.defaultViewModelProviderFactory
        }
        return factory
    }
}
