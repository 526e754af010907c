/*
 * Supplies the hosting activity's ViewModelStore, so view models fetched through it are shared at
 * activity scope.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class RecurringStatsFragmentSWGWSpecialInlinedActivityViewModelsDefaultClosure4(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after attachment.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
