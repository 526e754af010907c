package com.dorsafen.goalswizard.viewmodels

import androidx.lifecycle.ViewModel
import com.dorsafen.goalswizard.R

/**
 * First-run flow state shared by the screens of one activity: whether it is running, the screens
 * it has passed through, and the bottom tab it ends on.
 */
class OnBoardingViewModel : ViewModel() {

    private val steps = mutableListOf<String>()

    @get:JvmName("isOnBoardingProcessProperty")
    var isOnBoardingProcess: Boolean = false
        private set

    @get:JvmName("finalDestinationIdProperty")
    @set:JvmName("finalDestinationIdProperty")
    var finalDestinationId: Int = R.id.navigation_today

    var showUpgradeOptions: Boolean = false

    fun isOnBoardingProcess(): Boolean = isOnBoardingProcess

    fun getFinalDestinationId(): Int = finalDestinationId

    fun setFinalDestinationId(destinationId: Int) {
        finalDestinationId = destinationId
    }

    fun startOnboardingProcess() {
        steps.clear()
        isOnBoardingProcess = true
    }

    fun finishOnboardingProcess() {
        isOnBoardingProcess = false
    }

    /**
     * Screens opened outside the flow, or with no name, are not recorded.
     */
    fun addStep(screenName: String?) {
        if (isOnBoardingProcess && !screenName.isNullOrEmpty()) steps.add(screenName)
    }

    /**
     * The last recorded screen, or "" before any.
     */
    fun prevScreen(): String = steps.lastOrNull() ?: ""
}
