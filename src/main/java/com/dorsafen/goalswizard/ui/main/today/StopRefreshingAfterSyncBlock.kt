package com.dorsafen.goalswizard.ui.main.today

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run on the main thread when a sync completes: ends the pull-to-refresh spinner,
 * if the view still exists.
 */
internal class StopRefreshingAfterSyncBlock(private val fragment: TodayFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment._binding?.swipeRefreshLayout?.isRefreshing = false
    }
}
