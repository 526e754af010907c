/*
 * Reads the ViewModelStore from the lazily produced owner; the first invoke triggers the Lazy, and
 * later calls reuse that same owner.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class GoalDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
                override fun invoke() = ownerDelegate.value.viewModelStore
            }
