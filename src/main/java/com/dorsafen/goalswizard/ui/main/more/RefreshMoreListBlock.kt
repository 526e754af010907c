/*
 * Coroutine block that makes the fragment's More list redraw all its rows, and does nothing while
 * moreAdapter is null.
 */
package com.dorsafen.goalswizard.ui.main.more

import kotlinx.coroutines.CoroutineScope

internal class RefreshMoreListBlock(private val fragment: MoreFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.apply {
            moreAdapter?.notifyDataSetChanged()
        }
    }
}
