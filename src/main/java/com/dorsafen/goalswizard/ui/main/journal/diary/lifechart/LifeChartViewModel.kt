/*
 * Loads the saved life charts once, when the ViewModel is built, and publishes the chart for today
 * through dataSource. Today's chart is found by matching the formatted date string. If none
 * matches, a new chart is built with every area set to 5 and stamped with today's date. save
 * writes the chart passed to it and then calls EmotionsMeter.saveFromQuestionAnswer with a fixed
 * label.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.lifechart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ui.saveFromQuestionAnswer
import com.dorsafen.goalswizard.wizard.toStringFormat
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LifeChartViewModel(app: Application): AndroidViewModel(app) {
    val dataSource = MutableLiveData<NewLifeChart>()
    /**
     * Holds the loaded list. It stays null until the init coroutine's await returns.
     */
    private var newLifeChart: List<NewLifeChart>? = null

    private var currentDate: String = ""
    /**
     * Read once at construction, so a default chart's createdAt and updatedAt both hold the
     * ViewModel's creation time, not the time of the lookup.
     */
    private val currentTimeMillis = System.currentTimeMillis()

    fun save(newLifeChart: NewLifeChart) {
        newLifeChart.save()
        EmotionsMeter.saveFromQuestionAnswer("My Life Chart")
    }

    private fun getNewLifeChartList(newLifeCharts: List<NewLifeChart>): NewLifeChart {
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        this.currentDate = currentDate.toStringFormat("MM/dd/yyyy")
        // The match is exact string equality, so stored dates must use the same MM/dd/yyyy
        // pattern. If several entries match, the first one is used.
        var newLifeChart = newLifeCharts.firstOrNull { it.date == this.currentDate }
        if (newLifeChart == null) {
            // create new object when user does not have saved values for today
            newLifeChart = NewLifeChart()
            newLifeChart.apply {
                this.workandcareer = 5
                this.healthandfitness = 5
                this.relationships = 5
                this.wealthandfinances = 5
                this.friendsandfamily = 5
                this.spirituality = 5
                this.contribution = 5
                this.personalgrowth = 5
                this.date = this@LifeChartViewModel.currentDate
                this.createdAt = currentTimeMillis
                this.updatedAt = currentTimeMillis
            }
        }

        return newLifeChart
    }

    init {
        // The load runs on the main dispatcher; await suspends without blocking the thread. An
        // empty list still publishes a default chart, because no entry matches.
        GlobalScope.launch(Dispatchers.Main) {
            newLifeChart = NewLifeChart.get().await()
            newLifeChart?.let {
                dataSource.postValue(getNewLifeChartList(it))
            }
        }
    }
}
