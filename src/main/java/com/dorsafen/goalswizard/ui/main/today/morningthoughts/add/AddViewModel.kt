/*
 * Holds the entry state that AddFragment sets. It maps the numeric type (0 is a question, 1 is a
 * category) to a title, a hint and a save target. Any other type gives an empty title and hint and
 * saves nothing.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts.add

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.NoteType
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

class AddViewModel(private val app: Application) : AndroidViewModel(app) {

    var value: String? = null
    var type = 0
    var questionType: String? = null

    fun getTitle() : String{
        return when(type){
            0 -> app.getString(R.string.add_question)
            1 -> app.getString(R.string.add_category)
            else -> ""
        }
    }

    fun getHint() : String{
        return when(type){
            0 -> app.getString(R.string.add_question)
            1 -> app.getString(R.string.enter_custom_category)
            else -> ""
        }
    }

    fun save(){
        when(type){
            0 -> saveQuestion()
            1 -> saveCategory()
        }
    }

    private fun saveQuestion(){
        // Only null or empty text is rejected here. Whitespace-only text passes this check and is
        // saved.
        if(value.isNullOrEmpty())
            return
        // A question needs both the typed text and questionType. If either is missing, nothing is
        // saved and no error is raised.
        if(questionType.isNullOrEmpty())
            return
        QuestionAnswer(questionType!!, value!!).save()
    }

    private fun saveCategory(){
        if(value.isNullOrEmpty())
            return
        NoteType(name = value).save()
    }

}
