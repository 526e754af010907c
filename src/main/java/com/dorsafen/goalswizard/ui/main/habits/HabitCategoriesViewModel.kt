/*
 * Fetches the task types, sorts them by orderNumber and maps each to a name and drawable pair for
 * display, keeping the sorted list so a shown position can be turned back into that type's
 * objectId.
 */
package com.dorsafen.goalswizard.ui.main.habits

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.models.TaskType

class HabitCategoriesViewModel(app: Application) :
    AndroidViewModel(app) {

    /**
     * Filled by getDataSet; calling chooseCategoryAt before that throws.
     */
    private lateinit var taskTypes: List<TaskType>


    suspend fun getDataSet(): List<Pair<String, Int>> {
        val data = mutableListOf<Pair<String, Int>>()
        taskTypes = TaskType.get().await().sortedBy { it.orderNumber }
        // Drop the trailing entries that are the "Other Habits" Task Type
        taskTypes.find { it.name == "Other Habits" }?.let {
            // E.g. [A, B, Other] gives 1, so take(2) keeps [A, B]; an "Other Habits" entry that is
            // not at the end stays.
            val otherTaskTypeIndex = taskTypes.indexOfLast { itemList ->
                itemList.objectId != it.objectId
            }
            // -1 means every entry is that type, leaving none.
            taskTypes = when {
                otherTaskTypeIndex >= 0 -> taskTypes.take(otherTaskTypeIndex + 1)
                else -> listOf()
            }
        }
        for (type in taskTypes) {
            val resId = when (type.name) {
                "Personal Growth" -> R.drawable.ic_personal_growth
                "Health & Wellness" -> R.drawable.ic_health_wellness
                "Work & Business" -> R.drawable.ic_work_career
                "Spirituality & Faith" -> R.drawable.ic_spirituality_faith
                "Recreation & Lifestyle" -> R.drawable.ic_lifestyle_icon
                "Money & Finances" -> R.drawable.ic_money_finances
                "Family & Friends" -> R.drawable.ic_family_friends
                "Love & Relationships" -> R.drawable.ic_love_relationships
                else -> R.drawable.ic_other_habit
            }
            // Rows follow taskTypes order, which matches the positions chooseCategoryAt expects.
            data.add(Pair(type.name!!, resId))
        }
        return data
    }

    fun chooseCategoryAt(position: Int): Long = taskTypes[position].objectId

}
