package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default [ViewModelProvider.Factory] of the activity hosting the [Fragment].
 */
class HabitsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The activity's factory is used, so view models are scoped to and shared with the activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
