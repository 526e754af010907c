package com.dorsafen.goalswizard.ui.main.activities.stats.pw.recurring

import com.dorsafen.goalswizard.ui.main.activities.stats.swgw.recurring.stats.RecurringStatsViewModelSWGW

/** The recurring stats of the Productivity Wizard build are those of the other builds. */
typealias RecurringStatsViewModel = RecurringStatsViewModelSWGW
