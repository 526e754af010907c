/*
 * Supplies the CreationExtras for a ViewModel lookup made from a fragment. A producer given by the
 * caller wins; otherwise the host activity's defaults are used.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityRecurringStatsFragmentSpecialInlinedActivityViewModelsDefaultClosure8(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) :
        Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the activity's
        // defaults.
        if (factoryPromise != null) {
            return factoryPromise
        }
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
