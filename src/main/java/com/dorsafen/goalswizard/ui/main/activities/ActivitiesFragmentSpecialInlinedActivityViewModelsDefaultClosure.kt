/*
 * Supplies the ViewModelStore of the activity hosting the given fragment, so view models resolved
 * through it are activity-scoped.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ActivitiesFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
