/*
 * Declares the Room DAO for the newlifechart table by overriding each BaseDAO operation with the
 * entity type fixed to NewLifeChart. Callers get rows as plain lists, single rows looked up by
 * object and account id, LiveData or paging factories. Every method stays abstract, so Room
 * supplies the implementation of this class.
 */
package com.dorsafen.goalswizard.wizard.database.newlifechart

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.sqlite.db.SupportSQLiteQuery
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO

@Dao
abstract class NewLifeChartDao : BaseDAO<NewLifeChart>() {
    abstract override fun clear(): Int

    abstract override fun find(query: SupportSQLiteQuery): List<NewLifeChart>

    abstract override fun findById(objectId: Long, accountId: Long): NewLifeChart?

    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<NewLifeChart?>

    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<NewLifeChart>>

    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, NewLifeChart>

    abstract override fun get(accountId: Long): List<NewLifeChart>

    abstract override fun getLive(accountId: Long): LiveData<List<NewLifeChart>>

    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, NewLifeChart>
}
