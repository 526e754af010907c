/*
 * Implements BaseStrings with one string-resource lookup per method through the held context,
 * reading productivity-prefixed resources except for the two routine labels. Each call reads the
 * resource anew with no caching, and since context is a var, assigning a different context changes
 * what later calls return.
 */
package com.dorsafen.goalswizard.strings

import android.content.Context
import com.dorsafen.goalswizard.R

class PWStrings(var context: Context) : BaseStrings() {

    /**
     * Unlike GWStrings and SWStrings, the short name has its own resource, so shortAppName and
     * appName can return different text here.
     */
    override fun shortAppName() = context.getString(R.string.productivity_short_app_name)
    override fun appName() = context.getString(R.string.productivity_app_name)
    override fun appNamePro() = context.getString(R.string.productivity_app_name_pro)
    override fun appNamePremium() = context.getString(R.string.productivity_app_name_premium)
    override fun advancedOrPremium() = context.getString(R.string.productivity_advanced_or_premium)
    override fun appNameProPremium() = context.getString(R.string.productivity_app_name_pro_premium)
    override fun appUrl() = context.getString(R.string.productivity_app_url)
    override fun appGooglePlayUrl() = context.getString(R.string.productivity_google_play_url)
    override fun urlTermsOfUse() = context.getString(R.string.productivity_url_terms_of_use)
    override fun urlPrivacyPolicy() = context.getString(R.string.productivity_url_privacy_policy)
    override fun facebookAppId() = context.getString(R.string.productivity_facebook_app_id)
    override fun subscriptionProVersion1M() = context.getString(R.string.productivity_subscription_pro_version_1_m)
    override fun subscriptionProVersion1Y() = context.getString(R.string.productivity_subscription_pro_version_1_y)
    override fun subscriptionPremiumVersion() = context.getString(R.string.productivity_subscription_premium_version)
    override fun subscriptionPremiumVersionNew() = context.getString(R.string.productivity_subscription_premium_version_new)
    override fun pro() = context.getString(R.string.productivity_pro)
    override fun proAccount() = context.getString(R.string.productivity_pro_account)
    override fun proAccountDesc() = context.getString(R.string.productivity_pro_account_desc)
    override fun premiumAccountDesc() = context.getString(R.string.productivity_premium_account_desc)
    override fun habitsAndRoutines() = context.getString(R.string.productivity_habits_and_routines)
    /**
     * These two labels come from the same resources that GWStrings uses, so editing those
     * resources changes the text of both classes.
     */
    override fun morningRoutinesButtonName() = context.getString(R.string.morning_routine)
    override fun eveningRoutinesButtonName() = context.getString(R.string.evening_routine)
}
