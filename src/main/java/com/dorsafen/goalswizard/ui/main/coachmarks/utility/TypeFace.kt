/*
 * Declares four constants, NORMAL, BOLD, ITALIC and BOLD_ITALIC, with no fields.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks.utility

enum class TypeFace {
    NORMAL,
    BOLD,
    ITALIC,
    BOLD_ITALIC
}
