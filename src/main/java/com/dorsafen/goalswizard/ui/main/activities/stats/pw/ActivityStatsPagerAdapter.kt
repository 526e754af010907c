package com.dorsafen.goalswizard.ui.main.activities.stats.pw

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorsafen.goalswizard.ui.main.activities.stats.pw.recurring.RecurringStatsFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.todo.ToDoStatsFragment

/**
 * Two fixed pages, kept in the stats fragment's own manager; isHabitStats is handed only to the
 * recurring page.
 */
class ActivityStatsPagerAdapter(
    fragment: Fragment, private var isHabitStats: Boolean,
    private var createFragmentListener: StateFragmentListener
) : FragmentStateAdapter(fragment) {
    init {
        // Pages restored with the stats fragment are not created again, so the listener is told of
        // them here.
        fragment.childFragmentManager.fragments.forEach {
            if (it is ToDoStatsFragment) createFragmentListener.setTODOFragment(it)
            if (it is RecurringStatsFragment) createFragmentListener.setRecurringFragment(it)
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 is always the to-do page and any other position the recurring page; the listener
     * is told of each new instance so it can reach the page.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = if (position == 0) {
            val frag = ToDoStatsFragment.newInstance()
            createFragmentListener.setTODOFragment(frag)
            frag
        } else {
            val frag = RecurringStatsFragment.newInstance(isHabitStats)
            createFragmentListener.setRecurringFragment(frag)
            frag
        }
        return fragment
    }
}
