/*
 * Gives the activity's ViewModelStore, so the ViewModel outlives this fragment; throws when the
 * fragment has no activity.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivitiesTabFragmentSpecialInlinedActivityViewModelsDefaultClosure10(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
