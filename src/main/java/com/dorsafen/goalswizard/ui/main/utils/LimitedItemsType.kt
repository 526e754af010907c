/*
 * Names the item kinds whose free allowance numberOfFreeItems limits.
 */
package com.dorsafen.goalswizard.ui.main.utils

enum class LimitedItemsType {
    ACTIVITY,
    ROUTINES,
    NOTE,
    DIARY,
    GOALS;
}
