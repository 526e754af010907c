/*
 * Builds the list of six bundled alert sounds and marks the one the selected task uses. Each entry
 * is a Triple of display label, raw resource id as a string, and a selected flag. setTask and
 * selectSound rebuild the whole list from scratch, and updateData publishes it. The task's
 * reminderSoundFileName is matched against the id string, and index 0 is marked when nothing
 * matches.
 */
package com.dorsafen.goalswizard.ui.main.activities.sound

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.Task

class SetAlertSoundViewModel(app: Application) : AndroidViewModel(app) {

    private var selectedTask: Task? = null
    /**
     * Rebuilt in place, and the same list instance is what dataSetLiveData carries.
     */
    private val dataSet = mutableListOf<Triple<String, String, Boolean>>()
    val dataSetLiveData = MutableLiveData<List<Triple<String, String, Boolean>>>()

    fun setTask(task: Task) {
        selectedTask = task
        initSoundsList()
    }

    private fun initDefaultSounds() {
        dataSet.clear()
        dataSet.add(Triple("Happy Bells", R.raw.happy_bells_notification_loop.toString(), false))
        dataSet.add(Triple("Gentle Bells", R.raw.bell_gentle_alarm_notification_loop.toString(), false))
        dataSet.add(Triple("Bells", R.raw.bell_notification_loop.toString(), false))
        dataSet.add(Triple("Clear Announce", R.raw.clear_announce_tones_loop.toString(), false))
        dataSet.add(Triple("Fairy Bells", R.raw.fairy_bells_loop.toString(), false))
        dataSet.add(Triple("Uplifting Bells", R.raw.uplifting_bells_notification_loop.toString(), false))
    }

    private fun initSoundsList() {
        initDefaultSounds()

        val reminderSoundFileName = selectedTask?.reminderSoundFileName
        // A null or empty stored value marks the first sound, "Happy Bells", as selected.
        if (reminderSoundFileName.isNullOrEmpty()) {
            val selectedIndex = 0
            val selectedData = dataSet[selectedIndex]
            dataSet[selectedIndex] = Triple(selectedData.first, selectedData.second, true)
            return
        }

        var selectedIndex = -1
        dataSet.forEachIndexed { index, triple ->
            if (triple.second == selectedTask?.reminderSoundFileName) {
                selectedIndex = index
                // Leaves only the current lambda call, not the loop, so later entries are still
                // compared.
                return@forEachIndexed
            }
        }
        // A stored id matching no entry, for example an unknown name, also falls back to index 0.
        if (selectedIndex == -1) {
            selectedIndex = 0
        }
        val selectedData = dataSet[selectedIndex]
        dataSet[selectedIndex] = Triple(selectedData.first, selectedData.second, true)
    }

    fun updateData() {
        // postValue delivers the list on the main thread later, not at once.
        dataSetLiveData.postValue(dataSet)
    }

    fun selectSound(position: Int) {
        // With no task set nothing is stored, and the rebuilt list then marks index 0.
        selectedTask?.apply {
            reminderSoundFileName = dataSet[position].second
        }
        initSoundsList()
        updateData()
    }

}
