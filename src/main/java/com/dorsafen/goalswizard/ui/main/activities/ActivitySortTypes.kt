/*
 * Three sort choices, Newest, Oldest and Custom, with ordinals 0 to 2.
 */
package com.dorsafen.goalswizard.ui.main.activities

enum class ActivitySortTypes {
    Newest,
    Oldest,
    Custom
}
