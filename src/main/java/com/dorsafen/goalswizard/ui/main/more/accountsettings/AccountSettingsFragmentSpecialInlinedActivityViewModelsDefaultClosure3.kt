/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws if the fragment is not attached at that moment.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AccountSettingsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
