/*
 * Keeps the daily reflection answers for today or yesterday, plus a filtered list for display.
 * initialize loads live answers of the weekday's reflection type together with manual ones. Each
 * update rebuilds the private list and runs hideQuestions, which posts the filtered list; changes
 * to the menu selection also trigger hideQuestions through the mediator. get, delete and hide
 * index the filtered list, so positions must come from what is displayed.
 */
package com.dorsafen.goalswizard.ui.main.today.dailyreflections

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.extensions.addHours
import com.dorsafen.goalswizard.ui.saveFromQuestionAnswer
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import com.dorsafen.goalswizard.wizard.toStringFormat
import java.util.Calendar

class DailyReflectionsViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Null until initialize runs; getReflectionType then falls through to "reflections_5".
     */
    private var calendar: Calendar? = null
    private var isYesterdayReflection: Boolean = false
    /**
     * Formatted as MM/dd/yyyy and compared with each answer's date; null before initialize.
     */
    private var currentDate: String? = null
    var dataSetLiveData = MediatorLiveData<List<QuestionAnswer>>()
    private val data  = mutableListOf<QuestionAnswer>()

    val menuManagerDailyRef = MenuManager(app, R.menu.display_options_daily_ref)

    val hideQuestionsDisplayOptionsLiveData: MutableLiveData<List<MenuItem>> = menuManagerDailyRef.menuLiveData

    val atListOneQuestionHidden = MutableLiveData<Boolean>()

    init {
        dataSetLiveData.addSource(hideQuestionsDisplayOptionsLiveData) {
            hideQuestions()
        }
    }

    fun initialize(lifecycleOwner: LifecycleOwner, isYesterdayReflect: Boolean) {
        calendar = Calendar.getInstance()
        isYesterdayReflection = isYesterdayReflect
        if(isYesterdayReflection) calendar?.add(Calendar.DATE, -1)
        currentDate = calendar?.time?.addHours(-4)?.toStringFormat("MM/dd/yyyy")

        // Both placeholders are bound, so a Wednesday loads "reflections_2" rows plus every
        // "reflections_manual" row.
        val query = "questionAnswer".buildQuery("(type = ? OR type = ?)", arrayOf(getReflectionType(), "reflections_manual"))
        val answersLive = QuestionAnswer.findLive(query)
        answersLive.observe(lifecycleOwner) {
            buildData(it)
        }
    }

    private fun buildData(questionAnswers: List<QuestionAnswer>) {
        data.clear()
        // answers from another day are shown empty
        questionAnswers.forEach {
            // Blanking changes the loaded objects themselves, so when one is edited and saved it
            // gets currentDate.
            if(it.date != currentDate) {
                it.value = ""
                it.value2 = ""
                it.value3 = ""
            }
            data.add(it)
        }
        hideQuestions()
    }

    fun showDisplayHiddenQuestionButton(): Boolean {
        // Returns false when the menu or its display group is missing. Otherwise it returns true
        // if any loaded answer is hidden or any display option is selected.
        val displayOptions = hideQuestionsDisplayOptionsLiveData.value ?: return false
        val displayOptionsList = displayOptions.find { it.id == R.id.display_options_daily_ref_group_display.toLong() }?: return false
        val displayOptionsIds = displayOptionsList.items.filter { it.isSelected }.map { it.id }
        if(data.any { it.hideQuestion } ) return true
        if(displayOptionsIds.isNotEmpty()) return true
        return false
    }

    fun unSelectHideDefaultQuestions() {
        // unselect every selected item of the display options group
        val displayOptions = hideQuestionsDisplayOptionsLiveData.value ?: return
        val displayOptionsList = displayOptions.find { it.id == R.id.display_options_daily_ref_group_display.toLong() }?: return
        val displayOptionsIds = displayOptionsList.items
        displayOptionsIds.forEach {
            if(it.isSelected) {
                // Each item that is currently selected is handed to itemClick, leaving the
                // deselection to MenuManager.
                menuManagerDailyRef.itemClick(it)
            }
        }
    }

    private fun hideQuestions() {
        val displayOptions = hideQuestionsDisplayOptionsLiveData.value ?: return
        val displayOptionsList = displayOptions.find { it.id == R.id.display_options_daily_ref_group_display.toLong() }?: return
        val displayOptionsIds = displayOptionsList.items.filter { it.isSelected }.map { it.id }
        // When any option in the display group is selected, only manual reflections are shown.
        // Otherwise, default questions marked as hidden are dropped.
        if(displayOptionsIds.isNotEmpty()) {
            // postValue applies on the main thread later, so dataSetLiveData.value can still hold
            // the old list right after this call.
            dataSetLiveData.postValue(data.filter { it.type == "reflections_manual" })
        }else {
            dataSetLiveData.postValue(data.filter { !it.hideQuestion })
        }
        // fire event that auto hide icon is present or not
        // by checking that if any hidden default question
        atListOneQuestionHidden.postValue(showDisplayHiddenQuestionButton())

    }

    fun save() {
        // Only the displayed list is saved and passed to the diary; answers filtered out are left
        // untouched.
        dataSetLiveData.value?.let { answers ->
            // save modified answers with the current date
            answers.forEach {
                // Only answers with changed properties are stamped with currentDate and saved, but
                // every displayed answer goes to the diary.
                if(it.modifiedProperties.length() > 0) {
                    it.date = currentDate
                    it.save()
                }
            }

            // save the answers to the diary
            Diary.saveFromQuestionAnswer("Reflections", answers)
        }
    }

    fun delete(position: Int) {
        // delete the question answer at the position
        dataSetLiveData.value?.getOrNull(position)?.delete()
    }

    /**
     * Sunday, and a calendar that has not been initialized, both map to "reflections_5".
     */
    private fun getReflectionType(): String  = when(calendar?.get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY, Calendar.THURSDAY -> "reflections_1"
        Calendar.WEDNESDAY -> "reflections_2"
        Calendar.TUESDAY, Calendar.FRIDAY -> "reflections_3"
        Calendar.SATURDAY -> "reflections_4"
        else -> "reflections_5"
    }


    fun get(position: Int): QuestionAnswer? {
        return dataSetLiveData.value?.getOrNull(position)
    }

    fun hide(position: Int) {
        dataSetLiveData.value?.getOrNull(position)?.let {
            // Only default reflection types can be hidden; for a manual answer nothing is stored,
            // though the filter still reruns.
            if(it.type in listOf("reflections_1", "reflections_2", "reflections_3", "reflections_4", "reflections_5")) {
                it.hideQuestion = true
                it.save()
            }
        }
        hideQuestions()
    }

    fun unHideQuestion() {
        // Walks the full list rather than the displayed one, so hidden answers that are filtered
        // out are also restored.
        data.forEach {
            if(it.hideQuestion) {
                it.hideQuestion = false
                it.save()
            }
        }
        hideQuestions()
    }

}
