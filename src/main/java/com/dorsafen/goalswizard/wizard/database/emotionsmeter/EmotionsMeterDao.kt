package com.dorsafen.goalswizard.wizard.database.emotionsmeter

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.dorsafen.goalswizard.wizard.database.models.BaseDAO

/**
 * The queries filter on user_id and local_id, so those must stay the column names for userId and
 * the local id.
 */
@Dao
abstract class EmotionsMeterDao : BaseDAO<EmotionsMeter>() {

    /**
     * Get records from the local database by account id
     */
    @Query("SELECT * FROM emotionsmeter WHERE user_id = :accountId")
    abstract override fun get(accountId: Long): List<EmotionsMeter>

    /**
     * Get records by account id as LiveData
     */
    @Query("SELECT * FROM emotionsmeter WHERE user_id = :accountId")
    abstract override fun getLive(accountId: Long): LiveData<List<EmotionsMeter>>

    /**
     * Get records by account id as Paging
     */
    @Query("SELECT * FROM emotionsmeter WHERE user_id = :accountId")
    abstract override fun getPaging(accountId: Long): DataSource.Factory<Int, EmotionsMeter>

    /**
     * Find records locally by query
     */
    @RawQuery
    abstract override fun find(query: SupportSQLiteQuery): List<EmotionsMeter>

    /**
     * Find records locally by query as LiveData
     */
    @RawQuery(observedEntities = [(EmotionsMeter::class)])
    abstract override fun findLive(query: SupportSQLiteQuery): LiveData<List<EmotionsMeter>>

    /**
     * Find records locally by query as Paging
     */
    @RawQuery(observedEntities = [(EmotionsMeter::class)])
    abstract override fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, EmotionsMeter>

    /**
     * Find record by "object id"
     */
    @Query("SELECT * FROM emotionsmeter WHERE local_id = :objectId AND user_id = :accountId")
    abstract override fun findById(objectId: Long, accountId: Long): EmotionsMeter?

    /**
     * Find record by "object id" (LiveData result)
     */
    @Query("SELECT * FROM emotionsmeter WHERE local_id = :objectId AND user_id = :accountId")
    abstract override fun findByIdLive(objectId: Long, accountId: Long): LiveData<EmotionsMeter?>

    /**
     * Clear table
     */
    @Query("DELETE FROM emotionsmeter")
    abstract override fun clear(): Int

}
