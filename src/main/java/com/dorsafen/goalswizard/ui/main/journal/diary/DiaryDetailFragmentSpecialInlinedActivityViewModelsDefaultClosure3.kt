/*
 * Supplies the hosting activity's default view-model factory each time it is invoked.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DiaryDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws while the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
