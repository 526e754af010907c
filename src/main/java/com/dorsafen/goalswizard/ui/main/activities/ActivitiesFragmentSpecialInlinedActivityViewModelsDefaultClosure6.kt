/*
 * Returns the hosting activity's default view model factory; invoking it before the fragment is
 * attached throws from requireActivity.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ActivitiesFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
