/*
 * Shows a horizontal week view made of a day header strip and a body list, both kept on the same
 * five-column window over calendarPageViewModel.dayList. The window is held as first, centre and
 * last indices, seeded from the target date and later moved by header taps, view-model events or
 * the item detected at mid-width after a scroll. Each later re-centre runs through scrollRV, which
 * repositions both lists, refreshes subtitle and title and asks the view model to load that day.
 * Data from dataSetLiveData is merged into one map that the body adapter reads.
 */
package com.dorsafen.goalswizard.ui.calendar.weekmonth.week

import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentWeekCalendarBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.calendar.CalendarController
import com.dorsafen.goalswizard.ui.calendar.CalendarPageViewModel
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

class CalendarWeekFragment : BaseFragment(false) {

    // Define the binding
    private var _binding: FragmentWeekCalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the state is shared with other calendar screens.
     */
    private val calendarPageViewModel: CalendarPageViewModel by activityViewModels()

    private var headerAdapter: WeekHeaderAdapter? = null
    private var weekFragmentAdapter: WeekFragmentAdapter? = null

    /**
     * Entries are merged in and overwritten per key, never removed; the body adapter receives this
     * same map instance.
     */
    private val dataModelsMap = mutableMapOf<Long, List<DataModel>>()
    /**
     * Set true just before a programmatic re-centre and cleared once selectMiddleItem finds the
     * middle item, so the scroll-direction correction applies only to user scrolls.
     */
    private var scrollBody = false

    //indexy
    private var rvFirstItem = 365 - 2
    private var rvCenterItem = 365
    private var rvLastItem = 365 + 2 + 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Pushes the target date to the subtitle before the view exists.
        calendarPageViewModel.updateSubtitleLiveData.value =
            calendarPageViewModel.targetDateLiveData.value?.time

        _binding = FragmentWeekCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //today
        val today =
            removeTime(Date(calendarPageViewModel.targetDateLiveData.value?.time ?: 0))?.time ==
                    removeTime(Date())?.time
        // Timeline shows only when the target date, truncated to the day, equals today; a null
        // target becomes Date(0).
        binding.dayViewTimeLine.visibility = if (today) View.VISIBLE else View.GONE
        setTitle(if (today) "" else getString(R.string.today))

        calendarPageViewModel.subtitleLiveData.observe(viewLifecycleOwner) {
            setSubtitle(it)
        }

        calendarPageViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            it?.let { map ->
                map.forEach { (key, value) ->
                    dataModelsMap[key] = value
                }
                // The whole accumulated map is resent, not just the new batch.
                weekFragmentAdapter?.setMap(dataModelsMap)
            }
        }

        calendarPageViewModel.updateWeekPage.observe(viewLifecycleOwner) {
            if (it != null) {
                rvCenterItem = it
                scrollRV()
                // Reset to null so the event is handled once; the resulting null emission is
                // skipped by the check above.
                calendarPageViewModel.updateWeekPage.value = null
            }
        }

        calendarPageViewModel.goToday.observe(viewLifecycleOwner) {
            if (it == true) {
                // Uses the same fixed index as the default centre.
                rvCenterItem = 365
                scrollRV()
            }
        }

        CalendarController.setBeginScroll()

        init()
    }

    private fun init() {
        //update middle
        val index =
            calendarPageViewModel.dayList.indexOf(calendarPageViewModel.targetDateLiveData.value?.time)
        rvFirstItem = index - 2
        rvCenterItem = index
        // For example, target at index 400 gives first 398, centre 400, last 403.
        rvLastItem = index + 3

        // Posted so the header list is measured before initRV reads its width.
        binding.weekHeaderViewRecyclerView.post {
            initRV()
        }

        val minWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            52F,
            resources.displayMetrics
        ).toInt()

        // Both branches set the same 52dp width.
        if (DateFormat.is24HourFormat(context)) {
            binding.hourDayViewBackground.layoutParams.width = minWidth
            binding.weekCalendarHeaderLeftContainer.layoutParams.width = minWidth
        } else {
            binding.hourDayViewBackground.layoutParams.width = minWidth
            binding.weekCalendarHeaderLeftContainer.layoutParams.width = minWidth
        }
    }

    private fun initRV() {
        // The posted call can run after onDestroyView has cleared the binding.
        if (_binding?.weekHeaderViewRecyclerView == null) return

        val widthWHV = binding.weekHeaderViewRecyclerView.measuredWidth
        // An unmeasured width of 0 keeps the previously stored value.
        if (widthWHV > 0) calendarPageViewModel.weekDayHeaderWidthContainer = widthWHV
        // Five day columns share the width: 1000px gives 200px each and a 133px header shape.
        val widthArea = calendarPageViewModel.weekDayHeaderWidthContainer / 5

        if (widthArea > 0) binding.headerItemShape.layoutParams.width = (widthArea * 2) / 3

        headerAdapter =
            WeekHeaderAdapter(calendarPageViewModel.dayList, widthArea, object : ChangeWeekListener {
                override fun onDayPosition(position: Int) {
                    // A tapped header day becomes the new centre.
                    rvCenterItem = position
                    scrollRV()
                }
            })
        binding.weekHeaderViewRecyclerView.adapter = headerAdapter
        // Starting at first puts the centre item in the third of five columns.
        binding.weekHeaderViewRecyclerView.scrollToPosition(rvFirstItem)

        binding.weekHeaderViewRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Posted so visible positions are read after the scroll has been laid out.
                recyclerView.post { selectMiddleItem(recyclerView) }
            }
        })

        //body

        weekFragmentAdapter = WeekFragmentAdapter(calendarPageViewModel.dayList, widthArea, dataModelsMap)
        binding.weekRecyclerView.adapter = weekFragmentAdapter

        binding.weekRecyclerView.scrollToPosition(rvFirstItem)

        binding.weekRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.post { selectMiddleItem(recyclerView) }
            }
        })
    }

    private fun scrollRV() {
        // Two items before the centre: centre 365 starts the list at 363.
        val position = rvCenterItem - 2

        scrollBody = true
        //header
        binding.weekHeaderViewRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false).apply {
                scrollToPositionWithOffset(position, 0)
            }

        //body
        binding.weekRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false).apply {
                scrollToPositionWithOffset(position, 0)
            }

        calendarPageViewModel.updateSubtitleLiveData.value =
            calendarPageViewModel.dayList[rvCenterItem]

        val today = removeTime(Date(calendarPageViewModel.dayList[rvCenterItem]))?.time ==
                removeTime(Date())?.time
        setTitle(if (today) "" else getString(R.string.today))

        // Loads the centred day's data through the view model.
        calendarPageViewModel.initDay(calendarPageViewModel.dayList[rvCenterItem])
    }

    private fun selectMiddleItem(rv: RecyclerView) {
        val firstVisiblePosition =
            (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisiblePosition =
            (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // All visible adapter positions, e.g. 363..368.
        val rangeList = listOf(firstVisiblePosition..lastVisiblePosition).flatten()

        var rvCorect = 0
        for (item in rangeList) {
            val holder = rv.findViewHolderForLayoutPosition(item) ?: continue
            val posXArray = IntArray(2)
            holder.itemView.getLocationOnScreen(posXArray)
            val posXNotUniq = posXArray[0]

            // The span checked is the item's left edge plus or minus half its width.
            val posXStart = posXNotUniq - (holder.itemView.width * 0.5)
            val posXEnd = posXNotUniq + (holder.itemView.width * 0.5)

            //calc corect value
            if (rvFirstItem > rangeList[0]) {
                if (!scrollBody && item == rangeList[0])
                    // After a user scroll to earlier days, the first visible item's width is
                    // subtracted from the midpoint; the value then holds for the rest of the loop.
                    rvCorect = holder.itemView.width
            }
            val posEdge = (calendarPageViewModel.weekDayHeaderWidthContainer * 0.5) - rvCorect
            // With a 1000px container the edge is 500, so an item 200px wide whose left edge is at
            // 400 spans 300..500 and matches.
            if (posXStart <= posEdge && posEdge <= posXEnd) {
                scrollBody = false

                if (rvFirstItem == posXStart.toInt() || rvLastItem == posXEnd.toInt()) continue

                rvFirstItem = rangeList[0]
                rvLastItem = rangeList[rangeList.size - 1]
                // Middle of the visible range: 363..368 gives (5)/2 = 2, so 365.
                val index = rangeList[(rangeList.size - 1) / 2]
                // Re-scrolling only on change stops the onScrolled to scrollRV loop.
                if (rvCenterItem != index) {
                    rvCenterItem = index
                    scrollRV()
                }
                return
            }
        }
    }
}
