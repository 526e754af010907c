/*
 * Returns the host activity's default view model factory each time it is invoked, so the fragment
 * must be attached when it runs.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TimekeeperFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
