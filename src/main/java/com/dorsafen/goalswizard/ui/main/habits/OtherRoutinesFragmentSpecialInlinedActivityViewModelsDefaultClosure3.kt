/*
 * Returns the default ViewModelProvider.Factory of the hosting activity, used for activity-scoped
 * view models; requireActivity throws without an attached activity.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class OtherRoutinesFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
