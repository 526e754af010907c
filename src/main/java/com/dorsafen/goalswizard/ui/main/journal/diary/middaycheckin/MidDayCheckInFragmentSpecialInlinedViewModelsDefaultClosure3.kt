package com.dorsafen.goalswizard.ui.main.journal.diary.middaycheckin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/* Provides the view model store of the lazily resolved owner. */
class MidDayCheckInFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading the lazy value here resolves the owner on first use, so the owner is not looked
        // up until a store is actually requested.
        return this.ownerDelegate.value.viewModelStore
    }
}
