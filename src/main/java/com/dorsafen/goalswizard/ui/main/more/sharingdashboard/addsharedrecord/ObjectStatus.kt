/*
 * Lists the sharing states a record can have and maps a type string onto one of them.
 */
package com.dorsafen.goalswizard.ui.main.more.sharingdashboard.addsharedrecord

enum class ObjectStatus {
    Share,
    Collaborate,
    Assign,
    UnShare;

    companion object {
        fun statusWithType(type: String): ObjectStatus {
            // The match is a case-sensitive substring test, so "UnShare" also gives Share. Every
            // other string, including an empty one, gives Collaborate, so Assign and UnShare never
            // come from here.
            return if (type.contains("Share")) Share else Collaborate
        }
    }

}
