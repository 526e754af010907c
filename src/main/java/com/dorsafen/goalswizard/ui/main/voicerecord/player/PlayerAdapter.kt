/*
 * Shows a list of recordings, each row with play, pause and delete buttons, a seek bar and a time
 * label, and drives playback through PlayerHelper, whose selectedFile marks the one row that is
 * playing. Playing a row starts a shared Timer that posts a rebind of the selected row every 10
 * ms. On each rebind, onBind reads the player position to move the seek bar and label, or resets
 * the row and stops everything once playback has ended. Pressing the seek bar pauses playback, and
 * releasing it resumes from the new point. Play and delete actions are reported to a
 * PlayerClickListener.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.player

import android.os.Build
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.RecordingLayoutBinding
import com.dorsafen.goalswizard.wizard.database.models.File

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Recordings adapter
 */
class PlayerAdapter(
    var playerClickListener: PlayerClickListener?
) : RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>() {

    /**
     * Seek bar resolution is 100 steps per second of audio, so one step is 10 ms, the same as the
     * timer period.
     */
    companion object {
        const val SB_COUNT_IN_ON_SECOND = 100
        const val UPDATE_PERIOD = 10L
    }

    /**
     * Stays null until setDataSet stores a list; until then getItemCount reports 0 and data
     * returns an empty list.
     */
    internal var dataSet: List<File>? = null
    /**
     * Last player position in milliseconds read by onBind, shared across all rows and compared on
     * the next tick to spot a stalled player.
     */
    internal var playerCurrentTime = 0
    /**
     * True while playback runs under the timer; releasing the seek bar resumes playback only when
     * this is set.
     */
    internal var timerIsStarted = false
    /**
     * One Timer shared by every row; stopTimer swaps it for a fresh one.
     */
    internal var timer = Timer()

    val data: List<File>
        get() = dataSet ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val binding = RecordingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }


    /**
     * Below Android 10 (API 29) the call leaves the current list and display unchanged.
     */
    fun setDataSet(dataSet: List<File>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.dataSet = dataSet
            notifyDataSetChanged()
        }
    }

    /**
     * Stops the ticks and playback before redrawing, so no row keeps showing a running state.
     */
    fun refreshAdapter() {
        stopTimer()
        PlayerHelper.stopPlayer()
        notifyDataSetChanged()
    }

    inner class PlayerViewHolder (binding: RecordingLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private val actionPlayAudio: ImageView = binding.actionPlayAudio
        private val actionPauseAudio: ImageView = binding.actionPauseAudio
        private val actionDeleteAudio: ImageView = binding.actionDeleteAudio
        private val labelAudioDuration: TextView = binding.labelAudioDuration
        private val timeViewSb: SeekBar = binding.timeViewSb

        fun onBind(position: Int) {
            val file = dataSet?.get(position)
            if (file != null) {
                // Called before audioDuration is read for the seek bar maximum below.
                PlayerHelper.initDuration(itemView.context, file)
                // Converts milliseconds to seek bar steps: a 4500 ms file gives 4500 * 100 / 1000
                // = 450.
                timeViewSb.max = ((file.audioDuration * SB_COUNT_IN_ON_SECOND) / 1000).toInt()
                // if item isn't selected init item view
                if (file != PlayerHelper.selectedFile) {
                    timeViewSb.progress = 0
                    // With no file selected the progress is 0, so the label shows the time string
                    // for 0 ms; while another file plays it shows the full duration instead.
                    labelAudioDuration.text = if (PlayerHelper.selectedFile == null)
                        file.getAudioTimeString(timeViewSb.progress * 1000 / SB_COUNT_IN_ON_SECOND)
                    else file.getAudioDurationString()
                    setImage(true)
                } else {
                    val playerCurrentPosition = PlayerHelper.getPlayerCurrentPosition()
                    // an unchanged position while the player is not playing is treated as finished playback
                    val timerLess = playerCurrentPosition == playerCurrentTime && !PlayerHelper.isPlaying()
                    playerCurrentTime = playerCurrentPosition
                    // Both sides are compared in milliseconds, so playback counts as finished
                    // once the player reaches the end of the recording (a 4500 ms file
                    // ends at a 4500 ms position).
                    if (file.audioDuration > playerCurrentPosition && !timerLess) {
                        timeViewSb.progress = getTimeViewSbPosition(playerCurrentPosition)
                        labelAudioDuration.text = file.getAudioTimeString(playerCurrentPosition)
                        setImage(false)
                    } else {
                        // Playback ended or stalled: clear the selection and timer flag, reset the
                        // row to its start with the play button shown, and stop ticking and the
                        // player.
                        PlayerHelper.selectedFile = null
                        timerIsStarted = false
                        timeViewSb.progress = 0
                        labelAudioDuration.text = file.getAudioDurationString()
                        setImage(true)
                        stopTimer()
                        PlayerHelper.stopPlayer()
                    }
                }
                // Returning false leaves the event to the SeekBar so it still tracks the drag;
                // touches only pause or resume playback when this row is the one playing.
                timeViewSb.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (file == PlayerHelper.selectedFile) {
                            if (timerIsStarted) {
                                startTimer()
                                // Progress is passed as whole seconds, so progress 235 / 100
                                // passes 2.
                                PlayerHelper.resumePlayer(timeViewSb.progress / SB_COUNT_IN_ON_SECOND)
                            }
                            // The label follows the dropped position, e.g. progress 235 shows the
                            // time for 2350 ms.
                            labelAudioDuration.text = file.getAudioTimeString(timeViewSb.progress * 1000 / SB_COUNT_IN_ON_SECOND)
                        }
                    }
                    if (event.action == MotionEvent.ACTION_DOWN){
                        if (file == PlayerHelper.selectedFile && timerIsStarted) {
                            stopTimer()
                            PlayerHelper.pausePlayer()
                        }
                    }
                    false
                }
                actionPlayAudio.setOnClickListener {
                    // Any playback already running is stopped first, so only one recording plays
                    // at a time.
                    PlayerHelper.stopPlayer()
                    playerClickListener?.onPlayClick()
                    // store previously selected
                    if (PlayerHelper.selectedFile != null) {
                        // The old position is looked up before selectedFile changes, so that row
                        // gets rebound and, no longer selected, resets to its idle state.
                        val selectedFilePosition = getSelectedFilePosition()
                        PlayerHelper.selectedFile = file
                        if (selectedFilePosition >= 0) {
                            notifyItemChanged(selectedFilePosition)
                        }
                    } else {
                        PlayerHelper.selectedFile = file
                    }
                    // Starts from the current seek bar point in whole seconds, so a row scrubbed
                    // while idle begins there.
                    PlayerHelper.playRecording(itemView.context, file, timeViewSb.progress / SB_COUNT_IN_ON_SECOND)
                    setImage(false)
                    startTimer()
                }
                actionPauseAudio.setOnClickListener {
                    PlayerHelper.selectedFile = null
                    stopTimer()
                    PlayerHelper.stopPlayer()
                    setImage(true)
                    timerIsStarted = false
                    labelAudioDuration.text = file.getAudioDurationString()
                    timeViewSb.progress = 0
                    // position is the value captured at bind time; rebinding redraws this row in
                    // its unselected state.
                    notifyItemChanged(position)
                }
                actionDeleteAudio.setOnClickListener {
                    AlertDialog.Builder(ContextThemeWrapper(itemView.context, R.style.AlertDialogCustom))
                        .setTitle(itemView.context.getString(R.string.delete_record_dialog_title))
                        .setPositiveButton(itemView.context.getString(R.string.yes)) { dialog, _ ->
                            playerClickListener?.showProgressBar()
                            // Local state is cleared before deleteItem so the caller's refresh
                            // does not find the removed file still selected; deleteItem is called on
                            // the main thread once the delete has finished.
                            val deleteJob = PlayerHelper.deleteFile(itemView.context, file)
                            PlayerHelper.selectedFile = null
                            PlayerHelper.stopPlayer()
                            stopTimer()
                            GlobalScope.launch(Dispatchers.Main) {
                                deleteJob.join()
                                playerClickListener?.deleteItem(file)
                            }
                            dialog.dismiss()
                        }
                        .setNegativeButton(itemView.context.getString(R.string.no)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

        /**
         * Exactly one of play and pause is visible; play shows when the row is idle.
         */
        private fun setImage(showPlayButton: Boolean) {
            actionPlayAudio.visibility = if (showPlayButton) View.VISIBLE else View.GONE
            actionPauseAudio.visibility = if (showPlayButton) View.GONE else View.VISIBLE
        }

        /**
         * Converts milliseconds to seek bar steps by dividing by the 10 ms tick, e.g. 2350 ms
         * becomes 235.
         */
        private fun getTimeViewSbPosition(playerCurrentPosition: Int): Int {
            return playerCurrentPosition / UPDATE_PERIOD.toInt()
        }

        /**
         * Ticks start after 10 ms and repeat every 10 ms on the Timer's background thread; each
         * call adds another task to the shared timer, and stopTimer ends them all at once.
         */
        private fun startTimer() {
            timerIsStarted = true
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    updateSelectedItem()
                }
            }, 10, UPDATE_PERIOD)
        }

        /**
         * Runs on the timer thread, so the rebind is posted to the main thread; nothing is posted
         * when no row is selected or the selected file is not in the list.
         */
        internal fun updateSelectedItem() {
            val position = getSelectedFilePosition()
            if (position >= 0) {
                itemView.post {
                    notifyItemChanged(position)
                }
            }
        }

        /**
         * Returns -1 when nothing is selected, the list is null or the selected file is absent;
         * indexOf matches by equals.
         */
        private fun getSelectedFilePosition(): Int {
            return if (PlayerHelper.selectedFile == null)
                -1
            else
                dataSet?.indexOf(PlayerHelper.selectedFile) ?: -1
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so a new one replaces it for the next
     * startTimer.
     */
    internal fun stopTimer() {
        timer.cancel()
        timer = Timer()
    }
}
