/*
 * With a producer present its extras are returned; with none, the hosting activity's default
 * creation extras, which requires an attached fragment.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GoalPlanFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?,
                                       private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
