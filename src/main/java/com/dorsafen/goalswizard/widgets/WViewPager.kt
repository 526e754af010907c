package com.dorsafen.goalswizard.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the tabbed screens (activities, journal); it pages as a ViewPager does, by swipe or
 * by the tab layout it is set up with.
 */
class WViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
