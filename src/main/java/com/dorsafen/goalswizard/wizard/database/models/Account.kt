/*
 * Models a signed-in account with its email, session token, plan and sync timing, and extends
 * DataModel so it can be stored through a BaseDAO subclass such as AccountDao.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.wizard.JsonIgnore

data class Account(
    var serverId: Long = 0,
    var email: String,
    var sessionToken: String,
    var plan: Plan = Plan.Free,
    var deviceId: String? = null,
    var pushSessionToken: String? = null,
    var lastSyncTime: Long = 0,
    var purchaseInfo: String? = null,
    var serverTimeDiff: Long = 0,
    var discount: String? = null
): DataModel() {
    enum class Plan {
        Free, Pro, Premium
    }

    /**
     * Because this field and the ones below are declared in the body, the data class leaves them
     * out of equals, hashCode, copy and toString.
     */
    @JsonIgnore
    var isReceiptValidation: Boolean = false

    @JsonIgnore
    var purchaseNotAcknowledged: String? = null

    @JsonIgnore
    var purchaseTime: Long = 0

    @JsonIgnore
    var availableDiscount: String = ""

    @JsonIgnore
    var productIds: MutableList<String> = arrayListOf()

    companion object
}
