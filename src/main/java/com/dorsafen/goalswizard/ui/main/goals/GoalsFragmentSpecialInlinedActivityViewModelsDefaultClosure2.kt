/*
 * Supplies creation extras from the producer when it is present and returns non-null, otherwise
 * from the hosting activity's defaults, which needs the fragment to be attached.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GoalsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val fragment: Fragment,
) :
    kotlin.jvm.functions.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }


}
