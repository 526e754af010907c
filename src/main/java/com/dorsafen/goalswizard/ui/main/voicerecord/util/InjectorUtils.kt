/*
 * Gives the recorder screen its view-model factory, built around the repository returned by
 * RecorderRepository.getInstance().
 */
package com.dorsafen.goalswizard.ui.main.voicerecord.util

import com.dorsafen.goalswizard.ui.main.voicerecord.recorder.RecorderRepository
import com.dorsafen.goalswizard.ui.main.voicerecord.recorder.RecorderViewModelProvider

object InjectorUtils {

    fun provideRecorderViewModelFactory(): RecorderViewModelProvider {
        return RecorderViewModelProvider(RecorderRepository.getInstance())
    }

}
