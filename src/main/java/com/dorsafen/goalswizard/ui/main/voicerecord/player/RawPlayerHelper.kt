/*
 * Loops a raw sound resource through one lazily created player: the first playSound creates and
 * starts it, later calls resume it, pauseSound keeps its position, and stopSound or stopPlayer
 * release it so the next playSound creates it anew.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.player

import android.content.Context
import android.media.MediaPlayer

object RawPlayerHelper {
    private var mMediaPlayer: MediaPlayer? = null

    fun playSound(context: Context, raw: Int) {
        if (mMediaPlayer == null) {
            // The raw id only matters here; a later call with another id resumes the first sound.
            mMediaPlayer = MediaPlayer.create(context, raw)
            mMediaPlayer!!.isLooping = true
            mMediaPlayer!!.start()
        } else {
            mMediaPlayer!!.start()
        }
    }

    fun pauseSound() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.pause()
            }
        }
    }

    fun stopSound() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.stop()
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    fun stopPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }
}
