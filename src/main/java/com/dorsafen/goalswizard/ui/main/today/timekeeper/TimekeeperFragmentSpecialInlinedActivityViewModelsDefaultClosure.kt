/*
 * Supplies the ViewModelStore of the fragment's host activity on each call; calling it while the
 * fragment is detached throws.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TimekeeperFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
