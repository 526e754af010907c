/*
 * Holds mutable totals: an Int duration and a Double result.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

data class TotalTimeLog(var duration: Int, var result: Double)
