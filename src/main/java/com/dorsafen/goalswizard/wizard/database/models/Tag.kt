/*
 * Tag row: optional name, and a color string that defaults to empty.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class Tag(var name: String? = null, var color: String = ""): DataModel() {
    companion object: CompanionController<Tag>(Tag::class)
}
