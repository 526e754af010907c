/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so activity-scoped view
 * models are created the way the activity would create them.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class RecurringStatsFragmentSWGWSpecialInlinedActivityViewModelsDefaultClosure6(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
