/*
 * Returns the ViewModelStore of the owner held in the Lazy; the first call creates that owner,
 * later calls reuse it.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class GoalDetailsFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
                        override fun invoke() = ownerDelegate.value.viewModelStore
                    }
