/*
 * Calls the given extras producer if one was passed. A null producer falls back to the activity's
 * default CreationExtras, which requires the fragment to be attached.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OtherRoutinesFragmentSpecialInlinedActivityViewModelsDefaultClosure14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
