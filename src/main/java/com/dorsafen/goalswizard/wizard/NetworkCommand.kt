/*
 * Pairs a user id and an optional device UUID with an action string; the companion object defines
 * two action constants.
 */
package com.dorsafen.goalswizard.wizard

import java.util.UUID

data class NetworkCommand(
    var userId: Long = 0,
    var deviceId: UUID? = null,
    var action: String? = null
) {

    companion object {
        const val ACTION_SYNC =
            "sync"
        const val ACTION_INIT =
            "init"
    }

}
