/*
 * Checks and saves the goal being edited in the view model, then, when the view model is
 * duplicating a whole goal, copies the source goal's milestones, activities and subtasks under it,
 * and finally replaces its icon image. The class is a suspending function object that runs with a
 * coroutine scope and works on the view model's currentGoal. The steps must run in order: an
 * unsaved unit is stored first so its id can be written into the goal, and each parent is saved
 * and awaited before its children, because the children take the parent's objectId.
 */
package com.dorsafen.goalswizard.ui.main.goals.goaldetails

import com.dorsafen.goalswizard.ui.main.googleplay.GooglePlay
import com.dorsafen.goalswizard.ui.main.utils.duplicateGoal
import com.dorsafen.goalswizard.ui.main.utils.duplicateSubTask
import com.dorsafen.goalswizard.ui.main.utils.duplicateTask
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.removeTime
import com.dorsafen.goalswizard.wizardenums.GoalDetailState
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class SaveGoalDetailsBlock(
    private val name: String,
    private val unitId: Long,
    private val viewModel: GoalDetailsViewModel,
    private val note: String?,
    private val quantitativeTarget: String,
    private val startingPoint: String,
    private val achieveDate: Date?,
    private val startingDate: Date,
    private val importance: String,
    private val gain: String,
    private val price: String,
    private val risk: String,
    private val obstacle: String,
    private val holdingBack: String,
    private val doDifferently: String,
    private val typeId: Long,
    private val color: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A blank name throws before anything is written, so a rejected save leaves no partial
        // records behind.
        if(name.isBlank() || name.isEmpty())
            throw WizardException(0, "Please set 'Goal Name' before continuing.")
        var unitReference = unitId
        // Only a temporary smart goal whose unit object has no stored id yet (objectId 0) gets its
        // unit saved here; the id that save assigns replaces the passed unitId, falling back to 0
        // if the unit object is absent.
        if(viewModel.currentGoal?.isTempSmart == true && viewModel.currentGoal?.unitObject?.objectId == 0L){
            viewModel.currentGoal?.unitObject?.save()?.await()
            unitReference = viewModel.currentGoal?.unitObject?.objectId ?: 0

        }
        // If currentGoal is null, nothing is set or saved, and any id taken from it below falls
        // back to 0.
        viewModel.currentGoal?.also {
            it.isMajor = true
            it.name = name
            it.note = note
            // Text that does not parse as a number, such as "" or "abc", is stored as 0.0; the
            // same applies to startingPoint.
            it.quantitativeTarget = quantitativeTarget.toDoubleOrNull() ?: 0.0
            it.startingPoint = startingPoint.toDoubleOrNull() ?: 0.0
            it.unit = 0.toLong()
            it.unitString =""
            it.unitId = unitReference
            // The creation date comes from the view model's calendar, passed through removeTime.
            it.quantitativeTargetCreationDate = removeTime(viewModel.calendar.time)
            it.achieveDate = achieveDate
            it.startingDate = startingDate
            it.importance = importance
            it.gain = gain
            it.price = price
            it.risk = risk
            it.obstacle = obstacle
            it.holdingBack = holdingBack
            it.doDifferently = doDifferently
            it.typeId = typeId
            it.color = color
        }?.save()?.await()

        // Copying happens only in the DUPLICATE_GOAL_FULL state; each milestone of the source goal
        // is copied and attached to the current goal, followed by its activities and their
        // subtasks.
        if(viewModel.state == GoalDetailState.DUPLICATE_GOAL_FULL){
            if(!(viewModel.goalToDuplicate?.milestones).isNullOrEmpty()){
                for (siblingMilestone in viewModel.goalToDuplicate?.milestones.orEmpty()) {
                    val duplicateMilestone = duplicateGoal(siblingMilestone)
                    duplicateMilestone.parentGoal = viewModel.currentGoal
                    duplicateMilestone.parentObjectId = viewModel.currentGoal?.objectId ?: 0
                    // This save is awaited so the copied milestone has an objectId before its
                    // copied activities take it as their goalId.
                    duplicateMilestone.save().await()
                    if(siblingMilestone.relatedActivities != null){
                        for (siblingActivity in siblingMilestone.relatedActivities.orEmpty()){
                            val duplicateActivity = duplicateTask(siblingActivity)
                            duplicateActivity.apply {
                                goalId=duplicateMilestone.objectId
                                goal = duplicateMilestone
                                // This save is awaited so the activity's objectId is set before it
                                // becomes the parentId of the copied subtasks.
                                save().await()
                            }
                            for (subTask in siblingActivity.subTasksList) {
                                val duplicateSubTask = duplicateSubTask(subTask)
                                duplicateSubTask.parentId = duplicateActivity.objectId
                                duplicateSubTask.save()
                            }

                        }
                    }
                }
            }
            // Activities attached directly to the source goal, not through a milestone, are copied
            // onto the current goal itself.
            if(viewModel.goalToDuplicate?.relatedActivities != null){
                for (siblingActivity in viewModel.goalToDuplicate?.relatedActivities.orEmpty()){
                    val duplicateActivity = duplicateTask(siblingActivity)
                    duplicateActivity.apply {
                        goalId=viewModel.currentGoal?.objectId ?: 0
                        goal = viewModel.currentGoal
                        save().await()
                    }
                    for (subTask in siblingActivity.subTasksList) {
                        val duplicateSubTask = duplicateSubTask(subTask)
                        duplicateSubTask.parentId = duplicateActivity.objectId
                        duplicateSubTask.save()
                    }
                }
            }
        }

        // This runs only when an icon was picked. An earlier image that has a stored id above 0 is
        // deleted first, and the new bitmap is then saved as a "goal" file keyed by the goal's id.
        viewModel.goalIcon?.let { icon ->
            if (viewModel.currentGoal?.imageFile != null && (viewModel.currentGoal?.imageFile?.objectId
                    ?: 0) > 0
            ) viewModel.currentGoal?.imageFile?.delete()?.await()
            File(
                modelId = viewModel.currentGoal?.objectId ?: 0,
                modelType = "goal",
            ).apply {
                setBitmap(icon)
                save().await()
            }
            // Clearing the icon stops a later save from uploading the same image again.
            viewModel.goalIcon = null
        }
        // The rating request comes last, after every save has finished.
        GooglePlay.requestRateApp()

    }
}
