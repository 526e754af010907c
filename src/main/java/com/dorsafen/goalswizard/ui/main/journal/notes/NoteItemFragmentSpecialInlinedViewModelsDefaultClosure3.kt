/*
 * Reads the ViewModelStore from the lazy owner; the first invoke initializes that Lazy, and later
 * calls reuse its value.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NoteItemFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
