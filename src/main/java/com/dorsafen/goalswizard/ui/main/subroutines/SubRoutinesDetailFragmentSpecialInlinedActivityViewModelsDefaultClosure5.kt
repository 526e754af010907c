/*
 * Supplies creation extras for an activity-scoped view model: the producer's result when a
 * producer was passed, otherwise the host activity's default extras.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SubRoutinesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
