/*
 * One chart segment: color and shadow resources, a title and a percentage.
 */
package com.dorsafen.goalswizard.ui.main.today.timelog

data class TimeLogColor(
    var color: Int,
    var colorShadow: Int,
    var title: String,
    var percent: Int
)
