/*
 * Returns the captured fragment unchanged, so callers asking for it always get that same fragment.
 */
package com.dorsafen.goalswizard.ui.main.habits

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OtherRoutinesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
