/*
 * Pairs a Boolean flag with a numeric id and calendarId, all defaulted.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class CalendarsInfo (
    var boolean: Boolean = false,
    var id: Long = 0,
    var calendarId: String = "",)
