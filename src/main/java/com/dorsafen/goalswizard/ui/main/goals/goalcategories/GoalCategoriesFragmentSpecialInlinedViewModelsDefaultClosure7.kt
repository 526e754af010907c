/*
 * Turns an untyped producer into one returning ViewModelStoreOwner by casting each result, so a
 * null or non-owner result throws at the cast.
 */
package com.dorsafen.goalswizard.ui.main.goals.goalcategories

import androidx.lifecycle.ViewModelStoreOwner

class GoalCategoriesFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
