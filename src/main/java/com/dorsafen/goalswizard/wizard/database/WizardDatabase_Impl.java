/*
 * Defines the Room database class for 33 SQLite tables: it creates, drops, validates and clears
 * them, and hands out 33 cached DAOs. Room calls createOpenHelper, whose RoomOpenHelper callback
 * does four things: it runs createAllTables on a new file, dropAllTables on destructive migration,
 * onValidateSchema when a migrated or unidentified file must be checked, and onOpen on every open.
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker
 * each list the tables separately. A new table must therefore go into all five, and a column
 * change into both createAllTables and onValidateSchema. Each DAO accessor builds its
 * implementation on first call under a lock on this object and caches it in a volatile field.
 */
package com.dorsafen.goalswizard.wizard.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEventDao;
import com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEventDao_Impl;
import com.dorsafen.goalswizard.wizard.database.coachmark.CoachMarkDao;
import com.dorsafen.goalswizard.wizard.database.coachmark.CoachMarkDao_Impl;
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeterDao;
import com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeterDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.AccountDao;
import com.dorsafen.goalswizard.wizard.database.models.AccountDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.ChartDao;
import com.dorsafen.goalswizard.wizard.database.models.ChartDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.CollaboratorDao;
import com.dorsafen.goalswizard.wizard.database.models.CollaboratorDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.DiaryDao;
import com.dorsafen.goalswizard.wizard.database.models.DiaryDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.FileDao;
import com.dorsafen.goalswizard.wizard.database.models.FileDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.GoalDao;
import com.dorsafen.goalswizard.wizard.database.models.GoalDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.GoalProgressDao;
import com.dorsafen.goalswizard.wizard.database.models.GoalProgressDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.GoalSettingsDao;
import com.dorsafen.goalswizard.wizard.database.models.GoalSettingsDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.GoalTypeDao;
import com.dorsafen.goalswizard.wizard.database.models.GoalTypeDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.LifeVisionDao;
import com.dorsafen.goalswizard.wizard.database.models.LifeVisionDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.LimitedOfferDao;
import com.dorsafen.goalswizard.wizard.database.models.LimitedOfferDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperationDao;
import com.dorsafen.goalswizard.wizard.database.models.NetworkOperationDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.NoteDao;
import com.dorsafen.goalswizard.wizard.database.models.NoteDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.NoteTypeDao;
import com.dorsafen.goalswizard.wizard.database.models.NoteTypeDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswerDao;
import com.dorsafen.goalswizard.wizard.database.models.QuestionAnswerDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.ReminderDao;
import com.dorsafen.goalswizard.wizard.database.models.ReminderDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.SWFriendDao;
import com.dorsafen.goalswizard.wizard.database.models.SWFriendDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.SWListDao;
import com.dorsafen.goalswizard.wizard.database.models.SWListDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.SWListItemDao;
import com.dorsafen.goalswizard.wizard.database.models.SWListItemDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.SettingsDao;
import com.dorsafen.goalswizard.wizard.database.models.SettingsDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.ShareObjectDao;
import com.dorsafen.goalswizard.wizard.database.models.ShareObjectDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.SortingInfoDao;
import com.dorsafen.goalswizard.wizard.database.models.SortingInfoDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.SubTasksDao;
import com.dorsafen.goalswizard.wizard.database.models.SubTasksDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.TagDao;
import com.dorsafen.goalswizard.wizard.database.models.TagDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.TaskDao;
import com.dorsafen.goalswizard.wizard.database.models.TaskDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrenceDao;
import com.dorsafen.goalswizard.wizard.database.models.TaskOccurrenceDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.TaskTypeDao;
import com.dorsafen.goalswizard.wizard.database.models.TaskTypeDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.UnitDao;
import com.dorsafen.goalswizard.wizard.database.models.UnitDao_Impl;
import com.dorsafen.goalswizard.wizard.database.models.UnitTypeDao;
import com.dorsafen.goalswizard.wizard.database.models.UnitTypeDao_Impl;
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChartDao;
import com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChartDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of WizardDatabase that implements its abstract DAO accessors and the schema
 * hooks Room's base class requires. Room's database builder finds this class by appending _Impl to
 * the abstract class name, so its name and package must stay paired with WizardDatabase. The
 * suppression covers unchecked generic operations and deprecated Room members used in the
 * callbacks below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WizardDatabase_Impl extends WizardDatabase {
  // Each cached DAO field stays null until its accessor first runs. Volatile makes the reference
  // written inside the synchronized block visible to threads reading it on the unlocked fast path,
  // so no thread can see a DAO reference before its construction has finished.
  private volatile TagDao _tagDao;

  private volatile TaskTypeDao _taskTypeDao;

  private volatile TaskDao _taskDao;

  private volatile GoalTypeDao _goalTypeDao;

  private volatile GoalDao _goalDao;

  private volatile NoteDao _noteDao;

  private volatile NoteTypeDao _noteTypeDao;

  private volatile ShareObjectDao _shareObjectDao;

  private volatile CollaboratorDao _collaboratorDao;

  private volatile LifeVisionDao _lifeVisionDao;

  private volatile QuestionAnswerDao _questionAnswerDao;

  private volatile DiaryDao _diaryDao;

  private volatile SettingsDao _settingsDao;

  private volatile TaskOccurrenceDao _taskOccurrenceDao;

  private volatile AccountDao _accountDao;

  private volatile FileDao _fileDao;

  private volatile NetworkOperationDao _networkOperationDao;

  private volatile ChartDao _chartDao;

  private volatile UnitDao _unitDao;

  private volatile UnitTypeDao _unitTypeDao;

  private volatile GoalProgressDao _goalProgressDao;

  private volatile ReminderDao _reminderDao;

  private volatile GoalSettingsDao _goalSettingsDao;

  private volatile SubTasksDao _subTasksDao;

  private volatile LimitedOfferDao _limitedOfferDao;

  // This field backs the accessor named listDao rather than a method named after the type. In the
  // same way, _sWListItemDao backs listItemDao and _sWFriendDao backs friendDao, so searching by
  // field name will not find the public method.
  private volatile SWListDao _sWListDao;

  private volatile SWListItemDao _sWListItemDao;

  private volatile SWFriendDao _sWFriendDao;

  private volatile SortingInfoDao _sortingInfoDao;

  private volatile CoachMarkDao _coachMarkDao;

  private volatile EmotionsMeterDao _emotionsMeterDao;

  private volatile CalendarEventDao _calendarEventDao;

  private volatile NewLifeChartDao _newLifeChartDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. All schema logic lives
  // in the anonymous Delegate, which RoomOpenHelper wraps as the SQLite open callback. The helper
  // itself comes from the factory carried by the configuration, so a different factory changes the
  // SQLite backend without touching any of the schema code here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 41 is the schema version handed to the delegate; RoomOpenHelper compares it with the file's
    // stored version to choose between creating, migrating or simply opening. The two hash strings
    // passed after this delegate are the identities RoomOpenHelper checks against
    // room_master_table. The first must equal the hash that createAllTables writes, or a file this
    // code created would later be judged to hold another schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(41) {
      // Creates every table and index for a brand-new file, and again after dropAllTables during
      // destructive migration. It must stay in step with onValidateSchema column for column,
      // because a file created here is later checked against that description. IF NOT EXISTS makes
      // each statement do nothing for a table that already exists, which also means editing a
      // definition here never changes a table already on disk.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Account is the parent of the foreign keys declared by Diary and File, which point at its
        // objectId. SQLite does not need a parent table to exist when a child is created, so this
        // statement order is not what makes those keys work. Every table except NetworkOperation
        // ends with objectId, updatedAt, createdAt, isDefault and accountId, and every table
        // except NetworkOperation and CoachMark uses objectId as its primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`serverId` INTEGER NOT NULL, `email` TEXT NOT NULL, `sessionToken` TEXT NOT NULL, `plan` INTEGER NOT NULL, `deviceId` TEXT, `pushSessionToken` TEXT, `lastSyncTime` INTEGER NOT NULL, `purchaseInfo` TEXT, `serverTimeDiff` INTEGER NOT NULL, `discount` TEXT, `purchaseNotAcknowledged` TEXT, `purchaseTime` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Identifiers are backtick-quoted throughout, which lets columns be named key and value
        // without clashing with SQL keywords; QuestionAnswer relies on the same quoting for its
        // own key column. Both Chart columns are NOT NULL TEXT, so an insert with a null for
        // either fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chart` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Collaborator` (`email` TEXT, `status` TEXT NOT NULL, `firstName` TEXT, `secondName` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Diary's accountId references Account.objectId with ON DELETE CASCADE. Once onOpen has
        // switched foreign keys on, deleting an Account row also deletes its Diary rows, and
        // inserting a Diary row whose accountId matches no Account row is rejected. taskId and
        // goalId are plain NOT NULL integers with no declared key, so SQLite does not tie them to
        // any Task or Goal row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Diary` (`messageSubject` TEXT, `messageBody` TEXT, `messageDate` TEXT, `messageTime` TEXT, `tagIds` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`objectId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // File carries the same cascading key to Account as Diary. modelId and modelType have no
        // foreign key, so SQLite enforces nothing about the row they name; audioDuration is NOT
        // NULL while url, content and localAudioFileUrl may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `File` (`url` TEXT, `content` TEXT, `modelId` INTEGER NOT NULL, `modelType` TEXT, `fileType` TEXT, `audioDuration` INTEGER NOT NULL, `localAudioFileUrl` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`objectId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the File child column of the foreign key, so a delete on Account can find
        // cascading File rows without scanning the whole table. Diary declares the same key but
        // gets no index on accountId, so its cascade lookup has no index to use.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_File_accountId` ON `File` (`accountId`)");
        // Goal has 34 columns. achieveDate, completedDate, quantitativeTargetCreationDate and
        // startingDate are nullable INTEGER, while quantitativeTarget and startingPoint are NOT
        // NULL REAL. parentObjectId, typeId and unitId are NOT NULL integers without foreign keys,
        // so any value, including one naming no row, is stored as written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Goal` (`parentObjectId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `achieveDate` INTEGER, `feeling` TEXT, `gain` TEXT, `importance` TEXT, `isMajor` INTEGER NOT NULL, `isTarget` INTEGER NOT NULL, `obstacle` TEXT, `price` TEXT, `risk` TEXT, `status` TEXT, `successMeasure` TEXT, `holdingBack` TEXT, `doDifferently` TEXT, `completedDate` INTEGER, `quantitativeTargetCreationDate` INTEGER, `quantitativeTarget` REAL NOT NULL, `unit` INTEGER NOT NULL, `targetType` TEXT, `startingPoint` REAL NOT NULL, `note` TEXT, `startingDate` INTEGER, `autoTrackingStatus` TEXT NOT NULL, `isTemplate` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `color` TEXT NOT NULL, `unitString` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // progress is NOT NULL REAL and date is nullable TEXT. TaskOccurrence stores its date as
        // INTEGER instead, so date values are not directly comparable between the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoalProgress` (`goalId` INTEGER NOT NULL, `progress` REAL NOT NULL, `date` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // name and type are NOT NULL TEXT and isChecked is a NOT NULL INTEGER, so every row needs
        // all three on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoalSettings` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // In GoalType, name, note and status are NOT NULL, while strId, dueDate and icon may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoalType` (`strId` TEXT, `name` TEXT NOT NULL, `note` TEXT NOT NULL, `status` TEXT NOT NULL, `dueDate` INTEGER, `icon` INTEGER, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LifeVision` (`value1` TEXT, `value2` TEXT, `value3` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Only startTime may be null here; attempts and appears are NOT NULL integers and must be
        // supplied on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LimitedOffer` (`startTime` INTEGER, `attempts` INTEGER NOT NULL, `appears` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // NetworkOperation is the only table whose key is an AUTOINCREMENT id assigned by SQLite;
        // AUTOINCREMENT prevents an id from being reused after its row is deleted. objectId is an
        // ordinary NOT NULL column here, so several rows may share one objectId. The table lacks
        // the updatedAt, createdAt and isDefault columns the other tables carry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkOperation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `objectState` TEXT NOT NULL, `modifiedProperties` TEXT, `syncAdapterType` INTEGER NOT NULL, `syncAdapterMethod` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL)");
        // Note keeps tagIds as NOT NULL TEXT next to a nullable tags column. noteTypeId is a
        // nullable integer with no foreign key to NoteType, so a note may carry no type or a type
        // id that matches no row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`value` TEXT, `date` TEXT, `time` TEXT, `isMorning` INTEGER NOT NULL, `noteTypeId` INTEGER, `tagIds` TEXT NOT NULL, `tags` TEXT, `taskId` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // This index covers objectId, which is also Note's primary key. Both Note indexes are
        // expected by name in onValidateSchema, so removing either from this method without
        // removing it there makes every file created afterwards fail validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_objectId` ON `Note` (`objectId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_accountId` ON `Note` (`accountId`)");
        // NoteType allows null in strId, name and icon; only the shared columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoteType` (`strId` TEXT, `name` TEXT, `icon` INTEGER, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoteType_objectId` ON `NoteType` (`objectId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoteType_accountId` ON `NoteType` (`accountId`)");
        // NoteType gets three non-unique single-column indexes: on objectId, on accountId and on
        // the nullable strId. A non-unique index accepts repeated values and any number of NULLs,
        // so strId can be looked up but is not enforced to be distinct.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NoteType_strId` ON `NoteType` (`strId`)");
        // type and key are NOT NULL TEXT, and hideQuestion is a NOT NULL INTEGER. date, value,
        // value2 and value3 may be null, so an answer row can exist with no stored value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionAnswer` (`type` TEXT NOT NULL, `key` TEXT NOT NULL, `date` TEXT, `value` TEXT, `value2` TEXT, `value3` TEXT, `hideQuestion` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Reminder holds a nullable strId and a NOT NULL integer alarmId beside the shared
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`strId` TEXT, `alarmId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Settings has 33 columns. Reminder times are split between INTEGER columns
        // (dailyReminderTime, morningReminderTime, reflectionReminderTime) and TEXT columns
        // (morningReminderTimeX, morningRoutineReminderTime, eveningRoutineReminderTime), so
        // reading code must use the right type for each. morningReminder, dailyReminder and
        // reflectionReminder are nullable integers, while reminders, notifications and
        // reminderEnabled are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`morningReminder` INTEGER, `reminders` INTEGER NOT NULL, `dailyReminderTime` INTEGER, `sendDailyEmailReminders` INTEGER NOT NULL, `coachEmail` INTEGER NOT NULL, `accountStatus` TEXT, `morningReminderTime` INTEGER, `sendDailyNotifications` INTEGER NOT NULL, `sendMorningNotifications` INTEGER NOT NULL, `reflectionReminderTime` INTEGER, `dailyReminder` INTEGER, `reflectionReminder` INTEGER, `weeklyReport` TEXT, `notifications` INTEGER NOT NULL, `dailyEmailRemainder` INTEGER NOT NULL, `weeklySummaryReport` INTEGER NOT NULL, `dailyTips` INTEGER NOT NULL, `morningReminderTimeX` TEXT, `motivationBanners` INTEGER NOT NULL, `firstDayOfWeek` INTEGER NOT NULL, `userCreatedDate` TEXT, `googleCalendar` INTEGER NOT NULL, `completionSound` INTEGER NOT NULL, `tooltips` INTEGER NOT NULL, `morningRoutineReminderTime` TEXT, `eveningRoutineReminderTime` TEXT, `reminderEnabled` INTEGER NOT NULL, `reminderInterval` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // modelObjectId is NOT NULL but carries no foreign key; modelType, email and type may all
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShareObject` (`modelObjectId` INTEGER NOT NULL, `modelType` TEXT, `email` TEXT, `type` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // name, type and ids are NOT NULL TEXT, and modelId and userId are NOT NULL integers, so
        // an insert with a null in any of them fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SortingInfo` (`modelId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `ids` TEXT NOT NULL, `userId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // SubTasks refers to its parent only through the NOT NULL integers parentId and
        // parentStatusId, with no foreign key. SQLite therefore removes no sub-task rows when a
        // parent row is deleted. time is the only nullable column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubTasks` (`name` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `parentStatusId` INTEGER NOT NULL, `status` TEXT NOT NULL, `userId` INTEGER NOT NULL, `time` TEXT, `reminderEnabled` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Every SWFriend column is NOT NULL, including firstName, lastName, email and status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SWFriend` (`firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `status` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // All eight SWList columns are NOT NULL, including color and userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SWList` (`name` TEXT NOT NULL, `color` TEXT NOT NULL, `userId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // listId holds a list id by value only, with no foreign key. reminderDate is a nullable
        // INTEGER while reminderTime is nullable TEXT, and note, status and priority must all be
        // non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SWListItem` (`listId` INTEGER NOT NULL, `name` TEXT NOT NULL, `reminderDate` INTEGER, `reminderTime` TEXT, `note` TEXT NOT NULL, `status` TEXT NOT NULL, `priority` TEXT NOT NULL, `userId` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Tag allows a null name but requires color.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`name` TEXT, `color` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Task is the widest table, with 51 columns. date, scheduleDate, endDate, completedDate,
        // userId, numericalTarget and reminderEnabled may be read back as NULL. targetValue,
        // repeatCount, repeatCountPerDay, repetitionInterval, timeInterval, times and dayParts are
        // NOT NULL and need a value on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`name` TEXT, `date` INTEGER, `time` TEXT, `goalId` INTEGER NOT NULL, `notes` TEXT, `repeatDays` TEXT, `tagIds` TEXT NOT NULL, `type` TEXT, `durationType` TEXT, `duration` INTEGER NOT NULL, `categoryName` TEXT, `habitTypeId` INTEGER NOT NULL, `scheduleDate` INTEGER, `endDate` INTEGER, `targetValue` REAL NOT NULL, `repeatCount` INTEGER NOT NULL, `repeatType` TEXT, `isRecurring` INTEGER NOT NULL, `priority` TEXT, `userId` INTEGER, `completedDate` INTEGER, `unit` TEXT, `status` TEXT, `repeatCountPerDay` INTEGER NOT NULL, `repetitionInterval` INTEGER NOT NULL, `months` TEXT, `googleCalendarEventId` TEXT, `googleCalendarId` TEXT, `timeInterval` INTEGER NOT NULL, `times` TEXT NOT NULL, `dayParts` TEXT NOT NULL, `importedEvent` INTEGER NOT NULL, `numericalTarget` REAL, `numericalTargetUnit` TEXT NOT NULL, `isTemplate` INTEGER NOT NULL, `isAllDay` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `dailyRoutineId` INTEGER NOT NULL, `color` TEXT NOT NULL, `serverOrderIndex` INTEGER NOT NULL, `reminderEnabled` INTEGER, `reminderInterval` INTEGER NOT NULL, `reminderSoundFileName` TEXT NOT NULL, `isAddedToGoogleCalendar` INTEGER NOT NULL, `timeKeeperWorking` INTEGER NOT NULL, `workingTimekeeperTime` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // Each occurrence names its task only through the NOT NULL taskId, without a foreign key.
        // date and time are nullable INTEGER here, whereas Task stores time as TEXT, and
        // dailyResult is a nullable REAL beside the TEXT result column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskOccurrence` (`taskId` INTEGER NOT NULL, `status` TEXT, `completionCount` INTEGER NOT NULL, `date` INTEGER, `time` INTEGER, `result` TEXT, `unit` TEXT, `note` TEXT, `dailyResult` REAL, `reminderEnabled` INTEGER, `reminderInterval` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // TaskType holds only a nullable name beside the shared columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskType` (`name` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // typeId refers to UnitType only by value; name and category are NOT NULL TEXT, and
        // orderIndex is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`name` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `category` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnitType` (`name` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // The only UnitType index is on name, and it is not unique, so two UnitType rows may share
        // the same name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UnitType_name` ON `UnitType` (`name`)");
        // CoachMark is the one table keyed by TEXT. pageName is its primary key, so each page name
        // appears at most once and a second plain insert for the same page conflicts. objectId is
        // just an ordinary NOT NULL column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoachMark` (`pageName` TEXT NOT NULL, `positionShowItem` INTEGER NOT NULL, `showCount` INTEGER NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`pageName`))");
        // Each row holds six NOT NULL INTEGER columns, from happyOrSad to progressOrStuck, plus a
        // NOT NULL TEXT date. Nothing in the schema stops two rows from sharing the same userId
        // and date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmotionsMeter` (`userId` INTEGER NOT NULL, `happyOrSad` INTEGER NOT NULL, `focusedOrConfused` INTEGER NOT NULL, `inspiredOrDiscouraged` INTEGER NOT NULL, `relaxedOrStressed` INTEGER NOT NULL, `energeticOrExhausted` INTEGER NOT NULL, `progressOrStuck` INTEGER NOT NULL, `date` TEXT NOT NULL, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // CalendarEvent holds 13 task-prefixed and 13 google-prefixed columns in matching pairs
        // with the same types and nullability. Add the two calendar id columns and the five shared
        // ones, and the table has 33 columns. A change to any of them must be made identically in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarEvent` (`taskName` TEXT, `taskDate` INTEGER, `taskNotes` TEXT, `taskTime` TEXT, `taskDuration` INTEGER NOT NULL, `taskIsRecurring` INTEGER NOT NULL, `taskScheduleDate` INTEGER, `taskRepeatCount` INTEGER NOT NULL, `taskRepeatType` TEXT, `taskRepetitionInterval` INTEGER NOT NULL, `taskRepeatDays` TEXT, `taskMonths` TEXT, `taskEndDate` INTEGER, `googleName` TEXT, `googleDate` INTEGER, `googleNotes` TEXT, `googleTime` TEXT, `googleDuration` INTEGER NOT NULL, `googleIsRecurring` INTEGER NOT NULL, `googleScheduleDate` INTEGER, `googleRepeatCount` INTEGER NOT NULL, `googleRepeatType` TEXT, `googleRepetitionInterval` INTEGER NOT NULL, `googleRepeatDays` TEXT, `googleMonths` TEXT, `googleEndDate` INTEGER, `googleCalendarEventId` TEXT, `googleCalendarId` TEXT, `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // NewLifeChart is the only table with column defaults. userId and the eight INTEGER
        // columns from workandcareer to personalgrowth default to 0, and date defaults to '', so
        // an INSERT that leaves them out still satisfies NOT NULL. These default texts must match
        // the ones given in onValidateSchema, because the validation compares them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewLifeChart` (`userId` INTEGER NOT NULL DEFAULT 0, `workandcareer` INTEGER NOT NULL DEFAULT 0, `healthandfitness` INTEGER NOT NULL DEFAULT 0, `relationships` INTEGER NOT NULL DEFAULT 0, `wealthandfinances` INTEGER NOT NULL DEFAULT 0, `friendsandfamily` INTEGER NOT NULL DEFAULT 0, `spirituality` INTEGER NOT NULL DEFAULT 0, `contribution` INTEGER NOT NULL DEFAULT 0, `personalgrowth` INTEGER NOT NULL DEFAULT 0, `date` TEXT NOT NULL DEFAULT '', `objectId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`objectId`))");
        // room_master_table stores the schema identity. It is not listed in dropAllTables,
        // clearAllTables or the invalidation tracker, so it survives destructive resets and
        // clears, and only its row is replaced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row, overwriting any
        // earlier hash. The stored hash equals the first hash argument given to RoomOpenHelper,
        // and that match is how a later open recognises this schema without running full
        // validation.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02e570aab9de9773f4a281631d9d7685')");
      }

      // Runs when Room falls back to destructive migration. It drops the 33 entity tables, and
      // RoomOpenHelper then rebuilds them with createAllTables, so every row is lost. IF EXISTS
      // lets it run on a file that lacks some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `Chart`");
        _db.execSQL("DROP TABLE IF EXISTS `Collaborator`");
        _db.execSQL("DROP TABLE IF EXISTS `Diary`");
        _db.execSQL("DROP TABLE IF EXISTS `File`");
        _db.execSQL("DROP TABLE IF EXISTS `Goal`");
        _db.execSQL("DROP TABLE IF EXISTS `GoalProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `GoalSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `GoalType`");
        _db.execSQL("DROP TABLE IF EXISTS `LifeVision`");
        _db.execSQL("DROP TABLE IF EXISTS `LimitedOffer`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkOperation`");
        _db.execSQL("DROP TABLE IF EXISTS `Note`");
        _db.execSQL("DROP TABLE IF EXISTS `NoteType`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestionAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `Reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `Settings`");
        _db.execSQL("DROP TABLE IF EXISTS `ShareObject`");
        _db.execSQL("DROP TABLE IF EXISTS `SortingInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SubTasks`");
        _db.execSQL("DROP TABLE IF EXISTS `SWFriend`");
        _db.execSQL("DROP TABLE IF EXISTS `SWList`");
        _db.execSQL("DROP TABLE IF EXISTS `SWListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Tag`");
        _db.execSQL("DROP TABLE IF EXISTS `Task`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskOccurrence`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskType`");
        _db.execSQL("DROP TABLE IF EXISTS `Unit`");
        _db.execSQL("DROP TABLE IF EXISTS `UnitType`");
        _db.execSQL("DROP TABLE IF EXISTS `CoachMark`");
        _db.execSQL("DROP TABLE IF EXISTS `EmotionsMeter`");
        _db.execSQL("DROP TABLE IF EXISTS `CalendarEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `NewLifeChart`");
        // Callbacks registered on the builder hear about the destructive migration only after
        // every drop has run, and they are called in registration order. A null mCallbacks means
        // none were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after RoomOpenHelper has created the tables of a new file. It only forwards to
      // the registered callbacks in order, which makes it the point where builder callbacks can
      // write first-time rows into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished. It sets per-connection
      // state that SQLite does not keep in the file, so it must repeat on each open.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps the open connection in mDatabase, and it is stored first so that it
        // is in place before the tracker setup and the callbacks run.
        mDatabase = _db;
        // SQLite starts each connection with foreign key enforcement off, so it is switched on
        // here at every open. Without it the CASCADE keys on Diary and File never fire, and
        // accountId values that match no Account row are accepted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker, so that writes to them can be detected and reported to
        // observers.
        internalInitInvalidationTracker(_db);
        // Builder onOpen callbacks run last, after foreign keys and tracking are active, so
        // anything they write is both constrained and observed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, Room's FTS content-sync triggers are dropped so that migrations can
      // alter tables without them firing. None of the tables created here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; with no FTS tables in this schema, no sync triggers need rebuilding after
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table in memory, reads the actual shape from the file
      // with TableInfo.read, and compares them one table at a time in creation order. It returns
      // at the first mismatch with a message naming the table, its entity class and both shapes,
      // so tables after it go unchecked. A true result requires all 33 tables to match, and a
      // false one makes RoomOpenHelper refuse to use the file.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column map is keyed by column name and sized to the table's column count, 17 for
        // Account. The arguments of each entry are the name, SQL type, NOT NULL flag, primary-key
        // position, default value text and how the column was declared.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(17);
        // serverId is INTEGER NOT NULL in the CREATE statement, hence true. A file whose serverId
        // allowed NULL would not match, and validation would fail on Account.
        _columnsAccount.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("sessionToken", new TableInfo.Column("sessionToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("plan", new TableInfo.Column("plan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // deviceId is nullable TEXT in the CREATE statement, so its flag is false. If either side
        // changes without the other, every file created from createAllTables fails this check the
        // next time validation runs.
        _columnsAccount.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("pushSessionToken", new TableInfo.Column("pushSessionToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastSyncTime", new TableInfo.Column("lastSyncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("purchaseInfo", new TableInfo.Column("purchaseInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("serverTimeDiff", new TableInfo.Column("serverTimeDiff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("purchaseNotAcknowledged", new TableInfo.Column("purchaseNotAcknowledged", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks objectId as the first and only primary-key column. Every other Account
        // column has position 0, meaning it is not part of the key.
        _columnsAccount.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets assert that Account has no foreign keys and no indexes. An index or key added
        // to the file by a migration would make the table differ from this expectation and fail
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // TableInfo.read describes the table as it actually exists in the file, from SQLite's
        // table, foreign-key and index metadata, in the same form as the expected description.
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        // The comparison covers column types, nullability, key positions and defaults, and also
        // foreign keys and indexes. For example, if Account.plan were found as TEXT instead of
        // INTEGER, the column maps differ and this branch returns the failure.
        if (! _infoAccount.equals(_existingAccount)) {
          // The message gives the table name and the fully qualified entity class, then prints
          // both descriptions so the differing column can be spotted. The false flag is what
          // RoomOpenHelper turns into an error when opening the database.
          return new RoomOpenHelper.ValidationResult(false, "Account(com.dorsafen.goalswizard.wizard.database.models.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Chart expects 7 columns; key and value are both NOT NULL TEXT, as in its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsChart = new HashMap<String, TableInfo.Column>(7);
        _columnsChart.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChart.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChart = new TableInfo("Chart", _columnsChart, _foreignKeysChart, _indicesChart);
        final TableInfo _existingChart = TableInfo.read(_db, "Chart");
        if (! _infoChart.equals(_existingChart)) {
          return new RoomOpenHelper.ValidationResult(false, "Chart(com.dorsafen.goalswizard.wizard.database.models.Chart).\n"
                  + " Expected:\n" + _infoChart + "\n"
                  + " Found:\n" + _existingChart);
        }
        // Collaborator expects 9 columns: email, firstName and secondName nullable, status NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsCollaborator = new HashMap<String, TableInfo.Column>(9);
        _columnsCollaborator.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("secondName", new TableInfo.Column("secondName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollaborator.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollaborator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollaborator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollaborator = new TableInfo("Collaborator", _columnsCollaborator, _foreignKeysCollaborator, _indicesCollaborator);
        final TableInfo _existingCollaborator = TableInfo.read(_db, "Collaborator");
        if (! _infoCollaborator.equals(_existingCollaborator)) {
          return new RoomOpenHelper.ValidationResult(false, "Collaborator(com.dorsafen.goalswizard.wizard.database.models.Collaborator).\n"
                  + " Expected:\n" + _infoCollaborator + "\n"
                  + " Found:\n" + _existingCollaborator);
        }
        // Diary is one of only two tables whose expected description includes a foreign key, so
        // its key set is sized 1.
        final HashMap<String, TableInfo.Column> _columnsDiary = new HashMap<String, TableInfo.Column>(12);
        _columnsDiary.put("messageSubject", new TableInfo.Column("messageSubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("messageBody", new TableInfo.Column("messageBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("messageDate", new TableInfo.Column("messageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("messageTime", new TableInfo.Column("messageTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("tagIds", new TableInfo.Column("tagIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiary.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiary = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns, in that order. CASCADE and NO ACTION here match ON
        // DELETE CASCADE and ON UPDATE NO ACTION in the CREATE statement, so swapping the two
        // strings would fail validation.
        _foreignKeysDiary.add(new TableInfo.ForeignKey("Account", "CASCADE", "NO ACTION",Arrays.asList("accountId"), Arrays.asList("objectId")));
        // Diary gets no index entry even though File, with the same foreign key, expects one,
        // matching the absence of any CREATE INDEX for Diary.
        final HashSet<TableInfo.Index> _indicesDiary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiary = new TableInfo("Diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final TableInfo _existingDiary = TableInfo.read(_db, "Diary");
        if (! _infoDiary.equals(_existingDiary)) {
          return new RoomOpenHelper.ValidationResult(false, "Diary(com.dorsafen.goalswizard.wizard.database.models.Diary).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        // File expects 12 columns; modelId and audioDuration are the only NOT NULL columns besides
        // the shared ones.
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(12);
        _columnsFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("modelType", new TableInfo.Column("modelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("audioDuration", new TableInfo.Column("audioDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("localAudioFileUrl", new TableInfo.Column("localAudioFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascading key from accountId to Account.objectId as Diary.
        _foreignKeysFile.add(new TableInfo.ForeignKey("Account", "CASCADE", "NO ACTION",Arrays.asList("accountId"), Arrays.asList("objectId")));
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(1);
        // Index takes the name, the unique flag, the columns and their sort orders. The name must
        // equal index_File_accountId from the CREATE INDEX statement, and false matches a plain
        // CREATE INDEX rather than CREATE UNIQUE INDEX.
        _indicesFile.add(new TableInfo.Index("index_File_accountId", false, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final TableInfo _infoFile = new TableInfo("File", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(_db, "File");
        if (! _infoFile.equals(_existingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "File(com.dorsafen.goalswizard.wizard.database.models.File).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        // Goal's 34 expected columns include REAL for quantitativeTarget and startingPoint; every
        // other numeric Goal column is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsGoal = new HashMap<String, TableInfo.Column>(34);
        _columnsGoal.put("parentObjectId", new TableInfo.Column("parentObjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("achieveDate", new TableInfo.Column("achieveDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("feeling", new TableInfo.Column("feeling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("gain", new TableInfo.Column("gain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("importance", new TableInfo.Column("importance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("isMajor", new TableInfo.Column("isMajor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("isTarget", new TableInfo.Column("isTarget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("obstacle", new TableInfo.Column("obstacle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("risk", new TableInfo.Column("risk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("successMeasure", new TableInfo.Column("successMeasure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("holdingBack", new TableInfo.Column("holdingBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("doDifferently", new TableInfo.Column("doDifferently", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("completedDate", new TableInfo.Column("completedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("quantitativeTargetCreationDate", new TableInfo.Column("quantitativeTargetCreationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL must match the declared type; storing this column as INTEGER in a migration would
        // fail the comparison.
        _columnsGoal.put("quantitativeTarget", new TableInfo.Column("quantitativeTarget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("startingPoint", new TableInfo.Column("startingPoint", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("startingDate", new TableInfo.Column("startingDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("autoTrackingStatus", new TableInfo.Column("autoTrackingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("isTemplate", new TableInfo.Column("isTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("unitString", new TableInfo.Column("unitString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoal = new TableInfo("Goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
        final TableInfo _existingGoal = TableInfo.read(_db, "Goal");
        if (! _infoGoal.equals(_existingGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "Goal(com.dorsafen.goalswizard.wizard.database.models.Goal).\n"
                  + " Expected:\n" + _infoGoal + "\n"
                  + " Found:\n" + _existingGoal);
        }
        // GoalProgress expects 8 columns, with goalId and progress NOT NULL and date nullable.
        final HashMap<String, TableInfo.Column> _columnsGoalProgress = new HashMap<String, TableInfo.Column>(8);
        _columnsGoalProgress.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalProgress.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalProgress.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalProgress.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalProgress.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalProgress.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalProgress.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalProgress.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalProgress = new TableInfo("GoalProgress", _columnsGoalProgress, _foreignKeysGoalProgress, _indicesGoalProgress);
        final TableInfo _existingGoalProgress = TableInfo.read(_db, "GoalProgress");
        if (! _infoGoalProgress.equals(_existingGoalProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "GoalProgress(com.dorsafen.goalswizard.wizard.database.models.GoalProgress).\n"
                  + " Expected:\n" + _infoGoalProgress + "\n"
                  + " Found:\n" + _existingGoalProgress);
        }
        // GoalSettings expects name and type as NOT NULL TEXT and isChecked as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsGoalSettings = new HashMap<String, TableInfo.Column>(8);
        _columnsGoalSettings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalSettings.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalSettings.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalSettings.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalSettings.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalSettings.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalSettings.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalSettings.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalSettings = new TableInfo("GoalSettings", _columnsGoalSettings, _foreignKeysGoalSettings, _indicesGoalSettings);
        final TableInfo _existingGoalSettings = TableInfo.read(_db, "GoalSettings");
        if (! _infoGoalSettings.equals(_existingGoalSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "GoalSettings(com.dorsafen.goalswizard.wizard.database.models.GoalSettings).\n"
                  + " Expected:\n" + _infoGoalSettings + "\n"
                  + " Found:\n" + _existingGoalSettings);
        }
        // GoalType expects 11 columns; name, note and status are NOT NULL, while strId, dueDate
        // and icon may be null.
        final HashMap<String, TableInfo.Column> _columnsGoalType = new HashMap<String, TableInfo.Column>(11);
        _columnsGoalType.put("strId", new TableInfo.Column("strId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalType.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalType = new TableInfo("GoalType", _columnsGoalType, _foreignKeysGoalType, _indicesGoalType);
        final TableInfo _existingGoalType = TableInfo.read(_db, "GoalType");
        if (! _infoGoalType.equals(_existingGoalType)) {
          return new RoomOpenHelper.ValidationResult(false, "GoalType(com.dorsafen.goalswizard.wizard.database.models.GoalType).\n"
                  + " Expected:\n" + _infoGoalType + "\n"
                  + " Found:\n" + _existingGoalType);
        }
        // value1 to value3 are all nullable, so a LifeVision row may hold NULL in all three.
        final HashMap<String, TableInfo.Column> _columnsLifeVision = new HashMap<String, TableInfo.Column>(8);
        _columnsLifeVision.put("value1", new TableInfo.Column("value1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeVision.put("value2", new TableInfo.Column("value2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeVision.put("value3", new TableInfo.Column("value3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeVision.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeVision.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeVision.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeVision.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifeVision.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifeVision = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifeVision = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifeVision = new TableInfo("LifeVision", _columnsLifeVision, _foreignKeysLifeVision, _indicesLifeVision);
        final TableInfo _existingLifeVision = TableInfo.read(_db, "LifeVision");
        if (! _infoLifeVision.equals(_existingLifeVision)) {
          return new RoomOpenHelper.ValidationResult(false, "LifeVision(com.dorsafen.goalswizard.wizard.database.models.LifeVision).\n"
                  + " Expected:\n" + _infoLifeVision + "\n"
                  + " Found:\n" + _existingLifeVision);
        }
        // LimitedOffer expects startTime nullable and attempts and appears NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLimitedOffer = new HashMap<String, TableInfo.Column>(8);
        _columnsLimitedOffer.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLimitedOffer.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLimitedOffer.put("appears", new TableInfo.Column("appears", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLimitedOffer.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLimitedOffer.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLimitedOffer.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLimitedOffer.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLimitedOffer.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLimitedOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLimitedOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLimitedOffer = new TableInfo("LimitedOffer", _columnsLimitedOffer, _foreignKeysLimitedOffer, _indicesLimitedOffer);
        final TableInfo _existingLimitedOffer = TableInfo.read(_db, "LimitedOffer");
        if (! _infoLimitedOffer.equals(_existingLimitedOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "LimitedOffer(com.dorsafen.goalswizard.wizard.database.models.LimitedOffer).\n"
                  + " Expected:\n" + _infoLimitedOffer + "\n"
                  + " Found:\n" + _existingLimitedOffer);
        }
        // NetworkOperation expects 7 columns and none of updatedAt, createdAt or isDefault.
        final HashMap<String, TableInfo.Column> _columnsNetworkOperation = new HashMap<String, TableInfo.Column>(7);
        // id, not objectId, takes primary-key position 1 here, matching this table's own key.
        _columnsNetworkOperation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkOperation.put("objectState", new TableInfo.Column("objectState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkOperation.put("modifiedProperties", new TableInfo.Column("modifiedProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkOperation.put("syncAdapterType", new TableInfo.Column("syncAdapterType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkOperation.put("syncAdapterMethod", new TableInfo.Column("syncAdapterMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // objectId has position 0 in this table because it is an ordinary column here.
        _columnsNetworkOperation.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkOperation.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkOperation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkOperation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkOperation = new TableInfo("NetworkOperation", _columnsNetworkOperation, _foreignKeysNetworkOperation, _indicesNetworkOperation);
        final TableInfo _existingNetworkOperation = TableInfo.read(_db, "NetworkOperation");
        if (! _infoNetworkOperation.equals(_existingNetworkOperation)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkOperation(com.dorsafen.goalswizard.wizard.database.models.NetworkOperation).\n"
                  + " Expected:\n" + _infoNetworkOperation + "\n"
                  + " Found:\n" + _existingNetworkOperation);
        }
        // Note expects 14 columns and, below, two indexes.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(14);
        _columnsNote.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isMorning", new TableInfo.Column("isMorning", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("noteTypeId", new TableInfo.Column("noteTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("tagIds", new TableInfo.Column("tagIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(2);
        // Both Note indexes are checked by name, uniqueness, columns and order. The set is
        // compared as a whole, so the order in which entries are added does not matter.
        _indicesNote.add(new TableInfo.Index("index_Note_objectId", false, Arrays.asList("objectId"), Arrays.asList("ASC")));
        _indicesNote.add(new TableInfo.Index("index_Note_accountId", false, Arrays.asList("accountId"), Arrays.asList("ASC")));
        final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "Note");
        if (! _infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "Note(com.dorsafen.goalswizard.wizard.database.models.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // NoteType expects strId, name and icon to be nullable.
        final HashMap<String, TableInfo.Column> _columnsNoteType = new HashMap<String, TableInfo.Column>(8);
        _columnsNoteType.put("strId", new TableInfo.Column("strId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteType.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteType.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteType.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteType.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteType.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteType.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteType = new HashSet<TableInfo.ForeignKey>(0);
        // NoteType's three expected indexes match the three CREATE INDEX statements; renaming any
        // one in only one place fails validation.
        final HashSet<TableInfo.Index> _indicesNoteType = new HashSet<TableInfo.Index>(3);
        _indicesNoteType.add(new TableInfo.Index("index_NoteType_objectId", false, Arrays.asList("objectId"), Arrays.asList("ASC")));
        _indicesNoteType.add(new TableInfo.Index("index_NoteType_accountId", false, Arrays.asList("accountId"), Arrays.asList("ASC")));
        _indicesNoteType.add(new TableInfo.Index("index_NoteType_strId", false, Arrays.asList("strId"), Arrays.asList("ASC")));
        final TableInfo _infoNoteType = new TableInfo("NoteType", _columnsNoteType, _foreignKeysNoteType, _indicesNoteType);
        final TableInfo _existingNoteType = TableInfo.read(_db, "NoteType");
        if (! _infoNoteType.equals(_existingNoteType)) {
          return new RoomOpenHelper.ValidationResult(false, "NoteType(com.dorsafen.goalswizard.wizard.database.models.NoteType).\n"
                  + " Expected:\n" + _infoNoteType + "\n"
                  + " Found:\n" + _existingNoteType);
        }
        // QuestionAnswer expects type and key NOT NULL; date and the three value columns nullable;
        // and hideQuestion NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuestionAnswer = new HashMap<String, TableInfo.Column>(12);
        _columnsQuestionAnswer.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("value2", new TableInfo.Column("value2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("value3", new TableInfo.Column("value3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("hideQuestion", new TableInfo.Column("hideQuestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswer.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionAnswer = new TableInfo("QuestionAnswer", _columnsQuestionAnswer, _foreignKeysQuestionAnswer, _indicesQuestionAnswer);
        final TableInfo _existingQuestionAnswer = TableInfo.read(_db, "QuestionAnswer");
        if (! _infoQuestionAnswer.equals(_existingQuestionAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionAnswer(com.dorsafen.goalswizard.wizard.database.models.QuestionAnswer).\n"
                  + " Expected:\n" + _infoQuestionAnswer + "\n"
                  + " Found:\n" + _existingQuestionAnswer);
        }
        // Reminder expects 7 columns: a nullable strId and a NOT NULL alarmId beside the shared
        // five.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(7);
        _columnsReminder.put("strId", new TableInfo.Column("strId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "Reminder");
        if (! _infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "Reminder(com.dorsafen.goalswizard.wizard.database.models.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // The 33 expected Settings columns mirror the CREATE statement one by one, including which
        // reminder flags and times accept NULL.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(33);
        _columnsSettings.put("morningReminder", new TableInfo.Column("morningReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("reminders", new TableInfo.Column("reminders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("dailyReminderTime", new TableInfo.Column("dailyReminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("sendDailyEmailReminders", new TableInfo.Column("sendDailyEmailReminders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("coachEmail", new TableInfo.Column("coachEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("accountStatus", new TableInfo.Column("accountStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("morningReminderTime", new TableInfo.Column("morningReminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("sendDailyNotifications", new TableInfo.Column("sendDailyNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("sendMorningNotifications", new TableInfo.Column("sendMorningNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("reflectionReminderTime", new TableInfo.Column("reflectionReminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("dailyReminder", new TableInfo.Column("dailyReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("reflectionReminder", new TableInfo.Column("reflectionReminder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("weeklyReport", new TableInfo.Column("weeklyReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("notifications", new TableInfo.Column("notifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("dailyEmailRemainder", new TableInfo.Column("dailyEmailRemainder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("weeklySummaryReport", new TableInfo.Column("weeklySummaryReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("dailyTips", new TableInfo.Column("dailyTips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("morningReminderTimeX", new TableInfo.Column("morningReminderTimeX", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("motivationBanners", new TableInfo.Column("motivationBanners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("firstDayOfWeek", new TableInfo.Column("firstDayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("userCreatedDate", new TableInfo.Column("userCreatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("googleCalendar", new TableInfo.Column("googleCalendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("completionSound", new TableInfo.Column("completionSound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("tooltips", new TableInfo.Column("tooltips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("morningRoutineReminderTime", new TableInfo.Column("morningRoutineReminderTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("eveningRoutineReminderTime", new TableInfo.Column("eveningRoutineReminderTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("reminderEnabled", new TableInfo.Column("reminderEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("reminderInterval", new TableInfo.Column("reminderInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "Settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "Settings(com.dorsafen.goalswizard.wizard.database.models.Settings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // ShareObject expects modelObjectId NOT NULL, while modelType, email and type may be null.
        final HashMap<String, TableInfo.Column> _columnsShareObject = new HashMap<String, TableInfo.Column>(9);
        _columnsShareObject.put("modelObjectId", new TableInfo.Column("modelObjectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("modelType", new TableInfo.Column("modelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShareObject.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShareObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShareObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShareObject = new TableInfo("ShareObject", _columnsShareObject, _foreignKeysShareObject, _indicesShareObject);
        final TableInfo _existingShareObject = TableInfo.read(_db, "ShareObject");
        if (! _infoShareObject.equals(_existingShareObject)) {
          return new RoomOpenHelper.ValidationResult(false, "ShareObject(com.dorsafen.goalswizard.wizard.database.models.ShareObject).\n"
                  + " Expected:\n" + _infoShareObject + "\n"
                  + " Found:\n" + _existingShareObject);
        }
        // SortingInfo expects 10 columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSortingInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsSortingInfo.put("modelId", new TableInfo.Column("modelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSortingInfo.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSortingInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSortingInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSortingInfo = new TableInfo("SortingInfo", _columnsSortingInfo, _foreignKeysSortingInfo, _indicesSortingInfo);
        final TableInfo _existingSortingInfo = TableInfo.read(_db, "SortingInfo");
        if (! _infoSortingInfo.equals(_existingSortingInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SortingInfo(com.dorsafen.goalswizard.wizard.database.models.SortingInfo).\n"
                  + " Expected:\n" + _infoSortingInfo + "\n"
                  + " Found:\n" + _existingSortingInfo);
        }
        // SubTasks expects 13 columns; time is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsSubTasks = new HashMap<String, TableInfo.Column>(13);
        _columnsSubTasks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("parentStatusId", new TableInfo.Column("parentStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("reminderEnabled", new TableInfo.Column("reminderEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubTasks.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubTasks = new TableInfo("SubTasks", _columnsSubTasks, _foreignKeysSubTasks, _indicesSubTasks);
        final TableInfo _existingSubTasks = TableInfo.read(_db, "SubTasks");
        if (! _infoSubTasks.equals(_existingSubTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "SubTasks(com.dorsafen.goalswizard.wizard.database.models.SubTasks).\n"
                  + " Expected:\n" + _infoSubTasks + "\n"
                  + " Found:\n" + _existingSubTasks);
        }
        // SWFriend expects every column to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSWFriend = new HashMap<String, TableInfo.Column>(9);
        _columnsSWFriend.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWFriend.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSWFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSWFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSWFriend = new TableInfo("SWFriend", _columnsSWFriend, _foreignKeysSWFriend, _indicesSWFriend);
        final TableInfo _existingSWFriend = TableInfo.read(_db, "SWFriend");
        if (! _infoSWFriend.equals(_existingSWFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "SWFriend(com.dorsafen.goalswizard.wizard.database.models.SWFriend).\n"
                  + " Expected:\n" + _infoSWFriend + "\n"
                  + " Found:\n" + _existingSWFriend);
        }
        // SWList expects all eight columns to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSWList = new HashMap<String, TableInfo.Column>(8);
        _columnsSWList.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWList.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWList.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWList.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWList.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWList.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWList.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWList.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSWList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSWList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSWList = new TableInfo("SWList", _columnsSWList, _foreignKeysSWList, _indicesSWList);
        final TableInfo _existingSWList = TableInfo.read(_db, "SWList");
        if (! _infoSWList.equals(_existingSWList)) {
          return new RoomOpenHelper.ValidationResult(false, "SWList(com.dorsafen.goalswizard.wizard.database.models.SWList).\n"
                  + " Expected:\n" + _infoSWList + "\n"
                  + " Found:\n" + _existingSWList);
        }
        // SWListItem expects reminderDate and reminderTime nullable and everything else NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSWListItem = new HashMap<String, TableInfo.Column>(13);
        _columnsSWListItem.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("reminderTime", new TableInfo.Column("reminderTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSWListItem.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSWListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSWListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSWListItem = new TableInfo("SWListItem", _columnsSWListItem, _foreignKeysSWListItem, _indicesSWListItem);
        final TableInfo _existingSWListItem = TableInfo.read(_db, "SWListItem");
        if (! _infoSWListItem.equals(_existingSWListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SWListItem(com.dorsafen.goalswizard.wizard.database.models.SWListItem).\n"
                  + " Expected:\n" + _infoSWListItem + "\n"
                  + " Found:\n" + _existingSWListItem);
        }
        // Tag expects a nullable name and a NOT NULL color.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(7);
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "Tag");
        if (! _infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag(com.dorsafen.goalswizard.wizard.database.models.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // Task expects 51 columns, so a mismatch message for this table prints two long
        // descriptions; search them for the one column that differs.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(51);
        _columnsTask.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("goalId", new TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repeatDays", new TableInfo.Column("repeatDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("tagIds", new TableInfo.Column("tagIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("durationType", new TableInfo.Column("durationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("habitTypeId", new TableInfo.Column("habitTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("scheduleDate", new TableInfo.Column("scheduleDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("targetValue", new TableInfo.Column("targetValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repeatCount", new TableInfo.Column("repeatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repeatType", new TableInfo.Column("repeatType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isRecurring", new TableInfo.Column("isRecurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("completedDate", new TableInfo.Column("completedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repeatCountPerDay", new TableInfo.Column("repeatCountPerDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("repetitionInterval", new TableInfo.Column("repetitionInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("months", new TableInfo.Column("months", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("googleCalendarEventId", new TableInfo.Column("googleCalendarEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("googleCalendarId", new TableInfo.Column("googleCalendarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("timeInterval", new TableInfo.Column("timeInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("times", new TableInfo.Column("times", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("dayParts", new TableInfo.Column("dayParts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("importedEvent", new TableInfo.Column("importedEvent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("numericalTarget", new TableInfo.Column("numericalTarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("numericalTargetUnit", new TableInfo.Column("numericalTargetUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isTemplate", new TableInfo.Column("isTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("dailyRoutineId", new TableInfo.Column("dailyRoutineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("serverOrderIndex", new TableInfo.Column("serverOrderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("reminderEnabled", new TableInfo.Column("reminderEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("reminderInterval", new TableInfo.Column("reminderInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("reminderSoundFileName", new TableInfo.Column("reminderSoundFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isAddedToGoogleCalendar", new TableInfo.Column("isAddedToGoogleCalendar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("timeKeeperWorking", new TableInfo.Column("timeKeeperWorking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("workingTimekeeperTime", new TableInfo.Column("workingTimekeeperTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(_db, "Task");
        if (! _infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(com.dorsafen.goalswizard.wizard.database.models.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // TaskOccurrence expects 16 columns. Beyond taskId and the shared ones, only
        // completionCount and reminderInterval are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTaskOccurrence = new HashMap<String, TableInfo.Column>(16);
        _columnsTaskOccurrence.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("completionCount", new TableInfo.Column("completionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("dailyResult", new TableInfo.Column("dailyResult", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("reminderEnabled", new TableInfo.Column("reminderEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("reminderInterval", new TableInfo.Column("reminderInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskOccurrence.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskOccurrence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskOccurrence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskOccurrence = new TableInfo("TaskOccurrence", _columnsTaskOccurrence, _foreignKeysTaskOccurrence, _indicesTaskOccurrence);
        final TableInfo _existingTaskOccurrence = TableInfo.read(_db, "TaskOccurrence");
        if (! _infoTaskOccurrence.equals(_existingTaskOccurrence)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskOccurrence(com.dorsafen.goalswizard.wizard.database.models.TaskOccurrence).\n"
                  + " Expected:\n" + _infoTaskOccurrence + "\n"
                  + " Found:\n" + _existingTaskOccurrence);
        }
        // TaskType expects only a nullable name beside the shared columns.
        final HashMap<String, TableInfo.Column> _columnsTaskType = new HashMap<String, TableInfo.Column>(6);
        _columnsTaskType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskType.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskType = new TableInfo("TaskType", _columnsTaskType, _foreignKeysTaskType, _indicesTaskType);
        final TableInfo _existingTaskType = TableInfo.read(_db, "TaskType");
        if (! _infoTaskType.equals(_existingTaskType)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskType(com.dorsafen.goalswizard.wizard.database.models.TaskType).\n"
                  + " Expected:\n" + _infoTaskType + "\n"
                  + " Found:\n" + _existingTaskType);
        }
        // Unit expects 10 columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(10);
        _columnsUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(_db, "Unit");
        if (! _infoUnit.equals(_existingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "Unit(com.dorsafen.goalswizard.wizard.database.models.Unit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // UnitType expects 6 columns and one index.
        final HashMap<String, TableInfo.Column> _columnsUnitType = new HashMap<String, TableInfo.Column>(6);
        _columnsUnitType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitType.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitType = new HashSet<TableInfo.Index>(1);
        // The UnitType name index is expected as non-unique, matching the plain CREATE INDEX in
        // createAllTables.
        _indicesUnitType.add(new TableInfo.Index("index_UnitType_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoUnitType = new TableInfo("UnitType", _columnsUnitType, _foreignKeysUnitType, _indicesUnitType);
        final TableInfo _existingUnitType = TableInfo.read(_db, "UnitType");
        if (! _infoUnitType.equals(_existingUnitType)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitType(com.dorsafen.goalswizard.wizard.database.models.UnitType).\n"
                  + " Expected:\n" + _infoUnitType + "\n"
                  + " Found:\n" + _existingUnitType);
        }
        // CoachMark expects 8 columns, keyed on pageName.
        final HashMap<String, TableInfo.Column> _columnsCoachMark = new HashMap<String, TableInfo.Column>(8);
        // pageName takes primary-key position 1 as a TEXT column.
        _columnsCoachMark.put("pageName", new TableInfo.Column("pageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMark.put("positionShowItem", new TableInfo.Column("positionShowItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMark.put("showCount", new TableInfo.Column("showCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // objectId has position 0 here, consistent with CoachMark's key being pageName.
        _columnsCoachMark.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMark.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMark.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMark.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachMark.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachMark = new TableInfo("CoachMark", _columnsCoachMark, _foreignKeysCoachMark, _indicesCoachMark);
        final TableInfo _existingCoachMark = TableInfo.read(_db, "CoachMark");
        if (! _infoCoachMark.equals(_existingCoachMark)) {
          return new RoomOpenHelper.ValidationResult(false, "CoachMark(com.dorsafen.goalswizard.wizard.database.coachmark.CoachMark).\n"
                  + " Expected:\n" + _infoCoachMark + "\n"
                  + " Found:\n" + _existingCoachMark);
        }
        // EmotionsMeter expects 13 columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEmotionsMeter = new HashMap<String, TableInfo.Column>(13);
        _columnsEmotionsMeter.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("happyOrSad", new TableInfo.Column("happyOrSad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("focusedOrConfused", new TableInfo.Column("focusedOrConfused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("inspiredOrDiscouraged", new TableInfo.Column("inspiredOrDiscouraged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("relaxedOrStressed", new TableInfo.Column("relaxedOrStressed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("energeticOrExhausted", new TableInfo.Column("energeticOrExhausted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("progressOrStuck", new TableInfo.Column("progressOrStuck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmotionsMeter.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmotionsMeter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmotionsMeter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmotionsMeter = new TableInfo("EmotionsMeter", _columnsEmotionsMeter, _foreignKeysEmotionsMeter, _indicesEmotionsMeter);
        final TableInfo _existingEmotionsMeter = TableInfo.read(_db, "EmotionsMeter");
        if (! _infoEmotionsMeter.equals(_existingEmotionsMeter)) {
          return new RoomOpenHelper.ValidationResult(false, "EmotionsMeter(com.dorsafen.goalswizard.wizard.database.emotionsmeter.EmotionsMeter).\n"
                  + " Expected:\n" + _infoEmotionsMeter + "\n"
                  + " Found:\n" + _existingEmotionsMeter);
        }
        // CalendarEvent expects 33 columns in task and google pairs. Each pair has matching type
        // and nullability, and each pair must match its CREATE statement column.
        final HashMap<String, TableInfo.Column> _columnsCalendarEvent = new HashMap<String, TableInfo.Column>(33);
        _columnsCalendarEvent.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskDate", new TableInfo.Column("taskDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskNotes", new TableInfo.Column("taskNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskTime", new TableInfo.Column("taskTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskDuration", new TableInfo.Column("taskDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskIsRecurring", new TableInfo.Column("taskIsRecurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskScheduleDate", new TableInfo.Column("taskScheduleDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskRepeatCount", new TableInfo.Column("taskRepeatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskRepeatType", new TableInfo.Column("taskRepeatType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskRepetitionInterval", new TableInfo.Column("taskRepetitionInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskRepeatDays", new TableInfo.Column("taskRepeatDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskMonths", new TableInfo.Column("taskMonths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("taskEndDate", new TableInfo.Column("taskEndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleName", new TableInfo.Column("googleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleDate", new TableInfo.Column("googleDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleNotes", new TableInfo.Column("googleNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleTime", new TableInfo.Column("googleTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleDuration", new TableInfo.Column("googleDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleIsRecurring", new TableInfo.Column("googleIsRecurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleScheduleDate", new TableInfo.Column("googleScheduleDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleRepeatCount", new TableInfo.Column("googleRepeatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleRepeatType", new TableInfo.Column("googleRepeatType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleRepetitionInterval", new TableInfo.Column("googleRepetitionInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleRepeatDays", new TableInfo.Column("googleRepeatDays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleMonths", new TableInfo.Column("googleMonths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleEndDate", new TableInfo.Column("googleEndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleCalendarEventId", new TableInfo.Column("googleCalendarEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("googleCalendarId", new TableInfo.Column("googleCalendarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarEvent.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarEvent = new TableInfo("CalendarEvent", _columnsCalendarEvent, _foreignKeysCalendarEvent, _indicesCalendarEvent);
        final TableInfo _existingCalendarEvent = TableInfo.read(_db, "CalendarEvent");
        if (! _infoCalendarEvent.equals(_existingCalendarEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "CalendarEvent(com.dorsafen.goalswizard.wizard.database.calendarEvent.CalendarEvent).\n"
                  + " Expected:\n" + _infoCalendarEvent + "\n"
                  + " Found:\n" + _existingCalendarEvent);
        }
        // NewLifeChart is the only table whose expected columns carry default values.
        final HashMap<String, TableInfo.Column> _columnsNewLifeChart = new HashMap<String, TableInfo.Column>(15);
        // The fifth argument is the default as SQL text: "0" matches DEFAULT 0 in the CREATE
        // statement. A column with a default in SQL but null here, or the reverse, fails
        // validation.
        _columnsNewLifeChart.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("workandcareer", new TableInfo.Column("workandcareer", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("healthandfitness", new TableInfo.Column("healthandfitness", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("relationships", new TableInfo.Column("relationships", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("wealthandfinances", new TableInfo.Column("wealthandfinances", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("friendsandfamily", new TableInfo.Column("friendsandfamily", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("spirituality", new TableInfo.Column("spirituality", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("contribution", new TableInfo.Column("contribution", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("personalgrowth", new TableInfo.Column("personalgrowth", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The date default is the quoted SQL literal exactly as written after DEFAULT, quotes
        // included, because the comparison is textual.
        _columnsNewLifeChart.put("date", new TableInfo.Column("date", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("objectId", new TableInfo.Column("objectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLifeChart.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewLifeChart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewLifeChart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewLifeChart = new TableInfo("NewLifeChart", _columnsNewLifeChart, _foreignKeysNewLifeChart, _indicesNewLifeChart);
        final TableInfo _existingNewLifeChart = TableInfo.read(_db, "NewLifeChart");
        if (! _infoNewLifeChart.equals(_existingNewLifeChart)) {
          return new RoomOpenHelper.ValidationResult(false, "NewLifeChart(com.dorsafen.goalswizard.wizard.database.newlifechart.NewLifeChart).\n"
                  + " Expected:\n" + _infoNewLifeChart + "\n"
                  + " Found:\n" + _existingNewLifeChart);
        }
        // Reached only when all 33 tables matched, so the message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "02e570aab9de9773f4a281631d9d7685", "a2d2af488f8fc864b5486ac3322129d9");
    // The SQLite configuration carries the context, the database name from the Room configuration
    // and the RoomOpenHelper callback; that callback is how createAllTables and the other delegate
    // methods get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration builds the helper. It is returned unopened, so no
    // SQL runs until a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that watches the 33 entity tables for writes, so queries observing them
  // can be re-run when their data changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables need mapping to content tables, so this map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The schema declares no database views, so no view needs mapping to its underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table missing from this list cannot be observed, so any table added to createAllTables
    // must be added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","Chart","Collaborator","Diary","File","Goal","GoalProgress","GoalSettings","GoalType","LifeVision","LimitedOffer","NetworkOperation","Note","NoteType","QuestionAnswer","Reminder","Settings","ShareObject","SortingInfo","SubTasks","SWFriend","SWList","SWListItem","Tag","Task","TaskOccurrence","TaskType","Unit","UnitType","CoachMark","EmotionsMeter","CalendarEvent","NewLifeChart");
  }

  // Deletes every row from the 33 entity tables while keeping their structure and
  // room_master_table, then checkpoints and vacuums the file. The deletes run in one transaction,
  // so either all tables are emptied or, on failure, none are.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting every table and then vacuuming can
    // block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API level 21 and later use defer_foreign_keys; earlier levels instead switch foreign keys
    // off for the whole clear.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys inside a transaction, so on older levels
      // enforcement is switched off before the transaction begins.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The transaction is opened through the base class rather than raw SQL, so it follows Room's
      // own transaction handling.
      super.beginTransaction();
      // Deferred checks run only at commit, and by then Account, Diary and File are all empty.
      // Deleting Account ahead of its child tables therefore cannot fail a constraint midway.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Account is cleared first. With enforcement on, its cascade may already remove Diary and
      // File rows, so their own DELETE statements later just find fewer rows.
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `Chart`");
      _db.execSQL("DELETE FROM `Collaborator`");
      _db.execSQL("DELETE FROM `Diary`");
      _db.execSQL("DELETE FROM `File`");
      _db.execSQL("DELETE FROM `Goal`");
      _db.execSQL("DELETE FROM `GoalProgress`");
      _db.execSQL("DELETE FROM `GoalSettings`");
      _db.execSQL("DELETE FROM `GoalType`");
      _db.execSQL("DELETE FROM `LifeVision`");
      _db.execSQL("DELETE FROM `LimitedOffer`");
      _db.execSQL("DELETE FROM `NetworkOperation`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `NoteType`");
      _db.execSQL("DELETE FROM `QuestionAnswer`");
      _db.execSQL("DELETE FROM `Reminder`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `ShareObject`");
      _db.execSQL("DELETE FROM `SortingInfo`");
      _db.execSQL("DELETE FROM `SubTasks`");
      _db.execSQL("DELETE FROM `SWFriend`");
      _db.execSQL("DELETE FROM `SWList`");
      _db.execSQL("DELETE FROM `SWListItem`");
      _db.execSQL("DELETE FROM `Tag`");
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `TaskOccurrence`");
      _db.execSQL("DELETE FROM `TaskType`");
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `UnitType`");
      _db.execSQL("DELETE FROM `CoachMark`");
      _db.execSQL("DELETE FROM `EmotionsMeter`");
      _db.execSQL("DELETE FROM `CalendarEvent`");
      _db.execSQL("DELETE FROM `NewLifeChart`");
      // Reached only after every DELETE succeeded. An exception skips this line, and
      // endTransaction then rolls all the deletions back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Restores foreign key enforcement on older levels, matching the setting onOpen applies.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint writes logged changes back into the main file. The returned cursor
      // is closed immediately because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller was already inside an outer transaction, a transaction is still open here.
      // VACUUM cannot run inside a transaction, so it is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // checks these against the converters supplied on the builder, so a missing one is reported when
  // the database is built rather than at the first query that needs it.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO type, 33 in all. An entry whose list is empty means that DAO needs no
    // provided converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskTypeDao.class, TaskTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalTypeDao.class, GoalTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalDao.class, GoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteTypeDao.class, NoteTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShareObjectDao.class, ShareObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollaboratorDao.class, CollaboratorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LifeVisionDao.class, LifeVisionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuestionAnswerDao.class, QuestionAnswerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiaryDao.class, DiaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskOccurrenceDao.class, TaskOccurrenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkOperationDao.class, NetworkOperationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChartDao.class, ChartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitDao.class, UnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitTypeDao.class, UnitTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalProgressDao.class, GoalProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalSettingsDao.class, GoalSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubTasksDao.class, SubTasksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LimitedOfferDao.class, LimitedOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SWListDao.class, SWListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SWListItemDao.class, SWListItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SWFriendDao.class, SWFriendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SortingInfoDao.class, SortingInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoachMarkDao.class, CoachMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmotionsMeterDao.class, EmotionsMeterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarEventDao.class, CalendarEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewLifeChartDao.class, NewLifeChartDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec class, so Room receives an empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies no auto-migrations, so moving between schema versions relies on migrations given to
  // the builder or on destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With no arguments, Arrays.asList returns an empty fixed-size list.
    return Arrays.asList();
  }

  // Builds the DAO lazily with double-checked locking. The unlocked read serves every call after
  // the first, and the second null check inside the lock stops two threads that both saw null from
  // each creating an instance. The DAO receives this database and is reused for as long as the
  // database object lives.
  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      // Every accessor locks on the database object itself, so the first calls to different DAOs
      // also wait for one another, though only briefly, because construction just stores the
      // database reference.
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets whichever instance was stored, whether this
        // thread or another built it.
        return _tagDao;
      }
    }
  }

  @Override
  public TaskTypeDao taskTypeDao() {
    if (_taskTypeDao != null) {
      return _taskTypeDao;
    } else {
      synchronized(this) {
        if(_taskTypeDao == null) {
          _taskTypeDao = new TaskTypeDao_Impl(this);
        }
        return _taskTypeDao;
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public GoalTypeDao goalTypeDao() {
    if (_goalTypeDao != null) {
      return _goalTypeDao;
    } else {
      synchronized(this) {
        if(_goalTypeDao == null) {
          _goalTypeDao = new GoalTypeDao_Impl(this);
        }
        return _goalTypeDao;
      }
    }
  }

  @Override
  public GoalDao goalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        if(_goalDao == null) {
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public NoteTypeDao noteTypeDao() {
    if (_noteTypeDao != null) {
      return _noteTypeDao;
    } else {
      synchronized(this) {
        if(_noteTypeDao == null) {
          _noteTypeDao = new NoteTypeDao_Impl(this);
        }
        return _noteTypeDao;
      }
    }
  }

  @Override
  public ShareObjectDao shareObjectDao() {
    if (_shareObjectDao != null) {
      return _shareObjectDao;
    } else {
      synchronized(this) {
        if(_shareObjectDao == null) {
          _shareObjectDao = new ShareObjectDao_Impl(this);
        }
        return _shareObjectDao;
      }
    }
  }

  @Override
  public CollaboratorDao collaboratorDao() {
    if (_collaboratorDao != null) {
      return _collaboratorDao;
    } else {
      synchronized(this) {
        if(_collaboratorDao == null) {
          _collaboratorDao = new CollaboratorDao_Impl(this);
        }
        return _collaboratorDao;
      }
    }
  }

  @Override
  public LifeVisionDao lifeVisionDao() {
    if (_lifeVisionDao != null) {
      return _lifeVisionDao;
    } else {
      synchronized(this) {
        if(_lifeVisionDao == null) {
          _lifeVisionDao = new LifeVisionDao_Impl(this);
        }
        return _lifeVisionDao;
      }
    }
  }

  @Override
  public QuestionAnswerDao questionAnswerDao() {
    if (_questionAnswerDao != null) {
      return _questionAnswerDao;
    } else {
      synchronized(this) {
        if(_questionAnswerDao == null) {
          _questionAnswerDao = new QuestionAnswerDao_Impl(this);
        }
        return _questionAnswerDao;
      }
    }
  }

  @Override
  public DiaryDao diaryDao() {
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDao_Impl(this);
        }
        return _diaryDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public TaskOccurrenceDao taskOccurrenceDao() {
    if (_taskOccurrenceDao != null) {
      return _taskOccurrenceDao;
    } else {
      synchronized(this) {
        if(_taskOccurrenceDao == null) {
          _taskOccurrenceDao = new TaskOccurrenceDao_Impl(this);
        }
        return _taskOccurrenceDao;
      }
    }
  }

  // Account is the parent table of Diary and File. Deleting Account rows through any DAO also
  // removes their Diary and File rows once onOpen has enabled foreign keys.
  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public NetworkOperationDao networkOperationDao() {
    if (_networkOperationDao != null) {
      return _networkOperationDao;
    } else {
      synchronized(this) {
        if(_networkOperationDao == null) {
          _networkOperationDao = new NetworkOperationDao_Impl(this);
        }
        return _networkOperationDao;
      }
    }
  }

  @Override
  public ChartDao chartDao() {
    if (_chartDao != null) {
      return _chartDao;
    } else {
      synchronized(this) {
        if(_chartDao == null) {
          _chartDao = new ChartDao_Impl(this);
        }
        return _chartDao;
      }
    }
  }

  @Override
  public UnitDao unitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  @Override
  public UnitTypeDao unitTypeDao() {
    if (_unitTypeDao != null) {
      return _unitTypeDao;
    } else {
      synchronized(this) {
        if(_unitTypeDao == null) {
          _unitTypeDao = new UnitTypeDao_Impl(this);
        }
        return _unitTypeDao;
      }
    }
  }

  @Override
  public GoalProgressDao goalProgressDao() {
    if (_goalProgressDao != null) {
      return _goalProgressDao;
    } else {
      synchronized(this) {
        if(_goalProgressDao == null) {
          _goalProgressDao = new GoalProgressDao_Impl(this);
        }
        return _goalProgressDao;
      }
    }
  }

  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  @Override
  public GoalSettingsDao goalSettingsDao() {
    if (_goalSettingsDao != null) {
      return _goalSettingsDao;
    } else {
      synchronized(this) {
        if(_goalSettingsDao == null) {
          _goalSettingsDao = new GoalSettingsDao_Impl(this);
        }
        return _goalSettingsDao;
      }
    }
  }

  @Override
  public SubTasksDao subTasksDao() {
    if (_subTasksDao != null) {
      return _subTasksDao;
    } else {
      synchronized(this) {
        if(_subTasksDao == null) {
          _subTasksDao = new SubTasksDao_Impl(this);
        }
        return _subTasksDao;
      }
    }
  }

  @Override
  public LimitedOfferDao limitedOfferDao() {
    if (_limitedOfferDao != null) {
      return _limitedOfferDao;
    } else {
      synchronized(this) {
        if(_limitedOfferDao == null) {
          _limitedOfferDao = new LimitedOfferDao_Impl(this);
        }
        return _limitedOfferDao;
      }
    }
  }

  // The accessor name listDao is fixed by the overridden declaration in WizardDatabase, while the
  // type it returns is SWListDao; callers must use this name.
  @Override
  public SWListDao listDao() {
    if (_sWListDao != null) {
      return _sWListDao;
    } else {
      synchronized(this) {
        if(_sWListDao == null) {
          _sWListDao = new SWListDao_Impl(this);
        }
        return _sWListDao;
      }
    }
  }

  // listItemDao returns the SWListItemDao cached in _sWListItemDao.
  @Override
  public SWListItemDao listItemDao() {
    if (_sWListItemDao != null) {
      return _sWListItemDao;
    } else {
      synchronized(this) {
        if(_sWListItemDao == null) {
          _sWListItemDao = new SWListItemDao_Impl(this);
        }
        return _sWListItemDao;
      }
    }
  }

  // friendDao returns the SWFriendDao cached in _sWFriendDao.
  @Override
  public SWFriendDao friendDao() {
    if (_sWFriendDao != null) {
      return _sWFriendDao;
    } else {
      synchronized(this) {
        if(_sWFriendDao == null) {
          _sWFriendDao = new SWFriendDao_Impl(this);
        }
        return _sWFriendDao;
      }
    }
  }

  @Override
  public SortingInfoDao sortingInfoDao() {
    if (_sortingInfoDao != null) {
      return _sortingInfoDao;
    } else {
      synchronized(this) {
        if(_sortingInfoDao == null) {
          _sortingInfoDao = new SortingInfoDao_Impl(this);
        }
        return _sortingInfoDao;
      }
    }
  }

  @Override
  public CoachMarkDao coachMarkDao() {
    if (_coachMarkDao != null) {
      return _coachMarkDao;
    } else {
      synchronized(this) {
        if(_coachMarkDao == null) {
          _coachMarkDao = new CoachMarkDao_Impl(this);
        }
        return _coachMarkDao;
      }
    }
  }

  @Override
  public EmotionsMeterDao emotionsMeterDao() {
    if (_emotionsMeterDao != null) {
      return _emotionsMeterDao;
    } else {
      synchronized(this) {
        if(_emotionsMeterDao == null) {
          _emotionsMeterDao = new EmotionsMeterDao_Impl(this);
        }
        return _emotionsMeterDao;
      }
    }
  }

  @Override
  public CalendarEventDao calendarEventDao() {
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    } else {
      synchronized(this) {
        if(_calendarEventDao == null) {
          _calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return _calendarEventDao;
      }
    }
  }

  // Last of the 33 accessors. A new DAO needs its own volatile field, an accessor of this shape
  // and an entry in getRequiredTypeConverters, and its table must be added to createAllTables,
  // dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker.
  @Override
  public NewLifeChartDao newLifeChartDao() {
    if (_newLifeChartDao != null) {
      return _newLifeChartDao;
    } else {
      synchronized(this) {
        if(_newLifeChartDao == null) {
          _newLifeChartDao = new NewLifeChartDao_Impl(this);
        }
        return _newLifeChartDao;
      }
    }
  }
}
