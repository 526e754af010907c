/*
 * Stores up to four support-team e-mail addresses for the current account and uses them to compose
 * invitation and goal-sharing e-mails. The init block ties a settings manager to the current
 * account if there is one. The four getters and done read and write keyed strings through that
 * manager. Both invite and shareGoals take their recipients from getEmailSSP, so only entries that
 * match the e-mail address pattern are used. shareGoals loads goals asynchronously before it
 * builds the message body.
 */
package com.dorsafen.goalswizard.ui.main.more.advancedsuccesstopics.mysupportteam

import android.app.Application
import android.content.Context
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.sendEmail
import com.dorsafen.goalswizard.wizard.AccountSettingsManager
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.database.models.Goal
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MySupportTeamViewModel(app: Application) : AndroidViewModel(app) {
    /*
    Variables
     */
    val app = getApplication<Application>()
    private val preferenceKeySupportTeamEmail1 = "support_team_email_1"
    private val preferenceKeySupportTeamEmail2 = "support_team_email_2"
    private val preferenceKeySupportTeamEmail3 = "support_team_email_3"
    private val preferenceKeySupportTeamEmail4 = "support_team_email_4"

    /**
     * Null when no account is current at construction; every access goes through a safe call, so
     * the getters then return empty strings and done saves nothing.
     */
    private var accountSettingsManager: AccountSettingsManager? = null

    /*
    Functions
     */
    init {
        val currentAccount = Account.currentAccount()

        if (currentAccount != null) {
            accountSettingsManager =
                AccountSettingsManager(app.applicationContext, currentAccount)
        }
    }

    fun getEmail1(): String {
        return accountSettingsManager?.getString(preferenceKeySupportTeamEmail1) ?: ""
    }

    fun getEmail2(): String {
        return accountSettingsManager?.getString(preferenceKeySupportTeamEmail2) ?: ""
    }

    fun getEmail3(): String {
        return accountSettingsManager?.getString(preferenceKeySupportTeamEmail3) ?: ""
    }

    fun getEmail4(): String {
        return accountSettingsManager?.getString(preferenceKeySupportTeamEmail4) ?: ""
    }

    /**
     * Saves all four values as given, including blank or malformed text; filtering happens only
     * when recipients are built in getEmailSSP.
     */
    fun done(email_1: String, email_2: String, email_3: String, email_4: String) {
        accountSettingsManager?.setString(preferenceKeySupportTeamEmail1, email_1)
        accountSettingsManager?.setString(preferenceKeySupportTeamEmail2, email_2)
        accountSettingsManager?.setString(preferenceKeySupportTeamEmail3, email_3)
        accountSettingsManager?.setString(preferenceKeySupportTeamEmail4, email_4)
    }

    fun invite(context: Context) {
        val displayName = getEmailSSP()
        val subject = app.getString(R.string.support_team_invite_email_subject)
        val body = app.getString(R.string.support_team_invite_email_body)

        sendEmail(context, displayName, subject, body)
    }

    /**
     * Runs on the main dispatcher, so sendEmail is called on the UI thread after the goals finish
     * loading; the returned Job lets callers cancel or wait.
     */
    fun shareGoals(context: Context): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val d = StringBuilder("")
            val goals = Goal.get().await()
            // Top-level entries are major goals whose status is not "Completed".
            val parentGoals =
                goals.filter { it.isMajor && it.status != "Completed" }

            // Adds the leading blank line only when at least one open major goal exists.
            if (parentGoals.isNotEmpty()) d.append("\n")

            parentGoals.forEach {
                d.append("\n${it.name}")
                // Sub-goals are matched by parentObjectId and listed right after their parent;
                // parent A with open B and completed C gives "\nA\nB".
                goals.filter { subGoal -> subGoal.parentObjectId == it.objectId }
                    .filter { it.status != "Completed" }
                    .forEach { subGoal ->
                        d.append("\n${subGoal.name}")
                    }
            }

            // Always appended, so with no open major goals the body holds only this footer.
            d.append("\n\nCreated and shared via http://planner-app.example")

            val displayName = getEmailSSP()
            val subject = app.getString(R.string.my_goals)

            sendEmail(context, displayName, subject, d.toString())
        }
    }

    // Comma-separated list of the stored addresses that look like valid e-mails
    internal fun getEmailSSP(): String {

        val emailList: MutableList<String> = mutableListOf()

        if (Patterns.EMAIL_ADDRESS.matcher(getEmail1()).matches()) emailList.add(getEmail1())
        if (Patterns.EMAIL_ADDRESS.matcher(getEmail2()).matches()) emailList.add(getEmail2())
        if (Patterns.EMAIL_ADDRESS.matcher(getEmail3()).matches()) emailList.add(getEmail3())
        if (Patterns.EMAIL_ADDRESS.matcher(getEmail4()).matches()) emailList.add(getEmail4())

        return emailList.joinToString(",")
    }
}
