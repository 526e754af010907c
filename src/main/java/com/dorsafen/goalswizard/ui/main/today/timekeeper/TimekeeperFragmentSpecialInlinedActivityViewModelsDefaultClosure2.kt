/*
 * Yields creation extras for a view model, preferring those from the optional producer and
 * otherwise using the host activity's defaults.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TimekeeperFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val product = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the activity's
        // defaults.
        if (product != null) {
            return product
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
