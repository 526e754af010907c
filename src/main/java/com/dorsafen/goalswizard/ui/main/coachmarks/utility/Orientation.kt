/*
 * Declares four constants, UP, DOWN, LEFT and RIGHT, with no fields or methods.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks.utility

enum class Orientation {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
