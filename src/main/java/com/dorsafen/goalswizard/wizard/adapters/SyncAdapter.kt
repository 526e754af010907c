/*
 * Converts local data models to and from the server's sync format and reconciles the local
 * database with server responses. The companion maps server collection keys such as "activities"
 * or "statuses" to Type values, and it builds a concrete adapter for each Type, bound to the
 * shared Wizard database; getObjectKeyByType maps in the other direction. Going out, execute
 * routes a queued NetworkOperation to create, update or delete, and all of them turn object state
 * into key/value maps through the subclass's toNetworkProperty. Coming in, sync parses a JSON
 * array with Gson, converts each entry through the subclass's toDataModel, and then deletes,
 * inserts and updates rows through the BaseDAO, in that order.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.WizardException
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.DataModel
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.database.models.SubTasks
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import org.json.JSONObject
import java.util.Date

/// Does:
///     Serve as response description for communication with cloud/server
///     Perform behavior operations on object which depends on object type
///
/// Contains:
///   - constructor serialized data to request process
///   - serialize command/data to request process
///   - deserialize of server response data which also performs some behavior that depends on received data
///     like deleting of locally created but deleted on server side object
///
abstract class SyncAdapter<T : DataModel>(private val baseDAO: BaseDAO<T>) {
    companion object {
        /**
         * Server collection keys, with sortingInfo and questions first and goals ahead of
         * activities, subTasks and statuses; every one of the 27 keys has a branch in
         * create(String), so none of them yields null there.
         */
        val getOrder = listOf(
                "sortingInfo",
                "questions",
                "lifeChart",
                "lifeVision",
                "relations",
                "files",
                "goalTypes",
                "goals",
                "tags",
                "categorizedHabitTypes",
                "activities",
                "subTasks",
                "statuses",
                "journals",
                "noteTypes",
                "notes",
                "goalProgress",
                "settings",
                "collaborators",
                "goalSettings",
                "lists",
                "listItems",
                "emotionsMeter",
                "chart",
                "invitedFriends",
                "friendsInvitedMe",
                "units"
        )


        /**
         * Outgoing order of types, with Goal before Task and Task before SubTasks and
         * TaskOccurrence; Account, SaveState, InvitedFriends and FriendsInvitedMe are the only
         * Type values left out.
         */
        val sendOrder = listOf(
                Type.Goal,
                Type.LifeChart,
                Type.LifeVision,
                Type.Tag,
                Type.TaskType,
                Type.Task,
                Type.SubTasks,
                Type.TaskOccurrence,
                Type.Diary,
                Type.NoteType,
                Type.Note,
                Type.GoalProgress,
                Type.Question,
                Type.Settings,
                Type.Collaborator,
                Type.ShareObject,
                Type.File,
                Type.GoalType,
                Type.GoalSettings,
                Type.SortingInfo,
                Type.List,
                Type.ListItem,
                Type.EmotionsMeter,
                Type.NewLifeChart,
                Type.Units
        )

        /**
         * Codes stored in NetworkOperation.syncAdapterMethod; execute branches on CREATE and
         * UPDATE, and sync looks for DELETE among pending operations.
         */
        const val METHOD_GET = 1
        const val METHOD_CREATE = 2
        const val METHOD_UPDATE = 3
        const val METHOD_DELETE = 4

        /**
         * Resolves a server collection key to a Type and delegates to create(Type), e.g.
         * "statuses" gives Type.TaskOccurrence and so a TaskOccurrenceSyncAdapter; a key with no
         * branch, including "userId", returns null, so this is not a full inverse of
         * getObjectKeyByType.
         */
        fun create(syncAdapterType: String) : SyncAdapter<DataModel>? {

            return when (syncAdapterType) {
                "files" -> create(Type.File)
                "goals" -> create(Type.Goal)
                "lifeChart" -> create(Type.LifeChart)
                "lifeVision" -> create(Type.LifeVision)
                "categorizedHabitTypes" -> create(Type.TaskType)
                "activities" -> create(Type.Task)
                "subTasks" -> create(Type.SubTasks)
                "statuses" -> create(Type.TaskOccurrence)
                "journals" -> create(Type.Diary)
                "notes" -> create(Type.Note)
                "noteTypes" -> create(Type.NoteType)
                "tags" -> create(Type.Tag)
                "goalProgress" -> create(Type.GoalProgress)
                "questions" -> create(Type.Question)
                "settings" -> create(Type.Settings)
                "collaborators" -> create(Type.Collaborator)
                "relations" -> create(Type.ShareObject)
                "sortingInfo" -> create(Type.SortingInfo)
                "goalTypes" -> create(Type.GoalType)
                "goalSettings" -> create(Type.GoalSettings)
                "lists" -> create(Type.List)
                "listItems" -> create(Type.ListItem)
                "emotionsMeter" -> create(Type.EmotionsMeter)
                "chart" -> create(Type.NewLifeChart)
                "invitedFriends" -> create(Type.InvitedFriends)
                "friendsInvitedMe" -> create(Type.FriendsInvitedMe)
                "units" -> create(Type.Units)
                else -> null
            }
        }

        /**
         * Builds a new adapter on each call, with an unchecked cast to SyncAdapter<DataModel> so
         * callers can handle every type through one generic signature; the when is exhaustive over
         * Type, so adding an enum value forces a branch here.
         */
        fun create(syncAdapterType: Type) : SyncAdapter<DataModel> {
            val syncAdapter: SyncAdapter<DataModel> = when (syncAdapterType) {
                Type.Account -> AccountSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.Goal -> GoalSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.LifeChart -> LifeChartSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.LifeVision -> LifeVisionSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.TaskType -> TaskTypeSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.Task -> TaskSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.SubTasks -> SubTasksSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.TaskOccurrence -> TaskOccurrenceSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.Diary -> DiarySyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.NoteType -> NoteTypeSyncAdapter(Wizard.instance.wizardDatabase) as SyncAdapter<DataModel>
                Type.Note -> NoteSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.Tag -> TagSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.GoalProgress -> GoalProgressSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.File -> FileSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.Question -> QuestionSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.Settings -> SettingsSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>

                Type.Collaborator -> CollaboratorSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.ShareObject -> ShareObjectSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>

                Type.GoalType -> GoalTypeSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.GoalSettings -> GoalSettingsSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>

                Type.SortingInfo -> SortingInfoSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.List -> ListSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.ListItem -> ListItemSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.EmotionsMeter -> EmotionsMeterSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                Type.NewLifeChart -> NewLifeChartSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
                // Both friend types share FriendSyncAdapter, and the requested type is passed into
                // its constructor.
                Type.InvitedFriends -> FriendSyncAdapter (Wizard.instance.wizardDatabase, syncAdapterType) as SyncAdapter<DataModel>
                Type.FriendsInvitedMe -> FriendSyncAdapter (Wizard.instance.wizardDatabase, syncAdapterType) as SyncAdapter<DataModel>
                Type.SaveState -> TODO()

                Type.Units -> UnitsSyncAdapter (Wizard.instance.wizardDatabase ) as SyncAdapter<DataModel>
            }
            return syncAdapter
        }

        /**
         * Gives the server collection key for a type, the reverse of create(String) for each key
         * listed there; Account maps to "userId", which create(String) does not accept.
         */
        fun getObjectKeyByType(type: Type): String {
            return when (type) {
                Type.Goal -> "goals"
                Type.LifeChart -> "lifeChart"
                Type.LifeVision -> "lifeVision"
                Type.TaskType -> "categorizedHabitTypes"
                Type.Task -> "activities"
                Type.SubTasks -> "subTasks"
                Type.TaskOccurrence -> "statuses"
                Type.Diary -> "journals"
                Type.NoteType -> "noteTypes"
                Type.Note -> "notes"
                Type.Tag -> "tags"
                Type.GoalProgress -> "goalProgress"
                Type.Question -> "questions"
                Type.File -> "files"
                Type.Settings -> "settings"
                Type.Collaborator -> "collaborators"
                Type.ShareObject -> "relations"
                Type.GoalType -> "goalTypes"
                Type.GoalSettings -> "goalSettings"
                Type.SortingInfo -> "sortingInfo"
                Type.List -> "lists"
                Type.ListItem -> "listItems"
                Type.EmotionsMeter -> "emotionsMeter"
                Type.NewLifeChart -> "chart"
                Type.InvitedFriends -> "invitedFriends"
                Type.FriendsInvitedMe -> "friendsInvitedMe"
                Type.Account -> "userId"
                Type.SaveState -> TODO()
                Type.Units -> "units"
            }
        }

        const val TAG = "SyncAdapter"
    }

    enum class Type {
        Account,
        Goal,
        LifeChart,
        LifeVision,
        TaskType,
        Task,
        SubTasks,
        TaskOccurrence,
        Diary,
        NoteType,
        Note,
        Tag,
        GoalProgress,
        File,
        Question,
        Settings,
        Collaborator,
        ShareObject,
        GoalType,
        GoalSettings,
        SortingInfo,
        SaveState,
        List,
        ListItem,
        EmotionsMeter,
        NewLifeChart,
        InvitedFriends,
        FriendsInvitedMe,
        Units
    }

    ////////////////////////////////////////
    // Client to server companion functions
    ////////////////////////////////////////
    fun create(dataModelState: JSONObject): Map<String, Any?> {
        // Sends the whole object state; toNetworkModel renames objectId to serverId and converts
        // every other property.
        return toNetworkModel(dataModelState)
    }

    /**
     * Sends only the properties named in modifiedProperties, each with its own modified date; with
     * null modifiedProperties the result is an empty map, without even a serverId. Example:
     * modifiedProperties {"title": 5}, where toNetworkProperty("title", v) returns ("name", v),
     * gives {serverId, name: v, lastModifiedDates: {name: 5}}.
     */
    open fun update(dataModelState: JSONObject, modifiedProperties: JSONObject?): Map<String, Any?> {
        val networkObject = mutableMapOf<String, Any?>()
        if (modifiedProperties == null)
            return networkObject
        // Not inside the try below, so a state with no objectId key makes JSONObject.get throw out
        // of update.
        networkObject["serverId"] = dataModelState.get("objectId")

        val lastModifiedDates = mutableMapOf<String, Any?>()
        val iter = modifiedProperties.keys()

        while (iter.hasNext()) {
            val key = iter.next()
            try {
                // JSONObject.get throws when the key is missing from the state; the catch then
                // skips just that key and the loop goes on.
                val value = dataModelState.get(key)

                val networkModelData = this.toNetworkProperty(key, value)
                // A null pair means the property has no network counterpart, so both its value and
                // its modified date are left out.
                if (networkModelData != null) {
                    networkObject[networkModelData.first] = networkModelData.second
                    lastModifiedDates[networkModelData.first] = modifiedProperties[key]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Present whenever modifiedProperties is non-null, even as an empty map when no property
        // converted.
        networkObject["lastModifiedDates"] = lastModifiedDates

        return networkObject
    }

    /**
     * Converts the full state only to reuse the objectId to serverId renaming, then sends nothing
     * but serverId.
     */
    fun delete(dataModelState: JSONObject): Map<String, Any?> {
        val networkModel = toNetworkModel(dataModelState)
        val deleteModel = mutableMapOf<String, Any?>()
        // The !! throws NullPointerException when the state has no objectId key, since
        // toNetworkModel then puts no serverId in the map.
        deleteModel["serverId"] = networkModel["serverId"]!!
        return deleteModel
    }

    /**
     * Read afresh on each access; it throws WizardException when getCurrentAccount returns null,
     * so sync fails before touching the database if no account is current.
     */
    protected val accountId: Long get() {
        return DAL.instance.accountManager.getCurrentAccount()?.objectId ?: throw WizardException(0, "")
    }

    /**
     * objectId is copied straight to serverId without going through toNetworkProperty; every other
     * key goes through it, and a property that throws is printed and dropped, so one bad value
     * loses only its own key.
     */
    open fun toNetworkModel(dataModel: JSONObject): Map<String, Any?> {
        val networkModel = mutableMapOf<String, Any?>()

        val iter = dataModel.keys()

        while (iter.hasNext()) {
            val key = iter.next()
            val value = dataModel.get(key)
            if (key == "objectId") {
                networkModel["serverId"] = value
                continue
            }
            try {

                val networkModelData = this.toNetworkProperty(key, value)
                if (networkModelData != null) {
                    networkModel[networkModelData.first] = networkModelData.second
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return networkModel
    }

    /**
     * Any code other than CREATE or UPDATE reaches the delete branch, so the result then holds
     * only serverId.
     */
    fun execute(networkOperation: NetworkOperation): Map<String, Any?> {
        return when (networkOperation.syncAdapterMethod) {
            SyncAdapter.METHOD_CREATE -> {
                this.create(networkOperation.objectState)
            }

            METHOD_UPDATE -> {
                this.update(networkOperation.objectState, networkOperation.modifiedProperties)
            }

            // every other method is treated as a delete
            else -> {
                this.delete(networkOperation.objectState)
            }
        }
    }


    ////////////////////////////////////////
    // Server to client companion functions
    ////////////////////////////////////////

    /**
     * @sync function perform all needed steps to sync local database with server data
     * - find objects deleted on the server side and delete them on client side
     * - insert new objects to local database
     * - update existed objects
     */
    open fun sync(data: JsonArray, serverModelsIds: List<Long>, syncTime: Date, networkOperations: List<NetworkOperation>) {
        // Read once, so the account lookup cannot throw partway through the loops below.
        val accountId = this.accountId
        // One timestamp shared by every row inserted or updated in this pass.
        val currentTime = System.currentTimeMillis()
        // Only this account's rows take part in matching and deletion.
        val localModels: List<T> = baseDAO.get(accountId)
        val serverModels: MutableList<T> = mutableListOf()
        val modelsToInsert: MutableList<T> = mutableListOf()
        val modelsToUpdate: MutableList<T> = mutableListOf()
        val modelsToDelete: MutableList<T> = mutableListOf()

        // A local row is deleted only when it is not default, was created before syncTime and its
        // id is missing from serverModelsIds. Example: syncTime 1000, a row with createdAt 900 and
        // an absent id is deleted, while one with createdAt 1100 is kept.
        localModels.forEach {
            if (!it.isDefault && it.createdAt < syncTime.time && !serverModelsIds.contains(it.objectId)) {
                modelsToDelete.add(it)
            }
        }

        // Each array element becomes a Map through Gson; with a raw Map target, Gson yields JSON
        // numbers as Double, which toDataModel receives as they are.
        val list = data.toList().map {
            val jsonObject = Gson().fromJson<Map<String, Any>>(it, MutableMap::class.java)

            jsonObject
        }


        list.forEach {
            try {
                // A conversion failure lands in the catch below, which skips only this entry.
                val serverModel: T = toDataModel(it)
                serverModels.add(serverModel)
                // Matched by objectId with a linear scan of localModels for each server entry.
                val localModel: T? = localModels.firstOrNull {
                    it.objectId == serverModel.objectId
                }

                if (localModel == null) {
                    // A server object with no local row is inserted unless a pending DELETE
                    // operation has the same objectId, so an object removed locally but not yet
                    // sent is not brought back.
                    if (networkOperations.firstOrNull { it.syncAdapterMethod == METHOD_DELETE && it.objectId == serverModel.objectId } == null) {
                        // New rows get the current time for both timestamps and the current
                        // account id, not values from the server.
                        serverModel.createdAt = currentTime
                        serverModel.updatedAt = currentTime
                        serverModel.accountId = accountId
                        modelsToInsert.add(serverModel)
                    }
                    // Acts as continue: the rest of the lambda is only for objects that already
                    // exist locally.
                    return@forEach
                }

                // The server copy replaces the local row only if the row was not changed after
                // syncTime. Example: syncTime 1000 with local updatedAt 1200 leaves the row
                // untouched, while updatedAt 1000 takes the server copy.
                if (localModel.updatedAt <= syncTime.time) {
                    // createdAt, accountId and isDefault stay as they are locally, and the type
                    // checks below copy reminder, timekeeper, calendar and file content fields
                    // from the local row, so the update does not overwrite them with server
                    // values.
                    serverModel.createdAt = localModel.createdAt
                    serverModel.updatedAt = currentTime
                    serverModel.accountId = localModel.accountId
                    serverModel.isDefault = localModel.isDefault
                    // The cast assumes serverModel has the same class as localModel; both come
                    // from this adapter's T.
                    if (localModel is Task) {
                        serverModel.cast<Task>().isAddedToGoogleCalendar =
                            localModel.isAddedToGoogleCalendar
                        serverModel.cast<Task>().safeReminderEnabled = localModel.safeReminderEnabled
                        serverModel.cast<Task>().safeReminderInterval = localModel.safeReminderInterval
                        serverModel.cast<Task>().timeKeeperWorking = localModel.timeKeeperWorking
                        serverModel.cast<Task>().workingTimekeeperTime = localModel.workingTimekeeperTime
                        serverModel.cast<Task>().reminderSoundFileName = localModel.reminderSoundFileName
                    }
                    if (localModel is SubTasks) {
                        serverModel.cast<SubTasks>().reminderEnabled = localModel.reminderEnabled
                    }
                    if (localModel is TaskOccurrence) {
                        serverModel.cast<TaskOccurrence>().reminderEnabled = localModel.reminderEnabled
                        serverModel.cast<TaskOccurrence>().reminderInterval = localModel.reminderInterval
                    }
                    if (localModel is File) {
                        serverModel.cast<File>().content = localModel.content
                    }
                    modelsToUpdate.add(serverModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Deletes run first, then inserts, then one update call per row.
        baseDAO.deleteMany(modelsToDelete)
        baseDAO.insertMany(modelsToInsert)
        modelsToUpdate.forEach {
            baseDAO.update(it)
        }
    }

    ///////////////////////////////////////////////////////////
    // Server model to client model properties transformations
    ///////////////////////////////////////////////////////////
    abstract fun toDataModel(networkModel: Map<String, Any>): T
    /**
     * Returns the network key and value for a local property, or null to leave it out; callers
     * catch anything it throws and skip that property.
     */
    abstract fun toNetworkProperty(key: String, value: Any?): Pair<String, Any?>?

}

/** This model as the given model type; the caller has checked the type. */
@Suppress("UNCHECKED_CAST")
private inline fun <reified R> DataModel.cast(): R = this as R
