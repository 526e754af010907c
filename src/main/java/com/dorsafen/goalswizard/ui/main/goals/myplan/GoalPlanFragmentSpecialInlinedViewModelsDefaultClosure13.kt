package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Gives the ViewModelStore of the lazily resolved owner; the first call resolves that owner, and
 * later calls reuse it.
 */
class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure13(private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
