/*
 * Hosts the calendar screens in a navigation host and keeps the app bar's week/month toggle styled
 * to match the chosen mode. It registers with the process-wide lifecycle rather than its own, so
 * each time the whole app returns to the foreground it may push the PIN entry destination onto the
 * navigation graph. A progress bar stays visible until the calendar view model first publishes its
 * data set. The observer is added in onCreate and removed in onDestroy, and that pairing must be
 * kept.
 */
package com.dorsafen.goalswizard.ui.calendar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.appbar.AppBarLayout
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.ActivityCalendarBinding
import com.dorsafen.goalswizard.databinding.AppBarLayoutCalendarBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseActivity
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.more.pin.SetPinType
import com.dorsafen.goalswizard.widgets.WToolbar

class CalendarActivity : BaseActivity(), LifecycleObserver {

    /**
     * Mode values for setToolbarSelectedItem; it checks only for WEEK, so any other value, not
     * just MONTH, styles the month button as selected.
     */
    companion object {
        const val WEEK = 0
        const val MONTH = 1
    }

    private lateinit var binding: ActivityCalendarBinding
    private val calendarPageViewModel: CalendarPageViewModel by viewModels()
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(getToolbarView())
        // If the process is already started when this runs, the lifecycle library delivers
        // ON_START to onAppForegrounded right away, during this call.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // Any emission, whatever its content, hides the spinner; later emissions just set GONE
        // again.
        calendarPageViewModel.dataSetLiveData.observe(this) {
            binding.calendarProgressBar.visibility = View.GONE
        }
    }

    override fun getAppBarView(): AppBarLayout {
        return binding.inAppBarLayoutCalendar.appBarContainer
    }

    override fun getToolbarView(): WToolbar {
        return binding.inAppBarLayoutCalendar.toolbar
    }

    /**
     * The left and right containers come from the same app bar binding as the toolbar, not from
     * the WToolbar instance.
     */
    override fun getAppBarLeftView(): LinearLayout {
        return toolbar.leftContainer
    }

    override fun getAppBarRightView(): LinearLayout {
        return toolbar.rightContainer
    }

    val toolbar: AppBarLayoutCalendarBinding
        get() = binding.inAppBarLayoutCalendar

    /**
     * Swaps the background shape and text color between the two buttons. For example, mode 1 gives
     * the month button the selected shape and black text, and the week button the plain background
     * and text_color.
     */
    fun setToolbarSelectedItem(mode: Int) {
        if (mode == WEEK) {
            toolbar.weekMode.background = ContextCompat.getDrawable(this,R.drawable.toolbar_mode_selected_item_shape)
            toolbar.monthMode.background =
                ContextCompat.getDrawable(this, R.drawable.toolbar_mode_background)
            toolbar.weekMode.setTextColor(ContextCompat.getColor(this, R.color.black))
            toolbar.monthMode.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        } else {
            toolbar.weekMode.background =
                ContextCompat.getDrawable(this, R.drawable.toolbar_mode_background)
            toolbar.monthMode.background = ContextCompat.getDrawable(this,R.drawable.toolbar_mode_selected_item_shape)
            toolbar.weekMode.setTextColor(ContextCompat.getColor(this, R.color.text_color))
            toolbar.monthMode.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // The PIN screen is shown only when a non-empty PIN is stored and the foregrounding was
        // not a return from the picture capture screen.
        if (!PrefManager.pinCode.isNullOrEmpty() && !MainActivity.isFromPictureCaptureScreen) {
            showPinPage()
        }
        // The flag is cleared on every foreground, so a return from picture capture skips the PIN
        // check only once.
        MainActivity.isFromPictureCaptureScreen = false
    }

    private fun showPinPage() {
        // Returns early if the PIN destination is already current, so repeated foregrounding does
        // not stack copies of it.
        if (navController?.currentDestination?.id == R.id.setPinFragment) return
        navController?.navigate(
            R.id.setPinFragment,
            bundleOf("screen_type" to SetPinType.Enter)
        )
    }

    override fun onDestroy() {
        // ProcessLifecycleOwner lives as long as the process, so without this removal it would
        // keep a reference to the destroyed activity and keep calling it.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }
}
