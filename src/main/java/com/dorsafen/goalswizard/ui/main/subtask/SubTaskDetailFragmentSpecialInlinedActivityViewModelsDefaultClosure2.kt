/*
 * Supplies creation extras for an activity-scoped view model, preferring a caller-given supplier
 * and falling back to the hosting activity's defaults.
 */
package com.dorsafen.goalswizard.ui.main.subtask

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SubTaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val function0: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0 = this.function0
        // A null supplier, or one that returns null, drops through to the activity's default
        // extras.
        if (function0 != null) {
            val creationExtras: CreationExtras? = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras()
    }
}
