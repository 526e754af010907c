/*
 * Returns the very fragment it was built with, acting as the ViewModelStoreOwner producer.
 */
package com.dorsafen.goalswizard.ui.main.activities

import androidx.fragment.app.Fragment

class ActivitiesTabFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
