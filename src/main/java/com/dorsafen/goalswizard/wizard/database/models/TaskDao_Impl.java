/*
 * Stores Task objects in the SQLite table Task and reads them back through Room: inserting,
 * updating, deleting, clearing the whole table, looking tasks up per account, and running
 * caller-built queries. Writes bind each Task property to a numbered statement parameter in one
 * fixed column order. Dates go through Converters, the tag, time and day-part lists through the
 * two list converters, and booleans become 1 or 0. Reads run the reverse mapping from cursor
 * columns back through the Task setters. Each write method opens its own transaction, which
 * commits only if the statement returns without throwing. Reads come as a plain list or single
 * Task, as LiveData that re-queries after any write to Task, or as a paging factory that loads
 * slices by limit and offset.
 */
package com.dorsafen.goalswizard.wizard.database.models;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorsafen.goalswizard.wizard.database.converters.Converters;
import com.dorsafen.goalswizard.wizard.database.converters.LongListConverter;
import com.dorsafen.goalswizard.wizard.database.converters.StringListConverter;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete TaskDao bound to the one RoomDatabase given to the constructor. The adapters, the
 * shared clear statement and the three converters are fields created once per instance and reused
 * by every call, so one instance serves all reads and writes for that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl extends TaskDao {
  // The database that all statements here run on. Its transaction calls make each write atomic,
  // and its invalidation tracker links writes made here to the LiveData and paging reads below.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and the bind logic that copies a Task into it.
  // insert and insertMany both use it, so one change to its column list affects both.
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;

  // Converts the four Date properties (date, scheduleDate, endDate, completedDate) to a Long for
  // storage with dateToTimestamp, and back with fromTimestamp on every read path.
  private final Converters __converters = new Converters();

  // Turns the tagIds list into a single text value with from() when writing, and parses that text
  // back with to() when reading, so the list occupies one column.
  private final LongListConverter __longListConverter = new LongListConverter();

  // Plays the same role as the long-list converter for the times and dayParts string lists, each
  // stored in its own single text column.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Delete adapter. Its statement binds only objectId, so delete and deleteMany pick rows by that
  // column alone and ignore every other field of the Task passed in.
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;

  // Update adapter. It rewrites all 51 stored columns of the row whose objectId matches; only
  // update uses it.
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;

  // A parameterless DELETE FROM Task, compiled once and lent out by acquire and release on each
  // clear call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Wires up the three entity adapters and the clear statement against __db. Each adapter supplies
  // its SQL through createQuery, and the statement is compiled when it is first acquired, so the
  // constructor itself runs no SQL.
  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, SQLite deletes any existing row that the new row would collide with
    // on a unique key and then inserts the new one. Re-inserting a Task that is already stored
    // therefore overwrites it instead of raising a constraint error.
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // 51 column names and 51 placeholders. A column's position in this list is the parameter
        // index that bind below must use: name is 1, objectId is 47, accountId is 51. A new column
        // has to be added to both places in the same position.
        return "INSERT OR REPLACE INTO `Task` (`name`,`date`,`time`,`goalId`,`notes`,`repeatDays`,`tagIds`,`type`,`durationType`,`duration`,`categoryName`,`habitTypeId`,`scheduleDate`,`endDate`,`targetValue`,`repeatCount`,`repeatType`,`isRecurring`,`priority`,`userId`,`completedDate`,`unit`,`status`,`repeatCountPerDay`,`repetitionInterval`,`months`,`googleCalendarEventId`,`googleCalendarId`,`timeInterval`,`times`,`dayParts`,`importedEvent`,`numericalTarget`,`numericalTargetUnit`,`isTemplate`,`isAllDay`,`unitId`,`dailyRoutineId`,`color`,`serverOrderIndex`,`reminderEnabled`,`reminderInterval`,`reminderSoundFileName`,`isAddedToGoogleCalendar`,`timeKeeperWorking`,`workingTimekeeperTime`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Task into parameters 1 to 51 in the query's column order. Reference-typed
      // values are checked for null and bound with bindNull, because the typed bind calls take
      // non-null values; primitive getters are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // Parameter 1: a null name is stored as SQL NULL, so readers get null back rather than an
        // empty string.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Parameter 2: the Date is converted with dateToTimestamp first. The Long it returns is
        // stored as is, and a null result is stored as NULL.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // time is bound as plain text at parameter 3, separate from the converted date at
        // parameter 2; nothing here relates the two.
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        // goalId comes from a primitive getter, so it is bound as a number with no NULL branch,
        // unlike userId at parameter 20.
        stmt.bindLong(4, value.getGoalId());
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        // repeatDays is bound as the string the Task already holds, with no conversion, whereas
        // tagIds, times and dayParts are lists turned into text by converters.
        if (value.getRepeatDays() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRepeatDays());
        }
        // Parameter 7: the tag id list is flattened to one string by the long-list converter. A
        // null string from from() is stored as NULL, and the read paths reverse the step with
        // to().
        final String _tmp_1 = __longListConverter.from(value.getTagIds());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getDurationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDurationType());
        }
        // Parameter 10 takes the int duration widened to long. bindLong is the only integer
        // binder, so every int and boolean column goes through it too.
        stmt.bindLong(10, value.getDuration());
        if (value.getCategoryName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryName());
        }
        stmt.bindLong(12, value.getHabitTypeId());
        // scheduleDate and endDate (parameters 13 and 14) are converted like date, each with its
        // own null check, so a Task can store a schedule date with a NULL end date.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getScheduleDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        // targetValue is a primitive double bound with bindDouble and cannot be NULL.
        // numericalTarget at parameter 33 is a boxed Double that can.
        stmt.bindDouble(15, value.getTargetValue());
        stmt.bindLong(16, value.getRepeatCount());
        if (value.getRepeatType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRepeatType());
        }
        // Booleans are stored as integers: here true binds 1 and false binds 0 at parameter 18.
        // The readers treat any nonzero stored value as true.
        final int _tmp_4 = value.isRecurring() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getPriority() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPriority());
        }
        // userId is a nullable Long, so it gets the null check that goalId does not. A present
        // value is unboxed into bindLong.
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUserId());
        }
        // Parameter 21: completedDate uses the same date conversion as the other dates. A Task
        // with no completion date is stored as NULL whenever the converter returns null for it.
        final Long _tmp_5 = __converters.dateToTimestamp(value.getCompletedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        if (value.getUnit() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUnit());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        // Parameters 24 and 25 are ints widened to long, like duration; neither can be NULL.
        stmt.bindLong(24, value.getRepeatCountPerDay());
        stmt.bindLong(25, value.getRepetitionInterval());
        if (value.getMonths() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMonths());
        }
        // Parameters 27 and 28 hold the two calendar identifiers as text. Each is stored or set to
        // NULL on its own, so one can be present without the other.
        if (value.getGoogleCalendarEventId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGoogleCalendarEventId());
        }
        if (value.getGoogleCalendarId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGoogleCalendarId());
        }
        stmt.bindLong(29, value.getTimeInterval());
        // Parameters 30 and 31 both use the string-list converter, once for times and once for
        // dayParts. Each list is stored as one text value, or as NULL when the converter yields
        // null.
        final String _tmp_6 = __stringListConverter.from(value.getTimes());
        if (_tmp_6 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_6);
        }
        final String _tmp_7 = __stringListConverter.from(value.getDayParts());
        if (_tmp_7 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_7);
        }
        // importedEvent is read with getImportedEvent rather than an is-prefixed getter, but it is
        // encoded like the other booleans: 1 for true, 0 for false.
        final int _tmp_8 = value.getImportedEvent() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        // numericalTarget is a boxed Double. Null is kept as NULL, so a task without a numerical
        // target stays distinguishable from one whose target is 0.0.
        if (value.getNumericalTarget() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getNumericalTarget());
        }
        if (value.getNumericalTargetUnit() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getNumericalTargetUnit());
        }
        // isTemplate and isAllDay fill parameters 35 and 36, each encoded as 1 or 0.
        final int _tmp_9 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(35, _tmp_9);
        final int _tmp_10 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        // unitId and dailyRoutineId are primitive longs, so a Task without either one stores the
        // field's current numeric value, never NULL.
        stmt.bindLong(37, value.getUnitId());
        stmt.bindLong(38, value.getDailyRoutineId());
        if (value.getColor() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getColor());
        }
        stmt.bindLong(40, value.getServerOrderIndex());
        // reminderEnabled is a nullable Boolean with three states: null binds NULL, true binds 1
        // and false binds 0. An unset reminder therefore stays distinguishable from a disabled one
        // after a round trip.
        final Integer _tmp_11 = value.getReminderEnabled() == null ? null : (value.getReminderEnabled() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_11);
        }
        // reminderInterval is stored whatever reminderEnabled holds; the two columns are
        // independent.
        stmt.bindLong(42, value.getReminderInterval());
        if (value.getReminderSoundFileName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getReminderSoundFileName());
        }
        // Parameters 44 and 45 are plain booleans, encoded 1 or 0; timeKeeperWorking is read
        // through a get-prefixed getter.
        final int _tmp_12 = value.isAddedToGoogleCalendar() ? 1 : 0;
        stmt.bindLong(44, _tmp_12);
        final int _tmp_13 = value.getTimeKeeperWorking() ? 1 : 0;
        stmt.bindLong(45, _tmp_13);
        // workingTimekeeperTime is a primitive long, stored unchanged.
        stmt.bindLong(46, value.getWorkingTimekeeperTime());
        // Parameter 47 is objectId, bound like any other column. The delete and update adapters
        // below find a row again by this column, so a Task needs the same objectId later to be
        // updated or deleted.
        stmt.bindLong(47, value.getObjectId());
        // updatedAt and createdAt (parameters 48 and 49) are stored exactly as the Task holds
        // them. Nothing in this method sets them to the current time, so the caller has to fill
        // them before inserting.
        stmt.bindLong(48, value.getUpdatedAt());
        stmt.bindLong(49, value.getCreatedAt());
        final int _tmp_14 = value.isDefault() ? 1 : 0;
        stmt.bindLong(50, _tmp_14);
        // Parameter 51, accountId, is the last placeholder. The per-account queries further down
        // filter on this column.
        stmt.bindLong(51, value.getAccountId());
      }
    };
    // Delete adapter: it removes the row that matches a Task's objectId.
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // Matches on objectId only. A Task whose other fields differ from the stored row still
        // deletes that row when objectId matches.
        return "DELETE FROM `Task` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        // objectId is the only placeholder in the DELETE, so it goes to parameter 1.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    // Update adapter: it overwrites an existing row in full from a Task.
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts this statement, undoes its change
        // and raises an exception. The SET list has 51 placeholders in the same order as the
        // insert, plus a 52nd for the WHERE clause.
        return "UPDATE OR ABORT `Task` SET `name` = ?,`date` = ?,`time` = ?,`goalId` = ?,`notes` = ?,`repeatDays` = ?,`tagIds` = ?,`type` = ?,`durationType` = ?,`duration` = ?,`categoryName` = ?,`habitTypeId` = ?,`scheduleDate` = ?,`endDate` = ?,`targetValue` = ?,`repeatCount` = ?,`repeatType` = ?,`isRecurring` = ?,`priority` = ?,`userId` = ?,`completedDate` = ?,`unit` = ?,`status` = ?,`repeatCountPerDay` = ?,`repetitionInterval` = ?,`months` = ?,`googleCalendarEventId` = ?,`googleCalendarId` = ?,`timeInterval` = ?,`times` = ?,`dayParts` = ?,`importedEvent` = ?,`numericalTarget` = ?,`numericalTargetUnit` = ?,`isTemplate` = ?,`isAllDay` = ?,`unitId` = ?,`dailyRoutineId` = ?,`color` = ?,`serverOrderIndex` = ?,`reminderEnabled` = ?,`reminderInterval` = ?,`reminderSoundFileName` = ?,`isAddedToGoogleCalendar` = ?,`timeKeeperWorking` = ?,`workingTimekeeperTime` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      // Parameters 1 to 51 mirror the insertion bind one for one, so a column added to one bind
      // must be added to the other at the same index; parameter 52 is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Parameter 2 again: the same date conversion and NULL handling as in the insert.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        stmt.bindLong(4, value.getGoalId());
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        if (value.getRepeatDays() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRepeatDays());
        }
        // tagIds goes through the long-list converter here exactly as in the insert, so the stored
        // text has the same form after an update as after an insert.
        final String _tmp_1 = __longListConverter.from(value.getTagIds());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getDurationType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDurationType());
        }
        stmt.bindLong(10, value.getDuration());
        if (value.getCategoryName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryName());
        }
        stmt.bindLong(12, value.getHabitTypeId());
        final Long _tmp_2 = __converters.dateToTimestamp(value.getScheduleDate());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        final Long _tmp_3 = __converters.dateToTimestamp(value.getEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        stmt.bindDouble(15, value.getTargetValue());
        stmt.bindLong(16, value.getRepeatCount());
        if (value.getRepeatType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRepeatType());
        }
        // The boolean encoding matches the insert (true 1, false 0), so updated rows read back the
        // same way.
        final int _tmp_4 = value.isRecurring() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getPriority() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPriority());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getUserId());
        }
        final Long _tmp_5 = __converters.dateToTimestamp(value.getCompletedDate());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        if (value.getUnit() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUnit());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatus());
        }
        stmt.bindLong(24, value.getRepeatCountPerDay());
        stmt.bindLong(25, value.getRepetitionInterval());
        if (value.getMonths() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMonths());
        }
        if (value.getGoogleCalendarEventId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGoogleCalendarEventId());
        }
        if (value.getGoogleCalendarId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGoogleCalendarId());
        }
        stmt.bindLong(29, value.getTimeInterval());
        final String _tmp_6 = __stringListConverter.from(value.getTimes());
        if (_tmp_6 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_6);
        }
        final String _tmp_7 = __stringListConverter.from(value.getDayParts());
        if (_tmp_7 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_7);
        }
        final int _tmp_8 = value.getImportedEvent() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        if (value.getNumericalTarget() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindDouble(33, value.getNumericalTarget());
        }
        if (value.getNumericalTargetUnit() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getNumericalTargetUnit());
        }
        final int _tmp_9 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(35, _tmp_9);
        final int _tmp_10 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        stmt.bindLong(37, value.getUnitId());
        stmt.bindLong(38, value.getDailyRoutineId());
        if (value.getColor() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getColor());
        }
        stmt.bindLong(40, value.getServerOrderIndex());
        // The same three-state encoding for reminderEnabled as in the insert, so an update can set
        // it back to NULL by passing a null Boolean.
        final Integer _tmp_11 = value.getReminderEnabled() == null ? null : (value.getReminderEnabled() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_11);
        }
        stmt.bindLong(42, value.getReminderInterval());
        if (value.getReminderSoundFileName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getReminderSoundFileName());
        }
        final int _tmp_12 = value.isAddedToGoogleCalendar() ? 1 : 0;
        stmt.bindLong(44, _tmp_12);
        final int _tmp_13 = value.getTimeKeeperWorking() ? 1 : 0;
        stmt.bindLong(45, _tmp_13);
        stmt.bindLong(46, value.getWorkingTimekeeperTime());
        // Parameter 47 writes objectId into the SET list. Because parameter 52 gets the same
        // value, the row keeps its key. Example: a Task with objectId 42 binds 42 at both 47 and
        // 52, so the tail of the statement reads objectId = 42 WHERE objectId = 42.
        stmt.bindLong(47, value.getObjectId());
        stmt.bindLong(48, value.getUpdatedAt());
        stmt.bindLong(49, value.getCreatedAt());
        final int _tmp_14 = value.isDefault() ? 1 : 0;
        stmt.bindLong(50, _tmp_14);
        stmt.bindLong(51, value.getAccountId());
        // Parameter 52 fills the WHERE clause. When no row has this objectId, the update changes
        // nothing and raises no error.
        stmt.bindLong(52, value.getObjectId());
      }
    };
    // Shared statement for clear. It has no WHERE clause, so it removes the rows of every account.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so nothing is bound before it runs.
        final String _query = "DELETE FROM Task";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the new row. The insert runs in its own transaction:
  // setTransactionSuccessful is reached only if insertAndReturnId returns normally, and
  // endTransaction then commits; after an exception it rolls back and the exception propagates.
  @Override
  public long insert(final Task dataModel) {
    // Room's check that throws IllegalStateException instead of letting this blocking write run
    // beside a coroutine-based transaction it is not part of.
    __db.assertNotSuspendingTransaction();
    // Starts the transaction that makes the insert all-or-nothing and lets nested calls on this
    // thread join it.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the cached statement, fills it through bind above, executes it
      // and releases it again, returning the inserted row's id.
      long _result = __insertionAdapterOfTask.insertAndReturnId(dataModel);
      // Marks the transaction for commit. Skipping this line would make endTransaction roll the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and the exception path, so the transaction opened above is closed
      // either way.
      __db.endTransaction();
    }
  }

  // Executes the cached insert once per list element inside one transaction, so the batch is all
  // or nothing: a failure on the third of five Tasks leaves none of the five written. An empty
  // list commits a transaction that writes nothing.
  @Override
  public void insertMany(final List<Task> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in list order. A later element with the same key as an
      // earlier one replaces it, because the statement is INSERT OR REPLACE.
      __insertionAdapterOfTask.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose objectId equals dataModel's, in its own transaction. The affected-row
  // count that handle returns is not passed back, so callers cannot tell whether a row existed.
  @Override
  public void delete(final Task dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds objectId through the delete adapter and executes the statement once.
      __deletionAdapterOfTask.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete once per list element within one transaction. A Task with no matching row
  // deletes zero rows and does not stop the others; an exception rolls back all of them.
  @Override
  public void deleteMany(final List<Task> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled statement, rebinding objectId for each element.
      __deletionAdapterOfTask.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every stored column of the row with dataModel's objectId. A constraint failure
  // aborts the statement, skips setTransactionSuccessful and rolls the transaction back before the
  // exception reaches the caller.
  @Override
  public void update(final Task dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 52 parameters through the update adapter and executes the statement once.
      __updateAdapterOfTask.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every Task row and returns how many were removed, e.g. 12 if the table held 12 rows
  // across all accounts, or 0 when it was already empty.
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement. It is taken before the transaction starts
    // and returned in finally, after the transaction ends, so later clear calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE touched, which becomes the
      // return value once the commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared holder even if the delete threw, so later calls do not
      // have to compile it again.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Reads every Task of one account into a new list, in whatever order SQLite returns the rows,
  // since the query has no ORDER BY. Returns an empty list, not null, when the account has no
  // rows.
  @Override
  public List<Task> get(final long accountId) {
    // Selects all columns, so every column lookup below finds its name in the result.
    final String _sql = "select * from Task where accountId=?";
    // Takes a pooled query object with room for one argument. It has to be released, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // accountId fills the single placeholder at index 1. For example, get(7) runs select * from
    // Task where accountId=7.
    _statement.bindLong(_argIndex, accountId);
    // Throws rather than run this blocking read beside a coroutine-based transaction it is not
    // part of.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as is rather than a copy held in memory, and the null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column, so a schema whose column names
      // differ from these fails before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "durationType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfHabitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTypeId");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRepeatCountPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCountPerDay");
      final int _cursorIndexOfRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitionInterval");
      final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
      final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
      final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
      final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfDayParts = CursorUtil.getColumnIndexOrThrow(_cursor, "dayParts");
      final int _cursorIndexOfImportedEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "importedEvent");
      final int _cursorIndexOfNumericalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTarget");
      final int _cursorIndexOfNumericalTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTargetUnit");
      final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfDailyRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRoutineId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfServerOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "serverOrderIndex");
      final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
      final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
      final int _cursorIndexOfReminderSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSoundFileName");
      final int _cursorIndexOfIsAddedToGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedToGoogleCalendar");
      final int _cursorIndexOfTimeKeeperWorking = CursorUtil.getColumnIndexOrThrow(_cursor, "timeKeeperWorking");
      final int _cursorIndexOfWorkingTimekeeperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTimekeeperTime");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // getCount sizes the list up front, e.g. capacity 3 when three rows match, so appending
      // never has to grow it.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      // Each pass builds a fresh Task and fills it through its setters, column by column in table
      // order.
      while(_cursor.moveToNext()) {
        final Task _item;
        // Fields are set only through setters after the no-argument constructor, so Task needs
        // both a public empty constructor and a setter for every column.
        _item = new Task();
        final String _tmpName;
        // Text and boxed columns check isNull first, so a stored NULL becomes a Java null instead
        // of a cursor default.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // The stored Long, or null, goes back through fromTimestamp to rebuild the Date, reversing
        // the conversion made when the row was bound.
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final long _tmpGoalId;
        // goalId is read with no isNull check. An Android cursor returns 0 for a NULL in that
        // column, so such a value would come back as goal 0.
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        _item.setGoalId(_tmpGoalId);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final String _tmpRepeatDays;
        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
          _tmpRepeatDays = null;
        } else {
          _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
        }
        _item.setRepeatDays(_tmpRepeatDays);
        final List<Long> _tmpTagIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
        }
        // The tag text, or null, is parsed back into a List of Long by the same converter that
        // produced it on write.
        _tmpTagIds = __longListConverter.to(_tmp_1);
        _item.setTagIds(_tmpTagIds);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDurationType;
        if (_cursor.isNull(_cursorIndexOfDurationType)) {
          _tmpDurationType = null;
        } else {
          _tmpDurationType = _cursor.getString(_cursorIndexOfDurationType);
        }
        _item.setDurationType(_tmpDurationType);
        final int _tmpDuration;
        // Int columns are read with getInt, matching the widened long they were bound as.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final long _tmpHabitTypeId;
        _tmpHabitTypeId = _cursor.getLong(_cursorIndexOfHabitTypeId);
        _item.setHabitTypeId(_tmpHabitTypeId);
        final Date _tmpScheduleDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfScheduleDate);
        }
        _tmpScheduleDate = __converters.fromTimestamp(_tmp_2);
        _item.setScheduleDate(_tmpScheduleDate);
        final Date _tmpEndDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromTimestamp(_tmp_3);
        _item.setEndDate(_tmpEndDate);
        final double _tmpTargetValue;
        // targetValue is read with getDouble and no null check, so a NULL there reads as 0.0.
        _tmpTargetValue = _cursor.getDouble(_cursorIndexOfTargetValue);
        _item.setTargetValue(_tmpTargetValue);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        _item.setRepeatCount(_tmpRepeatCount);
        final String _tmpRepeatType;
        if (_cursor.isNull(_cursorIndexOfRepeatType)) {
          _tmpRepeatType = null;
        } else {
          _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        }
        _item.setRepeatType(_tmpRepeatType);
        final boolean _tmpIsRecurring;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecurring);
        // Any nonzero stored integer reads as true: 1 and 5 both give true, and only 0 gives
        // false.
        _tmpIsRecurring = _tmp_4 != 0;
        _item.setRecurring(_tmpIsRecurring);
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
        // userId keeps its null, matching the nullable Long it was bound from.
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Date _tmpCompletedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _tmpCompletedDate = __converters.fromTimestamp(_tmp_5);
        _item.setCompletedDate(_tmpCompletedDate);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpRepeatCountPerDay;
        _tmpRepeatCountPerDay = _cursor.getInt(_cursorIndexOfRepeatCountPerDay);
        _item.setRepeatCountPerDay(_tmpRepeatCountPerDay);
        final int _tmpRepetitionInterval;
        _tmpRepetitionInterval = _cursor.getInt(_cursorIndexOfRepetitionInterval);
        _item.setRepetitionInterval(_tmpRepetitionInterval);
        final String _tmpMonths;
        if (_cursor.isNull(_cursorIndexOfMonths)) {
          _tmpMonths = null;
        } else {
          _tmpMonths = _cursor.getString(_cursorIndexOfMonths);
        }
        _item.setMonths(_tmpMonths);
        final String _tmpGoogleCalendarEventId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
          _tmpGoogleCalendarEventId = null;
        } else {
          _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
        }
        _item.setGoogleCalendarEventId(_tmpGoogleCalendarEventId);
        final String _tmpGoogleCalendarId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
          _tmpGoogleCalendarId = null;
        } else {
          _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
        }
        _item.setGoogleCalendarId(_tmpGoogleCalendarId);
        final int _tmpTimeInterval;
        _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
        _item.setTimeInterval(_tmpTimeInterval);
        final List<String> _tmpTimes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTimes);
        }
        // times and dayParts come back through the string-list converter, each from its own
        // column.
        _tmpTimes = __stringListConverter.to(_tmp_6);
        _item.setTimes(_tmpTimes);
        final List<String> _tmpDayParts;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDayParts)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDayParts);
        }
        _tmpDayParts = __stringListConverter.to(_tmp_7);
        _item.setDayParts(_tmpDayParts);
        final boolean _tmpImportedEvent;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfImportedEvent);
        _tmpImportedEvent = _tmp_8 != 0;
        _item.setImportedEvent(_tmpImportedEvent);
        // numericalTarget keeps NULL as null instead of 0.0, preserving the difference made at
        // write time.
        final Double _tmpNumericalTarget;
        if (_cursor.isNull(_cursorIndexOfNumericalTarget)) {
          _tmpNumericalTarget = null;
        } else {
          _tmpNumericalTarget = _cursor.getDouble(_cursorIndexOfNumericalTarget);
        }
        _item.setNumericalTarget(_tmpNumericalTarget);
        final String _tmpNumericalTargetUnit;
        if (_cursor.isNull(_cursorIndexOfNumericalTargetUnit)) {
          _tmpNumericalTargetUnit = null;
        } else {
          _tmpNumericalTargetUnit = _cursor.getString(_cursorIndexOfNumericalTargetUnit);
        }
        _item.setNumericalTargetUnit(_tmpNumericalTargetUnit);
        final boolean _tmpIsTemplate;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsTemplate);
        _tmpIsTemplate = _tmp_9 != 0;
        _item.setTemplate(_tmpIsTemplate);
        final boolean _tmpIsAllDay;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_10 != 0;
        _item.setAllDay(_tmpIsAllDay);
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        _item.setUnitId(_tmpUnitId);
        final long _tmpDailyRoutineId;
        _tmpDailyRoutineId = _cursor.getLong(_cursorIndexOfDailyRoutineId);
        _item.setDailyRoutineId(_tmpDailyRoutineId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final int _tmpServerOrderIndex;
        _tmpServerOrderIndex = _cursor.getInt(_cursorIndexOfServerOrderIndex);
        _item.setServerOrderIndex(_tmpServerOrderIndex);
        final Boolean _tmpReminderEnabled;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReminderEnabled)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfReminderEnabled);
        }
        // NULL stays null, 0 gives false and any other value gives true, reversing the three-state
        // encoding used when binding parameter 41.
        _tmpReminderEnabled = _tmp_11 == null ? null : _tmp_11 != 0;
        _item.setReminderEnabled(_tmpReminderEnabled);
        final int _tmpReminderInterval;
        _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
        _item.setReminderInterval(_tmpReminderInterval);
        final String _tmpReminderSoundFileName;
        if (_cursor.isNull(_cursorIndexOfReminderSoundFileName)) {
          _tmpReminderSoundFileName = null;
        } else {
          _tmpReminderSoundFileName = _cursor.getString(_cursorIndexOfReminderSoundFileName);
        }
        _item.setReminderSoundFileName(_tmpReminderSoundFileName);
        final boolean _tmpIsAddedToGoogleCalendar;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsAddedToGoogleCalendar);
        _tmpIsAddedToGoogleCalendar = _tmp_12 != 0;
        _item.setAddedToGoogleCalendar(_tmpIsAddedToGoogleCalendar);
        final boolean _tmpTimeKeeperWorking;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfTimeKeeperWorking);
        _tmpTimeKeeperWorking = _tmp_13 != 0;
        _item.setTimeKeeperWorking(_tmpTimeKeeperWorking);
        final long _tmpWorkingTimekeeperTime;
        _tmpWorkingTimekeeperTime = _cursor.getLong(_cursorIndexOfWorkingTimekeeperTime);
        _item.setWorkingTimekeeperTime(_tmpWorkingTimekeeperTime);
        final long _tmpObjectId;
        // objectId is read back so that the returned Task can be passed straight to update or
        // delete, which match on it.
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsDefault;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_14 != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      // On an empty result the loop never runs, so the list is empty rather than null.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the same per-account query as get on Room's query executor. It
  // runs the query again after each write to Task for as long as it has active observers.
  @Override
  public LiveData<List<Task>> getLive(final long accountId) {
    // Same SQL as get, so the list and the LiveData agree on which rows belong to an account.
    final String _sql = "select * from Task where accountId=?";
    // The query object is acquired and bound once, here, and reused by every re-run of the
    // callable below. It is released in the callable's finalize instead of after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Task is the only table observed, and false means the callable does not run inside a
    // transaction. A write to any Task row, even in another account, triggers a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Task"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // Each run uses the already-bound statement, so accountId is fixed for the life of this
        // LiveData; another account needs a new getLive call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on each run, because each run opens a new cursor.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "durationType");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfHabitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTypeId");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
          final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRepeatCountPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCountPerDay");
          final int _cursorIndexOfRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitionInterval");
          final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
          final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
          final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
          final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
          final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
          final int _cursorIndexOfDayParts = CursorUtil.getColumnIndexOrThrow(_cursor, "dayParts");
          final int _cursorIndexOfImportedEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "importedEvent");
          final int _cursorIndexOfNumericalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTarget");
          final int _cursorIndexOfNumericalTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTargetUnit");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfDailyRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRoutineId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfServerOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "serverOrderIndex");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
          final int _cursorIndexOfReminderSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSoundFileName");
          final int _cursorIndexOfIsAddedToGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedToGoogleCalendar");
          final int _cursorIndexOfTimeKeeperWorking = CursorUtil.getColumnIndexOrThrow(_cursor, "timeKeeperWorking");
          final int _cursorIndexOfWorkingTimekeeperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTimekeeperTime");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // A new list is built on every run, so observers receive a fresh instance after each
          // change rather than a modified old one.
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Task _item;
            _item = new Task();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // The same date rebuilding as in get; the mapping code is repeated per method, so a
            // column change must be made in each copy.
            _tmpDate = __converters.fromTimestamp(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            _item.setGoalId(_tmpGoalId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            final String _tmpRepeatDays;
            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final List<Long> _tmpTagIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
            }
            _tmpTagIds = __longListConverter.to(_tmp_1);
            _item.setTagIds(_tmpTagIds);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpDurationType;
            if (_cursor.isNull(_cursorIndexOfDurationType)) {
              _tmpDurationType = null;
            } else {
              _tmpDurationType = _cursor.getString(_cursorIndexOfDurationType);
            }
            _item.setDurationType(_tmpDurationType);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final long _tmpHabitTypeId;
            _tmpHabitTypeId = _cursor.getLong(_cursorIndexOfHabitTypeId);
            _item.setHabitTypeId(_tmpHabitTypeId);
            final Date _tmpScheduleDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfScheduleDate);
            }
            _tmpScheduleDate = __converters.fromTimestamp(_tmp_2);
            _item.setScheduleDate(_tmpScheduleDate);
            final Date _tmpEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.fromTimestamp(_tmp_3);
            _item.setEndDate(_tmpEndDate);
            final double _tmpTargetValue;
            _tmpTargetValue = _cursor.getDouble(_cursorIndexOfTargetValue);
            _item.setTargetValue(_tmpTargetValue);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            _item.setRepeatCount(_tmpRepeatCount);
            final String _tmpRepeatType;
            if (_cursor.isNull(_cursorIndexOfRepeatType)) {
              _tmpRepeatType = null;
            } else {
              _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
            }
            _item.setRepeatType(_tmpRepeatType);
            final boolean _tmpIsRecurring;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecurring);
            // The same nonzero-is-true rule as in get.
            _tmpIsRecurring = _tmp_4 != 0;
            _item.setRecurring(_tmpIsRecurring);
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            _item.setPriority(_tmpPriority);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Date _tmpCompletedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            _tmpCompletedDate = __converters.fromTimestamp(_tmp_5);
            _item.setCompletedDate(_tmpCompletedDate);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _item.setUnit(_tmpUnit);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final int _tmpRepeatCountPerDay;
            _tmpRepeatCountPerDay = _cursor.getInt(_cursorIndexOfRepeatCountPerDay);
            _item.setRepeatCountPerDay(_tmpRepeatCountPerDay);
            final int _tmpRepetitionInterval;
            _tmpRepetitionInterval = _cursor.getInt(_cursorIndexOfRepetitionInterval);
            _item.setRepetitionInterval(_tmpRepetitionInterval);
            final String _tmpMonths;
            if (_cursor.isNull(_cursorIndexOfMonths)) {
              _tmpMonths = null;
            } else {
              _tmpMonths = _cursor.getString(_cursorIndexOfMonths);
            }
            _item.setMonths(_tmpMonths);
            final String _tmpGoogleCalendarEventId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
              _tmpGoogleCalendarEventId = null;
            } else {
              _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
            }
            _item.setGoogleCalendarEventId(_tmpGoogleCalendarEventId);
            final String _tmpGoogleCalendarId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
              _tmpGoogleCalendarId = null;
            } else {
              _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
            }
            _item.setGoogleCalendarId(_tmpGoogleCalendarId);
            final int _tmpTimeInterval;
            _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
            _item.setTimeInterval(_tmpTimeInterval);
            final List<String> _tmpTimes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTimes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTimes);
            }
            _tmpTimes = __stringListConverter.to(_tmp_6);
            _item.setTimes(_tmpTimes);
            final List<String> _tmpDayParts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayParts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDayParts);
            }
            _tmpDayParts = __stringListConverter.to(_tmp_7);
            _item.setDayParts(_tmpDayParts);
            final boolean _tmpImportedEvent;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfImportedEvent);
            _tmpImportedEvent = _tmp_8 != 0;
            _item.setImportedEvent(_tmpImportedEvent);
            final Double _tmpNumericalTarget;
            if (_cursor.isNull(_cursorIndexOfNumericalTarget)) {
              _tmpNumericalTarget = null;
            } else {
              _tmpNumericalTarget = _cursor.getDouble(_cursorIndexOfNumericalTarget);
            }
            _item.setNumericalTarget(_tmpNumericalTarget);
            final String _tmpNumericalTargetUnit;
            if (_cursor.isNull(_cursorIndexOfNumericalTargetUnit)) {
              _tmpNumericalTargetUnit = null;
            } else {
              _tmpNumericalTargetUnit = _cursor.getString(_cursorIndexOfNumericalTargetUnit);
            }
            _item.setNumericalTargetUnit(_tmpNumericalTargetUnit);
            final boolean _tmpIsTemplate;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_9 != 0;
            _item.setTemplate(_tmpIsTemplate);
            final boolean _tmpIsAllDay;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_10 != 0;
            _item.setAllDay(_tmpIsAllDay);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _item.setUnitId(_tmpUnitId);
            final long _tmpDailyRoutineId;
            _tmpDailyRoutineId = _cursor.getLong(_cursorIndexOfDailyRoutineId);
            _item.setDailyRoutineId(_tmpDailyRoutineId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final int _tmpServerOrderIndex;
            _tmpServerOrderIndex = _cursor.getInt(_cursorIndexOfServerOrderIndex);
            _item.setServerOrderIndex(_tmpServerOrderIndex);
            final Boolean _tmpReminderEnabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReminderEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfReminderEnabled);
            }
            // The same three-state reminder decoding as in get.
            _tmpReminderEnabled = _tmp_11 == null ? null : _tmp_11 != 0;
            _item.setReminderEnabled(_tmpReminderEnabled);
            final int _tmpReminderInterval;
            _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
            _item.setReminderInterval(_tmpReminderInterval);
            final String _tmpReminderSoundFileName;
            if (_cursor.isNull(_cursorIndexOfReminderSoundFileName)) {
              _tmpReminderSoundFileName = null;
            } else {
              _tmpReminderSoundFileName = _cursor.getString(_cursorIndexOfReminderSoundFileName);
            }
            _item.setReminderSoundFileName(_tmpReminderSoundFileName);
            final boolean _tmpIsAddedToGoogleCalendar;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsAddedToGoogleCalendar);
            _tmpIsAddedToGoogleCalendar = _tmp_12 != 0;
            _item.setAddedToGoogleCalendar(_tmpIsAddedToGoogleCalendar);
            final boolean _tmpTimeKeeperWorking;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfTimeKeeperWorking);
            _tmpTimeKeeperWorking = _tmp_13 != 0;
            _item.setTimeKeeperWorking(_tmpTimeKeeperWorking);
            final long _tmpWorkingTimekeeperTime;
            _tmpWorkingTimekeeperTime = _cursor.getLong(_cursorIndexOfWorkingTimekeeperTime);
            _item.setWorkingTimekeeperTime(_tmpWorkingTimekeeperTime);
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            _item.setObjectId(_tmpObjectId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIsDefault;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_14 != 0;
            _item.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            _result.add(_item);
          }
          // Delivered to the LiveData's observers; an account with no rows yields an empty list.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive for later re-runs and is
          // released elsewhere.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is garbage-collected, which can only
      // happen after the LiveData that holds it is unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one Task by objectId within an account. Returns null when no row matches, and only
  // the first row when several do.
  @Override
  public Task findById(final long objectId, final long accountId) {
    // Both conditions must hold, so a Task with the right objectId under another account is not
    // found.
    final String _sql = "select * from Task where objectId=? AND accountId=?";
    // Pooled query object with two argument slots, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // objectId goes to placeholder 1 and accountId to placeholder 2, matching their order in the
    // WHERE clause. For example, findById(42, 7) reads objectId=42 AND accountId=7; swapping the
    // arguments would search for a different row.
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // The same blocking-call guard as in get.
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly, without copying, as in get.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The throwing lookup is used because select * returns every Task column.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "durationType");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfHabitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTypeId");
      final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRepeatCountPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCountPerDay");
      final int _cursorIndexOfRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitionInterval");
      final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
      final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
      final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
      final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfDayParts = CursorUtil.getColumnIndexOrThrow(_cursor, "dayParts");
      final int _cursorIndexOfImportedEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "importedEvent");
      final int _cursorIndexOfNumericalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTarget");
      final int _cursorIndexOfNumericalTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTargetUnit");
      final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfDailyRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRoutineId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfServerOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "serverOrderIndex");
      final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
      final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
      final int _cursorIndexOfReminderSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSoundFileName");
      final int _cursorIndexOfIsAddedToGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedToGoogleCalendar");
      final int _cursorIndexOfTimeKeeperWorking = CursorUtil.getColumnIndexOrThrow(_cursor, "timeKeeperWorking");
      final int _cursorIndexOfWorkingTimekeeperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTimekeeperTime");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // Assigned exactly once in each branch below; it is null when nothing matched.
      final Task _result;
      // moveToFirst is false on an empty result, which leads to the null return. When it is true,
      // only this first row is mapped and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        // The single Task is filled field by field, like each list item in get.
        _result = new Task();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp);
        _result.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        _result.setGoalId(_tmpGoalId);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        final String _tmpRepeatDays;
        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
          _tmpRepeatDays = null;
        } else {
          _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
        }
        _result.setRepeatDays(_tmpRepeatDays);
        final List<Long> _tmpTagIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
        }
        _tmpTagIds = __longListConverter.to(_tmp_1);
        _result.setTagIds(_tmpTagIds);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpDurationType;
        if (_cursor.isNull(_cursorIndexOfDurationType)) {
          _tmpDurationType = null;
        } else {
          _tmpDurationType = _cursor.getString(_cursorIndexOfDurationType);
        }
        _result.setDurationType(_tmpDurationType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final long _tmpHabitTypeId;
        _tmpHabitTypeId = _cursor.getLong(_cursorIndexOfHabitTypeId);
        _result.setHabitTypeId(_tmpHabitTypeId);
        final Date _tmpScheduleDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfScheduleDate);
        }
        _tmpScheduleDate = __converters.fromTimestamp(_tmp_2);
        _result.setScheduleDate(_tmpScheduleDate);
        final Date _tmpEndDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __converters.fromTimestamp(_tmp_3);
        _result.setEndDate(_tmpEndDate);
        final double _tmpTargetValue;
        _tmpTargetValue = _cursor.getDouble(_cursorIndexOfTargetValue);
        _result.setTargetValue(_tmpTargetValue);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        _result.setRepeatCount(_tmpRepeatCount);
        final String _tmpRepeatType;
        if (_cursor.isNull(_cursorIndexOfRepeatType)) {
          _tmpRepeatType = null;
        } else {
          _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
        }
        _result.setRepeatType(_tmpRepeatType);
        final boolean _tmpIsRecurring;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecurring);
        // Stored 0 gives false and any other integer true.
        _tmpIsRecurring = _tmp_4 != 0;
        _result.setRecurring(_tmpIsRecurring);
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        _result.setPriority(_tmpPriority);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Date _tmpCompletedDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _tmpCompletedDate = __converters.fromTimestamp(_tmp_5);
        _result.setCompletedDate(_tmpCompletedDate);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _result.setUnit(_tmpUnit);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final int _tmpRepeatCountPerDay;
        _tmpRepeatCountPerDay = _cursor.getInt(_cursorIndexOfRepeatCountPerDay);
        _result.setRepeatCountPerDay(_tmpRepeatCountPerDay);
        final int _tmpRepetitionInterval;
        _tmpRepetitionInterval = _cursor.getInt(_cursorIndexOfRepetitionInterval);
        _result.setRepetitionInterval(_tmpRepetitionInterval);
        final String _tmpMonths;
        if (_cursor.isNull(_cursorIndexOfMonths)) {
          _tmpMonths = null;
        } else {
          _tmpMonths = _cursor.getString(_cursorIndexOfMonths);
        }
        _result.setMonths(_tmpMonths);
        final String _tmpGoogleCalendarEventId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
          _tmpGoogleCalendarEventId = null;
        } else {
          _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
        }
        _result.setGoogleCalendarEventId(_tmpGoogleCalendarEventId);
        final String _tmpGoogleCalendarId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
          _tmpGoogleCalendarId = null;
        } else {
          _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
        }
        _result.setGoogleCalendarId(_tmpGoogleCalendarId);
        final int _tmpTimeInterval;
        _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
        _result.setTimeInterval(_tmpTimeInterval);
        final List<String> _tmpTimes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTimes);
        }
        _tmpTimes = __stringListConverter.to(_tmp_6);
        _result.setTimes(_tmpTimes);
        final List<String> _tmpDayParts;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDayParts)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDayParts);
        }
        _tmpDayParts = __stringListConverter.to(_tmp_7);
        _result.setDayParts(_tmpDayParts);
        final boolean _tmpImportedEvent;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfImportedEvent);
        _tmpImportedEvent = _tmp_8 != 0;
        _result.setImportedEvent(_tmpImportedEvent);
        final Double _tmpNumericalTarget;
        if (_cursor.isNull(_cursorIndexOfNumericalTarget)) {
          _tmpNumericalTarget = null;
        } else {
          _tmpNumericalTarget = _cursor.getDouble(_cursorIndexOfNumericalTarget);
        }
        _result.setNumericalTarget(_tmpNumericalTarget);
        final String _tmpNumericalTargetUnit;
        if (_cursor.isNull(_cursorIndexOfNumericalTargetUnit)) {
          _tmpNumericalTargetUnit = null;
        } else {
          _tmpNumericalTargetUnit = _cursor.getString(_cursorIndexOfNumericalTargetUnit);
        }
        _result.setNumericalTargetUnit(_tmpNumericalTargetUnit);
        final boolean _tmpIsTemplate;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsTemplate);
        _tmpIsTemplate = _tmp_9 != 0;
        _result.setTemplate(_tmpIsTemplate);
        final boolean _tmpIsAllDay;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAllDay);
        _tmpIsAllDay = _tmp_10 != 0;
        _result.setAllDay(_tmpIsAllDay);
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        _result.setUnitId(_tmpUnitId);
        final long _tmpDailyRoutineId;
        _tmpDailyRoutineId = _cursor.getLong(_cursorIndexOfDailyRoutineId);
        _result.setDailyRoutineId(_tmpDailyRoutineId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final int _tmpServerOrderIndex;
        _tmpServerOrderIndex = _cursor.getInt(_cursorIndexOfServerOrderIndex);
        _result.setServerOrderIndex(_tmpServerOrderIndex);
        final Boolean _tmpReminderEnabled;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfReminderEnabled)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfReminderEnabled);
        }
        // Keeps the three states of reminderEnabled: null, true or false.
        _tmpReminderEnabled = _tmp_11 == null ? null : _tmp_11 != 0;
        _result.setReminderEnabled(_tmpReminderEnabled);
        final int _tmpReminderInterval;
        _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
        _result.setReminderInterval(_tmpReminderInterval);
        final String _tmpReminderSoundFileName;
        if (_cursor.isNull(_cursorIndexOfReminderSoundFileName)) {
          _tmpReminderSoundFileName = null;
        } else {
          _tmpReminderSoundFileName = _cursor.getString(_cursorIndexOfReminderSoundFileName);
        }
        _result.setReminderSoundFileName(_tmpReminderSoundFileName);
        final boolean _tmpIsAddedToGoogleCalendar;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsAddedToGoogleCalendar);
        _tmpIsAddedToGoogleCalendar = _tmp_12 != 0;
        _result.setAddedToGoogleCalendar(_tmpIsAddedToGoogleCalendar);
        final boolean _tmpTimeKeeperWorking;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfTimeKeeperWorking);
        _tmpTimeKeeperWorking = _tmp_13 != 0;
        _result.setTimeKeeperWorking(_tmpTimeKeeperWorking);
        final long _tmpWorkingTimekeeperTime;
        _tmpWorkingTimekeeperTime = _cursor.getLong(_cursorIndexOfWorkingTimekeeperTime);
        _result.setWorkingTimekeeperTime(_tmpWorkingTimekeeperTime);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        // objectId is read back, so the returned Task can be handed straight to update or delete.
        _result.setObjectId(_tmpObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsDefault;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_14 != 0;
        _result.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
      } else {
        // No matching row: the caller gets null and has to check for it.
        _result = null;
      }
      // Either the mapped Task or null.
      return _result;
    } finally {
      // Both resources are freed even if mapping threw; the statement is not reused after this
      // call.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData counterpart of findById. It emits null while no row matches and a freshly mapped Task
  // after each write to Task, including writes to unrelated rows of that table.
  @Override
  public LiveData<Task> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "select * from Task where objectId=? AND accountId=?";
    // Bound once with objectId at slot 1 and accountId at slot 2; both stay fixed for the life of
    // the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Observes the whole Task table, so any insert, update, delete or clear there runs this lookup
    // again on Room's query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Task"}, false, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        // Each run opens a new cursor on the shared, already-bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "durationType");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfHabitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "habitTypeId");
          final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "targetValue");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
          final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
          final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRepeatCountPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCountPerDay");
          final int _cursorIndexOfRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "repetitionInterval");
          final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "months");
          final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
          final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
          final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInterval");
          final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
          final int _cursorIndexOfDayParts = CursorUtil.getColumnIndexOrThrow(_cursor, "dayParts");
          final int _cursorIndexOfImportedEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "importedEvent");
          final int _cursorIndexOfNumericalTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTarget");
          final int _cursorIndexOfNumericalTargetUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "numericalTargetUnit");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfDailyRoutineId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyRoutineId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfServerOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "serverOrderIndex");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
          final int _cursorIndexOfReminderSoundFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderSoundFileName");
          final int _cursorIndexOfIsAddedToGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedToGoogleCalendar");
          final int _cursorIndexOfTimeKeeperWorking = CursorUtil.getColumnIndexOrThrow(_cursor, "timeKeeperWorking");
          final int _cursorIndexOfWorkingTimekeeperTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTimekeeperTime");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final Task _result;
          // Only the first matching row is mapped; an empty result takes the null branch below.
          if(_cursor.moveToFirst()) {
            _result = new Task();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp);
            _result.setDate(_tmpDate);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _result.setTime(_tmpTime);
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            _result.setGoalId(_tmpGoalId);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
            final String _tmpRepeatDays;
            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
            }
            _result.setRepeatDays(_tmpRepeatDays);
            final List<Long> _tmpTagIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
            }
            _tmpTagIds = __longListConverter.to(_tmp_1);
            _result.setTagIds(_tmpTagIds);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpDurationType;
            if (_cursor.isNull(_cursorIndexOfDurationType)) {
              _tmpDurationType = null;
            } else {
              _tmpDurationType = _cursor.getString(_cursorIndexOfDurationType);
            }
            _result.setDurationType(_tmpDurationType);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final long _tmpHabitTypeId;
            _tmpHabitTypeId = _cursor.getLong(_cursorIndexOfHabitTypeId);
            _result.setHabitTypeId(_tmpHabitTypeId);
            final Date _tmpScheduleDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfScheduleDate);
            }
            _tmpScheduleDate = __converters.fromTimestamp(_tmp_2);
            _result.setScheduleDate(_tmpScheduleDate);
            final Date _tmpEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __converters.fromTimestamp(_tmp_3);
            _result.setEndDate(_tmpEndDate);
            final double _tmpTargetValue;
            _tmpTargetValue = _cursor.getDouble(_cursorIndexOfTargetValue);
            _result.setTargetValue(_tmpTargetValue);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            _result.setRepeatCount(_tmpRepeatCount);
            final String _tmpRepeatType;
            if (_cursor.isNull(_cursorIndexOfRepeatType)) {
              _tmpRepeatType = null;
            } else {
              _tmpRepeatType = _cursor.getString(_cursorIndexOfRepeatType);
            }
            _result.setRepeatType(_tmpRepeatType);
            final boolean _tmpIsRecurring;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecurring);
            _tmpIsRecurring = _tmp_4 != 0;
            _result.setRecurring(_tmpIsRecurring);
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            _result.setPriority(_tmpPriority);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Date _tmpCompletedDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            _tmpCompletedDate = __converters.fromTimestamp(_tmp_5);
            _result.setCompletedDate(_tmpCompletedDate);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _result.setUnit(_tmpUnit);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final int _tmpRepeatCountPerDay;
            _tmpRepeatCountPerDay = _cursor.getInt(_cursorIndexOfRepeatCountPerDay);
            _result.setRepeatCountPerDay(_tmpRepeatCountPerDay);
            final int _tmpRepetitionInterval;
            _tmpRepetitionInterval = _cursor.getInt(_cursorIndexOfRepetitionInterval);
            _result.setRepetitionInterval(_tmpRepetitionInterval);
            final String _tmpMonths;
            if (_cursor.isNull(_cursorIndexOfMonths)) {
              _tmpMonths = null;
            } else {
              _tmpMonths = _cursor.getString(_cursorIndexOfMonths);
            }
            _result.setMonths(_tmpMonths);
            final String _tmpGoogleCalendarEventId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
              _tmpGoogleCalendarEventId = null;
            } else {
              _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
            }
            _result.setGoogleCalendarEventId(_tmpGoogleCalendarEventId);
            final String _tmpGoogleCalendarId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
              _tmpGoogleCalendarId = null;
            } else {
              _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
            }
            _result.setGoogleCalendarId(_tmpGoogleCalendarId);
            final int _tmpTimeInterval;
            _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
            _result.setTimeInterval(_tmpTimeInterval);
            final List<String> _tmpTimes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTimes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTimes);
            }
            _tmpTimes = __stringListConverter.to(_tmp_6);
            _result.setTimes(_tmpTimes);
            final List<String> _tmpDayParts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDayParts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDayParts);
            }
            _tmpDayParts = __stringListConverter.to(_tmp_7);
            _result.setDayParts(_tmpDayParts);
            final boolean _tmpImportedEvent;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfImportedEvent);
            _tmpImportedEvent = _tmp_8 != 0;
            _result.setImportedEvent(_tmpImportedEvent);
            final Double _tmpNumericalTarget;
            if (_cursor.isNull(_cursorIndexOfNumericalTarget)) {
              _tmpNumericalTarget = null;
            } else {
              _tmpNumericalTarget = _cursor.getDouble(_cursorIndexOfNumericalTarget);
            }
            _result.setNumericalTarget(_tmpNumericalTarget);
            final String _tmpNumericalTargetUnit;
            if (_cursor.isNull(_cursorIndexOfNumericalTargetUnit)) {
              _tmpNumericalTargetUnit = null;
            } else {
              _tmpNumericalTargetUnit = _cursor.getString(_cursorIndexOfNumericalTargetUnit);
            }
            _result.setNumericalTargetUnit(_tmpNumericalTargetUnit);
            final boolean _tmpIsTemplate;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_9 != 0;
            _result.setTemplate(_tmpIsTemplate);
            final boolean _tmpIsAllDay;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_10 != 0;
            _result.setAllDay(_tmpIsAllDay);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            _result.setUnitId(_tmpUnitId);
            final long _tmpDailyRoutineId;
            _tmpDailyRoutineId = _cursor.getLong(_cursorIndexOfDailyRoutineId);
            _result.setDailyRoutineId(_tmpDailyRoutineId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result.setColor(_tmpColor);
            final int _tmpServerOrderIndex;
            _tmpServerOrderIndex = _cursor.getInt(_cursorIndexOfServerOrderIndex);
            _result.setServerOrderIndex(_tmpServerOrderIndex);
            final Boolean _tmpReminderEnabled;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfReminderEnabled)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfReminderEnabled);
            }
            // The same three-state decoding as the other reads.
            _tmpReminderEnabled = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setReminderEnabled(_tmpReminderEnabled);
            final int _tmpReminderInterval;
            _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
            _result.setReminderInterval(_tmpReminderInterval);
            final String _tmpReminderSoundFileName;
            if (_cursor.isNull(_cursorIndexOfReminderSoundFileName)) {
              _tmpReminderSoundFileName = null;
            } else {
              _tmpReminderSoundFileName = _cursor.getString(_cursorIndexOfReminderSoundFileName);
            }
            _result.setReminderSoundFileName(_tmpReminderSoundFileName);
            final boolean _tmpIsAddedToGoogleCalendar;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsAddedToGoogleCalendar);
            _tmpIsAddedToGoogleCalendar = _tmp_12 != 0;
            _result.setAddedToGoogleCalendar(_tmpIsAddedToGoogleCalendar);
            final boolean _tmpTimeKeeperWorking;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfTimeKeeperWorking);
            _tmpTimeKeeperWorking = _tmp_13 != 0;
            _result.setTimeKeeperWorking(_tmpTimeKeeperWorking);
            final long _tmpWorkingTimekeeperTime;
            _tmpWorkingTimekeeperTime = _cursor.getLong(_cursorIndexOfWorkingTimekeeperTime);
            _result.setWorkingTimekeeperTime(_tmpWorkingTimekeeperTime);
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            _result.setObjectId(_tmpObjectId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIsDefault;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_14 != 0;
            _result.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result.setAccountId(_tmpAccountId);
          } else {
            // Emits null, for example after the row is deleted or cleared, so observers must
            // accept a null value.
            _result = null;
          }
          return _result;
        } finally {
          // The statement stays alive for the next run; only the cursor is closed.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is garbage-collected, as in getLive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a factory of paged sources over the same per-account query. Each create call builds a
  // new LimitOffsetDataSource that shares the one statement bound here; the paging library asks
  // for a new source after the old one is invalidated.
  @Override
  public DataSource.Factory<Integer, Task> getPaging(final long accountId) {
    final String _sql = "select * from Task where accountId=?";
    // Acquired and bound once, when the factory is built, so every data source it creates queries
    // the same account.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The factory holds no state besides the bound statement and __db, so create can be called
    // repeatedly.
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        // The source wraps the bound statement in count and limit/offset queries to load slices.
        // false means the page loads do not run inside a transaction; true and the table name Task
        // register it with the invalidation tracker, so a write to Task invalidates it.
        return new LimitOffsetDataSource<Task>(__db, _statement, false, true , "Task") {
          // Converts one page of rows. The cursor passed in covers only that page's slice, so
          // getCount here is the page size, not the account's total.
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            // Uses the throwing lookup like get, because the wrapped query still returns every
            // Task column.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(cursor, "repeatDays");
            final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(cursor, "tagIds");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDurationType = CursorUtil.getColumnIndexOrThrow(cursor, "durationType");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            final int _cursorIndexOfHabitTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "habitTypeId");
            final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            final int _cursorIndexOfTargetValue = CursorUtil.getColumnIndexOrThrow(cursor, "targetValue");
            final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(cursor, "repeatCount");
            final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(cursor, "repeatType");
            final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "completedDate");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfRepeatCountPerDay = CursorUtil.getColumnIndexOrThrow(cursor, "repeatCountPerDay");
            final int _cursorIndexOfRepetitionInterval = CursorUtil.getColumnIndexOrThrow(cursor, "repetitionInterval");
            final int _cursorIndexOfMonths = CursorUtil.getColumnIndexOrThrow(cursor, "months");
            final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(cursor, "googleCalendarEventId");
            final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(cursor, "googleCalendarId");
            final int _cursorIndexOfTimeInterval = CursorUtil.getColumnIndexOrThrow(cursor, "timeInterval");
            final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(cursor, "times");
            final int _cursorIndexOfDayParts = CursorUtil.getColumnIndexOrThrow(cursor, "dayParts");
            final int _cursorIndexOfImportedEvent = CursorUtil.getColumnIndexOrThrow(cursor, "importedEvent");
            final int _cursorIndexOfNumericalTarget = CursorUtil.getColumnIndexOrThrow(cursor, "numericalTarget");
            final int _cursorIndexOfNumericalTargetUnit = CursorUtil.getColumnIndexOrThrow(cursor, "numericalTargetUnit");
            final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "unitId");
            final int _cursorIndexOfDailyRoutineId = CursorUtil.getColumnIndexOrThrow(cursor, "dailyRoutineId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int _cursorIndexOfServerOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverOrderIndex");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "reminderEnabled");
            final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(cursor, "reminderInterval");
            final int _cursorIndexOfReminderSoundFileName = CursorUtil.getColumnIndexOrThrow(cursor, "reminderSoundFileName");
            final int _cursorIndexOfIsAddedToGoogleCalendar = CursorUtil.getColumnIndexOrThrow(cursor, "isAddedToGoogleCalendar");
            final int _cursorIndexOfTimeKeeperWorking = CursorUtil.getColumnIndexOrThrow(cursor, "timeKeeperWorking");
            final int _cursorIndexOfWorkingTimekeeperTime = CursorUtil.getColumnIndexOrThrow(cursor, "workingTimekeeperTime");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // Sized to the page, e.g. 20 rows give capacity 20.
            final List<Task> _res = new ArrayList<Task>(cursor.getCount());
            // Walks the page from its start; the data source positions this slice, so this method
            // does not skip rows itself.
            while(cursor.moveToNext()) {
              final Task _item;
              _item = new Task();
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Date _tmpDate;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDate);
              }
              // The same Date rebuilding as the other readers, so paged items match those from
              // get.
              _tmpDate = __converters.fromTimestamp(_tmp);
              _item.setDate(_tmpDate);
              final String _tmpTime;
              if (cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = cursor.getString(_cursorIndexOfTime);
              }
              _item.setTime(_tmpTime);
              final long _tmpGoalId;
              _tmpGoalId = cursor.getLong(_cursorIndexOfGoalId);
              _item.setGoalId(_tmpGoalId);
              final String _tmpNotes;
              if (cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = cursor.getString(_cursorIndexOfNotes);
              }
              _item.setNotes(_tmpNotes);
              final String _tmpRepeatDays;
              if (cursor.isNull(_cursorIndexOfRepeatDays)) {
                _tmpRepeatDays = null;
              } else {
                _tmpRepeatDays = cursor.getString(_cursorIndexOfRepeatDays);
              }
              _item.setRepeatDays(_tmpRepeatDays);
              final List<Long> _tmpTagIds;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTagIds)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTagIds);
              }
              _tmpTagIds = __longListConverter.to(_tmp_1);
              _item.setTagIds(_tmpTagIds);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpDurationType;
              if (cursor.isNull(_cursorIndexOfDurationType)) {
                _tmpDurationType = null;
              } else {
                _tmpDurationType = cursor.getString(_cursorIndexOfDurationType);
              }
              _item.setDurationType(_tmpDurationType);
              final int _tmpDuration;
              _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
              _item.setDuration(_tmpDuration);
              final String _tmpCategoryName;
              if (cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName = null;
              } else {
                _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
              }
              _item.setCategoryName(_tmpCategoryName);
              final long _tmpHabitTypeId;
              _tmpHabitTypeId = cursor.getLong(_cursorIndexOfHabitTypeId);
              _item.setHabitTypeId(_tmpHabitTypeId);
              final Date _tmpScheduleDate;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfScheduleDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfScheduleDate);
              }
              _tmpScheduleDate = __converters.fromTimestamp(_tmp_2);
              _item.setScheduleDate(_tmpScheduleDate);
              final Date _tmpEndDate;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfEndDate);
              }
              _tmpEndDate = __converters.fromTimestamp(_tmp_3);
              _item.setEndDate(_tmpEndDate);
              final double _tmpTargetValue;
              _tmpTargetValue = cursor.getDouble(_cursorIndexOfTargetValue);
              _item.setTargetValue(_tmpTargetValue);
              final int _tmpRepeatCount;
              _tmpRepeatCount = cursor.getInt(_cursorIndexOfRepeatCount);
              _item.setRepeatCount(_tmpRepeatCount);
              final String _tmpRepeatType;
              if (cursor.isNull(_cursorIndexOfRepeatType)) {
                _tmpRepeatType = null;
              } else {
                _tmpRepeatType = cursor.getString(_cursorIndexOfRepeatType);
              }
              _item.setRepeatType(_tmpRepeatType);
              final boolean _tmpIsRecurring;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsRecurring);
              // Nonzero reads as true, matching the non-paged reads.
              _tmpIsRecurring = _tmp_4 != 0;
              _item.setRecurring(_tmpIsRecurring);
              final String _tmpPriority;
              if (cursor.isNull(_cursorIndexOfPriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = cursor.getString(_cursorIndexOfPriority);
              }
              _item.setPriority(_tmpPriority);
              final Long _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final Date _tmpCompletedDate;
              final Long _tmp_5;
              if (cursor.isNull(_cursorIndexOfCompletedDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getLong(_cursorIndexOfCompletedDate);
              }
              _tmpCompletedDate = __converters.fromTimestamp(_tmp_5);
              _item.setCompletedDate(_tmpCompletedDate);
              final String _tmpUnit;
              if (cursor.isNull(_cursorIndexOfUnit)) {
                _tmpUnit = null;
              } else {
                _tmpUnit = cursor.getString(_cursorIndexOfUnit);
              }
              _item.setUnit(_tmpUnit);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final int _tmpRepeatCountPerDay;
              _tmpRepeatCountPerDay = cursor.getInt(_cursorIndexOfRepeatCountPerDay);
              _item.setRepeatCountPerDay(_tmpRepeatCountPerDay);
              final int _tmpRepetitionInterval;
              _tmpRepetitionInterval = cursor.getInt(_cursorIndexOfRepetitionInterval);
              _item.setRepetitionInterval(_tmpRepetitionInterval);
              final String _tmpMonths;
              if (cursor.isNull(_cursorIndexOfMonths)) {
                _tmpMonths = null;
              } else {
                _tmpMonths = cursor.getString(_cursorIndexOfMonths);
              }
              _item.setMonths(_tmpMonths);
              final String _tmpGoogleCalendarEventId;
              if (cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
                _tmpGoogleCalendarEventId = null;
              } else {
                _tmpGoogleCalendarEventId = cursor.getString(_cursorIndexOfGoogleCalendarEventId);
              }
              _item.setGoogleCalendarEventId(_tmpGoogleCalendarEventId);
              final String _tmpGoogleCalendarId;
              if (cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
                _tmpGoogleCalendarId = null;
              } else {
                _tmpGoogleCalendarId = cursor.getString(_cursorIndexOfGoogleCalendarId);
              }
              _item.setGoogleCalendarId(_tmpGoogleCalendarId);
              final int _tmpTimeInterval;
              _tmpTimeInterval = cursor.getInt(_cursorIndexOfTimeInterval);
              _item.setTimeInterval(_tmpTimeInterval);
              final List<String> _tmpTimes;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTimes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTimes);
              }
              _tmpTimes = __stringListConverter.to(_tmp_6);
              _item.setTimes(_tmpTimes);
              final List<String> _tmpDayParts;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfDayParts)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfDayParts);
              }
              _tmpDayParts = __stringListConverter.to(_tmp_7);
              _item.setDayParts(_tmpDayParts);
              final boolean _tmpImportedEvent;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfImportedEvent);
              _tmpImportedEvent = _tmp_8 != 0;
              _item.setImportedEvent(_tmpImportedEvent);
              final Double _tmpNumericalTarget;
              if (cursor.isNull(_cursorIndexOfNumericalTarget)) {
                _tmpNumericalTarget = null;
              } else {
                _tmpNumericalTarget = cursor.getDouble(_cursorIndexOfNumericalTarget);
              }
              _item.setNumericalTarget(_tmpNumericalTarget);
              final String _tmpNumericalTargetUnit;
              if (cursor.isNull(_cursorIndexOfNumericalTargetUnit)) {
                _tmpNumericalTargetUnit = null;
              } else {
                _tmpNumericalTargetUnit = cursor.getString(_cursorIndexOfNumericalTargetUnit);
              }
              _item.setNumericalTargetUnit(_tmpNumericalTargetUnit);
              final boolean _tmpIsTemplate;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsTemplate);
              _tmpIsTemplate = _tmp_9 != 0;
              _item.setTemplate(_tmpIsTemplate);
              final boolean _tmpIsAllDay;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(_cursorIndexOfIsAllDay);
              _tmpIsAllDay = _tmp_10 != 0;
              _item.setAllDay(_tmpIsAllDay);
              final long _tmpUnitId;
              _tmpUnitId = cursor.getLong(_cursorIndexOfUnitId);
              _item.setUnitId(_tmpUnitId);
              final long _tmpDailyRoutineId;
              _tmpDailyRoutineId = cursor.getLong(_cursorIndexOfDailyRoutineId);
              _item.setDailyRoutineId(_tmpDailyRoutineId);
              final String _tmpColor;
              if (cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = cursor.getString(_cursorIndexOfColor);
              }
              _item.setColor(_tmpColor);
              final int _tmpServerOrderIndex;
              _tmpServerOrderIndex = cursor.getInt(_cursorIndexOfServerOrderIndex);
              _item.setServerOrderIndex(_tmpServerOrderIndex);
              final Boolean _tmpReminderEnabled;
              final Integer _tmp_11;
              if (cursor.isNull(_cursorIndexOfReminderEnabled)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getInt(_cursorIndexOfReminderEnabled);
              }
              // NULL stays null, 0 gives false and anything else true.
              _tmpReminderEnabled = _tmp_11 == null ? null : _tmp_11 != 0;
              _item.setReminderEnabled(_tmpReminderEnabled);
              final int _tmpReminderInterval;
              _tmpReminderInterval = cursor.getInt(_cursorIndexOfReminderInterval);
              _item.setReminderInterval(_tmpReminderInterval);
              final String _tmpReminderSoundFileName;
              if (cursor.isNull(_cursorIndexOfReminderSoundFileName)) {
                _tmpReminderSoundFileName = null;
              } else {
                _tmpReminderSoundFileName = cursor.getString(_cursorIndexOfReminderSoundFileName);
              }
              _item.setReminderSoundFileName(_tmpReminderSoundFileName);
              final boolean _tmpIsAddedToGoogleCalendar;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(_cursorIndexOfIsAddedToGoogleCalendar);
              _tmpIsAddedToGoogleCalendar = _tmp_12 != 0;
              _item.setAddedToGoogleCalendar(_tmpIsAddedToGoogleCalendar);
              final boolean _tmpTimeKeeperWorking;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfTimeKeeperWorking);
              _tmpTimeKeeperWorking = _tmp_13 != 0;
              _item.setTimeKeeperWorking(_tmpTimeKeeperWorking);
              final long _tmpWorkingTimekeeperTime;
              _tmpWorkingTimekeeperTime = cursor.getLong(_cursorIndexOfWorkingTimekeeperTime);
              _item.setWorkingTimekeeperTime(_tmpWorkingTimekeeperTime);
              final long _tmpObjectId;
              _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
              _item.setObjectId(_tmpObjectId);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final long _tmpCreatedAt;
              _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
              _item.setCreatedAt(_tmpCreatedAt);
              final boolean _tmpIsDefault;
              final int _tmp_14;
              _tmp_14 = cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp_14 != 0;
              _item.setDefault(_tmpIsDefault);
              final long _tmpAccountId;
              _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
              _item.setAccountId(_tmpAccountId);
              _res.add(_item);
            }
            // Handed back to the data source, which delivers it as the loaded page.
            return _res;
          }
        };
      }
    };
  }

  // Runs a query built by the caller and maps each row with the lenient converter, so the query
  // may select any subset of Task's columns. Fields it leaves out keep the values new Task() gives
  // them.
  @Override
  public List<Task> find(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The same blocking-call guard as the fixed queries.
    __db.assertNotSuspendingTransaction();
    // The caller's query object is used as given, so its arguments must already be bound. This
    // method adds no account filter of its own.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Sized to the number of rows the caller's query returns.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        // The converter reads the current row only; this loop is what advances the cursor.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTask(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query object belongs to the caller and is not released
      // here.
      _cursor.close();
    }
  }

  // LiveData over a caller-built query. Only writes to Task make it run again, even if the query
  // also reads other tables, because Task is the only table name given to the tracker.
  @Override
  public LiveData<List<Task>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // false: each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Task"}, false, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        // Each run executes the same caller query object, so its bound arguments are fixed for the
        // life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Task _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTask(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Paging counterpart of find: the caller's query is wrapped in limit/offset slices, and each
  // page's rows go through the lenient converter, so the query may return only some columns.
  @Override
  public DataSource.Factory<Integer, Task> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        // Registered against Task alone, so only writes to Task invalidate the sources this
        // factory creates.
        return new LimitOffsetDataSource<Task>(__db, _internalQuery, false, true , "Task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            // The list is sized to the page slice the data source has loaded.
            final List<Task> _res = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Task _item;
              // Columns the caller's query did not select leave the matching Task fields at their
              // constructor values.
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTask(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Empty list: none of the converters here has to be supplied from outside, since each is created
  // with new in its field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one Task from the cursor's current row without moving the cursor; the callers advance
  // it. Column positions are looked up on every call, so find and its siblings repeat the lookup
  // once per row.
  private Task __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTask(
      Cursor cursor) {
    final Task _entity;
    // getColumnIndex returns -1 for a column the query did not select instead of throwing, and
    // each field block below checks for that.
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfGoalId = cursor.getColumnIndex("goalId");
    final int _cursorIndexOfNotes = cursor.getColumnIndex("notes");
    final int _cursorIndexOfRepeatDays = cursor.getColumnIndex("repeatDays");
    final int _cursorIndexOfTagIds = cursor.getColumnIndex("tagIds");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfDurationType = cursor.getColumnIndex("durationType");
    final int _cursorIndexOfDuration = cursor.getColumnIndex("duration");
    final int _cursorIndexOfCategoryName = cursor.getColumnIndex("categoryName");
    final int _cursorIndexOfHabitTypeId = cursor.getColumnIndex("habitTypeId");
    final int _cursorIndexOfScheduleDate = cursor.getColumnIndex("scheduleDate");
    final int _cursorIndexOfEndDate = cursor.getColumnIndex("endDate");
    final int _cursorIndexOfTargetValue = cursor.getColumnIndex("targetValue");
    final int _cursorIndexOfRepeatCount = cursor.getColumnIndex("repeatCount");
    final int _cursorIndexOfRepeatType = cursor.getColumnIndex("repeatType");
    final int _cursorIndexOfIsRecurring = cursor.getColumnIndex("isRecurring");
    final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfCompletedDate = cursor.getColumnIndex("completedDate");
    final int _cursorIndexOfUnit = cursor.getColumnIndex("unit");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfRepeatCountPerDay = cursor.getColumnIndex("repeatCountPerDay");
    final int _cursorIndexOfRepetitionInterval = cursor.getColumnIndex("repetitionInterval");
    final int _cursorIndexOfMonths = cursor.getColumnIndex("months");
    final int _cursorIndexOfGoogleCalendarEventId = cursor.getColumnIndex("googleCalendarEventId");
    final int _cursorIndexOfGoogleCalendarId = cursor.getColumnIndex("googleCalendarId");
    final int _cursorIndexOfTimeInterval = cursor.getColumnIndex("timeInterval");
    final int _cursorIndexOfTimes = cursor.getColumnIndex("times");
    final int _cursorIndexOfDayParts = cursor.getColumnIndex("dayParts");
    final int _cursorIndexOfImportedEvent = cursor.getColumnIndex("importedEvent");
    final int _cursorIndexOfNumericalTarget = cursor.getColumnIndex("numericalTarget");
    final int _cursorIndexOfNumericalTargetUnit = cursor.getColumnIndex("numericalTargetUnit");
    final int _cursorIndexOfIsTemplate = cursor.getColumnIndex("isTemplate");
    final int _cursorIndexOfIsAllDay = cursor.getColumnIndex("isAllDay");
    final int _cursorIndexOfUnitId = cursor.getColumnIndex("unitId");
    final int _cursorIndexOfDailyRoutineId = cursor.getColumnIndex("dailyRoutineId");
    final int _cursorIndexOfColor = cursor.getColumnIndex("color");
    final int _cursorIndexOfServerOrderIndex = cursor.getColumnIndex("serverOrderIndex");
    final int _cursorIndexOfReminderEnabled = cursor.getColumnIndex("reminderEnabled");
    final int _cursorIndexOfReminderInterval = cursor.getColumnIndex("reminderInterval");
    final int _cursorIndexOfReminderSoundFileName = cursor.getColumnIndex("reminderSoundFileName");
    final int _cursorIndexOfIsAddedToGoogleCalendar = cursor.getColumnIndex("isAddedToGoogleCalendar");
    final int _cursorIndexOfTimeKeeperWorking = cursor.getColumnIndex("timeKeeperWorking");
    final int _cursorIndexOfWorkingTimekeeperTime = cursor.getColumnIndex("workingTimekeeperTime");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    // Created before any field is set, so every absent column leaves its field at Task's own
    // default.
    _entity = new Task();
    // Each block runs only when its column is present. A query selecting just name and objectId
    // sets those two fields and nothing else.
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfDate != -1) {
      final Date _tmpDate;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfDate);
      }
      // When the date column is present but NULL, the converter receives null.
      _tmpDate = __converters.fromTimestamp(_tmp);
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfTime != -1) {
      final String _tmpTime;
      if (cursor.isNull(_cursorIndexOfTime)) {
        _tmpTime = null;
      } else {
        _tmpTime = cursor.getString(_cursorIndexOfTime);
      }
      _entity.setTime(_tmpTime);
    }
    // Present-but-NULL primitive columns still read as 0 here; the -1 check only covers columns
    // that were not selected at all.
    if (_cursorIndexOfGoalId != -1) {
      final long _tmpGoalId;
      _tmpGoalId = cursor.getLong(_cursorIndexOfGoalId);
      _entity.setGoalId(_tmpGoalId);
    }
    if (_cursorIndexOfNotes != -1) {
      final String _tmpNotes;
      if (cursor.isNull(_cursorIndexOfNotes)) {
        _tmpNotes = null;
      } else {
        _tmpNotes = cursor.getString(_cursorIndexOfNotes);
      }
      _entity.setNotes(_tmpNotes);
    }
    if (_cursorIndexOfRepeatDays != -1) {
      final String _tmpRepeatDays;
      if (cursor.isNull(_cursorIndexOfRepeatDays)) {
        _tmpRepeatDays = null;
      } else {
        _tmpRepeatDays = cursor.getString(_cursorIndexOfRepeatDays);
      }
      _entity.setRepeatDays(_tmpRepeatDays);
    }
    if (_cursorIndexOfTagIds != -1) {
      final List<Long> _tmpTagIds;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTagIds)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTagIds);
      }
      // tagIds is parsed only when its column was selected; otherwise the Task's default list
      // value stays.
      _tmpTagIds = __longListConverter.to(_tmp_1);
      _entity.setTagIds(_tmpTagIds);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfDurationType != -1) {
      final String _tmpDurationType;
      if (cursor.isNull(_cursorIndexOfDurationType)) {
        _tmpDurationType = null;
      } else {
        _tmpDurationType = cursor.getString(_cursorIndexOfDurationType);
      }
      _entity.setDurationType(_tmpDurationType);
    }
    if (_cursorIndexOfDuration != -1) {
      final int _tmpDuration;
      _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
      _entity.setDuration(_tmpDuration);
    }
    if (_cursorIndexOfCategoryName != -1) {
      final String _tmpCategoryName;
      if (cursor.isNull(_cursorIndexOfCategoryName)) {
        _tmpCategoryName = null;
      } else {
        _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
      }
      _entity.setCategoryName(_tmpCategoryName);
    }
    if (_cursorIndexOfHabitTypeId != -1) {
      final long _tmpHabitTypeId;
      _tmpHabitTypeId = cursor.getLong(_cursorIndexOfHabitTypeId);
      _entity.setHabitTypeId(_tmpHabitTypeId);
    }
    if (_cursorIndexOfScheduleDate != -1) {
      final Date _tmpScheduleDate;
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfScheduleDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfScheduleDate);
      }
      _tmpScheduleDate = __converters.fromTimestamp(_tmp_2);
      _entity.setScheduleDate(_tmpScheduleDate);
    }
    if (_cursorIndexOfEndDate != -1) {
      final Date _tmpEndDate;
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfEndDate);
      }
      _tmpEndDate = __converters.fromTimestamp(_tmp_3);
      _entity.setEndDate(_tmpEndDate);
    }
    if (_cursorIndexOfTargetValue != -1) {
      final double _tmpTargetValue;
      _tmpTargetValue = cursor.getDouble(_cursorIndexOfTargetValue);
      _entity.setTargetValue(_tmpTargetValue);
    }
    if (_cursorIndexOfRepeatCount != -1) {
      final int _tmpRepeatCount;
      _tmpRepeatCount = cursor.getInt(_cursorIndexOfRepeatCount);
      _entity.setRepeatCount(_tmpRepeatCount);
    }
    if (_cursorIndexOfRepeatType != -1) {
      final String _tmpRepeatType;
      if (cursor.isNull(_cursorIndexOfRepeatType)) {
        _tmpRepeatType = null;
      } else {
        _tmpRepeatType = cursor.getString(_cursorIndexOfRepeatType);
      }
      _entity.setRepeatType(_tmpRepeatType);
    }
    if (_cursorIndexOfIsRecurring != -1) {
      final boolean _tmpIsRecurring;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsRecurring);
      // The same nonzero-is-true rule as the fixed-column readers.
      _tmpIsRecurring = _tmp_4 != 0;
      _entity.setRecurring(_tmpIsRecurring);
    }
    if (_cursorIndexOfPriority != -1) {
      final String _tmpPriority;
      if (cursor.isNull(_cursorIndexOfPriority)) {
        _tmpPriority = null;
      } else {
        _tmpPriority = cursor.getString(_cursorIndexOfPriority);
      }
      _entity.setPriority(_tmpPriority);
    }
    // userId can come back null in two ways here: a NULL column, or an absent column that leaves
    // the constructor's value.
    if (_cursorIndexOfUserId != -1) {
      final Long _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfCompletedDate != -1) {
      final Date _tmpCompletedDate;
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfCompletedDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfCompletedDate);
      }
      _tmpCompletedDate = __converters.fromTimestamp(_tmp_5);
      _entity.setCompletedDate(_tmpCompletedDate);
    }
    if (_cursorIndexOfUnit != -1) {
      final String _tmpUnit;
      if (cursor.isNull(_cursorIndexOfUnit)) {
        _tmpUnit = null;
      } else {
        _tmpUnit = cursor.getString(_cursorIndexOfUnit);
      }
      _entity.setUnit(_tmpUnit);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfRepeatCountPerDay != -1) {
      final int _tmpRepeatCountPerDay;
      _tmpRepeatCountPerDay = cursor.getInt(_cursorIndexOfRepeatCountPerDay);
      _entity.setRepeatCountPerDay(_tmpRepeatCountPerDay);
    }
    if (_cursorIndexOfRepetitionInterval != -1) {
      final int _tmpRepetitionInterval;
      _tmpRepetitionInterval = cursor.getInt(_cursorIndexOfRepetitionInterval);
      _entity.setRepetitionInterval(_tmpRepetitionInterval);
    }
    if (_cursorIndexOfMonths != -1) {
      final String _tmpMonths;
      if (cursor.isNull(_cursorIndexOfMonths)) {
        _tmpMonths = null;
      } else {
        _tmpMonths = cursor.getString(_cursorIndexOfMonths);
      }
      _entity.setMonths(_tmpMonths);
    }
    if (_cursorIndexOfGoogleCalendarEventId != -1) {
      final String _tmpGoogleCalendarEventId;
      if (cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
        _tmpGoogleCalendarEventId = null;
      } else {
        _tmpGoogleCalendarEventId = cursor.getString(_cursorIndexOfGoogleCalendarEventId);
      }
      _entity.setGoogleCalendarEventId(_tmpGoogleCalendarEventId);
    }
    if (_cursorIndexOfGoogleCalendarId != -1) {
      final String _tmpGoogleCalendarId;
      if (cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
        _tmpGoogleCalendarId = null;
      } else {
        _tmpGoogleCalendarId = cursor.getString(_cursorIndexOfGoogleCalendarId);
      }
      _entity.setGoogleCalendarId(_tmpGoogleCalendarId);
    }
    if (_cursorIndexOfTimeInterval != -1) {
      final int _tmpTimeInterval;
      _tmpTimeInterval = cursor.getInt(_cursorIndexOfTimeInterval);
      _entity.setTimeInterval(_tmpTimeInterval);
    }
    if (_cursorIndexOfTimes != -1) {
      final List<String> _tmpTimes;
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfTimes)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfTimes);
      }
      _tmpTimes = __stringListConverter.to(_tmp_6);
      _entity.setTimes(_tmpTimes);
    }
    if (_cursorIndexOfDayParts != -1) {
      final List<String> _tmpDayParts;
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfDayParts)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfDayParts);
      }
      _tmpDayParts = __stringListConverter.to(_tmp_7);
      _entity.setDayParts(_tmpDayParts);
    }
    if (_cursorIndexOfImportedEvent != -1) {
      final boolean _tmpImportedEvent;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfImportedEvent);
      _tmpImportedEvent = _tmp_8 != 0;
      _entity.setImportedEvent(_tmpImportedEvent);
    }
    if (_cursorIndexOfNumericalTarget != -1) {
      final Double _tmpNumericalTarget;
      if (cursor.isNull(_cursorIndexOfNumericalTarget)) {
        _tmpNumericalTarget = null;
      } else {
        _tmpNumericalTarget = cursor.getDouble(_cursorIndexOfNumericalTarget);
      }
      _entity.setNumericalTarget(_tmpNumericalTarget);
    }
    if (_cursorIndexOfNumericalTargetUnit != -1) {
      final String _tmpNumericalTargetUnit;
      if (cursor.isNull(_cursorIndexOfNumericalTargetUnit)) {
        _tmpNumericalTargetUnit = null;
      } else {
        _tmpNumericalTargetUnit = cursor.getString(_cursorIndexOfNumericalTargetUnit);
      }
      _entity.setNumericalTargetUnit(_tmpNumericalTargetUnit);
    }
    if (_cursorIndexOfIsTemplate != -1) {
      final boolean _tmpIsTemplate;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(_cursorIndexOfIsTemplate);
      _tmpIsTemplate = _tmp_9 != 0;
      _entity.setTemplate(_tmpIsTemplate);
    }
    if (_cursorIndexOfIsAllDay != -1) {
      final boolean _tmpIsAllDay;
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfIsAllDay);
      _tmpIsAllDay = _tmp_10 != 0;
      _entity.setAllDay(_tmpIsAllDay);
    }
    if (_cursorIndexOfUnitId != -1) {
      final long _tmpUnitId;
      _tmpUnitId = cursor.getLong(_cursorIndexOfUnitId);
      _entity.setUnitId(_tmpUnitId);
    }
    if (_cursorIndexOfDailyRoutineId != -1) {
      final long _tmpDailyRoutineId;
      _tmpDailyRoutineId = cursor.getLong(_cursorIndexOfDailyRoutineId);
      _entity.setDailyRoutineId(_tmpDailyRoutineId);
    }
    if (_cursorIndexOfColor != -1) {
      final String _tmpColor;
      if (cursor.isNull(_cursorIndexOfColor)) {
        _tmpColor = null;
      } else {
        _tmpColor = cursor.getString(_cursorIndexOfColor);
      }
      _entity.setColor(_tmpColor);
    }
    if (_cursorIndexOfServerOrderIndex != -1) {
      final int _tmpServerOrderIndex;
      _tmpServerOrderIndex = cursor.getInt(_cursorIndexOfServerOrderIndex);
      _entity.setServerOrderIndex(_tmpServerOrderIndex);
    }
    // An absent column skips the setter, and a NULL column sets null explicitly; both can leave
    // reminderEnabled null, but by different routes.
    if (_cursorIndexOfReminderEnabled != -1) {
      final Boolean _tmpReminderEnabled;
      final Integer _tmp_11;
      if (cursor.isNull(_cursorIndexOfReminderEnabled)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getInt(_cursorIndexOfReminderEnabled);
      }
      _tmpReminderEnabled = _tmp_11 == null ? null : _tmp_11 != 0;
      _entity.setReminderEnabled(_tmpReminderEnabled);
    }
    if (_cursorIndexOfReminderInterval != -1) {
      final int _tmpReminderInterval;
      _tmpReminderInterval = cursor.getInt(_cursorIndexOfReminderInterval);
      _entity.setReminderInterval(_tmpReminderInterval);
    }
    if (_cursorIndexOfReminderSoundFileName != -1) {
      final String _tmpReminderSoundFileName;
      if (cursor.isNull(_cursorIndexOfReminderSoundFileName)) {
        _tmpReminderSoundFileName = null;
      } else {
        _tmpReminderSoundFileName = cursor.getString(_cursorIndexOfReminderSoundFileName);
      }
      _entity.setReminderSoundFileName(_tmpReminderSoundFileName);
    }
    if (_cursorIndexOfIsAddedToGoogleCalendar != -1) {
      final boolean _tmpIsAddedToGoogleCalendar;
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfIsAddedToGoogleCalendar);
      _tmpIsAddedToGoogleCalendar = _tmp_12 != 0;
      _entity.setAddedToGoogleCalendar(_tmpIsAddedToGoogleCalendar);
    }
    if (_cursorIndexOfTimeKeeperWorking != -1) {
      final boolean _tmpTimeKeeperWorking;
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfTimeKeeperWorking);
      _tmpTimeKeeperWorking = _tmp_13 != 0;
      _entity.setTimeKeeperWorking(_tmpTimeKeeperWorking);
    }
    if (_cursorIndexOfWorkingTimekeeperTime != -1) {
      final long _tmpWorkingTimekeeperTime;
      _tmpWorkingTimekeeperTime = cursor.getLong(_cursorIndexOfWorkingTimekeeperTime);
      _entity.setWorkingTimekeeperTime(_tmpWorkingTimekeeperTime);
    }
    // If a caller's query omits objectId, the Task keeps its default objectId, and passing it to
    // update or delete would then target that default key.
    if (_cursorIndexOfObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
      _entity.setObjectId(_tmpObjectId);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final long _tmpCreatedAt;
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp_14 != 0;
      _entity.setDefault(_tmpIsDefault);
    }
    // accountId is also optional here, unlike in the fixed queries, which always filter and read
    // it.
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    // Returns the partly or fully filled Task; this method never returns null.
    return _entity;
  }
}
