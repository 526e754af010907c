/*
 * Returns the host activity's ViewModelStore for the wrapped fragment; requireActivity throws when
 * no activity is attached.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure13(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
