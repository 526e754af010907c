/*
 * Hosts a two-page pager that switches between a week page and a month page by toolbar buttons
 * instead of swipes. The selected mode lives in the activity-scoped CalendarPageViewModel, so it
 * is shared with the pages and outlives this fragment's view. Each mode button stores the mode,
 * asks the view model to update its date, then calls setPage. setPage syncs the toolbar highlight
 * and the pager item to that mode. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.databinding.FragmentWeekMonthCalendarBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.calendar.CalendarActivity
import com.dorsafen.goalswizard.ui.calendar.CalendarPageViewModel
import com.dorsafen.goalswizard.ui.calendar.weekmonth.month.CalendarMonthFragment
import com.dorsafen.goalswizard.ui.calendar.weekmonth.week.CalendarWeekFragment

class CalendarWeekMonthFragment: BaseFragment(false) {

    companion object {
        private const val POSITION = "position"

        fun newInstance(): CalendarWeekMonthFragment {
            return CalendarWeekMonthFragment()
        }
        /**
         * Position 0 gives the week page and any other value gives the month page. The position is
         * also stored in the arguments under POSITION.
         */
        fun newInstanceItems(position: Int): Fragment {
            val args = Bundle()
            args.putInt(POSITION, position)

            val newFragment = when(position){

                0->CalendarWeekFragment()
                else->CalendarMonthFragment()
            }

            newFragment.arguments = args
            return newFragment
        }

    }

    /**
     * This is cleared in onDestroyView. Reading binding outside the view's lifetime throws.
     */
    private var _binding: FragmentWeekMonthCalendarBinding? = null
    private val binding get() = _binding!!

    private val calendarPageViewModel: CalendarPageViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWeekMonthCalendarBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the calendar activity, no adapter or toolbar handlers are set.
        val calendarActivity = getCalendarActivity() ?: return
        // Creating adapter for the viewPager
        val adapterViewPager = CalendarWeekMonthViewPagerAdapter(calendarActivity as AppCompatActivity)

        binding.calendarWeekMonthViewPager.adapter = adapterViewPager

        // Swiping is disabled, now the viewPager change its current item by button click in the toolbar.
        // read more -> initToolBarItems()
        binding.calendarWeekMonthViewPager.setUserInputEnabled(false)

        initToolBarItems()
        setPage()
    }

    private fun initToolBarItems() {
        // The week and month switch shows with these pages only; the day page hides it.
        getCalendarActivity()?.toolbar?.mode?.visibility = View.VISIBLE
        getCalendarActivity()?.toolbar?.weekMode?.setOnClickListener {
            // Mode 0 matches pager page 0 (week) and mode 1 matches page 1 (month), so setPage
            // passes the mode straight to setCurrentItem.
            calendarPageViewModel.selectedWeekMonthMode = 0
            calendarPageViewModel.updateWeekDate()
            setPage()
        }

        getCalendarActivity()?.toolbar?.monthMode?.setOnClickListener {
            calendarPageViewModel.selectedWeekMonthMode = 1
            calendarPageViewModel.updateMonthDate()
            setPage()
        }
        getCalendarActivity()?.toolbar?.collapsedTitle?.setOnClickListener {
            // Observers see true, and the value is then reset to null so it does not stay set.
            calendarPageViewModel.goToday.value = true
            calendarPageViewModel.goToday.value = null
        }
    }

    private fun setPage() {
        getCalendarActivity()?.setToolbarSelectedItem(calendarPageViewModel.selectedWeekMonthMode)
        binding.calendarWeekMonthViewPager.setCurrentItem(calendarPageViewModel.selectedWeekMonthMode)
    }
}
