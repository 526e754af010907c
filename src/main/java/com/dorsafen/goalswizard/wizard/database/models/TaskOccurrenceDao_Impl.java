/*
 * Maps TaskOccurrence objects to and from rows of the TaskOccurrence table through a Room
 * database. Insert, delete, update and clear each run inside their own transaction, with bind
 * adapters filling statement parameters from entity getters. Every read, whether synchronous,
 * LiveData or paged, turns cursor rows back into entities through one shared private converter at
 * the end of the class. Dates pass through the Converters instance as Long timestamps in both
 * directions, so writing and reading stay symmetric. LiveData and paged results re-run their query
 * whenever Room reports the TaskOccurrence table as changed.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorsafen.goalswizard.wizard.database.converters.Converters;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskOccurrenceDao_Impl extends TaskOccurrenceDao {
  // Database shared by every method here; it supplies transactions, query execution and the
  // invalidation tracker that drives the LiveData and paging results.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose key collides with an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<TaskOccurrence> __insertionAdapterOfTaskOccurrence;

  // Single Converters instance used both when binding date and time on write and when rebuilding
  // them on read, so the two directions use the same timestamp mapping.
  private final Converters __converters = new Converters();

  // Deletes by objectId alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<TaskOccurrence> __deletionAdapterOfTaskOccurrence;

  // Rewrites all sixteen columns of the row whose objectId matches the entity.
  private final EntityDeletionOrUpdateAdapter<TaskOccurrence> __updateAdapterOfTaskOccurrence;

  // Holds one reusable DELETE statement; clear() acquires it and must release it again after each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TaskOccurrenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter numbers 1 to 16 in bind() must follow the column order in createQuery(); moving a
    // column in one without the other stores values in the wrong columns.
    this.__insertionAdapterOfTaskOccurrence = new EntityInsertionAdapter<TaskOccurrence>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TaskOccurrence` (`taskId`,`status`,`completionCount`,`date`,`time`,`result`,`unit`,`note`,`dailyResult`,`reminderEnabled`,`reminderInterval`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskOccurrence value) {
        // Primitive fields are bound directly, while nullable reference fields bind SQL NULL when
        // the getter returns null.
        stmt.bindLong(1, value.getTaskId());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        stmt.bindLong(3, value.getCompletionCount());
        // The Date is reduced to a Long timestamp; a null date gives a null Long and so a NULL
        // column.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getResult() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResult());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnit());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        if (value.getDailyResult() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDailyResult());
        }
        // reminderEnabled has three states: null is stored as NULL, true as 1 and false as 0.
        final Integer _tmp_2 = value.getReminderEnabled() == null ? null : (value.getReminderEnabled() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        stmt.bindLong(11, value.getReminderInterval());
        stmt.bindLong(12, value.getObjectId());
        stmt.bindLong(13, value.getUpdatedAt());
        stmt.bindLong(14, value.getCreatedAt());
        // isDefault is a primitive boolean, so column 15 is always written as 0 or 1, never NULL.
        final int _tmp_3 = value.isDefault() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindLong(16, value.getAccountId());
      }
    };
    // Removes the row whose objectId matches; if no row matches, nothing happens and no error is
    // raised.
    this.__deletionAdapterOfTaskOccurrence = new EntityDeletionOrUpdateAdapter<TaskOccurrence>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TaskOccurrence` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskOccurrence value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    // UPDATE OR ABORT makes a constraint conflict abort the statement and throw, so the
    // surrounding transaction in update() is then not marked successful.
    this.__updateAdapterOfTaskOccurrence = new EntityDeletionOrUpdateAdapter<TaskOccurrence>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TaskOccurrence` SET `taskId` = ?,`status` = ?,`completionCount` = ?,`date` = ?,`time` = ?,`result` = ?,`unit` = ?,`note` = ?,`dailyResult` = ?,`reminderEnabled` = ?,`reminderInterval` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskOccurrence value) {
        // Binding mirrors the insert adapter for parameters 1 to 16; keep both in step when a
        // column changes.
        stmt.bindLong(1, value.getTaskId());
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        stmt.bindLong(3, value.getCompletionCount());
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getResult() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResult());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnit());
        }
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        if (value.getDailyResult() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDailyResult());
        }
        final Integer _tmp_2 = value.getReminderEnabled() == null ? null : (value.getReminderEnabled() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        stmt.bindLong(11, value.getReminderInterval());
        stmt.bindLong(12, value.getObjectId());
        stmt.bindLong(13, value.getUpdatedAt());
        stmt.bindLong(14, value.getCreatedAt());
        final int _tmp_3 = value.isDefault() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindLong(16, value.getAccountId());
        // Parameter 17 feeds the WHERE clause, so the row is located by the entity's objectId,
        // which is also written back unchanged as parameter 12.
        stmt.bindLong(17, value.getObjectId());
      }
    };
    // Has no WHERE clause, so it removes rows for every accountId, not just one account.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskOccurrence";
        return _query;
      }
    };
  }

  // Returns the row id produced by insertAndReturnId. The transaction commits only when
  // setTransactionSuccessful is reached; an exception skips that call and endTransaction then
  // rolls back.
  @Override
  public long insert(final TaskOccurrence dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTaskOccurrence.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so a failure on any element rolls back all
  // elements inserted before it.
  @Override
  public void insertMany(final List<TaskOccurrence> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskOccurrence.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the objectId-keyed delete in its own transaction; the method returns nothing, so callers
  // cannot tell whether a row matched.
  @Override
  public void delete(final TaskOccurrence dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskOccurrence.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple deletes each entity by objectId inside one transaction; a failure on any
  // element undoes the deletions already made.
  @Override
  public void deleteMany(final List<TaskOccurrence> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskOccurrence.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has the entity's objectId, the UPDATE matches nothing and the call completes without
  // changing the table.
  @Override
  public void update(final TaskOccurrence dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTaskOccurrence.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted, taken from executeUpdateDelete. The shared statement is
  // released in the finally block after the transaction ends, so it is returned for reuse even
  // when execution throws.
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Synchronous query on the calling thread; returns an empty list, never null, when the account
  // has no rows. The statement is released together with the cursor once the list is built.
  @Override
  public List<TaskOccurrence> get(final long accountId) {
    final String _sql = "select * from TaskOccurrence where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TaskOccurrence> _result = new ArrayList<TaskOccurrence>(_cursor.getCount());
      // Each row is turned into a new entity by the shared converter, in the order the cursor
      // returns them.
      while(_cursor.moveToNext()) {
        final TaskOccurrence _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The statement is bound once here and reused each time the tracker re-runs call() after a
  // change to TaskOccurrence. It is released in finalize() instead of after each query, because
  // every re-run still needs it while the LiveData exists.
  @Override
  public LiveData<List<TaskOccurrence>> getLive(final long accountId) {
    final String _sql = "select * from TaskOccurrence where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The false argument means the query is not wrapped in a transaction when it is re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskOccurrence"}, false, new Callable<List<TaskOccurrence>>() {
      @Override
      public List<TaskOccurrence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TaskOccurrence> _result = new ArrayList<TaskOccurrence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskOccurrence _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Both objectId and accountId must match; returns null when no row fits, and uses only the first
  // row if more than one does.
  @Override
  public TaskOccurrence findById(final long objectId, final long accountId) {
    final String _sql = "select * from TaskOccurrence where objectId=? AND accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TaskOccurrence _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observers receive null whenever no row matches both ids, including after the matching row is
  // deleted.
  @Override
  public LiveData<TaskOccurrence> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "select * from TaskOccurrence where objectId=? AND accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskOccurrence"}, false, new Callable<TaskOccurrence>() {
      @Override
      public TaskOccurrence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TaskOccurrence _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // create() builds a new LimitOffsetDataSource each time paging needs one, and all of them share
  // the single statement bound here. Each data source pages the query with LIMIT and OFFSET and is
  // invalidated when TaskOccurrence changes.
  @Override
  public DataSource.Factory<Integer, TaskOccurrence> getPaging(final long accountId) {
    final String _sql = "select * from TaskOccurrence where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, TaskOccurrence>() {
      @Override
      public LimitOffsetDataSource<TaskOccurrence> create() {
        return new LimitOffsetDataSource<TaskOccurrence>(__db, _statement, false, true , "TaskOccurrence") {
          @Override
          protected List<TaskOccurrence> convertRows(Cursor cursor) {
            final List<TaskOccurrence> _res = new ArrayList<TaskOccurrence>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TaskOccurrence _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Runs a caller-supplied query. Its statement is not released here, so the caller keeps
  // ownership. Columns missing from the result leave the matching entity fields at their defaults.
  @Override
  public List<TaskOccurrence> find(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<TaskOccurrence> _result = new ArrayList<TaskOccurrence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskOccurrence _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Only TaskOccurrence is watched, so if the caller's query also reads other tables, changes to
  // those tables do not trigger a re-run.
  @Override
  public LiveData<List<TaskOccurrence>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskOccurrence"}, false, new Callable<List<TaskOccurrence>>() {
      @Override
      public List<TaskOccurrence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<TaskOccurrence> _result = new ArrayList<TaskOccurrence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskOccurrence _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same paging scheme as getPaging, but over the caller's query; every created data source shares
  // that query object.
  @Override
  public DataSource.Factory<Integer, TaskOccurrence> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, TaskOccurrence>() {
      @Override
      public LimitOffsetDataSource<TaskOccurrence> create() {
        return new LimitOffsetDataSource<TaskOccurrence>(__db, _internalQuery, false, true , "TaskOccurrence") {
          @Override
          protected List<TaskOccurrence> convertRows(Cursor cursor) {
            final List<TaskOccurrence> _res = new ArrayList<TaskOccurrence>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TaskOccurrence _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns an empty list: the only converter used is a Converters instance this class creates for
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads the cursor's current row without moving it; callers position the cursor first. Column
  // indexes are looked up by name on every call, and any column absent from the result (index -1)
  // is skipped, leaving that field as the TaskOccurrence constructor set it. For example, a raw
  // query selecting only objectId and note fills just those two fields.
  private TaskOccurrence __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTaskOccurrence(
      Cursor cursor) {
    final TaskOccurrence _entity;
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfCompletionCount = cursor.getColumnIndex("completionCount");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfResult = cursor.getColumnIndex("result");
    final int _cursorIndexOfUnit = cursor.getColumnIndex("unit");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfDailyResult = cursor.getColumnIndex("dailyResult");
    final int _cursorIndexOfReminderEnabled = cursor.getColumnIndex("reminderEnabled");
    final int _cursorIndexOfReminderInterval = cursor.getColumnIndex("reminderInterval");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new TaskOccurrence();
    // Primitive columns are read with no NULL check, because their fields cannot hold null.
    if (_cursorIndexOfTaskId != -1) {
      final long _tmpTaskId;
      _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
      _entity.setTaskId(_tmpTaskId);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null
      // rather than a value read from an empty cell.
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfCompletionCount != -1) {
      final int _tmpCompletionCount;
      _tmpCompletionCount = cursor.getInt(_cursorIndexOfCompletionCount);
      _entity.setCompletionCount(_tmpCompletionCount);
    }
    if (_cursorIndexOfDate != -1) {
      final Date _tmpDate;
      final Long _tmp;
      // A NULL timestamp is passed to fromTimestamp as a null Long, the reverse of the null
      // handling on write.
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfDate);
      }
      _tmpDate = __converters.fromTimestamp(_tmp);
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfTime != -1) {
      final Date _tmpTime;
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfTime)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfTime);
      }
      _tmpTime = __converters.fromTimestamp(_tmp_1);
      _entity.setTime(_tmpTime);
    }
    if (_cursorIndexOfResult != -1) {
      final String _tmpResult;
      if (cursor.isNull(_cursorIndexOfResult)) {
        _tmpResult = null;
      } else {
        _tmpResult = cursor.getString(_cursorIndexOfResult);
      }
      _entity.setResult(_tmpResult);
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
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
      _entity.setNote(_tmpNote);
    }
    if (_cursorIndexOfDailyResult != -1) {
      final Double _tmpDailyResult;
      // dailyResult stays null for NULL cells instead of becoming 0.0, so an absent result can be
      // told apart from a zero one.
      if (cursor.isNull(_cursorIndexOfDailyResult)) {
        _tmpDailyResult = null;
      } else {
        _tmpDailyResult = cursor.getDouble(_cursorIndexOfDailyResult);
      }
      _entity.setDailyResult(_tmpDailyResult);
    }
    if (_cursorIndexOfReminderEnabled != -1) {
      final Boolean _tmpReminderEnabled;
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfReminderEnabled)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfReminderEnabled);
      }
      // Any non-zero integer counts as true, so a stored 2 reads back as true, and NULL stays
      // null.
      _tmpReminderEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
      _entity.setReminderEnabled(_tmpReminderEnabled);
    }
    if (_cursorIndexOfReminderInterval != -1) {
      final int _tmpReminderInterval;
      _tmpReminderInterval = cursor.getInt(_cursorIndexOfReminderInterval);
      _entity.setReminderInterval(_tmpReminderInterval);
    }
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
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsDefault);
      // isDefault maps 0 to false and every other integer to true.
      _tmpIsDefault = _tmp_3 != 0;
      _entity.setDefault(_tmpIsDefault);
    }
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    return _entity;
  }
}
