/*
 * Makes a LinearLayout fold away one child, the container, when a trigger view is clicked, by
 * animating the layout's own height. Attributes read at construction name the trigger and the
 * container and give the starting state. The first onMeasure records the open and collapsed
 * heights, and each click runs collapse, which animates layoutParams.height between them. While
 * the layout is closed and idle, onMeasure pins its measured height to the collapsed value, and
 * isAnimating turns that override off during an animation.
 */
package com.dorsafen.goalswizard.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorsafen.goalswizard.R

class WCollapsingLayout : LinearLayout {
    /**
     * Resource ids come from attributes and are 0 when missing; a trigger id that matches no view
     * falls back to the layout itself.
     */
    private var triggerId = 0
    private var collapsingContainerId = 0
    private var isOpen = true
    private var isInitialized = false
    private var isAnimating = false
    private var animationDuration = 200L
    private var containerMinHeight = 0
    private var containerMaxHeight = 0

    private var onChangeListener: ((isOpen: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ensureAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        ensureAttributes(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Heights are captured after the first super.onMeasure, once the children have measured
        // sizes, and are never re-recorded, so later content size changes keep the old bounds.
        if (!isInitialized) {
            isInitialized = true
            initialize()
        }

        // Example: an open height of 300 with a 200-tall container gives a collapsed height of
        // 100, and a closed, idle layout then reports 100 whatever its children ask for.
        if (!isOpen && !isAnimating) {
            setMeasuredDimension(measuredWidth, containerMinHeight)
        }
    }

    private fun ensureAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WCollapsingLayout)

        triggerId = typedArray.getResourceId(R.styleable.WCollapsingLayout_triggerId, 0)
        collapsingContainerId =
            typedArray.getResourceId(R.styleable.WCollapsingLayout_collapsingContainerId, 0)
        isOpen = typedArray.getBoolean(R.styleable.WCollapsingLayout_isOpen, true)

        typedArray.recycle()
    }

    private fun initialize() {
        val trigger = findViewById<View>(triggerId) ?: this
        val container = findViewById<View>(collapsingContainerId)

        // The collapsed height is the whole layout minus the container, measured once while open;
        // a layout inflated closed records its already reduced height here. Without a container
        // nothing collapses.
        containerMinHeight = measuredHeight - (container?.measuredHeight ?: 0)
        containerMaxHeight = measuredHeight

        trigger.setOnClickListener { collapse() }
    }

    private fun collapse() {
        isOpen = !isOpen

        val startValue: Int
        val endValue: Int

        val measuredHeight = measuredHeight

        // The direction comes from the current height, not from isOpen: exactly the open height
        // collapses, and any other height, including one part-way through an animation, animates
        // from collapsed to open.
        if (measuredHeight == containerMaxHeight) {
            startValue = containerMaxHeight
            endValue = containerMinHeight
        } else {
            startValue = containerMinHeight
            endValue = containerMaxHeight
        }

        val valueAnimator = ValueAnimator.ofInt(startValue, endValue)
        valueAnimator.duration = animationDuration

        // Each frame writes a fixed height and relayouts, so the size follows the animator rather
        // than the children.
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.height = value
            setLayoutParams(layoutParams)
            requestLayout()
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // WRAP_CONTENT lets an open layout size from its children again, while a closed one is
            // clamped by onMeasure because isAnimating is already false.
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                val layoutParams = layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setLayoutParams(layoutParams)
                requestLayout()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // This is set before start, so measures during the first frames are not clamped to the
        // collapsed height.
        isAnimating = true
        valueAnimator.start()

        onChangeListener?.invoke(isOpen)
    }
}
