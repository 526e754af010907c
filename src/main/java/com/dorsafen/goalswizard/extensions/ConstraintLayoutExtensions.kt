/*
 * Switches a child's height inside a ConstraintLayout between wrapping its content and its
 * minimumHeight, animated over 300 ms.
 */
package com.dorsafen.goalswizard.extensions

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

fun ConstraintLayout.collapse(viewId: Int) {
	val childContainer = findViewById<ViewGroup>(viewId)
	// Any height other than WRAP_CONTENT counts as collapsed, so that child expands to wrap its
	// content; a wrapping child shrinks.
	val isCollapsed = childContainer.layoutParams.height != WRAP_CONTENT
	val constraints = ConstraintSet()
	constraints.clone(this)
	if (isCollapsed) {
		constraints.constrainHeight(viewId, WRAP_CONTENT)
	} else {
		constraints.constrainHeight(viewId, childContainer.minimumHeight)
	}
	val transition = ChangeBounds()
	transition.duration = 300
	// The transition must start before applyTo, or the new height jumps into place without
	// animation.
	TransitionManager.beginDelayedTransition(this, transition)
	constraints.applyTo(this)
}

fun ConstraintLayout.isExpanded(): Boolean {
	return this.layoutParams.height == WRAP_CONTENT
}
