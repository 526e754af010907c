/*
 * Holds the QuestionAnswer being edited and derives its title, hint and question text from it, and
 * save writes new text back. An objectId above 0 selects the edit string, otherwise the add
 * string, so a record with objectId 0 is shown as new.
 */
package com.dorsafen.goalswizard.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

class QuestionDetailsViewModel(private val app: Application) : AndroidViewModel(app) {
    val questionAnswerLiveData = MutableLiveData<QuestionAnswer>()

    val titleLiveData = questionAnswerLiveData.map { questionAnswer ->
        if (questionAnswer.objectId > 0) {
            app.getString(R.string.edit_question)
        } else {
            app.getString(R.string.add_question)
        }
    }

    val hintLiveData = questionAnswerLiveData.map { questionAnswer ->
        if (questionAnswer.objectId > 0) {
            app.getString(R.string.edit_question)
        } else {
            app.getString(R.string.add_question)
        }
    }

    val questionLiveData = questionAnswerLiveData.map { questionAnswer ->
        questionAnswer.key
    }

    fun save(question: String) {
        questionAnswerLiveData.value?.let { questionAnswer ->
            if (question.isEmpty() || question.isBlank()) return@let

            questionAnswer.key = question
            questionAnswer.save()
        }
    }
}
