/*
 * Feeds a two-page pager with ActivitiesTabFragment instances, page 0 built with false and page 1
 * with true, and titles them from string resources. Each fragment that getItem creates is kept in
 * view1 or view2 so outside code can reach it. Saved state is dropped, since saveState returns
 * null and restoreState does nothing.
 */
package com.dorsafen.goalswizard.ui.main.activities

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R

/**
 * Pager adapter with two tabs: to-do activities and recurring activities.
 */

@Suppress("DEPRECATION")
class ActivitiesPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds the most recently created page 0 fragment and stays null until getItem builds that
     * page.
     */
    var view1 : ActivitiesTabFragment? = null
    var view2 : ActivitiesTabFragment? = null

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 is stored in view2.
        val f = ActivitiesTabFragment.newInstance(position == 1)
        if (position == 0) view1 = f
        else view2 = f
        return f
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (position == 0)
            return ApplicationUtil.appContext?.getString(R.string.to_do)
        return ApplicationUtil.appContext?.getString(R.string.recurring)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }
}
