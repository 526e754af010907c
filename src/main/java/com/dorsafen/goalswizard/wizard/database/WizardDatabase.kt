/*
 * Defines the app's single Room database, which hands out one DAO per data area and is reached
 * through a lazily built, process-wide instance. Callers go through getInstance, which builds the
 * database once under a lock and returns the cached object afterwards, so the context and callback
 * given on that first call are the ones that take effect. When an older Wizard.db file is opened,
 * Room runs the chained Migration objects in version order, and each one alters or creates tables
 * with raw SQL to move the on-disk schema one step forward. Every table these migrations create
 * carries objectId, updatedAt, createdAt, isDefault and accountId as its last columns.
 */
package com.dorsafen.goalswizard.wizard.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEventDao
import com.dorsafen.goalswizard.wizard.database.coachmark.CoachMarkDao
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeterDao
import com.dorsafen.goalswizard.wizard.database.models.AccountDao
import com.dorsafen.goalswizard.wizard.database.models.ChartDao
import com.dorsafen.goalswizard.wizard.database.models.CollaboratorDao
import com.dorsafen.goalswizard.wizard.database.models.DiaryDao
import com.dorsafen.goalswizard.wizard.database.models.FileDao
import com.dorsafen.goalswizard.wizard.database.models.GoalDao
import com.dorsafen.goalswizard.wizard.database.models.GoalProgressDao
import com.dorsafen.goalswizard.wizard.database.models.GoalSettingsDao
import com.dorsafen.goalswizard.wizard.database.models.GoalTypeDao
import com.dorsafen.goalswizard.wizard.database.models.LifeVisionDao
import com.dorsafen.goalswizard.wizard.database.models.LimitedOfferDao
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperationDao
import com.dorsafen.goalswizard.wizard.database.models.NoteDao
import com.dorsafen.goalswizard.wizard.database.models.NoteTypeDao
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswerDao
import com.dorsafen.goalswizard.wizard.database.models.ReminderDao
import com.dorsafen.goalswizard.wizard.database.models.SWFriendDao
import com.dorsafen.goalswizard.wizard.database.models.SWListDao
import com.dorsafen.goalswizard.wizard.database.models.SWListItemDao
import com.dorsafen.goalswizard.wizard.database.models.SettingsDao
import com.dorsafen.goalswizard.wizard.database.models.ShareObjectDao
import com.dorsafen.goalswizard.wizard.database.models.SortingInfoDao
import com.dorsafen.goalswizard.wizard.database.models.SubTasksDao
import com.dorsafen.goalswizard.wizard.database.models.TagDao
import com.dorsafen.goalswizard.wizard.database.models.TaskDao
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrenceDao
import com.dorsafen.goalswizard.wizard.database.models.TaskTypeDao
import com.dorsafen.goalswizard.wizard.database.models.UnitDao
import com.dorsafen.goalswizard.wizard.database.models.UnitTypeDao
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChartDao

/**
 * Abstract so that Room can generate the concrete subclass that Room.databaseBuilder returns; that
 * generated code implements each abstract accessor below.
 */
abstract class WizardDatabase : RoomDatabase() {

    /**
     * Each accessor returns a DAO implemented by Room's generated subclass, and callers reach them
     * through the instance returned by getInstance rather than by constructing DAOs themselves.
     */
    abstract fun tagDao(): TagDao
    abstract fun taskTypeDao(): TaskTypeDao
    abstract fun taskDao(): TaskDao
    abstract fun goalTypeDao(): GoalTypeDao
    abstract fun goalDao(): GoalDao
    abstract fun noteDao(): NoteDao
    abstract fun noteTypeDao(): NoteTypeDao
    abstract fun shareObjectDao(): ShareObjectDao
    abstract fun collaboratorDao(): CollaboratorDao
    abstract fun lifeVisionDao(): LifeVisionDao
    abstract fun questionAnswerDao(): QuestionAnswerDao
    abstract fun diaryDao(): DiaryDao
    abstract fun settingsDao(): SettingsDao
    abstract fun taskOccurrenceDao(): TaskOccurrenceDao
    abstract fun accountDao(): AccountDao
    abstract fun fileDao(): FileDao
    abstract fun networkOperationDao(): NetworkOperationDao
    abstract fun chartDao(): ChartDao
    abstract fun unitDao(): UnitDao
    abstract fun unitTypeDao(): UnitTypeDao
    abstract fun goalProgressDao(): GoalProgressDao
    abstract fun reminderDao(): ReminderDao
    abstract fun goalSettingsDao(): GoalSettingsDao
    abstract fun subTasksDao(): SubTasksDao
    abstract fun limitedOfferDao(): LimitedOfferDao
    /**
     * These accessor names drop the SW prefix of the DAO types they return, so a search by type
     * name will not find them by method name.
     */
    abstract fun listDao(): SWListDao
    abstract fun listItemDao(): SWListItemDao
    abstract fun friendDao(): SWFriendDao
    abstract fun sortingInfoDao(): SortingInfoDao
    /**
     * These four DAOs come from their own packages instead of the models package that the other
     * DAOs share.
     */
    abstract fun coachMarkDao(): CoachMarkDao
    abstract fun emotionsMeterDao(): EmotionsMeterDao
    abstract fun calendarEventDao(): CalendarEventDao
    abstract fun newLifeChartDao(): NewLifeChartDao

    /**
     * The migration objects are initialized along with the companion, before getInstance can run,
     * so buildDatabase never reads them as null even though they are declared below it.
     */
    companion object {

        @Volatile
        private var INSTANCE: WizardDatabase? = null

        /**
         * Returns the cached database if it is set; otherwise it takes the lock on the companion
         * object and checks again. For example, if two threads both see null, one takes the lock
         * and builds, and the other then finds INSTANCE set on its inner check and returns that
         * object instead of opening a second database on Wizard.db. The databaseCallback argument
         * matters only for the call that actually builds; later calls ignore it.
         */
        fun getInstance(context: Context, databaseCallback: Callback): WizardDatabase =
            INSTANCE
                ?: synchronized(this) {
                // Second check inside the lock; without it, a thread that waited on the lock would
                // build and publish another database, replacing the first one.
                INSTANCE
                    ?: buildDatabase(context, databaseCallback).also { INSTANCE = it }
            }

        /**
         * Uses the application context so the long-lived singleton does not hold on to whichever
         * Activity or Service called first. allowMainThreadQueries turns off Room's check that
         * throws when a query runs on the main thread, so DAO calls made from UI code run there
         * synchronously. Room picks a path through the migrations from the file's stored version;
         * a device at version 38 runs 38_39, 39_40 and 40_41 in that order before the database
         * opens. If no path exists, Room throws when opening, because no destructive fallback is
         * configured.
         */
        private fun buildDatabase(context: Context, databaseCallback: Callback) =
            Room.databaseBuilder(context.applicationContext, WizardDatabase::class.java, "Wizard.db")
                .addCallback(databaseCallback)
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                    MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                    MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
                    MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21,
                    MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26,
                    MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31,
                    MIGRATION_31_32, MIGRATION_32_33, MIGRATION_33_34, MIGRATION_34_35, MIGRATION_35_36,
                    MIGRATION_36_37, MIGRATION_37_38, MIGRATION_38_39, MIGRATION_39_40, MIGRATION_40_41
                )
                .build()

        /**
         * Adds three File columns, then rebuilds Goal by creating M_Goal, copying the rows across,
         * dropping the old table and renaming the copy. SQLite's ALTER TABLE cannot change
         * existing columns or constraints, so this create-copy-drop-rename sequence is how the
         * table gets its new layout.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE File ADD COLUMN content TEXT")
                // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so
                // DEFAULT 0 is required here, and existing File rows read modelId as 0.
                database.execSQL("ALTER TABLE File ADD COLUMN modelId INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE File ADD COLUMN modelType TEXT")
                // objectId is the primary key of the rebuilt table. Room compares the migrated
                // tables with the schema it expects and throws on a mismatch, so these column
                // names, types and nullability have to agree with it.
                database.execSQL("CREATE TABLE `M_Goal` (`parentObjectId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                        "`achieveDate` INTEGER, `feeling` TEXT, `gain` TEXT, `importance` TEXT, `isMajor` INTEGER NOT NULL, `isTarget` INTEGER NOT NULL, " +
                        "`obstacle` TEXT, `price` TEXT, `risk` TEXT, `status` TEXT, `successMeasure` TEXT, `holdingBack` TEXT, " +
                        "`doDifferently` TEXT, `completedDate` INTEGER, `quantitativeTargetCreationDate` INTEGER, `quantitativeTarget` REAL NOT NULL, " +
                        "`unit` INTEGER NOT NULL, `targetType` TEXT, `startingPoint` REAL NOT NULL, `note` TEXT, `startingDate` INTEGER, " +
                        "`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
                // INSERT ... SELECT pairs columns by position, so the two column lists must stay
                // in the same order; each name in the SELECT list must exist in the old Goal
                // table, or the statement fails and the open fails with it.
                database.execSQL("INSERT INTO `M_Goal` (`parentObjectId`, `typeId`, `name` , `achieveDate` , `feeling`, `gain`, `importance`, " +
                        "`isMajor`, `isTarget`, `obstacle`, `price`, `risk`, `status`, `successMeasure`, `holdingBack`, `doDifferently`, `completedDate`, " +
                        "`quantitativeTargetCreationDate`, `quantitativeTarget`, `unit`, `targetType`, `startingPoint`, " +
                        "`note`, `startingDate`, `objectId`, `updatedAt`, `createdAt`, `isDefault`, `accountId`, `objectId`) " +
                        "SELECT `parentObjectId`, `typeId`, `name` , `achieveDate` , `feeling`, `gain`, `importance`, " +
                        "`isMajor`, `isTarget`, `obstacle`, `price`, `risk`, `status`, `successMeasure`, `holdingBack`, `doDifferently`, `completedDate`, " +
                        "`quantitativeTargetCreationDate`, `quantitativeTarget`, `unit`, `targetType`, `startingPoint`, `note`, `startingDate`, `objectId`, `updatedAt`, " +
                        "`createdAt`, `isDefault`, `accountId`, `objectId` FROM Goal")
                // The drop comes only after the copy, so the rows already live in M_Goal. The
                // rename must come after the drop, because renaming to Goal while the old table
                // still exists would clash with that name.
                database.execSQL("DROP TABLE Goal")
                database.execSQL("ALTER TABLE M_Goal RENAME TO Goal")
            }
        }

        /**
         * Existing Account rows get a null purchaseInfo and a serverTimeDiff of 0.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Account ADD COLUMN purchaseInfo TEXT")
                database.execSQL("ALTER TABLE Account ADD COLUMN serverTimeDiff INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Existing tasks start with isAddedToGoogleCalendar set to 0 and no googleCalendarEventId.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN isAddedToGoogleCalendar INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Task ADD COLUMN googleCalendarEventId TEXT")
            }
        }

        /**
         * Existing Settings rows get 0 for notifications, dailyEmailRemainder, weeklySummaryReport
         * and dailyTips, 1 for motivationBanners, and a null morningReminderTimeX.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Settings ADD COLUMN `notifications` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `dailyEmailRemainder` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `weeklySummaryReport` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `dailyTips` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `morningReminderTimeX` TEXT")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `motivationBanners` INTEGER DEFAULT 1 NOT NULL")
            }
        }

        /**
         * Settings rows get reminderEnabled 1 and reminderInterval 15. Task and TaskOccurrence
         * instead get a nullable reminderEnabled, which stays null for existing rows, and
         * reminderInterval 0. The Reminder table is created in the same step with a nullable strId
         * and a required alarmId.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Settings ADD COLUMN `reminderEnabled` INTEGER DEFAULT 1 NOT NULL")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `reminderInterval` INTEGER DEFAULT 15 NOT NULL")
                database.execSQL("ALTER TABLE Task ADD COLUMN `reminderEnabled` INTEGER")
                database.execSQL("ALTER TABLE Task ADD COLUMN `reminderInterval` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE TaskOccurrence ADD COLUMN `reminderEnabled` INTEGER")
                database.execSQL("ALTER TABLE TaskOccurrence ADD COLUMN `reminderInterval` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("CREATE TABLE `Reminder` ( `strId` TEXT ,`alarmId` INTEGER NOT NULL ," +
                        "`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * Creates GoalSettings, whose isChecked defaults to 0 when an insert omits it, and clears
         * lastSyncTime on Account.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `GoalSettings` ( `name` TEXT NOT NULL, `type` TEXT NOT NULL," +
                        "`isChecked` INTEGER DEFAULT 0 NOT NULL ,`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
                // The UPDATE has no WHERE clause, so lastSyncTime becomes 0 on every Account row,
                // not just one account.
                database.execSQL("UPDATE Account SET lastSyncTime = 0")
            }
        }

        /**
         * All three new Settings flags start at 0 for existing rows.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Settings ADD COLUMN `googleCalendar` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `completionSound` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `tooltips` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * In CREATE TABLE, the DEFAULT 0 values apply only to inserts that omit those columns.
         * name and status have no default, so every insert must supply them.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `SubTasks` (`name` TEXT NOT NULL, `orderIndex` INTEGER DEFAULT 0 NOT NULL," +
                        " `parentId` INTEGER DEFAULT 0 NOT NULL, " +
                        "`parentStatusId` INTEGER DEFAULT 0 NOT NULL, " +
                        "`status` TEXT NOT NULL, `userId` INTEGER DEFAULT 0 NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * repeatCountPerDay defaults to 1, not 0, so existing tasks read as repeating once per
         * day. fileType on File is nullable and stays null for old files.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN `repeatCountPerDay` INTEGER DEFAULT 1 NOT NULL")
                database.execSQL("ALTER TABLE File ADD COLUMN `fileType` TEXT")
            }
        }

        /**
         * Both routine reminder times are nullable TEXT and stay null on existing Settings rows.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Settings ADD COLUMN `morningRoutineReminderTime` TEXT")
                database.execSQL("ALTER TABLE Settings ADD COLUMN `eveningRoutineReminderTime` TEXT")
            }
        }

        /**
         * Existing QuestionAnswer rows get hideQuestion 0.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE QuestionAnswer ADD COLUMN hideQuestion INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Both new columns are nullable TEXT, so existing Settings and Account rows read them as
         * null.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Settings ADD COLUMN `userCreatedDate` TEXT")
                database.execSQL("ALTER TABLE Account ADD COLUMN `discount` TEXT")
            }
        }

        /**
         * Rebuilds GoalProgress with the same create-copy-drop-rename order used for Goal in
         * MIGRATION_1_2, then adds the LimitedOffer table. Rows keep their objectId values through
         * the copy.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `M_GoalProgress` (`goalId` INTEGER NOT NULL, `progress` REAL NOT NULL, `date` TEXT, " +
                        "`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
                // All eight columns of the new table appear in both the INSERT and SELECT lists,
                // so no copied value falls back to a default. date is nullable in the new layout.
                database.execSQL("INSERT INTO `M_GoalProgress` (`goalId`, `progress`, `date` , `objectId` , `updatedAt`, " +
                        "`createdAt`, `isDefault`, `accountId`) " +
                        "SELECT `goalId`, `progress`, `date` , `objectId` , `updatedAt`, `createdAt`, `isDefault`, `accountId` FROM GoalProgress")
                database.execSQL("DROP TABLE GoalProgress")
                database.execSQL("ALTER TABLE M_GoalProgress RENAME TO GoalProgress")
                // startTime is nullable, while attempts and appears are NOT NULL with no default,
                // so any insert into LimitedOffer has to supply both.
                database.execSQL("CREATE TABLE `LimitedOffer` (`startTime` INTEGER, `attempts` INTEGER NOT NULL," +
                        " `appears` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * endDate is nullable, so existing tasks get NULL.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN `endDate` INTEGER")
            }
        }

        /**
         * ids, modelId and userId are all NOT NULL with no default, so inserts into SortingInfo
         * must supply each of them.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `SortingInfo` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                        "`ids` TEXT NOT NULL, " +
                        "`modelId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * repetitionInterval starts at 0 for existing tasks; months and googleCalendarId stay
         * null.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN `repetitionInterval` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Task ADD COLUMN `months` TEXT")
                database.execSQL("ALTER TABLE Task ADD COLUMN googleCalendarId TEXT")
            }
        }

        /**
         * Existing Account rows get purchaseTime 0.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Account ADD COLUMN purchaseTime INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Unlike the other tables created in this class, CoachMark's primary key is pageName
         * rather than objectId. That allows only one row per page name and does not require
         * objectId to be unique.
         */
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `CoachMark` (`pageName` TEXT NOT NULL, " +
                        "`positionShowItem` INTEGER NOT NULL, `showCount` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`pageName`))")
            }
        }

        /**
         * Creates SWList and SWListItem. SWListItem's listId column has no REFERENCES clause, so
         * SQLite enforces no link between the two tables. reminderDate and reminderTime are the
         * only nullable columns in SWListItem.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `SWList` (`name` TEXT NOT NULL, `color` TEXT NOT NULL, `userId` INTEGER NOT NULL, " +
                        "`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
                database.execSQL("CREATE TABLE `SWListItem` (`name` TEXT NOT NULL, `note` TEXT NOT NULL, " +
                        "`status` TEXT NOT NULL, `priority` TEXT NOT NULL, " +
                        "`reminderDate` INTEGER, `reminderTime` TEXT, " +
                        "`listId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, " +
                        "`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * times and dayParts default to an empty string rather than NULL, so existing tasks read
         * '' for both and timeInterval 0.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN `timeInterval` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Task ADD COLUMN `times` TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE Task ADD COLUMN `dayParts` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Existing tasks get importedEvent 0.
         */
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN importedEvent INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Creates EmotionsMeter, with six paired-mood INTEGER columns, and NewLifeChart, with
         * eight life-area INTEGER columns. Every score column and userId defaults to 0, and date
         * defaults to an empty string, so an insert that supplies only the base columns still
         * succeeds.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `EmotionsMeter` (`userId` INTEGER DEFAULT 0 NOT NULL, " +
                        "`happyOrSad` INTEGER DEFAULT 0 NOT NULL," +
                        " `focusedOrConfused` INTEGER DEFAULT 0 NOT NULL, " +
                        "`inspiredOrDiscouraged` INTEGER DEFAULT 0 NOT NULL, " +
                        "`relaxedOrStressed` INTEGER DEFAULT 0 NOT NULL, " +
                        "`energeticOrExhausted` INTEGER DEFAULT 0 NOT NULL, " +
                        "`progressOrStuck` INTEGER DEFAULT 0 NOT NULL, " +
                        "`date` TEXT DEFAULT '' NOT NULL, " +
                        "`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
                database.execSQL("CREATE TABLE `NewLifeChart` (`userId` INTEGER DEFAULT 0 NOT NULL, " +
                        "`workandcareer` INTEGER DEFAULT 0 NOT NULL," +
                        " `healthandfitness` INTEGER DEFAULT 0 NOT NULL, " +
                        "`relationships` INTEGER DEFAULT 0 NOT NULL, " +
                        "`wealthandfinances` INTEGER DEFAULT 0 NOT NULL, " +
                        "`friendsandfamily` INTEGER DEFAULT 0 NOT NULL, " +
                        "`spirituality` INTEGER DEFAULT 0 NOT NULL," +
                        " `contribution` INTEGER DEFAULT 0 NOT NULL, " +
                        "`personalgrowth` INTEGER DEFAULT 0 NOT NULL, " +
                        "`date` TEXT DEFAULT '' NOT NULL, " +
                        "`objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * dueDate is nullable, while note and status default to an empty string on existing
         * GoalType rows.
         */
        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE GoalType ADD COLUMN `dueDate` INTEGER")
                database.execSQL("ALTER TABLE GoalType ADD COLUMN `note` TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE GoalType ADD COLUMN `status` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * purchaseNotAcknowledged is nullable TEXT and stays null for existing accounts.
         */
        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Account ADD COLUMN purchaseNotAcknowledged TEXT")
            }
        }

        /**
         * numericalTarget and dailyResult are nullable REAL columns, so existing rows carry no
         * target or result; numericalTargetUnit defaults to an empty string.
         */
        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN `numericalTarget` REAL")
                database.execSQL("ALTER TABLE Task ADD COLUMN `numericalTargetUnit` TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE TaskOccurrence ADD COLUMN `dailyResult` REAL")
            }
        }

        /**
         * All four SWFriend data columns are NOT NULL with no default, so each insert must supply
         * firstName, lastName, email and status.
         */
        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `SWFriend` (`firstName` TEXT NOT NULL, " +
                        "`lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `status` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * Existing subtasks get reminderEnabled 0 and a null time.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE SubTasks ADD COLUMN `reminderEnabled` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE SubTasks ADD COLUMN `time` TEXT")
            }
        }

        /**
         * Runs against the Goal table as rebuilt by MIGRATION_1_2; existing goals get an empty
         * autoTrackingStatus.
         */
        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Goal ADD COLUMN `autoTrackingStatus` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Existing Diary rows get an empty tagIds string rather than NULL.
         */
        private val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Diary ADD COLUMN `tagIds` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Both timekeeper columns start at 0 for existing tasks.
         */
        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN timeKeeperWorking INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Task ADD COLUMN workingTimekeeperTime INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * localAudioFileUrl stays null and audioDuration is 0 for files that existed before this
         * step.
         */
        private val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE File ADD COLUMN `localAudioFileUrl` TEXT")
                database.execSQL("ALTER TABLE File ADD COLUMN audioDuration INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * isTemplate is added to both Task and Goal in one step, and existing rows of both tables
         * get 0.
         */
        private val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN isTemplate INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Goal ADD COLUMN isTemplate INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * The task-prefixed and google-prefixed columns mirror each other field by field; for
         * example, taskDuration pairs with googleDuration and taskRepeatDays with
         * googleRepeatDays. Durations, recurrence flags, repeat counts and repetition intervals
         * are NOT NULL with no default, so an insert must supply all eight of them. The remaining
         * paired fields are nullable.
         */
        private val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `CalendarEvent` (`taskName` TEXT, `taskDate` INTEGER," +
                        " `taskNotes` TEXT, `taskTime` TEXT, `taskDuration` INTEGER NOT NULL, " +
                        "`taskIsRecurring` INTEGER NOT NULL," +
                        " `taskScheduleDate` INTEGER, `taskRepeatCount` INTEGER NOT NULL, " +
                        "`taskRepeatType` TEXT, `taskRepetitionInterval` INTEGER NOT NULL," +
                        " `taskRepeatDays` TEXT, `taskMonths` TEXT, " +
                        "`taskEndDate` INTEGER,`googleName` TEXT, `googleDate` INTEGER," +
                        " `googleNotes` TEXT, `googleTime` TEXT, `googleDuration` INTEGER NOT NULL, " +
                        "`googleIsRecurring` INTEGER NOT NULL," +
                        " `googleScheduleDate` INTEGER, `googleRepeatCount` INTEGER NOT NULL, " +
                        "`googleRepeatType` TEXT, `googleRepetitionInterval` INTEGER NOT NULL," +
                        " `googleRepeatDays` TEXT, `googleMonths` TEXT, " +
                        "`googleEndDate` INTEGER, " +
                        "`googleCalendarEventId` TEXT, " +
                        "`googleCalendarId` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, " +
                        "`accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))")
            }
        }

        /**
         * Changes three tables in one step. Android's SQLiteOpenHelper runs the upgrade inside a
         * transaction, so if any statement here throws, the schema changes made during that open
         * are rolled back.
         */
        private val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN unitId INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Task ADD COLUMN dailyRoutineId INTEGER DEFAULT 0 NOT NULL")

                database.execSQL("ALTER TABLE Goal ADD COLUMN unitId INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Goal ADD COLUMN `unitString` TEXT")

                // Existing Unit rows get userId 0, an empty category and orderIndex 0.
                database.execSQL("ALTER TABLE Unit ADD COLUMN userId INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Unit ADD COLUMN `category` TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE Unit ADD COLUMN orderIndex INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Existing tasks get an empty reminderSoundFileName rather than NULL.
         */
        private val MIGRATION_35_36 = object : Migration(35, 36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN `reminderSoundFileName` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Existing Settings rows get firstDayOfWeek 0.
         */
        private val MIGRATION_36_37 = object : Migration(36, 37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Settings ADD COLUMN `firstDayOfWeek` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Task, Goal and Tag each gain a color column that defaults to an empty string for
         * existing rows.
         */
        private val MIGRATION_37_38 = object : Migration(37, 38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN `color` TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE Goal ADD COLUMN `color` TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE Tag ADD COLUMN `color` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Existing Note and Diary rows get 0 in both taskId and goalId.
         */
        private val MIGRATION_38_39 = object : Migration(38, 39) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Note ADD COLUMN `taskId` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Note ADD COLUMN `goalId` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Diary ADD COLUMN `taskId` INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE Diary ADD COLUMN `goalId` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Existing tasks get isAllDay 0.
         */
        private val MIGRATION_39_40 = object : Migration(39, 40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN isAllDay INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * This is the newest step in the chain. A further schema version needs its own Migration
         * object here, added to the addMigrations list in buildDatabase as well, or Room finds no
         * upgrade path and throws on open.
         */
        private val MIGRATION_40_41 = object : Migration(40, 41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE Task ADD COLUMN serverOrderIndex INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }
}
