/*
 * Selection modes a section can have: none, exactly one item, or several.
 */
package com.dorsafen.goalswizard.datamodels

enum class MenuItemSelectionType {
    None, Single, Multi
}
