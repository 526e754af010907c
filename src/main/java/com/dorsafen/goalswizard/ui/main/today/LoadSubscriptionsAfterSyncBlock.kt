package com.dorsafen.goalswizard.ui.main.today

import com.dorsafen.goalswizard.wizard.SyncController
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run on the main thread for each sync state change: once a sync has ended, the
 * purchasable subscriptions are fetched if they were not loaded yet.
 */
internal class LoadSubscriptionsAfterSyncBlock(
    private val syncState: SyncController.State,
    private val isSuccess: Boolean,
    private val fragment: TodayFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (syncState == SyncController.State.None && !fragment.accountStatusViewModel.isSubscriptionsLoaded) {
            fragment.accountStatusViewModel.getPurchasableSubscriptions()
        }
    }
}
