/*
 * Gives a fragment lazy access to its host activity's ViewModel store, so view models are shared
 * at activity scope.
 */
package com.dorsafen.goalswizard.ui.main.units

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Factory which provides the [android.app.Activity]'s [ViewModelStore].
 */
class UnitsFragmentSpecialInlinedActivityViewModelsDefaultClosure7(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * Throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
