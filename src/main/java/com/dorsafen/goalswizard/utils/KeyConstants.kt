/*
 * Holds two compile-time string constants, inlined at each use site.
 */
package com.dorsafen.goalswizard.utils

class KeyConstants {
    companion object {
        const val MY_MOOD = "My Mood"
        const val MY_LIFE_CHART = "My Life Chart"
    }
}
