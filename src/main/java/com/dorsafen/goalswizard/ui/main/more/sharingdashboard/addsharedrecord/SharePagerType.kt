/*
 * Enumerates the seven record kinds a share pager can be typed by.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

enum class SharePagerType {
    Goal,
    Activity,
    Routine,
    Habit,
    Diary,
    Note,
    List
}
