package com.dorsafen.goalswizard

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.databinding.FragmentDurationPickerDialogBinding

/**
 * Picks a reminder interval as hours and minutes; the chosen interval, in minutes, is posted to
 * [intervalInMinutesLiveData].
 */
class DurationPickerDialogFragment : DialogFragment() {

    val intervalInMinutesLiveData = MutableLiveData<Int?>()

    private var intervalInMinutes = 0

    fun show(manager: FragmentManager, tag: String?, intervalInMinutes: Int) {
        this.intervalInMinutes = intervalInMinutes
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance is not the one its screen observes and has lost its interval, so it closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentDurationPickerDialogBinding.inflate(LayoutInflater.from(requireContext()))
        binding.npReminderHour.apply { minValue = 0; maxValue = 23; value = (intervalInMinutes / 60).coerceIn(0, 23) }
        binding.npReminderMinute.apply { minValue = 0; maxValue = 59; value = intervalInMinutes % 60 }
        binding.tvReminderHours.text = getString(R.string.hours)
        binding.tvReminderMinute.text = getString(R.string.minutes)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                intervalInMinutesLiveData.value = binding.npReminderHour.value * 60 + binding.npReminderMinute.value
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
