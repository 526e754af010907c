/*
 * Gives the host activity's default ViewModelProvider.Factory, looked up through requireActivity
 * on each invoke, which throws if the fragment has been detached.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JournalFragmentSpecialInlinedActivityViewModelsDefaultClosure9(
    internal val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
