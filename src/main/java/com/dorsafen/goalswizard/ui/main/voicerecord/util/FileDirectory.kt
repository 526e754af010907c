/*
 * Works out where a recording is saved and what it is called. On Android Q and later it uses the
 * app's internal files folder. Before that it uses a folder under external storage, created when
 * asked for. The file name is a slash, the current epoch milliseconds, a fixed suffix and an
 * extension chosen by platform version.
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.util

import android.os.Build
import android.os.Environment
import com.dorsafen.goalswizard.ApplicationUtil
import java.io.File
import java.io.IOException
import java.util.Date

class FileDirectory {
    companion object {
        private const val packageName = "soundrecorder"
        private val pathname = "${Environment.getExternalStorageDirectory().absolutePath}/$packageName"
        private val dir = File(pathname)

        const val name = "_audio_record"
        private const val formatMP3 = ".mp3"
        private const val format3GP = ".3gp"

        fun getAudioDirectory(): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ApplicationUtil.appContext?.filesDir?.absolutePath.toString()
            } else {
                try {
                    dir.mkdirs()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // An empty string is returned when the folder could not be made.
                if (dir.exists()) pathname else ""
            }
        }

        fun getFileName(): String {
            val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) formatMP3 else format3GP
            return "/${Date().time}$name$format"
        }
    }
}
