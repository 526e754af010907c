package com.dorsafen.goalswizard

import android.os.Looper
import android.widget.NumberPicker
import com.dorsafen.goalswizard.wizard.SyncController
import com.dorsafen.goalswizard.wizard.SyncManager
import com.dorsafen.goalswizard.wizard.Wizard
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Settings
import com.dorsafen.goalswizard.wizard.extensions.logIn
import com.dorsafen.goalswizard.wizard.extensions.signUp
import com.squareup.picasso.Picasso
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Signs a new account up and logs it in against stubs/server, as a user does before any tab opens. */
fun logInNewAccount(email: String = "user${System.nanoTime()}@example.com"): Account = runBlocking {
    Account.signUp(email, "secret1").await()
    Account.logIn(email, "secret1", "device-1").await()
}

/** Runs the main looper until the condition holds, up to [tries] rounds of 20 ms. */
fun waitFor(tries: Int = 750, condition: () -> Boolean) {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    error("timed out")
}

/**
 * The sync that logging in starts in a new process, asked for here (this process's shared operation list no
 * longer reports changes once a test ends with its update unposted), and waited for until its settings came,
 * its fetch began (no fetch asked for any more) and the cycle of that fetch ended, as a fetch drops rows made
 * before its cycle that it has not sent yet (settings are not the last it fetches). Not until the loop is idle:
 * another account's operations are never sent, so cycles that only send can follow for good.
 */
fun syncAsAtLogIn() {
    Wizard.getInstance().reSync()
    waitFor { runBlocking { Settings.get().await() }.isNotEmpty() }
    val sync = Wizard.getInstance().syncController
    waitFor { !sync.fetchFromServer }
    val cycle = SyncManager.getInstance().syncTime
    waitFor { sync.state == SyncController.State.None || SyncManager.getInstance().syncTime !== cycle }
}

/** App sets Picasso's process-wide instance once, as in a process; the sandbox outlives one App. */
fun clearPicassoSingleton() {
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
}

/** A finger's turn of a wheel: the picker takes the value and tells its listener. */
fun turnWheel(wheel: NumberPicker, value: Int) {
    NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }.invoke(wheel, value, true)
}

/** The app's own exit (Runtime.exit, as its language restart does), thrown inside [trappingExit]. */
class ProcessEnd : SecurityException("the app ended its process")

/** Runs [block] with the app's exit thrown as [ProcessEnd], so it ends the step, not the JVM. */
fun <T> trappingExit(block: () -> T): T {
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: java.security.Permission) {}
        override fun checkExit(status: Int) = throw ProcessEnd()
    })
    try {
        return block()
    } finally {
        System.setSecurityManager(null)
    }
}
