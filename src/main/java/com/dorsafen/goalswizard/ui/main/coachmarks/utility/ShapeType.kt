/*
 * Declares two constants, INSIDE and OUTSIDE, with no data or behaviour.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks.utility

enum class ShapeType {
    INSIDE,
    OUTSIDE
}
