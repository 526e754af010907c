/*
 * Combines the live file list with the selected task. Whenever either LiveData changes, the files
 * are attached to the task and the task is posted through dataSetLiveData.
 */
package com.dorsafen.goalswizard.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.Task

class FilesViewModel : ViewModel() {
    private val filesLiveData = File.live
    val taskLiveData = MutableLiveData<Task>()
    val dataSetLiveData = MediatorLiveData<Task>()
    val bitmapLiveData = MutableLiveData<Bitmap>()

    init {
        // Build the data set when files or the task is updated
        dataSetLiveData.addSource(filesLiveData) { buildDataSet() }
        dataSetLiveData.addSource(taskLiveData) { buildDataSet() }
    }

    private fun buildDataSet() {
        // Nothing is posted until both sources hold a value. postValue delivers the same task
        // object, changed in place, on the main thread.
        filesLiveData.value?.let { files ->
            taskLiveData.value?.let { task ->
                task.setTaskFiles(files.toMutableList())
                dataSetLiveData.postValue(task)
            }
        }
    }
}
