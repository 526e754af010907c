/*
 * A dialog fragment shows two number pickers seeded from the given hour and minutes. Set hands the
 * listener the total in minutes and closes; Cancel tells the listener and closes. The listener
 * lives only in the constructor, so only the instance the caller built can report back.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dorsafen.goalswizard.databinding.FragmentTimePickerBinding

/**
 * Picks the timekeeper duration as hours and minutes and reports it in minutes.
 */
class TimePickerDialog(
    private val selectedHour: Int = 0,
    private val selectedMinutes: Int = 0,
    private val listener: TimeChangeListener? = null
) : DialogFragment() {

    interface TimeChangeListener {
        fun onChangeTime(duration: Int)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no listener to give the duration to, so it closes itself.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTimePickerBinding.inflate(inflater, container, false)
        // Start values outside the pickers' ranges are clamped, e.g. hour 30 shows 23 and minutes
        // -5 shows 0.
        binding.npDurationHours.apply { minValue = 0; maxValue = 23; value = selectedHour.coerceIn(0, 23) }
        binding.npDurationMinutes.apply { minValue = 0; maxValue = 59; value = selectedMinutes.coerceIn(0, 59) }
        binding.timekeeperTimePickerDialogSet.setOnClickListener {
            // For example, 1 hour and 30 minutes gives 90; the largest possible result is 23 * 60
            // + 59 = 1439.
            listener?.onChangeTime(binding.npDurationHours.value * 60 + binding.npDurationMinutes.value)
            dismiss()
        }
        binding.timekeeperBtnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        return binding.root
    }
}
