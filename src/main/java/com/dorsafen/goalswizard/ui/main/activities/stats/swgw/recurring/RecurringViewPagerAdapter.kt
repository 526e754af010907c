/*
 * Feeds a ViewPager2 a fixed number of pages. Each page is an ActivityRecurringStatsFragment built
 * from its position and the fromTimeLog flag.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecurringViewPagerAdapter(
    activity: AppCompatActivity,
    itemCount: Int,
    private var fromTimeLog: Boolean
) :
    FragmentStateAdapter(activity) {

    /**
     * Fixed at construction; positions from 0 to itemsCount minus 1 reach createFragment.
     */
    private val itemsCount: Int = itemCount

    override fun getItemCount() = itemsCount

    /**
     * Returns a new fragment on every call, with the same flag for all pages.
     */
    override fun createFragment(position: Int): Fragment =
        ActivityRecurringStatsFragment.getInstance(position, fromTimeLog)
}
