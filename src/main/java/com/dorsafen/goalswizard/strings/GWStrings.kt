/*
 * Supplies every BaseStrings text by looking up a string resource through the held context.
 * Nothing is cached: each call runs context.getString again, so the result follows the resources
 * and configuration of whichever context is stored at that moment. Because context is a var,
 * replacing it changes what later calls return.
 */
package com.dorsafen.goalswizard.strings

import android.content.Context
import com.dorsafen.goalswizard.R

class GWStrings(var context: Context) : BaseStrings() {

    /**
     * shortAppName and appName read the same resource here, so both always return the same text.
     */
    override fun shortAppName() = context.getString(R.string.goals_app_name)
    override fun appName() = context.getString(R.string.goals_app_name)
    override fun appNamePro() = context.getString(R.string.goals_app_name_pro)
    override fun appNamePremium() = context.getString(R.string.goals_app_name_premium)
    override fun advancedOrPremium() = context.getString(R.string.goals_advanced_or_premium)
    override fun appNameProPremium() = context.getString(R.string.goals_app_name_pro_premium)
    override fun appUrl() = context.getString(R.string.goals_app_url)
    override fun appGooglePlayUrl() = context.getString(R.string.goals_google_play_url)
    override fun urlTermsOfUse() = context.getString(R.string.goals_url_terms_of_use)
    override fun urlPrivacyPolicy() = context.getString(R.string.goals_url_privacy_policy)
    override fun facebookAppId() = context.getString(R.string.goals_facebook_app_id)
    override fun subscriptionProVersion1M() = context.getString(R.string.goals_subscription_pro_version_1_m)
    override fun subscriptionProVersion1Y() = context.getString(R.string.goals_subscription_pro_version_1_y)
    override fun subscriptionPremiumVersion() = context.getString(R.string.goals_subscription_premium_version)
    override fun subscriptionPremiumVersionNew() = context.getString(R.string.goals_subscription_premium_version_new)
    override fun pro() = context.getString(R.string.goals_pro)
    override fun proAccount() = context.getString(R.string.goals_pro_account)
    override fun proAccountDesc() = context.getString(R.string.goals_pro_account_desc)
    override fun premiumAccountDesc() = context.getString(R.string.goals_premium_account_desc)
    override fun habitsAndRoutines() = context.getString(R.string.goals_habits_and_routines)
    /**
     * Unlike the other lookups in this class, which use goals-prefixed resources, the morning and
     * evening labels use unprefixed resources that PWStrings also reads.
     */
    override fun morningRoutinesButtonName() = context.getString(R.string.morning_routine)
    override fun eveningRoutinesButtonName() = context.getString(R.string.evening_routine)
}
