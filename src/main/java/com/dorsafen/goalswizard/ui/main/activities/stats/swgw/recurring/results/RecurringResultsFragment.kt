/*
 * Shows recurring-task results for a chosen past period (last week, month or year), with three
 * period buttons that restyle themselves, update a shared subtitle and tell the results view model
 * which period to load. Both view models are scoped to the activity, so state is shared with
 * sibling screens: the stats view model carries the subtitle, print clicks, include options and
 * the tapped task, while the results view model supplies the list. The habit flag comes from the
 * arguments set in newInstance and is passed to initialize before any period is chosen.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.results

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentRecurringResultsBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.TargetClickListener
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.ActivityStatsViewModelSWGW
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.LastPeriod
import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.RecurringStateTubPosition
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintTypes
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.wizard.database.models.Task

class RecurringResultsFragment : BaseFragment(false), SocialShareInterface {
    private var _binding: FragmentRecurringResultsBinding? = null
    /**
     * The !! throws when read before onCreateView or after onDestroyView; observers use
     * viewLifecycleOwner so they stop before the binding is cleared.
     */
    private val binding get() = _binding!!

    private val activityStatsViewModel: ActivityStatsViewModelSWGW by activityViewModels()
    private val recurringResultsViewModel: RecurringResultsViewModel by activityViewModels()

    /**
     * Read from the arguments in onViewCreated; false when the argument is absent.
     */
    private var isHabit = false

    private var recurringResultsAdapter: RecurringResultsAdapter? = null

    /**
     * Both colors stay 0 until onViewCreated resolves them, which happens before any button click
     * or the initial selection uses them.
     */
    private var selectedColor = 0
    private var unselectedColor = 0

    /**
     * One selected drawable instance is handed to whichever button is currently active.
     */
    private var selectedBackground: Drawable? = null
    private var unselectedBackground: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecurringResultsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view references once the view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one written in newInstance; missing arguments or a missing key
        // both give false.
        isHabit = arguments?.getBoolean("is_habit_stats", false) ?: false

        // Must run before the initial setTub call at the end of this method.
        recurringResultsViewModel.initialize(isHabit)

        // Resets the subtitle index to 0; the default selection below sets it again for the chosen
        // period.
        activityStatsViewModel.setSubTitle(0)

        activityStatsViewModel.setSubTitle.observe(viewLifecycleOwner) { setSubtitle(it) }
        activityStatsViewModel.clickToPrint.observe(viewLifecycleOwner) {
            // clickToPrint is shared by the stats tabs, so only a value equal to the RESULTS tab
            // ordinal triggers printing from this screen.
            if (it == RecurringStateTubPosition.RESULTS.ordinal) {
                SendPrintDialog.checkType(requireActivity(), this, SendPrintTypes.OnlyImage)
            }
        }

        // The emitted value is not used; the include flags are copied from the stats view model on
        // each change.
        activityStatsViewModel.selectedDisplayOption.observe(viewLifecycleOwner) {
            recurringResultsViewModel.onHoldInclude = activityStatsViewModel.onHoldRoutines
            recurringResultsViewModel.completedInclude = activityStatsViewModel.completedRoutines
        };

        recurringResultsAdapter = RecurringResultsAdapter(object : TargetClickListener {
            override fun onTargetClick(task: Task) {
                // Publishes the tapped task in the activity-scoped view model for other screens to
                // pick up.
                activityStatsViewModel.tracingHistoryPageSelectedTask.value = task

            }
        })

        // Each emission hides the progress bar and pushes the data to the adapter; reassigning the
        // adapter also attaches it the first time.
        recurringResultsViewModel.dataSource.observe(viewLifecycleOwner) {
            binding.recurringResultProgressBar.visibility = View.GONE
            recurringResultsAdapter?.setData(it)
            binding.recurringResultsRecyclerView.adapter = recurringResultsAdapter
        }

        unselectedColor =
            ContextCompat.getColor(requireContext(), R.color.track_habit_unselected_text_color)
        selectedColor =
            ContextCompat.getColor(requireContext(), R.color.track_habit_selected_text_color)
        unselectedBackground = ContextCompat.getDrawable(
            requireContext(), R.drawable.recurring_stats_period_unselected_shape
        )
        selectedBackground = ContextCompat.getDrawable(
            requireContext(), R.drawable.tracking_history_period_selected_shape
        )

        // SRC_IN keeps the shape's alpha but replaces its color with the active-day color.
        selectedBackground?.setColorFilter(
            ContextCompat.getColor(
                requireContext(), ApplicationUtil.color.daysViewActiveDayColor()
            ), PorterDuff.Mode.SRC_IN
        )

        binding.recurringResultsLastWeek.setOnClickListener {
            setRVSelectedItem(LastPeriod.LAST_WEEK.ordinal)
        }

        binding.recurringResultsLastMonth.setOnClickListener {
            setRVSelectedItem(LastPeriod.LAST_MONTH.ordinal)
        }

        binding.recurringResultsLastYear.setOnClickListener {
            setRVSelectedItem(LastPeriod.LAST_YEAR.ordinal)
        }

        // Runs on every view creation, so the screen always starts on last week rather than a
        // previously chosen period.
        setRVSelectedItem(LastPeriod.LAST_WEEK.ordinal)
    }

    /**
     * Restyles the buttons first, then updates the shared subtitle, then asks the results view
     * model to switch period.
     */
    private fun setRVSelectedItem(position: Int) {
        setBackgroundAndTextColor(position)
        activityStatsViewModel.setSubTitle(position)
        recurringResultsViewModel.setTub(position);
    }

    private fun setBackgroundAndTextColor(position: Int) {
        // Matches the position against LastPeriod ordinals; for example LAST_MONTH.ordinal gives
        // the month button selectedColor and selectedBackground and the other two the unselected
        // pair, and any other value leaves all three unchanged.
        when (position) {
            LastPeriod.LAST_WEEK.ordinal -> {
                binding.recurringResultsLastWeek.setTextColor(selectedColor)
                binding.recurringResultsLastMonth.setTextColor(unselectedColor)
                binding.recurringResultsLastYear.setTextColor(unselectedColor)
                binding.recurringResultsLastWeek.background = selectedBackground
                binding.recurringResultsLastMonth.background = unselectedBackground
                binding.recurringResultsLastYear.background = unselectedBackground
            }

            LastPeriod.LAST_MONTH.ordinal -> {
                binding.recurringResultsLastWeek.setTextColor(unselectedColor)
                binding.recurringResultsLastMonth.setTextColor(selectedColor)
                binding.recurringResultsLastYear.setTextColor(unselectedColor)
                binding.recurringResultsLastWeek.background = unselectedBackground
                binding.recurringResultsLastMonth.background = selectedBackground
                binding.recurringResultsLastYear.background = unselectedBackground
            }

            LastPeriod.LAST_YEAR.ordinal -> {
                binding.recurringResultsLastWeek.setTextColor(unselectedColor)
                binding.recurringResultsLastMonth.setTextColor(unselectedColor)
                binding.recurringResultsLastYear.setTextColor(selectedColor)
                binding.recurringResultsLastWeek.background = unselectedBackground
                binding.recurringResultsLastMonth.background = unselectedBackground
                binding.recurringResultsLastYear.background = selectedBackground
            }
        }
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        callback.onResult(binding.recurringResultsRecyclerView);
    }

    override fun socialShareMessageSubject(): String {
        // Uses the habits title when isHabit is true, otherwise the routines title.
        return (if(isHabit)getString(R.string.habits_stats)else getString(R.string.routines_stats))
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        return ""
    }

    companion object {
        /**
         * Passing the flag through arguments lets the framework keep it when it recreates the
         * fragment.
         */
        fun newInstance(habitStats: Boolean): RecurringResultsFragment {
            val fragment = RecurringResultsFragment()
            val args = Bundle()
            args.putBoolean("is_habit_stats", habitStats)
            fragment.arguments = args
            return fragment
        }
    }
}
