package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the [ViewModelStore] of the activity hosting the [Fragment].
 */
class HabitsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) :
    Function0<ViewModelStore> {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
