/*
 * Holds one process-wide set of app settings and services, built once through initialize and then
 * read through getInstance or instance. The constructor first picks the display name, prefix and
 * server settings by ApplicationType, then lets a system property replace the server addresses. It
 * then creates the database, the network client, the DAL, the sync controller and the calendar
 * manager, in that order. The sync methods only hand off to the SyncController. Calling
 * getInstance before initialize throws a WizardException.
 */
package com.dorsafen.goalswizard.wizard

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.network.WizardNetwork
import okhttp3.OkHttpClient

class Wizard private constructor(val context: Context, val applicationType: ApplicationType, databaseCallback: RoomDatabase.Callback, versionName: String, versionCode: Int) {

    internal lateinit var serverSubscription: String
    var appPrefix = ""
    val applicationName: String
    internal lateinit var serverSocketURL: String
    private lateinit var serverBaseURL: String
    private lateinit var serverRelativeURL: String
    private lateinit var serverCompany: String
    /**
     * Joins the name and the number with a dot: versionName "2.3" and versionCode 15 give
     * "2.3.15".
     */
    val versionCode: String = "$versionName.$versionCode"
    val okHttpClient: OkHttpClient = OkHttpClient()

    internal var wizardDatabase: WizardDatabase
    internal var wizardNetwork: WizardNetwork
    internal var syncController: SyncController
    val googleCalendarManager: GoogleCalendarManager

    enum class ApplicationType {
        SuccessWizard,
        GoalsWizard,
        ProductivityWizard,
        FW,
    }

    init {
        // The when covers every enum value, so applicationName, a val, gets assigned in each
        // branch. The FW branch logs the type name and leaves appPrefix at its empty default.
        when (applicationType) {
            ApplicationType.SuccessWizard -> {
                applicationName = "Success Wizard"
                appPrefix = "SW"
                serverSocketURL = "wss://alpha.example:9987"
                serverBaseURL = "https://alpha.example/"
                serverRelativeURL = "tunnel-web/secure/json?"
                serverCompany = "SuccessWizard"
                serverSubscription = "Success Wizard"
            }
            ApplicationType.ProductivityWizard -> {
                applicationName = "Productivity Wizard"
                appPrefix = "PW"
                serverSocketURL = "wss://alpha.example:9987"
                serverBaseURL = "https://alpha.example/"
                serverRelativeURL = "tunnel-web/secure/json?"
                serverCompany = "SuccessWizard"
                serverSubscription = "Productivity Wizard"
            }
            ApplicationType.GoalsWizard -> {
                applicationName = "Goals Wizard"
                appPrefix = "GW"
                serverSocketURL = "wss://beta.example:9987"
                serverBaseURL = "https://beta.example:443/"
                serverRelativeURL = "tunnel-web/secure/json?"
                serverCompany = "GoalsWizard"
                serverSubscription = "Goals Wizard"
            }
            ApplicationType.FW -> {
                applicationName = ""
                Log.i("INIT", applicationType.name)
            }
        }
        // One setting points the app at another server, such as a local stand-in: its base URL,
        // with the socket on the same address.
        System.getProperty("wizard.server.url")?.let {
            serverBaseURL = it
            serverSocketURL = it.replaceFirst("http", "ws")
        }

        // These are created after the server settings are final, so the network client gets any
        // address set by the property.
        wizardDatabase = WizardDatabase.getInstance(context, databaseCallback)
        wizardNetwork = WizardNetwork.getInstance(context, serverBaseURL, serverCompany, "mobile@app.example", "PASSWORD_PLACEHOLDER")

        // This Wizard is passed to the DAL while it is still being built. The SyncController needs
        // the DAL's accountManager, so the DAL has to be set up first.
        val dal = DAL.initialize(this)
        syncController = SyncController.initialize(dal.accountManager, wizardDatabase, this)

        googleCalendarManager = GoogleCalendarManager(context)

    }

    /**
     * The string resource is read again on every access; nothing is cached.
     */
    val publicKey: String get() {
        return context.getString(R.string.sw_key)
    }

    fun forceSync() {
        syncController.forceSync()
    }

    fun reSync() {
        syncController.reSync()
    }

    fun reSyncNextTime() {
        syncController.reSyncNextTime()
    }

    companion object {
        @Volatile
        private var INSTANCE: Wizard? = null

        fun initialize(context: Context, applicationType: ApplicationType, databaseCallback: RoomDatabase.Callback, versionName: String, versionCode: Int): Wizard {
            // Uses double-checked locking on the companion. Once an instance exists, later calls
            // return it and ignore their arguments, including a different applicationType.
            return INSTANCE ?: (INSTANCE ?: synchronized(this) {
                INSTANCE ?: Wizard(context, applicationType, databaseCallback, versionName, versionCode)
                        .also { INSTANCE = it }
            })
        }

        /**
         * Throws OTHER_CAUSE with an empty message until initialize has run.
         */
        fun getInstance(): Wizard = INSTANCE ?: synchronized(this) {
            INSTANCE ?: throw WizardException(WizardException.OTHER_CAUSE, "")
        }

        val instance: Wizard
            /**
             * Java callers reach this getter as instanceOf().
             */
            @JvmName("instanceOf") get() = getInstance()
    }

}
