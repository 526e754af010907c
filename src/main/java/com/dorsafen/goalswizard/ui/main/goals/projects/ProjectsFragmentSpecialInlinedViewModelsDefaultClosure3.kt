/*
 * Supplies the ViewModelStore of the lazily resolved owner; only the first call resolves the
 * owner, later calls reuse it.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ProjectsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
