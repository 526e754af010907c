package com.dorsafen.goalswizard.ui.main.voicerecord.recorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds RecorderViewModel around the given repository, so the recording state outlives the screen.
 */
class RecorderViewModelProvider(private val recorderRepository: RecorderRepository) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RecorderViewModel(recorderRepository) as T
    }
}
