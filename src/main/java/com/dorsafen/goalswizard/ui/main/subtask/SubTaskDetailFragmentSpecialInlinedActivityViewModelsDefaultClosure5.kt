/*
 * Supplies creation extras from the optional supplier, or else from the hosting activity's
 * defaults, for activity-scoped view models.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val function0: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The supplier's return type is non-null, so the fallback runs only when no supplier was
        // passed.
        return function0?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
