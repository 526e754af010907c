package com.dorsafen.goalswizard.wizard.database.models

/**
 * Arguments are swapped and false sorts before true, so subtasks not yet completed come first. Status must
 * match "Completed" exactly.
 */
class IncompleteSubTasksFirstComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as SubTasks).status != "Completed", (o1 as SubTasks).status != "Completed");
    }
}
