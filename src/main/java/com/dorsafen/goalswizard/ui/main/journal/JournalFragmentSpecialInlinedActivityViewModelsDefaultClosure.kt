/*
 * Produces the host activity's ViewModelStore for a fragment, so view models fetched through it
 * live in the activity's store rather than the fragment's; requireActivity throws when the
 * fragment is detached.
 */
package com.dorsafen.goalswizard.ui.main.journal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class JournalFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    internal val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
