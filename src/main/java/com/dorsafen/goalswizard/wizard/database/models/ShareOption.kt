/*
 * Enumerates three sharing choices plus None for no choice.
 */
package com.dorsafen.goalswizard.wizard.database.models

enum class ShareOption {
    Share, Collaborate, Assign, None
}
