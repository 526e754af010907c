/*
 * Declares five constants, CENTER, START, END, TOP and BOTTOM, carrying no data.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks.utility

enum class Gravity {
    CENTER,
    START,
    END,
    TOP,
    BOTTOM
}
