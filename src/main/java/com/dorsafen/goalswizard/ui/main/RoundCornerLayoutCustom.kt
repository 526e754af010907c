/*
 * FrameLayout that clips its children to a rounded rectangle. Each corner's rounding can be turned
 * on or off separately. Radius and corner flags are read from XML attributes at construction. At
 * runtime they can be changed through setRadius and buttonEnable, and both trigger a redraw.
 * Clipping happens in dispatchDraw, so the layout's own background is not clipped.
 */
package com.dorsafen.goalswizard.ui.main

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.dorsafen.goalswizard.R

class RoundCornerLayoutCustom @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The radius is in pixels. By default it is 10 dp, converted using the display density.
     */
    private var mCornerRadius: Float = CORNER_RADIUS_DEFAULT
    /**
     * A disabled corner gets radius 0, so it is drawn square.
     */
    private var mTopLeftEnabled = true
    private var mTopRightEnabled = true
    private var mBottomLeftEnabled = true
    private var mBottomRightEnabled = true

    /**
     * Builds the clip path on every draw, sized to the canvas, and draws the children inside it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        val path = Path().also {
            val bound = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            // Radii come in x,y pairs going clockwise from top-left: top-left, top-right,
            // bottom-right, bottom-left.
            it.addRoundRect(bound, floatArrayOf(
                    if (mTopLeftEnabled) mCornerRadius else 0f,
                    if (mTopLeftEnabled) mCornerRadius else 0f,
                    if (mTopRightEnabled) mCornerRadius else 0f,
                    if (mTopRightEnabled) mCornerRadius else 0f,
                    if (mBottomRightEnabled) mCornerRadius else 0f,
                    if (mBottomRightEnabled) mCornerRadius else 0f,
                    if (mBottomLeftEnabled) mCornerRadius else 0f,
                    if (mBottomLeftEnabled) mCornerRadius else 0f), Path.Direction.CW)
        }

        // Region.Op.REPLACE is used only below API 26. From API 26 the plain intersecting clipPath
        // is used inside its own save and restore pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.save()
            canvas.clipPath(path)
        } else {
            canvas.clipPath(path, Region.Op.REPLACE)
            canvas.clipPath(path)
        }

        super.dispatchDraw(canvas)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.restore()
        }

        // This returns the canvas to its state before the first save, dropping every clip added
        // above.
        canvas.restoreToCount(save)
    }

    init {
        setupAttributes(attrs)
        // It's important to set the view layer type to software or it will not clip the children
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Takes a value in pixels, not dp.
     */
    fun setRadius(radius: Float) {
        mCornerRadius = radius
        invalidate()
    }

    fun getRadius(): Float {
        return mCornerRadius
    }

    /**
     * The styled-attribute array must be recycled after all reads.
     */
    private fun setupAttributes(attrs: AttributeSet?) {
        val pixels = getPixelValue()
        val a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundCornerLayoutCustom
        )
        mCornerRadius = a.getDimension(
                R.styleable.RoundCornerLayoutCustom_cornerRadius,
                pixels
        )
        // When topEnabled is set, it overrides topLeftEnabled and topRightEnabled for both top
        // corners. Otherwise each top corner is read on its own and defaults to true.
        if (a.hasValue(R.styleable.RoundCornerLayoutCustom_topEnabled)) {
            mTopLeftEnabled =
                a.getBoolean(R.styleable.RoundCornerLayoutCustom_topEnabled, true)
            mTopRightEnabled = mTopLeftEnabled
        } else {
            mTopLeftEnabled = a.getBoolean(
                R.styleable.RoundCornerLayoutCustom_topLeftEnabled,
                true
            )
            mTopRightEnabled = a.getBoolean(
                R.styleable.RoundCornerLayoutCustom_topRightEnabled,
                true
            )
        }
        // bottomEnabled likewise overrides the two per-corner bottom attributes.
        if (a.hasValue(R.styleable.RoundCornerLayoutCustom_bottomEnabled)) {
            mBottomLeftEnabled = a.getBoolean(
                R.styleable.RoundCornerLayoutCustom_bottomEnabled,
                true
            )
            mBottomRightEnabled = mBottomLeftEnabled
        } else {
            mBottomLeftEnabled = a.getBoolean(
                R.styleable.RoundCornerLayoutCustom_bottomLeftEnabled,
                true
            )
            mBottomRightEnabled = a.getBoolean(
                R.styleable.RoundCornerLayoutCustom_bottomRightEnabled,
                true
            )
        }
        a.recycle()
    }

    /**
     * Converts 10 dp to pixels. For example, at density 2.0 this gives 20 px.
     */
    private fun getPixelValue(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            CORNER_RADIUS_DEFAULT, resources.displayMetrics
        )
    }

    /**
     * Turns rounding on or off for both bottom corners together; the top corners are left
     * unchanged.
     */
    fun buttonEnable(isEnable: Boolean){
        mBottomLeftEnabled = isEnable
        mBottomRightEnabled = isEnable
        invalidate()
    }

    companion object {
        private const val CORNER_RADIUS_DEFAULT = 10F
    }

}
