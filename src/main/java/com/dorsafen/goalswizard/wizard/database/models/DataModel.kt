/*
 * Base class for persisted models that adds asynchronous save and delete, class-level query
 * helpers, and change tracking through JSON snapshots. Database calls get a controller from the
 * DAL singleton, either for the instance or for the KClass held by CompanionController. Most calls
 * run in GlobalScope.async and return a Deferred. A Gson snapshot is stored in objectState and
 * later compared key by key against a fresh serialization to find modified properties.
 */
package com.dorsafen.goalswizard.wizard.database.models

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.gson.GsonBuilder
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.JsonExclusionStrategy
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.ObjectController
import com.dorsafen.goalswizard.wizard.TrackChangesStrategy
import com.dorsafen.goalswizard.wizard.adapters.TaskOccurrenceJsonTypeAdapter
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import kotlin.reflect.KClass

@Suppress("COMPATIBILITY_WARNING")
open class DataModel {

    /**
     * Zero marks a model that has not been inserted yet, and save relies on this to choose insert
     * over update.
     */
    var objectId : Long = 0

    var accountId : Long = 0
        set(value) {
            field = value

            if (objectState == null)
                setState()
        }

    var isDefault = false

    @JsonIgnore
    var isLocalObject = false

    @JsonIgnore
    var updatedAt : Long = 0

    var createdAt : Long = 0

    /**
     * Baseline serialization used by the modified-property methods; the JSON helpers strip it from
     * their output, so a snapshot never contains an earlier snapshot.
     */
    private var objectState : JSONObject? = null

    // Save
    open fun save() : Deferred<kotlin.Unit> {
        // The work runs on GlobalScope, so it is not tied to any caller's lifecycle, and failures
        // surface only when the returned Deferred is awaited.
        return GlobalScope.async {
            val dal = DAL.getInstance()
            val controller = dal.get(this@DataModel)

            // If data model not inserted yet
            if (objectId == 0L)
                controller.insert(this@DataModel)
            else
                controller.update(this@DataModel)
        }
    }

    // Delete
    open fun delete() : Deferred<kotlin.Unit> {
        return GlobalScope.async {
            val dal = DAL.getInstance()
            val controller = dal.get(this@DataModel)

            controller.delete(this@DataModel)
        }
    }

    /**
     * Class-level access point bound to a model's KClass; each call looks up the matching
     * controller from the DAL again instead of caching it.
     */
    open class CompanionController<T : DataModel>(private val kClass: KClass<T>) {
        // Get
        fun get() : Deferred<List<T>> {
            return GlobalScope.async {
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return@async controller.get()
            }
        }

        // Get (Paging)
        val paging : DataSource.Factory<Int, T>
            get() {
                // The paging and LiveData accessors get the controller synchronously on the
                // calling thread and return a data source directly instead of a Deferred.
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return controller.getPaging()
            }

        // Get (LiveData)
        val live : LiveData<List<T>>
            get() {
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return controller.getLive()
            }

        // Find by id
        fun findById(objectId : Long) : Deferred<T?> {
            return GlobalScope.async {
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return@async controller.findById(objectId)
            }
        }

        // Find by id (LiveData)
        fun findByIdLive(objectId : Long) : LiveData<T?> {
            val dal = DAL.getInstance()
            val controller = dal.get(kClass)

            return controller.findByIdLive(objectId)
        }

        // Find (Query)
        fun find(query : SupportSQLiteQuery) : Deferred<List<T>> {
            return GlobalScope.async {
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return@async controller.find(query)
            }
        }

        // Find (Query) (Paging)
        fun findPaging(query : SupportSQLiteQuery) : DataSource.Factory<Int, T> {
            val dal = DAL.getInstance()
            val controller = dal.get(kClass)

            return controller.findPaging(query)
        }

        // Find (Query) (LiveData)
        fun findLive(query : SupportSQLiteQuery) : LiveData<List<T>> {
            val dal = DAL.getInstance()
            val controller = dal.get(kClass)

            return controller.findLive(query)
        }

        // Insert Many
        fun insertMany(dataModels : List<T>) : Deferred<kotlin.Unit> {
            return GlobalScope.async {
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return@async controller.insertMany(dataModels)
            }
        }

        // Delete Many
        fun deleteMany(dataModels : List<T>) : Deferred<kotlin.Unit> {
            return GlobalScope.async {
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return@async controller.deleteMany(dataModels)
            }
        }

        // Many Operations
        fun manyOperations(dataModels : List<Pair<ObjectController.OperationType, T>>) : Deferred<kotlin.Unit> {
            return GlobalScope.async {
                val dal = DAL.getInstance()
                val controller = dal.get(kClass)

                return@async controller.manyOperations(dataModels)
            }
        }
    }

    // Set Data Model DB Entity State
    infix fun setStateWithDBModel(model : DataModel) {
        // Replaces the baseline with another model's full serialization, so later comparisons
        // measure differences against that model.
        objectState = model.toJSONObjectExtendedTrackChanges()
    }

    // Set State
    private fun setState() {
        objectState = toJSONObjectExtendedTrackChanges()
    }

    // Get Modified Properties
    fun getModifiedProperties() : JSONObject {
        // Returns an empty object when no snapshot exists or no current account is found.
        val account = Account.currentAccount()
        val result = JSONObject()

        if (objectState == null || account == null)
            return result

        // Timestamps are shifted by the account's serverTimeDiff; for example, a local clock of
        // 1,000,000 ms with a difference of 500 stamps each changed key as 1,000,500.
        val currentTimeMs = System.currentTimeMillis() + account.serverTimeDiff
        val jsonObject = toJSONObject()

        // Only keys in the snapshot are checked; a key missing from the current JSON makes the
        // lookup throw, and the exception is caught and printed so the loop goes on.
        objectState!!.keys().forEach {
            try {
                if (objectState!![it] != jsonObject[it])
                    result.put(it, currentTimeMs)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return result
    }

    /**
     * The explicit JVM name keeps this getter from clashing with the getModifiedProperties
     * function, which would otherwise have the same signature.
     */
    @get:JvmName("modifiedPropertiesProperty")
    val modifiedProperties : JSONObject get() = getModifiedProperties()

    // To JSON Object
    fun toJSONObject() : JSONObject {
        val json = gson.toJson(this)
        val jsonObject = JSONObject(json)

        // Drops the snapshot field if Gson wrote it, keeping tracking state out of the model's
        // JSON.
        jsonObject.remove("objectState")

        return jsonObject
    }

    // Get Modified Properties Including Local Track Properties
    fun getModifiedIncludingLocalTrackProperties() : JSONObject {
        val account = Account.currentAccount()
        val result = JSONObject()

        if (objectState == null || account == null)
            return result

        val currentTimeMs = System.currentTimeMillis() + account.serverTimeDiff
        // Unlike getModifiedProperties, this serializes with the same Gson instance that built the
        // snapshot, so both sides of the comparison have the same set of fields.
        val jsonObject = toJSONObjectExtendedTrackChanges()

        objectState!!.keys().forEach {
            try {
                if (objectState!![it] != jsonObject[it])
                    result.put(it, currentTimeMs)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return result
    }

    @get:JvmName("modifiedIncludingLocalTrackPropertiesProperty")
    val modifiedIncludingLocalTrackProperties : JSONObject get() = getModifiedIncludingLocalTrackProperties()

    // To JSON Object Including All Properties
    private fun toJSONObjectExtendedTrackChanges() : JSONObject {
        val json = gsonAllFields.toJson(this)
        val jsonObject = JSONObject(json)

        jsonObject.remove("objectState")

        return jsonObject
    }

    // Static fields
    companion object {
        /**
         * Nulls are written out, so a cleared field still appears as a key and can take part in
         * comparisons.
         */
        private val gson = GsonBuilder()
                .setDateFormat("MM/dd/yyyy")
                .registerTypeAdapter(TaskOccurrence::class.java, TaskOccurrenceJsonTypeAdapter())
                .serializeNulls()
                .addSerializationExclusionStrategy(JsonExclusionStrategy())
                .create()
        /**
         * Same settings but with TrackChangesStrategy; used for snapshots and the local-track
         * comparison.
         */
        private val gsonAllFields = GsonBuilder()
                .setDateFormat("MM/dd/yyyy")
                .registerTypeAdapter(TaskOccurrence::class.java, TaskOccurrenceJsonTypeAdapter())
                .serializeNulls()
                .addSerializationExclusionStrategy(TrackChangesStrategy())
                .create()
    }
}
