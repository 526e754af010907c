/*
 * Survives configuration changes while holding a MediatorLiveData of key-to-list maps and a
 * mutable isNotes flag.
 */
package com.dorsafen.goalswizard.ui.main.journal

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData

class JournalViewModel(app: Application) : AndroidViewModel(app) {

    val dataSetLiveData: MediatorLiveData<Map<*, List<Any>>> = MediatorLiveData()
    var isNotes: Boolean = false
}
