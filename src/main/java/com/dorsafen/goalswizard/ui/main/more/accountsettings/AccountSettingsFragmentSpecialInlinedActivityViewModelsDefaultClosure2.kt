/*
 * Yields the CreationExtras for building a view model: the supplied producer's result when a
 * producer is given, otherwise the host activity's default extras, read at call time.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AccountSettingsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
