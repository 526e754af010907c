/*
 * Follows the launch path the manifest sets up, on Robolectric. App is the application;
 * SplashActivity starts MainActivity and finishes. MainActivity then opens the preview on a fresh
 * install, or Today once an account is logged in. The splash's started intent is replayed into
 * MainActivity as the system would deliver it, and the main looper is idled so navigation settles
 * before the destination is read.
 */
package com.dorsafen.goalswizard.ui.launcher

import com.dorsafen.goalswizard.clearPicassoSingleton
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.dorsafen.goalswizard.App
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.logIn
import com.dorsafen.goalswizard.wizard.extensions.signUp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launch of a fresh install, as the manifest declares it: App, then the splash, then MainActivity on the preview. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        /** Before the App of the first test starts, so the app talks to this machine. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /**
     * Clears the Picasso singleton after each test, so the next test's App does not find one left
     * over.
     */
    @After
    fun clearPicasso() {
        clearPicassoSingleton()
    }

    @Test
    fun freshInstallOpensThePreview() {
        // Robolectric built the application class named in the manifest, so App's start-up has
        // already run.
        assertTrue(RuntimeEnvironment.getApplication() is App)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(main, R.id.nav_host_fragment)
        assertEquals(R.id.preview_fragment, navController.currentDestination?.id)
        assertTrue(main.findViewById<View>(R.id.preview_pager).isShown)
        // While the preview shows, the bottom navigation stays hidden.
        assertEquals(View.GONE, main.binding.navView.visibility)
    }

    @Test
    fun loggedInStartOpensToday() {
        // The account is created and logged in, with each call awaited, before the splash starts,
        // so the launch sees a logged-in user.
        runBlocking {
            Account.signUp("start@example.com", "secret12").await()
            Account.logIn("start@example.com", "secret12", null).await()
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val started = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(main, R.id.nav_host_fragment)
        assertEquals(R.id.navigation_today, navController.currentDestination?.id)
        // Once the app is on Today, the bottom navigation is visible.
        assertEquals(View.VISIBLE, main.binding.navView.visibility)
    }
}
