/*
 * Supplies creation extras for a view model. A caller's producer is used first, and the hosting
 * activity's default extras are the fallback.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MorningThoughtsFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is only touched when no producer was passed in.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
