package com.dorsafen.goalswizard.ui.main.controls

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx

/**
 * Draws button menus behind a swiped row; all measured state belongs to the single row most
 * recently passed through getMovementFlags.
 */
abstract class SwipeMenuController(
	val onClickListener: (SwipeMenuController.MenuItem, Int) -> Unit,
): ItemTouchHelper.Callback() {
	// Определяет состояние элемента RecyclerView
	enum class State {
		None,	// Меню закрыто
		Left,	// Левая сторона открыта для взаимодействия
		Right	// Правая сторона открыта для взаимодействия
	}

	private lateinit var menuLeft: List<MenuItem>
	private lateinit var menuRight: List<MenuItem>
	/**
	 * While true, convertToAbsoluteDirection returns 0, so a release never completes the swipe and
	 * the row springs back.
	 */
	private var swipeBack = false			// Если true, элемент не уходит свайпом, а возвращается назад
	private var recyclerViewMarginStart = 0
	private var recyclerViewMarginEnd = 0
	private var textHeight = 0f
	private val margin = 50f			// Отступ текста от границ MenuItem
	private var leftWidth = 0f			// Суммарная ширина левого меню
	private var rightWidth = 0f			// Суммарная ширина правого меню
	private var leftFloating = false
	private var rightFloating = false
	private var state = State.None		// Текущее состояние, SwipeMenuController.State
	private val textSize = 45f			// Размер шрифта
	private val buttonMinWidth = 200f	// Минимальная ширина любого MenuItem
	/**
	 * Starts at 1, not 0, and is overwritten with the item height on every getMovementFlags call.
	 */
	private var recyclerViewHeight = 1
	private val paint = Paint()

	/**
	 * Метод возвращает список MenuItems, которые появляются слева при свайпе вправо
	 * у ViewHolder по адаптеру позиции x.
	 */
	abstract fun getLeftMenu(position: Int): List<MenuItem>

	/**
	 * Метод возвращает список MenuItems, которые появляются справа при свайпе влево
	 * у ViewHolder по адаптеру позиции x.
	 */
	abstract fun getRightMenu(position: Int): List<MenuItem>

	/**
	 * Метод определяет, является ли LEFT-меню "плавающим" (true): тогда рисуется одна кнопка,
	 * следующая за свайпом, и свайп завершается полностью
	 */
	abstract fun isFloatingLeft(position: Int): Boolean

	/**
	 * Метод определяет, является ли RIGHT-меню "плавающим" (true): тогда рисуется одна кнопка,
	 * следующая за свайпом, и свайп завершается полностью
	 */
	abstract fun isFloatingRight(position: Int): Boolean

	abstract fun getMovementFlagsForPosition(position: Int): Int

	override fun getMovementFlags(
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder
	): Int {
		val position = viewHolder.bindingAdapterPosition
		
		val flags = getMovementFlagsForPosition(position)
		// Returning 0 disables swiping for this row and skips measuring, so menuLeft and menuRight
		// keep the previous row's lists.
		if (flags == 0) return flags

		// Настраиваем параметры Paint
		paint.textSize = textSize

		// Настраиваем LEFT
		leftFloating = isFloatingLeft(position)
		// Reversed so the first item sits next to the row content; drawLeft lays buttons out from
		// leftOffset toward the left edge.
		menuLeft = getLeftMenu(position).reversed() // Причина reversed(): данный список предназначен для отображения
		// пунктов меню в списке слева направо: от первого (самого левого), ко второму (справа от самого левого) и т.д.
		leftWidth = 0f
		recyclerViewMarginStart = if (recyclerView.layoutParams is ViewGroup.MarginLayoutParams) {
			(recyclerView.layoutParams as ViewGroup.MarginLayoutParams).marginStart
		} else {
			0
		}
		recyclerViewMarginEnd = if (recyclerView.layoutParams is ViewGroup.MarginLayoutParams) {
			(recyclerView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
		} else {
			0
		}
		// Text height is derived from the font size converted through dpToPx, not from paint
		// metrics; it only shifts the baseline in drawText.
		textHeight = viewHolder.itemView.context.dpToPx(textSize)
		recyclerViewHeight = viewHolder.itemView.height

		menuLeft.forEach { button ->
			button.width = paint.measureText(button.title) + margin * 2 + recyclerViewMarginStart
			// A title narrower than 200 px still gets a 200 px button, so the width never drops
			// below buttonMinWidth.
			if (button.width < buttonMinWidth) button.width = buttonMinWidth
			leftWidth += button.width
		}

		// Настраиваем RIGHT
		rightFloating = isFloatingRight(position)
		menuRight = getRightMenu(position)
		rightWidth = 0f

		menuRight.forEach { button ->
			button.width = paint.measureText(button.title) + margin * 2 + recyclerViewMarginEnd
			if (button.width < buttonMinWidth) button.width = buttonMinWidth
			rightWidth += button.width
		}

		// Обозначение свайпов слеванаправо и справаналево
		return makeMovementFlags(0, flags)
	}

	override fun onMove(
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		target: RecyclerView.ViewHolder
	): Boolean = false

	override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
		when (direction) {
			ItemTouchHelper.LEFT -> {
				// first() throws on an empty menu, so any direction allowed by
				// getMovementFlagsForPosition needs at least one item on the matching side.
				onClickListener(menuRight.first(), viewHolder.bindingAdapterPosition)
			}
			ItemTouchHelper.RIGHT -> {
				onClickListener(menuLeft.first(), viewHolder.bindingAdapterPosition)
			}
		}
	}

	// При swipeBack запрещаем завершение свайпа, чтобы элемент вернулся на место
	override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
		// Zero swipe direction means ItemTouchHelper treats the release as a cancel and animates
		// the row back.
		if (swipeBack) return 0
		return super.convertToAbsoluteDirection(flags, layoutDirection)
	}

	// Отвечает за отрисовку меню свайпа (кнопок). В зависимости от данного сообщения определяет, какое меню отрисовывать (left or right)
	override fun onChildDraw(
		c: Canvas,
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		dX: Float,
		dY: Float,
		actionState: Int,
		isCurrentlyActive: Boolean
	) {
		// Слушатель нажатий на кнопки
		setTouchListener(
			c,
			recyclerView,
			viewHolder,
			dX,
			dY,
			actionState,
			isCurrentlyActive
		)

		// Применяем действия к dX, в зависимости от текущего состояния
		if (dX > 0 || state == State.Left) {
			// Once the menu is pinned open, state keeps it drawn even while the return animation
			// passes dX through zero.
			drawLeft(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
		} else if (dX < 0 || state == State.Right) {
			drawRight(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
		} else {
			// Нет свайпа пальцем
			swipeBack = false
		}
	}

	private fun drawLeft(
		canvas: Canvas,
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		dX: Float,
		dY: Float,
		actionState: Int,
		isCurrentlyActive: Boolean
	) {
		var dX = dX
		val itemView = viewHolder.itemView

		if (leftFloating) {
			swipeBack = false
			super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

			// Рисует одну "плавающую" кнопку
			val item = menuLeft.first()
			drawButton(
				item,
				canvas,
				0f,
				itemView.top.toFloat(),
				dX,
				itemView.bottom.toFloat()
			)
			drawText(canvas, item, true)
		} else {
			swipeBack = true

			// Убираем нажатие при открытом списке
			if (state == State.Left) {
				// When pinned open, the row cannot be drawn short of the full menu width, which
				// stops the menu from shrinking with the return animation.
				dX = dX.coerceAtLeast(leftWidth)
				itemView.isClickable = false
				for (i in 0 until recyclerView.childCount) {
					// Clicks on every visible row are turned off while a menu is open; the next
					// ACTION_DOWN turns them back on.
					recyclerView.getChildAt(i)?.isClickable = false
				}
			}
			// Buttons stop moving once fully shown; further drag moves only the row.
			val leftOffset = dX.coerceAtMost(leftWidth)
			var widthCalc = 0f

			// Рисует все кнопки
			menuLeft.forEach { button ->
				drawButton(
					button,
					canvas,
					leftOffset - widthCalc - button.width,
					itemView.top.toFloat(),
					leftOffset - widthCalc,
					itemView.bottom.toFloat()
				)
				drawText(canvas, button, true)
				widthCalc += button.width
			}
			// The row is pulled back by the margins so its edge meets the innermost button instead
			// of covering it.
			super.onChildDraw(
				canvas,
				recyclerView,
				viewHolder,
				dX - recyclerViewMarginStart - margin,
				dY,
				actionState,
				isCurrentlyActive
			)
		}
	}

	private fun drawRight(
		canvas: Canvas,
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		dX: Float,
		dY: Float,
		actionState: Int,
		isCurrentlyActive: Boolean
	) {
		var dX = dX
		val itemView = viewHolder.itemView

		if (rightFloating) {
			swipeBack = false
			super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

			// Рисует одну "плавающую" кнопку
			val item = menuRight.first()
			drawButton(
				item,
				canvas,
				dX,
				itemView.top.toFloat(),
				itemView.width.toFloat(),
				itemView.bottom.toFloat()
			)
			drawText(canvas, item, false)
		} else {
			swipeBack = true
			val rightOffset = canvas.width.toFloat()

			// Убираем нажатие при открытом списке
			if (state == State.Right) {
				// Mirror of the left side: dX is negative here, so the clamp keeps at least
				// rightWidth exposed.
				dX = dX.coerceAtMost(rightWidth * -1)
				itemView.isClickable = false
				for (i in 0 until recyclerView.childCount) {
					recyclerView.getChildAt(i)?.isClickable = false
				}
			}
			// Example: canvas 1080, rightWidth 216, dX -400 gives 1080-400=680, clamped to 864, so
			// the buttons stop at the right edge.
			val leftOffset = (rightOffset + dX).coerceAtLeast(rightOffset - rightWidth)
			var widthCalc = 0f

			// Рисует все кнопки
			menuRight.forEach { button ->
				drawButton(
					button,
					canvas,
					leftOffset + widthCalc,
					itemView.top.toFloat(),
					leftOffset + widthCalc + button.width,
					itemView.bottom.toFloat()
				)
				drawText(canvas, button, false)
				widthCalc += button.width
			}
			super.onChildDraw(
				canvas,
				recyclerView,
				viewHolder,
				dX + recyclerViewMarginEnd + margin,
				dY,
				actionState,
				isCurrentlyActive
			)
		}
	}

	private fun drawButton(
		menu: MenuItem,
		canvas: Canvas,
		left: Float,
		top: Float,
		right: Float,
		bottom: Float
	) {
		val rect = RectF(left, top, right, bottom)
		paint.color = menu.color
		canvas.drawRoundRect(rect, 0f, 0f, paint)
		// The drawn rect is saved on the item for hit testing in setTouchListener; before the
		// first draw it is null.
		menu.button = rect
	}

	private fun drawText(
		canvas: Canvas,
		menuItem: MenuItem,
		isLeft: Boolean
	) {
		paint.color = Color.WHITE
		paint.isAntiAlias = true
		paint.textSize = textSize

		val width = paint.measureText(menuItem.title)
		val x: Float

		if (isLeft) {
			// Левое меню (свайп вправо)
			x = if (leftFloating) {
				// Когда "плавающий" => заголовок у правого края кнопки
				(menuItem.button?.right ?: 0f) - width - margin
			} else {
				// Не "плавающий" => заголовок смещён вправо от центра кнопки
				(menuItem.button?.centerX() ?: 0f) + recyclerViewMarginStart + margin + 10
			}
		} else {
			x = if (rightFloating) {
				// Правое меню (свайп влево)
				(menuItem.button?.left ?: 0f) + canvas.width + margin
			} else {
				(menuItem.button?.centerX() ?: 0f) - recyclerViewMarginEnd - margin - 10
			}
		}
		// Vertical centre of the button, pushed down by half the gap between row height and
		// textHeight to approximate a baseline.
		val y = (menuItem.button?.centerY() ?: 0f) + (recyclerViewHeight - textHeight) / 2
		canvas.drawText(menuItem.title, x, y, paint)
	}

	private fun setTouchListener(
		canvas: Canvas,
		recyclerView: RecyclerView,
		viewHolder: RecyclerView.ViewHolder,
		dX: Float,
		dY: Float,
		actionState: Int,
		isCurrentlyActive: Boolean
	) {
		// Replaced on every draw frame, so the listener uses the dX and viewHolder of the latest
		// frame.
		recyclerView.setOnTouchListener { _, event ->
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					if (state != State.None) {
						// Negative for the right menu so the animation starts from the same offset
						// the row was pinned at.
						val swipeWidth = if (state == State.Left) leftWidth else rightWidth * -1
						val itemsList = if (state == State.Left) menuLeft else menuRight

						itemsList.forEach { item ->
							if (item.button != null) {
								if (item.button!!.left <= event.x && event.x <= item.button!!.right &&
									item.button!!.top <= event.y && event.y <= item.button!!.bottom
								) {
									// Only items whose last drawn rect contains the touch point
									// fire; a touch anywhere else just closes the menu.
									onClickListener(item, viewHolder.bindingAdapterPosition)
								}
							}
						}
						state = State.None
						swipeBack = false
						// Redraws the row from the pinned offset back to 0 over 300 ms by calling
						// the base onChildDraw directly.
						ValueAnimator.ofFloat(swipeWidth, 0f).apply {
							addUpdateListener {
								super.onChildDraw(
									canvas,
									recyclerView,
									viewHolder,
									it.animatedValue as Float,
									dY,
									actionState,
									isCurrentlyActive
								)
							}
							duration = 300
							start()
						}
						for (i in 0 until recyclerView.childCount) {
							recyclerView.getChildAt(i)?.isClickable = true
						}
					}
				}

				MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
					// Если сдвиг больше ширины меню и оно не "плавающее" => фиксируем открытое меню
					if (dX > leftWidth && !leftFloating) {
						state = State.Left
					} else if (dX < rightWidth * -1 && !rightFloating) {
						state = State.Right
					}
				}
			}
			// Returning false leaves the event for RecyclerView and ItemTouchHelper to process as
			// usual.
			false
		}
	}

	interface OnClickListener {
		fun onClick(menuItem: MenuItem, position: Int)
	}

	data class MenuItem(
		var id: Int,
		var title: String,
		var color: Int,
		var width: Float = 0f,
		var button: RectF? = null
	)
}
