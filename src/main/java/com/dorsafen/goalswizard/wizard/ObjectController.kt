/*
 * Wraps a BaseDAO to scope reads and writes to the current account and to stamp models before they
 * are stored. The id-based and list reads pass the current account id, while the query-based reads
 * pass the query through unchanged. Inserts assign a fresh objectId from generateObjectId, the
 * account id and equal created and updated times. Updates merge the stored row into the incoming
 * model before saving it. Every write method is open so subclasses can add work around it, and
 * manyOperations routes each pair through those overridable methods.
 */
package com.dorsafen.goalswizard.wizard

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery

import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.DataModel

import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField

open class ObjectController<T : DataModel>(private val baseDAO: BaseDAO<T>) {

    /**
     * Looked up again on every access; with no current account it is 0, so reads and writes then
     * use account id 0.
     */
    protected val accountId: Long
        get() =
            DAL.instance.accountManager.getCurrentAccount()?.objectId ?: 0


    fun get(): List<T> {
        return baseDAO.get(accountId)
    }

    fun getPaging(): DataSource.Factory<Int, T> {
        return baseDAO.getPaging(accountId)
    }

    fun getLive(): LiveData<List<T>> {
        return baseDAO.getLive(accountId)
    }

    fun findById(id: Long): T? {
        return baseDAO.findById(id, accountId)
    }

    fun findByIdLive(id: Long): LiveData<T?> {
        return baseDAO.findByIdLive(id, accountId)
    }

    fun find(query: SupportSQLiteQuery): List<T> {
        return baseDAO.find(
            query
        )
    }

    fun findPaging(query: SupportSQLiteQuery): DataSource.Factory<Int, T> {
        return baseDAO.findPaging(
            query
        )
    }

    fun findLive(query: SupportSQLiteQuery): LiveData<List<T>> {
        return baseDAO.findLive(
            query
        )
    }

    open fun insert(dataModel: T) {
        // Copied into a local so the current account is looked up only once for this insert.
        val accountId = accountId
        val now = System.currentTimeMillis()
        dataModel.objectId = generateObjectId()
        dataModel.accountId = accountId
        dataModel.updatedAt = now
        // createdAt and updatedAt share one timestamp, so a new model starts with both equal.
        dataModel.createdAt = now
        baseDAO.insert(dataModel)
    }

    open fun insertMany(dataModels: List<T>) {
        val accountId = accountId
        dataModels.forEach { dataModel ->
            val now = System.currentTimeMillis()
            dataModel.objectId = generateObjectId()
            dataModel.accountId = accountId
            dataModel.updatedAt = now
            dataModel.createdAt = now
        }
        baseDAO.insertMany(dataModels)
    }

    open fun update(dataModel: T) {
        // If no stored row with this id exists for the current account, the update is dropped
        // without any error.
        val dbModel = findById(dataModel.objectId) ?: return
        dataModel.setStateWithDBModel(dbModel)

        // Modify entity object with values from the still unmodified database model that are not marked as modified in the entity object
        val modifiedProperties = dataModel.modifiedProperties
        val propertiesInDBModel = dbModel::class.memberProperties

        // Properties are matched by name through Kotlin reflection. One is copied only when it is
        // not in modifiedProperties, has neither a field-level JsonIgnore nor a DynamicProperty
        // annotation, and is mutable on the incoming model. For example, if modifiedProperties
        // holds only a title key, every other eligible var takes its stored value while title
        // keeps the new one.
        propertiesInDBModel.forEach { prop ->
            if (!modifiedProperties.has(prop.name)) {
                val jsonProperty = prop.javaField?.getAnnotation(JsonIgnore::class.java)
                val dynamicProperty = prop.findAnnotation<DynamicProperty>()
                if (jsonProperty == null && dynamicProperty == null) {
                    val propToModify = dataModel::class.memberProperties.find { it.name == prop.name }
                    if (propToModify is KMutableProperty<*>) {
                        val value = prop.getter.call(dbModel)
                        propToModify.setter.call(dataModel, value)
                    }
                }
            }
        }

        val accountId = accountId
        // The account is reset to the current one and updatedAt is refreshed after the merge, so
        // these two values never come from the stored row.
        dataModel.accountId = accountId
        dataModel.updatedAt = System.currentTimeMillis()
        baseDAO.update(dataModel)
    }


    open fun delete(dataModel: T) {
        val accountId = accountId
        baseDAO.delete(dataModel)
    }

    open fun clear() {
        baseDAO.clear()
    }

    open fun deleteMany(dataModels: List<T>) {
        val accountId = accountId
        baseDAO.deleteMany(dataModels)
    }

    open fun manyOperations(dataModels: List<Pair<OperationType, T>>) {
        // Pairs run one at a time in list order through the open insert, update and delete
        // methods, so subclass overrides of those methods apply to each pair.
        dataModels.forEach {
            when (it.first) {
                OperationType.Insert -> {
                    insert(it.second)
                }
                OperationType.Update -> {
                    update(it.second)
                }
                OperationType.Delete -> {
                    delete(it.second)
                }
            }
        }
    }

    /**
     * Kinds of change that manyOperations dispatches on.
     */
    enum class OperationType {
        Insert,
        Update,
        Delete
    }
}

/**
 * An ID based on the current time in milliseconds with extra random digits in the end.
 */
fun generateObjectId(): Long {
    // Millisecond time followed by five digits, each drawn from 0 through 9. For example,
    // 1700000000000 with draws 3, 7, 0, 5 and 1 gives 170000000000037051.
    var id = System.currentTimeMillis().toString()
    for (i in 0 until 5) {
        id += (0..9).random().toString()
    }
    // Thirteen millisecond digits plus five random digits make 18 digits, which is below the
    // 19-digit Long maximum, so toLong does not overflow.
    return id.toLong()
}
