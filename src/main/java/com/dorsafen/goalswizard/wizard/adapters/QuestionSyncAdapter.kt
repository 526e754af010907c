/*
 * Maps question answers between server maps and local QuestionAnswer rows. toDataModel starts from
 * an entity built with two empty strings and overwrites it from the keys it knows, reading each
 * value through toString. Only "id" is parsed as a number, into objectId. toNetworkProperty sends
 * key, value, value2, value3, date and type, with null turned into "", and returns null for
 * everything else, so objectId and userId get no pair.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer

class QuestionSyncAdapter(wizardDatabase: WizardDatabase) :
    SyncAdapter<QuestionAnswer>(wizardDatabase.questionAnswerDao()) {
    override fun toDataModel(networkModel: Map<String, Any>): QuestionAnswer {
        // Fields whose keys are absent from the server map keep their construction values, such as
        // the two empty strings.
        val entity = QuestionAnswer("", "")
        for (entry in networkModel.entries) {
            val value = entry.value
            when (entry.key) {
                "key" -> entity.key = value.toString()
                "value" -> entity.value = value.toString()
                "value2" -> entity.value2 = value.toString()
                "value3" -> entity.value3 = value.toString()
                "date" -> entity.date = value.toString()
                "id" -> {
                    // A non-numeric id throws NumberFormatException out of toDataModel; there is
                    // no catch here.
                    entity.objectId = value.toString().toLong()
                }
                "type" -> {
                    entity.type = value.toString()
                }
                "userId" -> {
                    // the user id from the server is ignored
                }
            }
        }
        return entity
    }

    override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? {
        when (key) {
            "key" -> {
                val notNullValue = value ?: ""
                return Pair(key, notNullValue)

            }
            "value" -> {
                val notNullValue = value ?: ""

                return Pair(key, notNullValue)
            }
            "value2" -> {
                val notNullValue = value ?: ""

                return Pair(key, notNullValue)
            }
            "value3" -> {
                val notNullValue = value ?: ""

                return Pair(key, notNullValue)
            }
            "date" -> {
                val notNullValue = value ?: ""

                return Pair(key, notNullValue)
            }
            "type" -> {
                val notNullValue = value ?: ""

                return Pair(key, notNullValue)
            }
        }
        // Reached for every key not listed above.
        return null
    }

    companion object {
        const val OBJECT_KEY = "questions"
        const val TAG = "QuestionSyncAdapter"
    }
}
