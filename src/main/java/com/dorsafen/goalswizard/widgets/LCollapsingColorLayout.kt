/*
 * Makes a collapsible section: a LinearLayout whose first child is an inflated header with two
 * labels and a circle button, and whose height is toggled inside a parent ConstraintLayout. The
 * owner sets root, then calls collapseWithTransition or closeSection, which rewrite this view's
 * height constraint and animate it with ChangeBounds. The expanded state is not a field: it is
 * read from layoutParams.height against minimumHeight. The color given to setHeaderCircleView
 * decides whether the header shows the circle or a hint and plus icon, and whether the
 * TransitionDrawable background animates or stays at its end state.
 */
package com.dorsafen.goalswizard.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.dorsafen.goalswizard.R

class LCollapsingColorLayout : LinearLayout {

    /**
     * Assigned once in initialize from the inflated header; every later label and circle update
     * goes through these references.
     */
    private lateinit var headerLabelTextView1: TextView
    private lateinit var headerLabelTextView2: TextView
    private lateinit var circleView: Button
    /**
     * findViewWithTag matches by equals, so the header XML must carry exactly these tag strings.
     */
    private val headerLayoutTag = "layout_header"
    private val headerLabel1Tag = "tv_label_1"
    private val headerLabel2Tag = "tv_label_2"
    private val headerCircleViewTag = "view_circle_tag"
    /**
     * Milliseconds, shared by ChangeBounds and the background TransitionDrawable so both run for
     * the same time.
     */
    private val animationDuration = 300
    /**
     * Chosen circle color; null means none, which switches the header to hint and plus-icon mode
     * and lets the background animate with the height.
     */
    private var color: Int? = null

    /**
     * Parent whose constraint for this view's id is rewritten on each toggle; while it is null,
     * collapseWithTransition does nothing.
     */
    var root: ConstraintLayout? = null

    constructor(context: Context) : super(context)

    /**
     * The header is built first because ensureAttributes writes into headerLabelTextView1, which
     * initialize assigns.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initialize()
        ensureAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
            super(context, attrs, defStyleAttr)

    // Collapsed means the layout height equals its minimum height
    fun isExpanded() = minimumHeight != layoutParams.height

    private fun ensureAttributes(context: Context, attrs: AttributeSet?) {
        // The string is copied out before recycle, so it stays valid afterwards; a missing
        // attribute gives null, which clears the label.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LCollapsingLayout)
        val header = attributes.getString(R.styleable.LCollapsingLayout_header_label_1_text)
        attributes.recycle()

        setHeaderLabel1Text(header)

    }

    /**
     * Runs in the constructor, so children declared in XML are added after it and the header stays
     * at index 0.
     */
    private fun initialize() {
        val layoutInflater = LayoutInflater.from(context)
        val header = layoutInflater.inflate(R.layout.abc_collapsing_color_layout_header,
            this, false)

        headerLabelTextView1 = header.findViewWithTag(headerLabel1Tag)
        headerLabelTextView2 = header.findViewWithTag(headerLabel2Tag)
        circleView = header.findViewWithTag(headerCircleViewTag)

        addView(header)
    }

    @SuppressLint("RestrictedApi")
    fun setOnHeaderClickListener(listener: (view: View) -> Unit) {
        // The search covers this view and its descendants; if no view has the tag, the listener is
        // not attached.
        findViewWithTag<View>(headerLayoutTag)?.apply {
            setOnClickListener{ listener.invoke(it) }
        }
    }

    fun setHeaderLabel1Text(text: CharSequence?) {
        headerLabelTextView1.text = text
    }

    @SuppressLint("ResourceAsColor")
    fun setHeaderCircleView(color: Int?) {
        // A null color keeps the circle's previous background; invalidateLabel only hides the
        // circle.
        if (color != null) {
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // uses of shape_circle.
            val shapeDrawable = ContextCompat.getDrawable(context, R.drawable.shape_circle)?.mutate()
            // SRC_ATOP paints the color only where the shape is opaque, so the area outside the
            // circle stays transparent.
            val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            if (shapeDrawable != null) {
                shapeDrawable.colorFilter = colorFilter
                circleView.background = shapeDrawable
            }
        }

        // Stored before the refreshes because both read this.color; for example, passing null on a
        // collapsed section hides the circle and shows the plus icon.
        this.color = color
        invalidateLabel()
        invalidateBackground()
    }

    private fun invalidateLabel() {
        if (color != null) {
            circleView.visibility = View.VISIBLE
            headerLabelTextView2.hint = null
        } else {
            circleView.visibility = View.GONE

            if (isExpanded()) {
                headerLabelTextView2.hint = context.getString(R.string.done)
                headerLabelTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                headerLabelTextView2.hint = null
                headerLabelTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_plus_small, 0)

                // compoundDrawablePadding is in pixels, so this gap does not scale with screen
                // density.
                headerLabelTextView2.compoundDrawablePadding = 15
            }
        }
    }

    /**
     * Only acts when expanded, so unlike collapseWithTransition it never opens a collapsed
     * section.
     */
    fun closeSection(animateBackground: Boolean = false) {
        if (isExpanded())
            collapseWithTransition(animateBackground)
    }

    /**
     * Toggles the height. applyTo writes layoutParams.height, which flips isExpanded; for example,
     * with minimumHeight 120 the height becomes 120 after collapsing and isExpanded turns false.
     */
    fun collapseWithTransition(animateBackground: Boolean = false) {
        root?.let { root ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            // Apply the changes in layout in constraint set
            if (isExpanded())
                // Uses this view's id, so the view needs an id and must be a direct child of root
                // for the constraint to take effect.
                constraintSet.constrainHeight(id, minimumHeight)
            else
                constraintSet.constrainHeight(id, ConstraintSet.WRAP_CONTENT)

            // isExpanded is read before applyTo and still shows the old state: an expanded section
            // reverses the background, a collapsed one runs it forward. With a color set,
            // invalidateBackground holds the background instead.
            if (animateBackground && color == null) {
                val drawable: TransitionDrawable? = background as? TransitionDrawable
                if (isExpanded()) {
                    drawable?.reverseTransition(animationDuration)
                } else {
                    drawable?.startTransition(animationDuration)
                }
            }

            val transition = ChangeBounds()
            transition.duration = animationDuration.toLong()

            transition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                }

                override fun onTransitionEnd(transition: Transition) {
                    // Runs after the new height is in place, so the hint and icon match what
                    // isExpanded now reports.
                    this@LCollapsingColorLayout.invalidateLabel()
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

            })

            // Call TransitionManager.beginDelayedTransition() method
            // with parent view of layout and transition
            // when performed modification in layout.
            TransitionManager.beginDelayedTransition(root, transition)

            // Set the constraint set on the layout which
            // you want to apply animation.
            constraintSet.applyTo(root)
        }
    }

    /**
     * With a color and a collapsed section, startTransition(0) moves the background to its second
     * layer at once; a background that is not a TransitionDrawable is skipped.
     */
    private fun invalidateBackground() {
        color?.let {
            if (!isExpanded()) {
                val drawable: TransitionDrawable? = background as? TransitionDrawable
                drawable?.startTransition(0)
            }
        }
    }
}
