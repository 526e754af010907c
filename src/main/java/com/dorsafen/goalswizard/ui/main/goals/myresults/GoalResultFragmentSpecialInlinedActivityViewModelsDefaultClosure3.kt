/*
 * Supplies the host activity's default ViewModelProvider.Factory, read through requireActivity
 * when invoked, so the fragment must be attached at that moment.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoalResultFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
