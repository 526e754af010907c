/*
 * Returns the host activity's ViewModelStore on each call, so view models resolved through it are
 * scoped to the activity rather than the fragment.
 */
package com.dorsafen.goalswizard.ui.main.more.accountsettings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AccountSettingsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
