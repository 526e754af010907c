/*
 * Chooses a ViewModel factory: the owner's own default factory when the lazily resolved owner
 * provides one, otherwise the fragment's default factory.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure10(private val fragment: Fragment,
                                    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use, so its producer runs here if nothing
        // has resolved it yet.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
