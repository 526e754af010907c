package com.dorsafen.goalswizard.ui.main.units

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Factory which provides the given [CreationExtras], falling back to the
 * [android.app.Activity]'s default [CreationExtras].
 */
class UnitsFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that is absent or returns null falls back to the activity's default extras;
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
