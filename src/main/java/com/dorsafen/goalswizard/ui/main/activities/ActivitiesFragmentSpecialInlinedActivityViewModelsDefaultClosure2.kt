/*
 * Supplies CreationExtras for a view model lookup, preferring the optional producer over the
 * hosting activity's default extras.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivitiesFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: Function0<CreationExtras?>?, private val thisActivityViewModels: Fragment) : Function0<CreationExtras>{
    /**
     * A null producer or a null result falls back to the activity.
     */
    override fun invoke() = extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
