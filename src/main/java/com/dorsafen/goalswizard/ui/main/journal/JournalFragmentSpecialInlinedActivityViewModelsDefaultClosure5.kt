/*
 * Decides which CreationExtras back the view model: a non-null result from the optional producer
 * wins, and every other case falls to the activity's defaults.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JournalFragmentSpecialInlinedActivityViewModelsDefaultClosure5(
    internal val extrasProducer: Function0<CreationExtras?>?,
    internal val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        // A producer returning null behaves the same as having no producer, and requireActivity
        // throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
