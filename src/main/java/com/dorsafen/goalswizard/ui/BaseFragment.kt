/*
 * Serves as the base fragment for screens hosted by MainActivity or CalendarActivity. It logs a
 * screen event to Firebase, Singular and AppsFlyer when its view is created. It caches title,
 * subtitle and an options-menu flag, and ensureMenu replays them onto the host's app bar and
 * toolbar on every onStart. Calling setHasOptionsMenu(true) before onStart is therefore what makes
 * the toolbar menu appear. It also guards navigation against a stale current destination and lets
 * a plus button be dragged between the left and right edges of its container.
 */
package com.dorsafen.goalswizard.ui

import android.os.Bundle
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.singular.sdk.Singular
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.extensions.setSubtitle
import com.dorsafen.goalswizard.extensions.setTitle
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.ui.calendar.CalendarActivity
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.sendprint.SendPrintDialog
import com.dorsafen.goalswizard.ui.main.sendprint.SocialShareInterface
import com.dorsafen.goalswizard.viewmodels.OnBoardingViewModel

open class BaseFragment(private val isExpandedAppBar: Boolean) : Fragment() {

    /**
     * JvmName renames each generated property getter so it does not clash on the JVM with the
     * explicit get… function of the same name declared below.
     */
    @get:JvmName("onBoardingViewModelProperty")
    protected val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Cached together with subtitle and visibility so ensureMenu can reapply them to the app bar
     * whenever the fragment starts again.
     */
    private var title: CharSequence? = null
    private var subtitle: CharSequence? = null
    private var visibility: Boolean = false
    @get:JvmName("navControllerProperty")
    var navController: NavController? = null
        /**
         * Assigned in onViewCreated and stays null when the view is not inside a navigation host.
         */
        protected set
    /**
     * Replaces the Fragment's own flag, because the override below does not call super. The menu
     * is built only on the host toolbar by ensureMenu.
     */
    private var hasOptionsMenu = false
    @get:JvmName("firebaseAnalyticsProperty")
    var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    @get:JvmName("appsFlayerProperty")
    var appsFlayer: AppsFlyerLib = AppsFlyerLib.getInstance()
    /**
     * The default empty name means no screen event is logged unless a subclass overrides this.
     */
    open fun getScreenEventName(): String? = ""
    @get:JvmName("screenEventNameProperty")
    val screenEventName: String? get() = getScreenEventName()
    @get:JvmName("mainActivityProperty")
    val mainActivity: MainActivity? get() = getMainActivity()
    /**
     * Offsets between the button's position and the raw touch point, taken on ACTION_DOWN so the
     * grab point stays under the finger while dragging.
     */
    private var rightDX: Float = 0f
    private var rightDY: Float = 0f
    /**
     * Whether the button was on the right side when the touch began. The left position is x = 0,
     * so any positive x counts as right.
     */
    private var isInitialPositionRight = true
    /**
     * Set by any ACTION_MOVE. ACTION_UP uses it to tell a drag from a plain tap.
     */
    private var isPlusButtonAnimating = false

    fun getOnBoardingViewModel(): OnBoardingViewModel = onBoardingViewModel

    fun getNavController(): NavController? = navController

    fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

    fun getAppsFlayer(): AppsFlyerLib = appsFlayer

    // MARK: Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findNavController throws IllegalStateException when the view has no NavController.
        // navController then stays null and navigateToFragment does nothing.
        try {
            navController = Navigation.findNavController(view)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        val screenEventName = screenEventName
        if (!screenEventName.isNullOrEmpty()) {
            val isOnBoardingProcess = onBoardingViewModel.isOnBoardingProcess()
            // During onboarding a name such as "Home" becomes "On_Home", and that same name is
            // sent to all three analytics SDKs.
            val screenEventName = if (isOnBoardingProcess) "On_$screenEventName"
            else screenEventName
            firebaseAnalytics.logEvent(screenEventName, null)
            Singular.event(screenEventName)
            appsFlayer.logEvent(requireActivity().applicationContext, screenEventName, null)
        }

    }

    // MARK: Methods
    fun setTitle(
        title: CharSequence?,
        visibility: Boolean = false,
    ) {
        // A null title is stored and shown as a single space.
        this.title = title ?: " "
        this.visibility = visibility
        (getSelectedActivity()?.getAppBarView() ?: return).setTitle(
            title ?: " ", visibility
        )
    }

    /**
     * Returns null when the host is neither MainActivity nor CalendarActivity, or when it has no
     * app bar.
     */
    fun infoClickListener(): ImageView? {
        return getSelectedActivity()?.getAppBarView()?.findViewById(R.id.info_icon)
    }

    fun setTitle(
        @StringRes titleId: Int,
        visibility: Boolean = false,
        isExpandedAppBar: Boolean = false,
    ) {
        // Stores whatever the app bar extension returns. This is null when there is no app bar,
        // and ensureMenu later replays a null title as " ".
        this.title = getSelectedActivity()?.getAppBarView()?.let { appBarView ->
            appBarView.setTitle(titleId, isExpandedAppBar)
        }
        this.visibility = visibility
        // A visible title collapses the app bar with animation.
        if (visibility) {
            getSelectedActivity()?.getAppBarView()?.setExpanded(false, true)
        }
    }

    fun setSubtitle(
        subtitle: CharSequence?,
    ) {
        this.subtitle = subtitle
        (getSelectedActivity()?.getAppBarView() ?: return).setSubtitle(
            subtitle
        )
    }

    fun setSubtitle(
        @StringRes subtitleId: Int,
    ) {
        // As with the title, the cached subtitle is null when no app bar is available.
        this.subtitle = getSelectedActivity()?.getAppBarView()?.let { appBarView ->
            appBarView.setSubtitle(subtitleId)
        }
    }

    /**
     * Only the two known hosts are supported. For any other host, every title, subtitle and menu
     * call is a no-op. requireActivity throws if the fragment is detached.
     */
    private fun getSelectedActivity(): BaseActivity? {
        return if (requireActivity() is MainActivity) getMainActivity()
        else if (requireActivity() is CalendarActivity) getCalendarActivity()
        else null
    }

    fun getMainActivity(): MainActivity? {
        return if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity)
        } else null
    }

    fun getCalendarActivity(): CalendarActivity? {
        return if (requireActivity() is CalendarActivity) {
            (requireActivity() as CalendarActivity)
        } else null
    }

    /**
     * Rebuilding the menu on each start restores this fragment's toolbar after another screen has
     * changed it.
     */
    override fun onStart() {
        super.onStart()
        if (hasOptionsMenu) {
            ensureMenu()
        }
    }

    /**
     * Only records the flag and deliberately skips super, so the platform options menu is not used
     * for this fragment.
     */
    override fun setHasOptionsMenu(hasMenu: Boolean) {
        hasOptionsMenu = hasMenu
    }

    fun ensureMenu() {
        // ensureMenu first replays the cached title and subtitle and attaches the left and right
        // containers. It then clears the toolbar menu and refills it through this fragment's
        // onCreateOptionsMenu.
        requireActivity().invalidateOptionsMenu()
        setTitle(title, visibility)
        setSubtitle(subtitle)
        getSelectedActivity()?.getToolbarView()?.setAppBarContainers(
            getSelectedActivity()?.getAppBarLeftView(),
            getSelectedActivity()?.getAppBarRightView()
        )

        // Create menu
        getSelectedActivity()?.getToolbarView()?.let { toolbarView ->
            toolbarView.menu.clear()
            // Item clicks on the toolbar are routed back to this fragment's onOptionsItemSelected.
            toolbarView.menuItemClickListener = Toolbar.OnMenuItemClickListener(this::onOptionsItemSelected)
            val inflater = MenuInflater(requireContext())
            onCreateOptionsMenu(toolbarView.menu, inflater)
            toolbarView.ensureItems()
        }
    }

    /**
     * Used to validate the current NavController.currentDestination before navigating to the destination.
     */
    fun navigateToFragment(
        check: Int,
        action: Int,
        args: Bundle? = null,
    ) {
        // Navigates only when the current destination matches check. For example, a second tap
        // after the first navigation has already moved on is ignored instead of failing on an
        // action that the new destination does not have.
        if (navController?.currentDestination?.id == check) {
            navController?.navigate(action, args)
        }
    }

    fun openUpgradeAccountPage(
        check: Int,
        action: Int,
        actionNew: Int,
        args: Bundle? = null
    ) {
        // A remote-config value of 3 selects actionNew. Any other value, including 0 for an unset
        // key, selects action.
        navigateToFragment(
            check,
            if (Firebase.remoteConfig
                    .getLong("android_upgrade_page_layout").toInt() == 3
            ) actionNew
            else action,
            args
        )
    }

    fun openPrintDialog(owner: SocialShareInterface) {
        val sendPrintDialog = SendPrintDialog(owner)
        val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        // The dialog cannot be dismissed by back press or an outside tap, and it is attached to
        // the activity's fragment manager rather than to this fragment's child manager.
        sendPrintDialog.isCancelable = false
        sendPrintDialog.show(ft, "TagSendPrintDialog")
    }

    /*
     Move the plus button to its saved position and let it be dragged between the sides
     */
    fun movePlusButton(
        plusButton: View,
        plusButtonContainer: View,
        mark: (() -> Unit)? = null,
        callback: () -> Unit
    ) {
        // When the saved side is left, the button is moved to x = 0 over 1 ms and the container is
        // shown only after the move ends. Either way, mark runs once the container is visible.
        if (PrefManager.isRightPlusButtonPosition().not()) {
            plusButton.animate().x(0f).y(0f).setDuration(1).withEndAction {
                plusButtonContainer.visibility = View.VISIBLE
                mark?.invoke()
            }.start()
        } else {
            plusButtonContainer.visibility = View.VISIBLE
            mark?.invoke()
        }
        plusButton.apply {
            // Touches are consumed by the listener below, so this click path serves performClick
            // callers such as accessibility actions.
            setOnClickListener {
                callback()
            }
            setOnTouchListener { view, event ->
                if (event == null) return@setOnTouchListener false
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        rightDX = view.x - event.rawX
                        rightDY = view.y - event.rawY
                        isInitialPositionRight = view.x > 0f
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isPlusButtonAnimating) {
                            // The button snaps to the side its center is on. With a container 400
                            // wide and a button 60 wide, a center past 200 snaps to x = 340,
                            // otherwise to x = 0.
                            val position =
                                if ((view.x + (view.width / 2)) > (plusButtonContainer.width / 2)) plusButtonContainer.width - view.width
                                else 0
                            val isRightPosition = position > 0
                            PrefManager.setRightPlusButtonPosition(isRightPosition)
                            view.animate().x(position.toFloat()).y(0f).setDuration(10)
                                .withEndAction {
                                    // After a drag, callback runs only if the button ended on the
                                    // side it started from, so moving it across sides does not
                                    // trigger the action.
                                    if (isInitialPositionRight == PrefManager.isRightPlusButtonPosition()) {
                                        callback()
                                    }
                                }.start()
                        } else {
                            // A tap without movement runs the action immediately.
                            callback()
                        }
                        // Reset here so the next touch starts as a tap.
                        isPlusButtonAnimating = false
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        isPlusButtonAnimating = true
                        // The button follows the finger on both axes. ACTION_UP puts y back to 0.
                        view.animate().x(event.rawX + rightDX).y(event.rawY + rightDY)
                            .setDuration(0).start()
                    }
                    else -> return@setOnTouchListener false
                }
                return@setOnTouchListener true
            }
        }
    }
}
