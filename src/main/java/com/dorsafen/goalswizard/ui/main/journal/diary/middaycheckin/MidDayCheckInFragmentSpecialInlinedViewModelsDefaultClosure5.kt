/*
 * Supplies the view model factory for a lookup, resolving the lazy owner when the factory is
 * requested rather than when this object is built.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.middaycheckin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/* Provides the owner's default factory, falling back to the fragment's default factory. */
class MidDayCheckInFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory falls back to the
        // fragment passed in, not to the owner.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}
