/*
 * Returns the captured fragment as is whenever it is invoked.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import androidx.fragment.app.Fragment

class GoalDetailsFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
                        override fun invoke(): Fragment = fragment
                    }
