/*
 * Shows and edits one habit's daily tracking value as one page of a pager, where the page index
 * comes from the fragment arguments and picks the habit's data in an activity-scoped
 * TrackHabitViewModel. Observers on the view model's LiveData fill in the name, date, target and
 * value, and the circular seek bar, the value field and the reset label all write back through
 * updateValue. updateValue stores the parsed number with setDailyResult and redraws the difference
 * label. A target above 10 switches every display to whole numbers and a step of 1; otherwise
 * values use decimalTrackHabit and a step of 0.1.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentPagerHabitTrackBinding
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.hideKeyboard
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkController
import com.dorsafen.goalswizard.ui.main.coachmarks.CoachMarkModel
import com.dorsafen.goalswizard.ui.main.coachmarks.Page
import com.dorsafen.goalswizard.ui.main.coachmarks.getViewPosition
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx
import com.dorsafen.goalswizard.wizard.decimalTrackHabit

class TrackHabitPagerFragment : BaseFragment(false) {

    private var _binding : FragmentPagerHabitTrackBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the activity, so all pages share one instance and each page reads only its own
     * data by position.
     */
    private val trackHabitViewModel: TrackHabitViewModel by activityViewModels()

    /**
     * Stays 0 when no arguments were supplied.
     */
    private var position = 0

    /**
     * Re-read from the view model on each access, so the integer or decimal mode follows the
     * current target.
     */
    private val targetCount
        get() = trackHabitViewModel.getNumericalTarget(
            position = position
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPagerHabitTrackBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CoachMarkController.addPage(requireActivity(), Page.PageNames.TrackHabit)

        // Must run before the observers and listeners below read position.
        arguments?.let { arguments ->
            position = arguments.getInt(POSITION)
        }

        updateResult()

        trackHabitViewModel.setNameTrackHabit.observe(viewLifecycleOwner) { setName ->
            if (setName != null) {
                binding.labelNameTrackHabit.text =
                    trackHabitViewModel.getTrackHabitName(position = position)

            }
        }

        trackHabitViewModel.setDate.observe(viewLifecycleOwner) { setDate ->
            if (setDate != null) {
                binding.labelDateTrackHabit.text = trackHabitViewModel.getSelectedDate()

            }
        }

        trackHabitViewModel.setTarget.observe(viewLifecycleOwner) { setTarget ->
            if (setTarget != null) {
                val targetTrackHabit: String = trackHabitViewModel.getTargetTrackHabit(
                    position = position
                )
                binding.labelCountTrackHabit.text = targetTrackHabit
            }
        }

        trackHabitViewModel.setValue.observe(viewLifecycleOwner) { setValue ->
            if (setValue != null) {
                val dailyResult: Double = trackHabitViewModel.getDailyResult(
                    position = position
                )

                // With a target of 20 and a result of 7.6, toLong truncates to "7"; with a target
                // of 5 the value is formatted by decimalTrackHabit.
                val result: String = if (
                    targetCount > 10) {
                    dailyResult.toLong().toString()
                } else {
                    decimalTrackHabit(value = dailyResult)
                }

                updateValue(result = result)

                // The maximum is set before the progress so the arc is drawn against the current
                // target.
                binding.actionTrackHabit.setMaxValue(targetCount)
                binding.actionTrackHabit.setProgressDisplayAndInvalidate(dailyResult)
            }
        }

        // The emitted flag itself is not used; the input type and step come only from targetCount.
        trackHabitViewModel.editTextInputType.observe(viewLifecycleOwner) { isDecimal ->
            if (isDecimal != null) {
                if (targetCount > 10) {
                    binding.labelValueTrackHabit.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.actionTrackHabit.setStep(1.0)
                } else {
                    binding.labelValueTrackHabit.inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL
                    binding.actionTrackHabit.setStep(0.1)
                }
            }
        }

        // The emitted index names one page, so only the matching page refreshes; other pages
        // ignore it.
        trackHabitViewModel.updateValue.observe(viewLifecycleOwner) { index ->
            if (index != null && index == position) {

                val dailyResult: Double = trackHabitViewModel.getDailyResult(
                    position = position
                )

                val result: String = if (
                    targetCount > 10) {
                    dailyResult.toLong().toString()
                } else {
                    decimalTrackHabit(value = dailyResult)
                }

                updateValue(result = result)
                binding.actionTrackHabit.setProgressDisplayAndInvalidate(dailyResult)

                // Resetting to null stops this index from being handled again on the next
                // delivery, and every observer skips null.
                trackHabitViewModel.updateValue.value = null

            }
        }

        binding.actionTrackHabit.setSeekBarChangeListener(object : OnSeekBarChangedListener {
            override fun onPointsChanged(
                circleSeekBar: CircleSeekBar,
                currentValue: Double,
                pointsReached: Long
            ) {
                // Each reached point adds one full target to the position within the current lap,
                // e.g. target 20, one point and 5.0 gives 25.0, shown as "25".
                val value: Double = (targetCount * pointsReached) + currentValue

                val result: String = if (
                    targetCount > 10) {
                    value.toLong().toString()
                } else {
                    decimalTrackHabit(value = value)
                }

                updateValue(result = result)

            }
        })

        // Taps outside the field only clear its focus, which commits any typed text through the
        // focus listener.
        binding.habitTrackContainer.setOnClickListener {
            updateResult()
        }

        binding.trackHabitTextContainer.setOnClickListener {
            updateResult()
        }

        // Clearing focus first commits a pending edit, which reset then overwrites with zero.
        binding.labelResetTrackHabit.setOnClickListener {
            updateResult()
            reset()
        }

        binding.labelTrackingHistoryTrackHabit.setOnClickListener {
            // Only raises the flag in the view model; this fragment does not navigate.
            trackHabitViewModel.openTrackingHistoryPage.value = true
        }

        binding.labelValueTrackHabit.addTextChangedListener(object : TextWatcher {
            override
            fun afterTextChanged(s: Editable?) {
                // Also runs for the programmatic setText calls in updateValue and reset, so every
                // value gets resized.
                changeTextSize(s.toString())
            }
            override
            fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override
            fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.labelValueTrackHabit.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(requireActivity())
                updateResult()
            }
            // Returning false leaves the key event to the field's own handling as well.
            false
        }

        // Losing focus commits the typed text: e.g. "12.7" with a target of 20 is stored and shown
        // as "12".
        binding.labelValueTrackHabit.setOnFocusChangeListener { _, b ->
            if (!b) {
                var result = binding.labelValueTrackHabit.text.toString()

                // Unparsable input such as a lone "." is treated as zero
                result = if (result.toDoubleOrNull() != null) result else "0"

                val value = if (
                    targetCount > 10) {
                    result.toDouble().toLong().toString()
                } else {
                    decimalTrackHabit(value = result.toDouble())
                }
                updateValue(result = value)
                binding.actionTrackHabit.setProgressDisplayAndInvalidate(result.toDouble())
            } else {
                // On gaining focus, a field that holds only the zero placeholder for the current
                // mode is emptied so typing starts fresh.
                val zero = if (targetCount > 10L) "0" else "0.0"
                if ( targetCount > 10
                    && binding.labelValueTrackHabit.text.toString() == zero
                    || targetCount <= 10
                    && binding.labelValueTrackHabit.text.toString() == zero
                ) {
                    binding.labelValueTrackHabit.setText("")
                }
            }
        }

        // Registers the slider as the coach mark target for this page.
        CoachMarkController.coachMarkViewList(
            coachMarkModel = CoachMarkModel(
                view = binding.actionTrackHabit,
                text = getString(R.string.drag_the_slider_to_track_your_progress),
                positionInList = getViewPosition("TH_SLIDER_THUMB"),
                pageName = Page.PageNames.TrackHabit
            )
        )
    }

    /**
     * Writes the zero labels directly instead of going through updateValue, so the difference
     * label is not recomputed from the view model.
     */
    private fun reset() {
        val value: String = if (
            targetCount > 10) {
            "0"
        } else {
            "0.0"
        }
        binding.labelDifferenceTrackHabit.text = value
        binding.labelValueTrackHabit.setText(value)
        trackHabitViewModel.setDailyResult(position = position,value =  0.0)
        binding.actionTrackHabit.setProgressDisplayAndInvalidate(0.0)
    }

    private fun updateValue(result: String) {

        binding.labelValueTrackHabit.setText(result)

        trackHabitViewModel.setDailyResult(position = position,
            value = result.toDouble())

        // Read after setDailyResult so the difference reflects the value just stored.
        val difference = trackHabitViewModel.getDifference(position = position)

        // Only a positive difference is shown, prefixed with "+ ", e.g. 3.0 with a target of 20
        // gives "+ 3"; zero or below shows the mode's zero text.
        binding.labelDifferenceTrackHabit.text = if (difference > 0) {
            val value =
                if (targetCount > 10) {
                    difference.toLong()
                } else {
                    decimalTrackHabit(value = difference)
                }
            "+ $value"
        } else {
            if (targetCount > 10) "0" else "0.0"
        }

    }

    /**
     * If the field has focus, this triggers the focus listener's commit; otherwise nothing
     * happens.
     */
    private fun updateResult() {
        binding.labelValueTrackHabit.clearFocus()
    }

    // Shrinks the text so the value fits the field width, between 2 and 36
    private fun changeTextSize(s: String) {
        val width: Int

        if (binding.labelValueTrackHabit.width > 0) {
            width = binding.labelValueTrackHabit.width
        } else {
            // Before layout the view width is 0, so a fixed 196dp width is used instead.
            width = requireContext().dpToPx(196).toInt()
        }

        // Integer division happens before the float conversion, and empty text counts as length 1:
        // width 600 with "12.5" gives 150, halved to 75, then capped at 36.
        val diff: Float = (width / (if (s.length > 0) s.length else 1)).toFloat()
        val multiplicand: Float = diff / 2f

        val result: Float = if (multiplicand > 36f) {
            36f
        } else if (multiplicand < 2f) {
            2f
        } else {
            multiplicand
        }

        // The textSize setter takes the value in scaled pixels.
        binding.labelValueTrackHabit.textSize = result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view hierarchy is not held after the view is
        // gone.
        _binding = null
        CoachMarkController.removePage(Page.PageNames.TrackHabit)
    }

    companion object {
        private const val POSITION = "position"

        /**
         * Keeps the index in the arguments Bundle so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(position: Int): TrackHabitPagerFragment {
            return TrackHabitPagerFragment().apply {
                val args = Bundle()
                args.putInt(POSITION, position)
                arguments = args
            }
        }

    }
}
