/*
 * Returns CreationExtras from the given producer when one is set, otherwise falls back to the host
 * activity's default creation extras at call time.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GoalResultFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
