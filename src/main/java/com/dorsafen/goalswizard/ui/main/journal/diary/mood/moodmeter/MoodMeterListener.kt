/*
 * Callback through which the adapter hands back the edited meter.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.moodmeter

import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter

interface MoodMeterListener {
    fun onChange(emotion: EmotionsMeter)
}
