/*
 * Returns the hosting activity's ViewModelStore, scoping ViewModels to the activity;
 * requireActivity throws if the fragment is unattached.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivitiesTabFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
