/*
 * Holds missed and completed task counts for weekly, monthly and yearly periods, all starting at
 * zero.
 */
package com.dorsafen.goalswizard.wizard

data class MissedVSCompletedObject(
    var missedTasksCount_Weekly: Int = 0,
    var completedTasksCount_Weekly: Int = 0,
    var missedTasksCount_Monthly: Int = 0,
    var completedTasksCount_Monthly: Int = 0,
    var missedTasksCount_Yearly: Int = 0,
    var completedTasksCount_Yearly: Int = 0
)
