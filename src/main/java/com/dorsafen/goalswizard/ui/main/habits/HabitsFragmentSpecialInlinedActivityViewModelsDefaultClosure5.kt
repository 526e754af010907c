/*
 * Yields CreationExtras from the optional producer; a missing producer or a null result falls back
 * to the hosting activity's default extras.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HabitsFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
