/*
 * Shows a month calendar above a pager of single-day pages, both driven by the activity-scoped
 * CalendarPageViewModel. The view model's dayList of day timestamps is the shared index space: a
 * pager position is an index into dayList, index 0 and 729 bound the calendar, and the goToday
 * signal jumps to index 365. Tapping a date looks up its index and calls changePagerPosition,
 * which moves the pager and pushes that day back to the view model. LiveData observers carry
 * subtitles, per-day models, event dots and page jumps from the view model into the views. The
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.month

import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentMonthCalendarBinding
import com.dorsafen.goalswizard.extensions.day
import com.dorsafen.goalswizard.extensions.month
import com.dorsafen.goalswizard.extensions.year
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.calendar.CalendarController
import com.dorsafen.goalswizard.ui.calendar.CalendarPageViewModel
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Calendar
import java.util.Date
import org.threeten.bp.DayOfWeek

class CalendarMonthFragment : BaseFragment(false) {
    /**
     * Shared with other fragments of the same activity, so dayList and the LiveData here are
     * common state.
     */
    private val calendarPageViewModel: CalendarPageViewModel by activityViewModels()
    /**
     * Built in init(); until then the ?. calls to setMap do nothing.
     */
    private var monthFragmentAdapter: MonthFragmentAdapter? = null
    private var _binding: FragmentMonthCalendarBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The same instance is handed to the adapter, so entries added here are what the pages read;
     * it is never cleared, so entries stored for earlier target days stay.
     */
    private var dataModelsMap: MutableMap<Long, List<DataModel>> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Publishes the current target day before the view exists, so the subtitle matches the day
        // the pager will open on.
        calendarPageViewModel.updateSubtitleLiveData.value = calendarPageViewModel.targetDateLiveData.value?.time
        _binding = FragmentMonthCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop with the view and never touch a null
        // binding; they receive values only once the view is started, after init() below has built
        // the adapter.
        calendarPageViewModel.subtitleLiveData.observe(viewLifecycleOwner, { subtitle ->
            setSubtitle(subtitle)
        })

        calendarPageViewModel.dataSetLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                val value = calendarPageViewModel.targetDateLiveData.value?.time
                // Only the entry whose key equals the target day's time is copied; e.g. a dataset
                // with keys A and B and target B stores only B. With no target nothing is copied,
                // but the adapter is still refreshed.
                for ((key, value1) in it) {
                    if (value != null && key == value) {
                        dataModelsMap[key] = value1
                    }
                }
                monthFragmentAdapter?.setMap(dataModelsMap)
            }
        })

        calendarPageViewModel.decoratorLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                addDecorators(it)
            }
        })

        calendarPageViewModel.updateMonthPage.observe(viewLifecycleOwner, {
            if (it != null) {
                // The emitted value is an index into dayList, converted to a Date to move the
                // calendar's selection with the pager.
                val indexDate = calendarPageViewModel.dayList[it].let { it1 -> Date(it1) }
                if (indexDate != Date()) {
                    setDate(indexDate)
                }
                changePagerPosition(it)
                // Resetting to null consumes the jump once; the null emission is ignored by the
                // check above.
                calendarPageViewModel.updateMonthPage.value = null
            }
        })

        calendarPageViewModel.goToday.observe(viewLifecycleOwner, {
            if (it != null && it) {
                // Uses the fixed index 365 of dayList; this signal is not reset here.
                val indexDate = calendarPageViewModel.dayList[365].let { it1 -> Date(it1) }
                if (indexDate != Date()) {
                    setDate(indexDate)
                }
                changePagerPosition(365)
            }
        })


        CalendarController.setBeginScroll()
        init()
    }

    private fun setDate(date: Date) {
        // Selects the day and also scrolls the calendar to its month.
        binding.materialCalendarView.setSelectedDate(CalendarDay.from(date.year(), date.month(), date.day()))
        binding.materialCalendarView.setCurrentDate(CalendarDay.from(date.year(), date.month(), date.day()))
    }

    private fun init() {
        // Gets the shared dayList and the shared map, so later setMap calls only need to rebind.
        monthFragmentAdapter = MonthFragmentAdapter(calendarPageViewModel.dayList, dataModelsMap)
        binding.monthViewPager.adapter = monthFragmentAdapter
        // Swiping is disabled; pages change only through changePagerPosition or the post below.
        binding.monthViewPager.isUserInputEnabled = false
        // Posted so currentItem is applied after the pager has been attached and laid out.
        binding.monthViewPager.post {
            val value = calendarPageViewModel.targetDateLiveData.value?.time
            val indexOf = calendarPageViewModel.dayList.indexOf(value)
            binding.monthViewPager.currentItem = indexOf
            //update date
            if (value != null) {
                val valueDate = Date(value)
                if (valueDate != Date()) {
                    setDate(valueDate)
                }
            }
        }
        DateFormat.is24HourFormat(context)
        // Converts 52dp to pixels for the background column width.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f,
                resources.displayMetrics).toInt()
        binding.hourDayViewBackground.layoutParams.width = width
        // The listener fires on both selection and deselection; only selection moves the pager.
        binding.materialCalendarView.setOnDateChangedListener { _, date, selected ->
            if (selected) {
                val calendar = Calendar.getInstance()
                // java.util.Calendar months start at 0, hence the minus one; e.g. CalendarDay
                // month 3 becomes 2.
                calendar.set(date.year, date.month - 1, date.day)
                // dayList is searched for the value removeTime gives for the chosen date, or 0L
                // when it returns null.
                var indexOf = calendarPageViewModel.dayList.indexOf(calendar.time.removeTime()?.time
                        ?: 0L)
                if (indexOf >= calendarPageViewModel.dayList.size) {
                    indexOf--
                    calendarPageViewModel.dayList[calendar.time.removeTime()?.time?.toInt()
                            ?: 0].let { it1 -> Date(it1).let { it2 -> setDate(it2) } }
                } else {
                    indexOf = calendarPageViewModel.dayList.indexOf(calendar.time.removeTime()?.time
                            ?: 0L)
                }
                changePagerPosition(indexOf)
            }
        }

        // dayList must hold at least 730 entries, or these reads throw IndexOutOfBoundsException.
        val firstDate: Date = calendarPageViewModel.dayList[0].let { Date(it) }
        val lastDate: Date = calendarPageViewModel.dayList[729].let { Date(it) }

        binding.materialCalendarView.setLeftArrow(R.drawable.mcv_action_previous)
        binding.materialCalendarView.setRightArrow(R.drawable.mcv_action_next)
        binding.materialCalendarView.tileSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, resources.displayMetrics).toInt()
        binding.materialCalendarView.titleAnimationOrientation = 0

        // The edit is applied as a whole on commit: Sunday-first weeks, the dayList range and
        // month display.
        binding.materialCalendarView.state()
                .edit()
                .setFirstDayOfWeek(DayOfWeek.SUNDAY)
                .setMinimumDate(
                        CalendarDay.from(
                                firstDate.year(),
                                firstDate.month(),
                                firstDate.day()
                        )
                )
                .setMaximumDate(
                        CalendarDay.from(
                                lastDate.year(),
                                lastDate.month(),
                                lastDate.day()
                        )
                )
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit()
        // An empty list still installs the today decorator before any event data arrives.
        addDecorators(ArrayList())
    }

    private fun addDecorators(eventList: List<CalendarDay>) {
        // Clearing first keeps repeated calls from stacking duplicate dots.
        binding.materialCalendarView.removeDecorators()
        binding.materialCalendarView.addDecorator(TodayDecorator(requireContext()))
        binding.materialCalendarView.addDecorator(EventDecorator(ContextCompat.getColor(requireContext(), R.color.decor_color), 10f, eventList))
    }

    /**
     * position must be a valid dayList index, or every dayList read here throws.
     */
    private fun changePagerPosition(position: Int) {
        binding.monthViewPager.currentItem = position
        calendarPageViewModel.updateSubtitleLiveData.value = calendarPageViewModel.dayList[position]

        val targetDate = calendarPageViewModel.dayList[position].let { Date(it) }.removeTime()?.time

        // Both sides come from removeTime, so any time on the current day counts as today.
        val isTodayDate = targetDate == Date().removeTime()?.time
        // The timeline is shown only on today's page.
        binding.dayViewTimeLine.isVisible = isTodayDate

        // The title is blank on today's page and shows the today string on any other day.
        val subtitle = if (isTodayDate) {
            ""
        } else {
            getString(R.string.today)
        }
        setTitle(subtitle)
        val value = calendarPageViewModel.dayList[position]
        // Tells the view model which day is now shown.
        calendarPageViewModel.initDay(value)
    }
}
