/*
 * Lazily produces view-model creation extras for a fragment, preferring a supplied producer.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DiaryDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Without a producer, uses the activity's defaults; requireActivity throws if the fragment
        // is unattached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
