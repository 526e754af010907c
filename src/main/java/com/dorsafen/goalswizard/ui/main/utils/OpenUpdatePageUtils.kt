/*
 * Keeps separate open counters for the journal and stats pages in PrefManager and reports when a
 * free-plan account reaches the limit. Both methods share the same logic, and every call reads and
 * writes the stored count. Each page open should therefore trigger exactly one call.
 */
package com.dorsafen.goalswizard.ui.main.utils

import com.dorsafen.goalswizard.manager.PrefManager
import com.dorsafen.goalswizard.wizard.DAL
import com.dorsafen.goalswizard.wizard.database.models.Account
import com.dorsafen.goalswizard.wizard.extensions.currentAccount

class OpenUpdatePageUtils {
    companion object {
        private const val JOURNAL_PAGE_OPEN_MAX_COUNT_FREE_VERSION = 5
        private const val STATS_PAGE_OPEN_MAX_COUNT_FREE_VERSION = 5

        fun checkJournalPageOpenCount(): Boolean {
            val currentAccount = Account.currentAccount()
            // If there is no current account, the plan falls back to the account manager's
            // authorized plan.
            val currentPlan = currentAccount?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()
            return if (currentPlan == Account.Plan.Free) {
                // Example: from a stored count of 1, four calls raise it to 5 and return false,
                // and the fifth call resets it to 1 and returns true.
                if (PrefManager.getJournalPageOpenCount() >= JOURNAL_PAGE_OPEN_MAX_COUNT_FREE_VERSION) {
                    PrefManager.setJournalPageOpenCount(1)
                    true
                } else {
                    PrefManager.setJournalPageOpenCount(PrefManager.getJournalPageOpenCount() + 1)
                    false
                }
            } else {
                // Non-free plans never trigger and keep the counter at 1.
                PrefManager.setJournalPageOpenCount(1)
                false
            }
        }
        fun checkStatsPageOpenCount(): Boolean {
            val currentAccount = Account.currentAccount()
            val currentPlan = currentAccount?.plan ?: DAL.instance.accountManager.getAuthorizedPlan()
            return if (currentPlan == Account.Plan.Free) {
                if (PrefManager.getStatsPageOpenCount() >= STATS_PAGE_OPEN_MAX_COUNT_FREE_VERSION) {
                    PrefManager.setStatsPageOpenCount(1)
                    true
                } else {
                    PrefManager.setStatsPageOpenCount(PrefManager.getStatsPageOpenCount() + 1)
                    false
                }
            } else {
                PrefManager.setStatsPageOpenCount(1)
                false
            }
        }
    }
}
