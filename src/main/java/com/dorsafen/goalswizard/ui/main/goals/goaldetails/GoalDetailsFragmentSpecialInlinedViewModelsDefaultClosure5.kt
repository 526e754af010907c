/*
 * Selects a ViewModelProvider.Factory from a lazily resolved owner, preferring the owner's own
 * default factory over the fragment's.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class GoalDetailsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
                override fun invoke(): ViewModelProvider.Factory {
                    // Reading value here is the point where the Lazy produces the owner, if it has
                    // not already.
                    val owner = ownerDelegate.value
                    // Owners lacking HasDefaultViewModelProviderFactory, or returning a null
                    // factory, get the fragment's default factory instead.
                    return if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                    } else {
                        fragment.defaultViewModelProviderFactory
                    }
                }
            }
