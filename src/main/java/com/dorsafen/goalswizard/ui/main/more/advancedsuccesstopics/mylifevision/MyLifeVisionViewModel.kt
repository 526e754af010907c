/*
 * Loads and saves the user's life-vision answer for the screen, using a QuestionAnswer record of
 * type "lifevision" or, in the SuccessWizard flavor, the first LifeVision record. getAnswer must
 * run before save, since save only updates the record that getAnswer cached.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.mylifevision

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.LifeVision
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

import java.util.Calendar

class MyLifeVisionViewModel(private val app: Application) : AndroidViewModel(app) {

    private var questionAnswer: QuestionAnswer? = null

    private var lifeVision: LifeVision? = null

    /**
     * Recomputed on every read: today's date plus three years, formatted as month, day and year,
     * goes into the string resource.
     */
    val text: String
        get() {
            val cld = Calendar.getInstance()
            cld.add(Calendar.YEAR, 3)
            val date = cld.time.toStringFormat("MMM dd, yyyy")
            return app.getString(R.string.text_life_vision, date)
        }

    /**
     * Returns an empty string when no record exists or its value is null.
     */
    suspend fun getAnswer(): String {
        if (ApplicationUtil.flavor != "SuccessWizard") {
            val query = buildQuery("questionAnswer", "type = ?", arrayOf("lifevision"))
            questionAnswer = QuestionAnswer.find(query).await().firstOrNull()
            val answer = questionAnswer ?: return ""
            return answer.value ?: ""
        } else {
            lifeVision = LifeVision.get().await().firstOrNull()
            return lifeVision?.value1 ?: ""
        }
    }

    /**
     * When getAnswer has not run or found no record, the safe calls skip both the update and save.
     */
    fun save(answer: String) {
        if (ApplicationUtil.flavor == "SuccessWizard") {
            lifeVision?.value1 = answer
            lifeVision?.save()
        } else {
            questionAnswer?.value = answer
            questionAnswer?.save()
        }
    }
}
