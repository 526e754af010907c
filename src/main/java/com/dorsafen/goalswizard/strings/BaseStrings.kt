/*
 * Defines the set of texts that a subclass must supply, each as an abstract function that the
 * subclass backs with its own resources; GWStrings, PWStrings and SWStrings each implement it.
 * Code holding a BaseStrings reference gets the text without knowing which subclass it has. Three
 * of the values are also exposed as properties.
 */
package com.dorsafen.goalswizard.strings

abstract class BaseStrings {
    internal abstract fun shortAppName(): String
    internal abstract fun appName(): String
    internal abstract fun appNamePro(): String
    internal abstract fun appNamePremium(): String
    internal abstract fun advancedOrPremium(): String
    internal abstract fun appNameProPremium(): String
    /**
     * These getters have no backing field, so each read calls the overriding function again and
     * returns whatever it produces at that moment.
     */
    internal val appNamePro: String get() = appNamePro()
    internal val appNamePremium: String get() = appNamePremium()
    internal val advancedOrPremium: String get() = advancedOrPremium()
    abstract fun appUrl(): String
    abstract fun appGooglePlayUrl(): String
    internal abstract fun urlTermsOfUse(): String
    internal abstract fun urlPrivacyPolicy(): String
    internal abstract fun facebookAppId(): String
    internal abstract fun subscriptionProVersion1M(): String
    internal abstract fun subscriptionProVersion1Y(): String
    internal abstract fun subscriptionPremiumVersion(): String
    internal abstract fun subscriptionPremiumVersionNew(): String
    internal abstract fun pro(): String
    internal abstract fun proAccount(): String
    internal abstract fun proAccountDesc(): String
    internal abstract fun premiumAccountDesc(): String
    internal abstract fun habitsAndRoutines(): String
    internal abstract fun morningRoutinesButtonName(): String
    internal abstract fun eveningRoutinesButtonName(): String
}
