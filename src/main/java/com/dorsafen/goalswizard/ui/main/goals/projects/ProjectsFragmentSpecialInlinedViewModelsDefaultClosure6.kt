/*
 * Returns the captured fragment itself on every call, serving as a fragment supplier.
 */
package com.dorsafen.goalswizard.ui.main.goals.projects

import androidx.fragment.app.Fragment

class ProjectsFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
