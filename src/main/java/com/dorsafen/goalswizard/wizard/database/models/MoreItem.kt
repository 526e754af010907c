/*
 * Icon, name and colour entry; expanded sits outside equals, hashCode and copy.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class MoreItem(
    var iconleft: Int,
    var name: String,
    var icon: Int,
    var iconName: String,
    var color: Int
) {
    var expanded: Boolean = false

}
