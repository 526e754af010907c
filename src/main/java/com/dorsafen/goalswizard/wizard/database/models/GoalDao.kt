/*
 * Room DAO for Goal rows. Lookups by id stay within one account, but the list queries also return
 * public goals from any account. Hidden goals are left out, and results come newest updatedAt
 * first. Raw queries observe the Goal table, so their LiveData and paging results update on
 * changes.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class GoalDao : BaseDAO<Goal>() {

    @Query("SELECT * FROM Goal WHERE objectId = :objectId AND accountId = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<Goal?>

    /**
     * Unlike the list queries, this finds only the account's own goal; a public goal of another
     * account returns null.
     */
    @Query("SELECT * FROM Goal WHERE objectId = :objectId AND accountId = :accountId")
    abstract fun findById_2(objectId: Long, accountId: Long): Goal?

    @Query("SELECT * FROM Goal WHERE (accountId = :accountId OR (isPublic == 1)) AND hideGoal != 1 ORDER BY updatedAt DESC")
    abstract override fun getLive(accountId: Long): LiveData<List<Goal>>

    /**
     * A row whose hideGoal is NULL is also left out, since NULL != 1 is not true in SQLite.
     */
    @Query("SELECT * FROM Goal WHERE (accountId = :accountId OR (isPublic == 1)) AND hideGoal != 1 ORDER BY updatedAt DESC")
    abstract override fun get(accountId: Long): List<Goal>

    @Query("SELECT * FROM Goal WHERE (accountId = :accountId OR (isPublic == 1)) AND hideGoal != 1 ORDER BY updatedAt DESC")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, Goal>

    @RawQuery(observedEntities = [Goal::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<Goal>>

    @RawQuery(observedEntities = [Goal::class])
    abstract override fun find(query: SupportSQLiteQuery): List<Goal>

    /**
     * The paging source is invalidated on Goal table changes because Goal is declared as observed.
     */
    @RawQuery(observedEntities = [Goal::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, Goal>

    /**
     * Removes every goal for all accounts; by the Room foreign key in GoalProgress, their progress
     * rows are deleted too.
     */
    @Query("DELETE FROM Goal")
    abstract override fun clear(): Int
}
