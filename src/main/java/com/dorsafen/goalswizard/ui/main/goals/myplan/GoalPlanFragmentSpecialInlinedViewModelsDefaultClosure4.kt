/*
 * Resolves the CreationExtras for creating a view model in three steps: the optional producer's
 * non-null result, then the owner's defaultViewModelCreationExtras, then CreationExtras.Empty.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Supplies the creation extras: the producer's, else the owner's defaults, else empty.
class GoalPlanFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras?)?,
                      private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // A null producer and a producer that returns null both fall through to the owner step.
        val creationExtras: CreationExtras? = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        val owner: ViewModelStoreOwner = ownerDelegate.value
        var extras: CreationExtras
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = owner.defaultViewModelCreationExtras
        } else {
            // Owners without default-factory support yield an empty, non-null extras object.
            extras = CreationExtras.Empty
        }
        return extras
    }
}
