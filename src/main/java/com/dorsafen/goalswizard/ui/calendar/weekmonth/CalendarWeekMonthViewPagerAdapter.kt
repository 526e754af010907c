/*
 * Supplies the two calendar pages to a ViewPager2. Position 0 builds the week page and position 1
 * the month page, both through newInstanceItems.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CalendarWeekMonthViewPagerAdapter(fragmentActivity: AppCompatActivity): FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return CalendarWeekMonthFragment.newInstanceItems(position)
    }

}
