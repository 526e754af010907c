/*
 * Makes a collapsible section whose header has two labels, the second holding a value or, when
 * empty, a hint or plus icon. The owner sets root, then collapseWithTransition or closeSection
 * toggle this view's height constraint inside that ConstraintLayout under a ChangeBounds
 * animation. The expanded state is read from layoutParams.height against minimumHeight. Whether
 * label 2 has text decides the header's look and whether the TransitionDrawable background
 * animates with the height or stays at its end state.
 */
package com.dorsafen.goalswizard.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.dorsafen.goalswizard.R

class LCollapsingLayout : LinearLayout {

    private lateinit var headerLabelTextView1: TextView
    private lateinit var headerLabelTextView2: TextView
    /**
     * Tags the header XML must carry exactly, because the views are found with findViewWithTag.
     */
    private val headerLayoutTag = "layout_header"
    private val headerLabel1Tag = "tv_label_1"
    private val headerLabel2Tag = "tv_label_2"
    private val animationDuration = 300

    /**
     * Parent whose constraint for this view's id is rewritten on each toggle; while it is null,
     * collapseWithTransition does nothing.
     */
    var root: ConstraintLayout? = null

    constructor(context: Context) : super(context)

    /**
     * initialize must come first because ensureAttributes writes into headerLabelTextView1.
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
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LCollapsingLayout)
        val header = attributes.getString(R.styleable.LCollapsingLayout_header_label_1_text)
        val text = attributes.getString(R.styleable.LCollapsingLayout_header_label_2_text)
        attributes.recycle()

        // A missing header_label_1_text attribute gives null, which clears label 1.
        setHeaderLabel1Text(header)

    }

    /**
     * Runs in the constructor, so the header is added before any XML-declared children and stays
     * first.
     */
    private fun initialize() {
        val layoutInflater = LayoutInflater.from(context)
        val header = layoutInflater.inflate(R.layout.abc_collapsing_layout_header,
            this, false)

        headerLabelTextView1 = header.findViewWithTag(headerLabel1Tag)
        headerLabelTextView2 = header.findViewWithTag(headerLabel2Tag)

        addView(header)
    }

    @SuppressLint("RestrictedApi")
    fun setOnHeaderClickListener(listener: (view: View) -> Unit) {
        // If no view in this hierarchy has the tag, the listener is not attached.
        findViewWithTag<View>(headerLayoutTag)?.apply {
            setOnClickListener{ listener.invoke(it) }
        }
    }

    fun setHeaderLabel1Text(text: CharSequence?) {
        headerLabelTextView1.text = text
    }

    /**
     * Setting text decides the header mode; empty or null text turns label 2 back into a hint or
     * plus icon, depending on the height.
     */
    fun setHeaderLabel2Text(text: CharSequence?) {
        headerLabelTextView2.text = text
        headerLabelTextView2.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor))
        invalidateLabel()
        invalidateBackground()
    }

    /**
     * Empty text in an expanded section shows the done hint; when collapsed it shows ic_plus_small
     * at the end with 15 pixels of padding. With text, the icon is removed, and TextView shows the
     * hint only while the text is empty.
     */
    private fun invalidateLabel() {

        if (headerLabelTextView2.text == null || headerLabelTextView2.text!!.isEmpty()) {
            if (isExpanded()) {
                headerLabelTextView2.hint = context.getString(R.string.done)
                headerLabelTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                headerLabelTextView2.hint = null
                headerLabelTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_plus_small, 0)
                headerLabelTextView2.compoundDrawablePadding = 15
            }
        } else {
            headerLabelTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    fun closeSection(animateBackground: Boolean = false) {
        if (isExpanded())
            collapseWithTransition(animateBackground)
    }

    fun collapseWithTransition(animateBackground: Boolean = false) {
        // Toggles the height: an expanded section is set to minimumHeight, a collapsed one to
        // WRAP_CONTENT. applyTo updates layoutParams.height, so isExpanded flips afterwards.
        root?.let { root ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            // Apply the changes in layout in constraint set
            if (isExpanded())
                // The view needs an id and must be a direct child of root for this constraint to
                // take effect.
                constraintSet.constrainHeight(id, minimumHeight)
            else
                constraintSet.constrainHeight(id, ConstraintSet.WRAP_CONTENT)

            // The background animates only while label 2 is empty. isExpanded still shows the
            // state before the toggle, so expanding runs the drawable forward and collapsing
            // reverses it.
            if (animateBackground && (headerLabelTextView2.text == null || headerLabelTextView2.text!!.isEmpty())) {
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
                    // Refreshes the hint and icon once the new height is applied, so they follow
                    // the state after the toggle.
                    this@LCollapsingLayout.invalidateLabel()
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
     * When label 2 has text and the section is collapsed, startTransition(0) moves the background
     * to its second layer at once; a background that is not a TransitionDrawable is skipped.
     */
    private fun invalidateBackground() {

        if (headerLabelTextView2.text != null && headerLabelTextView2.text!!.isNotEmpty()) {
            if (!isExpanded()) {
                val drawable: TransitionDrawable? = background as? TransitionDrawable
                drawable?.startTransition(0)
            }
        }

    }
}
