/*
 * Keeps the signed-in account's pending network operations in step with the server. Syncs are
 * triggered by changes to the stored operation list, by the network returning, by "sync" socket
 * commands, by forceSync and reSync calls, and by the app returning to the foreground. Every
 * trigger ends in sync, which launches SyncCycleBlock coroutines in a loop while operations remain
 * or fetchFromServer is set. While state is Sync, onChanged, reSync, forceSync and onForeground
 * start no second loop. Login and logout attach and detach the controller as the list's observer,
 * and initialize hands out one shared instance.
 */
package com.dorsafen.goalswizard.wizard

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperation
import com.dorsafen.goalswizard.wizard.extensions.updateAccount
import com.dorsafen.goalswizard.wizard.extensions.validateReceipt
import com.dorsafen.goalswizard.wizard.network.WizardSocket

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONObject

/**
 * Acts as its own authorization listener, operation-list observer and process lifecycle observer,
 * so one object reacts to login, data and foreground changes.
 */
class SyncController(
    private val accountManager: AccountManager,
    wizardDatabase: WizardDatabase,
    wizard: Wizard
) : AccountManager.AuthorizationChangeListener, Observer<List<NetworkOperation>>, LifecycleObserver {
    /**
     * Sync marks a running loop; this class only reads it, and the value is set elsewhere in the
     * module.
     */
    enum class State {
        None,
        Sync
    }
    companion object {
        const val TAG = "SW_Sync_Con"

        /**
         * Volatile so that a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var instance: SyncController? = null

        fun initialize(
            accountManager: AccountManager,
            wizardDatabase: WizardDatabase,
            wizard: Wizard
        ): SyncController {
            // Double-checked locking: a thread that waited on the lock checks again and reuses the
            // instance built meanwhile. Later calls ignore their arguments.
            return instance ?: synchronized(this) {
                instance ?: SyncController(
                    accountManager,
                    wizardDatabase,
                    wizard
                ).also { instance = it }
            }
        }
    }

    /**
     * Room-style LiveData whose value stays null until the first load from the database.
     */
    private val networkOperationLiveData: LiveData<List<NetworkOperation>> = wizardDatabase.networkOperationDao().getAll()

    internal var syncCompletedListener: (() -> Unit)? = null
    internal var deactivateAccountListener: (() -> Unit)? = null
    internal var syncStateListener: ((State, Boolean) -> Unit)? = null

    var isBackgroundState: Boolean = false
        private set

    var isAllDataLoaded = false
        internal set

    /**
     * reSync sets this even during a running loop; the loop reads it when a cycle completes and
     * runs again while it is true.
     */
    internal var fetchFromServer = true

    /**
     * Set again on network changes, login and logout; onForeground does nothing while it is true.
     */
    internal var isFirstSync = true

    var state: State = State.None
        internal set

    internal val wizardSocket = WizardSocket(wizard)

    private var isNetworkAvailable = true

    private var connectivityManager: ConnectivityManager? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            isNetworkAvailable = true
            // A null value means the operation list has not loaded yet, and then the network
            // callback starts no sync: onChanged starts one once the list has its value.
            if (networkOperationLiveData.value != null) {
                isFirstSync = true
                reSync()
            }
        }

        // The loop checks isNetworkAvailable before each cycle, so losing the network stops
        // repeats but not a cycle already launched.
        override fun onLost(network: Network) {
            super.onLost(network)
            isFirstSync = true
            isNetworkAvailable = false
        }
    }

    /**
     * With no current account the list is not observed yet; onLogIn starts observing after login.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setupNetworkConnectivityManager(wizard.context)
        accountManager.addAuthorizationChangeListener(this)

        if (accountManager.getCurrentAccount() != null) {
            networkOperationLiveData.observeForever(this)
        }

        // Null commands and any action other than "sync" are ignored.
        wizardSocket.networkCommandLiveData.observeForever { socketCommand ->
            if (socketCommand == null)
                return@observeForever

            when (socketCommand.action) {
                "sync" -> reSync()
            }
        }
    }

    /**
     * Each database change starts a loop with the new list, unless one is already running or the
     * network is down.
     */
    override fun onChanged(value: List<NetworkOperation>) {
        if (state != State.Sync && isNetworkAvailable) {
            sync(value)
        }
    }

    fun setOnSyncStateListener(listener: (SyncController.State, Boolean) -> Unit) {
        this.syncStateListener = listener
    }

    fun setOnSyncCompletedListener(listener: () -> Unit) {
        this.syncCompletedListener = listener
    }

    fun setOnDeactivateAccountListener(listener: () -> Unit) {
        this.deactivateAccountListener = listener
    }

    private fun setupNetworkConnectivityManager(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback)

        // Seeds the flag from the active network before any callback arrives.
        isNetworkAvailable = internetOnAvailable()
    }

    /**
     * On API 23 and later, returns true only for an active network with a cellular, Wi-Fi or
     * Ethernet transport. A missing manager or missing capabilities gives false. Older versions
     * fall back to whether the active network info reports connected.
     */
    private fun internetOnAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = this.connectivityManager ?: return false
            val network : Network? = manager.activeNetwork

            val capabilities : NetworkCapabilities? = manager.getNetworkCapabilities(network)
            capabilities ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            return connectivityManager?.activeNetworkInfo != null && connectivityManager!!.activeNetworkInfo!!.isConnected
        }
    }

    /**
     * Clears lastSyncTime and saves the account before resyncing, and only when no loop is
     * running.
     */
    fun forceSync() {
        if (state != State.Sync) {
            accountManager.getCurrentAccount()?.lastSyncTime = 0L
            accountManager.getCurrentAccount()?.updateAccount()
            reSync()
        }
    }

    /**
     * The flag is set before the state check, so a call during a running loop still leads to one
     * more cycle.
     */
    fun reSync() {
        fetchFromServer = true
        if (state != State.Sync) {
            sync(networkOperationLiveData.value)
        }
    }

    /**
     * Only raises the flag; the end of a running cycle or the next trigger acts on it.
     */
    fun reSyncNextTime() {
        fetchFromServer = true
    }

    private fun sync(networkOperations: List<NetworkOperation>?) {
        var netOps = networkOperations

        // Runs a sync cycle and repeats it while pending operations remain afterwards
        object : Runnable {
            override fun run() {
                if (!isNetworkAvailable) {
                    return
                }

                // Stamps the shared SyncManager with the start time of every cycle, repeats
                // included.
                SyncManager.getInstance().syncTime = Date()
                // When a cycle finishes, the current pending operations are read again; a
                // non-empty list, or a fetch requested during the cycle (reSync), starts another
                // cycle directly, without the state check that onChanged and reSync apply.
                nestedSync(netOps).invokeOnCompletion {
                    // With no pending operation and no fetch requested the loop ends.
                    val pending = networkOperationLiveData.value.orEmpty()
                    // Example: a cycle finishes with two operations still stored. It starts again
                    // with those two. With none left and the flag false, it stops.
                    if (pending.isNotEmpty() || fetchFromServer) {
                        netOps = pending
                        run()
                    }
                }
            }

            /**
             * Launched on GlobalScope's default dispatcher; a null list becomes empty so a
             * fetch-only cycle can still run.
             */
            private fun nestedSync(networkOperations: List<NetworkOperation>?) = GlobalScope.launch(
                block = SyncCycleBlock(this@SyncController, networkOperations.orEmpty())
            )
        }.run()
    }

    /**
     * Runs on the main dispatcher because LiveData.observeForever must be called on the main
     * thread. Both flags are reset so the new account starts with a full fetch.
     */
    override fun onLogIn(account: Account) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                isFirstSync = true
                fetchFromServer = true
                networkOperationLiveData.observeForever(this@SyncController)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Detaching the observer stops database changes from starting syncs for the logged-out
     * account.
     */
    override fun onLogOut(account: Account) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                networkOperationLiveData.removeObserver(this@SyncController)
                wizardSocket.disconnect()
                fetchFromServer = true
                isFirstSync = true
                AnalyticsUtils.reset()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until validation finishes; onForeground calls this
     * from a GlobalScope coroutine. Without stored purchase info, validateReceipt runs without
     * arguments. Otherwise productId and purchaseToken are read from the stored JSON. A missing
     * key throws a JSONException that the catch only prints.
     */
    internal fun validatePurchase() {
        runBlocking {
            try {
                val account = accountManager.getCurrentAccount() ?: return@runBlocking
                if (account.purchaseInfo == null) {
                    account.validateReceipt().await()
                } else {
                    val purchaseInfoString = account.purchaseInfo ?: return@runBlocking
                    val purchaseInfo = JSONObject(purchaseInfoString)
                    val productId = purchaseInfo.getString("productId")
                    val purchaseToken = purchaseInfo.getString("purchaseToken")
                    account.validateReceipt(productId, purchaseToken).await()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on process ON_START. It skips purchase validation and resync while a loop runs or
     * isFirstSync is still set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        isBackgroundState = false
        Log.i(TAG, "onForeground")
        if (state == State.Sync || isFirstSync)
            return

        GlobalScope.launch {
            validatePurchase()
        }
        reSync()
    }

    /**
     * Only records the background flag; syncing is not paused here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        isBackgroundState = true
        Log.i(TAG, "onBackground")
    }
}
