/*
 * Task category row whose orderNumber ranks the nine known category names 0 to 8 and puts any
 * other name last.
 */
package com.dorsafen.goalswizard.wizard.database.models

data class TaskType(var name: String? = null): DataModel() {
    companion object: CompanionController<TaskType>(TaskType::class)

    /**
     * Matching is exact and case-sensitive: "Personal Growth" gives 7, while "personal growth" or
     * a null name gives 100, which sorts after every known type.
     */
    val orderNumber: Int
        get() {
            return when(name) {
                "Work & Business" -> {
                    0
                }
                "Health & Wellness" -> {
                    1
                }
                "Love & Relationships" -> {
                    2
                }
                "Money & Finances" -> {
                    3
                }
                "Family & Friends" -> {
                    4
                }
                "Spirituality & Faith" -> {
                    5
                }
                "Recreation & Lifestyle" -> {
                    6
                }
                "Personal Growth" -> {
                    7
                }
                "Other Habits" -> {
                    8
                }
                else -> {
                    100
                }
            }
        }
}
