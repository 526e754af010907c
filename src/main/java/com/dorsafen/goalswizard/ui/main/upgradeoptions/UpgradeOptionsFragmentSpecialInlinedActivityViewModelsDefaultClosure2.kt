/*
 * Supplies view-model creation extras: the producer's result when a producer is passed, otherwise
 * the host activity's default extras.
 */
package com.dorsafen.goalswizard.ui.main.upgradeoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class UpgradeOptionsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
