/*
 * Supplies creation extras for an activity-scoped view model: the producer's result when the
 * producer is given and returns non-null, else the host activity's default extras.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProjectsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
