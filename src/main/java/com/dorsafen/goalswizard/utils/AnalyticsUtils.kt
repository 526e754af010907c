/*
 * Callers name an event from the enum or as a raw string, with optional JSON properties.
 * sendCustomEvent turns the properties into a Bundle and logs it on the Firebase instance. That
 * instance is looked up from the stored context on every call, falling back to the application
 * context, so initContext may come at any time. trackPaywall builds the paywall properties, and
 * reset clears the user id.
 */
package com.dorsafen.goalswizard.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.dorsafen.goalswizard.ApplicationUtil
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/**
 * Hands the app's screen and action events on to Firebase Analytics. An event is logged under the
 * snake_case form of its name, e.g. PaywallView as "paywall_view"; before any context is known,
 * events are dropped.
 */
class AnalyticsUtils {

    /**
     * Only each constant's name travels to Firebase, through eventName, so renaming a constant
     * changes the name the event is logged under.
     */
    enum class AnalyticsEvents {
        AccomplishmentPoints,
        ActivitiesRecurringOnboardingView,
        ActivitiesRecurringView,
        AddGoalSelectGoal,
        AddGoalSelectTemplate,
        AddGoalView,
        AddHabitView,
        AddRitualView,
        AddRoutineView,
        AddSharedRecordView,
        DailyReflectionsView,
        EveningRoutineView,
        ExportDataDone,
        ExportDataView,
        ForgotPasswordSubmitForgot,
        ForgotPasswordView,
        GPTActionPlan,
        GPTActionPlanAccept,
        GPTActionPlanReject,
        GPTGoalSetupNo,
        GPTGoalSetupYes,
        GPTSmartGoal,
        GPTSmartGoalsSelectGoal,
        GPTSmartGoalsView,
        HabitsRoutinesOnboardingView,
        HabitsRoutinesView,
        JournalsView,
        MoreView,
        MorningThoughtsView,
        MyGoalsView,
        MyLifeVisionView,
        MyPlanOnboardingView,
        MyProgressView,
        OnboardingAddGoalCategoryView,
        OnboardingAddGoalView,
        OnboardingAddMilestoneView,
        OnboardingFirstGoalView,
        OnboardingGoalCatView,
        OnboardingHabitCatView,
        OnboardingMilestonesView,
        OnboardingMorningRoutineView,
        OnboardingRitualView,
        OnboardingRoutineGWView,
        OnboardingRoutineSWView,
        OnboardingSetGoalView,
        PaywallClickClose,
        PaywallPurchaseSuccessful,
        PaywallSubmitSubscribe,
        PaywallView,
        PlanMyDayView,
        QuizDriveView,
        QuizGoalsView,
        QuizMotivationView,
        QuizPlanView,
        QuizProductivityView,
        QuizProgressView,
        QuizScoreView,
        QuizStartView,
        QuizVisionView,
        QuizWhatView,
        RealityCheckGWView,
        RealityCheckSWView,
        SelectGoalCategoryView,
        SelectHabitCategoryView,
        SetGoalDone,
        SetGoalView,
        SetJournalDone,
        SetJournalView,
        SetListDone,
        SetListView,
        SetMilestoneDone,
        SetMilestoneView,
        ShareItemDone,
        ShareItemView,
        SharingDashboardView,
        SignUpSubmitSignup,
        SignUpView,
        TheProcessView,
        TimekeeperView,
        TodayOnboardingView,
        TodayView,
        TrackProgressView;

        /** "GPTSmartGoalsView" gives "gpt_smart_goals_view". */
        val eventName: String
            get() = name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
                .replace(Regex("([A-Z]+)([A-Z][a-z])"), "$1_$2").lowercase()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        /**
         * Each call replaces the context held before, and the context is kept for as long as the
         * class stays loaded.
         */
        fun initContext(context: Context) {
            this.context = context
        }

        /**
         * Nothing is cached here; this is null only when both the stored context and the
         * application context are null.
         */
        private val analytics: FirebaseAnalytics?
            get() = (context ?: ApplicationUtil.appContext)?.let { FirebaseAnalytics.getInstance(it) }

        /**
         * The event is sent with an empty property bundle.
         */
        fun sendEvent(event: AnalyticsEvents) = sendCustomEvent(event.eventName, JSONObject())

        fun sendEventWithProps(event: AnalyticsEvents, props: JSONObject) = sendCustomEvent(event.eventName, props)

        fun sendCustomEvent(name: String, props: JSONObject) {
            val bundle = Bundle()
            // Int and Long are tested before Number, so integers go in as longs and only other
            // numbers become doubles. Booleans, strings and nested JSON values are sent as text.
            // For example, {"count":3,"ok":true} gives count=3L and ok="true".
            props.keys().forEach { key ->
                when (val value = props.opt(key)) {
                    is Int -> bundle.putLong(key, value.toLong())
                    is Long -> bundle.putLong(key, value)
                    is Number -> bundle.putDouble(key, value.toDouble())
                    is Boolean -> bundle.putString(key, value.toString())
                    // A key whose value is null or JSON null is left out of the bundle, not sent
                    // as text.
                    null, JSONObject.NULL -> Unit
                    else -> bundle.putString(key, value.toString())
                }
            }
            // With no context the bundle is still built, but it is thrown away.
            analytics?.logEvent(name, bundle)
        }

        /** A paywall step with where it was opened from; the product only once one is chosen. */
        fun trackPaywall(event: AnalyticsEvents, previousScreen: String, triggeredBy: String, productId: String = "") {
            val props = JSONObject()
            props.put("previous_screen", previousScreen)
            props.put("triggered_by", triggeredBy)
            // The default empty productId leaves product_id out of the event altogether.
            if (productId.isNotEmpty()) props.put("product_id", productId)
            sendEventWithProps(event, props)
        }

        /** Forgets the signed-out user, so later events are not tied to that account. */
        fun reset() {
            // Passing null clears the user id kept by Firebase Analytics.
            analytics?.setUserId(null)
        }
    }
}
