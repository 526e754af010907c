/*
 * Single-method callback that receives the position of a clicked language row.
 */
package com.dorsafen.goalswizard.ui.main.more.appsettings

fun interface LanguageItemClickListener {
    fun clickListener(position: Int)
}
