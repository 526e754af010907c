/*
 * Supplies the host activity's default ViewModelProvider.Factory, so the requested ViewModels are
 * built by the activity's factory.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityRecurringStatsFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
