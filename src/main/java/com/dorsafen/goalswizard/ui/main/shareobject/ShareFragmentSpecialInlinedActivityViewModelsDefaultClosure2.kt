/*
 * Supplies view-model creation extras for a fragment: the given producer's result when a producer
 * is passed, otherwise the hosting activity's default extras.
 */
package com.dorsafen.goalswizard.ui.main.shareobject

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    @Suppress("DEPRECATION")
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
