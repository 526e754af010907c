/*
 * Supplies journal tab pages to a pager: getItem builds a new JournalTabFragment per position and
 * records it in a matching field, while getCount shows three tabs for the ProductivityWizard
 * flavor and two otherwise, leaving out the lists tab.
 */
package com.dorsafen.goalswizard.ui.main.journal

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R

class JournalPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val JOURNAL_TAB_DIARY = 0
        const val JOURNAL_TAB_NOTES = 1
        const val JOURNAL_TAB_LISTS = 2
    }

    /**
     * Latest fragment built for each tab; null until getItem has created it, and replaced whenever
     * the pager asks for that page again.
     */
    var diaryFragment : JournalTabFragment? = null
    var noteFragment : JournalTabFragment? = null
    var listFragment : JournalTabFragment? = null

    override fun getItem(position : Int): Fragment {

        val tabFragment = JournalTabFragment.newInstance(position)

        when (position) {
            JOURNAL_TAB_DIARY -> {
                diaryFragment = tabFragment
            }
            JOURNAL_TAB_NOTES -> {
                noteFragment = tabFragment
            }
            else -> {
                // Any position other than 0 or 1, including 2, lands here.
                listFragment = tabFragment
            }
        }

        return tabFragment
    }

    override fun getCount(): Int {

        return if (ApplicationUtil.flavor == "ProductivityWizard") {
            3
        } else {
            2
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {

        // Unknown positions get an empty title; a null appContext gives a null title.
        return when(position) {
            JOURNAL_TAB_DIARY -> ApplicationUtil.appContext?.getString(R.string.diary)
            JOURNAL_TAB_NOTES -> ApplicationUtil.appContext?.getString(R.string.notes)
            JOURNAL_TAB_LISTS -> ApplicationUtil.appContext?.getString(R.string.lists)
            else -> ""
        }
    }

    /**
     * No page state is saved, and restoreState below ignores its input.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }
}
