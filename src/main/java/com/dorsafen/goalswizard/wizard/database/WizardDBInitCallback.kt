package com.dorsafen.goalswizard.wizard.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorsafen.goalswizard.ApplicationUtil
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.wizard.generateObjectId
import com.dorsafen.goalswizard.wizard.database.models.GoalType
import com.dorsafen.goalswizard.wizard.database.models.NoteType

object WizardDBInitCallback : RoomDatabase.Callback() {

    /**
     * Room calls onCreate only when the database file is first created, so these rows are inserted
     * once per fresh database and not on later opens. The inserts use the raw
     * SupportSQLiteDatabase passed in, so the column names below are written by hand and must
     * match the GoalType and NoteType tables exactly.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        // Nine goal types. strId is a fixed key that does not always follow the display name:
        // "wealth-&-finances" is shown as "Money & Finances" and "contribution" as "Recreation &
        // Lifestyle". Each icon is whatever ApplicationUtil.getRes returns for the same three
        // launcher drawables.
        listOf(
            GoalType(
                "work-&-career",
                "Work & Career",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                // The id is set after construction. Each goal type calls generateObjectId
                // separately, and isDefault marks the row as seeded.
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "health-&-fitness",
                "Health & Wellness",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "love-&-relationships",
                "Love & Relationships",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "wealth-&-finances",
                "Money & Finances",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "family-&-friends",
                "Family & Friends",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "spiritual-life",
                "Spirituality & Faith",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "contribution",
                "Recreation & Lifestyle",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "personal-development",
                "Personal Growth",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            GoalType(
                "other",
                "Other",
                "",
                "",
                null,
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            }
        ).forEach { goalType ->
            val currentTime = System.currentTimeMillis()
            // With CONFLICT_ROLLBACK, a constraint clash aborts the insert and rolls back the
            // transaction in progress. NoteType below uses replace instead.
            db.insert("GoalType",
                SQLiteDatabase.CONFLICT_ROLLBACK,
                ContentValues().apply {
                    // Only objectId, strId, name, icon and isDefault are set explicitly above.
                    // accountId, note and status are written with whatever values the GoalType
                    // constructor left in them.
                    put("objectId", goalType.objectId)
                    put("accountId", goalType.accountId)
                    put("strId", goalType.strId)
                    put("name", goalType.name)
                    put("note", goalType.note)
                    put("status", goalType.status)
                    // ContentValues stores this Boolean as given, and SQLite keeps it in the
                    // isDefault column.
                    put("isDefault", goalType.isDefault)
                    put("icon", goalType.icon)
                    // Both timestamps get the same value, so a freshly seeded row looks never
                    // edited: its updatedAt equals its createdAt.
                    put("updatedAt", currentTime)
                    put("createdAt", currentTime)
                }
            )
        }

        // Six note types. Each one uses the same three-drawable getRes call for its icon and is
        // inserted through the same ContentValues mapping below.
        listOf(
            NoteType(
                "note",
                "Notes",
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            NoteType(
                "idea",
                "Ideas",
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            NoteType(
                "question",
                "Questions",
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            NoteType(
                "todo's",
                "To-Do's",
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                // This row gets the constant Long.MAX_VALUE as its objectId instead of a
                // generateObjectId result, so its id is the same on every newly created database.
                objectId = Long.MAX_VALUE
                isDefault = true
            },
            NoteType(
                "thank",
                "Thanks",
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            },
            NoteType(
                "concern",
                "Concerns",
                ApplicationUtil.getRes(
                    R.drawable.success_ic_launcher_foreground,
                    R.drawable.goals_ic_launcher_foreground,
                    R.drawable.productivity_ic_launcher_foreground
                )
            ).apply {
                objectId = generateObjectId()
                isDefault = true
            }
        ).forEach { noteType ->
            val currentTime = System.currentTimeMillis()
            // CONFLICT_REPLACE deletes any existing row that clashes on a unique or primary key
            // and inserts this one in its place, so a clash replaces the old row instead of
            // failing.
            db.insert("NoteType",
                SQLiteDatabase.CONFLICT_REPLACE,
                ContentValues().apply {
                    put("objectId", noteType.objectId)
                    // accountId is not set in the apply block above, so the value from the
                    // NoteType constructor is written.
                    put("accountId", noteType.accountId)
                    put("strId", noteType.strId)
                    put("name", noteType.name)
                    put("icon", noteType.icon)
                    put("isDefault", noteType.isDefault)
                    // As with goal types, both timestamps share one time read per row.
                    put("updatedAt", currentTime)
                    put("createdAt", currentTime)
                }
            )
        }
        // The base callback is called only after all fifteen rows have been inserted.
        super.onCreate(db)
    }
}
