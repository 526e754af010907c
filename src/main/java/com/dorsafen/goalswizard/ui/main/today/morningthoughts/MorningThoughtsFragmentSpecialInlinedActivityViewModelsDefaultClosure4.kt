/*
 * Returns the view model store of the activity that hosts the given fragment.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MorningThoughtsFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment has no activity.
        return fragment.requireActivity().viewModelStore
    }
}
