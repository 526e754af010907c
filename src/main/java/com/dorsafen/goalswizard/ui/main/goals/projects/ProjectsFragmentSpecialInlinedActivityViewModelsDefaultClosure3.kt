/*
 * Supplies the host activity's default ViewModel factory for the fragment; requireActivity throws
 * if no activity is attached.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProjectsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
