/*
 * Keeps the signed-in account in step across the server, the local database and the stored
 * preferences. Each public call sends a request through the account service, and calls that change
 * an account then write the row through updateAccount, which also stores the plan name. The
 * signed-in state, email and plan live in the preferences inherited from AuthenticationManager,
 * while currentAccount caches the row those preferences point at. logIn and logOut are the only
 * calls that flip that state and notify the registered listeners. signUp only marks the state
 * Authenticated, so a logIn must follow before an account row exists.
 */
package com.dorsafen.goalswizard.wizard

import com.google.gson.JsonObject
import com.dorsafen.goalswizard.extensions.addDays
import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.WizardDatabase
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.network.AccountService
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

class AccountManager(private val accountService: AccountService, private val wizardDatabase: WizardDatabase) : AuthenticationManager() {

    /**
     * Outcome returned by validateReceipt, chosen from the server's numeric status and, for paid
     * codes, its message.
     */
    enum class ValidateReceiptResponseStatus {
        Free,
        Pro,
        Premium,
        AnotherAccountSubscribed
    }

    /**
     * Listeners are called in the order they were added, on the calling thread, after logIn or
     * logOut has already stored the new state.
     */
    interface AuthorizationChangeListener {
        fun onLogIn(account: Account)
        fun onLogOut(account: Account)
    }

    /**
     * Cache of the row for the stored email, filled lazily by getCurrentAccount and by logIn, and
     * cleared only by logOut.
     */
    private var currentAccount: Account? = null

    private val authorizationChangeListeners = mutableListOf<AuthorizationChangeListener>()

    /**
     * Loads the row for the stored email on the first call after start or logOut, then reuses it.
     * With no stored email, no matching row, or a failing lookup (printed, not thrown), it returns
     * null and tries again on the next call.
     */
    fun getCurrentAccount(): Account? {
        if (currentAccount == null) {
            try {
                val email = authorizedEmail
                if (email != null) {
                    currentAccount = wizardDatabase.accountDao().findByEmail(email)
                    // Re-stores the plan name from the row, so the plan in preferences matches the
                    // loaded account.
                    if (currentAccount?.plan != null)
                        setAuthorizedPlan(currentAccount?.plan?.name)
                }
            }
            catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        return currentAccount
    }

    fun signUp(email: String, password: String, plan: Account.Plan) {
        val encryptedPassword = password.encrypt(Wizard.getInstance().publicKey)
        val json = JSONObject()
        json.put("email", email)
        json.put("password", password)
        json.put("password2", password)
        json.put("plan", plan.name)
        json.put("subscription", Wizard.getInstance().serverSubscription)
        json.put("app", Wizard.getInstance().appPrefix)
        json.put("version", Wizard.getInstance().versionCode)
        json.put("android", "1")
        json.put("device", "android")
        json.put("timezoneValid", 0)
        // The reply body is not read. If the call throws, the state below is left unchanged.
        accountService.signUp(json = json.toString()).execute().body()
        authenticationState = AuthenticationState.Authenticated
    }

    /**
     * The server is asked first. Only after that call returns does the in-place email change reach
     * the database and the stored email, so getCurrentAccount keeps finding the row under its new
     * email.
     */
    fun updateEmailPassword(email: String, pass: String) {
        val account = getCurrentAccount()
        if (account != null) {
            accountService.updateEmailPassword(
                    token = account.sessionToken,
                    newEmail = email,
                    newPassword = pass
                    ).execute()
            account.email = email
            updateAccount(account)
            authorizedEmail = account.email
        }
    }

    /**
     * Signs in against the server, then creates or refreshes the local row for that email and
     * makes it the current account. It then moves the default goal types to it, tells the
     * listeners and tries to register the device; a failed device registration is printed and does
     * not fail the log-in.
     */
    fun logIn(email: String, password: String, pushSessionToken: String?): Account {
            // Only the Authorized state blocks this; Authenticated, as left by signUp, lets the
            // log-in go ahead.
            if (authenticationState == AuthenticationState.Authorized)
                throw WizardException(0, "Cannot login. Another user already logged in")

        val encryptedPassword = password.encrypt(Wizard.getInstance().publicKey)
        val json = JSONObject()
        json.put("email", email)
        json.put("password", password)
        json.put("app", Wizard.getInstance().appPrefix)
        json.put("version", Wizard.getInstance().versionCode)
        json.put("android", "1")
        json.put("timezoneValid", 0)
        val jsonObject: JsonObject? = accountService.logIn(json = json.toString()).execute().body() as JsonObject?
        val sessionToken = jsonObject?.get("token")?.asString ?: ""
        val serverId = jsonObject?.get("userId")?.asLong ?: 0L
        // Offset of the server clock from this device. For example, serverTime 1000500 against a
        // local 1000000 gives 500 ms ahead; a missing serverTime counts from 0 and so gives a
        // large negative value.
        val serverTimeDiff = (jsonObject?.get("serverTime")?.asLong ?: 0L) - System.currentTimeMillis()

        // A missing token or a null body becomes an empty string here, which ends the log-in with
        // code 104 before anything local is written.
        if (sessionToken.isEmpty() || sessionToken.isBlank())
            throw WizardException(104, "No Token")

        // An existing row for the email is reused, so its objectId stays the same and data keyed
        // by it, such as the goal types updated below, stays attached. Only the server fields are
        // refreshed.
        val tmpAccount = wizardDatabase.accountDao().findByEmail(email)
        var account: Account
        if (tmpAccount == null) {
            account = Account(serverId, email, sessionToken,
                    pushSessionToken = pushSessionToken)
            account.objectId = generateObjectId()
            account.serverTimeDiff = serverTimeDiff
            wizardDatabase.accountDao().insert(account)
        }
        else {
            account = tmpAccount
            account.sessionToken = sessionToken
            account.pushSessionToken = pushSessionToken
            account.serverTimeDiff = serverTimeDiff
            account.serverId = serverId
            updateAccount(account)
        }
        // The state, email and plan are stored before the listeners run, so a listener reading
        // them sees the new account.
        authenticationState = AuthenticationState.Authorized
        authorizedEmail = account.email
        setAuthorizedPlan(account.plan.name)
        currentAccount = account
        // The default goal categories are seeded with no account, and GoalTypeDao reads by accountID:
        // the account that logs in takes them, so its goals find their category.
        wizardDatabase.openHelper.writableDatabase.execSQL("UPDATE GoalType SET accountId = ? WHERE isDefault", arrayOf<Any>(account.objectId))
        authorizationChangeListeners.forEach {
            it.onLogIn(account)
        }
        try {
            registerDevice(account)
        }
        catch (exception: Exception) {
            exception.printStackTrace()
        }
        return account
    }

    /**
     * Only the server is told. The local row, the stored state and currentAccount are left as they
     * are; the same holds for deactivateAccount.
     */
    fun deleteAccount(account: Account) {
        accountService.deleteAccount(account.sessionToken).execute()
    }

    fun deactivateAccount(account: Account) {
        accountService.deactivateAccount(token = account.sessionToken).execute()
    }

    fun resetPassword(email: String) {
        accountService.resetPassword(email = email).execute()
    }

    /**
     * The server log-out runs first; if it throws, the local state, flags and cache stay as they
     * were. After it, the stored state, email, plan and device flag are cleared, the row is kept
     * but its sync time is zeroed, and the listeners receive the account that left.
     */
    fun logOut(account: Account) {
        accountService.logOut(token = account.sessionToken, deviceId = account.pushSessionToken ?: "").execute()
        isRegisteredDevice = false
        authenticationState = AuthenticationState.Undefined
        authorizedEmail = null
        setAuthorizedPlan(null)
        PrefManager.friendsInvitedMeCount = -1
        account.lastSyncTime = 0
        updateAccount(account)
        currentAccount = null
        authorizationChangeListeners.forEach {
            it.onLogOut(account)
        }
    }

    /**
     * Sends the push token and time zone once per sign-in. Without forceRegister it does nothing
     * when the token is null or empty, or when the device is already marked registered. A failed
     * request leaves the flag false, so a later call tries again.
     */
    fun registerDevice(account: Account, forceRegister: Boolean = false) {
        if (forceRegister
                || (account.pushSessionToken?.isNotEmpty() == true && !isRegisteredDevice)) {
            // rawOffset is the zone's standard offset in milliseconds, without daylight saving,
            // and is sent as text; for UTC+2 it is "7200000".
            val timezone = Calendar.getInstance().timeZone
            try {
                accountService.registerDevice(token = account.sessionToken,
                        deviceId = account.pushSessionToken ?: "", timezoneOffset = timezone.rawOffset.toString()).execute()
                isRegisteredDevice = true
            }
            catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Expects the caller to have set the new email on the account already. The email is then sent
     * to the server, saved to the row and stored as the signed-in email, in that order.
     */
    fun updateEmail(account: Account) {
        accountService.updateEmail(token = account.sessionToken, newEmail = account.email).execute()
        updateAccount(account)
        authorizedEmail = account.email
    }

    fun updatePassword(account: Account, oldPassword: String, newPassword: String) {
        // The change itself carries no old password: a log-in with it confirms it first.
        accountService.logIn(json = JSONObject().put("email", account.email).put("password", oldPassword).toString()).execute()
        accountService.updatePassword(token = account.sessionToken, newPassword = newPassword).execute()
    }

    fun exportData(account: Account, action: String, params: String) {
        accountService.exportData(token = account.sessionToken, action = action, params = params).execute()
    }

    /**
     * Asks the server to check a store receipt and maps the reply to a plan and a status. It
     * writes the plan and product list to the account unless the account holds a plan from a
     * purchase within the last day, that plan is not Free, and the server reports a different
     * plan. The server's message, or an empty string, is returned with the status.
     */
    fun validateReceipt(account: Account, productId: String = "", receiptData: String = ""): Pair<ValidateReceiptResponseStatus, String> {
        val json = JSONObject()
        json.put("token", account.sessionToken)
        json.put("product_id", productId)
        json.put("receipt-data", receiptData)
        json.put("mode", 1)
        json.put("android", "1")
        var plan: Account.Plan
        var status: ValidateReceiptResponseStatus
        val jsonObject: JsonObject? = accountService.validateReceipt(json = json.toString()).execute().body() as JsonObject?
        val message = jsonObject?.get("message")?.asString
        val payStatus = jsonObject?.get("status")?.asInt
        val subscriptions = jsonObject?.get("subscriptions")?.asJsonArray

        // Status 0 or 3 means paid: the message "Premium" gives Premium and any other message
        // gives Pro. Status 2 gives Free with AnotherAccountSubscribed. Any other code, or none,
        // gives Free.
        if (payStatus == 0 || payStatus == 3) {
            if (message == "Premium") {
                plan = Account.Plan.Premium
                status = ValidateReceiptResponseStatus.Premium
            }
            else {
                plan = Account.Plan.Pro
                status = ValidateReceiptResponseStatus.Pro
            }
        }
        else if (payStatus == 2) {
            plan = Account.Plan.Free
            status = ValidateReceiptResponseStatus.AnotherAccountSubscribed
        }
        else {
            plan = Account.Plan.Free
            status = ValidateReceiptResponseStatus.Free
        }

        // No purchase time is recorded locally, so the server's answer is always applied.
        if (account.purchaseTime <= 0) {
            account.plan = plan
            account.purchaseInfo = null
            account.purchaseTime = 0L
            account.isReceiptValidation = true
            account.productIds.clear()
            if (subscriptions != null) {
                for (subscription in subscriptions) {
                    val product = (subscription as? JsonObject)
                    if (product != null)
                        account.productIds.add(product["product"].toString())
                }
            }
            updateAccount(account)
        } else if (account.purchaseTime < Date().addDays(-1).time || account.plan == plan || account.plan == Account.Plan.Free) {
            // A purchase made within the last day is not overridden by a different plan from the server
            account.plan = plan
            account.purchaseInfo = null
            account.purchaseTime = 0L
            account.isReceiptValidation = true
            account.productIds.clear()
            if (subscriptions != null) {
                for (subscription in subscriptions) {
                    val product = (subscription as? JsonObject)
                    if (product != null)
                        account.productIds.add(product["product"].toString())
                }
            }
            updateAccount(account)
        }

        return Pair(status, message ?: "")
    }

    /**
     * Row writes go through here, so the stored plan name follows the plan just saved.
     */
    fun updateAccount(account: Account) {
        wizardDatabase.accountDao().update(account)
        setAuthorizedPlan(account.plan.name)
    }

    /**
     * Asks the server which account a store purchase token belongs to and returns that email. It
     * returns null for an empty reply or one without an email field; nothing local changes.
     */
    fun checkProductToken(account: Account, receiptData: String): String? {
        val json = JSONObject()
        json.put("token", account.sessionToken)
        json.put("productToken", receiptData)

        val jsonObject: JsonObject? = accountService.checkProductToken(json = json.toString()).execute().body() as JsonObject?
        return if (jsonObject == null) null
        else if (jsonObject.has("email")) jsonObject.get("email").asString
        else null
    }

    /**
     * Listeners are kept for the life of this manager, and adding the same one twice makes it
     * receive each event twice.
     */
    fun addAuthorizationChangeListener(authorizationChangeListener: AuthorizationChangeListener) {
        authorizationChangeListeners.add(authorizationChangeListener)
    }
}
