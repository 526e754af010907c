/*
 * Defines a generic Room data access contract for any DataModel type. Room generates insert,
 * update and delete from their annotations, while each subclass must declare the reads. Reads come
 * as plain lists, LiveData or paging DataSource factories. They are either scoped by accountId or
 * driven by a raw SupportSQLiteQuery.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

abstract class BaseDAO<T: DataModel> {
    /**
     * Insert data to database and return id
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(dataModel: T): Long

    abstract fun get(accountId: Long): List<T>

    abstract fun getLive(accountId: Long): LiveData<List<T>>

    abstract fun findById(objectId: Long, accountId: Long): T?

    abstract fun findByIdLive(objectId: Long, accountId: Long): LiveData<T?>

    abstract fun clear(): Int

    /**
     * Uses the same REPLACE conflict rule as insert for every element, so duplicates in the list
     * replace earlier rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMany(dataModels: List<@JvmSuppressWildcards T>)

    @Delete
    abstract fun delete(dataModel: T)

    @Delete
    abstract fun deleteMany(dataModels: List<@JvmSuppressWildcards T>)

    @Update
    abstract fun update(dataModel: T)

    abstract fun find(query: SupportSQLiteQuery): List<T>

    abstract fun findLive(query: SupportSQLiteQuery): LiveData<List<T>>

    abstract fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, T>

    abstract fun getPaging(accountId: Long): DataSource.Factory<Int, T>

}
