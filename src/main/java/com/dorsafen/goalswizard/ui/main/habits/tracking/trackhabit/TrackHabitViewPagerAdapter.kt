/*
 * Feeds a ViewPager2 a fixed page count given at construction, creating each page as a
 * TrackHabitPagerFragment from its position.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrackHabitViewPagerAdapter(activity: AppCompatActivity, private val itemsCount: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount() = itemsCount

    override fun createFragment(position: Int): Fragment {
        return TrackHabitPagerFragment.newInstance(position)
    }

}
