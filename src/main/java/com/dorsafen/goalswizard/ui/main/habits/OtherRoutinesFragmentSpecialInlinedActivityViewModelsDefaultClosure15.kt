/*
 * Hands back the hosting activity's default ViewModelProvider.Factory for creating activity-scoped
 * view models; throws if the fragment lacks an activity.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class OtherRoutinesFragmentSpecialInlinedActivityViewModelsDefaultClosure15(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
