package com.dorsafen.goalswizard.ui.main.shareobject

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the {@link ViewModelStore} of the activity hosting the fragment.
 */
class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Calls requireActivity, so this throws if the fragment is not attached when the store is
     * first needed.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
