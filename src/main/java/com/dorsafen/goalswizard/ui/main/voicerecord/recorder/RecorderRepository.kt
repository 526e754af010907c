/*
 * Records microphone audio to a file on API 26 and newer and publishes elapsed time, amplitude and
 * the saved path through LiveData. startRecording sets up and starts a MediaRecorder, then starts
 * two timers: one ticks each second to update the "m:ss" text and stop at the two-minute cap, the
 * other samples amplitude every 100 ms. Both stopRecording and the cap path end in resetTimer,
 * which replaces both timers, zeroes the outputs and posts the path unless saving is suppressed.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.recorder

import android.media.MediaRecorder
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ui.main.voicerecord.util.FileDirectory
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class RecorderRepository {
    companion object {
        const val START_TIME = "0:00"

        private const val MAX_MILLIS = 120_000   // => 2 minutes

        @Volatile
        private var instance: RecorderRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * stops two racing threads from each creating an instance.
         */
        fun getInstance(): RecorderRepository =
            instance ?: synchronized(this) {
                instance ?: RecorderRepository().also { instance = it }
            }
    }

    private val recordingTimeString = MutableLiveData<String>()
    private val saveAudioData = MutableLiveData<String>()
    val recordingTime get() = recordingTimeString
    /**
     * Emits the output path only when a recording ends with noSave false and a successful stop.
     */
    fun saveAudio() = saveAudioData

    private var mediaRecorder: MediaRecorder?= null
    private var fileName: String = ""

    private var elapsedSeconds = 0L         //timer for timer text
    /**
     * A cancelled java.util.Timer cannot be scheduled again, so resetTimer replaces both timers
     * with new ones.
     */
    private var timer = Timer()

    private var timerVisualizer = Timer()
    private val amplitudeList = MutableLiveData<Float>()
    val maxAmplitude get() = amplitudeList

    fun startRecording() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                mediaRecorder = MediaRecorder()
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)

                mediaRecorder?.setMaxDuration(MAX_MILLIS)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                } else {
                    mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                    mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                }

                fileName = FileDirectory.getAudioDirectory() + FileDirectory.getFileName()
                mediaRecorder?.setOutputFile(fileName)

                mediaRecorder?.prepare()
                mediaRecorder?.start()

                // Timers start only after start() succeeds; an exception before that is printed
                // and no timer runs.
                startTimer()

            } catch (ie: IllegalStateException) {
                ie.printStackTrace()
            } catch (io: IOException) {
                io.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun stopRecording(noSave: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                var stopped = true
                try {
                    mediaRecorder?.stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    stopped = false
                }
                mediaRecorder?.release()
                mediaRecorder = null

                resetTimer(noSave || !stopped)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Cleared only after resetTimer has already posted the path.
                fileName = ""
            }
        }
    }

    private fun startTimer() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                    // When elapsedSeconds is 119, 119000 < 120000, so it becomes 120 and "2:00"
                    // shows; on the next tick 120000 is not less, so the recording stops and the
                    // path is posted.
                    if (elapsedSeconds * 1000 < MAX_MILLIS) {
                        elapsedSeconds++
                        updateDisplay()
                    } else {
                        mediaRecorder?.stop()
                        mediaRecorder?.release()

                        resetTimer()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }, 1000, 1000)

        // The first sample comes after 1 ms and then every 100 ms; with no recorder it reports 0.
        timerVisualizer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                    updateVisualizer(mediaRecorder?.maxAmplitude?.toFloat() ?: 0F)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }, 1, 100)
    }

    private fun resetTimer(noSave: Boolean = false) {
        timer.cancel()
        timer = Timer()
        elapsedSeconds = 0L
        recordingTimeString.postValue(START_TIME)

        timerVisualizer.cancel()
        timerVisualizer = Timer()
        amplitudeList.postValue(0F)

        // noSave overrides a stored path, so nothing is posted.
        if (noSave) fileName = ""

        if (fileName.isNotEmpty()) {
            saveAudioData.postValue(fileName)
        }
    }

    private fun updateDisplay() {
        val minutes = elapsedSeconds / 60
        val seconds = elapsedSeconds % 60
        // For 75 seconds, minutes is 1 and seconds is 15, shown as "1:15".
        val displayText = String.format("%d:%02d", minutes, seconds)

        recordingTimeString.postValue(displayText)
    }

    private fun updateVisualizer(maxAmp: Float) {
        amplitudeList.postValue(maxAmp)
    }
}
