/*
 * MainActivity is the app's main screen. It hosts the Navigation component graph behind a bottom
 * tab bar, and it starts the analytics, deep-link, remote-config and in-app-update services when
 * it is created. onCreate picks the graph's start destination from the authentication state and
 * first-launch flags. It then installs its own tab listener and registers a receiver for time
 * changes. Shared flags such as shouldForceSelect and showUpgradeOptionsPage decide how a tab tap
 * navigates and whether the upgrade overlay may appear. Lifecycle callbacks refresh reminders and
 * widgets and show the PIN screen when the whole app returns to the foreground.
 */
package com.dorsafen.goalswizard.ui.main

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.appsflyer.AppsFlyerLib
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.install.model.ActivityResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkParams
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.databinding.ActivityMainBinding
import com.dorsafen.goalswizard.databinding.AppBarLayoutBinding
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.BaseActivity
import com.dorsafen.goalswizard.ui.hideKeyboard
import com.dorsafen.goalswizard.ui.androidwidgets.WidgetProvider
import com.dorsafen.goalswizard.ui.calendar.CalendarActivity
import com.dorsafen.goalswizard.ui.main.googleplay.GooglePlay
import com.dorsafen.goalswizard.ui.main.keyboardbulletnumber.KeyboardBulletNumber
import com.dorsafen.goalswizard.ui.main.more.pin.SetPinType
import com.dorsafen.goalswizard.ui.main.shareobject.sharedialogs.OpenDialog
import com.dorsafen.goalswizard.ui.main.today.timekeeper.StopwatchFragment
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimeKeeperController
import com.dorsafen.goalswizard.ui.main.today.timekeeper.TimerFragment
import com.dorsafen.goalswizard.ui.main.upgradeoptions.UpgradeOptionsFragment
import com.dorsafen.goalswizard.ui.web.WebActivity
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.widgets.WToolbar
import com.dorsafen.goalswizard.wizard.AuthenticationManager
import com.dorsafen.goalswizard.wizard.AuthenticationManager.AuthenticationState
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.checkGoalReminders
import com.dorsafen.goalswizard.wizard.checkTaskReminders
import com.dorsafen.goalswizard.wizard.checkUseAppNotification
import com.dorsafen.goalswizard.wizard.convertDpToPixel
import com.dorsafen.goalswizard.wizard.getVersionName
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The activity also observes the process-wide lifecycle (see onAppForegrounded), so it is
 * registered in onCreate and must be unregistered in onDestroy to avoid outliving itself.
 */
class MainActivity : BaseActivity(), LifecycleObserver {
    lateinit var binding: ActivityMainBinding
    private var appBarLayout: AppBarLayout? = null
    private var navController: NavController? = null
    /**
     * When true, the next tab selection always navigates instead of popping back to the tab's
     * root; it is consumed (reset) by the goals and activities branches.
     */
    private var shouldForceSelect = false
    /**
     * Set true in onStart and false in onStop, so the upgrade overlay is only added while the
     * activity is visible, unless upgradeOptionsPage overrides it temporarily.
     */
    private var showUpgradeOptionsPage: Boolean = true
    /**
     * Non-null exactly while the upgrade overlay fragment is attached; onBackPressed uses this to
     * decide whether to run its own handling.
     */
    private var upgradeOptions: UpgradeOptionsFragment? = null

    private var timeTickReceiver: TimeTickReceiver? = null

    companion object {
        /**
         * Companion fields are static, so these flags are shared by every MainActivity instance
         * and by other screens that set them.
         */
        var calendarPageIsOpen = false
        var isFromPictureCaptureScreen = false
        var timeTickIntent: IntentFilter? = null

        const val REQUEST_CODE_UPDATE = 2001

        /**
         * The filter is built once per process. ACTION_TIME_TICK can only be received by a
         * receiver registered at runtime, which is why onCreate registers timeTickReceiver with
         * it.
         */
        init {
            timeTickIntent = IntentFilter()
            timeTickIntent?.addAction(Intent.ACTION_TIME_TICK)
            timeTickIntent?.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            timeTickIntent?.addAction(Intent.ACTION_TIME_CHANGED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.inAppBarLayout.toolbar)

        GooglePlay.init(this)

        AppsFlyerLib.getInstance().start(this)

        OpenDialog.initActivity(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The link handler reads the resolved Singular link parameters; Singular.init must come
        // after the config is fully built.
        var config = SingularConfig(getString(R.string.singular_app_id), getString(R.string.singular_app_key))
        config.withSingularLink(intent, object: com.singular.sdk.SingularLinkHandler {
            override fun onResolved(params: SingularLinkParams) {
                val deeplink = params.deeplink
                val passthrough = params.passthrough
                val isDeferred = params.isDeferred
            }
        })
        Singular.init(this, config)

        val remoteConfig = Firebase.remoteConfig
        // Remote Config will not fetch from the server more often than once every 3600 seconds
        // (one hour); values from the XML defaults apply until a fetch is activated.
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()

        // The update listener applies config changes pushed in real time, in addition to the
        // one-off fetchAndActivate above.
        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(remoteConfig))

        appBarLayout = findViewById(R.id.app_bar_container)

        binding.navView.rootView.setBackgroundColor(ContextCompat.getColor(this, ApplicationUtil.color.backgroundColor()))
        // SRC_IN keeps the background drawable's shape but replaces its colour with the themed tab
        // bar colour.
        binding.navView.background.setColorFilter(ContextCompat.getColor(this, ApplicationUtil.color.tabBarBackgroundColor()), PorterDuff.Mode.SRC_IN)

        val colorStateList = ContextCompat.getColorStateList(this, ApplicationUtil.color.tabBarActiveTabColorStatesDrawable())
        binding.navView.itemTextColor = colorStateList
        binding.navView.itemIconTintList = colorStateList

        // Each app flavour gets its own bottom menu; the goals menu is the fallback when neither
        // the success nor the productivity flag is set.
        if (ApplicationUtil.isSuccessWizard) {
            binding.navView.inflateMenu(R.menu.bottom_nav_menu_sw)
        } else if (ApplicationUtil.isProductivityWizard) {
            binding.navView.inflateMenu(R.menu.bottom_nav_menu_pw)
        } else {
            binding.navView.inflateMenu(R.menu.bottom_nav_menu_gw)
        }

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        val navGraph = navController?.navInflater?.inflate(R.navigation.nav_graph)

        // The start destination must be set before the graph is assigned to the controller. For
        // example, an Authorized user with a non-empty tempUsername still starts at the preview
        // screen, while an Undefined user goes to preview only on first launch and otherwise to
        // setup.
        when (AuthenticationManager().authenticationState) {
            AuthenticationState.Undefined -> {
                if (PrefManager.isFirstTimeLaunch()) {
                    if (navGraph != null) {
                        navGraph.setStartDestination(R.id.preview_fragment)
                    }
                } else {
                    if (navGraph != null) {
                        navGraph.setStartDestination(R.id.setup_fragment)
                    }
                }
            }
            AuthenticationState.Authenticated -> {
                if (navGraph != null) {
                    navGraph.setStartDestination(R.id.setup_fragment)
                }
            }
            AuthenticationState.Authorized -> {
                if (PrefManager.tempUsername.isNullOrEmpty()) {
                    if (navGraph != null) {
                        navGraph.setStartDestination(R.id.navigation_today)
                    }
                } else {
                    if (navGraph != null) {
                        navGraph.setStartDestination(R.id.preview_fragment)
                    }
                }
            }
        }

        if (navGraph != null) {
            navController?.graph = navGraph
        }

        // Each navigation re-evaluates whether the bottom bar belongs on the new screen.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            changeNavViewVisibility(destination.id)
        }

        // If navController is null, onCreate returns here, so the listeners, update check, time
        // receiver and PIN check below are all skipped.
        NavigationUI.setupWithNavController(binding.navView, navController ?: return)

        // This runs after setupWithNavController and replaces the item-selected listener that
        // NavigationUI installed, so tab taps go through loadFragment's rules.
        loadFragment(binding.navView)

        // Check for pending updates
        GooglePlay.checkForUpdates(this, findViewById(android.R.id.content))

        /**Note: Initialize part of the class once by passing MainActivity context*/
        ApplicationUtil.initContext(this)
        AnalyticsUtils.initContext(this)
        KeyboardBulletNumber.initActivity(this)

        binding.keyboardDone.setOnClickListener {
            hideKeyboard(this)
        }

        initKeyboardListener()

        // Starts with no extra bottom margin. On newer SDKs, setFragmentContainerMargins still
        // subtracts its offset from this 0.
        setFragmentContainerMargins(0)

        timeTickReceiver = TimeTickReceiver()
        registerReceiver(timeTickReceiver, timeTickIntent)

        // The block is launched on the main dispatcher so the dialog is built on the UI thread,
        // whatever thread the sync controller calls back on.
        Wizard.instance.syncController.setOnDeactivateAccountListener {
            GlobalScope.launch(Dispatchers.Main, block = ShowDeactivatedAccountPopupBlock(this@MainActivity))
        }

        // A stored PIN sends the user to the PIN entry screen on a cold start too, not only when
        // the app returns from the background.
        if (!PrefManager.pinCode.isNullOrEmpty()) {
            showPinPage()
        }
    }

    private fun initKeyboardListener() {
        // The listener watches every global layout pass of the decor view and reports keyboard
        // changes back to this activity through setKeyboardView.
        val keyboardLayoutListener = KeyboardVisibilityListener(window.decorView, 150, this)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    /**
     * Passing true does not force the bar visible: if it is hidden, it is shown only when the
     * current destination is one of the tab screens. Passing false always hides it.
     */
    internal fun changeNavViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (binding.navView.visibility != View.VISIBLE) {
                changeNavViewVisibility(getDestinationId())
            }
        } else {
            binding.navView.visibility = View.GONE
        }
    }

    private fun changeNavViewVisibility(destinationId: Int?) {
        binding.navView.visibility = if (navViewIsVisibleFragment(destinationId)) View.VISIBLE else View.GONE
    }

    /**
     * The More and account settings screens keep the bar only in non-SuccessWizard flavours. A
     * null id (no current destination) matches nothing, so the bar is hidden.
     */
    private fun navViewIsVisibleFragment(destinationId: Int?): Boolean {
        return (destinationId == R.id.navigation_today ||
                destinationId == R.id.navigation_goals ||
                destinationId == R.id.navigation_activities ||
                destinationId == R.id.navigation_journal ||
                (destinationId == R.id.navigation_more && !ApplicationUtil.isSuccessWizard) ||
                destinationId == R.id.habits_routines_fragment ||
                destinationId == R.id.morningThoughtsFragment ||
                destinationId == R.id.dailyReflectionsFragment ||
                (destinationId == R.id.account_settings_fragment && !ApplicationUtil.isSuccessWizard) ||
                destinationId == R.id.account_status_fragment ||
                destinationId == R.id.app_settings_fragment ||
                destinationId == R.id.calendars_fragment ||
                destinationId == R.id.reality_check_fragment ||
                destinationId == R.id.about_fragment ||
                destinationId == R.id.life_vision_fragment ||
                destinationId == R.id.support_team_fragment ||
                destinationId == R.id.activityStatsFragment ||
                destinationId == R.id.activityToDoStatsFragment ||
                destinationId == R.id.activityRecurringStatsFragment ||
                destinationId == R.id.time_log_fragment)
    }

    /**
     * The bullet toolbar appears only when the keyboard is open and a bullet edit text has focus.
     * For example, keyboardHeight 800 and divideHeight 100 give the bar a bottom margin of 700. An
     * open keyboard with no bullet field changes nothing, and a closed keyboard resets the margin
     * and hides the bar.
     */
    internal fun setKeyboardView(keyboardHeight : Int, divideHeight: Int) {
        try {
            if(keyboardHeight > 0) {
                if(KeyboardBulletNumber.selectBulletEditText) {
                    // The fragment container is lifted by the bar's height so the bar does not
                    // cover the content above the keyboard.
                    setFragmentContainerMargins(binding.bulletContainer.height)
                    val params = binding.bulletContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = keyboardHeight - divideHeight
                    binding.bulletContainer.layoutParams = params
                    binding.bulletContainer.visibility = View.VISIBLE
                    KeyboardBulletNumber.refreshEditText(true)
                }
            } else {
                setFragmentContainerMargins(0)
                binding.bulletContainer.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On SDK 35 and above, the pixel value that convertDpToPixel returns for 24f is subtracted, so
     * the resulting bottom margin can be negative even for a margin of 0.
     */
    private fun setFragmentContainerMargins(margin: Int) {
        var newMargin = margin

        if (Build.VERSION.SDK_INT >= 35) {
            newMargin -= convertDpToPixel(24f, applicationContext).toInt()
        }

        val layoutParams = binding.coordinatorLayoutMain.layoutParams
        // The margin is changed only when the layout params support margins; otherwise the call
        // does nothing.
        if (layoutParams is ViewGroup.MarginLayoutParams)  {
            layoutParams.bottomMargin = newMargin
            binding.coordinatorLayoutMain.requestLayout()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // -1112 is used only as a "nothing saved" sentinel; any other value restores the saved
        // tab.
        val selectedId = savedInstanceState.getInt("currentNavId", -1112)
        if (selectedId != -1112) {
            // Forcing selection makes the restored tab navigate rather than pop its back stack.
            shouldForceSelect = true
            binding.navView.selectedItemId = selectedId
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentNavId", binding.navView.selectedItemId)
    }

    /**
     * Tab handling: for goals and activities, a selection whose id already matches the view's
     * selected id, with no forced selection pending, pops back to that tab's root. All other
     * selections navigate. Returning true accepts the selection.
     */
    private fun loadFragment(navView: BottomNavigationView) {
        navView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_today -> {
                    navController?.navigate(R.id.navigation_today)
                }
                R.id.navigation_goals -> {
                    if (navView.selectedItemId == R.id.navigation_goals && !shouldForceSelect) {
                        navController?.popBackStack(R.id.navigation_goals, false)
                    } else {
                        shouldForceSelect = false
                        navController?.navigate(R.id.navigation_goals)

                        // In the GoalsWizard flavour, the learn-more web page opens on the first
                        // two navigations to the goals tab. For example, counts 0 and 1 open it
                        // and raise the count to 1 and 2, and from 2 onward it is skipped.
                        if (ApplicationUtil.isGoalsWizard && PrefManager.openWebPageCountGoals < 2) {
                            PrefManager.openWebPageCountGoals = PrefManager.openWebPageCountGoals + 1
                            openWebPage()
                        }
                    }
                }
                R.id.navigation_activities -> {
                    if (navView.selectedItemId == R.id.navigation_activities && !shouldForceSelect) {
                        navController?.popBackStack(R.id.navigation_activities, false)
                    } else {
                        shouldForceSelect = false
                        navController?.navigate(R.id.navigation_activities)
                    }
                }
                R.id.navigation_journal -> {
                    navController?.navigate(R.id.navigation_journal)
                }
                R.id.navigation_more -> {
                    navController?.navigate(R.id.navigation_more)
                }
                R.id.habits_routines_fragment -> {
                    navController?.navigate(R.id.habits_routines_fragment)
                }

            }
            true
        }
    }

    /**
     * Saves the flag, forces it true so the overlay is shown even while stopped, then restores the
     * previous value.
     */
    fun upgradeOptionsPage() {
        val currentUpgradeOptionPage = showUpgradeOptionsPage
        showUpgradeOptionsPage = true
        showUpgradeOptionsPage()
        showUpgradeOptionsPage = currentUpgradeOptionPage
    }

    fun showUpgradeOptionsPage() {
        // The binding check lets callers invoke this before onCreate has inflated the layout
        // without crashing.
        if (showUpgradeOptionsPage && this::binding.isInitialized) {
            binding.navView.visibility = View.GONE
            upgradeOptions = UpgradeOptionsFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(R.id.upgrade_options_container, upgradeOptions!!).commit()
        }
    }

    fun removeUpgradeOptionsPage() {
        // The bar comes back only when tempUsername is empty, matching the case where onCreate
        // starts Authorized users on the today tab.
        if (PrefManager.tempUsername.isNullOrEmpty()) binding.navView.visibility = View.VISIBLE
        if (upgradeOptions != null) {
            // The reference is cleared after removal, so onBackPressed no longer treats the upgrade
            // page as present.
            supportFragmentManager.beginTransaction().remove(upgradeOptions!!).commit()
            upgradeOptions = null
        }
    }

    /**
     * WebActivity reads these extras by these exact keys, so renaming them here would break the
     * learn-more page.
     */
    private fun openWebPage() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("title", resources.getString(R.string.learn_more_title_goals))
        intent.putExtra("url", resources.getString(R.string.learn_more_url_goals))
        intent.putExtra("videoUrl", resources.getString(R.string.intro_my_goals_video_url))
        intent.putExtra("imageId", R.drawable.intro_my_goals)
        startActivity(intent)
    }

    fun forceSelectTab() {
        shouldForceSelect = true
    }

    //region etc

    val bottomNav: BottomNavigationView?
        get() = if (this::binding.isInitialized) binding.navView else null

    private fun getToolbar(): AppBarLayoutBinding {
        return binding.inAppBarLayout
    }

    /**
     * Before the binding exists, this falls back to the base activity's toolbar lookup.
     */
    override fun getToolbarView(): WToolbar? {
        return if (this::binding.isInitialized) binding.inAppBarLayout.toolbar else super.getToolbarView()
    }

    override fun getAppBarView(): AppBarLayout? {
        return if (this::binding.isInitialized) binding.inAppBarLayout.appBarContainer else super.getAppBarView()
    }

    override fun getAppBarLeftView(): LinearLayout? {
        return getToolbar().leftContainer
    }

    override fun getAppBarRightView(): LinearLayout? {
        return getToolbar().rightContainer
    }

    override fun onStart() {
        // The flag is set before super.onStart so that anything triggered during the start can
        // already show the upgrade overlay.
        showUpgradeOptionsPage = true
        super.onStart()
        if (Account.currentAccount() != null) {
            // The notification id comes from the launching intent; onStop resets it to 0 so the
            // same intent is not counted again on the next start.
            val notifyId = intent.getIntExtra("selectedNotifyId", 0)

            checkOccurrenceReminders()
            checkRoutineReminders()
            checkGoalReminders()

            // A launch from notification id 3 counts as a use while the counter is at most 3. For
            // example, a count of 2 becomes 3, and then the reminder below is no longer scheduled
            // because 3 is not below 3.
            if (notifyId == 3 && PrefManager.usedAppCount <= 3) {
                val count = PrefManager.usedAppCount
                PrefManager.usedAppCount = count+1
            }

            if (PrefManager.usedAppCount < 3) {
                createNotificationForUse()
            }
        }
    }

    override fun onStop() {
        // The home-screen task widget is refreshed each time the activity stops, before the
        // overlay flag is cleared.
        updateTaskWidget()
        showUpgradeOptionsPage = false
        super.onStop()

        intent.putExtra("selectedNotifyId", 0)
    }

    private fun updateTaskWidget() {
        runOnUiThread {
            WidgetProvider.sendRefreshBroadcast(this)
        }
    }

    private fun checkOccurrenceReminders() {
        var cancelTaskNotification = false
        val appVersion = getVersionName(this)

        // When the installed version differs from the stored one, the stored version is updated
        // and the task reminders are told to cancel existing notifications first. This happens
        // once per version change.
        if (PrefManager.appVersionForReminder != appVersion) {
            PrefManager.appVersionForReminder = appVersion
            cancelTaskNotification = true
        }

        checkTaskReminders(cancelTaskNotification)
    }

    private fun checkRoutineReminders() {
        // runBlocking holds the calling thread, here the main thread during onStart, until the
        // routine reminder block finishes.
        runBlocking(block = ScheduleRoutineRemindersBlock())
    }

    private fun createNotificationForUse() {
        // The notification name follows the flavour string and defaults to GoalsWizard for any
        // other value.
        var name = "GoalsWizard"
        when (ApplicationUtil.flavor) {
            "SuccessWizard" -> name = "SuccessWizard"
            "ProductivityWizard" -> name = "ProductivityWizard"
        }

        // The usage reminder is scheduled three calendar days from now.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 3)
        val triggerDate = calendar.time
        checkUseAppNotification(name, triggerDate)
    }

    //endregion

    //region deactivate account

    internal fun showDeactivatedAccountPopup() {
        // The dialog cannot be dismissed by back or an outside tap, so OK is the only way out, and
        // it launches the log-out block on the main dispatcher.
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
            .setTitle(R.string.account_status)
            .setMessage(getString(R.string.deactivate_account_message, Account.currentAccount()?.email))
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                GlobalScope.launch(Dispatchers.Main, block = LogOutToSplashBlock(this@MainActivity))
            }
            .setCancelable(false)
            .create()
            .show()
    }

    //endregion

    fun goToCalendarPage() {
        // Setting this flag suppresses the PIN screen in onAppForegrounded while the calendar
        // activity is open.
        calendarPageIsOpen = true
        startActivity(Intent(this, CalendarActivity::class.java))
    }

    //region app lifecycle

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // This is triggered by the process lifecycle, so it runs when the whole app comes to the
        // foreground, not on every activity start. A return from picture capture skips the PIN
        // once, and the flag is cleared for the next time.
        if (!calendarPageIsOpen) {
            if (!PrefManager.pinCode.isNullOrEmpty() && !isFromPictureCaptureScreen) {
                showPinPage()
            }
            isFromPictureCaptureScreen = false
        }
    }

    private fun showPinPage() {
        val destinationId = getDestinationId()
        // This guard avoids pushing a second PIN screen when it is already the current
        // destination.
        if (destinationId != R.id.setPinFragment) {
            val bundle = bundleOf("screen_type" to SetPinType.Enter)
            navController?.navigate(R.id.setPinFragment, bundle)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
    }

    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the update request code is handled here. Result codes other than OK, canceled or
        // in-app-update failure leave the text empty, so no toast is shown.
        if (requestCode == REQUEST_CODE_UPDATE) {
            var updateText = ""
            when (resultCode) {
                Activity.RESULT_OK -> updateText = getString(R.string.update_completed_successfully)
                Activity.RESULT_CANCELED -> updateText = getString(R.string.update_canceled)
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> updateText = getString(R.string.update_failed)
            }

            if (updateText.isNotEmpty()) {
                Toast.makeText(this, updateText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // While the upgrade overlay is attached, back goes straight to the default handling.
        if (upgradeOptions == null) {
            for (frag in supportFragmentManager.fragments) {
                // If a timer or stopwatch fragment is attached, the time keeper is closed once
                // before the screen is left.
                if (frag is TimerFragment || frag is StopwatchFragment) {
                    TimeKeeperController.onClose()
                    break;
                }
            }

            val destinationId = getDestinationId()

            // Back on the today tab finishes the activity instead of popping the back stack.
            if (destinationId == R.id.navigation_today) {
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun getDestinationId() = navController?.currentDestination?.id

    override fun onDestroy() {
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // onCreate returned early, so the exception is caught and logged.
            unregisterReceiver(timeTickReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }
}
