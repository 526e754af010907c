/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there outlive the fragment; it
 * throws if the fragment is not attached.
 */
package com.dorsafen.goalswizard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AccountStatusFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    internal val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
