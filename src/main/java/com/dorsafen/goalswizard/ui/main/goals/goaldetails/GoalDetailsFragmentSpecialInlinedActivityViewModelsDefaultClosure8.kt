/*
 * Resolves CreationExtras by preferring the optional extrasProducer and, when that is null, taking
 * the host activity's default creation extras.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GoalDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
            override fun invoke(): CreationExtras {
                // The activity fallback is evaluated only when extrasProducer is null, and throws
                // if no activity is attached.
                return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
