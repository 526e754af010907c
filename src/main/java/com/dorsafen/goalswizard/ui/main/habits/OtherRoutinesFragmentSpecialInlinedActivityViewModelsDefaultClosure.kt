/*
 * Returns the hosting activity's ViewModelStore, which scopes view models to the activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class OtherRoutinesFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
