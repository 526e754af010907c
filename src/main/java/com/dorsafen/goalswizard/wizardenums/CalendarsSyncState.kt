/*
 * Two calendar sync modes: import with export, or import only.
 */
package com.dorsafen.goalswizard.wizardenums

enum class CalendarsSyncState {
    ImportExport,
    Import
}
