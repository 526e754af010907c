/*
 * Supplies the CreationExtras for an activity-scoped view model request. A caller-supplied
 * producer takes priority, and the activity's default extras are the fallback.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class RecurringStatsFragmentSWGWSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the elvis fallback is used only when no
        // producer was passed.
        return extrasProducer?.invoke() ?: thisActivityViewModels
            .requireActivity().defaultViewModelCreationExtras
    }

}
