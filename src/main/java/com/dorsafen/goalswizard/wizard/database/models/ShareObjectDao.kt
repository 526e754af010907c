/*
 * Declares the data-access contract for ShareObject records by re-declaring each
 * BaseDAO<ShareObject> query as abstract with the concrete type. Results come as plain lists,
 * paged DataSource.Factory sources or LiveData, and the find variants run a caller-built
 * SupportSQLiteQuery.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

abstract class ShareObjectDao : BaseDAO<ShareObject>() {
    abstract override fun get(accountId: Long): List<ShareObject>

    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, ShareObject>

    abstract override fun getLive(accountId: Long): LiveData<List<ShareObject>>

    /**
     * The LiveData value is nullable, so observers must handle a missing ShareObject.
     */
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<ShareObject?>

    abstract override fun findById(objectId: Long, accountId: Long): ShareObject?
    abstract fun findById_2(objectId: Long, accountId: Long): ShareObject?

    abstract override fun clear(): Int

    abstract override fun find(query: SupportSQLiteQuery): List<ShareObject>

    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<ShareObject>>

    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, ShareObject>
}
