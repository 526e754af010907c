/*
 * Shows statistics for recurring tasks, either habits or routines as chosen by a boolean argument,
 * in a RecyclerView, and lets the user mark a tapped day. The activity-scoped view model's task
 * LiveData is passed into this fragment's own view model, whose data set the adapter renders.
 * Display-option changes from the shared view model reset the adapter's view type and re-apply the
 * on-hold and completed filters. A tap prepares and shows a tooltip menu, and the chosen item goes
 * back to the view model as completed, missed or skipped.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.pw.recurring

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentRecurringStatsBinding
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityStatsViewModel
import com.dorsafen.goalswizard.ui.main.activities.stats.statstooltips.StatsTooltipDialogFragment
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintManager
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.wizard.database.models.Task
import java.util.Date

class RecurringStatsFragment : Fragment(), SocialShareInterface {

    private var _binding: FragmentRecurringStatsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val activityStatsViewModel: ActivityStatsViewModel by activityViewModels()
    private val recurringStatsViewModel: RecurringStatsViewModel by viewModels()

    /**
     * One dialog instance is created with the fragment and reused for every tap, so its click
     * listener only needs to be set once, in onViewCreated.
     */
    private val statsTooltipDialogFragment: StatsTooltipDialogFragment = StatsTooltipDialogFragment.newInstance()
    /**
     * Stays false until onViewCreated reads the arguments, so the share subject falls back to
     * routines before then.
     */
    private var isHabit = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentRecurringStatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key also yields false, meaning routines.
        isHabit = arguments?.getBoolean(ARG_IS_HABITS, false) ?: false
        recurringStatsViewModel.addTaskSource(activityStatsViewModel.taskLiveData, isHabit)

        binding.nestedScroll.isNestedScrollingEnabled = false

        val recurringStatsAdapter = RecurringStatsAdapter()
        binding.rvRecurringStats.adapter = recurringStatsAdapter

        // Each emission turns its first component into an int view type; the on-hold and completed
        // flags are read again from the shared view model on every emission rather than observed
        // on their own.
        activityStatsViewModel.selectedDisplayOption.observe(
            viewLifecycleOwner,
            { taskStatsOption ->
                recurringStatsAdapter.setViewType(taskStatsOption.component1().toInt())
                recurringStatsViewModel.setOnHoldInclude(activityStatsViewModel.onHoldRoutines)
                recurringStatsViewModel.setCompletedInclude(activityStatsViewModel.completedRoutines)
            }
        )

        recurringStatsViewModel.dataSetLiveData.observe(
            viewLifecycleOwner,
            { dataSet ->
                recurringStatsAdapter.setDataSet(dataSet)
            }
        )

        // The menu is prepared before the dialog is shown so it matches the tapped task and date;
        // the offsets and optional bitmap are passed through to the dialog unchanged.
        recurringStatsAdapter.setOnClickListener { task: Task, date: Date, offsetX: Int, offsetY: Int, bitmap: Bitmap? ->
            recurringStatsViewModel.prepareTooltipMenu(statsTooltipDialogFragment, task, date)

            statsTooltipDialogFragment.show(requireActivity().supportFragmentManager, "StatsTooltipDialogFragment",
                offsetX, offsetY, bitmap)
        }

        // Menu ids other than these three are ignored.
        statsTooltipDialogFragment.setOnClickListener { item, menuItem ->
            when(menuItem.itemId) {
                R.id.completed -> {
                    recurringStatsViewModel.setCompleted(item)
                }
                R.id.missed -> {
                    recurringStatsViewModel.setMissed(item)
                }
                R.id.skipped -> {
                    recurringStatsViewModel.setSkipped(item)
                }
            }
        }
    }

    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        // Only the RecyclerView is handed over for sharing, not the surrounding scroll container.
        callback.onResult(binding.rvRecurringStats)
    }

    override fun socialShareMessageSubject(): String {
        return if(isHabit) getString(R.string.habits_stats) else getString(R.string.routines_stats)
    }

    override fun socialShareMessageBody(isHTML: Boolean): String {
        // The body is empty for both the plain and the HTML form.
        return ""
    }

    companion object {
        private const val ARG_IS_HABITS = "isHabits"

        /**
         * The flag is kept in the arguments bundle so it survives fragment recreation.
         */
        @JvmStatic fun newInstance(habitStats: Boolean): RecurringStatsFragment {

            val fragment = RecurringStatsFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_HABITS, habitStats)
            fragment.arguments = args

            return fragment
        }
    }
}
