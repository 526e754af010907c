/*
 * Shows time statistics for recurring tasks over a chosen period (last week, month or year) in a
 * list, and can share that list as an image. onViewCreated reads the habit flag, initializes the
 * time view model, attaches observers and then selects last week. Each period button goes through
 * setRVSelectedItem, which restyles the three buttons, updates the shared subtitle and passes the
 * period to the time view model. The list is filled whenever that view model's dataSource emits.
 * Both view models are activity-scoped, so the host activity and sibling tabs share their state.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.time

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
import com.dorsafen.goalswizard.databinding.FragmentRecurringTimeBinding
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

class RecurringTimeFragment : BaseFragment(false), SocialShareInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * the view's lifetime.
     */
    private var _binding: FragmentRecurringTimeBinding? = null

    private val binding get() = _binding!!

    /**
     * Activity-scoped, so subtitle, print requests and the selected task are shared with the host
     * and sibling tabs.
     */
    private val activityStatsViewModel: ActivityStatsViewModelSWGW by activityViewModels()

    private val recurringTimeViewModel: RecurringTimeViewModel by activityViewModels()

    private var recurringTimeAdapter: RecurringTimeAdapter? = null

    private var selectedBackground: Drawable? = null

    private var unselectedBackground: Drawable? = null

    private var selectedColor = 0

    private var unselectedColor = 0

    /**
     * Stays false until onViewCreated reads the argument, and socialShareMessageSubject uses it to
     * pick the subject string.
     */
    private var isHabit = false

    override fun socialShareContentReady() {
        super.socialShareContentReady()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRecurringTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The key must match the one written in newInstance; with no arguments the flag falls back
        // to false, so routines are shown.
        isHabit = arguments?.getBoolean("is_habit_stats", false) ?: false

        recurringTimeViewModel.initialize(isHabit)

        // The subtitle index is reset to 0 before the observer below is attached.
        activityStatsViewModel.setSubTitle(0)
        activityStatsViewModel.setSubTitle.observe(viewLifecycleOwner) {
            setSubtitle(it)
        }

        // clickToPrint carries a tab position, and only a match with the TIME tab opens the
        // dialog, so sibling tabs that observe the same value do not also react.
        activityStatsViewModel.clickToPrint.observe(viewLifecycleOwner) {
            if (it == RecurringStateTubPosition.TIME.ordinal)
                SendPrintDialog.checkType(requireActivity(), this@RecurringTimeFragment, SendPrintTypes.OnlyImage)
        }

        // This only copies the include flags into the time view model; no data reload is requested
        // here.
        activityStatsViewModel.selectedDisplayOption.observe(viewLifecycleOwner) {
            recurringTimeViewModel.onHoldInclude = activityStatsViewModel.onHoldRoutines
            recurringTimeViewModel.completedInclude = activityStatsViewModel.completedRoutines
        }

        // A tapped task is published to the shared view model's tracing-history selection rather
        // than handled here.
        recurringTimeAdapter = RecurringTimeAdapter(object : TargetClickListener {
            override fun onTargetClick(task: Task) {
                activityStatsViewModel.tracingHistoryPageSelectedTask.value = task
            }
        })

        // The progress bar is hidden on the first emission, and the adapter is reattached on every
        // emission after its data is replaced.
        recurringTimeViewModel.dataSource.observe(viewLifecycleOwner) {
            binding.recurringTimeProgressBar.visibility = View.GONE
            recurringTimeAdapter?.setData(it)
            binding.recurringTimeRecyclerView.adapter = recurringTimeAdapter
        }

        unselectedColor = ContextCompat.getColor(requireContext(), R.color.track_habit_unselected_text_color)
        selectedColor = ContextCompat.getColor(requireContext(), R.color.track_habit_selected_text_color)

        unselectedBackground = ContextCompat.getDrawable(requireContext(), R.drawable.recurring_stats_period_unselected_shape)
        selectedBackground = ContextCompat.getDrawable(requireContext(), R.drawable.tracking_history_period_selected_shape)
        selectedBackground?.setColorFilter(
            ContextCompat.getColor(requireContext(), ApplicationUtil.color.daysViewActiveDayColor()),
            PorterDuff.Mode.SRC_IN
        )

        binding.recurringTimeLastWeek.setOnClickListener { setRVSelectedItem(LastPeriod.LAST_WEEK.ordinal) }
        binding.recurringTimeLastMonth.setOnClickListener { setRVSelectedItem(LastPeriod.LAST_MONTH.ordinal) }
        binding.recurringTimeLastYear.setOnClickListener { setRVSelectedItem(LastPeriod.LAST_YEAR.ordinal) }

        // Every new view starts on last week and requests that period again, whatever was selected
        // before the view was recreated.
        setRVSelectedItem(LastPeriod.LAST_WEEK.ordinal)
    }

    /**
     * Styling, subtitle and data request are done in this order for each selection, including the
     * initial one.
     */
    private fun setRVSelectedItem(position: Int) {
        setBackgroundAndTextColor(position)
        activityStatsViewModel.setSubTitle(position)
        recurringTimeViewModel.setTub(position)
    }

    /**
     * A position that matches none of the three periods leaves all buttons unchanged. For example,
     * LAST_MONTH makes only the month button use selectedColor and selectedBackground.
     */
    private fun setBackgroundAndTextColor(position: Int) {
        if (position == LastPeriod.LAST_WEEK.ordinal) {
            // Last week
            binding.recurringTimeLastWeek.setTextColor(selectedColor)
            binding.recurringTimeLastMonth.setTextColor(unselectedColor)
            binding.recurringTimeLastYear.setTextColor(unselectedColor)

            binding.recurringTimeLastWeek.background = selectedBackground
            binding.recurringTimeLastMonth.background = unselectedBackground
            binding.recurringTimeLastYear.background = unselectedBackground
        } else if (position == LastPeriod.LAST_MONTH.ordinal) {
            // Past month
            binding.recurringTimeLastWeek.setTextColor(unselectedColor)
            binding.recurringTimeLastMonth.setTextColor(selectedColor)
            binding.recurringTimeLastYear.setTextColor(unselectedColor)

            binding.recurringTimeLastWeek.background = unselectedBackground
            binding.recurringTimeLastMonth.background = selectedBackground
            binding.recurringTimeLastYear.background = unselectedBackground
        } else if (position == LastPeriod.LAST_YEAR.ordinal) {
            // Past year
            binding.recurringTimeLastWeek.setTextColor(unselectedColor)
            binding.recurringTimeLastMonth.setTextColor(unselectedColor)
            binding.recurringTimeLastYear.setTextColor(selectedColor)

            binding.recurringTimeLastWeek.background = unselectedBackground
            binding.recurringTimeLastMonth.background = unselectedBackground
            binding.recurringTimeLastYear.background = selectedBackground
        }
    }

    /**
     * The list view itself is handed over as the content that is rendered for sharing.
     */
    override fun socialShareView(callback: SendPrintManager.ViewCallback) {
        callback.onResult(binding.recurringTimeRecyclerView)
    }

    override fun socialShareMessageSubject(): String {
        return if (isHabit) {
            getString(R.string.habits_stats)
        } else getString(R.string.routines_stats)
    }

    /**
     * The body is empty because the print type requested above is OnlyImage.
     */
    override fun socialShareMessageBody(isHTML: Boolean): String {
        return ""
    }

    companion object {

        /**
         * Creates the fragment with the habit flag stored in its arguments under the same key that
         * onViewCreated reads.
         */
        fun newInstance(habitStats: Boolean): RecurringTimeFragment {
            val fragment = RecurringTimeFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_habit_stats", habitStats)
            fragment.arguments = bundle
            return fragment
        }
    }

}
