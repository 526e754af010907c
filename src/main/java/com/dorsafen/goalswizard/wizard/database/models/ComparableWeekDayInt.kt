/*
 * Integer version of the string weekday comparator, which reads PrefManager.firstDayOfTheWeek on
 * each call. It remaps both days and then compares them by subtraction.
 */
package com.dorsafen.goalswizard.wizard.database.models

import com.dorsafen.goalswizard.manager.PrefManager
import java.util.Comparator

class ComparableWeekDayInt {
    companion object : Comparator<Int> {
        // Days are shifted so that the configured first day of the week sorts first
        override fun compare(obj2: Int, obj1: Int): Int {
            val firstDayOfTheWeek = PrefManager.firstDayOfTheWeek

            var _day1 = obj1
            var _day2 = obj2

            // Under setting 1, day 7 becomes 0, so sorting 1 through 7 gives 7, 1, 2, 3, 4, 5, 6.
            // Settings other than 1 or 7 leave the values unchanged.
            when (firstDayOfTheWeek) {
                1 -> {
                    if (_day1 == 7) {
                        _day1 = 0
                    }
                    if (_day2 == 7) {
                        _day2 = 0
                    }
                }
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
                }
            }
            // obj2 is the first argument, so a negative result places it first. Example:
            // compare(7, 1) under setting 1 gives 0 - 1 = -1.
            return _day2 - _day1
        }
    }
}
