/*
 * Keeps the signed-in state, email, plan name and device-registration flag in app-wide preferences
 * through PrefManager, so they outlive the process and every instance reads the same values. The
 * setters are protected, so only subclasses change them.
 */
package com.dorsafen.goalswizard.wizard

import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.database.models.Account

open class AuthenticationManager {

    enum class AuthenticationState {
        Authenticated,
        Authorized,
        Undefined
    }

    var authenticationState: AuthenticationState
        get() {
            // The state is saved as its ordinal, so reordering the enum changes what the saved
            // values mean.
            return AuthenticationState.values()[PrefManager.preferenceKeyAuthenticationState]
        }
        protected set(value) {
            PrefManager.preferenceKeyAuthenticationState = value.ordinal
        }

    var authorizedEmail: String?
        get() {
            return PrefManager.preferenceKeyAuthorizedEmail
        }
        protected set(value) {
            PrefManager.preferenceKeyAuthorizedEmail = value
        }

    /**
     * The JVM name keeps this getter from clashing with getAuthorizedPlan.
     */
    val authorizedPlan: Account.Plan @JvmName("authorizedPlanValue") get() = getAuthorizedPlan()

    /**
     * Any stored name other than Premium or Pro, including the null left by logOut, reads as Free.
     */
    fun getAuthorizedPlan(): Account.Plan {
        val plan = PrefManager.preferenceKeyAuthorizedPlan
        return if (plan == Account.Plan.Premium.name) Account.Plan.Premium
        else if (plan == Account.Plan.Pro.name) Account.Plan.Pro else Account.Plan.Free
    }

    fun setAuthorizedPlan(plan: String?) {
        PrefManager.preferenceKeyAuthorizedPlan = plan
    }

    @set:JvmName("isRegisteredDevice")
    var isRegisteredDevice: Boolean
        get() {
            return PrefManager.preferenceKeyIsRegisteredDevice
        }
        protected set(value) {
            PrefManager.preferenceKeyIsRegisteredDevice = value
        }
}
