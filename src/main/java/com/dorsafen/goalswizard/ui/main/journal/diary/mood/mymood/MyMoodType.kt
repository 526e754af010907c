/*
 * Three period choices for mood: week, month and year.
 */
package com.dorsafen.goalswizard.ui.main.journal.diary.mood.mymood

enum class MyMoodType {
    Week, Month, Year;
}
