/*
 * Shows one of two planning screens, the morning plan when the "type" argument is 0 and the
 * evening routine otherwise, backed by a fragment-scoped PlanningViewModel that supplies the texts
 * and the list data. The type is read in onCreate and passed to the view model before onCreateView
 * asks it for title and subtitle. Adapter clicks, item changes and swipe-menu actions go back to
 * the view model by position, while reschedule hands the object to a shared RescheduleViewModel
 * before navigating. A timeline listener lives only while a view exists, and pending values are
 * flushed through updateValues on pause.
 */
package com.dorsafen.goalswizard.ui.main.today.planmyday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentPlanMyDayBinding
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.activities.reschedule.RescheduleViewModel
import com.dorsafen.goalswizard.ui.main.controls.RecyclerViewSwipeMenu
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

class PlanMyDayFragment : BaseFragment(false) {
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val activityDetailsViewModel by activityViewModels<ActivityDetailsViewModel>()
    private val rescheduleViewModel by activityViewModels<RescheduleViewModel>()
    /**
     * Scoped to this fragment, unlike the three activity-scoped view models that other screens
     * share.
     */
    private val planningViewModel by viewModels<PlanningViewModel>()

    private var _binding: FragmentPlanMyDayBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * 0 selects the morning plan; any other value selects the evening routine, matching the screen
     * name and analytics choice below.
     */
    var type = 0

    override fun getScreenEventName(): String
        {
            // Reads the argument directly instead of the type field, so a missing bundle or key
            // yields "Plan_My_Day".
            return when (arguments?.getInt("type") ?: 0) {
                0 -> "Plan_My_Day"
                else -> "Evening_Routine"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            type = it.getInt("type", 0)
        }
        // Must run before onCreateView, which reads the title and subtitle from the initialized
        // view model.
        planningViewModel.initialize(type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setTitle(planningViewModel.getTitle())
        setSubtitle(planningViewModel.getSubtitle())
        _binding = FragmentPlanMyDayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Captured when the fragment is constructed and compared in the timeline listener; nullable
     * because removeTime may return null.
     */
    private var selectedDay = Date().removeTime()?.getDayOfYear()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is removed in onDestroyView and registered again with each new view.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)
        if (type == 0) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.PlanMyDayView)
        } else {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.EveningRoutineView)
        }

        binding.apply {
            tvCaption.text = planningViewModel.getCaption()
            tvDescription.text = planningViewModel.getDescription()

            val adapter = PlanningAdapter()
            adapter.type = type
            // Stable ids have to be enabled before the adapter is attached, since RecyclerView
            // refuses the change once it observes the adapter.
            adapter.setHasStableIds(true)
            rvPlanMyDay.adapter = adapter
            (rvPlanMyDay.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter.setOnItemClickListener {
                // Adapter callbacks deliver a Long that is narrowed to the Int position the view
                // model expects.
                planningViewModel.itemClick(it.toInt())
            }
            adapter.setOnItemChangeListener {
                planningViewModel.itemChange(it.toInt())
            }
            adapter.setOnAddActivityClickListener {
                // Seeds the details screen with a new task dated today with the time part removed.
                activityDetailsViewModel.setTask(Task(date = Date().removeTime()))
                navigateToFragment(R.id.planMyDayFragment, R.id.action_planMyDayFragment_to_activityDetailsFragment)
            }

            val swipeMenu = RecyclerViewSwipeMenu(
                requireContext(),
                rvPlanMyDay
            )
            ItemTouchHelper(swipeMenu).attachToRecyclerView(rvPlanMyDay)
            mainViewModel.onTouchLiveData.observe(viewLifecycleOwner, {
                // Only ACTION_DOWN events from the activity-wide touch stream reach the swipe
                // menu.
                if (it != null && it.action == MotionEvent.ACTION_DOWN) {
                    swipeMenu.onActionDown(it)
                }
            })
            swipeMenu.setOnClickListener { menuItem, position ->
                rvPlanMyDay.invalidateItemDecorations()
                when (menuItem.itemId) {
                    R.id.reschedule -> {
                        // A Task or TaskOccurrence is posted to the matching LiveData; any other
                        // object posts nothing, yet navigation to reschedule still happens.
                        when (val activity = planningViewModel.getObject(position)) {
                            is Task -> {
                                rescheduleViewModel.taskLiveData.postValue(activity)
                            }
                            is TaskOccurrence -> {
                                rescheduleViewModel.occurrenceLiveData.postValue(activity)
                            }
                        }
                        navigateToFragment(R.id.planMyDayFragment, R.id.action_planMyDayFragment_to_rescheduleFragment)
                    }
                    R.id.skip -> {
                        planningViewModel.skip(position)
                    }
                    R.id.delete -> {
                        planningViewModel.remove(position)
                    }
                }
            }
            planningViewModel.dataSetLiveData.observe(viewLifecycleOwner, {
                // Null emissions are ignored, so the adapter keeps its last data set.
                it?.let { data -> adapter.setDataSet(data) }
            })
        }
    }

    override fun onPause() {
        // Saves the view model's pending values before the fragment pauses, for example when
        // navigating away.
        planningViewModel.updateValues()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.plan_my_day, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> getNavController()?.popBackStack()
            R.id.done -> navigateToFragment(R.id.planMyDayFragment, R.id.action_planMyDayFragment_to_todayFragment)
        }
        // Reports every item as handled, including ids other than back and done.
        return true
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so a destroyed view never receives
        // timeline updates.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }

    // Reopens this screen when the current day has changed
    private val timeLineUpdateListener: UpdateTimeLineListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val day = Date().removeTime()?.getDayOfYear()
            // Example: if selectedDay is 100 and the clock passes midnight to day 101, the screen
            // is reloaded; the activity check skips this while the fragment is detached.
            if (day != selectedDay && activity != null) {
                // Popping this destination inclusively before navigating to it replaces the
                // current instance with a fresh one built from the same arguments.
                getNavController()?.navigate(
                    R.id.planMyDayFragment,
                    arguments,
                    NavOptions.Builder().setPopUpTo(R.id.planMyDayFragment, true).build()
                )
                selectedDay = day
            }
        }
    }
}
