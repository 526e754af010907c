/*
 * Serializes a TaskOccurrence into a flat JSON object with Gson, writing each field under its own
 * name in a fixed order. Most fields are written as they are, but the date and time are first
 * turned into text.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dorsafen.goalswizard.extensions.toTimeString
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.toStringFormat

class TaskOccurrenceJsonTypeAdapter : TypeAdapter<TaskOccurrence>() {
  override fun write(out: JsonWriter?, value: TaskOccurrence?) {
    // With a null writer nothing is written. Every field is read through value?, so a null
    // occurrence yields null values instead of throwing.
    out?.apply {
      beginObject()

      name("objectId"); value((value?.objectId))
      name("accountId"); value((value?.accountId))
      name("createdAt"); value((value?.createdAt))
      name("updatedAt"); value((value?.updatedAt))
      name("isDefault"); value((value?.isDefault))

      // The date is written month first, so month 3, day 7 becomes 03/07 followed by the
      // four-digit year.
      name("date"); value((value?.date?.takeIf { value != null }?.toStringFormat("MM/dd/yyyy")))
      name("result"); value((value?.result))
      name("unit"); value((value?.unit))
      name("note"); value((value?.note))

      // The time is written as the text from toTimeString, not as a raw value.
      name("time"); value((value?.time?.takeIf { value != null }?.toTimeString()))

      name("completionCount"); value((value?.completionCount))

      name("taskId"); value(value?.taskId)
      name("status"); value((value?.status))
      name("dailyResult"); value(value?.dailyResult)

      endObject()
    }
  }

  override fun read(`in`: JsonReader?): TaskOccurrence? {
    TODO("not implemented")
  }
}
