/*
 * Picks the CreationExtras for an activity-scoped view model: the producer's value when one exists
 * and is non-null, otherwise the activity's default extras.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JournalFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    internal val extrasProducer: Function0<CreationExtras?>?,
    internal val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Fallback for an absent producer or a null result; requireActivity throws here when the
        // fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
