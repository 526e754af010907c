/*
 * Receives delete, edit and share taps for items identified by selectedId.
 */
package com.dorsafen.goalswizard.ui.main.goals.myplan

interface GoalPlanJournalOnClickListener {
    fun onDeleteClick(selectedId: Long)
    fun onEditClick(selectedId: Long)
    fun onSocialShareClick(selectedId: Long, position: Int)
}
