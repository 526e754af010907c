/*
 * Implements BaseStrings by mapping each method to a success-prefixed string resource, fetched
 * through the held context on every call rather than cached. Because context is a var, results
 * follow whichever context is assigned when a method runs.
 */
package com.dorsafen.goalswizard.strings

import android.content.Context
import com.dorsafen.goalswizard.R

class SWStrings(var context: Context) : BaseStrings() {

    /**
     * Both name methods read one resource, so shortAppName always equals appName in this class.
     */
    override fun shortAppName() = context.getString(R.string.success_app_name)
    override fun appName() = context.getString(R.string.success_app_name)
    override fun appNamePro() = context.getString(R.string.success_app_name_pro)
    override fun appNamePremium() = context.getString(R.string.success_app_name_premium)
    override fun advancedOrPremium() = context.getString(R.string.success_advanced_or_premium)
    override fun appNameProPremium() = context.getString(R.string.success_app_name_pro_premium)
    override fun appUrl() = context.getString(R.string.success_app_url)
    override fun appGooglePlayUrl() = context.getString(R.string.success_google_play_url)
    override fun urlTermsOfUse() = context.getString(R.string.success_url_terms_of_use)
    override fun urlPrivacyPolicy() = context.getString(R.string.success_url_privacy_policy)
    override fun facebookAppId() = context.getString(R.string.success_facebook_app_id)
    override fun subscriptionProVersion1M() = context.getString(R.string.success_subscription_pro_version_1_m)
    override fun subscriptionProVersion1Y() = context.getString(R.string.success_subscription_pro_version_1_y)
    override fun subscriptionPremiumVersion() = context.getString(R.string.success_subscription_premium_version)
    override fun subscriptionPremiumVersionNew() = context.getString(R.string.success_subscription_premium_version_new)
    override fun pro() = context.getString(R.string.success_pro)
    override fun proAccount() = context.getString(R.string.success_pro_account)
    override fun proAccountDesc() = context.getString(R.string.success_pro_account_desc)
    override fun premiumAccountDesc() = context.getString(R.string.success_premium_account_desc)
    override fun habitsAndRoutines() = context.getString(R.string.success_habits_and_routines)
    /**
     * The routine labels use start_my_day and end_my_day instead of the morning_routine and
     * evening_routine resources that the other two classes share.
     */
    override fun morningRoutinesButtonName() = context.getString(R.string.start_my_day)
    override fun eveningRoutinesButtonName() = context.getString(R.string.end_my_day)
}
