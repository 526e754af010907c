/*
 * Room DAO for QuestionAnswer, whose SQL takes table and column names from constants on
 * QuestionAnswer; annotation arguments must be compile-time constants, so those values must stay
 * const for the templates to compile. The account-wide reads return that account's rows not marked
 * deleted, newest date first, and id lookups match both object and account id. Raw queries observe
 * the QuestionAnswer table, so their LiveData and paging results refresh when it changes.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
abstract class QuestionAnswerDao : BaseDAO<QuestionAnswer>() {

    /**
     * IN with a single bound Long acts as plain equality on the account column.
     */
    @Query("SELECT * FROM ${QuestionAnswer.TABLE_NAME} WHERE ${QuestionAnswer.COLUMN_ACCOUNT_ID} IN (:accountId) AND ${QuestionAnswer.COLUMN_IS_DELETED} = 0 ORDER BY ${QuestionAnswer.COLUMN_DATE} DESC")
    abstract override fun get(accountId: Long): MutableList<QuestionAnswer>

    @Query("SELECT * FROM ${QuestionAnswer.TABLE_NAME} WHERE ${QuestionAnswer.COLUMN_ACCOUNT_ID} IN (:accountId) AND ${QuestionAnswer.COLUMN_IS_DELETED} = 0 ORDER BY ${QuestionAnswer.COLUMN_DATE} DESC")
    abstract override fun getLive(accountId: Long): LiveData<List<QuestionAnswer>>

    /**
     * LIMIT 1 returns at most one row, and the deleted flag is not checked here.
     */
    @Query("SELECT * FROM ${QuestionAnswer.TABLE_NAME} WHERE ${QuestionAnswer.COLUMN_OBJECT_ID} = :objectId AND ${QuestionAnswer.COLUMN_ACCOUNT_ID} = :accountId LIMIT 1")
    abstract override fun findById(objectId: Long, accountId: Long): QuestionAnswer

    @Query("SELECT * FROM ${QuestionAnswer.TABLE_NAME} WHERE ${QuestionAnswer.COLUMN_OBJECT_ID} = :objectId AND ${QuestionAnswer.COLUMN_ACCOUNT_ID} = :accountId LIMIT 1")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<QuestionAnswer?>

    /**
     * Clears the whole table for every account and returns the count of rows removed.
     */
    @Query("DELETE FROM ${QuestionAnswer.TABLE_NAME}")
    abstract override fun clear(): Int

    @RawQuery(observedEntities = [QuestionAnswer::class])
    abstract override fun find(query: SupportSQLiteQuery): MutableList<QuestionAnswer>

    @RawQuery(observedEntities = [QuestionAnswer::class])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<QuestionAnswer>>

    @RawQuery(observedEntities = [QuestionAnswer::class])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, QuestionAnswer>

    /**
     * Uses the same filter and order as get, so pages arrive newest date first.
     */
    @Query("SELECT * FROM ${QuestionAnswer.TABLE_NAME} WHERE ${QuestionAnswer.COLUMN_ACCOUNT_ID} IN (:accountId) AND ${QuestionAnswer.COLUMN_IS_DELETED} = 0 ORDER BY ${QuestionAnswer.COLUMN_DATE} DESC")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, QuestionAnswer>
}
