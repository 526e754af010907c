/*
 * Named group holding two mutable MoreItem lists, items and advanceItems.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class More(
    var name: String,
    var items: MutableList<MoreItem>,
    var advanceItems: MutableList<MoreItem>
)
