/*
 * Loads every stored mood-meter entry on a background coroutine when the view model is built, then
 * publishes today's entry, or a default one, through dataSource. Observers receive nothing until
 * that load finishes. save persists an edited entry and then calls saveFromQuestionAnswer with "My
 * Mood".
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.moodmeter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ui.saveFromQuestionAnswer
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MoodMeterViewModel(app: Application) : AndroidViewModel(app) {

    private var emotionsMeters: List<EmotionsMeter>? = null
    private var currentDate = ""
    /**
     * Taken once at construction, so a new default entry's timestamps mark when the view model was
     * created, not when the load finished.
     */
    private val currentTimeMillis = System.currentTimeMillis()

    val dataSource = MutableLiveData<EmotionsMeter>()

    init {
        GlobalScope.launch {
            emotionsMeters = EmotionsMeter.get().await()
            // postValue is used because this coroutine runs off the main thread.
            emotionsMeters?.let { dataSource.postValue(getEmotionsMeterList(it)) }
        }
    }

    fun save(emotionsMeter: EmotionsMeter) {
        emotionsMeter.save()
        EmotionsMeter.saveFromQuestionAnswer("My Mood")
    }

    // Returns today's entry, or a new one with every bar set to the middle value.
    private fun getEmotionsMeterList(emotionsMeters: List<EmotionsMeter>): EmotionsMeter {
        val currentTime = Calendar.getInstance().time
        // Entries match only when their stored date string has exactly this format.
        currentDate = currentTime.toStringFormat("MM/dd/yyyy")
        return emotionsMeters.firstOrNull { em -> em.date == currentDate }
            ?: EmotionsMeter().apply {
                happyOrSad = 5
                focusedOrConfused = 5
                inspiredOrDiscouraged = 5
                relaxedOrStressed = 5
                energeticOrExhausted = 5
                progressOrStuck = 5
                date = currentDate
                createdAt = currentTimeMillis
                updatedAt = currentTimeMillis
            }
    }
}
