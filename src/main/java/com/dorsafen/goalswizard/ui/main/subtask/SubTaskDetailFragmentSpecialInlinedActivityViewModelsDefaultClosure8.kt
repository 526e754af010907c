/*
 * Chooses creation extras for an activity-scoped view model: the optional supplier's result, or
 * else the hosting activity's defaults.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val function0: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are read only when the supplier is null.
        return function0?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
