/*
 * Declares the data-access contract for Settings records by re-declaring each query of
 * BaseDAO<Settings> as abstract with the concrete type. Callers pick a plain list, a paged
 * DataSource.Factory or observable LiveData, and the find variants take a caller-built
 * SupportSQLiteQuery.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

abstract class SettingsDao : BaseDAO<Settings>() {
    abstract override fun get(accountId: Long): List<Settings>

    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Settings>

    abstract override fun getLive(accountId: Long): LiveData<List<Settings>>

    /**
     * The element type is nullable, so observers must handle a value with no matching Settings
     * row.
     */
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Settings?>

    abstract override fun findById(objectId: Long, accountId: Long): Settings?
    abstract fun findById_2(objectId: Long, accountId: Long): Settings?

    abstract override fun clear(): Int

    abstract override fun find(query: SupportSQLiteQuery): List<Settings>

    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Settings>>

    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Settings>
}
