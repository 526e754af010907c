/*
 * Three page positions, Week, Month and Year, built with 0, 1, 2.
 */
package com.dorsafen.goalswizard.ui.main.activities

enum class ActivityStatePagePosition(value: Int) {
    Week(0),
    Month(1),
    Year(2)
}
