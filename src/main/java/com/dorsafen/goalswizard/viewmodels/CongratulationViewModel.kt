/*
 * Counts the current account's completed items and decides whether to show a congratulation dialog
 * for them. showMotivationBanner stores the incremented count and picks the text and image from
 * the item's type and from every fifth completion. It shows the dialog only when a fragment
 * manager has been set and banner text exists. One dialog fragment is created per ViewModel and
 * reused, so dismissDialog acts on the same instance that was shown.
 */
package com.dorsafen.goalswizard.viewmodels

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.dialogs.CongratulationDialogFragment
import com.dorsafen.goalswizard.ui.main.googleplay.GooglePlay
import com.dorsafen.goalswizard.wizard.AccountSettingsManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.database.models.Task
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import kotlinx.coroutines.runBlocking

class CongratulationViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit
     * setFragmentManager below.
     */
    @set:JvmName("fragmentManagerProperty")
    var fragmentManager: FragmentManager? = null
    fun setFragmentManager(manager: FragmentManager?) { fragmentManager = manager }

    private val congratulationDialogFragment = CongratulationDialogFragment.newInstance()

    fun dismissDialog() {
        congratulationDialogFragment.dismissDialog()
    }

    /**
     * runBlocking blocks the calling thread until the body finishes; the result is true only when
     * the dialog was shown, and false when there is no current account.
     */
    fun showMotivationBanner(item: Any? = null) = runBlocking {
        val account = Account.currentAccount() ?: return@runBlocking false

        val settingsModel = AccountSettingsManager(app, account)
        val title = app.getString(R.string.congratulation)
        // The count is incremented and saved before any check, so every call counts, even one that
        // shows nothing.
        val count = settingsModel.getCompletedTasksCount() + 1
        settingsModel.setCompletedTasksCount(count)

        var itemName: String? = null
        var smallBanner: String? = null
        var image: Int? = null

        item?.apply {
            if (this is Goal) {
                itemName = name
                image = if (isMajor)
                    R.drawable.ic_congratulation_tasks_completed_goal
                else
                    R.drawable.ic_congratulation_tasks_completed_milestone
                smallBanner = "You completed the Goal."
            }
        }

        // On every fifth completion a banner text from the array replaces any Goal text, e.g.
        // count 15 gives index 2; past the end of the array the index falls back to 0.
        if (count % 5 == 0) {
            val messageCounter = (count / 5) - 1
            val tasksCompleteBanners =
                app.resources.getStringArray(R.array.tasks_complete_banner_text_array)
            val index = if (messageCounter <= tasksCompleteBanners.lastIndex)
                messageCounter
            else
                0

            when(item) {
                is Task -> image = R.drawable.ic_congratulation_tasks_completed_three
                is TaskOccurrence -> {
                    image = R.drawable.ic_congratulation_tasks_completed_three
                }

            }
            // getOrNull yields null for an empty array, and then no dialog is shown.
            smallBanner = tasksCompleteBanners.getOrNull(index)
        }

        // The dialog needs both a fragment manager and banner text; a non-Goal item on a count
        // that is not a multiple of 5 leaves smallBanner null, so nothing is shown.
        fragmentManager?.let {
            smallBanner?.apply {
                congratulationDialogFragment.show(it, null, image, title, this, itemName)
                return@runBlocking true
            }
        }
        false
    }

    fun rateAppDialog() {
        GooglePlay.requestRateApp()
    }
}
