/*
 * Returns the hosting activity's view model store, so its view models live at activity scope;
 * requireActivity throws when the fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GoalsFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
