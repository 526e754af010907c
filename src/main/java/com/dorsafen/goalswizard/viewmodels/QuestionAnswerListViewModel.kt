/*
 * Exposes one LiveData query of QuestionAnswer records for each type string (core values, habits,
 * skills, passions and dreams), and writes back the edited records of one type. Each query is
 * built lazily, on the first read of its property. save(type) works only on the records already
 * delivered to that LiveData, and saves only those with modified properties.
 */
package com.dorsafen.goalswizard.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

class QuestionAnswerListViewModel : AndroidViewModel {
    constructor(app: Application) : super(app)

    /**
     * The "type = ?" placeholder is bound to the string in the array, so this list holds records
     * whose type is "corevalue". The other four properties differ only in that string.
     */
    val coreValues: LiveData<List<QuestionAnswer>> by lazy {
        val query = "questionAnswer".buildQuery("type = ?", arrayOf("corevalue"))

        QuestionAnswer.findLive(query)
    }

    val habits: LiveData<List<QuestionAnswer>> by lazy {
        val query = "questionAnswer".buildQuery("type = ?", arrayOf("habit"))

        QuestionAnswer.findLive(query)
    }

    val skills: LiveData<List<QuestionAnswer>> by lazy {
        val query = "questionAnswer".buildQuery("type = ?", arrayOf("skill"))

        QuestionAnswer.findLive(query)
    }

    val passions: LiveData<List<QuestionAnswer>> by lazy {
        val query = "questionAnswer".buildQuery("type = ?", arrayOf("passion"))

        QuestionAnswer.findLive(query)
    }

    val dreams: LiveData<List<QuestionAnswer>> by lazy {
        val query = "questionAnswer".buildQuery("type = ?", arrayOf("dream"))

        QuestionAnswer.findLive(query)
    }

    fun save(type: String) {
        // A type that matches no branch saves nothing. A LiveData with no value yet also saves
        // nothing.
        when (type) {
            "corevalue" -> coreValues.value?.let { questionAnswers ->
                questionAnswers.forEach { question ->
                    if (question.modifiedProperties.length() > 0)
                        question.save()
                }
            }
            "habit" -> habits.value?.let { questionAnswers ->
                questionAnswers.forEach { question ->
                    if (question.modifiedProperties.length() > 0)
                        question.save()
                }
            }
            "skill" -> skills.value?.let { questionAnswers ->
                questionAnswers.forEach { question ->
                    if (question.modifiedProperties.length() > 0)
                        question.save()
                }
            }
            "passion" -> passions.value?.let { questionAnswers ->
                questionAnswers.forEach { question ->
                    if (question.modifiedProperties.length() > 0)
                        question.save()
                }
            }
            "dream" -> dreams.value?.let { questionAnswers ->
                questionAnswers.forEach { question ->
                    if (question.modifiedProperties.length() > 0)
                        question.save()
                }
            }
        }
    }
}
