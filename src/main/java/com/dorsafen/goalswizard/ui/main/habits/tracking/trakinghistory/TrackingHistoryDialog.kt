/*
 * A dialog for editing one day's tracked value, through a circular seek bar and an editable number
 * field that are kept in step. Moving the seek bar recomputes value and rewrites the field.
 * Leaving the field, or pressing Enter, reformats the text and moves the seek bar to match. A
 * difference label shows how far the value has risen above its starting value. The bottom button
 * passes the field's number to listener.onSave, and back press calls onCancel. A targetCount above
 * 10 switches everything to whole numbers with step 1; otherwise decimalTrackHabit formatting and
 * step 0.1 apply.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trakinghistory

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentHabitTrackDialogBinding
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx
import com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit.CircleSeekBar
import com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit.OnSeekBarChangedListener
import com.dorsafen.goalswizard.wizard.decimalTrackHabit

class TrackingHistoryDialog(
    private val name: String = "",
    private val date: String = "",
    private val target: String = "",
    private val targetCount: Double = 0.0,
    private var value: Double = 0.0,
    var listener: TrackingHistoryTodayChangeListener? = null
) : DialogFragment() {

    private var _binding: FragmentHabitTrackDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Captured once from the constructor value, so later edits and reset() never move the baseline
     * of the difference label.
     */
    private val initialValue = value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no day to edit nor listener to save through, so it closes itself.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHabitTrackDialogBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val background = ContextCompat.getDrawable(requireContext(), R.drawable.item_shape)
        binding.habitTrackContainer.setBackground(background)

        binding.labelNameTrackHabit.text = name
        binding.labelDateTrackHabit.text = date
        binding.labelCountTrackHabit.text = target

        // For example, targetCount 20 and value 7.9 show "7", since the fraction is dropped.
        val doubleValue = if (targetCount > 10) {
            value.toLong().toString()
        } else {
            decimalTrackHabit(value)
        }

        updateValue(doubleValue)

        binding.actionTrackHabit.setMaxValue(targetCount)
        binding.actionTrackHabit.setProgressDisplayAndInvalidate(value)

        binding.labelResetTrackHabit.setOnClickListener { reset() }

        binding.habitTrackContainer.setOnClickListener { updateResult() }

        binding.trackHabitTextContainer.setOnClickListener { updateResult() }

        // Despite its name, this button saves: empty text counts as 0.0, any other text must parse
        // as a double, and the dialog then closes.
        binding.trackingHistoryDialogBtnCancel.setOnClickListener {
            var resultValue = if (binding.labelValueTrackHabit.text.toString().isEmpty()) {
                0.0
            } else
                binding.labelValueTrackHabit.text.toString().toDouble()
            listener?.onSave(resultValue)
            dialog?.dismiss()
        }

        // set input types
        if (targetCount > 10) {
            binding.labelValueTrackHabit.inputType = InputType.TYPE_CLASS_NUMBER
            binding.actionTrackHabit.setStep(1.0)
        } else {
            binding.labelValueTrackHabit.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.actionTrackHabit.setStep(0.1)
        }

        binding.actionTrackHabit.setSeekBarChangeListener(object : OnSeekBarChangedListener {
            override fun onPointsChanged(
                circleSeekBar: CircleSeekBar,
                points: Double,
                circleCount: Long
            ) {
                // The seek bar reports the points in its current circle plus the count of full
                // circles. With targetCount 5, circleCount 2 and points 1.5, value becomes 11.5.
                value = points + circleCount * targetCount
                val doValue = if (targetCount > 10) {
                    value.toLong().toString()
                } else {
                    decimalTrackHabit(value)
                }
                updateValue(doValue)
            }
        })

        binding.labelValueTrackHabit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Rescales the font on every text change, including changes made by updateValue
                // and reset.
                changeTextSize(s.toString())
            }
        })

        // Enter clears focus, which runs the focus listener's reformatting, and hides the
        // keyboard. Returning false lets the field still handle the key.
        binding.labelValueTrackHabit.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                updateResult()
                hideKeyboardInAndroidFragment(v)
            }
            false
        }

        binding.labelValueTrackHabit.setOnFocusChangeListener(OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Empty text is read as "0". With targetCount 4, an empty field therefore moves
                // the seek bar to 0.0.
                var valueStr = binding.labelValueTrackHabit.text.toString()
                valueStr = if (valueStr.isNotEmpty()) {
                    valueStr
                } else {
                    "0"
                }
                val doubleValue = if (targetCount > 10) {
                    valueStr.toDouble().toLong().toString()
                } else {
                    decimalTrackHabit(valueStr.toDouble())
                }
                updateValue(doubleValue)
                binding.actionTrackHabit.setProgressDisplayAndInvalidate(valueStr.toDouble())
            } else if(targetCount > 10 && binding.labelValueTrackHabit.text.toString() == "0" ||
                targetCount <= 10 && binding.labelValueTrackHabit.text.toString() == "0.0"){
                binding.labelValueTrackHabit.setText("")
            }
        })
    }

    private fun hideKeyboardInAndroidFragment(view: View) {
        val imm =
            view.context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun reset() {
        if (targetCount > 10) {
            binding.labelDifferenceTrackHabit.text = "0"
            binding.labelValueTrackHabit.setText("0")
        } else {
            binding.labelDifferenceTrackHabit.text = "0.0"
            binding.labelValueTrackHabit.setText("0.0")
        }
        // Only value and the display are zeroed; initialValue keeps its constructor value.
        value = 0.0
        binding.actionTrackHabit.setProgressDisplayAndInvalidate(0.0)
    }

    private fun updateValue(string: String) {
        binding.labelValueTrackHabit.setText(string)
        // The string must parse as a double. With initialValue 3.0, targetCount 4 and string
        // "5.5", the label shows "+ " followed by decimalTrackHabit(2.5). Values at or below the
        // start show a zero, never a negative difference.
        val currentValue = string.toDouble()
        if (currentValue > initialValue) {
            val v = currentValue - initialValue
            binding.labelDifferenceTrackHabit.text = if (targetCount > 10) {
                "+ ${v.toLong()}"
            } else {
                "+ ${decimalTrackHabit(v)}"
            }
        } else {
            binding.labelDifferenceTrackHabit.text = if (targetCount > 10) {
                "0"
            } else {
                "0.0"
            }
        }
    }

    private fun changeTextSize(string: String) {
        val textFieldWidth: Int = if (binding.labelValueTrackHabit.width > 0) {
            binding.labelValueTrackHabit.width
        } else {
            dpToPx(requireContext(), 196).toInt()
        }
        // Integer division splits the field width evenly per character, and half of that share
        // becomes the font size, clamped to 2..36. A 300-pixel field holding 10 characters gives
        // 30, so the size is 15; with 3 characters it gives 100, so 50 is capped at 36.
        val textFieldWidthForOne =
            (textFieldWidth / if (string.isNotEmpty()) string.length else 1).toFloat()
        var fontSize = textFieldWidthForOne / 2
        if (fontSize > 36f) {
            fontSize = 36f
        } else if (fontSize < 2f) {
            fontSize = 2f
        }
        binding.labelValueTrackHabit.textSize = fontSize
    }

    private fun updateResult() {
        // Losing focus triggers the focus listener, which reformats the text and syncs the seek
        // bar.
        binding.labelValueTrackHabit.clearFocus()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press reports onCancel instead of saving. Inside this Dialog, dialog resolves to
        // the fragment's own dialog, which is then dismissed.
        return object : Dialog(requireActivity()) {
            override fun onBackPressed() {
                listener?.onCancel()
                dialog?.dismiss()
            }
        }
    }

}
