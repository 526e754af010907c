/*
 * Callbacks for focus, section-click and item-add events, keyed by section id and, for some
 * events, an object id.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

interface MorningThoughtsListener {
    fun onFocusChangeListener(sectionId: Long, objectId: Long)
    fun onSectionClickListener(sectionId: Long)
    fun onItemAddClickListener(sectionId: Long, objectId: Long)
}
