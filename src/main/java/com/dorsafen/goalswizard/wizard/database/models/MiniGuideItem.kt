/*
 * Plain value holder pairing a title with a link, with no Room annotations.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class MiniGuideItem(
    var title: String,
    var link: String
)
