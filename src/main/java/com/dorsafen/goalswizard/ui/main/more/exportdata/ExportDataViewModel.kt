/*
 * Builds the export screen's list of data sections, with a different list for each app flavor, and
 * sends the selected sections in the chosen format through the current account. Each dataSet entry
 * holds a display label, the comma-separated section keys it covers, and a selected flag. Every
 * entry starts out selected. export() reads the list as it stands when called, so any changes to
 * entries or format must be made before calling it.
 */
package com.dorsafen.goalswizard.ui.main.more.exportdata

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount
import com.dorsafen.goalswizard.wizard.extensions.exportData

class ExportDataViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Export format sent to exportData, meant to hold one of the companion constants; init sets it
     * to PDF.
     */
    var export: String = ""
    /**
     * Read once at construction; null when there is no current account.
     */
    val email: String? = Account.currentAccount()?.email
    /**
     * Each Triple is (label, section keys, selected); export() only sends keys whose third value
     * is true.
     */
    val dataSet = mutableListOf<Triple<String, String, Boolean>>()

    init {
        export = EXPORT_PDF
        // The flavor is matched by exact string; any other value falls back to the GW list.
        when (ApplicationUtil.getFlavor()) {
            "SuccessWizard" -> {
                initSWList()
            }
            "ProductivityWizard" -> {
                initPWList()
            }
            else -> {
                initGWList()
            }
        }

    }

    private fun initSWList() {
        dataSet.add(Triple("Reality Check", "reality-check,life-chart", true))
        dataSet.add(Triple("Life Vision", "life-vision", true))
        dataSet.add(
            Triple("My Goals", "long-term-goals,mid-term-goals,short-term-goals", true)
        )
        dataSet.add(Triple("Action Plan", "active-tasks,onhold-tasks", true))
        dataSet.add(Triple("Completed Goals and Tasks", "completed-goals,completed-tasks", true))
        dataSet.add(Triple("My Routines and Habits", "weekly-rituals,habits", true))
        dataSet.add(Triple("Today Target's", "todays-targets", true))
        dataSet.add(Triple("My Notes", "notes,ideas,questions,concerns", true))
        dataSet.add(Triple("My Journal", "journal", true))
    }

    /**
     * Unlike the other lists, this one has no Reality Check or Life Vision entry, and its routines
     * entry covers only weekly-rituals.
     */
    private fun initPWList() {
        dataSet.add(
            Triple("My Goals", "long-term-goals,mid-term-goals,short-term-goals", true)
        )
        dataSet.add(Triple("Action Plan", "active-tasks,onhold-tasks", true))
        dataSet.add(Triple("Completed Goals and Tasks", "completed-goals,completed-tasks", true))
        dataSet.add(Triple("My Routines", "weekly-rituals", true))
        dataSet.add(Triple("Today Target's", "todays-targets", true))
        dataSet.add(Triple("My Notes", "notes,ideas,questions,concerns", true))
        dataSet.add(Triple("My Journal", "journal", true))
    }

    private fun initGWList() {
        dataSet.add(Triple("Reality Check", "reality-check,life-chart", true))
        dataSet.add(
            Triple("My Goals", "long-term-goals,mid-term-goals,short-term-goals", true)
        )
        dataSet.add(Triple("Action Plan", "active-tasks,onhold-tasks", true))
        dataSet.add(Triple("Completed Goals and Tasks", "completed-goals,completed-tasks", true))
        dataSet.add(Triple("Weekly Rituals", "weekly-rituals", true))
        dataSet.add(Triple("Today Target's", "todays-targets", true))
        dataSet.add(Triple("My Notes", "notes,ideas,questions,concerns", true))
        dataSet.add(Triple("My Journal", "journal", true))
    }

    suspend fun export(): Boolean {
        // With only Action Plan and My Journal selected, joinToString's default ", " separator
        // gives "active-tasks,onhold-tasks, journal", and the space removal turns that into
        // "active-tasks,onhold-tasks,journal".
        val list = dataSet.filter { it.third }.map { it.second }
        // Comma-separated section keys without spaces
        val sections: String = list.joinToString { it }.replace(" ", "")

        try {
            // No request is made when there is no current account. A failure is printed and
            // returns false, so the caller does not report the export as done.
            Account.currentAccount()?.exportData(export, sections)?.await()
        }
        catch (e : Exception) {
            e.printStackTrace()
            return false
        }
        // Also returned when there is no current account, since then nothing was sent and nothing
        // threw.
        return true
    }

    /**
     * These values are passed unchanged as the format argument of exportData.
     */
    companion object {
        const val EXPORT_EXCEL = "export-excel"
        const val EXPORT_PDF = "export-pdf"
    }
}
