/*
 * Shows statistics for recurring tasks over a chosen period and lets the user change the state of
 * single occurrences from a tooltip menu. Two activity-scoped view models drive it. The shared
 * stats view model supplies the task source, subtitle, print requests and display options. The
 * recurring view model turns these into progress figures and a data set for the adapter. Period
 * buttons go through setRVSelectedItem, which keeps the button styling, subtitle, adapter view
 * type and view model type in step.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentRecurringStatsSwGwBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.TargetClickListener
import com.dorsafen.goalswizard.ui.main.activities.stats.statstooltips.StatsTooltipDialogFragment
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.ActivityStatsViewModelSWGW
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.LastPeriod
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.RecurringStateTubPosition
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.wizard.database.models.Task

class RecurringStatsFragmentSWGW : BaseFragment(false), SocialShareInterface {

    private val activityStatsViewModel by activityViewModels<ActivityStatsViewModelSWGW>()
    private val recurringStatsViewModel by activityViewModels<RecurringStatsViewModelSWGW>()
    private var _binding: FragmentRecurringStatsSwGwBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * One tooltip instance per fragment, reused for every cell tap; its menu listener is attached
     * in onViewCreated.
     */
    private val statsTooltipDialogFragment = StatsTooltipDialogFragment.newInstance()
    private var recurringStatsAdapter: RecurringStatsAdapterSWGW? = null
    private var unselectedColor = 0
    private var selectedColor = 0
    private var unselectedBackground: Drawable? = null
    private var selectedBackground: Drawable? = null
    private var isHabit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, isHabit stays false; it must be read before the next line
        // passes it to the view model.
        arguments?.getBoolean(ARG_PARAM_IS_HABIT_STATS)?.let { isHabit = it }
        // Registered in onCreate rather than onViewCreated, so it runs once per fragment creation
        // instead of on every view rebuild.
        recurringStatsViewModel.addTaskSource(activityStatsViewModel.taskLiveData, isHabit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRecurringStatsSwGwBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the subtitle before observing it, so the observer's first emission does not
        // reflect an earlier screen's selection.
        activityStatsViewModel.setSubTitle(0)
        activityStatsViewModel.setSubTitle.observe(viewLifecycleOwner) { subTitle: String? ->
            setSubtitle(
                subTitle
            )
        }

        // for socialShareView
        activityStatsViewModel.clickToPrint.observe(viewLifecycleOwner) { state ->

            if (state == RecurringStateTubPosition.STATS.ordinal) {
                // Acts only when the requested position equals the STATS tab ordinal, so print
                // requests meant for other tabs leave this fragment alone.
                SendPrintDialog.checkType(
                    requireActivity(),
                    this,
                    SendPrintTypes.OnlyImage
                )
            }

        }

        binding.overallPerformanceContainer.isVisible = ApplicationUtil.isGoalsWizard()

        recurringStatsViewModel.totalProgressLabelLiveData.observe(viewLifecycleOwner) {
            binding.tvPercent.text = it
        }
        recurringStatsViewModel.totalProgressLiveData.observe(viewLifecycleOwner) {
            binding.progress.progress = it
        }

        // The colors and drawables must be loaded before the initial setRVSelectedItem call below;
        // otherwise the first styling would apply color 0 and null backgrounds.
        unselectedColor =
            ContextCompat.getColor(requireContext(), R.color.track_habit_unselected_text_color)
        selectedColor =
            ContextCompat.getColor(requireContext(), R.color.track_habit_selected_text_color)
        unselectedBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.recurring_stats_period_unselected_shape)
        selectedBackground =
            ContextCompat.getDrawable(requireContext(), R.drawable.tracking_history_period_selected_shape)
        // SRC_IN tints the selected shape with the active-day color. The same Drawable instance is
        // then assigned to whichever button is selected.
        selectedBackground?.setColorFilter(
            ContextCompat.getColor(requireContext(), ApplicationUtil.color.daysViewActiveDayColor()),
            PorterDuff.Mode.SRC_IN
        )

        binding.recurringStatsLastWeek.setOnClickListener {
            setRVSelectedItem(
                LastPeriod.LAST_WEEK.ordinal
            )
        }
        binding.recurringStatsLastMonth.setOnClickListener {
            setRVSelectedItem(
                LastPeriod.LAST_MONTH.ordinal
            )
        }
        binding.recurringStatsLastYear.setOnClickListener {
            setRVSelectedItem(
                LastPeriod.LAST_YEAR.ordinal
            )
        }
        // Applies the initial selection. The adapter is still null here, so the
        // adapter?.setViewType call inside is skipped and the adapter keeps its own default view
        // type.
        setRVSelectedItem(LastPeriod.LAST_WEEK.ordinal)

        binding.nestedScroll.isNestedScrollingEnabled = false

        recurringStatsAdapter = RecurringStatsAdapterSWGW(object: TargetClickListener {
            override fun onTargetClick(task: Task) {
                // The selected task is published only when checkTaskOccurrence accepts it;
                // otherwise the tap does nothing.
                if (recurringStatsViewModel.checkTaskOccurrence(task)) {
                    activityStatsViewModel.tracingHistoryPageSelectedTask.value = task
                }
            }
        })
        binding.recurringStatsRecyclerView.adapter = recurringStatsAdapter

        // The emitted option itself is ignored. Each change re-reads the on-hold and completed
        // flags from the shared view model and pushes them to the recurring view model.
        activityStatsViewModel.selectedDisplayOption.observe(viewLifecycleOwner) {
            recurringStatsViewModel.setOnHoldInclude(activityStatsViewModel.onHoldRoutines)
            recurringStatsViewModel.setCompletedInclude(activityStatsViewModel.completedRoutines)
        }

        recurringStatsViewModel.dataSetLiveData.observe(viewLifecycleOwner) { dataSet ->
            binding.recurringStatsProgressBar.visibility = View.GONE
            recurringStatsAdapter?.setDataSet(dataSet)
        }

        // Coordinates arrive as floats and are truncated to Int pixels. The tooltip is prepared
        // with the task and date before it is shown.
        recurringStatsAdapter?.setOnClickListener { task, currentDate, x, y, bitmap ->
            val showX = x.toInt()
            val showY = y.toInt()
            recurringStatsViewModel.prepareTooltipMenu(statsTooltipDialogFragment, task, currentDate)

            val fm = requireActivity().supportFragmentManager
            statsTooltipDialogFragment.show(fm, "StatsTooltipDialogFragment", showX, showY, bitmap)
        }

        statsTooltipDialogFragment.setOnClickListener { any, menuItem ->

            when (menuItem.itemId) {
                // The second argument is true only when the tooltip carries an objectParent. Menu
                // ids not listed here are ignored.
                R.id.completed -> recurringStatsViewModel.setCompleted(any, statsTooltipDialogFragment.objectParent != null)
                R.id.missed -> recurringStatsViewModel.setMissed(any, statsTooltipDialogFragment.objectParent != null)
                R.id.skipped -> recurringStatsViewModel.setSkipped(any, statsTooltipDialogFragment.objectParent != null)
                R.id.unSkip -> recurringStatsViewModel.setUnSkipped(any, statsTooltipDialogFragment.objectParent != null)

            }
        }
    }

    /**
     * Styling comes first, then the subtitle, then the adapter view type; the view model type is
     * set at the end of setBackgroundAndTextColor.
     */
    private fun setRVSelectedItem(selectedItem: Int) {
        setBackgroundAndTextColor(selectedItem)
        activityStatsViewModel.setSubTitle(selectedItem)
        recurringStatsAdapter?.setViewType(selectedItem)
    }

    /**
     * A value matching no LastPeriod ordinal leaves all three buttons unchanged but is still
     * forwarded to setType.
     */
    private fun setBackgroundAndTextColor(selectedItem: Int) {
        if (selectedItem == LastPeriod.LAST_WEEK.ordinal) {
            binding.recurringStatsLastWeek.setTextColor(selectedColor)
            binding.recurringStatsLastMonth.setTextColor(unselectedColor)
            binding.recurringStatsLastYear.setTextColor(unselectedColor)

            binding.recurringStatsLastWeek.background = selectedBackground
            binding.recurringStatsLastMonth.background = unselectedBackground
            binding.recurringStatsLastYear.background = unselectedBackground
        } else if (selectedItem == LastPeriod.LAST_MONTH.ordinal) {
            binding.recurringStatsLastWeek.setTextColor(unselectedColor)
            binding.recurringStatsLastMonth.setTextColor(selectedColor)
            binding.recurringStatsLastYear.setTextColor(unselectedColor)

            binding.recurringStatsLastWeek.background = unselectedBackground
            binding.recurringStatsLastMonth.background = selectedBackground
            binding.recurringStatsLastYear.background = unselectedBackground
        } else if (selectedItem == LastPeriod.LAST_YEAR.ordinal) {
            binding.recurringStatsLastWeek.setTextColor(unselectedColor)
            binding.recurringStatsLastMonth.setTextColor(unselectedColor)
            binding.recurringStatsLastYear.setTextColor(selectedColor)

            binding.recurringStatsLastWeek.background = unselectedBackground
            binding.recurringStatsLastMonth.background = unselectedBackground
            binding.recurringStatsLastYear.background = selectedBackground
        }
        recurringStatsViewModel.setType(selectedItem)
    }

    companion object {
        private const val ARG_PARAM_IS_HABIT_STATS = "is_habit_stats"
        /**
         * The habit flag travels in the arguments Bundle, so it is restored when the system
         * recreates the fragment.
         */
        fun newInstance(habitStats: Boolean): RecurringStatsFragmentSWGW {
            val fragment =
                RecurringStatsFragmentSWGW()
            val args = Bundle()
            args.putBoolean(ARG_PARAM_IS_HABIT_STATS, habitStats)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only the recycler view is handed to the share callback, so the period buttons and overall
     * progress are not part of the image.
     */
    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        callback.onResult(binding.recurringStatsRecyclerView)
    }

    override fun socialShareMessageSubject(): String {
        // The subject depends only on the isHabit flag read in onCreate.
        return if (isHabit) getString(R.string.habits_stats) else getString(R.string.routines_stats)
    }

    /**
     * Returns an empty body whatever isHTML is, in line with the image-only type requested in the
     * print observer.
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        return ""
    }
}
