/*
 * Returns the fragment it was built with on every call, with no lookup.
 */
package com.dorsafen.goalswizard.ui.main.goals

import androidx.fragment.app.Fragment

class GoalsFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }

}
