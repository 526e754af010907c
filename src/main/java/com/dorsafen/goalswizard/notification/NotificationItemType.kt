/*
 * Names the kinds of items a notification can refer to.
 */
package com.dorsafen.goalswizard.notification

enum class NotificationItemType {
    TASK,
    TASK_OCCURRENCE,
    SUB_TASKS_TASK,
    SUB_TASKS_TASK_OCCURRENCE,
    TASK_TIME_UP,
    TASK_OCCURRENCE_TIME_UP,
    GOAL,
    LISTS,
    OTHER
}
