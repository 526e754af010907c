/*
 * Provides CreationExtras for an activity-scoped view model. The producer's extras win; when there
 * is no producer, or it returns null, the hosting activity's default extras are used.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TodayFragmentSpecialInlinedActivityViewModelsDefaultClosure26(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // requireActivity throws if the fragment is detached when this runs.
        if (extras == null) {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extras
    }
}
