/*
 * Suspend block that ignores its scope and asks MainActivity to show its deactivated-account
 * popup.
 */
package com.dorsafen.goalswizard.ui.main

import kotlinx.coroutines.CoroutineScope

internal class ShowDeactivatedAccountPopupBlock(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.showDeactivatedAccountPopup()
    }
}
