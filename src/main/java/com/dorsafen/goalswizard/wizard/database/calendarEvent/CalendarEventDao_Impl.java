/*
 * Stores, reads and watches calendar event rows in a local SQLite table through the Room library,
 * turning each row into a CalendarEvent and back. Writes use three prepared statement adapters
 * built once in the constructor (insert-or-replace, delete by objectId, update by objectId). Each
 * write runs inside its own transaction, which commits only if every statement succeeds. Reads
 * come in three forms: a plain list, a paged source and LiveData that reruns its query when the
 * table changes. Most fixed queries return rows of one account plus every row flagged isDefault;
 * raw-query reads accept any projection and fill missing columns with defaults.
 */
package com.dorsafen.goalswizard.wizard.database.calendarEvent;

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
import com.dorsafen.goalswizard.wizard.database.models.DataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Both fixed and raw-query read paths use the paging DataSource and LimitOffsetDataSource types,
 * which the deprecation suppression covers; unchecked covers the generic casts around those types.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarEventDao_Impl extends CalendarEventDao {
  // Database every method runs against; it supplies the transactions, the pooled query objects and
  // the invalidation tracker that drives the LiveData and paging refreshes.
  private final RoomDatabase __db;

  // Holds the insert-or-replace SQL and its binding; insert and insertMany both reuse it.
  private final EntityInsertionAdapter<CalendarEvent> __insertionAdapterOfCalendarEvent;

  // Deletes by objectId only, so an entity whose other fields differ from the stored row still
  // deletes that row.
  private final EntityDeletionOrUpdateAdapter<CalendarEvent> __deletionAdapterOfCalendarEvent;

  // Rewrites every column of the row whose objectId matches the entity; it never inserts a missing
  // row.
  private final EntityDeletionOrUpdateAdapter<CalendarEvent> __updateAdapterOfCalendarEvent;

  // Shared compiled statement for clear; it must be acquired before use and released afterwards so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Converts between Date fields and the Long values stored in date columns, for both binding and
  // reading; one instance serves every method of this object.
  private final Converters __converters = new Converters();

  // Delegates to findById_2, so both names run the same account-scoped single-row query and return
  // the same result.
  @Override
  public CalendarEvent findById(final long objectId, final long accountId) {
    return findById_2(objectId, accountId);
  }

  // Only prepares the SQL text and binding code here; the library compiles each statement when it
  // is first acquired, so constructing this object runs no query.
  public CalendarEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order in createQuery and bind index order below must stay in step: placeholder n
    // receives the value bound at index n.
    this.__insertionAdapterOfCalendarEvent = new EntityInsertionAdapter<CalendarEvent>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that breaks a uniqueness constraint deletes the conflicting
        // row first and then inserts, rather than failing. The 33 placeholders follow the column
        // list exactly, ending with accountId.
        return "INSERT OR REPLACE INTO `CalendarEvent` (`taskName`,`taskDate`,`taskNotes`,`taskTime`,`taskDuration`,`taskIsRecurring`,`taskScheduleDate`,`taskRepeatCount`,`taskRepeatType`,`taskRepetitionInterval`,`taskRepeatDays`,`taskMonths`,`taskEndDate`,`googleName`,`googleDate`,`googleNotes`,`googleTime`,`googleDuration`,`googleIsRecurring`,`googleScheduleDate`,`googleRepeatCount`,`googleRepeatType`,`googleRepetitionInterval`,`googleRepeatDays`,`googleMonths`,`googleEndDate`,`googleCalendarEventId`,`googleCalendarId`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarEvent value) {
        // bindString cannot take null, so each nullable text column is checked and bound as SQL
        // NULL instead.
        if (value.getTaskName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskName());
        }
        // The Date goes through the converter to a nullable Long; a null result is stored as NULL,
        // otherwise the Long is bound as an integer.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getTaskDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTaskNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskNotes());
        }
        if (value.getTaskTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskTime());
        }
        // Primitive int columns have no null case, so they are bound directly without a check.
        stmt.bindLong(5, value.getTaskDuration());
        final int _tmp_1;
        // SQLite has no boolean type; true is stored as 1 and false as 0, and the read paths map
        // any nonzero value back to true.
        _tmp_1 = value.getTaskIsRecurring() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getTaskScheduleDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, value.getTaskRepeatCount());
        if (value.getTaskRepeatType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskRepeatType());
        }
        stmt.bindLong(10, value.getTaskRepetitionInterval());
        if (value.getTaskRepeatDays() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskRepeatDays());
        }
        if (value.getTaskMonths() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskMonths());
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getTaskEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        // Indexes 14 to 28 repeat the task field pattern for the google-prefixed copy of the
        // event, in the same field order.
        if (value.getGoogleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGoogleName());
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getGoogleDate());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        if (value.getGoogleNotes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGoogleNotes());
        }
        if (value.getGoogleTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoogleTime());
        }
        stmt.bindLong(18, value.getGoogleDuration());
        final int _tmp_5;
        _tmp_5 = value.getGoogleIsRecurring() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getGoogleScheduleDate());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        stmt.bindLong(21, value.getGoogleRepeatCount());
        if (value.getGoogleRepeatType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleRepeatType());
        }
        stmt.bindLong(23, value.getGoogleRepetitionInterval());
        if (value.getGoogleRepeatDays() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGoogleRepeatDays());
        }
        if (value.getGoogleMonths() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGoogleMonths());
        }
        final Long _tmp_7;
        _tmp_7 = __converters.dateToTimestamp(value.getGoogleEndDate());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_7);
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
        // objectId is bound exactly as the entity holds it; no value is produced here, so the
        // caller decides the key before inserting.
        stmt.bindLong(29, value.getObjectId());
        stmt.bindLong(30, value.getUpdatedAt());
        stmt.bindLong(31, value.getCreatedAt());
        final int _tmp_8;
        _tmp_8 = value.isDefault() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        // Index 33 is the last placeholder; adding a column means extending both the column list
        // and these indexes.
        stmt.bindLong(33, value.getAccountId());
      }
    };
    // Used for both single and batch deletes; each entity runs this statement once.
    this.__deletionAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `CalendarEvent` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarEvent value) {
        // Only the key is bound, so this adapter reads no other field of the entity.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    // Same binding pattern as insertion for columns 1 to 33, plus one extra placeholder for the
    // WHERE clause.
    this.__updateAdapterOfCalendarEvent = new EntityDeletionOrUpdateAdapter<CalendarEvent>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which leaves
        // the surrounding transaction uncommitted. There are 34 placeholders: 33 column values,
        // then the objectId the WHERE clause matches.
        return "UPDATE OR ABORT `CalendarEvent` SET `taskName` = ?,`taskDate` = ?,`taskNotes` = ?,`taskTime` = ?,`taskDuration` = ?,`taskIsRecurring` = ?,`taskScheduleDate` = ?,`taskRepeatCount` = ?,`taskRepeatType` = ?,`taskRepetitionInterval` = ?,`taskRepeatDays` = ?,`taskMonths` = ?,`taskEndDate` = ?,`googleName` = ?,`googleDate` = ?,`googleNotes` = ?,`googleTime` = ?,`googleDuration` = ?,`googleIsRecurring` = ?,`googleScheduleDate` = ?,`googleRepeatCount` = ?,`googleRepeatType` = ?,`googleRepetitionInterval` = ?,`googleRepeatDays` = ?,`googleMonths` = ?,`googleEndDate` = ?,`googleCalendarEventId` = ?,`googleCalendarId` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarEvent value) {
        // Indexes 1 to 33 must match the SET order in createQuery, which mirrors the insert column
        // order.
        if (value.getTaskName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskName());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getTaskDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getTaskNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskNotes());
        }
        if (value.getTaskTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskTime());
        }
        stmt.bindLong(5, value.getTaskDuration());
        final int _tmp_1;
        _tmp_1 = value.getTaskIsRecurring() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Long _tmp_2;
        _tmp_2 = __converters.dateToTimestamp(value.getTaskScheduleDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        stmt.bindLong(8, value.getTaskRepeatCount());
        if (value.getTaskRepeatType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskRepeatType());
        }
        stmt.bindLong(10, value.getTaskRepetitionInterval());
        if (value.getTaskRepeatDays() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskRepeatDays());
        }
        if (value.getTaskMonths() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTaskMonths());
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getTaskEndDate());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        if (value.getGoogleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGoogleName());
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getGoogleDate());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        if (value.getGoogleNotes() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGoogleNotes());
        }
        if (value.getGoogleTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoogleTime());
        }
        stmt.bindLong(18, value.getGoogleDuration());
        final int _tmp_5;
        _tmp_5 = value.getGoogleIsRecurring() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final Long _tmp_6;
        _tmp_6 = __converters.dateToTimestamp(value.getGoogleScheduleDate());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        stmt.bindLong(21, value.getGoogleRepeatCount());
        if (value.getGoogleRepeatType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGoogleRepeatType());
        }
        stmt.bindLong(23, value.getGoogleRepetitionInterval());
        if (value.getGoogleRepeatDays() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGoogleRepeatDays());
        }
        if (value.getGoogleMonths() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getGoogleMonths());
        }
        final Long _tmp_7;
        _tmp_7 = __converters.dateToTimestamp(value.getGoogleEndDate());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_7);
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
        // Placeholder 29 sets objectId to the entity's own value and placeholder 34 matches that
        // same value, so the row keeps its key.
        stmt.bindLong(29, value.getObjectId());
        stmt.bindLong(30, value.getUpdatedAt());
        stmt.bindLong(31, value.getCreatedAt());
        final int _tmp_8;
        _tmp_8 = value.isDefault() ? 1 : 0;
        stmt.bindLong(32, _tmp_8);
        stmt.bindLong(33, value.getAccountId());
        // Because the WHERE value is the entity's current objectId, an entity whose id is not
        // stored updates zero rows; for example objectId 42 with no row 42 changes nothing.
        stmt.bindLong(34, value.getObjectId());
      }
    };
    // The statement text is fixed with no placeholders, so the one compiled statement is reused
    // unchanged on every clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes non-default rows of every account at once; isDefault rows survive. With three
        // default rows and five others, clear deletes five and leaves three.
        final String _query = "DELETE FROM calendarEvent WHERE isDefault = 0";
        return _query;
      }
    };
  }

  // Returns the SQLite row id of the inserted row from insertAndReturnId.
  @Override
  public long insert(final CalendarEvent dataModel) {
    // Fails fast when called from inside a suspending (coroutine) transaction, which this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    // Each write opens its own transaction; when the caller already holds one, this nests inside
    // it and commits only with the outer transaction.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCalendarEvent.insertAndReturnId(dataModel);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally so the transaction is always closed, whether the write
      // succeeded or threw.
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<CalendarEvent> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per list element, in list order, so a
      // later duplicate replaces an earlier one.
      __insertionAdapterOfCalendarEvent.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deleting an entity whose objectId is not stored affects no rows and raises nothing; the return
  // type gives no way to tell.
  @Override
  public void delete(final CalendarEvent dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's objectId and runs the DELETE once.
      __deletionAdapterOfCalendarEvent.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so either every matching row is removed or, on failure,
  // none is.
  @Override
  public void deleteMany(final List<CalendarEvent> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the DELETE separately; elements with no matching row are skipped
      // silently.
      __deletionAdapterOfCalendarEvent.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates only an existing row with the same objectId; a missing row is not created, unlike
  // insert which would add it.
  @Override
  public void update(final CalendarEvent dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCalendarEvent.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed; zero when only default rows, or no rows, exist.
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally, so
    // a failed delete still releases it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows the DELETE changed, which becomes the
        // return value once the transaction is marked successful.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Reads all rows of the account plus every default row, in the order SQLite returns them, since
  // the query has no ORDER BY.
  @Override
  public List<CalendarEvent> get(final long accountId) {
    // The OR means default rows appear for any account: with accountId 7, rows with accountId 7
    // and every row with isDefault 1 are returned, whatever their own accountId.
    final String _sql = "SELECT * FROM calendarEvent WHERE accountId = ? OR isDefault";
    // Takes a pooled query object sized for one argument; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied into memory first, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws here, so a
      // table that no longer matches this code fails before any row is read.
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
      final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
      final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTime");
      final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDuration");
      final int _cursorIndexOfTaskIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsRecurring");
      final int _cursorIndexOfTaskScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskScheduleDate");
      final int _cursorIndexOfTaskRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatCount");
      final int _cursorIndexOfTaskRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatType");
      final int _cursorIndexOfTaskRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepetitionInterval");
      final int _cursorIndexOfTaskRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatDays");
      final int _cursorIndexOfTaskMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMonths");
      final int _cursorIndexOfTaskEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
      final int _cursorIndexOfGoogleName = CursorUtil.getColumnIndexOrThrow(_cursor, "googleName");
      final int _cursorIndexOfGoogleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDate");
      final int _cursorIndexOfGoogleNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "googleNotes");
      final int _cursorIndexOfGoogleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "googleTime");
      final int _cursorIndexOfGoogleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDuration");
      final int _cursorIndexOfGoogleIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "googleIsRecurring");
      final int _cursorIndexOfGoogleScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleScheduleDate");
      final int _cursorIndexOfGoogleRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatCount");
      final int _cursorIndexOfGoogleRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatType");
      final int _cursorIndexOfGoogleRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepetitionInterval");
      final int _cursorIndexOfGoogleRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatDays");
      final int _cursorIndexOfGoogleMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMonths");
      final int _cursorIndexOfGoogleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleEndDate");
      final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
      final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // getCount only sizes the list; a query with no rows returns an empty list, never null.
      final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarEvent _item;
        final String _tmpTaskName;
        // Text columns read NULL as a Java null rather than calling getString on a NULL cell.
        if (_cursor.isNull(_cursorIndexOfTaskName)) {
          _tmpTaskName = null;
        } else {
          _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
        }
        final Date _tmpTaskDate;
        final Long _tmp;
        // Date columns are read as a nullable Long first and then passed to the converter, so a
        // NULL cell never reaches getLong.
        if (_cursor.isNull(_cursorIndexOfTaskDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTaskDate);
        }
        _tmpTaskDate = __converters.fromTimestamp(_tmp);
        final String _tmpTaskNotes;
        if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
          _tmpTaskNotes = null;
        } else {
          _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
        }
        final String _tmpTaskTime;
        if (_cursor.isNull(_cursorIndexOfTaskTime)) {
          _tmpTaskTime = null;
        } else {
          _tmpTaskTime = _cursor.getString(_cursorIndexOfTaskTime);
        }
        final int _tmpTaskDuration;
        // Int columns are read with getInt without a NULL check.
        _tmpTaskDuration = _cursor.getInt(_cursorIndexOfTaskDuration);
        final boolean _tmpTaskIsRecurring;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaskIsRecurring);
        // Any nonzero stored value reads as true, so 1, 2 or -1 all give true.
        _tmpTaskIsRecurring = _tmp_1 != 0;
        final Date _tmpTaskScheduleDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTaskScheduleDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTaskScheduleDate);
        }
        _tmpTaskScheduleDate = __converters.fromTimestamp(_tmp_2);
        final int _tmpTaskRepeatCount;
        _tmpTaskRepeatCount = _cursor.getInt(_cursorIndexOfTaskRepeatCount);
        final String _tmpTaskRepeatType;
        if (_cursor.isNull(_cursorIndexOfTaskRepeatType)) {
          _tmpTaskRepeatType = null;
        } else {
          _tmpTaskRepeatType = _cursor.getString(_cursorIndexOfTaskRepeatType);
        }
        final int _tmpTaskRepetitionInterval;
        _tmpTaskRepetitionInterval = _cursor.getInt(_cursorIndexOfTaskRepetitionInterval);
        final String _tmpTaskRepeatDays;
        if (_cursor.isNull(_cursorIndexOfTaskRepeatDays)) {
          _tmpTaskRepeatDays = null;
        } else {
          _tmpTaskRepeatDays = _cursor.getString(_cursorIndexOfTaskRepeatDays);
        }
        final String _tmpTaskMonths;
        if (_cursor.isNull(_cursorIndexOfTaskMonths)) {
          _tmpTaskMonths = null;
        } else {
          _tmpTaskMonths = _cursor.getString(_cursorIndexOfTaskMonths);
        }
        final Date _tmpTaskEndDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTaskEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfTaskEndDate);
        }
        _tmpTaskEndDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpGoogleName;
        if (_cursor.isNull(_cursorIndexOfGoogleName)) {
          _tmpGoogleName = null;
        } else {
          _tmpGoogleName = _cursor.getString(_cursorIndexOfGoogleName);
        }
        final Date _tmpGoogleDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGoogleDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfGoogleDate);
        }
        _tmpGoogleDate = __converters.fromTimestamp(_tmp_4);
        final String _tmpGoogleNotes;
        if (_cursor.isNull(_cursorIndexOfGoogleNotes)) {
          _tmpGoogleNotes = null;
        } else {
          _tmpGoogleNotes = _cursor.getString(_cursorIndexOfGoogleNotes);
        }
        final String _tmpGoogleTime;
        if (_cursor.isNull(_cursorIndexOfGoogleTime)) {
          _tmpGoogleTime = null;
        } else {
          _tmpGoogleTime = _cursor.getString(_cursorIndexOfGoogleTime);
        }
        final int _tmpGoogleDuration;
        _tmpGoogleDuration = _cursor.getInt(_cursorIndexOfGoogleDuration);
        final boolean _tmpGoogleIsRecurring;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfGoogleIsRecurring);
        _tmpGoogleIsRecurring = _tmp_5 != 0;
        final Date _tmpGoogleScheduleDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGoogleScheduleDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfGoogleScheduleDate);
        }
        _tmpGoogleScheduleDate = __converters.fromTimestamp(_tmp_6);
        final int _tmpGoogleRepeatCount;
        _tmpGoogleRepeatCount = _cursor.getInt(_cursorIndexOfGoogleRepeatCount);
        final String _tmpGoogleRepeatType;
        if (_cursor.isNull(_cursorIndexOfGoogleRepeatType)) {
          _tmpGoogleRepeatType = null;
        } else {
          _tmpGoogleRepeatType = _cursor.getString(_cursorIndexOfGoogleRepeatType);
        }
        final int _tmpGoogleRepetitionInterval;
        _tmpGoogleRepetitionInterval = _cursor.getInt(_cursorIndexOfGoogleRepetitionInterval);
        final String _tmpGoogleRepeatDays;
        if (_cursor.isNull(_cursorIndexOfGoogleRepeatDays)) {
          _tmpGoogleRepeatDays = null;
        } else {
          _tmpGoogleRepeatDays = _cursor.getString(_cursorIndexOfGoogleRepeatDays);
        }
        final String _tmpGoogleMonths;
        if (_cursor.isNull(_cursorIndexOfGoogleMonths)) {
          _tmpGoogleMonths = null;
        } else {
          _tmpGoogleMonths = _cursor.getString(_cursorIndexOfGoogleMonths);
        }
        final Date _tmpGoogleEndDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGoogleEndDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfGoogleEndDate);
        }
        _tmpGoogleEndDate = __converters.fromTimestamp(_tmp_7);
        final String _tmpGoogleCalendarEventId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
          _tmpGoogleCalendarEventId = null;
        } else {
          _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
        }
        final String _tmpGoogleCalendarId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
          _tmpGoogleCalendarId = null;
        } else {
          _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
        }
        // The constructor takes the 28 task and google fields in column order; swapping two
        // same-typed arguments here would compile but store data in the wrong field.
        _item = new CalendarEvent(_tmpTaskName,_tmpTaskDate,_tmpTaskNotes,_tmpTaskTime,_tmpTaskDuration,_tmpTaskIsRecurring,_tmpTaskScheduleDate,_tmpTaskRepeatCount,_tmpTaskRepeatType,_tmpTaskRepetitionInterval,_tmpTaskRepeatDays,_tmpTaskMonths,_tmpTaskEndDate,_tmpGoogleName,_tmpGoogleDate,_tmpGoogleNotes,_tmpGoogleTime,_tmpGoogleDuration,_tmpGoogleIsRecurring,_tmpGoogleScheduleDate,_tmpGoogleRepeatCount,_tmpGoogleRepeatType,_tmpGoogleRepetitionInterval,_tmpGoogleRepeatDays,_tmpGoogleMonths,_tmpGoogleEndDate,_tmpGoogleCalendarEventId,_tmpGoogleCalendarId);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        // The last five columns are not constructor arguments, so they are set through setters
        // after construction, in the same way on every read path.
        _item.setObjectId(_tmpObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsDefault;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_8 != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      // The list is built fully before the cursor closes, so callers get plain objects detached
      // from the database.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a read that
      // throws midway still returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds and binds the query once; every data source the factory creates reuses that same bound
  // statement, and this method never releases it.
  @Override
  public DataSource.Factory<Integer, CalendarEvent> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM calendarEvent WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, CalendarEvent>() {
      @Override
      public LimitOffsetDataSource<CalendarEvent> create() {
        // Each data source counts the rows, then loads pages with LIMIT and OFFSET added to the
        // query. It registers an observer on calendarEvent, so any write to that table invalidates
        // the source and the pager asks the factory for a new one.
        return new LimitOffsetDataSource<CalendarEvent>(__db, _statement, false, true, "calendarEvent") {
          @Override
          protected List<CalendarEvent> convertRows(Cursor cursor) {
            final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(cursor, "taskName");
            final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(cursor, "taskDate");
            final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(cursor, "taskNotes");
            final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(cursor, "taskTime");
            final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(cursor, "taskDuration");
            final int _cursorIndexOfTaskIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "taskIsRecurring");
            final int _cursorIndexOfTaskScheduleDate = CursorUtil.getColumnIndexOrThrow(cursor, "taskScheduleDate");
            final int _cursorIndexOfTaskRepeatCount = CursorUtil.getColumnIndexOrThrow(cursor, "taskRepeatCount");
            final int _cursorIndexOfTaskRepeatType = CursorUtil.getColumnIndexOrThrow(cursor, "taskRepeatType");
            final int _cursorIndexOfTaskRepetitionInterval = CursorUtil.getColumnIndexOrThrow(cursor, "taskRepetitionInterval");
            final int _cursorIndexOfTaskRepeatDays = CursorUtil.getColumnIndexOrThrow(cursor, "taskRepeatDays");
            final int _cursorIndexOfTaskMonths = CursorUtil.getColumnIndexOrThrow(cursor, "taskMonths");
            final int _cursorIndexOfTaskEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "taskEndDate");
            final int _cursorIndexOfGoogleName = CursorUtil.getColumnIndexOrThrow(cursor, "googleName");
            final int _cursorIndexOfGoogleDate = CursorUtil.getColumnIndexOrThrow(cursor, "googleDate");
            final int _cursorIndexOfGoogleNotes = CursorUtil.getColumnIndexOrThrow(cursor, "googleNotes");
            final int _cursorIndexOfGoogleTime = CursorUtil.getColumnIndexOrThrow(cursor, "googleTime");
            final int _cursorIndexOfGoogleDuration = CursorUtil.getColumnIndexOrThrow(cursor, "googleDuration");
            final int _cursorIndexOfGoogleIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "googleIsRecurring");
            final int _cursorIndexOfGoogleScheduleDate = CursorUtil.getColumnIndexOrThrow(cursor, "googleScheduleDate");
            final int _cursorIndexOfGoogleRepeatCount = CursorUtil.getColumnIndexOrThrow(cursor, "googleRepeatCount");
            final int _cursorIndexOfGoogleRepeatType = CursorUtil.getColumnIndexOrThrow(cursor, "googleRepeatType");
            final int _cursorIndexOfGoogleRepetitionInterval = CursorUtil.getColumnIndexOrThrow(cursor, "googleRepetitionInterval");
            final int _cursorIndexOfGoogleRepeatDays = CursorUtil.getColumnIndexOrThrow(cursor, "googleRepeatDays");
            final int _cursorIndexOfGoogleMonths = CursorUtil.getColumnIndexOrThrow(cursor, "googleMonths");
            final int _cursorIndexOfGoogleEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "googleEndDate");
            final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(cursor, "googleCalendarEventId");
            final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(cursor, "googleCalendarId");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // Sized from the page cursor, so the list holds at most one page of rows.
            final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CalendarEvent _item;
              final String _tmpTaskName;
              if (cursor.isNull(_cursorIndexOfTaskName)) {
                _tmpTaskName = null;
              } else {
                _tmpTaskName = cursor.getString(_cursorIndexOfTaskName);
              }
              final Date _tmpTaskDate;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfTaskDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfTaskDate);
              }
              _tmpTaskDate = __converters.fromTimestamp(_tmp);
              final String _tmpTaskNotes;
              if (cursor.isNull(_cursorIndexOfTaskNotes)) {
                _tmpTaskNotes = null;
              } else {
                _tmpTaskNotes = cursor.getString(_cursorIndexOfTaskNotes);
              }
              final String _tmpTaskTime;
              if (cursor.isNull(_cursorIndexOfTaskTime)) {
                _tmpTaskTime = null;
              } else {
                _tmpTaskTime = cursor.getString(_cursorIndexOfTaskTime);
              }
              final int _tmpTaskDuration;
              _tmpTaskDuration = cursor.getInt(_cursorIndexOfTaskDuration);
              final boolean _tmpTaskIsRecurring;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfTaskIsRecurring);
              _tmpTaskIsRecurring = _tmp_1 != 0;
              final Date _tmpTaskScheduleDate;
              final Long _tmp_2;
              if (cursor.isNull(_cursorIndexOfTaskScheduleDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfTaskScheduleDate);
              }
              _tmpTaskScheduleDate = __converters.fromTimestamp(_tmp_2);
              final int _tmpTaskRepeatCount;
              _tmpTaskRepeatCount = cursor.getInt(_cursorIndexOfTaskRepeatCount);
              final String _tmpTaskRepeatType;
              if (cursor.isNull(_cursorIndexOfTaskRepeatType)) {
                _tmpTaskRepeatType = null;
              } else {
                _tmpTaskRepeatType = cursor.getString(_cursorIndexOfTaskRepeatType);
              }
              final int _tmpTaskRepetitionInterval;
              _tmpTaskRepetitionInterval = cursor.getInt(_cursorIndexOfTaskRepetitionInterval);
              final String _tmpTaskRepeatDays;
              if (cursor.isNull(_cursorIndexOfTaskRepeatDays)) {
                _tmpTaskRepeatDays = null;
              } else {
                _tmpTaskRepeatDays = cursor.getString(_cursorIndexOfTaskRepeatDays);
              }
              final String _tmpTaskMonths;
              if (cursor.isNull(_cursorIndexOfTaskMonths)) {
                _tmpTaskMonths = null;
              } else {
                _tmpTaskMonths = cursor.getString(_cursorIndexOfTaskMonths);
              }
              final Date _tmpTaskEndDate;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfTaskEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfTaskEndDate);
              }
              _tmpTaskEndDate = __converters.fromTimestamp(_tmp_3);
              final String _tmpGoogleName;
              if (cursor.isNull(_cursorIndexOfGoogleName)) {
                _tmpGoogleName = null;
              } else {
                _tmpGoogleName = cursor.getString(_cursorIndexOfGoogleName);
              }
              final Date _tmpGoogleDate;
              final Long _tmp_4;
              if (cursor.isNull(_cursorIndexOfGoogleDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getLong(_cursorIndexOfGoogleDate);
              }
              _tmpGoogleDate = __converters.fromTimestamp(_tmp_4);
              final String _tmpGoogleNotes;
              if (cursor.isNull(_cursorIndexOfGoogleNotes)) {
                _tmpGoogleNotes = null;
              } else {
                _tmpGoogleNotes = cursor.getString(_cursorIndexOfGoogleNotes);
              }
              final String _tmpGoogleTime;
              if (cursor.isNull(_cursorIndexOfGoogleTime)) {
                _tmpGoogleTime = null;
              } else {
                _tmpGoogleTime = cursor.getString(_cursorIndexOfGoogleTime);
              }
              final int _tmpGoogleDuration;
              _tmpGoogleDuration = cursor.getInt(_cursorIndexOfGoogleDuration);
              final boolean _tmpGoogleIsRecurring;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfGoogleIsRecurring);
              _tmpGoogleIsRecurring = _tmp_5 != 0;
              final Date _tmpGoogleScheduleDate;
              final Long _tmp_6;
              if (cursor.isNull(_cursorIndexOfGoogleScheduleDate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getLong(_cursorIndexOfGoogleScheduleDate);
              }
              _tmpGoogleScheduleDate = __converters.fromTimestamp(_tmp_6);
              final int _tmpGoogleRepeatCount;
              _tmpGoogleRepeatCount = cursor.getInt(_cursorIndexOfGoogleRepeatCount);
              final String _tmpGoogleRepeatType;
              if (cursor.isNull(_cursorIndexOfGoogleRepeatType)) {
                _tmpGoogleRepeatType = null;
              } else {
                _tmpGoogleRepeatType = cursor.getString(_cursorIndexOfGoogleRepeatType);
              }
              final int _tmpGoogleRepetitionInterval;
              _tmpGoogleRepetitionInterval = cursor.getInt(_cursorIndexOfGoogleRepetitionInterval);
              final String _tmpGoogleRepeatDays;
              if (cursor.isNull(_cursorIndexOfGoogleRepeatDays)) {
                _tmpGoogleRepeatDays = null;
              } else {
                _tmpGoogleRepeatDays = cursor.getString(_cursorIndexOfGoogleRepeatDays);
              }
              final String _tmpGoogleMonths;
              if (cursor.isNull(_cursorIndexOfGoogleMonths)) {
                _tmpGoogleMonths = null;
              } else {
                _tmpGoogleMonths = cursor.getString(_cursorIndexOfGoogleMonths);
              }
              final Date _tmpGoogleEndDate;
              final Long _tmp_7;
              if (cursor.isNull(_cursorIndexOfGoogleEndDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getLong(_cursorIndexOfGoogleEndDate);
              }
              _tmpGoogleEndDate = __converters.fromTimestamp(_tmp_7);
              final String _tmpGoogleCalendarEventId;
              if (cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
                _tmpGoogleCalendarEventId = null;
              } else {
                _tmpGoogleCalendarEventId = cursor.getString(_cursorIndexOfGoogleCalendarEventId);
              }
              final String _tmpGoogleCalendarId;
              if (cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
                _tmpGoogleCalendarId = null;
              } else {
                _tmpGoogleCalendarId = cursor.getString(_cursorIndexOfGoogleCalendarId);
              }
              // Same 28-argument order as the plain list read; keep all read paths in step if a
              // field is added.
              _item = new CalendarEvent(_tmpTaskName,_tmpTaskDate,_tmpTaskNotes,_tmpTaskTime,_tmpTaskDuration,_tmpTaskIsRecurring,_tmpTaskScheduleDate,_tmpTaskRepeatCount,_tmpTaskRepeatType,_tmpTaskRepetitionInterval,_tmpTaskRepeatDays,_tmpTaskMonths,_tmpTaskEndDate,_tmpGoogleName,_tmpGoogleDate,_tmpGoogleNotes,_tmpGoogleTime,_tmpGoogleDuration,_tmpGoogleIsRecurring,_tmpGoogleScheduleDate,_tmpGoogleRepeatCount,_tmpGoogleRepeatType,_tmpGoogleRepetitionInterval,_tmpGoogleRepeatDays,_tmpGoogleMonths,_tmpGoogleEndDate,_tmpGoogleCalendarEventId,_tmpGoogleCalendarId);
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
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp_8 != 0;
              // Restores the flag that makes the row visible to every account in these queries.
              _item.setDefault(_tmpIsDefault);
              final long _tmpAccountId;
              _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
              _item.setAccountId(_tmpAccountId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // The LiveData first runs the query when it becomes active, then reruns it whenever
  // calendarEvent is written.
  @Override
  public LiveData<List<CalendarEvent>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM calendarEvent WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The table name passed here decides which writes trigger a rerun; the false argument means
    // the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendarEvent"}, false, new Callable<List<CalendarEvent>>() {
      @Override
      public List<CalendarEvent> call() throws Exception {
        // The same bound statement is reused on every rerun, so it must not be released after a
        // single call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
          final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTime");
          final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDuration");
          final int _cursorIndexOfTaskIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsRecurring");
          final int _cursorIndexOfTaskScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskScheduleDate");
          final int _cursorIndexOfTaskRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatCount");
          final int _cursorIndexOfTaskRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatType");
          final int _cursorIndexOfTaskRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepetitionInterval");
          final int _cursorIndexOfTaskRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatDays");
          final int _cursorIndexOfTaskMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMonths");
          final int _cursorIndexOfTaskEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
          final int _cursorIndexOfGoogleName = CursorUtil.getColumnIndexOrThrow(_cursor, "googleName");
          final int _cursorIndexOfGoogleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDate");
          final int _cursorIndexOfGoogleNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "googleNotes");
          final int _cursorIndexOfGoogleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "googleTime");
          final int _cursorIndexOfGoogleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDuration");
          final int _cursorIndexOfGoogleIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "googleIsRecurring");
          final int _cursorIndexOfGoogleScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleScheduleDate");
          final int _cursorIndexOfGoogleRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatCount");
          final int _cursorIndexOfGoogleRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatType");
          final int _cursorIndexOfGoogleRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepetitionInterval");
          final int _cursorIndexOfGoogleRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatDays");
          final int _cursorIndexOfGoogleMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMonths");
          final int _cursorIndexOfGoogleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleEndDate");
          final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
          final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // Each rerun builds a new list, so an observer receives a fresh list object after each
          // change.
          final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEvent _item;
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final Date _tmpTaskDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTaskDate);
            }
            _tmpTaskDate = __converters.fromTimestamp(_tmp);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            final String _tmpTaskTime;
            if (_cursor.isNull(_cursorIndexOfTaskTime)) {
              _tmpTaskTime = null;
            } else {
              _tmpTaskTime = _cursor.getString(_cursorIndexOfTaskTime);
            }
            final int _tmpTaskDuration;
            _tmpTaskDuration = _cursor.getInt(_cursorIndexOfTaskDuration);
            final boolean _tmpTaskIsRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTaskIsRecurring);
            _tmpTaskIsRecurring = _tmp_1 != 0;
            final Date _tmpTaskScheduleDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaskScheduleDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTaskScheduleDate);
            }
            _tmpTaskScheduleDate = __converters.fromTimestamp(_tmp_2);
            final int _tmpTaskRepeatCount;
            _tmpTaskRepeatCount = _cursor.getInt(_cursorIndexOfTaskRepeatCount);
            final String _tmpTaskRepeatType;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatType)) {
              _tmpTaskRepeatType = null;
            } else {
              _tmpTaskRepeatType = _cursor.getString(_cursorIndexOfTaskRepeatType);
            }
            final int _tmpTaskRepetitionInterval;
            _tmpTaskRepetitionInterval = _cursor.getInt(_cursorIndexOfTaskRepetitionInterval);
            final String _tmpTaskRepeatDays;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatDays)) {
              _tmpTaskRepeatDays = null;
            } else {
              _tmpTaskRepeatDays = _cursor.getString(_cursorIndexOfTaskRepeatDays);
            }
            final String _tmpTaskMonths;
            if (_cursor.isNull(_cursorIndexOfTaskMonths)) {
              _tmpTaskMonths = null;
            } else {
              _tmpTaskMonths = _cursor.getString(_cursorIndexOfTaskMonths);
            }
            final Date _tmpTaskEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTaskEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfTaskEndDate);
            }
            _tmpTaskEndDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpGoogleName;
            if (_cursor.isNull(_cursorIndexOfGoogleName)) {
              _tmpGoogleName = null;
            } else {
              _tmpGoogleName = _cursor.getString(_cursorIndexOfGoogleName);
            }
            final Date _tmpGoogleDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGoogleDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfGoogleDate);
            }
            _tmpGoogleDate = __converters.fromTimestamp(_tmp_4);
            final String _tmpGoogleNotes;
            if (_cursor.isNull(_cursorIndexOfGoogleNotes)) {
              _tmpGoogleNotes = null;
            } else {
              _tmpGoogleNotes = _cursor.getString(_cursorIndexOfGoogleNotes);
            }
            final String _tmpGoogleTime;
            if (_cursor.isNull(_cursorIndexOfGoogleTime)) {
              _tmpGoogleTime = null;
            } else {
              _tmpGoogleTime = _cursor.getString(_cursorIndexOfGoogleTime);
            }
            final int _tmpGoogleDuration;
            _tmpGoogleDuration = _cursor.getInt(_cursorIndexOfGoogleDuration);
            final boolean _tmpGoogleIsRecurring;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfGoogleIsRecurring);
            _tmpGoogleIsRecurring = _tmp_5 != 0;
            final Date _tmpGoogleScheduleDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGoogleScheduleDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfGoogleScheduleDate);
            }
            _tmpGoogleScheduleDate = __converters.fromTimestamp(_tmp_6);
            final int _tmpGoogleRepeatCount;
            _tmpGoogleRepeatCount = _cursor.getInt(_cursorIndexOfGoogleRepeatCount);
            final String _tmpGoogleRepeatType;
            if (_cursor.isNull(_cursorIndexOfGoogleRepeatType)) {
              _tmpGoogleRepeatType = null;
            } else {
              _tmpGoogleRepeatType = _cursor.getString(_cursorIndexOfGoogleRepeatType);
            }
            final int _tmpGoogleRepetitionInterval;
            _tmpGoogleRepetitionInterval = _cursor.getInt(_cursorIndexOfGoogleRepetitionInterval);
            final String _tmpGoogleRepeatDays;
            if (_cursor.isNull(_cursorIndexOfGoogleRepeatDays)) {
              _tmpGoogleRepeatDays = null;
            } else {
              _tmpGoogleRepeatDays = _cursor.getString(_cursorIndexOfGoogleRepeatDays);
            }
            final String _tmpGoogleMonths;
            if (_cursor.isNull(_cursorIndexOfGoogleMonths)) {
              _tmpGoogleMonths = null;
            } else {
              _tmpGoogleMonths = _cursor.getString(_cursorIndexOfGoogleMonths);
            }
            final Date _tmpGoogleEndDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGoogleEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfGoogleEndDate);
            }
            _tmpGoogleEndDate = __converters.fromTimestamp(_tmp_7);
            final String _tmpGoogleCalendarEventId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
              _tmpGoogleCalendarEventId = null;
            } else {
              _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
            }
            final String _tmpGoogleCalendarId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
              _tmpGoogleCalendarId = null;
            } else {
              _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
            }
            _item = new CalendarEvent(_tmpTaskName,_tmpTaskDate,_tmpTaskNotes,_tmpTaskTime,_tmpTaskDuration,_tmpTaskIsRecurring,_tmpTaskScheduleDate,_tmpTaskRepeatCount,_tmpTaskRepeatType,_tmpTaskRepetitionInterval,_tmpTaskRepeatDays,_tmpTaskMonths,_tmpTaskEndDate,_tmpGoogleName,_tmpGoogleDate,_tmpGoogleNotes,_tmpGoogleTime,_tmpGoogleDuration,_tmpGoogleIsRecurring,_tmpGoogleScheduleDate,_tmpGoogleRepeatCount,_tmpGoogleRepeatType,_tmpGoogleRepetitionInterval,_tmpGoogleRepeatDays,_tmpGoogleMonths,_tmpGoogleEndDate,_tmpGoogleCalendarEventId,_tmpGoogleCalendarId);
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
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_8 != 0;
            _item.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            // The account and default rows are collected in cursor order, as in the plain list
            // read.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays alive for the next rerun.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable itself is finalized, which ties
      // its lifetime to the LiveData that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the row with this objectId if it belongs to the account or is a default row; otherwise
  // null.
  @Override
  public CalendarEvent findById_2(final long objectId, final long accountId) {
    // The parentheses matter: without them AND binds tighter than OR, so objectId 5 for account 7
    // would return any default row even when its objectId is not 5. LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM calendarEvent WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two arguments: objectId at position 1 and accountId at position 2, matching the placeholder
    // order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
      final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
      final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTime");
      final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDuration");
      final int _cursorIndexOfTaskIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsRecurring");
      final int _cursorIndexOfTaskScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskScheduleDate");
      final int _cursorIndexOfTaskRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatCount");
      final int _cursorIndexOfTaskRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatType");
      final int _cursorIndexOfTaskRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepetitionInterval");
      final int _cursorIndexOfTaskRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatDays");
      final int _cursorIndexOfTaskMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMonths");
      final int _cursorIndexOfTaskEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
      final int _cursorIndexOfGoogleName = CursorUtil.getColumnIndexOrThrow(_cursor, "googleName");
      final int _cursorIndexOfGoogleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDate");
      final int _cursorIndexOfGoogleNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "googleNotes");
      final int _cursorIndexOfGoogleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "googleTime");
      final int _cursorIndexOfGoogleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDuration");
      final int _cursorIndexOfGoogleIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "googleIsRecurring");
      final int _cursorIndexOfGoogleScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleScheduleDate");
      final int _cursorIndexOfGoogleRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatCount");
      final int _cursorIndexOfGoogleRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatType");
      final int _cursorIndexOfGoogleRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepetitionInterval");
      final int _cursorIndexOfGoogleRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatDays");
      final int _cursorIndexOfGoogleMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMonths");
      final int _cursorIndexOfGoogleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleEndDate");
      final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
      final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final CalendarEvent _result;
      // moveToFirst is false when no row matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpTaskName;
        if (_cursor.isNull(_cursorIndexOfTaskName)) {
          _tmpTaskName = null;
        } else {
          _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
        }
        final Date _tmpTaskDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTaskDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTaskDate);
        }
        _tmpTaskDate = __converters.fromTimestamp(_tmp);
        final String _tmpTaskNotes;
        if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
          _tmpTaskNotes = null;
        } else {
          _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
        }
        final String _tmpTaskTime;
        if (_cursor.isNull(_cursorIndexOfTaskTime)) {
          _tmpTaskTime = null;
        } else {
          _tmpTaskTime = _cursor.getString(_cursorIndexOfTaskTime);
        }
        final int _tmpTaskDuration;
        _tmpTaskDuration = _cursor.getInt(_cursorIndexOfTaskDuration);
        final boolean _tmpTaskIsRecurring;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaskIsRecurring);
        _tmpTaskIsRecurring = _tmp_1 != 0;
        final Date _tmpTaskScheduleDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTaskScheduleDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTaskScheduleDate);
        }
        _tmpTaskScheduleDate = __converters.fromTimestamp(_tmp_2);
        final int _tmpTaskRepeatCount;
        _tmpTaskRepeatCount = _cursor.getInt(_cursorIndexOfTaskRepeatCount);
        final String _tmpTaskRepeatType;
        if (_cursor.isNull(_cursorIndexOfTaskRepeatType)) {
          _tmpTaskRepeatType = null;
        } else {
          _tmpTaskRepeatType = _cursor.getString(_cursorIndexOfTaskRepeatType);
        }
        final int _tmpTaskRepetitionInterval;
        _tmpTaskRepetitionInterval = _cursor.getInt(_cursorIndexOfTaskRepetitionInterval);
        final String _tmpTaskRepeatDays;
        if (_cursor.isNull(_cursorIndexOfTaskRepeatDays)) {
          _tmpTaskRepeatDays = null;
        } else {
          _tmpTaskRepeatDays = _cursor.getString(_cursorIndexOfTaskRepeatDays);
        }
        final String _tmpTaskMonths;
        if (_cursor.isNull(_cursorIndexOfTaskMonths)) {
          _tmpTaskMonths = null;
        } else {
          _tmpTaskMonths = _cursor.getString(_cursorIndexOfTaskMonths);
        }
        final Date _tmpTaskEndDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTaskEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfTaskEndDate);
        }
        _tmpTaskEndDate = __converters.fromTimestamp(_tmp_3);
        final String _tmpGoogleName;
        if (_cursor.isNull(_cursorIndexOfGoogleName)) {
          _tmpGoogleName = null;
        } else {
          _tmpGoogleName = _cursor.getString(_cursorIndexOfGoogleName);
        }
        final Date _tmpGoogleDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfGoogleDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfGoogleDate);
        }
        _tmpGoogleDate = __converters.fromTimestamp(_tmp_4);
        final String _tmpGoogleNotes;
        if (_cursor.isNull(_cursorIndexOfGoogleNotes)) {
          _tmpGoogleNotes = null;
        } else {
          _tmpGoogleNotes = _cursor.getString(_cursorIndexOfGoogleNotes);
        }
        final String _tmpGoogleTime;
        if (_cursor.isNull(_cursorIndexOfGoogleTime)) {
          _tmpGoogleTime = null;
        } else {
          _tmpGoogleTime = _cursor.getString(_cursorIndexOfGoogleTime);
        }
        final int _tmpGoogleDuration;
        _tmpGoogleDuration = _cursor.getInt(_cursorIndexOfGoogleDuration);
        final boolean _tmpGoogleIsRecurring;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfGoogleIsRecurring);
        _tmpGoogleIsRecurring = _tmp_5 != 0;
        final Date _tmpGoogleScheduleDate;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfGoogleScheduleDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfGoogleScheduleDate);
        }
        _tmpGoogleScheduleDate = __converters.fromTimestamp(_tmp_6);
        final int _tmpGoogleRepeatCount;
        _tmpGoogleRepeatCount = _cursor.getInt(_cursorIndexOfGoogleRepeatCount);
        final String _tmpGoogleRepeatType;
        if (_cursor.isNull(_cursorIndexOfGoogleRepeatType)) {
          _tmpGoogleRepeatType = null;
        } else {
          _tmpGoogleRepeatType = _cursor.getString(_cursorIndexOfGoogleRepeatType);
        }
        final int _tmpGoogleRepetitionInterval;
        _tmpGoogleRepetitionInterval = _cursor.getInt(_cursorIndexOfGoogleRepetitionInterval);
        final String _tmpGoogleRepeatDays;
        if (_cursor.isNull(_cursorIndexOfGoogleRepeatDays)) {
          _tmpGoogleRepeatDays = null;
        } else {
          _tmpGoogleRepeatDays = _cursor.getString(_cursorIndexOfGoogleRepeatDays);
        }
        final String _tmpGoogleMonths;
        if (_cursor.isNull(_cursorIndexOfGoogleMonths)) {
          _tmpGoogleMonths = null;
        } else {
          _tmpGoogleMonths = _cursor.getString(_cursorIndexOfGoogleMonths);
        }
        final Date _tmpGoogleEndDate;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfGoogleEndDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfGoogleEndDate);
        }
        _tmpGoogleEndDate = __converters.fromTimestamp(_tmp_7);
        final String _tmpGoogleCalendarEventId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
          _tmpGoogleCalendarEventId = null;
        } else {
          _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
        }
        final String _tmpGoogleCalendarId;
        if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
          _tmpGoogleCalendarId = null;
        } else {
          _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
        }
        // Only the first row is mapped; LIMIT 1 means there is no other.
        _result = new CalendarEvent(_tmpTaskName,_tmpTaskDate,_tmpTaskNotes,_tmpTaskTime,_tmpTaskDuration,_tmpTaskIsRecurring,_tmpTaskScheduleDate,_tmpTaskRepeatCount,_tmpTaskRepeatType,_tmpTaskRepetitionInterval,_tmpTaskRepeatDays,_tmpTaskMonths,_tmpTaskEndDate,_tmpGoogleName,_tmpGoogleDate,_tmpGoogleNotes,_tmpGoogleTime,_tmpGoogleDuration,_tmpGoogleIsRecurring,_tmpGoogleScheduleDate,_tmpGoogleRepeatCount,_tmpGoogleRepeatType,_tmpGoogleRepetitionInterval,_tmpGoogleRepeatDays,_tmpGoogleMonths,_tmpGoogleEndDate,_tmpGoogleCalendarEventId,_tmpGoogleCalendarId);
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
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_8 != 0;
        _result.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
      } else {
        // No match gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The LiveData holds null while no row matches and switches to the row once one is inserted or
  // becomes default, since any table change reruns the query.
  @Override
  public LiveData<CalendarEvent> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM calendarEvent WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Observing the whole table means writes to unrelated rows also rerun this single-row query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendarEvent"}, false, new Callable<CalendarEvent>() {
      @Override
      public CalendarEvent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
          final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
          final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "taskNotes");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTime");
          final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDuration");
          final int _cursorIndexOfTaskIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIsRecurring");
          final int _cursorIndexOfTaskScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskScheduleDate");
          final int _cursorIndexOfTaskRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatCount");
          final int _cursorIndexOfTaskRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatType");
          final int _cursorIndexOfTaskRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepetitionInterval");
          final int _cursorIndexOfTaskRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatDays");
          final int _cursorIndexOfTaskMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "taskMonths");
          final int _cursorIndexOfTaskEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "taskEndDate");
          final int _cursorIndexOfGoogleName = CursorUtil.getColumnIndexOrThrow(_cursor, "googleName");
          final int _cursorIndexOfGoogleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDate");
          final int _cursorIndexOfGoogleNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "googleNotes");
          final int _cursorIndexOfGoogleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "googleTime");
          final int _cursorIndexOfGoogleDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "googleDuration");
          final int _cursorIndexOfGoogleIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "googleIsRecurring");
          final int _cursorIndexOfGoogleScheduleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleScheduleDate");
          final int _cursorIndexOfGoogleRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatCount");
          final int _cursorIndexOfGoogleRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatType");
          final int _cursorIndexOfGoogleRepetitionInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepetitionInterval");
          final int _cursorIndexOfGoogleRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRepeatDays");
          final int _cursorIndexOfGoogleMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "googleMonths");
          final int _cursorIndexOfGoogleEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "googleEndDate");
          final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarEventId");
          final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendarId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final CalendarEvent _result;
          // An empty result leaves the LiveData value null rather than keeping the previous row.
          if(_cursor.moveToFirst()) {
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final Date _tmpTaskDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTaskDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTaskDate);
            }
            _tmpTaskDate = __converters.fromTimestamp(_tmp);
            final String _tmpTaskNotes;
            if (_cursor.isNull(_cursorIndexOfTaskNotes)) {
              _tmpTaskNotes = null;
            } else {
              _tmpTaskNotes = _cursor.getString(_cursorIndexOfTaskNotes);
            }
            final String _tmpTaskTime;
            if (_cursor.isNull(_cursorIndexOfTaskTime)) {
              _tmpTaskTime = null;
            } else {
              _tmpTaskTime = _cursor.getString(_cursorIndexOfTaskTime);
            }
            final int _tmpTaskDuration;
            _tmpTaskDuration = _cursor.getInt(_cursorIndexOfTaskDuration);
            final boolean _tmpTaskIsRecurring;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTaskIsRecurring);
            _tmpTaskIsRecurring = _tmp_1 != 0;
            final Date _tmpTaskScheduleDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTaskScheduleDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfTaskScheduleDate);
            }
            _tmpTaskScheduleDate = __converters.fromTimestamp(_tmp_2);
            final int _tmpTaskRepeatCount;
            _tmpTaskRepeatCount = _cursor.getInt(_cursorIndexOfTaskRepeatCount);
            final String _tmpTaskRepeatType;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatType)) {
              _tmpTaskRepeatType = null;
            } else {
              _tmpTaskRepeatType = _cursor.getString(_cursorIndexOfTaskRepeatType);
            }
            final int _tmpTaskRepetitionInterval;
            _tmpTaskRepetitionInterval = _cursor.getInt(_cursorIndexOfTaskRepetitionInterval);
            final String _tmpTaskRepeatDays;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatDays)) {
              _tmpTaskRepeatDays = null;
            } else {
              _tmpTaskRepeatDays = _cursor.getString(_cursorIndexOfTaskRepeatDays);
            }
            final String _tmpTaskMonths;
            if (_cursor.isNull(_cursorIndexOfTaskMonths)) {
              _tmpTaskMonths = null;
            } else {
              _tmpTaskMonths = _cursor.getString(_cursorIndexOfTaskMonths);
            }
            final Date _tmpTaskEndDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTaskEndDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfTaskEndDate);
            }
            _tmpTaskEndDate = __converters.fromTimestamp(_tmp_3);
            final String _tmpGoogleName;
            if (_cursor.isNull(_cursorIndexOfGoogleName)) {
              _tmpGoogleName = null;
            } else {
              _tmpGoogleName = _cursor.getString(_cursorIndexOfGoogleName);
            }
            final Date _tmpGoogleDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGoogleDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfGoogleDate);
            }
            _tmpGoogleDate = __converters.fromTimestamp(_tmp_4);
            final String _tmpGoogleNotes;
            if (_cursor.isNull(_cursorIndexOfGoogleNotes)) {
              _tmpGoogleNotes = null;
            } else {
              _tmpGoogleNotes = _cursor.getString(_cursorIndexOfGoogleNotes);
            }
            final String _tmpGoogleTime;
            if (_cursor.isNull(_cursorIndexOfGoogleTime)) {
              _tmpGoogleTime = null;
            } else {
              _tmpGoogleTime = _cursor.getString(_cursorIndexOfGoogleTime);
            }
            final int _tmpGoogleDuration;
            _tmpGoogleDuration = _cursor.getInt(_cursorIndexOfGoogleDuration);
            final boolean _tmpGoogleIsRecurring;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfGoogleIsRecurring);
            _tmpGoogleIsRecurring = _tmp_5 != 0;
            final Date _tmpGoogleScheduleDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGoogleScheduleDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfGoogleScheduleDate);
            }
            _tmpGoogleScheduleDate = __converters.fromTimestamp(_tmp_6);
            final int _tmpGoogleRepeatCount;
            _tmpGoogleRepeatCount = _cursor.getInt(_cursorIndexOfGoogleRepeatCount);
            final String _tmpGoogleRepeatType;
            if (_cursor.isNull(_cursorIndexOfGoogleRepeatType)) {
              _tmpGoogleRepeatType = null;
            } else {
              _tmpGoogleRepeatType = _cursor.getString(_cursorIndexOfGoogleRepeatType);
            }
            final int _tmpGoogleRepetitionInterval;
            _tmpGoogleRepetitionInterval = _cursor.getInt(_cursorIndexOfGoogleRepetitionInterval);
            final String _tmpGoogleRepeatDays;
            if (_cursor.isNull(_cursorIndexOfGoogleRepeatDays)) {
              _tmpGoogleRepeatDays = null;
            } else {
              _tmpGoogleRepeatDays = _cursor.getString(_cursorIndexOfGoogleRepeatDays);
            }
            final String _tmpGoogleMonths;
            if (_cursor.isNull(_cursorIndexOfGoogleMonths)) {
              _tmpGoogleMonths = null;
            } else {
              _tmpGoogleMonths = _cursor.getString(_cursorIndexOfGoogleMonths);
            }
            final Date _tmpGoogleEndDate;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfGoogleEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfGoogleEndDate);
            }
            _tmpGoogleEndDate = __converters.fromTimestamp(_tmp_7);
            final String _tmpGoogleCalendarEventId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
              _tmpGoogleCalendarEventId = null;
            } else {
              _tmpGoogleCalendarEventId = _cursor.getString(_cursorIndexOfGoogleCalendarEventId);
            }
            final String _tmpGoogleCalendarId;
            if (_cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
              _tmpGoogleCalendarId = null;
            } else {
              _tmpGoogleCalendarId = _cursor.getString(_cursorIndexOfGoogleCalendarId);
            }
            _result = new CalendarEvent(_tmpTaskName,_tmpTaskDate,_tmpTaskNotes,_tmpTaskTime,_tmpTaskDuration,_tmpTaskIsRecurring,_tmpTaskScheduleDate,_tmpTaskRepeatCount,_tmpTaskRepeatType,_tmpTaskRepetitionInterval,_tmpTaskRepeatDays,_tmpTaskMonths,_tmpTaskEndDate,_tmpGoogleName,_tmpGoogleDate,_tmpGoogleNotes,_tmpGoogleTime,_tmpGoogleDuration,_tmpGoogleIsRecurring,_tmpGoogleScheduleDate,_tmpGoogleRepeatCount,_tmpGoogleRepeatType,_tmpGoogleRepetitionInterval,_tmpGoogleRepeatDays,_tmpGoogleMonths,_tmpGoogleEndDate,_tmpGoogleCalendarEventId,_tmpGoogleCalendarId);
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
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_8 != 0;
            _result.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result.setAccountId(_tmpAccountId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // As in getLive, only the cursor is closed per run; the statement is released in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a caller-built query; the caller owns the query object, and this method never releases
  // it.
  @Override
  public List<CalendarEvent> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // No column list is checked up front; rows go through the tolerant converter, so partial
    // projections are accepted.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarEvent _item;
        // Each row is mapped by the shared converter, which looks up column positions again for
        // every row.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseCalendarEventCalendarEvent(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Pages a caller-built query with LIMIT and OFFSET around it; the query is captured once and
  // reused by every data source the factory creates.
  @Override
  public DataSource.Factory<Integer, CalendarEvent> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, CalendarEvent>() {
      @Override
      public LimitOffsetDataSource<CalendarEvent> create() {
        // Only writes to CalendarEvent invalidate this source, so a raw query that also reads
        // other tables is not refreshed when those tables change.
        return new LimitOffsetDataSource<CalendarEvent>(__db, query, false, true, "CalendarEvent") {
          @Override
          protected List<CalendarEvent> convertRows(Cursor cursor) {
            final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CalendarEvent _item;
              // Unlike getPaging, rows here go through the tolerant converter, so a page from a
              // narrow SELECT still maps.
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseCalendarEventCalendarEvent(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reruns the caller's query after each write to CalendarEvent; tables the query also reads are
  // not observed.
  @Override
  public LiveData<List<CalendarEvent>> findLive(final SupportSQLiteQuery query) {
    // The table name differs in case from the one used in getLive; SQLite table names are
    // case-insensitive, so both refer to the same table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CalendarEvent"}, false, new Callable<List<CalendarEvent>>() {
      @Override
      public List<CalendarEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<CalendarEvent> _result = new ArrayList<CalendarEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarEvent _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseCalendarEventCalendarEvent(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Reports that no converter objects must be supplied from outside; the one converter this class
  // uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row without requiring every column: each absent column falls back to a
  // default. For SELECT taskName, objectId, only those two are filled, dates are null, ints 0 and
  // booleans false.
  private CalendarEvent __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseCalendarEventCalendarEvent(
      final Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, and the checks below
    // branch on that -1.
    final int _cursorIndexOfTaskName = CursorUtil.getColumnIndex(cursor, "taskName");
    final int _cursorIndexOfTaskDate = CursorUtil.getColumnIndex(cursor, "taskDate");
    final int _cursorIndexOfTaskNotes = CursorUtil.getColumnIndex(cursor, "taskNotes");
    final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndex(cursor, "taskTime");
    final int _cursorIndexOfTaskDuration = CursorUtil.getColumnIndex(cursor, "taskDuration");
    final int _cursorIndexOfTaskIsRecurring = CursorUtil.getColumnIndex(cursor, "taskIsRecurring");
    final int _cursorIndexOfTaskScheduleDate = CursorUtil.getColumnIndex(cursor, "taskScheduleDate");
    final int _cursorIndexOfTaskRepeatCount = CursorUtil.getColumnIndex(cursor, "taskRepeatCount");
    final int _cursorIndexOfTaskRepeatType = CursorUtil.getColumnIndex(cursor, "taskRepeatType");
    final int _cursorIndexOfTaskRepetitionInterval = CursorUtil.getColumnIndex(cursor, "taskRepetitionInterval");
    final int _cursorIndexOfTaskRepeatDays = CursorUtil.getColumnIndex(cursor, "taskRepeatDays");
    final int _cursorIndexOfTaskMonths = CursorUtil.getColumnIndex(cursor, "taskMonths");
    final int _cursorIndexOfTaskEndDate = CursorUtil.getColumnIndex(cursor, "taskEndDate");
    final int _cursorIndexOfGoogleName = CursorUtil.getColumnIndex(cursor, "googleName");
    final int _cursorIndexOfGoogleDate = CursorUtil.getColumnIndex(cursor, "googleDate");
    final int _cursorIndexOfGoogleNotes = CursorUtil.getColumnIndex(cursor, "googleNotes");
    final int _cursorIndexOfGoogleTime = CursorUtil.getColumnIndex(cursor, "googleTime");
    final int _cursorIndexOfGoogleDuration = CursorUtil.getColumnIndex(cursor, "googleDuration");
    final int _cursorIndexOfGoogleIsRecurring = CursorUtil.getColumnIndex(cursor, "googleIsRecurring");
    final int _cursorIndexOfGoogleScheduleDate = CursorUtil.getColumnIndex(cursor, "googleScheduleDate");
    final int _cursorIndexOfGoogleRepeatCount = CursorUtil.getColumnIndex(cursor, "googleRepeatCount");
    final int _cursorIndexOfGoogleRepeatType = CursorUtil.getColumnIndex(cursor, "googleRepeatType");
    final int _cursorIndexOfGoogleRepetitionInterval = CursorUtil.getColumnIndex(cursor, "googleRepetitionInterval");
    final int _cursorIndexOfGoogleRepeatDays = CursorUtil.getColumnIndex(cursor, "googleRepeatDays");
    final int _cursorIndexOfGoogleMonths = CursorUtil.getColumnIndex(cursor, "googleMonths");
    final int _cursorIndexOfGoogleEndDate = CursorUtil.getColumnIndex(cursor, "googleEndDate");
    final int _cursorIndexOfGoogleCalendarEventId = CursorUtil.getColumnIndex(cursor, "googleCalendarEventId");
    final int _cursorIndexOfGoogleCalendarId = CursorUtil.getColumnIndex(cursor, "googleCalendarId");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    // Nullable text locals start as null, so a skipped column needs no else branch; the final
    // primitives and Dates get a value in both branches instead.
    String _tmpTaskName = null;
    final Date _tmpTaskDate;
    String _tmpTaskNotes = null;
    String _tmpTaskTime = null;
    final int _tmpTaskDuration;
    final boolean _tmpTaskIsRecurring;
    final Date _tmpTaskScheduleDate;
    final int _tmpTaskRepeatCount;
    String _tmpTaskRepeatType = null;
    final int _tmpTaskRepetitionInterval;
    String _tmpTaskRepeatDays = null;
    String _tmpTaskMonths = null;
    final Date _tmpTaskEndDate;
    String _tmpGoogleName = null;
    final Date _tmpGoogleDate;
    String _tmpGoogleNotes = null;
    String _tmpGoogleTime = null;
    final int _tmpGoogleDuration;
    final boolean _tmpGoogleIsRecurring;
    final Date _tmpGoogleScheduleDate;
    final int _tmpGoogleRepeatCount;
    String _tmpGoogleRepeatType = null;
    final int _tmpGoogleRepetitionInterval;
    String _tmpGoogleRepeatDays = null;
    String _tmpGoogleMonths = null;
    final Date _tmpGoogleEndDate;
    String _tmpGoogleCalendarEventId = null;
    String _tmpGoogleCalendarId = null;
    // A present column still may hold NULL, so the isNull check stays inside the presence check.
    if (_cursorIndexOfTaskName != -1) {
      if (cursor.isNull(_cursorIndexOfTaskName)) {
        _tmpTaskName = null;
      } else {
        _tmpTaskName = cursor.getString(_cursorIndexOfTaskName);
      }
    }
    // An absent date column gives null directly, without calling the converter.
    if (_cursorIndexOfTaskDate == -1) {
      _tmpTaskDate = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfTaskDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfTaskDate);
      }
      _tmpTaskDate = __converters.fromTimestamp(_tmp);
    }
    if (_cursorIndexOfTaskNotes != -1) {
      if (cursor.isNull(_cursorIndexOfTaskNotes)) {
        _tmpTaskNotes = null;
      } else {
        _tmpTaskNotes = cursor.getString(_cursorIndexOfTaskNotes);
      }
    }
    if (_cursorIndexOfTaskTime != -1) {
      if (cursor.isNull(_cursorIndexOfTaskTime)) {
        _tmpTaskTime = null;
      } else {
        _tmpTaskTime = cursor.getString(_cursorIndexOfTaskTime);
      }
    }
    // An absent int column defaults to 0, the same value an unset primitive field would hold.
    if (_cursorIndexOfTaskDuration == -1) {
      _tmpTaskDuration = 0;
    } else {
      _tmpTaskDuration = cursor.getInt(_cursorIndexOfTaskDuration);
    }
    // An absent flag column defaults to false rather than reading anything.
    if (_cursorIndexOfTaskIsRecurring == -1) {
      _tmpTaskIsRecurring = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfTaskIsRecurring);
      _tmpTaskIsRecurring = _tmp_1 != 0;
    }
    if (_cursorIndexOfTaskScheduleDate == -1) {
      _tmpTaskScheduleDate = null;
    } else {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfTaskScheduleDate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfTaskScheduleDate);
      }
      _tmpTaskScheduleDate = __converters.fromTimestamp(_tmp_2);
    }
    if (_cursorIndexOfTaskRepeatCount == -1) {
      _tmpTaskRepeatCount = 0;
    } else {
      _tmpTaskRepeatCount = cursor.getInt(_cursorIndexOfTaskRepeatCount);
    }
    if (_cursorIndexOfTaskRepeatType != -1) {
      if (cursor.isNull(_cursorIndexOfTaskRepeatType)) {
        _tmpTaskRepeatType = null;
      } else {
        _tmpTaskRepeatType = cursor.getString(_cursorIndexOfTaskRepeatType);
      }
    }
    if (_cursorIndexOfTaskRepetitionInterval == -1) {
      _tmpTaskRepetitionInterval = 0;
    } else {
      _tmpTaskRepetitionInterval = cursor.getInt(_cursorIndexOfTaskRepetitionInterval);
    }
    if (_cursorIndexOfTaskRepeatDays != -1) {
      if (cursor.isNull(_cursorIndexOfTaskRepeatDays)) {
        _tmpTaskRepeatDays = null;
      } else {
        _tmpTaskRepeatDays = cursor.getString(_cursorIndexOfTaskRepeatDays);
      }
    }
    if (_cursorIndexOfTaskMonths != -1) {
      if (cursor.isNull(_cursorIndexOfTaskMonths)) {
        _tmpTaskMonths = null;
      } else {
        _tmpTaskMonths = cursor.getString(_cursorIndexOfTaskMonths);
      }
    }
    if (_cursorIndexOfTaskEndDate == -1) {
      _tmpTaskEndDate = null;
    } else {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfTaskEndDate)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfTaskEndDate);
      }
      _tmpTaskEndDate = __converters.fromTimestamp(_tmp_3);
    }
    if (_cursorIndexOfGoogleName != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleName)) {
        _tmpGoogleName = null;
      } else {
        _tmpGoogleName = cursor.getString(_cursorIndexOfGoogleName);
      }
    }
    if (_cursorIndexOfGoogleDate == -1) {
      _tmpGoogleDate = null;
    } else {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfGoogleDate)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfGoogleDate);
      }
      _tmpGoogleDate = __converters.fromTimestamp(_tmp_4);
    }
    if (_cursorIndexOfGoogleNotes != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleNotes)) {
        _tmpGoogleNotes = null;
      } else {
        _tmpGoogleNotes = cursor.getString(_cursorIndexOfGoogleNotes);
      }
    }
    if (_cursorIndexOfGoogleTime != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleTime)) {
        _tmpGoogleTime = null;
      } else {
        _tmpGoogleTime = cursor.getString(_cursorIndexOfGoogleTime);
      }
    }
    if (_cursorIndexOfGoogleDuration == -1) {
      _tmpGoogleDuration = 0;
    } else {
      _tmpGoogleDuration = cursor.getInt(_cursorIndexOfGoogleDuration);
    }
    if (_cursorIndexOfGoogleIsRecurring == -1) {
      _tmpGoogleIsRecurring = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfGoogleIsRecurring);
      _tmpGoogleIsRecurring = _tmp_5 != 0;
    }
    if (_cursorIndexOfGoogleScheduleDate == -1) {
      _tmpGoogleScheduleDate = null;
    } else {
      final Long _tmp_6;
      if (cursor.isNull(_cursorIndexOfGoogleScheduleDate)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(_cursorIndexOfGoogleScheduleDate);
      }
      _tmpGoogleScheduleDate = __converters.fromTimestamp(_tmp_6);
    }
    if (_cursorIndexOfGoogleRepeatCount == -1) {
      _tmpGoogleRepeatCount = 0;
    } else {
      _tmpGoogleRepeatCount = cursor.getInt(_cursorIndexOfGoogleRepeatCount);
    }
    if (_cursorIndexOfGoogleRepeatType != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleRepeatType)) {
        _tmpGoogleRepeatType = null;
      } else {
        _tmpGoogleRepeatType = cursor.getString(_cursorIndexOfGoogleRepeatType);
      }
    }
    if (_cursorIndexOfGoogleRepetitionInterval == -1) {
      _tmpGoogleRepetitionInterval = 0;
    } else {
      _tmpGoogleRepetitionInterval = cursor.getInt(_cursorIndexOfGoogleRepetitionInterval);
    }
    if (_cursorIndexOfGoogleRepeatDays != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleRepeatDays)) {
        _tmpGoogleRepeatDays = null;
      } else {
        _tmpGoogleRepeatDays = cursor.getString(_cursorIndexOfGoogleRepeatDays);
      }
    }
    if (_cursorIndexOfGoogleMonths != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleMonths)) {
        _tmpGoogleMonths = null;
      } else {
        _tmpGoogleMonths = cursor.getString(_cursorIndexOfGoogleMonths);
      }
    }
    if (_cursorIndexOfGoogleEndDate == -1) {
      _tmpGoogleEndDate = null;
    } else {
      final Long _tmp_7;
      if (cursor.isNull(_cursorIndexOfGoogleEndDate)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getLong(_cursorIndexOfGoogleEndDate);
      }
      _tmpGoogleEndDate = __converters.fromTimestamp(_tmp_7);
    }
    if (_cursorIndexOfGoogleCalendarEventId != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleCalendarEventId)) {
        _tmpGoogleCalendarEventId = null;
      } else {
        _tmpGoogleCalendarEventId = cursor.getString(_cursorIndexOfGoogleCalendarEventId);
      }
    }
    if (_cursorIndexOfGoogleCalendarId != -1) {
      if (cursor.isNull(_cursorIndexOfGoogleCalendarId)) {
        _tmpGoogleCalendarId = null;
      } else {
        _tmpGoogleCalendarId = cursor.getString(_cursorIndexOfGoogleCalendarId);
      }
    }
    // The entity is built from whatever was found; absent fields carry the defaults chosen above.
    final CalendarEvent _entity = new CalendarEvent(_tmpTaskName,_tmpTaskDate,_tmpTaskNotes,_tmpTaskTime,_tmpTaskDuration,_tmpTaskIsRecurring,_tmpTaskScheduleDate,_tmpTaskRepeatCount,_tmpTaskRepeatType,_tmpTaskRepetitionInterval,_tmpTaskRepeatDays,_tmpTaskMonths,_tmpTaskEndDate,_tmpGoogleName,_tmpGoogleDate,_tmpGoogleNotes,_tmpGoogleTime,_tmpGoogleDuration,_tmpGoogleIsRecurring,_tmpGoogleScheduleDate,_tmpGoogleRepeatCount,_tmpGoogleRepeatType,_tmpGoogleRepetitionInterval,_tmpGoogleRepeatDays,_tmpGoogleMonths,_tmpGoogleEndDate,_tmpGoogleCalendarEventId,_tmpGoogleCalendarId);
    // When objectId is absent the setter is skipped, so the field keeps whatever value
    // construction left, which matters if the result is later passed to update or delete.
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
    // The local name drops the is prefix here but reads the same isDefault column as the other
    // paths.
    if (_cursorIndexOfDefault != -1) {
      final boolean _tmpDefault;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfDefault);
      _tmpDefault = _tmp_8 != 0;
      _entity.setDefault(_tmpDefault);
    }
    // A projection without accountId leaves the account field as construction set it, so it cannot
    // be relied on for account filtering afterwards.
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    // Returns one entity per call; the caller advances the cursor and collects the list.
    return _entity;
  }
}
