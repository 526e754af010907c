/*
 * Describes one menu entry: either a section that holds its children in items, or a child whose
 * section field points back to its section. The companion builds entries from note types.
 */
package com.dorsafen.goalswizard.datamodels

import android.graphics.drawable.Drawable
import com.dorsafen.goalswizard.wizard.database.models.NoteType

data class MenuItem(
    var id: Long,
    var strId: String = "",
    var title: String? = null,
    var itemsIconId: Int? = null,
    var iconDrawable: Drawable? = null,
    var selectionType: MenuItemSelectionType? = null,
    var isSelected: Boolean = false,
    var section: MenuItem? = null,
    val items: MutableList<MenuItem> = mutableListOf(),
    var isNew: Boolean = false
) {
    companion object {
        /**
         * Maps each note type, in order, to an item that uses its objectId as both id and strId.
         * isNew is true when currentTimeMillis minus createdAt is under 2000, e.g. 11500 − 10000 =
         * 1500.
         */
        fun parse(noteTypes: List<NoteType>): List<MenuItem> {
            val items = arrayListOf<MenuItem>()
            noteTypes.forEach { noteType ->
                items.add(
                    MenuItem(
                        id = noteType.objectId,
                        strId = noteType.objectId.toString(),
                        title = noteType.nameForMorningThoughts,
                        isNew = (System.currentTimeMillis() - noteType.createdAt) < 2000
                    )
                )
            }
            return items
        }
    }
}
