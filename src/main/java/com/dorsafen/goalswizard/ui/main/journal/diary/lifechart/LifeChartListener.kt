package com.dorsafen.goalswizard.ui.main.journal.diary.lifechart

import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart

/**
 * Called with the whole NewLifeChart each time a user moves an area slider.
 */
interface LifeChartListener {
    fun onChange(newLifeChart: NewLifeChart)
}
