/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are kept at
 * activity scope and shared by fragments.
 */
package com.dorsafen.goalswizard.ui.main.subroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SubRoutinesDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val  fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
