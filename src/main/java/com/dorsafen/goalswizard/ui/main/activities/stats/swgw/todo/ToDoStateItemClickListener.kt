/*
 * Callback that receives a stats row's date when the row is tapped.
 */
package com.dorsafen.goalswizard.ui.main.activities.stats.swgw.todo

interface ToDoStateItemClickListener {
    fun onClick(date: Long)
}
