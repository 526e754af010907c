/*
 * Forwards to the given owner producer, calling it again on every invoke and returning whatever
 * owner it yields.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OtherRoutinesFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
