/*
 * Orders day numbers held as strings and reads the first-day setting from PrefManager on every
 * comparison. Each string is parsed to an Int and remapped for settings 1 and 7. The result is the
 * first argument minus the second, which gives ascending order.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.manager.PrefManager
import java.util.Comparator

class ComparableWeekDay {
    companion object : Comparator<String> {
        // Days are shifted so that the configured first day of the week sorts first
        override fun compare(obj2: String, obj1: String): Int {
            val firstDayOfTheWeek = PrefManager.firstDayOfTheWeek

            // Text that is not a number becomes 0, so it sorts before 1 and ties with a remapped
            // 7.
            var _day1 = obj1.toIntOrNull() ?: 0
            var _day2 = obj2.toIntOrNull() ?: 0

            return when (firstDayOfTheWeek) {
                1 -> {
                    if (_day1 == 7) {
                        _day1 = 0
                    }
                    if (_day2 == 7) {
                        _day2 = 0
                    }

                    _day2 - _day1
                }
                // Example: under setting 7, "6" maps to -1 and "7" maps to 0, so sorting gives 6,
                // 7, 1, 2, 3, 4, 5.
                7 -> {
                    when (_day1) {
                        6 -> {
                            _day1 = -1
                        }
                        7 -> {
                            _day1 = 0
                        }
                    }

                    when (_day2) {
                        6 -> {
                            _day2 = -1
                        }
                        7 -> {
                            _day2 = 0
                        }
                    }

                    _day2 - _day1
                }
                else -> _day2 - _day1
            }
        }
    }
}
