/*
 * Loads midday question answers live, orders them, blanks answers dated another day and tags each
 * with a row layout, keeping the full list in memory. A display-options menu and each answer's
 * hidden flag decide which rows are published to the screen's list. Both a new query result and a
 * menu change run the same filter, so the screen stays current either way. Call initialize before
 * expecting rows. Hide, unhide and save write answers back and then refilter.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.middaycheckin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.adapters.QuestionAnswersAdapter.ViewType
import com.dorsafen.goalswizard.datamodels.MenuItem
import com.dorsafen.goalswizard.datamodels.MenuManager
import com.dorsafen.goalswizard.ui.saveFromQuestionAnswer
import com.dorsafen.goalswizard.wizard.buildQuery
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer
import java.util.Date
import kotlin.comparisons.compareBy

class MidDayCheckInViewModel(app: Application) : AndroidViewModel(app) {
    val menuManagerMidDay = MenuManager(app, R.menu.display_options_mid_day)

    val hideQuestionsDisplayOptionsLiveData : MutableLiveData<List<MenuItem>> = menuManagerMidDay.menuLiveData

    /**
     * This date is fixed when the view model is created. It is used both to blank old answers and
     * to stamp saved ones.
     */
    val currentDate = Date().toStringFormat("MM/dd/yyyy")

    private val questionAnswerQuery = buildQuery("questionAnswer", "(type = ? OR type = ?)", arrayOf("midday", "midday_manual"))
    /**
     * Holds every loaded row, before filtering. The dataSource field only ever receives filtered
     * copies of it.
     */
    private val data = mutableListOf<Pair<ViewType, QuestionAnswer>>()

    val dataSource = MediatorLiveData<List<Pair<ViewType, QuestionAnswer>>>()
    val atListOneQuestionHidden = MutableLiveData<Boolean>()

    init {
        // Every menu emission reruns the filter over the rows already held, so changing a display
        // option needs no new query.
        dataSource.addSource(hideQuestionsDisplayOptionsLiveData) { hideQuestions() }
    }

    fun initialize(lifecycleOwner: LifecycleOwner) {
        // Each query emission rebuilds the whole list from scratch.
        QuestionAnswer.findLive(questionAnswerQuery).observe(lifecycleOwner, Observer {
            buildData(it)
        })
    }

    private fun buildData(questionAnswerList: List<QuestionAnswer>) {
        data.clear()

        // Answers sort by type, then by creation time. All "midday" rows come before
        // "midday_manual" rows, because the shorter prefix sorts first, and each group is oldest
        // first.
        questionAnswerList.sortedWith(compareBy<QuestionAnswer> { it.type }.thenBy { it.createdAt }).forEach {
            // Answers from another day are shown empty
            if (it.date != currentDate) {
                it.value = ""
                it.value2 = ""
                it.value3 = ""
            }

            // Only key "50" uses the Answer3 layout.
            val viewType = if (it.key == "50") {
                ViewType.Answer3
            } else {
                ViewType.Answer1
            }

            data.add(Pair(viewType, it))
        }

        hideQuestions()
    }

    private fun hideQuestions() {
        // Until the menu has a value nothing is posted. The rows are kept and published once the
        // menu arrives through the mediator.
        val displayHiddenQuestionOptions = hideQuestionsDisplayOptionsLiveData.value ?: return
        val group = displayHiddenQuestionOptions.firstOrNull { it.id == R.id.display_options_mid_day_group_display.toLong() } ?: return

        val selectedItems = group.items.filter { it.isSelected }.map { it.id }
        // Any selected item in the display group switches to showing only manual answers, ignoring
        // hidden flags. For example, with three midday rows (one hidden) and two manual rows, a
        // selection shows 2 rows and no selection shows 4.
        if (selectedItems.isNotEmpty()) {
            val filterData = data.filter { it.second.type == "midday_manual" }

            // The update is posted, so dataSource.value may still hold the old list just after
            // this call.
            dataSource.postValue(filterData)
        } else {
            val filterData = data.filter { !it.second.hideQuestion }

            dataSource.postValue(filterData)
        }

        atListOneQuestionHidden.postValue(showDisplayHiddenQuestionButton())
    }

    /**
     * This returns true when any loaded answer is hidden or when a display option is selected. It
     * returns false while the menu is unloaded.
     */
    fun showDisplayHiddenQuestionButton(): Boolean {
        val displayHiddenQuestionOptions = hideQuestionsDisplayOptionsLiveData.value ?: return false
        val group = displayHiddenQuestionOptions.firstOrNull { it.id == R.id.display_options_mid_day_group_display.toLong() } ?: return false

        val selectedItems = group.items.filter { it.isSelected }.map { it.id }

        return if (data.any { it.second.hideQuestion }) {
            true
        } else {
            selectedItems.isNotEmpty()
        }
    }

    fun unSelectHideDefaultQuestions() {
        val displayHiddenQuestionOptions = hideQuestionsDisplayOptionsLiveData.value ?: return
        val group = displayHiddenQuestionOptions.firstOrNull { it.id == R.id.display_options_mid_day_group_display.toLong() } ?: return

        group.items.forEach {
            if (it.isSelected) {
                // Selected items go through the menu manager's click handling rather than having
                // their flag changed here.
                menuManagerMidDay.itemClick(it)
            }
        }
    }

    fun save() {
        data.forEach {
            // Only answers with recorded modifications are stamped with today's date and saved.
            // The diary entry still receives every answer.
            if (it.second.modifiedProperties.length() > 0) {
                it.second.date = currentDate
                it.second.save()
            }
        }

        Diary.saveFromQuestionAnswer("Daily Check-In", data.map { it.second })
    }

    /**
     * Position indexes the filtered list on screen, not the full list.
     */
    fun get(position: Int) = dataSource.value?.get(position)

    fun hide(position: Int) {
        // An out-of-range position is ignored. Manual answers can never be hidden, but the filter
        // still reruns.
        val questionAnswer = dataSource.value?.getOrNull(position)?.second
        if (questionAnswer != null && questionAnswer.type == "midday") {
            questionAnswer.hideQuestion = true
            questionAnswer.save()
        }

        hideQuestions()
    }

    /**
     * This clears the flag on every hidden answer in the full list, not only on the rows shown.
     */
    fun unHideQuestion() {
        data.forEach {
            if (it.second.hideQuestion) {
                it.second.hideQuestion = false
                it.second.save()
            }
        }

        hideQuestions()
    }

}
