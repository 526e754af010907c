package com.dorsafen.goalswizard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.dorsafen.goalswizard.colors.BaseColors
import com.dorsafen.goalswizard.colors.GWColors
import com.dorsafen.goalswizard.colors.PWColors
import com.dorsafen.goalswizard.colors.SWColors
import com.dorsafen.goalswizard.strings.BaseStrings
import com.dorsafen.goalswizard.strings.GWStrings
import com.dorsafen.goalswizard.strings.PWStrings
import com.dorsafen.goalswizard.strings.SWStrings
import com.dorsafen.goalswizard.utils.AnalyticsUtils
import com.dorsafen.goalswizard.utils.ThemeManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/**
 * App-wide context and the build flavor. The flavor follows the application id: the Success and
 * Productivity ids select their flavors, anything else is the Goals flavor this package belongs to.
 */
@SuppressLint("StaticFieldLeak")
object ApplicationUtil {

    private const val SUCCESS_WIZARD = "SuccessWizard"
    private const val GOALS_WIZARD = "GoalsWizard"
    private const val PRODUCTIVITY_WIZARD = "ProductivityWizard"

    var appContext: Context? = null
        private set

    fun initContext(context: Context) {
        appContext = context
    }

    fun getPackageName(): String = appContext?.packageName ?: ApplicationUtil::class.java.`package`!!.name

    @get:JvmName("flavorName")
    val flavor: String
        get() = when (getPackageName()) {
            "com.dorsafen.successwizard" -> SUCCESS_WIZARD
            "com.zilapps.productivitywizard" -> PRODUCTIVITY_WIZARD
            else -> GOALS_WIZARD
        }

    fun getFlavor(): String = flavor

    @get:JvmName("goalsWizard")
    val isGoalsWizard: Boolean get() = flavor == GOALS_WIZARD
    fun isGoalsWizard(): Boolean = isGoalsWizard

    @get:JvmName("successWizard")
    val isSuccessWizard: Boolean get() = flavor == SUCCESS_WIZARD
    fun isSuccessWizard(): Boolean = isSuccessWizard

    @get:JvmName("productivityWizard")
    val isProductivityWizard: Boolean get() = flavor == PRODUCTIVITY_WIZARD
    fun isProductivityWizard(): Boolean = isProductivityWizard

    /** The flavor's names, addresses and labels. */
    @get:JvmName("flavorStrings")
    val string: BaseStrings
        get() = appContext!!.let {
            when (flavor) {
                SUCCESS_WIZARD -> SWStrings(it)
                PRODUCTIVITY_WIZARD -> PWStrings(it)
                else -> GWStrings(it)
            }
        }

    fun getString(): BaseStrings = string

    /** The flavor's palette. */
    @get:JvmName("flavorColors")
    val color: BaseColors
        get() = appContext!!.let {
            when (flavor) {
                SUCCESS_WIZARD -> SWColors(it)
                PRODUCTIVITY_WIZARD -> PWColors(it)
                else -> GWColors(it)
            }
        }

    fun getColor(): BaseColors = color

    /**
     * Picks the resource of the running flavor from the three given in the order Success, Goals,
     * Productivity.
     */
    fun getRes(successWizard: Int, goalsWizard: Int, productivityWizard: Int): Int = when (flavor) {
        SUCCESS_WIZARD -> successWizard
        PRODUCTIVITY_WIZARD -> productivityWizard
        else -> goalsWizard
    }

    /** The night value when the app shows its dark theme, else the light one. */
    fun getWidgetColor(light: Int, night: Int): Int = if (ThemeManager.isDarkMode()) night else light

    /** Text colour of a widget row; a completed row is dimmed. */
    fun getWidgetFactoryColor(isCompleted: Boolean): Int = if (isCompleted) {
        getWidgetColor(Color.parseColor("#9DA2A6"), Color.parseColor("#6D7074"))
    } else {
        getWidgetColor(Color.parseColor("#23282C"), Color.parseColor("#C3C4C6"))
    }
}

/** Opens the mail app with a new message; several recipients may be given separated by commas. */
fun sendEmail(context: Context, email: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, email.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray())
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Ties later analytics events to the account. */
fun analyticsSetUser(account: Account) {
    val analytics = FirebaseAnalytics.getInstance(ApplicationUtil.appContext ?: return)
    analytics.setUserId(account.serverId.toString())
    analytics.setUserProperty("plan", account.plan.name)
}

fun signUpImpressionAnalytics() = AnalyticsUtils.sendCustomEvent("sign_up_impression", JSONObject())

fun signUpCompletedAnalytics() = AnalyticsUtils.sendCustomEvent("sign_up", JSONObject())

fun loginCompletedAnalytics() = AnalyticsUtils.sendCustomEvent("login", JSONObject())

fun onBoardingBeginAnalytics() = AnalyticsUtils.sendCustomEvent("tutorial_begin", JSONObject())

fun onboardingCompletedAnalytics() = AnalyticsUtils.sendCustomEvent("tutorial_complete", JSONObject())
