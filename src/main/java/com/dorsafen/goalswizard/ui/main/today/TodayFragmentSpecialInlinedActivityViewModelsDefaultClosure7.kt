/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it live in the
 * activity's store and outlast this fragment.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TodayFragmentSpecialInlinedActivityViewModelsDefaultClosure7(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = this.fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
