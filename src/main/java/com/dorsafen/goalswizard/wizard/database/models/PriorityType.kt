/*
 * Declares three priority levels in rising order, Normal to Highest.
 */
package com.dorsafen.goalswizard.wizard.database.models

enum class PriorityType {
    Normal,
    High,
    Highest
}
