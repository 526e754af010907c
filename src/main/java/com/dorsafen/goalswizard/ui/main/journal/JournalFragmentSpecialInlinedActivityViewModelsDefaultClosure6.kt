/*
 * Supplies the activity-level default ViewModelProvider.Factory for the fragment, fetched at call
 * time via requireActivity, which throws when no activity is attached.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JournalFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    internal val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
