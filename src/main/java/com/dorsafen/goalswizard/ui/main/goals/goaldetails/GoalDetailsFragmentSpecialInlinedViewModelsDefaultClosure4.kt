/*
 * Supplies CreationExtras for a view model whose owner is held in a Lazy: a non-null
 * extrasProducer always wins, and the owner is only resolved when it is null.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class GoalDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
                override fun invoke(): CreationExtras {
                    return extrasProducer?.invoke() ?: run {
                        val owner = ownerDelegate.value
                        // An owner with HasDefaultViewModelProviderFactory gives its default
                        // creation extras; any other owner yields CreationExtras.Empty, so
                        // creation proceeds with no extras.
                        if (owner is HasDefaultViewModelProviderFactory)
                            owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    }
                }
            }
