/*
 * Holds a section's id, optional title and its items, which start as an empty mutable list.
 */
package com.dorsafen.goalswizard.ui.main.today.morningthoughts

data class Section(val id: Long, val title: CharSequence?, val items: MutableList<Any?> = mutableListOf())
