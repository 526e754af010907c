/*
 * Adds swipe-to-reveal action buttons to RecyclerView rows. The buttons come from a menu resource
 * the adapter supplies per position and are split into left and right groups. The ItemTouchHelper
 * callbacks adjust and record each frame's swipe offset. An item decoration then draws the buttons
 * behind the row at that offset and saves their rectangles. A touch listener on the RecyclerView
 * uses those rectangles to detect taps, and on release decides whether the row stays open. The
 * callbacks, the decoration and the touch listener share state through the fields offset,
 * offsetStart, state and swipeBack.
 */
package com.dorsafen.goalswizard.ui.main.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorsafen.goalswizard.R

/**
 * Construction registers the decoration and touch listener on recyclerView, so the instance must
 * also be attached through an ItemTouchHelper for swipes to reach it.
 */
class RecyclerViewSwipeMenu(
    private val context: Context,
    private val recyclerView: RecyclerView
) :
    ItemTouchHelper.Callback() {

    /**
     * Filled by ensureMenu and overwritten on each call, so drawing uses the menu of the row whose
     * flags were requested last.
     */
    private lateinit var menuItems: List<MenuItem>
    private lateinit var leftButtons: List<MenuItem>
    private lateinit var rightButtons: List<MenuItem>

    /**
     * Receives the tapped or fully swiped menu item and the adapter position; it must be set
     * before any button can be tapped or a row fully swiped.
     */
    private lateinit var clickListener: (MenuItem, Int) -> Unit

    /**
     * Left means the row is displaced to the right (dX > 0), exposing the left buttons; Right is
     * the mirror case.
     */
    enum class State {
        None,
        Left,
        Right
    }

    /**
     * Pairs a menu item with the rectangle it was last drawn in, for hit testing on touch down.
     */
    data class Button(
        var menuItem: MenuItem,
        var rect: Rect
    )

    /**
     * Implemented by the adapter; a value of 0 or less means the row at that position cannot be
     * swiped.
     */
    interface Callback {
        fun getMenuForPosition(position: Int): Int
    }

    fun setOnClickListener(listener: (MenuItem, Int) -> Unit) {
        this.clickListener = listener
    }

    private fun ensureMenu(menuId: Int) {
        val menu = ActionMenuView(context).menu
        MenuInflater(context).inflate(menuId, menu)

        // Only items in the leftMenu or rightMenu groups become buttons; other items are ignored.
        menuItems = menu.children.toList()
        leftButtons = menuItems.filter { it.groupId == R.id.leftMenu }
        rightButtons = menuItems.filter { it.groupId == R.id.rightMenu }
    }

    private var holdCanvas: Canvas? = null
    private var holdRecyclerView: RecyclerView? = null
    private lateinit var holdViewHolder: ViewHolder
    private var holdDX = 0f
    private var holdDY = 0f
    private var holdActionState = 0
    private var holdIsCurrentlyActive = false
    /**
     * Stores the adjusted arguments of the latest onChildDraw so the item decoration can draw the
     * menu behind that row at the same displacement.
     */
    private fun hold(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        holdCanvas = c
        holdRecyclerView = recyclerView
        holdViewHolder = viewHolder
        holdDX = dX
        holdDY = dY
        holdActionState = actionState
        holdIsCurrentlyActive = isCurrentlyActive
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        // Adapters that do not implement Callback disable swiping for every row.
        val callback = recyclerView.adapter as? Callback ?: return 0
        val menuId = callback.getMenuForPosition(viewHolder.bindingAdapterPosition)
        if (menuId > 0) {
            ensureMenu(menuId)

            // With buttons on both sides, either swipe direction is allowed; drag flags are always
            // 0, so rows never move vertically.
            return if (leftButtons.isNotEmpty() && rightButtons.isNotEmpty()) {
                makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            } else {
                // Left-side buttons are revealed by swiping right, right-side ones by swiping left
                val direction = if (leftButtons.isNotEmpty()) ItemTouchHelper.RIGHT
                else if (rightButtons.isNotEmpty()) ItemTouchHelper.LEFT else 0
                makeMovementFlags(0, direction)
            }
        }
        return 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // Uses the held view holder rather than the parameter, taking the position from the row
        // drawn most recently.
        val position = holdViewHolder.bindingAdapterPosition

        // Clearing holdDX means the next decoration pass draws no buttons.
        holdDX = 0f
        when (direction) {
            ItemTouchHelper.LEFT -> {
                // buttons holds only the side drawn last, so in both directions this fires the
                // first button of the revealed side.
                buttons.getOrNull(0)?.let {
                    clickListener(it.menuItem, position)
                }
            }
            ItemTouchHelper.RIGHT -> {
                buttons.getOrNull(0)?.let {
                    clickListener(it.menuItem, position)
                }
            }
            else -> Unit
        }
    }

    /*
    getSwipeThreshold
    A value of 0.5f will consider the View to be swiped immediately when the View is swiped 50%
    (in any direction the user swiped).

    A value of 2f will consider the View to be swiped immediately if the user swiped the View a
    length that is twice the height/width of this View.
     */
    override fun getSwipeThreshold(viewHolder: ViewHolder): Float {
        // Worked example: offsetStart -200 on a 1000 px row gives percent 0.2 and a threshold of
        // 0.7 with a single button, so a row that is already open needs a longer drag to be
        // dismissed.
        val offsetAbs = (if (offsetStart != 0) { if (offsetStart < 0) offsetStart * -1 else offsetStart } else 0).toFloat()
        val percent = if (offsetAbs != 0f) offsetAbs / viewHolder.itemView.width else 0f

        return when (state) {
            // With more than one button on a side, the drag must cover the full width, which keeps
            // a multi-button menu open instead of triggering its first item.
            State.Left -> { if (leftButtons.size > 1) 1f else (0.5f + percent) }
            State.Right -> { if (rightButtons.size > 1) 1f else (0.5f + percent) }
            State.None -> 0.5f
        }
    }

    /**
     * Raising the escape velocity this high makes a fling much less likely to count as a swipe, so
     * swipes mostly depend on distance.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 9000f

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 500f

    /**
     * Displacement the row already had when the current drag began; subtracting it lets a drag
     * continue from the open position.
     */
    private var offsetStart = 0
    private var isSwiping = false
    /**
     * True while a menu is held open after release.
     */
    private var swipeBack = false
    private var buttons: MutableList<Button> = mutableListOf()

    private val fontSFProDisplayRegular =
        ResourcesCompat.getFont(context, R.font.sf_pro_display_regular)!!
    private val textSize = context.resources.getDimension(R.dimen.swipe_menu_text_size)
    private val horizontalPadding = context.resources.getDimension(R.dimen.swipe_menu_horizontal_padding)
    private val spaceTextIcon = context.resources.getDimension(R.dimen.swipe_menu_text_icon_space)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Example for a held-open left menu 240 px wide: offset is -240, so dX is kept at 240 or
        // more even as ItemTouchHelper animates the row back.
        var _dX = dX

        if (swipeBack) {
            _dX = when (state) {
                State.Left -> (offset * -1f).coerceAtLeast(_dX)
                State.Right -> (offset * -1f).coerceAtMost(_dX)
                else -> _dX
            }
        }
        else {
            // Once the row is back at rest between drags, the stored starting offset is dropped.
            if (!isSwiping && dX == 0f) offsetStart = 0
            _dX -= offsetStart
        }

        // State must be updated before the threshold is queried and before release is handled.
        setStateFromPositionX(_dX)

        super.onChildDraw(c, recyclerView, viewHolder, _dX, dY, actionState, isCurrentlyActive)
        hold(c, recyclerView, viewHolder, _dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Signed total width of the drawn buttons plus the row margin: negative for left buttons and
     * positive for right ones.
     */
    private var offset = 0

    /**
     * Draws beneath the rows using the values held from the latest onChildDraw; before any swipe
     * nothing is held, so nothing is drawn.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (::holdViewHolder.isInitialized) {
                drawMenu(c, holdViewHolder.itemView)
            }
        }
    }

    private fun drawMenu(
        canvas: Canvas,
        itemView: View
    ) {
        offset = 0
        // Rebuilt on every draw pass, so hit testing always matches the rectangles drawn last.
        buttons.clear()

        if (holdDX > 0) {
            leftButtons.forEach {
                // The first left button's right edge sits at holdDX, and each following button is
                // placed further left by the width of the previous ones.
                offset -= ensureButton(canvas, itemView, offset + holdDX, it, true)
            }
            offset -= (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        }
        else if (holdDX < 0) {
            rightButtons.forEach {
                // Right buttons start at the row's exposed left edge, canvas.width + holdDX, and
                // continue rightward.
                offset += ensureButton(canvas, itemView, canvas.width + offset + holdDX, it, false)
            }
            offset += (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        }
    }

    private fun ensureButton(
        canvas: Canvas,
        itemView: View,
        dX: Float,
        menuItem: MenuItem,
        isLeft: Boolean
    ): Int {
        // An item without an icon is neither drawn nor clickable and adds no width.
        val iconDrawable = menuItem.icon ?: return 0
        // icon
        var buttonHeight = iconDrawable.intrinsicHeight
        var buttonWidth = iconDrawable.intrinsicWidth

        // text
        val textBounds = Rect()
        val textPaint = getTextPaint(menuItem.title.toString(), textBounds)

        buttonHeight += textBounds.height()

        val buttonTop = itemView.top
        val buttonBottom = itemView.bottom

        // The button is as wide as the wider of its icon and title, plus the padding on both
        // sides, and as tall as the row.
        buttonWidth = buttonWidth.coerceAtLeast(textBounds.width())

        val rect = when {
            isLeft -> {
                val buttonRight = dX.toInt()
                val buttonLeft = buttonRight - (horizontalPadding.toInt() * 2 + buttonWidth)
                Rect(buttonLeft, buttonTop, buttonRight, buttonBottom)
            }
            else -> {
                val buttonLeft = dX.toInt()
                val buttonRight = horizontalPadding.toInt() * 2 + buttonLeft + buttonWidth
                Rect(buttonLeft, buttonTop, buttonRight, buttonBottom)
            }
        }

        // Centres the icon and text stack vertically: a 200 px row with a 48 px icon and 30 px
        // text gives (200 - 78) / 2 = 61, minus the icon–text gap.
        val verticalOffset = ((rect.height() - buttonHeight) / 2) - spaceTextIcon.toInt()

        ensureIcon(canvas, iconDrawable, rect, verticalOffset)
        ensureText(canvas, menuItem.title.toString(), rect, verticalOffset, textBounds, textPaint)

        buttons.add(Button(menuItem, rect))

        return rect.width()
    }

    private fun ensureIcon(canvas: Canvas, icon: Drawable, buttonRect: Rect, verticalOffset: Int) {
        val top = buttonRect.top + verticalOffset
        val bottom = top + icon.intrinsicHeight

        val iconLeft = buttonRect.centerX() - (icon.intrinsicWidth / 2)
        val iconRight = iconLeft + icon.intrinsicWidth

        // The icon is drawn only when its left edge does not equal the horizontal padding.
        if (iconLeft == horizontalPadding.toInt()) return

        icon.setBounds(iconLeft, top, iconRight, bottom)
        icon.draw(canvas)
    }

    private fun ensureText(
        canvas: Canvas,
        text: String,
        buttonRect: Rect,
        verticalOffset: Int,
        textBounds: Rect,
        textPaint: Paint
    ) {
        // The text is centred on the button and drawn with its baseline verticalOffset above the
        // bottom, which mirrors the icon's offset from the top.
        canvas.drawText(
            text,
            buttonRect.centerX() - (textBounds.width() / 2.0f),
            buttonRect.bottom - verticalOffset.toFloat(),
            textPaint
        )
    }

    /**
     * A single Paint is reconfigured for every button rather than allocated per draw.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private fun getTextPaint(menuItemText: String, textBounds: Rect): Paint {
        paint.color = ContextCompat.getColor(context, R.color.bali_hai)
        paint.typeface = fontSFProDisplayRegular
        paint.textSize = textSize
        // Writes the measured size into the caller's textBounds, which ensureButton then uses for
        // layout.
        paint.getTextBounds(menuItemText, 0, menuItemText.length, textBounds)

        return paint
    }

    private fun setStateFromPositionX(x: Float) {
        state = if (x > 0) {
            State.Left
        } else if (x < 0) {
            State.Right
        } else {
            State.None
        }
    }

    private val offsetMinValue = 70
    private var state: State = State.None
    private val onTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onActionDown(event)
            }
            MotionEvent.ACTION_UP -> {
                onActionUp()
            }
        }
        // Returning false lets the RecyclerView and ItemTouchHelper still process every event.
        false
    }

    init {
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setOnTouchListener(onTouchListener)
    }

    private fun onActionUp() {
        val offsetAbs = offset * -1
        // Left example: offset -240 gives offsetAbs 240 and offsetMin 120, so a release with
        // holdDX between 120 and 640 keeps the menu open. Right example: offset 240 gives -120, so
        // the range is -640..-120; a small right menu still needs at least 70 px of drag.
        val offsetMin: Int = when {
            offsetAbs < 0 -> (offsetAbs / 2).coerceAtMost(offsetMinValue * -1)
            offsetAbs > 0 -> (offsetAbs / 2).coerceAtLeast(offsetMinValue * -1)
            else -> 0
        }

        swipeBack = when (state) {
            State.Left -> holdDX.toInt() in offsetMin..offsetAbs + 400
            State.Right -> holdDX.toInt() in offsetAbs - 400..offsetMin
            else -> false
        }

        // Disabling row views while the menu is open stops a tap on a button from also clicking
        // the row beneath it.
        if (swipeBack) { setItemsClickable(false) }
        isSwiping = false
    }

    fun onActionDown(motionEvent: MotionEvent) {
        isSwiping = true
        // Resuming on an open menu starts the drag from its current width.
        offsetStart = if (swipeBack) offset else 0

        // Must run before swipeBack and state are reset, while buttons still holds the open menu's
        // rectangles.
        checkButtonClick(motionEvent)

        swipeBack = false
        state = State.None

        setItemsClickable(true)
    }

    private fun checkButtonClick(motionEvent: MotionEvent) {
        buttons.forEach { button ->
            val menuItem = button.menuItem

            if (button.rect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())) {
                clickListener(menuItem, holdViewHolder.bindingAdapterPosition)
            }
        }
    }

    /**
     * Changes only the attached rows and their direct children; deeper descendants keep their
     * enabled state.
     */
    private fun setItemsClickable(isClickable: Boolean) {
        val recyclerView = recyclerView
        var i = 0
        val n = recyclerView.childCount
        while (i < n) {
            val child = recyclerView.getChildAt(i)
            child.isEnabled = isClickable
            if (child is ViewGroup) {
                var k = 0
                val m = child.childCount
                while (k < m) {
                    child.getChildAt(k).isEnabled = isClickable
                    k++
                }
            }
            i++
        }
    }
}
