/*
 * Drives each More-tab job under Robolectric, either through its screen hosted in a bare
 * AppCompatActivity or through its view model. It then checks the result in PrefManager, the
 * stored Settings, the stub server's mail outbox, dialogs, toasts or started intents. The stub
 * server starts once for the class. After each test the current account is logged out and the
 * Picasso singleton cleared, so an account made with logInNewAccount does not carry into the next
 * test. Dialog steps idle the main looper after each click so posted work has run before
 * ShadowDialog.getLatestDialog is read, and asynchronous results are polled with waitFor.
 */
package com.dorsafen.goalswizard.ui.main.more

import com.dorsafen.goalswizard.clearPicassoSingleton
import com.dorsafen.goalswizard.waitFor
import com.dorsafen.goalswizard.trappingExit
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.dialogs.UsernameDialogFragment
import com.dorsafen.goalswizard.manager.FreshchatManager
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.mysupportteam.MySupportTeamViewModel
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.main.more.appsettings.AppSettingsFragment
import com.dorsafen.goalswizard.ui.main.more.appsettings.appsettingsnotification.AppSettingsNotificationFragment
import com.dorsafen.goalswizard.ui.main.more.exportdata.ExportDataFragment
import com.dorsafen.goalswizard.ui.main.more.exportdata.ExportDataViewModel
import com.dorsafen.goalswizard.ui.main.more.googlecalendar.CalendarsFragment
import com.dorsafen.goalswizard.ui.main.more.pin.SetPinFragment
import com.dorsafen.goalswizard.ui.main.more.pin.SetPinType
import com.dorsafen.goalswizard.ui.main.more.theme.ThemeViewModel
import com.dorsafen.goalswizard.viewmodels.AccountStatusViewModel
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.MoreItem
import com.dorsafen.goalswizard.logInNewAccount
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.logOut
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The jobs of the More tab, each through the app's own screens and view models, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /**
     * The Robolectric application, passed as the Application to the view models built directly in
     * the tests.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun logOut() {
        // The log-out result is awaited inside runBlocking so it has finished before the next test
        // starts; with no current account nothing is called.
        Account.currentAccount()?.logOut()?.let { runBlocking { it.await() } }
        clearPicassoSingleton()
    }

    /**
     * Builds and sets up a plain activity, then adds the fragment into the content frame with
     * commitNow so its view exists when this returns; the result is the activity, not the
     * fragment.
     */
    private fun host(fragment: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

    /**
     * Each call hosts a fresh SetPinFragment carrying the PIN type in its arguments and returns
     * its entry field; setting text on that field is how a PIN is typed here.
     */
    private fun pinScreen(type: SetPinType) = SetPinFragment().apply { arguments = bundleOf(SetPinFragment.PIN_TYPE to type) }
        .also { host(it) }.requireView().findViewById<EditText>(R.id.txt_pin_entry)

    @Test
    fun aPinIsSetThenChangedAfterTheOldOneThenRemoved() {
        pinScreen(SetPinType.New).setText("1234")
        assertEquals("1234", PrefManager.pinCode)
        // One field gets three entries in order: a wrong old PIN, the right old PIN, then the new
        // one; the assert below needs the wrong entry not to end the flow and the entry after the
        // right one to become the PIN.
        pinScreen(SetPinType.Old).apply { setText("9999") }.apply { setText("1234") }.setText("5678")
        assertEquals("5678", PrefManager.pinCode)
        pinScreen(SetPinType.Disable).setText("5678")
        // isNullOrEmpty accepts either a removed or an emptied preference as "no PIN".
        assertTrue(PrefManager.pinCode.isNullOrEmpty())
    }

    @Test
    fun aSwitchedSettingStaysAfterTheServerSyncsTheSettings() {
        logInNewAccount("settings@example.com")
        var synced = false
        // The listener sets the flag that waitFor polls, so a sync must complete before the test
        // goes on.
        Wizard.instance.syncController.setOnSyncCompletedListener { synced = true }
        Wizard.instance.forceSync()
        waitFor { synced }
        val activity = host(AppSettingsFragment())
        // Waits until the screen's account has a local Settings row; runBlocking blocks on each
        // poll.
        waitFor { runBlocking { Settings.get().await() }.isNotEmpty() }
        // The next sync stores the server's settings again, after the screen loaded them.
        synced = false
        Wizard.instance.forceSync()
        waitFor { synced }
        activity.findViewById<SwitchCompat>(R.id.appSettingsCompletionSoundSwitch).performClick()
        // The wait passes only when exactly one Settings row exists and its completionSound is
        // true, so a second row stored by the sync would keep it waiting.
        waitFor { runBlocking { Settings.get().await() }.singleOrNull()?.completionSound == true }
    }

    @Test
    fun aLanguageTappedInItsRowIsStoredAndTheAppShowsItAfterTheRestart() {
        val settings = host(AppSettingsFragment())
        settings.findViewById<android.view.View>(R.id.language_container).performClick()
        // Idling runs the posted work that shows the language picker before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // A finger on Español's radio button: its row takes the tap.
        val radio = picker.findViewById<android.widget.ListView>(R.id.settings_dialog_list_view)!!.getChildAt(1)
            .findViewById<android.view.View>(R.id.settings_dialog_radiobutton)
        // getLocationInWindow fills the button's top-left corner; adding half its size gives the
        // centre, e.g. a 48-wide button at x 40 is touched at x 64.
        val at = IntArray(2).also { radio.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down then up at the same point, sent through the dialog's decor view, so the touch
            // is routed by normal hit testing rather than by calling the button directly.
            picker.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + radio.width / 2f, at[1] + radio.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the choice opens a second dialog, the restart prompt, read below.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // The app ends its process to restart; here that exit ends only the click.
        trappingExit { runCatching { prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("es", PrefManager.getLanguage())
        // The activity the settings host started is relaunched from its own intent, so the locale
        // the app applies on start is what the asserts read.
        val relaunched = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("Hoy", relaunched.getString(R.string.today))
        assertEquals("Más", relaunched.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navigation_more).title.toString())
    }

    @Test
    fun theReminderIntervalChosenInThePickerIsShown() {
        val activity = host(AppSettingsNotificationFragment())
        activity.findViewById<android.view.View>(R.id.appSettingsAlertTimerContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Values are set on the pickers directly; the positive button is what makes the screen
        // show them.
        dialog.findViewById<android.widget.NumberPicker>(R.id.npReminderHour)!!.value = 1
        dialog.findViewById<android.widget.NumberPicker>(R.id.npReminderMinute)!!.value = 30
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 1 hour and 30 minutes is expected to read "1 h 30 m before".
        waitFor { activity.findViewById<TextView>(R.id.appSettingsAlertTimer).text == "1 h 30 m before" }
    }

    @Test
    fun aDarkThemeTurnsTheAutomaticModeOff() {
        ThemeViewModel(app).setIsAutoThemeMode(true)
        // A second view model is built, so the auto flag asserted next is the one read back from
        // storage, not the first instance's field.
        val themes = ThemeViewModel(app)
        assertTrue(themes.isAutoTheme)
        // single requires exactly one dark theme in the list and throws otherwise.
        themes.setSelectedTheme(themes.allThemes.single { it.isDark })
        assertFalse(PrefManager.isAutoThemeActivated())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The theme is stored as the text of its intValue.
        assertEquals(themes.allThemes.single { it.isDark }.intValue.toString(), PrefManager.getTheme())
    }

    @Test
    fun theExportSendsOnlyTheChosenSections() {
        logInNewAccount("export@example.com")
        val export = ExportDataViewModel(app)
        // Setting third to false deselects the first section before exporting.
        export.dataSet[0] = export.dataSet[0].copy(third = false)
        export.export = ExportDataViewModel.EXPORT_EXCEL
        runBlocking { export.export() }
        // The stub server's outbox keeps each sent mail; the last one to this account is the
        // export.
        val mail = StubServer.current!!.store.outbox.last { it.to == "export@example.com" }
        assertEquals("export-excel", mail.subject)
        // substringBefore takes the text up to the first comma, or all of it with no comma: for
        // "A, B" the body must not contain "A".
        assertFalse(mail.body.contains(export.dataSet[0].second.substringBefore(',')))
    }

    @Test
    fun anExportThatFailsOfflineShowsNoCompleteDialog() {
        logInNewAccount("offline@example.com")
        val fragment = ExportDataFragment().also { host(it) }
        // The device goes offline for the app's network calls, then back online.
        val manager = Wizard.instance.context.getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        // A null active network makes the app see no connection; the saved value is put back in
        // finally so later tests are online again.
        val connectivity = shadowOf(manager).apply { setActiveNetworkInfo(null) }
        try {
            // The export menu item is simulated by calling the handler with a RoboMenuItem
            // carrying its id.
            fragment.onOptionsItemSelected(RoboMenuItem(R.id.export))
            shadowOf(Looper.getMainLooper()).idle()
            val confirm = ShadowDialog.getLatestDialog() as AlertDialog
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // About two seconds of idling and sleeping lets background work post its results to
            // the main looper; assertSame then shows no newer dialog replaced the confirmation.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertSame(confirm, ShadowDialog.getLatestDialog())
        } finally {
            connectivity.setActiveNetworkInfo(online)
        }
    }

    @Test
    fun aDailyTipThatDoesNotComeWhileOnlineShowsNoOfflineToast() {
        // Nobody is logged in, so no tip comes; the device is online.
        host(DailyTipsFragment())
        // Same two-second wait as the export test; a null latest toast means no toast was shown.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun restoringRestoresNothingAndThePlanStaysFree() {
        logInNewAccount("restore@example.com")
        var message: String? = null
        // The listener is set before restorePurchases so the resulting message cannot be missed.
        AccountStatusViewModel(app).apply { initialize(app); setRestoreListener { message = it }; restorePurchases() }
        waitFor { message != null }
        assertEquals(Account.Plan.Free, DAL.instance.accountManager.getAuthorizedPlan())
    }

    @Test
    fun withoutAGoogleAccountTheExportAsksForOneAndACancelTurnsItOff() {
        val fragment = CalendarsFragment()
        val activity = host(fragment)
        val export = activity.findViewById<SwitchCompat>(R.id.google_calendar_sw)
        // The click turns the preference on at once, before any account is chosen.
        export.performClick()
        assertTrue(PrefManager.isGoogleCalendarSync)
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // A cancelled account-picker result is delivered to the fragment directly; both the
        // preference and the switch must then be off.
        fragment.onActivityResult(CalendarsFragment.REQUEST_ACCOUNT_PICKER, Activity.RESULT_CANCELED, null)
        assertFalse(PrefManager.isGoogleCalendarSync || export.isChecked)
    }

    @Test
    fun theSupportTeamKeepsTheEmailsAndInvitesOnlyTheValidOnes() {
        logInNewAccount("team@example.com")
        // Four entries in order: two valid addresses around a malformed one and an empty one.
        MySupportTeamViewModel(app).done("ann@example.com", "not an email", "", "bob@example.com")
        val team = MySupportTeamViewModel(app)
        // A fresh view model reads the second entry back unchanged, so storage keeps invalid text.
        assertEquals("not an email", team.getEmail2())
        team.invite(app)
        // The started activity is a chooser whose EXTRA_INTENT wraps the mail intent; its
        // recipients are the valid addresses in their entered order.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("ann@example.com", "bob@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun anEmptyChatNameIsNotKeptAndTheNameIsAskedAgain() {
        logInNewAccount("chat@example.com")
        val more = MoreFragment()
        val activity = host(more)
        // An item whose title is the online-support string; its other fields are zero or empty.
        val onlineSupport = MoreItem(0, app.getString(R.string.online_support), 0, "", 0)
        // Returns null both when no name dialog is shown and when more than one is.
        fun nameDialog() = activity.supportFragmentManager.fragments.filterIsInstance<UsernameDialogFragment>().singleOrNull()
        more.setOnMenuItemClickListener(onlineSupport)
        shadowOf(Looper.getMainLooper()).idle()
        (nameDialog()!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(FreshchatManager.instance.hasUsername())
        assertEquals(null, nameDialog())
        more.setOnMenuItemClickListener(onlineSupport)
        shadowOf(Looper.getMainLooper()).idle()
        // A second tap on online support must show the name dialog again.
        assertTrue(nameDialog()!!.dialog!!.isShowing)
    }
}
