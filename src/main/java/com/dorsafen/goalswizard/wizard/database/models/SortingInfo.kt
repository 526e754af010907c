/*
 * Holds a sort record with a model id, name, type, ids text and user id, all defaulted so it can
 * be built empty; the companion ties it to the DataModel controller.
 */
package com.dorsafen.goalswizard.wizard.database.models

class SortingInfo(var modelId: Long = 0L,
                       var name: String = "",
                       var type: String = "",
                       var ids: String = "",
                       var userId: Long = 0) : DataModel() {
    companion object : DataModel.CompanionController<SortingInfo>(SortingInfo::class)
}
