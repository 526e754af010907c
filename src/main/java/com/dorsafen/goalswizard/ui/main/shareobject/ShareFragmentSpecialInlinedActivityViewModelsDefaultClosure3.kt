package com.dorsafen.goalswizard.ui.main.shareobject

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default {@link ViewModelProvider.Factory} of the activity hosting the fragment.
 */
class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws like the store lookup if the fragment is detached at first use.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
