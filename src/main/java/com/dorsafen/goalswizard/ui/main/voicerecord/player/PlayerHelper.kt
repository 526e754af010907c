/*
 * Plays recordings through one shared MediaPlayer held in this singleton, and measures clip
 * lengths with short-lived players. playRecording replaces any earlier player and uses a local
 * file under the audio directory when the record names one, otherwise its url; it then seeks and
 * starts. Pause, resume, stop and the status queries all act on that same player. Positions passed
 * in are seconds, but getPlayerCurrentPosition returns milliseconds, and errors are printed rather
 * than thrown.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import com.dorsafen.goalswizard.ui.main.voicerecord.util.FileDirectory
import com.dorsafen.goalswizard.wizard.database.models.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object PlayerHelper {
    /**
     * Null before the first playRecording and after stopPlayer has released it.
     */
    private var mediaPlayer: MediaPlayer? = null

    var selectedFile: File? = null

    fun playRecording(context: Context, file: File, second: Int) {
        try {
            // Releasing first means a new recording never overlaps the previous one.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            // A null or empty local name means the remote url is used; a name such as "a.m4a"
            // resolves to the audio directory plus "/a.m4a".
            val uri = if (file.localAudioFileUrl.isNullOrEmpty()) {
                null
            } else {
                Uri.parse("${FileDirectory.getAudioDirectory()}/${file.localAudioFileUrl}")
            }

            if (uri == null) {
                mediaPlayer?.setDataSource(file.url)
            } else {
                mediaPlayer?.setDataSource(context, uri)
            }

            // prepare is synchronous, so a remote url blocks the calling thread until ready, and
            // seeking is only valid after it.
            mediaPlayer?.prepare()
            // seconds to milliseconds
            mediaPlayer?.seekTo(second * 1000)
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopPlayer() {
        try {
            if (mediaPlayer != null) {
                // Only a playing player is stopped and released; a paused one stays held and can
                // still be resumed.
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pausePlayer() {
        try {
            // Below API Q this does nothing, so playback continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaPlayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resumePlayer(seekBarProgress: Int) {
        try {
            // seekBarProgress is read as seconds: 12 seeks to 12000 ms before starting.
            setPlayerCurrentPosition(seekBarProgress)
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The local file is matched by exact name in the audio directory and deleted, then the
     * record's delete is awaited, all on GlobalScope so the Job is not tied to any screen.
     */
    fun deleteFile(context: Context, file: File): Job = GlobalScope.launch {
        if (file.localAudioFileUrl.isNullOrEmpty().not()) {
            val files = java.io.File(FileDirectory.getAudioDirectory()).listFiles()
            var fileToDelete: java.io.File? = null
            // listFiles is null if the directory is missing or unreadable; then no local file is
            // removed but the record is still deleted.
            files?.let {
                for (item in files) {
                    if (file.localAudioFileUrl == item.name) {
                        fileToDelete = item
                        break
                    }
                }
            }
            fileToDelete?.delete()
        }

        file.delete().await()
    }

    private fun saveFile(file: File): Job = GlobalScope.launch {
        file.save().await()
    }

    fun initDuration(context: Context, file: File) {
        try {
            // Zero marks an unknown length, so a stored non-zero duration skips all work.
            if (file.audioDuration == 0L) {
                val mediaPlayer = MediaPlayer()
                mediaPlayer.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )

                val uri = if (file.localAudioFileUrl.isNullOrEmpty()) {
                    null
                } else {
                    Uri.parse("${FileDirectory.getAudioDirectory()}/${file.localAudioFileUrl}")
                }

                if (uri == null) {
                    mediaPlayer.setDataSource(file.url)
                } else {
                    mediaPlayer.setDataSource(context, uri)
                }

                mediaPlayer.prepare()

                val duration: Long = mediaPlayer.duration.toLong()
                // MediaPlayer reports -1 for an unknown duration, so only positive millisecond
                // values are stored.
                if (duration > 0) {
                    file.audioDuration = duration
                    // The save is launched and not awaited, so this returns before it finishes.
                    saveFile(file)
                }
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDuration(context: Context, file: java.io.File): Long {
        return try {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            // Only the file's name is used, resolved against the audio directory, so its own
            // parent folder is ignored.
            val uri = Uri.parse("${FileDirectory.getAudioDirectory()}/${file.name}")
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepare()
            val duration: Long = mediaPlayer.duration.toLong()
            mediaPlayer.stop()
            mediaPlayer.release()
            duration
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as an unreadable file, yields 0.
            0
        }
    }

    private fun setPlayerCurrentPosition(second: Int) {
        mediaPlayer?.seekTo(second * 1000)
    }

    fun isPlaying(): Boolean {
        return try {
            mediaPlayer?.isPlaying ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getPlayerCurrentPosition(): Int {
        return try {
            // Milliseconds, unlike the seconds that playRecording and resumePlayer accept; 0 when
            // no player exists.
            mediaPlayer?.currentPosition ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
