/*
 * Declares the Room DAO for the unit_type table by overriding each BaseDAO operation with the
 * entity type fixed to UnitType, so results come back as plain lists, single rows, LiveData or
 * paging factories. Every method stays abstract here, so Room supplies the implementation of this
 * class.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class UnitTypeDao : BaseDAO<UnitType>() {
    abstract override fun clear(): Int

    abstract override fun find(query: SupportSQLiteQuery): List<UnitType>

    abstract override fun findById(objectId: Long, accountId: Long): UnitType?
    abstract fun findById_2(objectId: Long, accountId: Long): UnitType?

    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<UnitType?>

    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<UnitType>>

    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, UnitType>

    abstract override fun get(accountId: Long): List<UnitType>

    abstract override fun getLive(accountId: Long): LiveData<List<UnitType>>

    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, UnitType>
}
