/*
 * Returns the wrapped fragment itself on every call, as a zero-argument function.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment

class ActivityDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
