/*
 * Feeds a ViewPager2 with timekeeper pages: the page count is fixed at construction, and each
 * position's fragment comes from TimekeeperFragment.getInstance with that index.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TimekeeperViewPagerAdapter(
    activity: AppCompatActivity, private val itemsCount: Int
) : FragmentStateAdapter(activity) {

    /**
     * The count never changes after construction, so a different number of pages needs a new
     * adapter.
     */
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return TimekeeperFragment.getInstance(position)
    }
}
