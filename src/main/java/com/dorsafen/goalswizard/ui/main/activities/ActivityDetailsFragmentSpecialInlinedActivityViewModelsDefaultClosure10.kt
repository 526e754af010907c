/*
 * Gives the wrapped fragment's host activity ViewModelStore on each call; requireActivity throws
 * if the fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure10(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
