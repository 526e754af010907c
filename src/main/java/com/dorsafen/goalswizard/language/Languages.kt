/*
 * Groups two-letter language code constants that the locale handling code reads.
 */
package com.dorsafen.goalswizard.language

interface Languages {
    companion object {
        const val RUSSIAN = "ru"
        const val ENGLISH = "en"
        const val PORTUGAL = "pt"
        const val SPANISH = "es"
        const val GERMAN = "de"
        const val FRANCE = "fr"
    }
}
