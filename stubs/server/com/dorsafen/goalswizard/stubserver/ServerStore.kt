/*
 * Part of the stand-in for the app's server (the real one can't be had). Holds the accounts and
 * their synced data in memory and answers each service method that wizard/network calls, in the
 * forms that AccountManager, SyncManager and the other callers read. Written from those callers.
 */
package com.dorsafen.goalswizard.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/** A refusal; the client reads it from the "exception" key of the answer. */
class ServerException(message: String) : Exception(message)

/** A mail the real server would send; kept so a test can read it. */
data class Mail(val to: String, val subject: String, val body: String)

class ServerStore {

    class Account(val id: Long, val company: String, var email: String, var password: String, val created: Date) {
        var active = true
        var discount = ""
        val plan = "Free"
        /** deviceId to the timezone offset it registered with. */
        val devices = mutableMapOf<String, String>()
        /** collection to (object id to object); singleton collections hold the id 0. */
        val data = mutableMapOf<String, MutableMap<Long, Stored>>()
    }

    class Stored(val fields: JsonObject, var stamp: Long)

    private class Invitation(val company: String, val fromAccountId: Long, val email: String)

    private val accounts = mutableListOf<Account>()
    private val tokens = mutableMapOf<String, Account>()
    private val invitations = mutableListOf<Invitation>()
    private var nextId = 1L
    private var lastStamp = 0L
    private var lastObjectId = 0L
    val outbox = mutableListOf<Mail>()

    /** Called with an account whose data a device has just changed, and that device's id. */
    var onDataChanged: ((Account, String?) -> Unit)? = null

    private val tips = listOf(
        Triple("Daily coach", "Write the one task that would make today a good day, and do it first.", "Focus"),
        Triple("Daily coach", "A goal without a date is a wish: give your next milestone a deadline.", "Planning"),
        Triple("Daily coach", "Small steps every day add up faster than big steps once a month.", "Habits"),
        Triple("Daily coach", "Look back at what you finished this week before planning the next one.", "Reflection")
    )

    /** A new object id in the form the app gives its own (milliseconds and five more digits). */
    private fun newObjectId(): Long {
        lastObjectId = maxOf(System.currentTimeMillis() * 100_000, lastObjectId + 1)
        return lastObjectId
    }

    private fun tick(): Long {
        lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
        return lastStamp
    }

    private fun json(form: Map<String, String>): JsonObject =
        JsonParser.parseString(form["json"] ?: throw ServerException("Missing json")).asJsonObject

    private fun JsonObject.text(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun find(company: String, email: String) =
        accounts.firstOrNull { it.company == company && it.email.equals(email.trim(), ignoreCase = true) }

    private fun byToken(token: String?): Account =
        tokens[token ?: ""] ?: throw ServerException("Invalid session, please log in again")

    private fun checkFree(company: String, email: String) {
        if (email.isBlank()) throw ServerException("Please enter an email address")
        if (find(company, email) != null) throw ServerException("An account with this email address already exists")
    }

    /** Answers one tunnel call, named by the last part of serviceClassName and serviceMethodName. */
    @Synchronized
    fun call(service: String, method: String, form: Map<String, String>): JsonObject {
        val company = form["company"] ?: ""
        return when ("$service.$method") {
            "WizardAccountServiceUtil.register" -> register(company, json(form))
            "WizardAccountServiceUtil.login" -> login(company, json(form))
            "WizardAccountServiceUtil.resetPassword" -> resetPassword(company, form["email"] ?: "")
            "WizardAccountServiceUtil.updateEmail" -> update(form["token"], form["newEmail"], null)
            "WizardAccountServiceUtil.updatePassword" -> update(form["token"], null, form["newPassword"])
            "WizardAccountServiceUtil.updateEmailAndPassword" -> update(form["token"], form["newEmail"], form["newPassword"])
            "WizardAccountServiceUtil.registerDevice" -> byToken(form["token"]).let { account ->
                val deviceId = form["deviceId"] ?: throw ServerException("Missing device id")
                account.devices[deviceId] = form["timezoneOffset"] ?: ""
                JsonObject().apply { addProperty("deviceId", deviceId); addProperty("devices", account.devices.size) }
            }
            "WizardAccountServiceUtil.logout" -> byToken(form["token"]).let { account ->
                account.devices.remove(form["deviceId"] ?: "")
                JsonObject().apply { addProperty("devices", account.devices.size) }
            }
            "WizardAccountServiceUtil.deactivateAccount" -> byToken(form["token"]).let { account ->
                account.active = false
                JsonObject().apply { addProperty("status", 0) }
            }
            "WizardAccountServiceUtil.sendRequest" -> export(byToken(form["token"]), form["action"] ?: "", form["params"] ?: "")
            // Licence and purchase checks: this stand-in never confirms a purchase or a product token.
            "ValidationServiceUtil.checkProductToken", "ValidationServiceUtil.validateReceipt" ->
                JsonObject().apply { addProperty("status", 1); addProperty("message", "Not verified") }
            "MobileServiceUtil.get" -> get(json(form))
            "MobileServiceUtil.set" -> set(json(form))
            "FriendAccountServiceUtil.invite", "CollaboratorServiceUtil.invite" -> invite(json(form), service)
            "FriendAccountServiceUtil.claimDiscount" -> claimDiscount(json(form))
            "DailyTipServiceUtil.getTodayTip" -> {
                byToken(form["token"])
                val (author, tip, label) = tips[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % tips.size]
                JsonObject().apply { addProperty("author", author); addProperty("tip", tip); addProperty("label", label) }
            }
            else -> throw ServerException("Unknown method $service.$method")
        }
    }

    private fun register(company: String, request: JsonObject): JsonObject {
        val email = request.text("email")?.trim() ?: ""
        val password = request.text("password") ?: ""
        checkFree(company, email)
        if (password.isEmpty()) throw ServerException("Please enter a password")
        if (password != request.text("password2")) throw ServerException("Passwords do not match")
        // The plan asked for is not granted: a new account is free until a purchase is verified.
        val account = Account(nextId++, company, email, password, Date())
        accounts.add(account)
        StarterData.addTo(account, request.text("app") ?: "", ::newObjectId, ::tick)
        return JsonObject().apply { addProperty("userId", account.id); addProperty("email", email) }
    }

    private fun login(company: String, request: JsonObject): JsonObject {
        val account = find(company, request.text("email") ?: "")
            ?: throw ServerException("There is no account with this email address")
        if (account.password != request.text("password")) throw ServerException("The password is incorrect")
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return JsonObject().apply {
            addProperty("token", token)
            addProperty("userId", account.id)
            addProperty("serverTime", System.currentTimeMillis())
        }
    }

    private fun resetPassword(company: String, email: String): JsonObject {
        val account = find(company, email) ?: throw ServerException("There is no account with this email address")
        account.password = UUID.randomUUID().toString().substring(0, 8)
        outbox.add(Mail(account.email, "Password reset", "Your new password is ${account.password}"))
        return JsonObject().apply { addProperty("email", account.email) }
    }

    private fun update(token: String?, newEmail: String?, newPassword: String?): JsonObject {
        val account = byToken(token)
        if (newEmail != null && !newEmail.equals(account.email, ignoreCase = true)) checkFree(account.company, newEmail)
        if (newPassword != null && newPassword.isEmpty()) throw ServerException("Please enter a password")
        newEmail?.let { account.email = it.trim() }
        newPassword?.let { account.password = it }
        return JsonObject().apply { addProperty("email", account.email) }
    }

    /** The delete link's GET: the account, its sessions, data and invitations are removed. */
    @Synchronized
    fun deleteAccount(token: String): JsonObject {
        val account = byToken(token)
        accounts.remove(account)
        tokens.values.removeAll { it === account }
        invitations.removeAll { it.fromAccountId == account.id }
        return JsonObject().apply { addProperty("deleted", account.email) }
    }

    /** The server's side of an account (null once deleted), for tests to look at. */
    @Synchronized
    fun account(company: String, email: String): Account? = find(company, email)

    private fun export(account: Account, action: String, params: String): JsonObject {
        val sections = params.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        val counts = account.data.entries.joinToString { "${it.key}: ${it.value.size}" }
        outbox.add(Mail(account.email, action, "Sections: ${sections.joinToString()}\nData: $counts"))
        return JsonObject().apply { addProperty("action", action); addProperty("sections", sections.size) }
    }

    private fun set(request: JsonObject): JsonObject {
        val account = byToken(request.text("token"))
        val data = request.getAsJsonObject("data") ?: throw ServerException("Missing data")
        val errors = JsonArray()
        var changed = false
        for (operation in listOf("create", "update", "delete")) {
            val collections = data.getAsJsonObject(operation) ?: continue
            for ((collection, items) in collections.entrySet()) {
                for (item in items.asJsonArray) {
                    val fields = item.asJsonObject.deepCopy()
                    fields.remove("lastModifiedDates")
                    val singleton = SyncForm.of(collection).idKey == null
                    val id = if (singleton) 0L else fields.remove("serverId")?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull()
                    if (id == null) {
                        errors.add("$operation $collection: missing serverId")
                        continue
                    }
                    if (singleton) fields.remove("serverId")
                    val objects = account.data.getOrPut(collection) { mutableMapOf() }
                    if (operation == "delete") {
                        if (objects.remove(id) != null) changed = true
                    } else {
                        val stored = objects.getOrPut(id) { Stored(JsonObject(), 0) }
                        for ((key, value) in fields.entrySet()) stored.fields.add(key, value)
                        stored.stamp = tick()
                        changed = true
                    }
                }
            }
        }
        if (changed) onDataChanged?.invoke(account, request.text("deviceId"))
        return JsonObject().apply { add("errors", errors) }
    }

    private fun get(request: JsonObject): JsonObject {
        val account = byToken(request.text("token"))
        val since = request.get("lastSyncTime")?.asLong ?: 0L
        val answer = JsonObject()
        answer.addProperty("userId", account.id)
        answer.addProperty("serverTime", tick())
        answer.addProperty("discount", account.discount)
        // No assistant key is held here.
        answer.addProperty("gpt", "")
        val existing = JsonObject()
        // Every collection is answered, an empty one too: SyncManager reads each one of SyncAdapter.getOrder.
        for (collection in SyncForm.forms.keys + account.data.keys) {
            val objects = account.data[collection] ?: emptyMap<Long, Stored>()
            val form = SyncForm.of(collection)
            if (collection == "settings") continue
            if (form.idKey != null) existing.add(collection, JsonArray().apply { objects.keys.forEach { add(it) } })
            answer.add(collection, JsonArray().apply {
                objects.filter { it.value.stamp > since }.forEach { (id, stored) -> add(form.toDevice(id, stored.fields)) }
            })
        }
        answer.add("existingElementIds", existing)
        val settings = SyncForm.of("settings").toDevice(null, account.data["settings"]?.get(0L)?.fields ?: JsonObject())
        settings.addProperty("status", if (account.active) "1" else "0")
        settings.addProperty("account-status", account.plan)
        settings.addProperty("userCreatedDate", SimpleDateFormat("MM/dd/yyyy", Locale.US).format(account.created))
        settings.addProperty("email", account.email)
        answer.add("settings", JsonArray().apply { add(settings) })
        answer.add("invitedFriends", JsonArray().apply {
            invitations.filter { it.fromAccountId == account.id }.forEach { add(friend(it.email, find(account.company, it.email) != null)) }
        })
        answer.add("friendsInvitedMe", JsonArray().apply {
            invitations.filter { it.company == account.company && it.email.equals(account.email, ignoreCase = true) }
                .mapNotNull { invitation -> accounts.firstOrNull { it.id == invitation.fromAccountId } }
                .forEach { add(friend(it.email, true)) }
        })
        return answer
    }

    private fun friend(email: String, confirmed: Boolean) = JsonObject().apply {
        addProperty("email", email)
        addProperty("status", if (confirmed) "Confirmed" else "Pending")
    }

    private fun invite(request: JsonObject, service: String): JsonObject {
        val account = byToken(request.text("token"))
        val emails = request.getAsJsonArray("emails")?.map { it.asString } ?: listOfNotNull(request.text("email"))
        if (emails.isEmpty()) throw ServerException("Please enter an email address")
        val invited = JsonArray()
        for (email in emails.map { it.trim() }) {
            if (service.startsWith("Friend") && invitations.none { it.fromAccountId == account.id && it.email.equals(email, ignoreCase = true) })
                invitations.add(Invitation(account.company, account.id, email))
            outbox.add(Mail(email, "Invitation", "${account.email} invites you"))
            invited.add(email)
        }
        return JsonObject().apply { add("invited", invited) }
    }

    private fun claimDiscount(request: JsonObject): JsonObject {
        val account = byToken(request.text("token"))
        val email = request.text("email") ?: ""
        val inviter = accounts.firstOrNull { it.company == account.company && it.email.equals(email, ignoreCase = true) }
        if (inviter == null || invitations.none { it.fromAccountId == inviter.id && it.email.equals(account.email, ignoreCase = true) })
            throw ServerException("No invitation from this email address")
        // The discount the app itself falls back to (PurchaseManager.discount).
        account.discount = "30"
        return JsonObject().apply { addProperty("discount", account.discount) }
    }
}
