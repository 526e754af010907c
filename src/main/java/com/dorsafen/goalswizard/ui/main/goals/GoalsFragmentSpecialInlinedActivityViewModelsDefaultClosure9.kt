/*
 * Supplies the default view model factory of the fragment's hosting activity, read on every call;
 * requireActivity throws if no activity is attached.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GoalsFragmentSpecialInlinedActivityViewModelsDefaultClosure9(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
