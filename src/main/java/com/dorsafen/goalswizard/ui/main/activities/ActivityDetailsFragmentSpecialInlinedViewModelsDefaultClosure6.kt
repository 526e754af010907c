/*
 * Returns the same fragment it was built with on every invocation.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment

class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
