/*
 * Room entity storing coach-mark display state per page. Its companion reaches CoachMarkDao
 * through Wizard.instance.wizardDatabase, and insert and clear move the work onto
 * Dispatchers.Default.
 */
package com.dorsafen.goalswizard.wizard.database.coachmark

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorsafen.goalswizard.wizard.Wizard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Entity(tableName = "TableCoachMark")
data class CoachMark(
    var pageName: String = "",
    var positionShowItem: Int = 0,
    var showCount: Int = 0,
    @PrimaryKey(autoGenerate = true) var objectId: Long = 0L,
    var updatedAt: Long = 0L,
    var createdAt: Long = 0L,
    var isDefault: Boolean = false,
    var accountId: Long = 0) {

    companion object {

        /**
         * Unlike insert and clear, this is not suspend and queries on the caller's thread.
         */
        fun getAll(): List<CoachMark> {
            val dao = Wizard.instance.wizardDatabase.coachMarkDao()
            return dao.getAll()
        }

        suspend fun insert(coachMark: CoachMark) = withContext(Dispatchers.Default) {
            Wizard.instance.wizardDatabase.coachMarkDao().insert(coachMark)
        }

        suspend fun clear() {
            withContext(Dispatchers.Default) {
                Wizard.instance.wizardDatabase.coachMarkDao().clear()
            }
        }

    }
}
