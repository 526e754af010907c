/*
 * Receives each drag update: in-lap progress and completed laps.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit

interface OnSeekBarChangedListener {
    fun onPointsChanged(circleSeekBar: CircleSeekBar, points: Double, circleCount: Long)
}
