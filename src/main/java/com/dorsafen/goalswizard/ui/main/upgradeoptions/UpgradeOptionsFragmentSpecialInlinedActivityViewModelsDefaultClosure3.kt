/*
 * Returns the host activity's default view-model factory when invoked; requireActivity throws if
 * the fragment has no activity.
 */
package com.dorsafen.goalswizard.ui.main.upgradeoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class UpgradeOptionsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
