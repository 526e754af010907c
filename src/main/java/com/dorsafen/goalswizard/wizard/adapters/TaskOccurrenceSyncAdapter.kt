/*
 * Maps the server's task status records to local TaskOccurrence objects and back, using the task
 * occurrence DAO. The server's field names differ from the local ones: taskStatusId is the
 * objectId, notes is the note, and priority carries the time. Incoming names are translated in
 * toDataModel and outgoing names in toNetworkProperty, so a field added to one table must also be
 * added to the other.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.toTime

class TaskOccurrenceSyncAdapter(wizardDatabase: WizardDatabase) : SyncAdapter<TaskOccurrence>(wizardDatabase.taskOccurrenceDao() as BaseDAO<TaskOccurrence>) {

  companion object {
    const val TAG = "TaskOccurrenceSyncAdapter"
    const val OBJECT_KEY = "statuses"
  }

  /**
   * Unknown keys are skipped. taskStatusId and taskId must be numeric text or parsing throws. A
   * dailyResult that isn't a number falls back to 0.0, so "abc" gives 0.0.
   */
  override fun toDataModel(networkModel: Map<String, Any>): TaskOccurrence {
    val taskOccurrence = TaskOccurrence()
    networkModel.forEach {
      when (it.key) {
        "taskStatusId" -> taskOccurrence.objectId = it.value.toString().toLong()
        "taskId" -> taskOccurrence.taskId = it.value.toString().toLong()
        "status" -> taskOccurrence.status = it.value.toString()
        "result" -> taskOccurrence.result = it.value.toString()
        "dailyResult" -> taskOccurrence.dailyResult = it.value.toString().toDoubleOrNull() ?: 0.0
        // the server keeps the time under "priority"
        "priority" -> taskOccurrence.time = it.value.toString().toTime()
        "notes" -> taskOccurrence.note = it.value.toString()
        "userId" -> it.key
        "completedCount" -> taskOccurrence.completionCount = it.value.toString().toFloat().toInt()
        "unit" -> taskOccurrence.unit = it.value.toString()
        "date" -> taskOccurrence.date = it.value.toString().takeIf { it != null }?.toDate()
      }
    }

    return taskOccurrence
  }

  /**
   * Only the nine listed local fields are sent, and objectId and any other key return null. time
   * goes out as priority and note as notes, and a null value is sent as "".
   */
  override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? {
    val keyString = when (key) {
      "taskId" -> "taskId"
      "status" -> "status"
      "result" -> "result"
      "dailyResult" -> "dailyResult"
      "time" -> "priority"
      "note" -> "notes"
      "completionCount" -> "completionCount"
      "unit" -> "unit"
      "date" -> "date"
      else -> return null
    }

    return Pair(keyString, value ?: "")
  }
}
