package com.dorsafen.goalswizard.ui.main.habits

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The two pages of the habits and routines screen; HabitsRoutinesFragment.newInstance picks each
 * page's fragment from its position.
 */
class HabitsRoutinesPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = HabitsRoutinesFragment.newInstance(position)
}
