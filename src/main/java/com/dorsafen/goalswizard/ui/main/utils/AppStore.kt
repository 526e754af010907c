/*
 * Picks an App Store link according to which app variant ApplicationUtil reports, checking the
 * variants in a fixed order.
 */
package com.dorsafen.goalswizard.ui.main.utils

import com.dorsafen.goalswizard.ApplicationUtil

object AppStore {
    fun getLink(): String {
        // The first matching check wins; if none match, the result is an empty string.
        return when {
            ApplicationUtil.isSuccessWizard() -> {
                "https://apps.apple.com/app/idSUCCESS_WIZARD_APP_ID"
            }
            ApplicationUtil.isGoalsWizard() -> {
                "https://apps.apple.com/app/idGOALS_WIZARD_APP_ID"
            }
            ApplicationUtil.isProductivityWizard() -> {
                "https://apps.apple.com/app/idPRODUCTIVITY_WIZARD_APP_ID"
            }
            else -> ""
        }
    }
}
