/*
 * Picks the ViewModelProvider.Factory for a view model whose store owner comes from a Lazy, so the
 * owner is resolved only when invoke first reads ownerDelegate.value.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class GoalDetailsFragmentSpecialInlinedViewModelsDefaultClosure10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
                    override fun invoke(): ViewModelProvider.Factory {
                        val owner = ownerDelegate.value
                        // An owner implementing HasDefaultViewModelProviderFactory supplies its
                        // own default factory; an owner without that interface, or a null factory
                        // from it, falls back to the fragment's default factory.
                        return if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
                        } else {
                            fragment.defaultViewModelProviderFactory
                        }
                    }
                }
