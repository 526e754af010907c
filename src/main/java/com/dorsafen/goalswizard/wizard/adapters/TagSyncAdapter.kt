/*
 * Converts tags between server maps and local Tag objects for the generic SyncAdapter, which is
 * built on the database's tag DAO. toDataModel fills a Tag from an incoming map, and
 * toNetworkProperty filters and renames outgoing fields one key at a time.
 */
package com.dorsafen.goalswizard.wizard.adapters

import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.BaseDAO
import com.dorsafen.goalswizard.wizard.database.models.Tag
import com.dorsafen.goalswizard.wizard.decodeBase64

class TagSyncAdapter(wizardDatabase: WizardDatabase) : SyncAdapter<Tag>(wizardDatabase.tagDao() as BaseDAO<Tag>) {

  companion object {
    const val TAG = "TagSyncAdapter"
    const val OBJECT_KEY = "tags"
  }

  /**
   * Keys other than id, name and color are skipped, and the id must be numeric text or toLong
   * throws. The name arrives Base64-encoded and is decoded here.
   */
  override fun toDataModel(networkModel: Map<String, Any>): Tag {
    val tag = Tag()
    networkModel.forEach {
      when (it.key) {
        "id" -> tag.objectId = it.value.toString().toLong()
        "name" -> tag.name = it.value.toString().decodeBase64()
        "color" -> tag.color = it.value.toString()
      }
    }

    return tag
  }

  /**
   * Only name and color are sent; any other key returns null. A null value is sent as an empty
   * string, so ("color", null) gives Pair("color", "").
   */
  override fun toNetworkProperty(key: String, value: Any?): Pair<String, Any>? {
    val keyString = when (key) {
      "name" -> "name"
      "color" -> "color"
      else -> return null
    }

    return Pair(keyString, value ?: "")
  }
}
