/*
 * Shows two wheels, hours 0 to 23 and minutes 0 to 59, preset from the Date handed to show. Set
 * writes the wheels into a Calendar that still holds the original date, so only hour and minute
 * change. It then posts that Date to timeLiveData and closes, while Cancel just closes. Callers
 * need the show overload that takes a Date.
 */
package com.dorsafen.goalswizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.databinding.FragmentTimePickerBinding
import java.util.Calendar
import java.util.Date

/**
 * Picks a time of day as hour and minute; the chosen time is posted to [timeLiveData].
 */
class TimePickerDialogFragment : DialogFragment() {

    val timeLiveData = MutableLiveData<Date?>()

    /**
     * Starts as the creation time, so the plain show with no Date presets the wheels to the
     * current time.
     */
    private var time: Date = Date()

    fun show(manager: FragmentManager, tag: String?, time: Date) {
        this.time = time
        show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance is not the one its screen observes and has lost its time, so it closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTimePickerBinding.inflate(inflater, container, false)
        // Uses the default time zone. Seconds and milliseconds of the given time survive: 09:15:42
        // set to 10:30 gives 10:30:42.
        val calendar = Calendar.getInstance().apply { this.time = this@TimePickerDialogFragment.time }
        binding.timekeeperTimePickerDialogTitle.setText(R.string.set_time)
        binding.npDurationHours.apply { minValue = 0; maxValue = 23; value = calendar.get(Calendar.HOUR_OF_DAY) }
        binding.npDurationMinutes.apply { minValue = 0; maxValue = 59; value = calendar.get(Calendar.MINUTE) }
        binding.timekeeperTimePickerDialogSet.setOnClickListener {
            calendar.set(Calendar.HOUR_OF_DAY, binding.npDurationHours.value)
            calendar.set(Calendar.MINUTE, binding.npDurationMinutes.value)
            // Setting value needs the main thread, which click listeners run on. Observers get the
            // Date before the dialog is dismissed.
            timeLiveData.value = calendar.time
            dismiss()
        }
        binding.timekeeperBtnCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
