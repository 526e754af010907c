/*
 * Returns the host activity's default ViewModelProvider.Factory for the wrapped fragment;
 * requireActivity throws if the fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure12(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory

}
