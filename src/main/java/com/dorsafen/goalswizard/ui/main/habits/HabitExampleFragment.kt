/*
 * Shows example routines, or daily rituals when the task type id is 101, and lets the user pick
 * one or type a title before moving on to the activity details screen. The type id is read from
 * the arguments in onCreate and then picks the view model setup, title, hint, adapter and
 * analytics events. Observed view model data is copied into local lists that back the adapters. A
 * list click or the Next item builds a Task, stores it in the activity-scoped
 * ActivityDetailsViewModel, and navigates.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentHabitExampleBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.activities.ActivityDetailsViewModel
import com.dorsafen.goalswizard.ui.main.utils.duplicateTask
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.database.models.Task

class HabitExampleFragment : BaseFragment(false) {

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold a destroyed
     * view hierarchy.
     */
    private var _binding: FragmentHabitExampleBinding? = null

    /**
     * Stays 0 when the argument is missing; any value above 0 other than 101 counts as a habit in
     * startAnalytics.
     */
    private var taskTypeObjectID = 0L

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity so the details screen reached by navigate can read the task set here.
     */
    private val activityDetailsViewModel: ActivityDetailsViewModel by activityViewModels()
    private val habitExampleViewModel: HabitExampleViewModel by viewModels()

    /**
     * Mutated in place rather than replaced, because each adapter keeps a reference to the list it
     * was built with.
     */
    private val dataSource = mutableListOf<String>()
    private val dataSourceRituals = mutableListOf<Task>()

    // Task type 101 marks a daily ritual
    private var isDailyRitual: Boolean = false
        get() = taskTypeObjectID == 101L

    override fun getScreenEventName(): String {
        // Outside onboarding the event name is empty.
        return if (onBoardingViewModel.isOnBoardingProcess()) {
            "Add_Routine"
        } else {
            ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A missing bundle or key both give 0.
        taskTypeObjectID = this.arguments?.getLong(EXTRA_TASK_TYPE_OBJECT_ID, 0L) ?: 0L

        // Runs in onCreate, so the view model is set up before onViewCreated attaches its
        // observers.
        habitExampleViewModel.initialize(taskTypeObjectID)

        onBoardingViewModel.addStep(screenEventName)

        // Onboarding events need a non-empty temporary username. The ritual check comes first, so
        // a ritual never reaches the app flavour branches.
        if (onBoardingViewModel.isOnBoardingProcess() && !PrefManager.getTempUsername().isNullOrEmpty()) {
            if (isDailyRitual) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingRitualView)
            } else if (ApplicationUtil.isGoalsWizard()) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingRoutineGWView)
            } else {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.OnboardingRoutineSWView)
            }
        }
    }

    private fun startAnalytics() {
        if (isDailyRitual) {
            AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.AddRitualView)
        } else {
            // Type 101 is handled above. For example, 5 sends AddHabitView and 0 sends
            // AddRoutineView.
            if (taskTypeObjectID > 0L) {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.AddHabitView)
            } else {
                AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.AddRoutineView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // isDailyRitual is valid here because taskTypeObjectID was set in onCreate.
        if (isDailyRitual) {
            setTitle(R.string.add_daily_ritual)
        } else {
            setTitle(R.string.add_routine)
        }

        _binding = FragmentHabitExampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startAnalytics()

        if (isDailyRitual) {
            binding.etHabitTitle.hint = getString(R.string.enter_ritual_or_select)
        } else {
            binding.etHabitTitle.hint = getString(R.string.enter_routine_or_select)
        }

        binding.rvHabitExamples.layoutManager = LinearLayoutManager(requireContext())
        if (isDailyRitual) {
            val adapter = DailyRitualExampleAdapter(dataSourceRituals)
            binding.rvHabitExamples.adapter = adapter
            // Ritual rows get no list background and no divider, unlike the routine branch.
            binding.rvHabitExamples.background = null
            adapter.setOnItemClickListener(object : DailyRitualExampleAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    // Indexes the view model's tasks, not dataSourceRituals, so both lists must
                    // keep the same order and length.
                    val dailyRitual = duplicateTask(habitExampleViewModel.tasks[position])
                    navigate(dailyRitual)
                }
            })

            // A null emission is skipped, so the previous list stays on screen.
            habitExampleViewModel.getDataSourceTasks().observe(viewLifecycleOwner, {
                if (it != null) {
                    dataSourceRituals.clear()
                    dataSourceRituals.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            })
        } else {
            binding.rvHabitExamples.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL
                )
            )
            val adapter = HabitExampleAdapter(dataSource)
            binding.rvHabitExamples.adapter = adapter
            adapter.setOnItemClickListener(object : HabitExampleAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    // Builds the task from the tapped item's name, using an empty string when the
                    // name is null.
                    val task = habitExampleViewModel.getTask(
                        habitExampleViewModel.tasks[position].name ?: "",
                        taskTypeObjectID
                    )
                    navigate(task)
                }
            })

            habitExampleViewModel.getDataSource().observe(viewLifecycleOwner, {
                if (it != null) {
                    dataSource.clear()
                    // Null names are dropped here, which can shift adapter positions relative to
                    // habitExampleViewModel.tasks.
                    dataSource.addAll(it.filterNotNull())
                    adapter.notifyDataSetChanged()
                }
            })
        }
    }

    private fun navigate(task: Task?) {
        // The task must be stored before navigating so the destination finds it in the shared view
        // model.
        activityDetailsViewModel.setTask(task)
        navigateToFragment(
            R.id.habit_example_fragment,
            R.id.habit_example_fragment_to_activityDetailsFragment,
            bundleOf("fromHabits" to "1")
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, including ids not handled below.
        when (item.itemId) {
            R.id.back -> {
                val navController = navController
                // If navController is null, Back does nothing.
                navController?.popBackStack()
            }

            R.id.next -> {
                // Rituals are built from the typed title alone. Routines also pass the type id.
                val habit = if (isDailyRitual) {
                    habitExampleViewModel.getDailyRitual(binding.etHabitTitle.text.toString())
                } else {
                    habitExampleViewModel.getTask(
                        binding.etHabitTitle.text.toString(),
                        taskTypeObjectID
                    )
                }
                navigate(habit)
            }
        }

        return true
    }

    companion object {
        /**
         * Bundle key read in onCreate. A caller that omits it gets the routine flow with id 0.
         */
        const val EXTRA_TASK_TYPE_OBJECT_ID = "taskTypeObjectID"
    }
}
