/*
 * Returns the extras producer's result when a producer exists and yields non-null; otherwise falls
 * back to the host activity's default creation extras.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure11(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
