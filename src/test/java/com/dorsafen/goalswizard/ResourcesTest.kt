/*
 * Checks under Robolectric, on a plain Application so none of the app's own start-up runs, that
 * the build's resources load. AppTheme applied through a ContextThemeWrapper resolves colorPrimary
 * to the app's theme colour. A generated view binding inflates the collapsing header layout. A
 * WCollapsingLayout built in code takes on the height of its only child.
 */
package com.dorsafen.goalswizard

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorsafen.goalswizard.databinding.AbcCollapsingColorLayoutHeaderBinding
import com.dorsafen.goalswizard.widgets.WCollapsingLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resources apk of the build loads: the app's theme applies and a layout inflates through its binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun themeAppliesAndLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val attrs = context.obtainStyledAttributes(intArrayOf(com.google.android.material.R.attr.colorPrimary))
        assertEquals(ContextCompat.getColor(context, R.color.default_theme_color_gw), attrs.getColor(0, 0))
        // Recycled only after its one colour is read, since a recycled TypedArray must not be read
        // again.
        attrs.recycle()

        val binding = AbcCollapsingColorLayoutHeaderBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.view_color, binding.viewColor.id)
        assertTrue(binding.root.childCount >= 3)
    }

    @Test
    fun aCollapsingLayoutMadeInCodeIsMeasured() {
        val layout = WCollapsingLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        layout.addView(TextView(layout.context).apply { text = "Details" })
        // An UNSPECIFIED spec on both sides lets the layout choose its own size, so its height can
        // come only from the TextView.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        layout.measure(unspecified, unspecified)
        assertEquals(layout.getChildAt(0).measuredHeight, layout.measuredHeight)
    }
}
