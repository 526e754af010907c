/*
 * Turns ownerProducer's result into a ViewModelStoreOwner by a plain cast, which throws on null or
 * a non-owner value.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.lifecycle.ViewModelStoreOwner

class GoalDetailsFragmentSpecialInlinedViewModelsDefaultClosure7(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
                        override fun invoke() = ownerProducer() as ViewModelStoreOwner
                    }
