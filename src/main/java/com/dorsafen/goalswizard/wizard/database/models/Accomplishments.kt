/*
 * Holds four mutable integer counts: goals, milestones, activities and points.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class Accomplishments(
    var goals: Int,
    var milestones: Int,
    var activities:Int,
    var points: Int,
)
