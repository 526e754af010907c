/*
 * Sets up the base swipe menu so a row can only be swiped leftward, showing one red delete button
 * on its right edge. A tap on the button goes to the listener with id 1 and the adapter position.
 */
package com.dorsafen.goalswizard.ui.main.controls

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.dorsafen.goalswizard.R

class SwipeController(
	private val context: Context,
	onClickListener: (SwipeMenuController.MenuItem, Int) -> Unit,
): SwipeMenuController(onClickListener) {
	/**
	 * Only LEFT is allowed, so getLeftMenu is never shown and its empty list is harmless.
	 */
	override fun getMovementFlagsForPosition(position: Int): Int = ItemTouchHelper.LEFT

	override fun getLeftMenu(position: Int): List<MenuItem> = emptyList()
	override fun getRightMenu(position: Int): List<MenuItem> {
		val menuItemList = mutableListOf<MenuItem>()

		// Добавляем элемент удаления в меню
		menuItemList.add(MenuItem(
			id = 1, // Идентификатор кнопки удаления
			title = context.getString(R.string.delete),
			color = ContextCompat.getColor(context, R.color.red),
		))

		return menuItemList
	}

	override fun isFloatingLeft(position: Int): Boolean = false
	/**
	 * Returning false keeps the row held open over the delete button instead of finishing the
	 * swipe.
	 */
	override fun isFloatingRight(position: Int): Boolean = false
}
