/*
 * Theme choices whose value, as a string, is compared against the stored theme preference.
 */
package com.dorsafen.goalswizard.utils

enum class SWTheme (val value: Int) {
    Default(0),
    Theme1(1),
    Theme2(2),
    Theme3(3),
    Theme4(4),
    Dark(100)
}
