/*
 * Parts of the day, each with a fixed integer value.
 */
package com.dorsafen.goalswizard.wizard.database.models

enum class DayPartType(val value : Int) {
    Morning(1),
    Afternoon(2),
    Evening(3)
}
