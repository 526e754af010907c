/*
 * Supplies the ViewModelStore of the fragment's host activity on each call; requireActivity throws
 * if the fragment has no activity then.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoalResultFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
