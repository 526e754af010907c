/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.dorsafen.goalswizard.ui.main.goals.goalcategories

import androidx.fragment.app.Fragment

class GoalCategoriesFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
