/*
 * Converts subtasks between server maps and SubTasks rows. The server's "id" becomes objectId and
 * the other fields are copied under the same names. toNetworkProperty sends status, ownership,
 * ordering, name and time back, replacing nulls with empty strings.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.SubTasks

class SubTasksSyncAdapter(wizardDatabase: WizardDatabase) : SyncAdapter<SubTasks>(wizardDatabase.subTasksDao()){

    companion object {
        const val OBJECT_KEY = "subTasks"
        const val TAG = "SubTasksSyncAdapter"
    }

    override fun toDataModel(networkModel: Map<String, Any>): SubTasks {
        val model = SubTasks()
        networkModel.forEach {
            val (key, property) = it
            // Each key has its own try, so a bad value skips only that field and the row is still
            // returned.
            try{
                when (key){
                    "id" -> model.objectId = property.toString().toLong()
                    "status" -> model.status = property.toString()
                    "userId" -> model.userId = property.toString().toLong()
                    "parentStatusId" -> model.parentStatusId = property.toString().toLong()
                    "parentId" -> model.parentId = property.toString().toLong()
                    "orderIndex" -> model.orderIndex = property.toString().toDouble().toInt()
                    "time" -> model.time = property.toString()
                    "name" -> model.name = property.toString()
                }
            } catch (ex : Exception){
                ex.printStackTrace()
            }
        }
        return model
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>? {
        return when (key) {
            "status" -> "status" to (value ?: "")
            "userId" -> "userId" to (value ?: "")
            "parentStatusId" -> "parentStatusId" to (value ?: "")
            "name" -> "name" to (value ?: "")
            "time" -> "time" to (value ?: "")
            "orderIndex" -> "orderIndex" to (value ?: "")
            "parentId" -> "parentId" to (value ?: "")
            else -> null
        }
    }
}
