/*
 * Runs a countdown timer screen bound to an activity-scoped TimekeeperViewModel that it shares
 * with other screens. Button clicks and LiveData observers all work on one Timer, which initTimer
 * rebuilds from the `time` field (the seconds to count down from). Each tick writes the label and
 * the progress bar, and sends the elapsed seconds back to the view model. The initTimer flag
 * records whether the next start must rebuild the timer first. When the fragment stops, or the
 * back button is touched while the timer runs, a reminder alarm is set for the remaining seconds;
 * onStart removes it, and playSound mutes the in-app finish sound meanwhile.
 */
package com.dorsafen.goalswizard.ui.main.today.timekeeper

import android.media.RingtoneManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentTimerStopwatchBinding
import com.dorsafen.goalswizard.extensions.addSeconds
import com.dorsafen.goalswizard.notification.NotificationItemType
import com.dorsafen.goalswizard.ui.BaseFragment
import com.dorsafen.goalswizard.ui.main.today.timekeeper.utils.Action
import com.dorsafen.goalswizard.ui.main.today.timekeeper.utils.TimeTickListener
import com.dorsafen.goalswizard.ui.main.today.timekeeper.utils.Timer
import com.dorsafen.goalswizard.ui.main.today.timekeeper.utils.TimerBuilder
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.getSecond
import java.util.Date
import java.util.concurrent.TimeUnit

class TimerFragment : BaseFragment(false) {
    private var _binding: FragmentTimerStopwatchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val timekeeperViewModel: TimekeeperViewModel by activityViewModels()
    private var timer: Timer? = null
    /**
     * Seconds the next built timer starts counting down from.
     */
    private var time: Long = 0
    /**
     * Cleared in onStop and on back touch, so the alarm notification replaces the finish ringtone;
     * set again in onStart.
     */
    private var playSound = true
    /**
     * True means the next start click must rebuild the timer from `time`; false means the existing
     * timer resumes where it paused.
     */
    private var initTimer = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimerStopwatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timekeeperViewModel.updateUI()
        binding.actionStart.setOnClickListener {
            // A rebuild happens only on the first start after a reset, a finish or a new duration.
            if (initTimer) {
                initTimer()
            }
            timer?.start()
            timekeeperViewModel.timerWorking = true
            changeStartPauseVisibility(false)
            binding.actionStart.text = getString(R.string.continue_str)
            initTimer = false
            // Marks the timer as the active unit; the updateKeeper, start and startButtonText
            // observers compare against this value through checkUnit.
            timekeeperViewModel.setUnit(TimekeeperUnitType.TIMER.value)
        }
        binding.actionPause.setOnClickListener {
            timer?.stop()
            timekeeperViewModel.timerWorking = false
            changeStartPauseVisibility(true)
        }
        binding.actionTimekeeperReset.setOnClickListener {
            // Durations are kept in minutes and timer values in seconds, e.g. 25 minutes gives
            // 1500 seconds.
            val newTime = timekeeperViewModel.getDuration() * 60L
            // If the stored start differs from the full duration, the timer is rebuilt at full
            // length; otherwise it already starts there, so only the display, the progress and the
            // timer are reset.
            if (newTime != time) {
                time = newTime
                initTimer()
            } else {
                binding.labelTextTime.text = timer?.formattedStartTime
                binding.progressBar.progress = timekeeperViewModel.getPercent(time)
                timer?.reset()
            }
            binding.actionStart.text = getString(R.string.start)
            initTimer = true
            timekeeperViewModel.timerWorking = false
            // Zero elapsed seconds, matching a timer back at its start.
            timekeeperViewModel.setTimerValue(0)
            changeStartPauseVisibility(true)
        }
        binding.actionTimekeeperSet.setOnClickListener {
            openTimer()
        }
        binding.timekeeperTimeContainer.setOnClickListener {
            openTimer()
        }
        timekeeperViewModel.taskName.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.labelName.text = it
            }
        }
        timekeeperViewModel.taskNote.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.labelNote.text = it
            }
        }
        timekeeperViewModel.taskDurationText.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.textViewTime.text = it
            }
        }
        timekeeperViewModel.taskDuration.observe(viewLifecycleOwner) {
            if (it != null) {
                // A new duration stops any running countdown and rebuilds the timer so it starts
                // from the new value.
                timer?.stop()
                timekeeperViewModel.timerWorking = false
                changeStartPauseVisibility(true)
                binding.actionStart.text = getString(R.string.start)
                initTimer = true
                time = it.toLong()
                initTimer()
            }
        }
        timekeeperViewModel.updateKeeper.observe(viewLifecycleOwner) {
            if (it != null && timekeeperViewModel.checkUnit(TimekeeperUnitType.TIMER.value)) {
                // The value is taken as elapsed seconds, e.g. a 10-minute duration with 120 gives
                // 600 - 120 = 480 seconds left; zero or less restarts from the full duration.
                time = if (it > 0) (timekeeperViewModel.getDuration() * 60L) - it else timekeeperViewModel.getDuration() * 60L
                initTimer()
            }
        }
        timekeeperViewModel.stopTimer.observe(viewLifecycleOwner) {
            if (it != null) {
                timer?.stop()
                timekeeperViewModel.timerWorking = false
                changeStartPauseVisibility(true)
            }
        }
        timekeeperViewModel.start.observe(viewLifecycleOwner) {
            if (it && timekeeperViewModel.checkUnit(TimekeeperUnitType.TIMER.value)) {
                // Resumes the existing timer without rebuilding it.
                timer?.start()
                timekeeperViewModel.timerWorking = true
                binding.actionStart.text = getString(R.string.continue_str)
                initTimer = false
                changeStartPauseVisibility(false)
            }
        }
        timekeeperViewModel.startButtonText.observe(viewLifecycleOwner) {
            if (it != null && timekeeperViewModel.checkUnit(TimekeeperUnitType.TIMER.value)) {
                binding.actionStart.text = it
                initTimer = true
            }
        }
        timekeeperViewModel.backButtonTouched.observe(viewLifecycleOwner) {
            if (it != null) {
                // Sets an alarm if the timer is running and mutes the finish sound.
                createNotification()
                playSound = false
            }
        }
    }

    private fun initTimer() {
        binding.progressBar.progress = timekeeperViewModel.getPercent(time)
        // Captured once per build and used in every tick to turn the remaining time into elapsed
        // time.
        val fullTime = timekeeperViewModel.getDuration() * 60
        // The old timer is released before it is replaced, so the replaced instance is not left
        // behind.
        timer?.release()
        timer = TimerBuilder().startFormat("HH:MM:SS")
            .startTime(time, TimeUnit.SECONDS)
            .onTick(object : TimeTickListener {
                override fun onTick(time: CharSequence) {
                    binding.labelTextTime.text = time
                    binding.progressBar.progress = timekeeperViewModel.getPercent(time)
                    // Elapsed = full - remaining, where remaining is parsed back from the label,
                    // e.g. 1500 - 1380 = 120 seconds.
                    timekeeperViewModel.setTimerValue(fullTime - binding.labelTextTime.text.toString().getSecond())
                }
            })
            .onFinish(object : Action {
                override fun run() {
                    // Goes back to the full duration so the next start rebuilds the timer at full
                    // length.
                    time = timekeeperViewModel.getDuration() * 60L
                    timekeeperViewModel.timerWorking = false
                    changeStartPauseVisibility(true)
                    binding.actionStart.text = getString(R.string.start)
                    initTimer = true
                    if (playSound) {
                        // Ringtone failures are only logged, so the finish handling above still
                        // takes effect.
                        try {
                            val alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            RingtoneManager.getRingtone(context?.applicationContext, alarmUri).play()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            .build()

        // Shows the start value before the first tick arrives.
        binding.labelTextTime.text = timer?.formattedStartTime
    }

    private fun changeStartPauseVisibility(startIsVisible: Boolean) {
        binding.actionStart.visibility = if (startIsVisible) View.VISIBLE else View.GONE
        binding.actionPause.visibility = if (startIsVisible) View.GONE else View.VISIBLE
    }

    private fun openTimer() {
        // Splits the minute duration for the picker, e.g. 95 gives 1 hour and 35 minutes.
        TimePickerDialog(
            selectedHour = (timekeeperViewModel.getDuration() / 60).toInt(),
            selectedMinutes = (timekeeperViewModel.getDuration() % 60).toInt(),
            object : TimePickerDialog.TimeChangeListener {
                override fun onChangeTime(duration: Int) {
                    timekeeperViewModel.setDuration(duration)
                    timekeeperViewModel.setTimerValue(duration * 60) // to second
                }

                override fun onCancel() {
                }
            }
        ).apply {
            // The dialog can only be closed through its own listener callbacks.
            isCancelable = false
            show(this@TimerFragment.requireActivity().supportFragmentManager.beginTransaction(), "TagTimePickerDialog")
        }
    }

    override fun onStart() {
        super.onStart()
        // Visible again, so the finish sound comes back and any alarm set while away is removed.
        if (!playSound) {
            playSound = true
        }
        DAL.instance.reminderManager.removeAlarm(timekeeperViewModel.id)
    }

    override fun onStop() {
        // Muting comes before the alarm is set, so a finish while away is signalled only by the
        // notification.
        playSound = false
        createNotification()
        super.onStop()
    }

    private fun createNotification() {
        // No alarm is set unless the countdown is running.
        if (!timekeeperViewModel.timerWorking) return
        // Remaining seconds are read from the displayed label, so the alarm fires at now plus that
        // time, e.g. 00:05:00 gives 300 seconds from now.
        val time = binding.labelTextTime.text.toString().getSecond()
        DAL.instance.reminderManager.addAlarm(
            timekeeperViewModel.id,
            title = timekeeperViewModel.applicationName,
            content = timekeeperViewModel.getName(getString(R.string.time_is_up)),
            Date().addSeconds(time),
            timekeeperViewModel.objectId,
            if (timekeeperViewModel.isTaskTimekeeper) NotificationItemType.TASK_TIME_UP else NotificationItemType.TASK_OCCURRENCE_TIME_UP
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The timer is released along with the view that its tick callback writes to.
        timer?.release()
    }
}
