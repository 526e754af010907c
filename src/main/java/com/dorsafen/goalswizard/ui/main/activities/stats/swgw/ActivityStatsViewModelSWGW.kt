package com.dorsafen.goalswizard.ui.main.activities.stats.swgw

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorsafen.goalswizard.ui.main.activities.stats.pw.ActivityStatsViewModel
import com.dorsafen.goalswizard.wizard.database.models.Task

/**
 * The stats screens' shared state of the Success and Goals Wizard builds: the tasks, subtitle and
 * display options of ActivityStatsViewModel, the tab whose print was asked for, and the task whose
 * tracking history is to be opened.
 */
class ActivityStatsViewModelSWGW(app: Application) : ActivityStatsViewModel(app) {

    /** The tab position of a print request; cleared right after, so a tab shown later does not print again. */
    val clickToPrint = MutableLiveData<Int?>()
    val tracingHistoryPageSelectedTask = MutableLiveData<Task?>()

    fun clickToPrintDialog(position: Int) {
        clickToPrint.value = position
        clickToPrint.value = null
    }
}
