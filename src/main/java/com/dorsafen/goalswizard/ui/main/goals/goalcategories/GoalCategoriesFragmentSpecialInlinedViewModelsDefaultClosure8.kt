/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is created on the first call
 * and reused after that.
 */
package com.dorsafen.goalswizard.ui.main.goals.goalcategories

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GoalCategoriesFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
