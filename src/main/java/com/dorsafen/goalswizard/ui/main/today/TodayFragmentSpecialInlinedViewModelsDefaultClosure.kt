/*
 * Returns the given fragment itself, so it serves as the view model store owner.
 */
package com.dorsafen.goalswizard.ui.main.today

import androidx.fragment.app.Fragment

class TodayFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
