package com.dorsafen.goalswizard.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.dorsafen.goalswizard.Style
import com.dorsafen.goalswizard.language.LocaleManager
import com.dorsafen.goalswizard.ui.main.MainViewModel
import com.dorsafen.goalswizard.widgets.WToolbar

open class BaseActivity : AppCompatActivity() {

    protected val mainViewModel: MainViewModel by viewModels()

    // MARK: Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.setLocale(this)
        Style.statusBarLightMode(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every touch before dispatch, so any tap outside an input closes the keyboard.
        hideKeyboard(this)
        // A copy is set synchronously once the views have had the event, so observers get every
        // event and the data stays valid after the original is recycled.
        val handled = super.dispatchTouchEvent(ev)
        mainViewModel.onTouchLiveData.value = MotionEvent.obtain(ev)
        return handled
    }

    override fun attachBaseContext(base: Context) {
        val localized = LocaleManager.wrapContext(base)
        val width = base.resources.displayMetrics.widthPixels
        // Small screens ignore the system font scale; the override keeps the chosen language
        if (width < 900) {
            val configuration = Configuration(localized.resources?.configuration)
            configuration.fontScale = 1.0f
            // Must happen before super.attachBaseContext, since the override configuration cannot
            // be applied once the base context is attached.
            applyOverrideConfiguration(configuration)
        }
        super.attachBaseContext(localized)
    }

    // MARK: Methods
    open fun getToolbarView(): WToolbar? {
        // Null by default; an activity without an app bar leaves these as they are, and fragment
        // title and menu calls then do nothing.
        return null
    }

    open fun getAppBarView(): AppBarLayout? {
        return null
    }

    open fun getAppBarLeftView(): LinearLayout? {
        return null
    }

    open fun getAppBarRightView(): LinearLayout? {
        return null
    }
}
