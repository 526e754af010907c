/*
 * Applies the change in a task occurrence's daily result to its goal's progress record for the
 * selected day. It is a suspend block that receives a coroutine scope it never uses. It stops
 * early when the occurrence, its task or the task's goal is null. It also does nothing unless the
 * units match or the goal is discrete with an empty unit. A positive difference is added to the
 * day's GoalProgress, or a new record is created; a negative one lowers an existing record but not
 * below zero.
 */
package com.dorsafen.goalswizard.ui.main.habits.tracking.trackhabit

import com.dorsafen.goalswizard.wizard.database.models.GoalProgress
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toStringFormat
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class ChangeGoalTrackBlock(
    private val taskOccurrence: TaskOccurrence?,
    private val model: TrackHabitViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val occurrence = taskOccurrence ?: return
        val task = occurrence.task ?: return
        val goal = task.goal ?: return
        // discrete goals without a unit are always tracked, otherwise the units have to match
        if ((goal.targetType == "discrete" && (goal.unitObject?.name.isNullOrEmpty() ||
                task.unitIsEmpty())) || goal.unitObject?.name.equals(task.unitName)
        ) {
            // The difference is taken first, while initialGoalTrack still holds its earlier value,
            // because the next line overwrites it.
            val trackDifference = occurrence.differenceGoalTrack()

            // A null daily result becomes a 0.0 baseline.
            occurrence.initialGoalTrack = occurrence.dailyResult ?: 0.0

            // Falls back to the current date when none is selected. The same MM/dd/yyyy string is
            // used both for the lookup and for any new GoalProgress record.
            val dateString = (model.selectedDate ?: Date()).toStringFormat("MM/dd/yyyy")
            val goalProgress = model.getGoalProgress(goal, dateString.toDate())

            if (goalProgress != null) {
                if (trackDifference > 0) {
                    goalProgress.progress += trackDifference
                    goalProgress.save().await()
                }
                else if (trackDifference < 0) {
                    goalProgress.progress += trackDifference
                    if (goalProgress.progress < 0)
                        goalProgress.progress = 0.0
                    goalProgress.save().await()
                }
            }
            else {
                // With no record for the day, only an increase creates one. A zero or negative
                // difference writes nothing, since there is no progress to lower.
                if (trackDifference > 0) {
                    GoalProgress(goal.objectId, trackDifference, dateString).save().await()
                }
            }
        }
    }

}
