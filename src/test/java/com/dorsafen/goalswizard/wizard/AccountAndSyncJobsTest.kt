/*
 * Drives the account jobs (sign-up, log-in, log-out, password reset, changes of email and
 * password, deletion and deactivation) and syncing through the screens' view models and Account's
 * extensions, then checks both the local state and the records kept by StubServer, which is
 * started once for the class. Deferred results are awaited on the test thread with the local get,
 * while work the app posts to the main thread runs inside idleUntil, which idles the main looper
 * in a loop for up to 60 seconds. After each test, settle lets SyncController go quiet before and
 * after the log-out. The sync tests mimic a fresh install by clearing all tables and logging in
 * again under another device id.
 */
package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.clearPicassoSingleton
import android.net.ConnectivityManager
import android.os.Looper
import com.dorsafen.goalswizard.stubserver.StubServer
import com.dorsafen.goalswizard.ui.main.habits.HabitExampleViewModel
import com.dorsafen.goalswizard.ui.main.more.accountsettings.changeemail.ChangeEmailViewModel
import com.dorsafen.goalswizard.ui.main.more.accountsettings.changepassword.ChangePasswordViewModel
import com.dorsafen.goalswizard.ui.main.setup.login.forgotpassword.ForgotPasswordViewModel
import com.dorsafen.goalswizard.ui.main.setup.signup.SignUpViewModel
import com.dorsafen.goalswizard.viewmodels.RealityCheckViewModel
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Diary
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Note
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.deactivateAccount
import com.dorsafen.goalswizard.wizard.extensions.deleteAccount
import com.dorsafen.goalswizard.wizard.extensions.logIn
import com.dorsafen.goalswizard.wizard.extensions.logOut
import com.dorsafen.goalswizard.wizard.extensions.signUp
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The account and sync jobs, through the screens' view models and the real network classes, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class AccountAndSyncJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() { StubServer.start() }
    }

    /**
     * Read from Robolectric on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Returns StubServer's record for the email under the company "GoalsWizard", or null when
     * there is none, which the deletion test relies on; current!! throws if the server was not
     * started.
     */
    private fun serverAccount(email: String) = StubServer.current!!.store.account("GoalsWizard", email)

    @After
    fun logOutAndClearPicasso() {
        // A sync still running from the test is allowed to finish before the log-out.
        settle()
        // The safe calls skip the log-out when nobody is logged in, as after a test that ended
        // logged out.
        Account.currentAccount()?.logOut()?.get()
        // Settles again for the sync that the log-out sets off.
        settle()
        clearPicassoSingleton()
    }

    /** Runs SyncController's part of a log-in or log-out and what its syncs post on the main thread, as the app does. */
    private fun settle() {
        // Counts polls in a row that find the state None and goes back to 0 on any other state, so
        // a sync starting between polls restarts the count. For example, None, None, Sync and then
        // six Nones end the wait on the ninth poll, since more than five quiet rounds are needed.
        var quietRounds = 0
        idleUntil("the sync to end") {
            quietRounds = if (Wizard.getInstance().syncController.state == SyncController.State.None) quietRounds + 1 else 0
            quietRounds > 5
        }
    }

    /**
     * Blocks the test thread until the Deferred completes; await rethrows its failure, which is
     * how assertThrows sees a refused log-in.
     */
    private fun <T> Deferred<T>.get(): T = runBlocking { await() }

    /**
     * done is checked before each round, so a condition that already holds returns at once without
     * idling the looper.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            // Fails with an IllegalStateException that names what was awaited once the 60 seconds
            // have passed.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep leaves time for background threads to post their results before the next
            // idle.
            Thread.sleep(20)
        }
    }

    /**
     * Every account here gets the password "secret1", which theOtherDevicesGoalArrives also uses
     * to log in.
     */
    private fun signUp(email: String) = Account.signUp(email, "secret1").get()
    /**
     * The default device id "device-1" is the one the log-in test expects to find registered on
     * the server.
     */
    private fun logIn(email: String, password: String = "secret1", device: String = "device-1") =
        Account.logIn(email, password, device).get()

    @Test
    fun signUpCreatesTheAccountAndLogsIn() {
        val model = SignUpViewModel(app).apply {
            email = "signup@example.com"; password = "secret1"; passwordConfirm = "secret1"; pushSessionToken = "device-1"
        }
        // The job is polled while the main looper is idled, so whatever it posts there runs before
        // the assertions.
        val job = model.register()
        idleUntil("sign up") { job.isCompleted }
        assertEquals(true, model.signUpState.value)
        // The local current account must carry the id that StubServer gave the new account.
        assertEquals(serverAccount("signup@example.com")!!.id, Account.currentAccount()!!.serverId)
    }

    @Test
    fun logInOpensASessionAndRegistersTheDevice() {
        signUp("login@example.com")
        assertTrue(logIn("login@example.com").sessionToken.isNotEmpty())
        assertEquals(AuthenticationManager.AuthenticationState.Authorized, DAL.instance.accountManager.authenticationState)
        // The device id passed to logIn is the only key in the server's device map.
        assertEquals(setOf("device-1"), serverAccount("login@example.com")!!.devices.keys)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        signUp("wrong@example.com")
        val error = assertThrows(WizardException::class.java) { logIn("wrong@example.com", "secret2") }
        assertEquals("The password is incorrect", error.message)
        // A refused log-in leaves no current account.
        assertNull(Account.currentAccount())
    }

    @Test
    fun logOutEndsTheSessionOnThisDevice() {
        signUp("logout@example.com")
        logIn("logout@example.com").logOut().get()
        assertNull(Account.currentAccount())
        // Logging out removes this device from the server's record.
        assertTrue(serverAccount("logout@example.com")!!.devices.isEmpty())
    }

    @Test
    fun forgotPasswordMailsANewPassword() {
        signUp("forgot@example.com")
        assertTrue(runBlocking { ForgotPasswordViewModel(app).apply { email = "forgot@example.com" }.resetPassword() })
        // The last mail to that address is taken, so earlier mails to it are passed over.
        val mail = StubServer.current!!.store.outbox.last { it.to == "forgot@example.com" }
        // The new password is the last space-separated word of the mail body; logIn throws if it
        // is wrong, which fails the test.
        logIn("forgot@example.com", mail.body.substringAfterLast(" "))
    }

    @Test
    fun changeEmailAndPasswordInTheAccountSettings() {
        signUp("change@example.com")
        logIn("change@example.com")
        // Both changes act on the logged-in account, which is why logIn comes first.
        assertTrue(runBlocking { ChangeEmailViewModel(app).apply { email = "changed@example.com" }.changeEmail() })
        assertTrue(runBlocking {
            ChangePasswordViewModel(app).apply { oldPassword = "secret1"; newPassword = "secret2"; passwordConfirm = "secret2" }
                .changePassword()
        })
        Account.currentAccount()!!.logOut().get()
        // A log-in with the new email and the new password together shows that both changes
        // reached the server.
        assertEquals("changed@example.com", logIn("changed@example.com", "secret2").email)
    }

    @Test
    fun aWrongOldPasswordLeavesThePasswordAsItWas() {
        signUp("oldpassword@example.com")
        logIn("oldpassword@example.com")
        val model = ChangePasswordViewModel(app).apply { oldPassword = "secret9"; newPassword = "secret2"; passwordConfirm = "secret2" }
        assertFalse(runBlocking { model.changePassword() })
        // The refusal is reported through the model's oldPasswordError LiveData, and
        // changePassword returns false.
        assertEquals("The password is incorrect", model.oldPasswordError.value)
        // The server's record still holds the first password.
        assertEquals("secret1", serverAccount("oldpassword@example.com")!!.password)
    }

    @Test
    fun deleteAccountRemovesItFromTheServer() {
        signUp("delete@example.com")
        // As AccountSettingsFragment does: log out, then delete with the same session.
        logIn("delete@example.com").apply { logOut().get() }.deleteAccount().get()
        // A null record means the server no longer has the account.
        assertNull(serverAccount("delete@example.com"))
    }

    @Test
    fun aDeactivatedAccountIsReportedByTheNextSync() {
        signUp("deactivate@example.com")
        logIn("deactivate@example.com").apply { logOut().get() }.deactivateAccount().get()
        logIn("deactivate@example.com")
        // The new log-in succeeds, but SyncManager's next get reports the deactivation.
        assertEquals(SyncManager.GetDataStatus.AccountDeactivated, SyncManager.getInstance().get())
    }

    @Test
    fun aGoalAnActivityAndADiaryEntrySyncIntoAFreshInstall() {
        signUp("sync@example.com")
        logIn("sync@example.com", device = "device-A")
        // Each save is awaited before the next, and the task takes the goal's objectId as its
        // goalId.
        val goal = Goal(name = "Run a marathon").also { it.save().get() }
        val task = Task(name = "Morning run", goalId = goal.objectId).apply { isRecurring = true }.also { it.save().get() }
        val diary = Diary(messageSubject = "First week", messageBody = "Ran 10 km").also { it.save().get() }
        val thought = Note(value = "Learn Kotlin", isMorning = true).also { it.save().get() }
        val database = Wizard.getInstance().wizardDatabase
        // The local queue of network operations is empty once every saved change has been sent.
        idleUntil("the changes to reach the server") { database.networkOperationDao().get().isEmpty() }
        Account.currentAccount()!!.logOut().get()

        // A fresh install: an empty database, then the same account logs in there.
        database.clearAllTables()
        // The local account's objectId after the new log-in scopes every DAO lookup below.
        val accountId = logIn("sync@example.com", device = "device-B").objectId
        idleUntil("the data to arrive") { database.diaryDao().findById(diary.objectId, accountId) != null }
        // The note is awaited on its own, since the diary entry can arrive before it.
        idleUntil("the morning thought to arrive") { database.noteDao().get(accountId).any { it.objectId == thought.objectId } }
        assertEquals(true, database.noteDao().get(accountId).single { it.objectId == thought.objectId }.isMorning)
        assertEquals("Run a marathon", database.goalDao().findById(goal.objectId, accountId)?.name)
        // The link to the goal and the recurring flag both survive the trip through the server.
        assertEquals(goal.objectId, database.taskDao().findById(task.objectId, accountId)?.goalId)
        assertEquals(true, database.taskDao().findById(task.objectId, accountId)?.isRecurring)
        assertEquals("Ran 10 km", database.diaryDao().findById(diary.objectId, accountId)?.messageBody)
    }

    @Test
    fun aMoodRatingSyncedIntoAFreshInstallStaysOneEntryAfterTheNextDaysFullSync() {
        signUp("mood@example.com")
        logIn("mood@example.com", device = "device-A")
        EmotionsMeter(happyOrSad = 9, date = "01/02/2025").also { it.save().get() }
        val database = Wizard.getInstance().wizardDatabase
        idleUntil("the rating to reach the server") { database.networkOperationDao().get().isEmpty() }
        Account.currentAccount()!!.logOut().get()

        database.clearAllTables()
        val accountId = logIn("mood@example.com", device = "device-B").objectId
        // The rating that the log-in's sync brought down is awaited first, and then settle lets
        // that sync end before the full sync runs.
        idleUntil("the rating to arrive") { database.emotionsMeterDao().get(accountId).isNotEmpty() }
        settle()
        // The first sync of a new day fetches everything again.
        PrefManager.fullSyncDate = null
        // The full sync must not add a second copy, which would show as [9, 9].
        assertEquals(SyncManager.GetDataStatus.Success, SyncManager.getInstance().get())
        assertEquals(listOf(9), database.emotionsMeterDao().get(accountId).map { it.happyOrSad })
    }

    @Test
    fun aNewAccountsFirstSyncBringsRealityChecksQuestionsAndTheRoutineTemplates() {
        signUp("starter@example.com")
        val accountId = logIn("starter@example.com").objectId
        // The empty observer keeps the LiveData active so it loads; it stays registered for the
        // rest of the test.
        val questions = RealityCheckViewModel(app).dataSource.apply { observeForever {} }
        // Five questions, each with non-empty text, and six tasks that are both templates and
        // sub-routines must arrive with the first sync.
        idleUntil("Reality check's questions") { questions.value?.size == 5 }
        assertTrue(questions.value!!.all { it.second.question.isNotEmpty() })
        val tasks = Wizard.getInstance().wizardDatabase.taskDao()
        idleUntil("the templates") { tasks.get(accountId).count { it.isTemplate && it.isSubRoutine } == 6 }
        val rituals = HabitExampleViewModel(app).apply { initialize(101L) }.getDataSourceTasks()
        idleUntil("the ritual examples") { rituals.value != null }
        // The sub-routines of "Morning ritual" must come in this order.
        assertEquals(listOf("Drink a glass of water", "Stretch", "Review today's plan"),
            rituals.value!!.single { it.name == "Morning ritual" }.subRoutines.map { it.name })
    }

    @Test
    fun aSecondAccountOnThisDeviceGetsItsOtherDevicesDataThroughTheSocket() {
        val server = StubServer.current!!
        signUp("first@example.com")
        logIn("first@example.com")
        val first = serverAccount("first@example.com")!!.id
        // The first account's socket must be open before the log-out, so that the switch to the
        // second account can be seen.
        idleUntil("the first account's socket") { first in server.socketAccountIds() }
        Account.currentAccount()!!.logOut().get()
        signUp("second@example.com")
        val accountId = logIn("second@example.com").objectId
        val second = serverAccount("second@example.com")!!
        // Both must hold: the second account's socket is open and the first account's socket has
        // closed.
        idleUntil("the socket to be the second account's") { server.socketAccountIds().let { second.id in it && first !in it } }
        theOtherDevicesGoalArrives("second@example.com", accountId)
    }

    @Test
    fun anAccountLoggedInAfterALogOutDuringASyncGetsItsOtherDevicesDataThroughTheSocket() {
        signUp("during@example.com")
        logIn("during@example.com")
        settle()
        // The sync waits at its start until the log-out has run (as a log-out while the sync talks to the server);
        // the log-out asks for a fetch, so the sync runs again with nobody logged in.
        val controller = Wizard.getInstance().syncController
        val loggedOut = CountDownLatch(1)
        // The listener holds the sync thread on entering Sync until the latch is released or 30
        // seconds pass; it stays set, but after countDown its await returns at once.
        controller.setOnSyncStateListener { state, _ -> if (state == SyncController.State.Sync) loggedOut.await(30, TimeUnit.SECONDS) }
        // reSync starts the sync that the listener holds.
        controller.reSync()
        val logOut = Account.currentAccount()!!.logOut()
        // The log-out runs while the sync is held, and the latch is released only after it
        // completes.
        idleUntil("the log-out") { logOut.isCompleted }
        loggedOut.countDown()
        // Lets both the held sync and the run that follows it finish before the next account signs
        // up.
        settle()
        signUp("next@example.com")
        val accountId = logIn("next@example.com").objectId
        val next = serverAccount("next@example.com")!!.id
        // The socket must belong to the new account before the other device's change is sent.
        idleUntil("the socket to be the account's") { next in StubServer.current!!.socketAccountIds() }
        theOtherDevicesGoalArrives("next@example.com", accountId)
    }

    /**
     * Acts as the account's other device by calling StubServer's store directly: it logs in to get
     * a token, sends a goal with server id 7001 from "device-2", and then waits for that goal to
     * appear in the local database under this account.
     */
    private fun theOtherDevicesGoalArrives(email: String, accountId: Long) {
        val server = StubServer.current!!
        // The account's other device sets a goal, as its sync does.
        val token = server.store.call("WizardAccountServiceUtil", "login",
            mapOf("company" to "GoalsWizard", "json" to """{"email":"$email","password":"secret1"}""")).get("token").asString
        server.store.call("MobileServiceUtil", "set", mapOf("json" to
            """{"token":"$token","deviceId":"device-2","data":{"create":{"goals":[{"serverId":"7001","name":"Learn the piano"}]}}}"""))
        val goals = Wizard.getInstance().wizardDatabase.goalDao()
        // The local lookup uses 7001 as the goal's id.
        idleUntil("the other device's goal") { goals.findById(7001L, accountId) != null }
        assertEquals("Learn the piano", goals.findById(7001L, accountId)!!.name)
    }

    @Test
    fun aChangeAfterTheNetworkCameBackBeforeTheOperationListLoadedReachesTheServer() {
        signUp("offline@example.com")
        val controller = Wizard.getInstance().syncController
        // As in a process started logged out: nobody has observed its operation list, which has no value yet.
        SyncController::class.java.getDeclaredField("networkOperationLiveData").apply { isAccessible = true }
            .set(controller, Wizard.getInstance().wizardDatabase.networkOperationDao().getAll())
        // The network is lost and comes back before anyone logs in.
        val network = ShadowNetwork.newInstance(1)
        // Every network callback registered with the ConnectivityManager's shadow is told that the
        // network was lost and then that it came back.
        val callbacks = shadowOf(Wizard.getInstance().context.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        callbacks.forEach { it.onLost(network) }
        callbacks.forEach { it.onAvailable(network) }
        // The log-in comes only after the network is back, and settle lets its sync end before the
        // change is made.
        logIn("offline@example.com")
        settle()
        Goal(name = "Read a book").also { it.save().get() }
        idleUntil("the goal to reach the server") {
            // Looks for the name in the "goals" table of the server's data; orEmpty covers an
            // account that has no goals table yet.
            serverAccount("offline@example.com")!!.data["goals"]?.values.orEmpty().any { it.fields.get("name")?.asString == "Read a book" }
        }
    }
}
