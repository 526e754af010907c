/*
 * A zero-argument function that always returns the fragment it was built with.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

import androidx.fragment.app.Fragment

class MorningThoughtsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
