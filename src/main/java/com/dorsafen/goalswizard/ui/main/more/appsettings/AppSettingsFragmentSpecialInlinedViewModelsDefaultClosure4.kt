/*
 * Produces the CreationExtras for lazy view model creation, preferring a supplied producer over
 * the store owner's defaults.
 */
package com.dorsafen.goalswizard.ui.main.more.appsettings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

// Synthetic class
class AppSettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let {
                    // The owner is resolved only when the producer is absent or yields null;
                    // owners without default factory support give Empty extras.
                    if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
                }
    }
}
