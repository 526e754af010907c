/*
 * Returns the default view model factory of the activity that hosts the fragment.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MorningThoughtsFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This fails with IllegalStateException when the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
