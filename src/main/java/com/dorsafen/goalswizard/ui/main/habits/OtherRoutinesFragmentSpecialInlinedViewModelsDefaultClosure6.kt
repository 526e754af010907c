/*
 * Returns the wrapped fragment whenever invoked, as a producer of that fragment.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment

class OtherRoutinesFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
