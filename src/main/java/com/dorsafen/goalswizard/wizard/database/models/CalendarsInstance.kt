/*
 * Immutable description of one calendar: name, account, color, access level and account type.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class CalendarsInstance(
    val id: Long,
    val name: String,
    val account: String,
    val color: String,
    val accessLvl: String,
    val calendarId: String,
    val accountType: String
)
