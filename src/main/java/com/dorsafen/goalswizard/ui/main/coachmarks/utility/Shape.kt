/*
 * Declares three constants, BOX, CIRCLE and TRIANGLE; declaration order fixes their ordinals.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks.utility

enum class Shape {
    BOX,
    CIRCLE,
    TRIANGLE
}
