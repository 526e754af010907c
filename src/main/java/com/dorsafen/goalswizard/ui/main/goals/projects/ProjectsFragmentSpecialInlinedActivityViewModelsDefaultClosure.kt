/*
 * Supplies the host activity's ViewModelStore for the fragment; requireActivity throws while the
 * fragment has no activity.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProjectsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
