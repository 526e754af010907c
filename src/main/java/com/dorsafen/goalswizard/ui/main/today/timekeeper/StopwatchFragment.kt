/*
 * Runs a count-up stopwatch for a task, with a progress bar measured against a configured duration
 * in seconds. The fragment and the activity-scoped TimekeeperViewModel share state such as the
 * elapsed offset `seconds`, `stopwatchWorking` and the active unit, and view-model LiveData drives
 * the resets, starts and stops. Each call to initStopwatch builds a fresh Stopwatch whose action
 * fires after the remaining seconds. While it runs, each tick reports the total elapsed time to
 * the view model and to the label. Stopping the fragment or pressing back while it runs schedules
 * a "time is up" alarm, and onStart removes that alarm again.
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
import com.dorsafen.goalswizard.ui.main.today.timekeeper.utils.Stopwatch
import com.dorsafen.goalswizard.ui.main.today.timekeeper.utils.StopwatchBuilder
import com.dorsafen.goalswizard.ui.main.today.timekeeper.utils.TimeTickListener
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.getSecond
import java.util.Date
import java.util.concurrent.TimeUnit

class StopwatchFragment : BaseFragment(false) {

    private var _binding: FragmentTimerStopwatchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the `!!`.
     */
    private val binding get() = _binding!!

    private val timekeeperViewModel: TimekeeperViewModel by activityViewModels()

    // Task duration in seconds
    private var time = 0L

    /**
     * Replaced on every initStopwatch call, and the old instance is stopped and released first.
     */
    private var stopwatch: Stopwatch? = null

    /**
     * False while the fragment is stopped or after a back press, so the stopwatch action stays
     * silent while the scheduled alarm covers it; onStart turns it back on.
     */
    private var playSound = true
    /**
     * True means the next start must build a new stopwatch. It is cleared after a start and set
     * again when the duration resets or the start-button title changes.
     */
    private var initStopwatch = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTimerStopwatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timekeeperViewModel.updateUI()

        // The set and reset actions are not offered in stopwatch mode.
        binding.actionTimekeeperSet.visibility = View.GONE
        binding.actionTimekeeperReset.visibility = View.GONE

        binding.actionStart.setOnClickListener {
            // Only rebuilds when the flag asks for it, so pause and then continue resumes the same
            // instance and keeps its elapsed time.
            if (initStopwatch) initStopwatch()
            stopwatch?.start()
            timekeeperViewModel.stopwatchWorking = true
            changeStartPauseVisibility(false)
            binding.actionStart.text = getString(R.string.continue_str)
            initStopwatch = false
            // Marks the stopwatch as the active unit, which the checkUnit guards in the observers
            // below depend on.
            timekeeperViewModel.setUnit(TimekeeperUnitType.STOPWATCH.value)
        }

        binding.actionPause.setOnClickListener {
            stopwatch?.stop()
            timekeeperViewModel.stopwatchWorking = false
            changeStartPauseVisibility(true)
        }

        binding.timekeeperTimeContainer.setOnClickListener {
            openTimer()
        }

        timekeeperViewModel.taskName.observe(viewLifecycleOwner) { taskName->
            if (taskName!=null) {
                binding.labelName.text = taskName
            }
        }

        timekeeperViewModel.taskNote.observe(viewLifecycleOwner) { taskNote->
            if (taskNote!=null) {
                binding.labelNote.text = taskNote
            }
        }

        timekeeperViewModel.taskDurationText.observe(viewLifecycleOwner) { taskText->
            if (taskText!=null) {
                binding.textViewTime.text = taskText
            }
        }

        // A new duration that is not flagged to auto-start resets everything: the offset goes to
        // zero, the label clears, and the stopwatch is rebuilt for the new `time`.
        timekeeperViewModel.taskDuration.observe(viewLifecycleOwner) { duration ->
            if (duration != null && !timekeeperViewModel.startStopwatch) {
                stopwatch?.stop()
                timekeeperViewModel.stopwatchWorking = false
                timekeeperViewModel.seconds = 0
                binding.labelTextTime.text = "00:00:00"
                changeStartPauseVisibility(true)
                binding.actionStart.text = getString(R.string.start)
                initStopwatch = true
                time = duration.toLong()
                initStopwatch()
            }
        }

        // Either rebuilds and runs at once when startStopwatch is set, or, when the stopwatch is
        // the active unit, stores the value as the elapsed offset and rebuilds idle.
        timekeeperViewModel.updateKeeper.observe(viewLifecycleOwner) { value->
            if (value!=null) {
                if (timekeeperViewModel.startStopwatch) {
                    initStopwatch()
                    stopwatch?.start()
                    timekeeperViewModel.stopwatchWorking = true
                } else if (timekeeperViewModel.checkUnit(TimekeeperUnitType.STOPWATCH.value)) {
                    timekeeperViewModel.seconds = value
                    initStopwatch()
                }
            }
        }

        timekeeperViewModel.stopStopWatch.observe(viewLifecycleOwner) { flag->
            if (flag!=null) {
                stopwatch?.stop()
                timekeeperViewModel.stopwatchWorking = false
                changeStartPauseVisibility(true)
            }
        }

        // Resumes the existing instance instead of rebuilding it, and only when the stopwatch is
        // the active unit.
        timekeeperViewModel.start.observe(viewLifecycleOwner) { flag->
            if (flag==true) {
                if (timekeeperViewModel.checkUnit(TimekeeperUnitType.STOPWATCH.value)) {
                    stopwatch?.start()
                    timekeeperViewModel.stopwatchWorking = true
                    binding.actionStart.text = getString(R.string.continue_str)
                    initStopwatch = false
                    changeStartPauseVisibility(false)
                }
            }
        }

        // A new start title forces a rebuild on the next start press.
        timekeeperViewModel.startButtonText.observe(viewLifecycleOwner) { buttonTitle->
            if (buttonTitle!=null) {
                if (timekeeperViewModel.checkUnit(TimekeeperUnitType.STOPWATCH.value)) {
                    binding.actionStart.text = buttonTitle
                    initStopwatch = true
                }
            }
        }

        // Schedules the alarm for a running stopwatch and mutes the in-app sound.
        timekeeperViewModel.backButtonTouched.observe(viewLifecycleOwner) { flag->
            if (flag!=null) {
                createNotification()
                playSound = false
            }
        }
    }

    private fun initStopwatch() {
        stopwatch?.let { it.stop(); it.release() }
        stopwatch = StopwatchBuilder()
            .startFormat("HH:MM:SS")
            .actionWhen(time - timekeeperViewModel.seconds, TimeUnit.SECONDS, object : Action {
                override fun run() {
                    if (playSound) try {
                        val notification = RingtoneManager.getDefaultUri(2)
                        val r = RingtoneManager.getRingtone(context?.applicationContext, notification)
                        r.play()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }).onTick(object : TimeTickListener {
                override fun onTick(time: CharSequence) {
                    // The tick text counts only from this instance's start, so the offset
                    // `seconds` is added to get the total. For example, "00:02:00" with seconds
                    // 300 gives 420.
                    binding.progressBar.progress = timekeeperViewModel.getPercent(time, timekeeperViewModel.seconds)
                    val duration = getSecond(time.toString()) + timekeeperViewModel.seconds
                    timekeeperViewModel.setStopwatchValue(duration)
                    setText(time.toString())
                }
            }).build()

        // Sets progress and the label before the first tick arrives; the label then shows just the
        // offset.
        binding.progressBar.progress = timekeeperViewModel.getPercent(time + timekeeperViewModel.seconds)
        setText("00:00:00")
    }

    /**
     * Formats the tick's seconds plus the offset as zero-padded HH:MM:SS. For example, 3725 gives
     * "01:02:05"; 100 hours or more print three hour digits.
     */
    private fun setText(time: String) {
        val duration = getSecond(time) + timekeeperViewModel.seconds
        var hrs = (duration / 3600).toString()
        var min = (duration % 3600 / 60).toString()
        var sec = ((duration % 3600) % 60).toString()

        if (hrs.length == 1) hrs = "0$hrs"
        if (min.length == 1) min = "0$min"
        if (sec.length == 1) sec = "0$sec"

        binding.labelTextTime.text = "$hrs:$min:$sec"
    }

    /**
     * Keeps exactly one of start and pause visible.
     */
    private fun changeStartPauseVisibility(startIsVisible: Boolean) {
        binding.actionStart.visibility = if (startIsVisible) View.VISIBLE else View.GONE
        binding.actionPause.visibility = if (startIsVisible) View.GONE else View.VISIBLE
    }

    private fun openTimer() {

        val duration = timekeeperViewModel.getDuration()

        // Splits the duration into two picker values, duration / 60 and duration % 60; for
        // example, 90 gives 1 and 30.
        val timePickerDialog = TimePickerDialog(
            (duration / 60).toInt(),
            (duration % 60).toInt(),
            object : TimePickerDialog.TimeChangeListener {
                override fun onChangeTime(duration: Int) {
                    timekeeperViewModel.setDuration(duration)
                    // The picker reports minutes, which are converted to seconds for the stopwatch
                    // value; for example, 25 gives 1500.
                    val secDuration = duration * 60
                    timekeeperViewModel.setStopwatchValue(secDuration)
                }

                override fun onCancel() {

                }
            }
        )

        val ft = requireActivity().supportFragmentManager.beginTransaction()
        // Back presses and outside touches cannot dismiss the dialog.
        timePickerDialog.isCancelable = false
        timePickerDialog.show(ft, "TagTimePickerDialog")
    }

    override fun onStart() {
        super.onStart()
        if (!playSound) playSound = true
        // The in-app stopwatch is visible again, so any pending alarm for this id is removed.
        DAL.instance.reminderManager.removeAlarm(timekeeperViewModel.id)
    }

    override fun onStop() {
        // Mutes first so the in-app action and the alarm do not both sound.
        playSound = false
        createNotification()
        super.onStop()
    }

    private fun createNotification() {
        // Nothing is scheduled unless the stopwatch is running.
        if (!timekeeperViewModel.stopwatchWorking) return
        // The label holds total elapsed seconds, so the alarm fires at now + time − elapsed. For
        // example, time 1500 and "00:05:00" give 1200 s from now.
        val duration = getSecond(binding.labelTextTime.text.toString())
        DAL.instance.reminderManager.addAlarm(timekeeperViewModel.id, timekeeperViewModel.applicationName,
            timekeeperViewModel.getName(getString(R.string.time_is_up)),
            Date().addSeconds(time.toInt()).addSeconds(-duration),
            timekeeperViewModel.objectId,
            if (timekeeperViewModel.isTaskTimekeeper) NotificationItemType.TASK_TIME_UP else NotificationItemType.TASK_OCCURRENCE_TIME_UP)
    }

    override fun onDestroyView() {
        // The tick listener dereferences binding, which is cleared on the next line.
        if (stopwatch != null) stopwatch!!.release()
        _binding = null
        super.onDestroyView()
    }
}
