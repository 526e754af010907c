/*
 * Chooses which ViewModelProvider.Factory builds the view model, reading the owner lazily so it is
 * resolved only when a factory is requested.
 */
package com.dorsafen.goalswizard.ui.main.setup.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's own.
class SignUpFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, the safe cast yields
     * null and the fragment's factory is used instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: thisViewModels.defaultViewModelProviderFactory
}
