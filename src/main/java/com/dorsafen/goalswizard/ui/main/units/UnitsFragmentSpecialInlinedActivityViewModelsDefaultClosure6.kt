/*
 * Lets a fragment fetch its host activity's ViewModel factory lazily, only when the function is
 * called.
 */
package com.dorsafen.goalswizard.ui.main.units

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Factory which provides the [android.app.Activity]'s default [ViewModelProvider.Factory].
 */
class UnitsFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException while the fragment is detached, so call this
     * only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
