/*
 * Implements TaskTypeDao on a Room database, mapping TaskType objects to and from rows of the
 * TaskType table. Writes go through adapters and a shared statement built once in the constructor,
 * and each runs in its own transaction that commits only if the statement finishes without
 * throwing. Reads bind an account id and return the rows owned by that account plus every row
 * flagged isDefault, as a list, a single item, a paged source, or LiveData that re-queries when
 * the table changes. The find variants run a query built by the caller and map its rows through a
 * lenient converter that tolerates missing columns.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All reads and writes go through the database passed to the constructor, and each adapter and
 * statement below is bound to that same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskTypeDao_Impl extends TaskTypeDao {
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that conflicts with an existing one
  // replaces it instead of failing the insert.
  private final EntityInsertionAdapter<TaskType> __insertionAdapterOfTaskType;

  private final EntityDeletionOrUpdateAdapter<TaskType> __deletionAdapterOfTaskType;

  private final EntityDeletionOrUpdateAdapter<TaskType> __updateAdapterOfTaskType;

  // Compiled once and reused by clear through acquire and release, rather than being prepared
  // again on each call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  @Override
  public TaskType findById(final long objectId, final long accountId) {
    // Delegates to findById_2, so both names run the same query and return the same result.
    return findById_2(objectId, accountId);
  }

  public TaskTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskType = new EntityInsertionAdapter<TaskType>(__db) {
      @Override
      protected String createQuery() {
        // The column order in this text fixes the parameter positions 1 to 6 that bind fills
        // below.
        return "INSERT OR REPLACE INTO `TaskType` (`name`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TaskType value) {
        // Name is the only nullable field, so it is bound as SQL NULL when absent. The other
        // fields are primitives and are bound directly.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getObjectId());
        stmt.bindLong(3, value.getUpdatedAt());
        stmt.bindLong(4, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below treat any
        // nonzero value as true.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAccountId());
      }
    };
    this.__deletionAdapterOfTaskType = new EntityDeletionOrUpdateAdapter<TaskType>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched only on objectId, and every other field of the object is ignored. An
        // object with no matching row deletes nothing.
        return "DELETE FROM `TaskType` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TaskType value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfTaskType = new EntityDeletionOrUpdateAdapter<TaskType>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation makes the statement throw, and the caller's
        // endTransaction then rolls the change back.
        return "UPDATE OR ABORT `TaskType` SET `name` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TaskType value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getObjectId());
        stmt.bindLong(3, value.getUpdatedAt());
        stmt.bindLong(4, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAccountId());
        // The WHERE parameter reuses the object's own objectId, so the update rewrites the row
        // that already carries that id. For example, an object with objectId 5 overwrites row 5
        // and cannot move it to another id.
        stmt.bindLong(7, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the non-default rows of every account, not just one account. Rows with isDefault
        // 1 survive, so after a clear only default types remain.
        final String _query = "DELETE FROM taskType WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TaskType dataModel) {
    // Room's guard that rejects this blocking call while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row that was written.
      final long _result = __insertionAdapterOfTaskType.insertAndReturnId(dataModel);
      // Marking success has to happen before endTransaction. If the adapter throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<TaskType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every row lands or, if one
      // insert throws, none of them do.
      __insertionAdapterOfTaskType.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it affected, and that count is discarded here. Deleting an
      // object whose row is already gone is not an error.
      __deletionAdapterOfTaskType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<TaskType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by its objectId within a single transaction, so a failure partway
      // through rolls back the earlier deletions too.
      __deletionAdapterOfTaskType.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TaskType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR ABORT statement. A missing row updates nothing and raises no error.
      __updateAdapterOfTaskType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. The outer finally releases it even when beginTransaction or the
    // delete throws, so it is never held after the call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted, which is 0 when only default rows exist.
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

  @Override
  public List<TaskType> get(final long accountId) {
    // For example, with accountId 7 this returns the rows whose accountId is 7 plus every row
    // whose isDefault is nonzero, whichever account owns it.
    final String _sql = "SELECT * FROM taskType WHERE accountId = ? OR isDefault";
    // Takes a pooled query with one argument slot. The finally block releases it back to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, accountId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read as returned, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects every column, so each lookup is expected to succeed.
      // getColumnIndexOrThrow throws if the table ever lacks one of these columns.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The row count is used only to size the list up front. An empty result gives an empty list,
      // never null.
      final List<TaskType> _result = new ArrayList<TaskType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskType _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The name goes through the constructor and the remaining columns through setters, so any
        // field that is not set here keeps the value the constructor gives it.
        _item = new TaskType(_tmpName);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero stored value reads as true, which matches the 1 or 0 written by the
        // adapters.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, TaskType> getPaging(final long accountId) {
    // Bound once here and shared by every data source the factory creates later. It is not
    // released in this method, because those sources run it again on each load.
    final String _sql = "SELECT * FROM taskType WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, accountId);
    return new DataSource.Factory<Integer, TaskType>() {
      @Override
      public LimitOffsetDataSource<TaskType> create() {
        // The arguments say the page queries run outside a transaction, and that a table observer
        // on taskType is registered at once so that any change invalidates the source.
        return new LimitOffsetDataSource<TaskType>(__db, _statement, false, true, "taskType") {
          @Override
          protected List<TaskType> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final List<TaskType> _result = new ArrayList<TaskType>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TaskType _item;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item = new TaskType(_tmpName);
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
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp != 0;
              _item.setDefault(_tmpIsDefault);
              final long _tmpAccountId;
              _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
              _item.setAccountId(_tmpAccountId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<TaskType>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM taskType WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, accountId);
    // The LiveData reruns the callable whenever taskType is reported changed while it is observed.
    // The false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"taskType"}, false, new Callable<List<TaskType>>() {
      @Override
      public List<TaskType> call() throws Exception {
        // Each run executes the same bound statement again, so it has to stay unreleased between
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<TaskType> _result = new ArrayList<TaskType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskType _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new TaskType(_tmpName);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _item.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, since the LiveData may
        // run it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public TaskType findById_2(final long objectId, final long accountId) {
    // For example, objectId 5 with accountId 7 matches row 5 if that row belongs to account 7 or
    // is a default row. LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM taskType WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final TaskType _result;
      // moveToFirst is false when nothing matches, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new TaskType(_tmpName);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _result.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<TaskType> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM taskType WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Same lookup as findById_2, but as LiveData that emits a fresh result, or null, after each
    // change to taskType.
    return __db.getInvalidationTracker().createLiveData(new String[]{"taskType"}, false, new Callable<TaskType>() {
      @Override
      public TaskType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final TaskType _result;
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new TaskType(_tmpName);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _result.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result.setAccountId(_tmpAccountId);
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

  // Runs a query built by the caller as is, with no account filter added. Rows are mapped by the
  // converter below, which accepts projections that omit columns.
  @Override
  public List<TaskType> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<TaskType> _result = new ArrayList<TaskType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskType _item;
        // The converter looks up the column indexes again for every row, because it is shared with
        // the paged and live variants.
        _item = __entityCursorConverter_ComDorsafenGoalswizardWizardDatabaseModelsTaskType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, TaskType> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, TaskType>() {
      @Override
      public LimitOffsetDataSource<TaskType> create() {
        // Invalidation watches only the TaskType table, so a caller query that also reads other
        // tables is not refreshed when only those tables change.
        return new LimitOffsetDataSource<TaskType>(__db, query, false, true, "TaskType") {
          @Override
          protected List<TaskType> convertRows(final Cursor cursor) {
            final List<TaskType> _result = new ArrayList<TaskType>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TaskType _item;
              _item = __entityCursorConverter_ComDorsafenGoalswizardWizardDatabaseModelsTaskType(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<TaskType>> findLive(final SupportSQLiteQuery query) {
    // The caller's query object is captured and executed again on each invalidation of TaskType,
    // so its arguments stay as they were when it was built.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TaskType"}, false, new Callable<List<TaskType>>() {
      @Override
      public List<TaskType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<TaskType> _result = new ArrayList<TaskType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskType _item;
            _item = __entityCursorConverter_ComDorsafenGoalswizardWizardDatabaseModelsTaskType(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // TaskType stores only strings, longs and a boolean, so no type converters are needed and the
  // list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Uses getColumnIndex, which returns -1 for a column that is absent, instead of throwing, so
  // that partial projections from find queries still map to objects.
  private TaskType __entityCursorConverter_ComDorsafenGoalswizardWizardDatabaseModelsTaskType(
      final Cursor cursor) {
    final TaskType entity;
    final int indexName = CursorUtil.getColumnIndex(cursor, "name");
    final int indexObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int indexUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int indexCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int indexIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int indexAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final String _tmpName;
    // A missing name column and a NULL name both give a null name.
    if (indexName != -1) {
      if (cursor.isNull(indexName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(indexName);
      }
    } else {
      _tmpName = null;
    }
    entity = new TaskType(_tmpName);
    // An absent column skips its setter, so that field keeps the value TaskType's constructor gave
    // it. A query selecting only name, for example, yields objects with their id, timestamps and
    // accountId unset.
    if (indexObjectId != -1) {
      entity.setObjectId(cursor.getLong(indexObjectId));
    }
    if (indexUpdatedAt != -1) {
      entity.setUpdatedAt(cursor.getLong(indexUpdatedAt));
    }
    if (indexCreatedAt != -1) {
      entity.setCreatedAt(cursor.getLong(indexCreatedAt));
    }
    if (indexIsDefault != -1) {
      final boolean _tmpIsDefault;
      // The same nonzero-means-true rule as the fixed queries, so both paths read the flag
      // identically.
      _tmpIsDefault = cursor.getInt(indexIsDefault) != 0;
      entity.setDefault(_tmpIsDefault);
    }
    if (indexAccountId != -1) {
      entity.setAccountId(cursor.getLong(indexAccountId));
    }
    return entity;
  }
}
