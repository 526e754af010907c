/*
 * Names the actions a notification button can send to the receiver.
 */
package com.dorsafen.goalswizard.notification

enum class NotificationActions {
    COMPLETE,
    SKIP,
    DELETE
}
