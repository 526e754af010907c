/*
 * Sets the collapsed title and subtitle views inside an app bar, from text or from string
 * resources. The resource versions resolve the string, pass it to the text versions and return it.
 */
package com.dorsafen.goalswizard.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ui.main.coachmarks.utility.dpToPx

fun AppBarLayout.setTitle(title: CharSequence, visible: Boolean) {
	findViewById<TextView>(R.id.collapsed_title)?.text = title
	// The info icon shows only when visible is true; GONE also removes the space it takes up.
	findViewById<ImageView>(R.id.info_icon)?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun AppBarLayout.setTitle(titleId: Int, limitWidth: Boolean = false): CharSequence {
	val title = context.getString(titleId)
	if (limitWidth) {
		// This lookup has no null check, so limitWidth needs a layout that contains
		// collapsed_title.
		findViewById<TextView>(R.id.collapsed_title).maxWidth = dpToPx(context, 250).toInt()
	}
	setTitle(title, false)
	return title
}

fun AppBarLayout.setSubtitle(subtitle: CharSequence?) {
	val subtitleView = findViewById<TextView>(R.id.collapsed_subtitle)
	// Blank text hides the view and clears it, so an old subtitle does not stay behind.
	if (subtitle.isNullOrEmpty() || subtitle.isBlank()) {
		subtitleView?.visibility = View.GONE
		subtitleView?.text = null
	} else {
		subtitleView?.text = subtitle
		subtitleView?.visibility = View.VISIBLE
	}
}

fun AppBarLayout.setSubtitle(titleId: Int): CharSequence {
	val title = context.getString(titleId)
	setSubtitle(title)
	return title
}
