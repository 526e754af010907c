/*
 * Mutable holder for one row: title, label, percent and date value.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.pw

data class ActivityViewStateModel(
    var title: String? = null,
    var labelText: CharSequence? = null,
    var percent: Int = 0,
    var date: Long = 0
)
