/*
 * Shows one calendar day per page in a ViewPager2, with a horizontal strip of day headers above
 * it; both are indexed by positions in the view model's dayList, so a header position and a page
 * position mean the same day. A header tap moves the pager, and scrolling the header calls
 * selectMiddleItem, which moves the pager to the item under the strip's centre. Changing the page
 * swaps in a new header layout manager, updates the subtitle, shows the timeline only for today
 * and calls initDay. The scrollBody flag is shared by both paths: a page change sets it and
 * selectMiddleItem clears it.
 */
package com.dorsafen.goalswizard.ui.calendar.day

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentDayCalendarBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.calendar.CalendarController
import com.dorsafen.goalswizard.ui.calendar.CalendarPageViewModel
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

class CalendarDayFragment : BaseFragment(false) {

    companion object {
        fun newInstance() = CalendarDayFragment()
    }

    private var _binding: FragmentDayCalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * through the !!.
     */
    private val binding get() = _binding!!

    private var dayFragmentAdapter: DayFragmentAdapter? = null
    private var headerAdapter: DayHeaderAdapter? = null

    /**
     * Scoped to the activity, so the same instance is shared with any other fragment of that
     * activity.
     */
    private val calendarPageViewModel: CalendarPageViewModel by activityViewModels()

    /**
     * The same map instance goes to DayFragmentAdapter's constructor and to setMap, so the adapter
     * reads whatever this fragment has stored.
     */
    private var dataModelsMap = mutableMapOf<Long, List<DataModel>>()

    /**
     * While true, selectMiddleItem never applies the first-item width offset.
     */
    private var scrollBody = false
    /**
     * A header index window that dayHeader recomputes around the target day and selectMiddleItem
     * replaces with the visible range.
     */
    private var rvFirstItem = 363
    private var rvLastItem = rvFirstItem + 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTitle(getString(R.string.calendar))

        // Publishes the target date's time, or null when no target date is set.
        calendarPageViewModel.updateSubtitleLiveData.value = calendarPageViewModel.targetDateLiveData.value?.time

        _binding = FragmentDayCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        getCalendarActivity()?.toolbar?.mode?.visibility = View.GONE

        calendarPageViewModel.subtitleLiveData.observe(viewLifecycleOwner) {
            setSubtitle(it)
        }

        calendarPageViewModel.dataSetLiveData.observe(viewLifecycleOwner) { dataSets ->
            dataSets?.let {
                val targetDate = calendarPageViewModel.targetDateLiveData.value?.time
                // Only the entry whose key equals the target date's time is copied, and entries
                // from earlier emissions stay in the map; if there is no target date nothing is
                // copied but the adapter still rebinds.
                it.forEach {(key, value) ->
                    if (targetDate != null && key == targetDate) dataModelsMap[key] = value
                }
                // The adapter stays null until the posted dayHeader runs, so an earlier emission
                // only fills the map, which the adapter then receives at construction.
                dayFragmentAdapter?.setMap(dataModelsMap)
            }
        }

        CalendarController.setBeginScroll()
        init()
    }

    private fun init() {
        // Posted so that it runs after layout, when the strip's measuredWidth is known.
        binding.dayHeaderViewRecyclerView.post {
            dayHeader()
        }
        DateFormat.is24HourFormat(context)
        // Converts 52dp to pixels for the hour column, e.g. 156 px at a density of 3.0.
        binding.hourDayViewBackground.layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            52f,
            resources.displayMetrics
        ).toInt()
    }

    private fun dayHeader() {
        // The view can be destroyed before the posted runnable runs.
        _binding?.dayHeaderViewRecyclerView ?: return

        val targetTime = calendarPageViewModel.targetDateLiveData.value?.time
        // indexOf returns -1 when the target time is not in dayList.
        val position = calendarPageViewModel.dayList.indexOf(targetTime)

        // A target at position 365 gives rvFirstItem 363 and rvLastItem 368.
        rvFirstItem = position - 2
        rvLastItem = position + 3

        val measuredWidth: Int = binding.dayHeaderViewRecyclerView.measuredWidth

        // An unmeasured strip reports 0, so the previously stored width is kept and reused.
        if (measuredWidth > 0) {
            calendarPageViewModel.dayHeaderWidthContainer = measuredWidth
        }

        // Five header items fill the strip, e.g. 1080 px gives 216 px per item.
        val dayHeaderWidth = calendarPageViewModel.dayHeaderWidthContainer / 5

        if (dayHeaderWidth > 0) {
            // Two thirds of an item, e.g. 216 px gives 144 px.
            binding.headerItemShape.layoutParams.width = (dayHeaderWidth * 2) / 3
        }

        // A tap moves the pager and the subtitle only when the tapped day differs from the current
        // page.
        headerAdapter = DayHeaderAdapter(calendarPageViewModel.dayList, dayHeaderWidth,
            object : ChangeDayListener {
                override fun onDayPosition(position: Int, dateTime: Long) {
                    if (binding.dayViewPager.currentItem != position) {
                        binding.dayViewPager.setCurrentItem(position)
                        calendarPageViewModel.updateSubtitleLiveData.value = dateTime
                    }
                }
            })

        binding.dayHeaderViewRecyclerView.adapter = headerAdapter
        // Putting the item two before the target first makes the target the third of five visible
        // items, which is the centre of the strip.
        binding.dayHeaderViewRecyclerView.scrollToPosition(rvFirstItem)
        // Every scroll event posts selectMiddleItem, so it runs after the current frame instead of
        // during the scroll.
        binding.dayHeaderViewRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.post {
                    selectMiddleItem()
                }
            }
        })

        dayFragmentAdapter = DayFragmentAdapter(calendarPageViewModel.dayList, dataModelsMap)
        binding.dayViewPager.adapter = dayFragmentAdapter
        binding.dayViewPager.setCurrentItem(position)
        binding.dayViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Set before the header is re-laid out, so the selectMiddleItem call caused by
                // that relayout skips the first-item offset.
                scrollBody = true

                val layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // A new layout manager is created on every page change, with the selected day two
                // items in from the left, e.g. page 100 puts day 98 first.
                layoutManager.scrollToPositionWithOffset(position - 2, 0)
                binding.dayHeaderViewRecyclerView.layoutManager = layoutManager

                calendarPageViewModel.updateSubtitleLiveData.value =
                    calendarPageViewModel.dayList[position]

                // Both sides have their time removed, so any time on the same calendar day as now
                // counts as today.
                val headerDate = Date(calendarPageViewModel.dayList[position]).removeTime()?.time
                val today = Date().removeTime()?.time
                val isToday = (headerDate == today)

                binding.dayViewTimeLine.visibility = if (!isToday) View.GONE else View.VISIBLE

                val date = calendarPageViewModel.dayList[position]

                calendarPageViewModel.initDay(date)
            }
        })
    }

    /**
     * Finds the first visible header item whose horizontal span contains the target point, records
     * the visible window and moves the pager to that day.
     */
    private fun selectMiddleItem() {
        _binding?.dayHeaderViewRecyclerView ?: return
        // A layout manager that is not a LinearLayoutManager yields null and ends the method.
        val startPosition = (binding.dayHeaderViewRecyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition()
        val endPosition = (binding.dayHeaderViewRecyclerView.layoutManager as? LinearLayoutManager)
            ?.findLastVisibleItemPosition()

        if (startPosition == null || endPosition == null) return

        // An inclusive list, e.g. 98..103 gives six positions.
        val visibleItems = listOf(startPosition..endPosition).flatten()
        // keeps the first item's width for the following items once it has been set
        var paddingLeft = 0
        visibleItems.forEach {
            val viewHolder = binding.dayHeaderViewRecyclerView.findViewHolderForLayoutPosition(it)
            // Positions without a laid-out holder are skipped.
            viewHolder?.itemView ?: return@forEach

            /* get view position on screen */
            val locationInWindow = IntArray(2)

            viewHolder.itemView.getLocationOnScreen(locationInWindow)

            val itemWidth = viewHolder.itemView.width

            // Half the item width; the location is the left edge, e.g. an item at x=300 that is
            // 216 wide spans 300..516.
            val htmMemY: Double = 0.5 * itemWidth
            val lHtmX: Double = locationInWindow[0].toDouble()
            val rHtmX: Double = locationInWindow[0] + 2 * htmMemY

            // Set only when the user has scrolled left of rvFirstItem without a page change, and
            // only on the first visible item; later items then keep that width.
            if (rvFirstItem > visibleItems[0] && !scrollBody && it == visibleItems[0]) paddingLeft = itemWidth
            // With a 1080 px strip this is 540, or 324 when paddingLeft is 216, and 324 falls
            // inside the 300..516 item.
            val target = 0.5 * calendarPageViewModel.dayHeaderWidthContainer - paddingLeft

            if (target in lHtmX..rHtmX) {
                scrollBody = false

                if (rvFirstItem == lHtmX.toInt() || rvLastItem == rHtmX.toInt()) return@forEach

                // The new window becomes the reference for the next scroll event.
                rvFirstItem = visibleItems[0]
                rvLastItem = visibleItems[visibleItems.size - 1]

                // The pager and the subtitle change only when the centred day differs from the
                // current page.
                if (binding.dayViewPager.currentItem != it) {
                    binding.dayViewPager.setCurrentItem(it)

                    calendarPageViewModel.updateSubtitleLiveData.value =
                        calendarPageViewModel.dayList[it]
                }
                // Stops at the first item that contains the target.
                return
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_plus, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.plus -> {
                // The current page's day with its time removed is what the add page receives.
                val date = Date(calendarPageViewModel.dayList[binding.dayViewPager.currentItem]).removeTime()
                calendarPageViewModel.openAddActivityPage.value = date
            }
            R.id.back -> requireActivity().onBackPressed()
        }
        // Every item is reported as handled, including ids not matched above.
        return true
    }
}
