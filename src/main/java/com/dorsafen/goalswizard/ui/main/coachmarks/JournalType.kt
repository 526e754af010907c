/*
 * Defines two constants, Diary and Lists, with no properties or methods.
 */
package com.dorsafen.goalswizard.ui.main.coachmarks

enum class JournalType {
    Diary, Lists
}
