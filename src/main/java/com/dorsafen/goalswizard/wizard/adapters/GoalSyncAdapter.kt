/*
 * Converts goals between the server's key/value form and the local Goal model, on top of the
 * shared SyncAdapter base. Goal types, unit types and units for the account are cached from the
 * database at construction and again at the start of each sync. toDataModel reads incoming keys
 * into a fresh Goal, decoding free-text fields from Base64 and resolving a textual goal type
 * against the cached types. toNetworkModel and toNetworkProperty rename outgoing model keys to
 * server keys, turn missing values into empty strings and send default goal types by their string
 * id.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.dorsafen.goalswizard.extensions.toBool
import com.dorsafen.goalswizard.wizard.decodeBase64
import com.dorsafen.goalswizard.wizard.toDate
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.database.models.Unit
import com.dorsafen.goalswizard.wizard.database.models.UnitType

import java.util.Date

import org.json.JSONObject

class GoalSyncAdapter(private val wizardDatabase: WizardDatabase) :
    SyncAdapter<Goal>(wizardDatabase.goalDao()) {

    companion object {
        const val OBJECT_KEY = "goals"
        const val TAG = "GoalSyncAdapter"
    }

    /**
     * Only replaced when a unit type matching "Custom" is found, so an earlier match survives a
     * refresh that finds none.
     */
    private var unitTypeCustom: UnitType? = null
    private var units: List<Unit> = mutableListOf()
    /**
     * lateinit, but always assigned, because the init block runs customGoalUnit before any other
     * method can be called.
     */
    private lateinit var goalTypes: List<GoalType>

    init {
        customGoalUnit()
    }

    override fun sync(
        data: JsonArray,
        serverModelsIds: List<Long>,
        syncTime: Date,
        networkOperations: List<NetworkOperation>
    ) {
        // Reloads the caches before delegating, so type lookups made during this sync use the goal
        // types stored now, not those from construction.
        customGoalUnit()
        super.sync(data, serverModelsIds, syncTime, networkOperations)
    }

    /**
     * Reads goal types, unit types and units for accountId from their DAOs and replaces the cached
     * lists.
     */
    private fun customGoalUnit() {
        goalTypes = wizardDatabase.goalTypeDao().get(accountId)
        val unitTypes = wizardDatabase.unitTypeDao().get(accountId)
        // Matches on the first component of each UnitType against the literal "Custom".
        val o = unitTypes.firstOrNull { it.component1() == "Custom" }
        if (o != null) {
            unitTypeCustom = o
        }
        units = wizardDatabase.unitDao().get(accountId)
    }

    /**
     * Starts from a Goal with typeId 0 and an empty name, then sets one field per recognised key;
     * unknown keys are ignored and absent keys keep the constructor defaults.
     */
    override fun toDataModel(networkModel: Map<String, Any>): Goal {
        val goal = Goal(typeId = 0, name = "")
        // Keys are applied in the map's iteration order, which matters for "type" versus
        // "goalTypeId" below.
        networkModel.forEach { (key, value) ->
            value.toString().let { sValue ->
                when (key) {
                    "dbGoalId" -> {
                        // Throws NumberFormatException if the id is not a plain integer string.
                        goal.objectId = sValue.toLong()
                    }

                    "isTemplate" -> {
                        goal.isTemplate = sValue.toBool()
                    }

                    "parentGoalId" -> {
                        goal.parentObjectId = sValue.toLong()
                    }

                    "startingDate" -> {
                        goal.startingDate = sValue.toDate()
                    }

                    "completedDate" -> {
                        goal.completedDate = sValue.toDate()
                    }

                    "startingPoint" -> {
                        // Unparseable or empty values fall back to 0.0 instead of throwing.
                        goal.startingPoint = sValue.toDoubleOrNull() ?: 0.0
                    }

                    "targetType" -> {
                        goal.targetType = sValue
                    }

                    "unitId" -> {
                        // Parsed through Double so a value such as "3.0" becomes 3; a non-numeric
                        // value throws.
                        goal.unitId = sValue.toDouble().toLong()
                    }

                    "quantitativeTarget" -> {
                        goal.quantitativeTarget = sValue.toDoubleOrNull() ?: 0.0
                    }

                    "quantitativeTargetCreationDate" -> {
                        goal.quantitativeTargetCreationDate = sValue.toDate()
                    }

                    "successMeasure" -> {
                        goal.successMeasure = sValue
                    }

                    "autoTrackingStatus" -> {
                        goal.autoTrackingStatus = sValue
                    }

                    "importance" -> {
                        goal.importance = sValue.decodeBase64()
                    }

                    "goalTypeId" -> {
                        // Non-numeric ids become 0, which lets a later "type" key still resolve
                        // the type.
                        goal.typeId = sValue.toLongOrNull() ?: 0
                    }

                    "feeling" -> {
                        goal.feeling = sValue
                    }

                    "achieveDate" -> {
                        goal.achieveDate = sValue.toDate()
                    }

                    "status" -> {
                        goal.status = sValue
                    }

                    "name" -> {
                        goal.name = sValue.decodeBase64()
                    }

                    "type" -> {
                        // Resolves "type" only while no goal type id has been set. If "goalTypeId"
                        // 5 came first, "type" is skipped; if "type" came first and resolved to 7,
                        // a later "goalTypeId" still overwrites it.
                        if (goal.typeId == 0L) {
                            val sTypeId = getGoalTypeIdByStringId(sValue)
                            if (sTypeId > 0) {
                                goal.typeId = sTypeId
                            }
                        }
                    }

                    "unit" -> {
                        goal.unitString = sValue.decodeBase64()
                    }

                    "color" -> {
                        goal.color = sValue
                    }

                    "holdingback" -> {
                        goal.holdingBack = sValue.decodeBase64()
                    }

                    "obstacle1" -> {
                        goal.obstacle = sValue.decodeBase64()
                    }

                    "note" -> {
                        goal.note = sValue.decodeBase64()
                    }

                    "dodifferently" -> {
                        goal.doDifferently = sValue.decodeBase64()
                    }

                    "gain" -> {
                        goal.gain = sValue.decodeBase64()
                    }

                    "risk1" -> {
                        goal.risk = sValue.decodeBase64()
                    }

                    "price1" -> {
                        goal.price = sValue.decodeBase64()
                    }

                    "isTarget" -> {
                        // Only the exact string "1" counts as true; "true" or "0" give false.
                        goal.isTarget = sValue == "1"
                    }

                    "isMajor" -> {
                        goal.isMajor = sValue == "1"
                    }
                }
            }
        }
        return goal
    }

    /**
     * Marks goals with a positive parentObjectId as type "short", overwriting any "type" entry
     * already in the base map, for example one built from typeId.
     */
    override fun toNetworkModel(dataModel: JSONObject): Map<String, Any?> {
        val networkModel = super.toNetworkModel(dataModel).toMutableMap()
        if (dataModel.has("parentObjectId") && dataModel.getLong("parentObjectId") > 0) {
            networkModel["type"] = "short"
        }
        return networkModel
    }

    /**
     * Maps a local property name to the server's key and value, or returns null for keys it does
     * not handle.
     */
    override fun toNetworkProperty(key: String, value: Any?): kotlin.Pair<String, Any>? {
        // Treats Gson's JsonNull, Kotlin null and the literal string "null" alike as missing.
        val prepareValue =
            if (value == JsonNull.INSTANCE || value == null || value.toString() == "null") null else value!!
        when (key) {
            "isTemplate" -> {
                return kotlin.Pair("isTemplate", prepareValue ?: "")
            }

            "parentObjectId" -> {
                // Some server keys differ from the model names: parentObjectId becomes parentId,
                // and further down holdingBack, obstacle, doDifferently, risk and price become
                // holdingback, obstacle1, dodifferently, risk1 and price1.
                return kotlin.Pair("parentId", prepareValue ?: "")
            }

            "startingDate" -> {
                return kotlin.Pair("startingDate", prepareValue ?: "")
            }

            "completedDate" -> {
                return kotlin.Pair("completedDate", prepareValue ?: "")
            }

            "startingPoint" -> {
                return kotlin.Pair("startingPoint", prepareValue ?: "")
            }

            "targetType" -> {
                return kotlin.Pair("targetType", prepareValue ?: "")
            }

            "unitId" -> {
                return kotlin.Pair("unitId", prepareValue ?: "")
            }

            "quantitativeTarget" -> {
                return kotlin.Pair("quantitativeTarget", prepareValue ?: "")
            }

            "quantitativeTargetCreationDate" -> {
                return kotlin.Pair("quantitativeTargetCreationDate", prepareValue ?: "")
            }

            "successMeasure" -> {
                return kotlin.Pair("successMeasure", prepareValue ?: "")
            }

            "autoTrackingStatus" -> {
                return kotlin.Pair("autoTrackingStatus", prepareValue ?: "")
            }

            "importance" -> {
                return kotlin.Pair("importance", prepareValue ?: "")
            }

            "typeId" -> {
                // Default goal types go out as "type" with their string id. Any other id, for
                // example a user-created type 42, goes out as numeric "goalTypeId" 42. A missing
                // id sends an empty "type".
                return if (prepareValue == null) kotlin.Pair("type", "") else {
                    val type = getGoalTypeStringIdById(prepareValue.toString().toLong())
                    if (!type.isNullOrEmpty()) {
                        kotlin.Pair("type", type)
                    } else {
                        kotlin.Pair("goalTypeId", prepareValue.toString().toLong())
                    }
                }
            }

            "feeling" -> {
                return kotlin.Pair("feeling", prepareValue ?: "")
            }

            "achieveDate" -> {
                return kotlin.Pair("achieveDate", prepareValue ?: "")
            }

            "status" -> {
                return kotlin.Pair("status", prepareValue ?: "")
            }

            "name" -> {
                return kotlin.Pair("name", prepareValue ?: "")
            }

            "unit" -> {
                // The unit is always sent as an empty string, whatever its value.
                return kotlin.Pair("unit", "")
            }

            "color" -> {
                // Uses the raw value, so only Kotlin null becomes an empty string here.
                return kotlin.Pair("color", value ?: "")
            }

            "holdingBack" -> {
                return kotlin.Pair("holdingback", prepareValue ?: "")
            }

            "obstacle" -> {
                return kotlin.Pair("obstacle1", prepareValue ?: "")
            }

            "note" -> {
                return kotlin.Pair("note", prepareValue ?: "")
            }

            "doDifferently" -> {
                return kotlin.Pair("dodifferently", prepareValue ?: "")
            }

            "gain" -> {
                return kotlin.Pair("gain", prepareValue ?: "")
            }

            "risk" -> {
                return kotlin.Pair("risk1", prepareValue ?: "")
            }

            "price" -> {
                return kotlin.Pair("price1", prepareValue ?: "")
            }

            "isTarget" -> {
                // Expects a Boolean and sends true as 1 and false as 0, matching the "1" check in
                // toDataModel.
                return kotlin.Pair("isTarget", if (prepareValue as Boolean) 1 else 0)
            }

            "isMajor" -> {
                return kotlin.Pair("isMajor", if (prepareValue as Boolean) 1 else 0)
            }
        }
        return null
    }

    /**
     * Decodes the Base64 name and keeps only its first word unless it is exactly "other", so
     * "health goals" becomes "health". It then returns the id of the last cached type whose first
     * component equals it, or 0 if none does.
     */
    private fun getGoalTypeIdByStringId(goalTypeName: String): Long {
        var fixedGoalTypeName = goalTypeName.decodeBase64()
        if (fixedGoalTypeName != "other" && fixedGoalTypeName.contains(" ")) {
            fixedGoalTypeName = fixedGoalTypeName.substringBefore(" ")
        }
        return goalTypes.findLast { it.component1() == fixedGoalTypeName }?.objectId ?: 0
    }

    /**
     * Returns strId only for a cached type flagged isDefault; unknown or non-default ids give
     * null.
     */
    private fun getGoalTypeStringIdById(goalTypeId: Long): String? {
        val goalType = goalTypes.firstOrNull { it.objectId == goalTypeId }
        return if (goalType == null) null
        else if (goalType.isDefault) goalType.strId
        else null
    }
}
