/*
 * Reads the ViewModelStore from a lazily resolved owner; the first invoke triggers the Lazy, and
 * later calls reuse that owner.
 */
package com.dorsafen.goalswizard.ui.main.journal.notes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class EditNoteFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
