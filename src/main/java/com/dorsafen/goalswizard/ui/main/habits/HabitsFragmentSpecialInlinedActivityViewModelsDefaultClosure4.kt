/*
 * Supplies the hosting activity's ViewModelStore, so view models kept in it are scoped to the
 * activity, not the fragment.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HabitsFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
