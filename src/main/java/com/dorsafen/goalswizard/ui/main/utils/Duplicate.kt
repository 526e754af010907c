/*
 * Makes new subtask, task and goal objects from existing ones by copying chosen fields, and leaves
 * anything not passed or assigned to the constructors. Task copies recurse into sub-routines, and
 * goal copies take one of two shapes depending on whether a parent id is set.
 */
package com.dorsafen.goalswizard.ui.main.utils

import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.removeTime
import java.util.Date

/**
 * Only the name and order index are carried over.
 */
internal fun duplicateSubTask(supTask: SubTasks) = SubTasks(supTask.name, supTask.orderIndex)

/**
 * The first eight arguments are positional, so their order must match the Task constructor's
 * parameter order.
 */
internal fun duplicateTask(task: Task): Task =
    Task(
        task.name,
        task.date,
        task.time,
        task.goalId,
        task.notes,
        task.repeatDays,
        task.tagIds,
        task.type,
        duration = task.duration,
        habitTypeId = task.habitTypeId,
        scheduleDate = task.scheduleDate,
        endDate = task.endDate,
        repeatCount = task.repeatCount,
        repeatType = task.repeatType,
        isRecurring = task.isRecurring,
        priority = task.priority,
        unit = task.unit,
        repeatCountPerDay = task.repeatCountPerDay,
        repetitionInterval = task.repetitionInterval,
        months = task.months,
        timeInterval = task.timeInterval,
        times = task.times,
        numericalTarget = task.numericalTarget,
        numericalTargetUnit = task.numericalTargetUnit,
        unitId = task.unitId,
        serverOrderIndex = task.serverOrderIndex,
        reminderInterval = task.reminderInterval
    ).apply {
        // unitObject is assigned after construction rather than passed in.
        unitObject = task.unitObject
        // isDailyRoutine is read from the new copy; when it is true, each sub-routine is
        // duplicated recursively, so nested routines are copied to any depth.
        if (isDailyRoutine) {
            task.subRoutines.mapIndexed { _, _ -> }
            subRoutines = task.subRoutines.map { duplicateTask(it) }.toMutableList()
        }
    }


/**
 * A positive parentObjectId gives a smaller copy that keeps the parent link; zero or a negative id
 * gives a full top-level copy.
 */
internal fun duplicateGoal(goal: Goal) =
    if (goal.parentObjectId > 0) {
        Goal(
            parentObjectId = goal.parentObjectId,
            name = goal.name,
            note = goal.note,
            typeId = goal.typeId,
            unit = goal.unit,
            achieveDate = goal.achieveDate,
            unitId = goal.unitId,
            unitString = goal.unitString
        ).apply {
            unitObject = goal.unitObject
            // A positive target is carried over and, as for a top-level copy, stamped with today's
            // date with the time removed.
            if (goal.quantitativeTarget > 0) {
                quantitativeTarget = goal.quantitativeTarget
                quantitativeTargetCreationDate = Date().removeTime()
            }
        }
    } else {
        // Here the target is copied even when it is zero, and today's date without the time is
        // always stamped.
        Goal(
            name = goal.name,
            note = goal.note,
            typeId = goal.typeId,
            quantitativeTarget = goal.quantitativeTarget,
            quantitativeTargetCreationDate = Date().removeTime(),
            startingPoint = goal.startingPoint,
            startingDate = goal.startingDate,
            achieveDate = goal.achieveDate,
            importance = goal.importance,
            gain = goal.gain,
            price = goal.price,
            risk = goal.risk,
            obstacle = goal.obstacle,
            holdingBack = goal.holdingBack,
            doDifferently = goal.doDifferently,
            unit = goal.unit,
            autoTrackingStatus = goal.autoTrackingStatus,
            unitId = goal.unitId,
            unitString = goal.unitString
        ).apply {
            // goalType is set after construction, and only on top-level copies.
            this.goalType = goal.goalType
            this.unitObject = goal.unitObject
        }
    }
