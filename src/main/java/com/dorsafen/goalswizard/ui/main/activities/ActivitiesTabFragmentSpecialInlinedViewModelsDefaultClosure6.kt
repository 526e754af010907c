/*
 * Returns the same fragment, fixed at construction, each time it is invoked.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment

class ActivitiesTabFragmentSpecialInlinedViewModelsDefaultClosure6(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
