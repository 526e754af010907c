/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so view models are built by
 * the activity's factory; throws if the fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TodayFragmentSpecialInlinedActivityViewModelsDefaultClosure24(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = this.fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
