/*
 * Resolves the factory at each invoke; requireActivity throws if the fragment is not attached to
 * an activity at that moment.
 */
package com.dorsafen.goalswizard.ui.main.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default ViewModel factory
class MoreFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
