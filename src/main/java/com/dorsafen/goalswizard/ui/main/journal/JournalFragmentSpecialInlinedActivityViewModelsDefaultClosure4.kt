/*
 * Returns the hosting activity's ViewModelStore, resolved on every invoke, so the store belongs to
 * the activity, not the fragment; throws if no activity is attached.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JournalFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    internal val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
