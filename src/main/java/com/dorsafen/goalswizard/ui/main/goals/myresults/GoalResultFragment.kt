/*
 * Shows the results screen for one goal: title, note, due date, progress bar, milestone target and
 * a list of results. All of it comes from the activity-scoped GoalProgressViewModel through
 * LiveData observers registered in onViewCreated. Two toggle buttons switch the view model between
 * total and differential entry, and isCumulative checks the matching toggle so one shared
 * checked-change listener restyles both. Goals that are neither completed nor on hold are colored
 * red past their due date, orange within 30 days and neutral otherwise. A TimeLineController
 * listener rebuilds the screen through navigation when the day of year changes, and onDestroyView
 * removes it together with the binding.
 */
package com.dorsafen.goalswizard.ui.main.goals.myresults

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentGoalResultBinding
import com.dorsafen.goalswizard.extensions.getDayOfYear
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.TimeLineController
import com.dorsafen.goalswizard.ui.UpdateTimeLineListener
import com.dorsafen.goalswizard.ui.setTextAppearance
import com.dorsafen.goalswizard.ui.setTextFont
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.decimal
import com.dorsafen.goalswizard.wizard.loadImage
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Goal
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GoalResultFragment : BaseFragment(false) {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentGoalResultBinding? = null
    /**
     * Throws if read while _binding is null, so it must not be touched from callbacks that can
     * outlive the view.
     */
    private val binding get() = _binding!!

    override fun getScreenEventName(): String {
        return "My_Results"
    }


    /**
     * Read from the arguments in onCreate and defaults to 0 when no id is supplied.
     */
    private var goalObjectId: Long = 0

    /**
     * When true, onCreate skips initializing the view model, so the view model must already hold
     * this goal's data.
     */
    private var isFull: Boolean = false

    /**
     * Never set again after construction, so calendar.time is the moment this fragment object was
     * created, not the current time.
     */
    private val calendar: Calendar = Calendar.getInstance()

    private val goalProgressViewModel: GoalProgressViewModel by activityViewModels()
    /**
     * Day of year this screen was built for; timeLineUpdateListener compares it with the current
     * day to decide whether to rebuild.
     */
    private var selectedDay: Int? = removeTime(Date())?.getDayOfYear()

    companion object {
        const val TAG = "GoalProgressFragment"
        private const val ARG_GOAL_OBJECT_ID = "goalObjectId"
        private const val ARG_IS_FULL = "isFull"

        // Packs the goal id and isFull into the arguments that onCreate reads back; isFull
        // defaults to false.
        fun newInstance(goalObjectId: Long, isFull: Boolean = false): GoalResultFragment {
            val fragment = GoalResultFragment()
            val args = bundleOf(
                ARG_GOAL_OBJECT_ID to goalObjectId,
                ARG_IS_FULL to isFull
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Falls back to the "goalObjectID" key when ARG_GOAL_OBJECT_ID is absent, and
        // Bundle.getLong returns 0 for a missing key; null arguments also give 0.
        goalObjectId = arguments?.let { if (it.containsKey(ARG_GOAL_OBJECT_ID)) it.getLong(ARG_GOAL_OBJECT_ID) else it.getLong("goalObjectID") } ?: 0
        isFull = arguments?.getBoolean(ARG_IS_FULL) ?: false
        if (!isFull)
            // The view model is shared with the activity, so it persists across fragments and is
            // only initialized here for the non-full case.
            goalProgressViewModel.initialize(goalObjectId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setTitle(R.string.goal_result)
        _binding = FragmentGoalResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.sendEvent(AnalyticsUtils.AnalyticsEvents.TrackProgressView)
        // Registered once per view and unregistered in onDestroyView.
        TimeLineController.addTimeLineListener(timeLineUpdateListener)
        setInfoText()
        // Both toggles share one listener that picks the styling by the button's id, not by
        // isChecked.
        binding.goalResultTotalTb.setOnCheckedChangeListener(toggle)
        binding.goalResultDifferentialTb.setOnCheckedChangeListener(toggle)

        // A click first calls done() and then switches mode; programmatic isChecked changes from
        // the isCumulative observer do not fire these click listeners.
        binding.goalResultTotalTb.setOnClickListener {
            goalProgressViewModel.done()
            goalProgressViewModel.goalTargetDisable(requireContext())
            goalProgressViewModel.setTotal()
        }
        binding.goalResultDifferentialTb.setOnClickListener {
            goalProgressViewModel.done()
            goalProgressViewModel.setDifferential()
        }


        // The adapter's callback switches the shared view model into full mode.
        val goalResultsAdapter = GoalResultsAdapter(isFull) { goalProgressViewModel.setIsFull(true) }
        binding.goalResultRv.layoutManager = LinearLayoutManager(requireContext())
        binding.goalResultRv.adapter = goalResultsAdapter


        goalProgressViewModel.goalName.observe(viewLifecycleOwner) {
            it?.let {
                binding.goalResultTitleTv.text = it
            }
        }

        goalProgressViewModel.goalNote.observe(viewLifecycleOwner) {
            it?.let {
                binding.goalResultNoteTv.text = it
            }
        }

        goalProgressViewModel.goalDate.observe(viewLifecycleOwner) { achieveDate ->
            achieveDate?.let {
                binding.goalResultDateTv.text = it
            }
        }

        goalProgressViewModel.goalLiveData.observe(viewLifecycleOwner) { goalItem ->
            goalItem?.let {
                // Order matters: completed() or uncompleted() below resets the text colors set by
                // setLabel1, and the due-date coloring after that overrides goalResultDateTv
                // again.
                setLabel1(it)
                showIcon(it)
                setProgressBar(it)

                // This runs before the date coloring below, which then sets goalResultDateTv's
                // color from the due date for goals that are neither completed nor on hold.
                if (goalItem.status == "Completed") {
                    completed()
                } else {
                    uncompleted()
                }

                val goalEndDate = it.achieveDate
                // Completed and on-hold goals keep the date color set by completed() or
                // uncompleted().
                if (goalEndDate != null && goalItem.status != "Completed" && goalItem.status != "On Hold") {
                    val now = calendar.time

                    // Round-trips the fragment's creation time through the "MM/dd/yyyy" format; if
                    // parsing yields null, the current time is used instead.
                    val date = now.toStringFormat("MM/dd/yyyy").toDate()

                    val diff = (goalEndDate.time - (date?.time ?: Date().time))

                    // TimeUnit.convert truncates toward zero, so 45 days ahead gives 45 (neutral),
                    // 10 days gives 10 (orange), 36 hours past gives -1 (red), but 12 hours past
                    // gives 0 and stays orange.
                    val days =
                        TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                    binding.goalResultDateTv.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            when {
                                days < 0 -> {
                                    R.color.red
                                }
                                days <= 30 -> {
                                    R.color.orange
                                }
                                else -> {
                                    R.color.text_color
                                }
                            }
                        )
                    )
                }
            }
        }
        goalProgressViewModel.dataSetLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Calls updateData before setData replaces the list, then redraws every row
                // because no finer change notification is sent.
                goalResultsAdapter.updateData()
                goalResultsAdapter.setData(it)
                goalResultsAdapter.notifyDataSetChanged()
            }
        }

        goalProgressViewModel.isCumulative.observe(viewLifecycleOwner) {
            it?.let {
                // Setting isChecked fires the shared toggle listener only when the checked state
                // actually changes.
                if (it) binding.goalResultTotalTb.isChecked = true
                else binding.goalResultDifferentialTb.isChecked = true
            }
        }
    }

    /**
     * Styles the info text in two passes: the whole string in the regular font, then the "(Total)"
     * and "(Differential)" parts in bold, each wrapped in parentheses as built below.
     */
    private fun setInfoText() {
        try {
            val text = getText(R.string.enter_your_results_total)

            val totalStr = "(${getText(R.string.total)})"
            val differentialStr = "(${getText(R.string.differential)})"

            // indexOf returns -1 when the localized word is not in the sentence, and the bold pass
            // for it is then skipped.
            val totalStart = text.indexOf(totalStr)
            val totalEnd: Int = totalStart + totalStr.length

            val diffStart = text.indexOf(differentialStr)
            val diffEnd: Int = diffStart + differentialStr.length

            var str =
                text.setTextAppearance(
                    ResourcesCompat.getFont(requireContext(), R.font.sf_pro_display_regular),
                    startIndex = 0,
                    endIndex = text.length
                )

            if (totalStart != -1) {
                str = str.setTextAppearance(
                    ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_bold),
                    startIndex = totalStart, endIndex = totalEnd
                )
            }
            if (diffStart != -1) {
                str = str.setTextAppearance(
                    ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_bold),
                    startIndex = diffStart,
                    endIndex = diffEnd
                )
            }
            binding.myResultInfo.text = str
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A nonzero parentObjectId marks a milestone: it shows the milestone icon, while a top-level
     * goal shows its own image, or a category drawable when the goal type gives none.
     */
    private fun showIcon(goal: Goal) {
        binding.ivMilestoneIcon.visibility =
            if (goal.parentObjectId != 0L) View.VISIBLE else View.GONE
        binding.ivIcon.visibility =
            if (goal.parentObjectId != 0L) View.GONE else View.VISIBLE

        if (goal.parentObjectId == 0L)
            loadImage(
                context,
                goal.imageFile,
                goal.image,
                goal.goalType?.categorySmallResID() ?: R.drawable.ic_goal_category,
                binding.ivIcon
            )
    }


    /**
     * Always marks the button with the given id as selected and the other as unselected, whatever
     * the value of isChecked.
     */
    private val toggle = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            when (buttonView?.id) {
                R.id.goal_result_total_tb -> {
                    binding.goalResultTotalTb.setBackgroundResource(R.drawable.button_segmented_left_checked)
                    binding.goalResultTotalTb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_blue
                        )
                    )
                    binding.goalResultDifferentialTb.setBackgroundResource(R.drawable.button_segmented_left_un_checked)
                    binding.goalResultDifferentialTb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bali_hai
                        )
                    )
                }
                R.id.goal_result_differential_tb -> {
                    binding.goalResultDifferentialTb.setBackgroundResource(R.drawable.button_segmented_left_checked)
                    binding.goalResultDifferentialTb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_blue
                        )
                    )
                    binding.goalResultTotalTb.setBackgroundResource(R.drawable.button_segmented_left_un_checked)
                    binding.goalResultTotalTb.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.bali_hai
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the label container for top-level goals and the milestone container for milestones,
     * then picks the bar's look from the status.
     */
    private fun setProgressBar(goal: Goal) {
        binding.tvLabelContainer.visibility = if (goal.parentObjectId != 0L) View.GONE else View.VISIBLE
        binding.tvLabelMilestoneContainer.visibility =
            if (goal.parentObjectId != 0L) View.VISIBLE else View.GONE

        when (goal.status) {
            "Completed" -> binding.goalResultPb.visibility = View.INVISIBLE
            "On Hold" -> {
                binding.goalResultPb.visibility = View.VISIBLE
                binding.goalResultPb.progressDrawable =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.progress_bar_background_gray
                    )
            }
            else -> {
                // Uses the same thresholds as the date text: below 0 red, 0 to 30 orange, above 30
                // blue.
                val daysBeforeAchieveDate = goal.daysBeforeAchieveDate()
                when {
                    daysBeforeAchieveDate < 0 -> {
                        binding.goalResultPb.progressDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.progress_bar_background_red
                            )
                    }
                    daysBeforeAchieveDate <= 30 -> {
                        binding.goalResultPb.progressDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.progress_bar_background_orange
                            )
                    }
                    else -> {
                        binding.goalResultPb.progressDrawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.progress_bar_background_blue
                            )
                    }
                }
            }
        }
        // toInt truncates, so a progress of 67.9 shows as 67.
        binding.goalResultPb.progress = goal.progress.toInt()

        if (goal.parentObjectId != 0L) {
            // The "current/" prefix appears only when some result exists, so a milestone with no
            // results shows just its target.
            val result =
                "${if (goal.currentResult > 0) "${goal.currentResult.decimal()}/" else ""}"
            val unitString = requireContext().getString(R.string.units)
            val unitLabel = requireContext().getString(R.string.unit)
            // Targets above 1 use the plural fallback and any other nonzero target, including 1 or
            // 0.5, uses the singular one. Both apply only when the unit has no name. A target of 0
            // clears the text. A current result of 3 against a target of 10 gives 3, a slash and
            // 10, each passed through decimal(), then the unit name.
            binding.tvTargetValue.text = when {
                goal.quantitativeTarget > 1 -> "${result}${goal.quantitativeTarget.decimal()} ${goal.unitObject?.name ?: unitString}"
                goal.quantitativeTarget != 0.0 -> "${result}${goal.quantitativeTarget.decimal()} ${goal.unitObject?.name ?: unitLabel}"
                else -> null
            }
        }
    }

    private fun setLabel1(goal: Goal) {
        binding.tvLabel1.visibility = if (goal.parentObjectId != 0L) View.GONE else View.VISIBLE

        // Status is checked before the due date, so a completed goal past its due date still gets
        // the gray icon.
        val icon = when {
            goal.status == "Completed" || goal.status == "On Hold" -> R.drawable.ic_check_gray
            goal.daysBeforeAchieveDate() < 0 -> R.drawable.ic_check_red
            goal.daysBeforeAchieveDate() <= 30 -> R.drawable.ic_check_orange
            else -> R.drawable.ic_check_blue
        }
        binding.tvLabel1.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

        val boldText = "${goal.progress.toInt()}%"
        // Fills the progresses string with the percentage, then setTextFont applies the semi-bold
        // font to that percentage inside the full label.
        val label = String.format(resources.getString(R.string.progresses), boldText)
        val styledLabel = boldText.setTextFont(
            ResourcesCompat.getFont(requireContext(), R.font.sf_pro_text_semi_bold),
            label
        )
        binding.tvLabel1.visibility = View.VISIBLE
        val status = goal.status
        // The goalLiveData observer calls completed() or uncompleted() right after this, and both
        // set tvLabel1's text color again.
        binding.tvLabel1.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (status == "Completed" || status == "On Hold") R.color.text_light else R.color.rv_item_date_text_color
            )
        )

        binding.tvLabel1.text = styledLabel
    }

    private fun completed() {
        val newColor = ContextCompat.getColor(requireContext(), R.color.bali_hai)
        binding.goalResultTitleTv.setTextColor(newColor)
        binding.goalResultNoteTv.setTextColor(newColor)
        binding.tvLabel1.setTextColor(newColor)
        binding.tvTargetValue.setTextColor(newColor)
        binding.goalResultDateTv.setTextColor(newColor)
        // ORs the strike-through flag in, keeping any other paint flags already set.
        binding.goalResultTitleTv.paintFlags =
            binding.goalResultTitleTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.ivMilestoneIcon.setImageResource(R.drawable.ic_complete)
        binding.titleContainerGoalResult.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.card_view_completed_background)
    }

    private fun uncompleted() {
        val newColor = ContextCompat.getColor(requireContext(), R.color.darkGreyColor)
        binding.goalResultTitleTv.setTextColor(newColor)
        binding.goalResultNoteTv.setTextColor(newColor)
        binding.tvLabel1.setTextColor(newColor)
        binding.tvTargetValue.setTextColor(newColor)
        binding.goalResultDateTv.setTextColor(newColor)
        // Sets paintFlags to 0, which clears every paint flag, including the strike-through set by
        // completed().
        binding.goalResultTitleTv.paintFlags = 0
        binding.ivMilestoneIcon.setImageResource(R.drawable.ic_flag)
        binding.titleContainerGoalResult.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.card_view_uncompleted_background)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.back_done, menu)
    }

    /**
     * Returns true for every item, so all menu selections are consumed here; done commits through
     * the view model before leaving the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.back -> {
                getNavController()?.popBackStack()
            }
            R.id.done -> {
                goalProgressViewModel.done()
                getNavController()?.popBackStack()
            }
        }
        return true
    }

    /**
     * Fires on TimeLineController updates. When the day of year differs from selectedDay and the
     * fragment is still attached, it navigates to this same destination with the same arguments,
     * popping the current entry inclusively so the screen is rebuilt. Opening on day 59 and
     * updating after midnight on day 60 triggers this. Going from Dec 31 to Jan 1 does too,
     * because only inequality is checked.
     */
    private val timeLineUpdateListener = object : UpdateTimeLineListener {
        override fun onUpdateTimeLine() {
            val day = removeTime(Date())?.getDayOfYear()
            if (day != selectedDay && activity != null) {
                getNavController()?.navigate(
                    R.id.goalResultFragment,
                    arguments,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.goalResultFragment, true)
                        .build()
                )
                // Updated after navigating so later updates on the same day do not rebuild again.
                selectedDay = day
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before the binding is cleared, so the listener cannot run against a
        // destroyed view.
        TimeLineController.removeTimeChangeListener(timeLineUpdateListener)
        _binding = null
        super.onDestroyView()
    }
}
