/*
 * Holds one stored answer to a wizard prompt, identified by a type string and a key string, with
 * an optional date and up to three answer values. The question property turns that type and key
 * into the prompt text each time it is read. Most prompts come from Android string resources
 * through the application context, and some pick a variant by the running Wizard's application
 * type. The companion object carries the table and column names and the type strings that records
 * are stored under, and hands the class reference to CompanionController.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.JsonIgnore
import com.dorsafen.goalswizard.wizard.Wizard

/**
 * As a data class, its generated equals, hashCode, toString and copy cover only the seven
 * constructor properties, hideQuestion included, and never the computed question.
 */
data class QuestionAnswer(
        var type: String,
        var key: String,
        var date: String? = null,
        var value: String? = null,
        var value2: String? = null,
        var value3: String? = null,
        @JsonIgnore
        var hideQuestion: Boolean = false) : DataModel() {

    /**
     * Computed on every read rather than stored, so it follows later changes to type or key and
     * the current Wizard.instance.applicationType. Any type and key pair with no branch below
     * yields an empty string, never null.
     */
    val question: String
        get() {
            // The !! makes reading question throw a NullPointerException if
            // ApplicationUtil.appContext is still null, so callers may read it only after the
            // application context has been assigned.
            return with(ApplicationUtil.appContext!!) {
                // Branches are tried top to bottom and the first match wins. Each rebuilds type,
                // one space and key, so type "habit" with key "20" gives "habit 20" and resolves
                // R.string.habit_20, while key "30" falls through to the empty string. The three
                // manual branches match whenever type equals the manual type, whatever the key,
                // because key appears on both sides, and they return the key itself. Under
                // GoalsWizard, reflections_4 60 is empty, and otherwise reflections_5 60 is;
                // reality_check 50 and 60 are empty unless the type is SuccessWizard.
                when {
                    // Core Values
                    "$type $key" == "corevalue 10" -> getString(R.string.core_value_10)
                    "$type $key" == "corevalue 20" -> getString(R.string.core_value_20)
                    "$type $key" == "corevalue 30" -> getString(R.string.core_value_30)
                    "$type $key" == "corevalue 40" -> getString(R.string.core_value_40)
                    // Habits
                    "$type $key" == "habit 10" -> getString(R.string.habit_10)
                    "$type $key" == "habit 20" -> getString(R.string.habit_20)
                    // Skills
                    "$type $key" == "skill 10" -> getString(R.string.skill_10)
                    // Passions
                    "$type $key" == "passion 10" -> getString(R.string.passion_10)
                    "$type $key" == "passion 20" -> getString(R.string.passion_20)
                    // Dreams
                    "$type $key" == "dream 10" -> getString(R.string.dream_10)
                    "$type $key" == "dream 20" -> getString(R.string.dream_20)
                    "$type $key" == "dream 30" -> getString(R.string.dream_30)
                    "$type $key" == "dream 40" -> getString(R.string.dream_40)
                    "$type $key" == "dream 50" -> getString(R.string.dream_50)
                    "$type $key" == "dream 60" -> getString(R.string.dream_60)
                    "$type $key" == "dream 70" -> getString(R.string.dream_70)
                    // Life vision
                    "$type $key" == "lifevision 10" -> "Close your eyes and imagine your desired life three years from today. Consider all aspects of your life (work, health, relationships, lifestyle, etc.).\\n\\nDescribe all the elements of a perfect day or week. How does the picture of a successful and fulfilling life look like?\\n\\nToday is\u00a0[date]\u00a0and I am so happy and grateful now that ..."
                    // Reflections
                    "$type $key" == "reflections_1 10" -> getString(R.string.reflection_10)
                    "$type $key" == "reflections_1 20" -> getString(R.string.reflection_20)
                    "$type $key" == "reflections_1 30" -> getString(R.string.reflection_30)
                    "$type $key" == "reflections_1 40" -> getString(R.string.reflection_40)
                    "$type $key" == "reflections_1 50" -> getString(R.string.reflection_50)
                    "$type $key" == "reflections_1 60" -> getString(R.string.reflection_60)
                    "$type $key" == "reflections_2 10" -> getString(R.string.reflection_2_10)
                    "$type $key" == "reflections_2 20" -> getString(R.string.reflection_2_20)
                    "$type $key" == "reflections_2 30" -> getString(R.string.reflection_2_30)
                    "$type $key" == "reflections_2 40" -> getString(R.string.reflection_2_40)
                    "$type $key" == "reflections_2 50" -> getString(R.string.reflection_2_50)
                    "$type $key" == "reflections_3 10" -> getString(R.string.reflection_3_10)
                    "$type $key" == "reflections_3 20" -> getString(R.string.reflection_3_20)
                    "$type $key" == "reflections_3 30" -> getString(R.string.reflection_3_30)
                    "$type $key" == "reflections_3 40" -> getString(R.string.reflection_3_40)
                    "$type $key" == "reflections_3 50" -> getString(R.string.reflection_3_50)
                    "$type $key" == "reflections_4 10" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_4_10_gw) else getString(R.string.reflection_4_10)
                    "$type $key" == "reflections_4 20" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_4_20_gw) else getString(R.string.reflection_4_20)
                    "$type $key" == "reflections_4 30" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_4_30_gw) else getString(R.string.reflection_4_30)
                    "$type $key" == "reflections_4 40" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_4_40_gw) else getString(R.string.reflection_4_40)
                    "$type $key" == "reflections_4 50" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_4_50_gw) else getString(R.string.reflection_4_50)
                    "$type $key" == "reflections_4 60" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) "" else getString(R.string.reflection_4_60)
                    "$type $key" == "reflections_5 10" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_5_10_gw) else getString(R.string.reflection_5_10)
                    "$type $key" == "reflections_5 20" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_5_20_gw) else getString(R.string.reflection_5_20)
                    "$type $key" == "reflections_5 30" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_5_30_gw) else getString(R.string.reflection_5_30)
                    "$type $key" == "reflections_5 40" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_5_40_gw) else getString(R.string.reflection_5_40)
                    "$type $key" == "reflections_5 50" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_5_50_gw) else getString(R.string.reflection_5_50)
                    "$type $key" == "reflections_5 60" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.GoalsWizard) getString(R.string.reflection_5_60_gw) else ""
                    "$type $key" == "reflections_manual $key" -> key
                    "$type $key" == "morning_thoughts 10" -> getString(R.string.morning_thoughts_10)
                    "$type $key" == "morning_thoughts 20" -> getString(R.string.morning_thoughts_20)
                    "$type $key" == "morning_thoughts_manual $key" -> key
                    "$type $key" == "reality_check 10" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.reality_check_10_sw) else getString(R.string.reality_check_10)
                    "$type $key" == "reality_check 20" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.reality_check_20_sw) else getString(R.string.reality_check_20)
                    "$type $key" == "reality_check 30" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.reality_check_30_sw) else getString(R.string.reality_check_30)
                    "$type $key" == "reality_check 40" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.reality_check_40_sw) else getString(R.string.reality_check_40)
                    "$type $key" == "reality_check 50" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.reality_check_50_sw) else ""
                    "$type $key" == "reality_check 60" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.reality_check_60_sw) else ""
                    "$type $key" == "reality_check 70" -> getString(R.string.reality_check_70)
                    "$type $key" == "midday 10" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.midday_10_sw) else getString(R.string.midday_10)
                    "$type $key" == "midday 20" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.midday_20_sw) else getString(R.string.midday_20)
                    "$type $key" == "midday 30" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.midday_30_sw) else getString(R.string.midday_30)
                    "$type $key" == "midday 40" -> if (Wizard.instance.applicationType == Wizard.ApplicationType.SuccessWizard) getString(R.string.midday_40_sw) else getString(R.string.midday_40)
                    "$type $key" == "midday 50" -> getString(R.string.midday_50)
                    "$type $key" == "midday_manual $key" -> key
                    else -> ""
                }
            }
        }

    /**
     * Passes the QuestionAnswer class reference to CompanionController, whose inherited members
     * are then reachable through QuestionAnswer itself alongside the constants below.
     */
    companion object : CompanionController<QuestionAnswer>(QuestionAnswer::class) {
        // Names the DAO's queries are written with
        const val TABLE_NAME = "QuestionAnswer"
        const val COLUMN_OBJECT_ID = "objectId"
        /**
         * Column name that record lookups by account are written against; this class declares no
         * accountId property of its own.
         */
        const val COLUMN_ACCOUNT_ID = "accountId"
        /**
         * Column matching the nullable date property, which is null until a caller sets it.
         */
        const val COLUMN_DATE = "date"
        /**
         * Column name for a deleted flag; no isDeleted property is declared in this class itself.
         */
        const val COLUMN_IS_DELETED = "isDeleted"
        // QuestionAnswer's types (without questions keys)
        const val TYPE_CORE_VALUE = "corevalue"
        const val TYPE_HABIT = "habit"
        const val TYPE_SKILL = "skill"
        const val TYPE_PASSION = "passion"
        const val TYPE_DREAM = "dream"
        /**
         * The only type whose prompt is inline text in question rather than a string resource, and
         * it has a single key, 10.
         */
        const val TYPE_LIFE_VISION = "lifevision"
        const val TYPE_REFLECTIONS_1 = "reflections_1"
        const val TYPE_REFLECTIONS_2 = "reflections_2"
        const val TYPE_REFLECTIONS_3 = "reflections_3"
        /**
         * Prompts of this type and of reflections_5 switch between two texts depending on whether
         * the application type is GoalsWizard.
         */
        const val TYPE_REFLECTIONS_4 = "reflections_4"
        const val TYPE_REFLECTIONS_5 = "reflections_5"
        /**
         * Records of this type and the other two manual types carry their own prompt: question
         * returns their key unchanged as the prompt text.
         */
        const val TYPE_REFLECTIONS_MANUAL = "reflections_manual"
        const val TYPE_MORNING_THOUGHTS = "morning_thoughts"
        const val TYPE_MORNING_THOUGHTS_MANUAL = "morning_thoughts_manual"
        /**
         * Prompts of this type and of midday switch on SuccessWizard instead, except reality_check
         * 70 and midday 50, which have one text for every application type.
         */
        const val TYPE_REALITY_CHECK = "reality_check"
        const val TYPE_MIDDAY = "midday"
        const val TYPE_MIDDAY_MANUAL = "midday_manual"
    }
}
