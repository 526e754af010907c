/*
 * Uses the caller's extras producer if one was passed, else falls back to the attached activity's
 * default ViewModel creation extras.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GoalPlanFragmentSpecialInlinedActivityViewModelsDefaultClosure14(private val extrasProducer: (() -> CreationExtras)?,
                                       private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
