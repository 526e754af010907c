/*
 * Maps SubTasks objects to and from rows of the SubTasks SQLite table through Room, implementing
 * the abstract SubTasksDao. Writes go through four reusable statements built once in the
 * constructor: an insert-or-replace, a delete and an update matched by objectId, and a delete of
 * all rows. Each write runs in its own transaction, which commits only if no exception is thrown.
 * Reads bind an account id, and for single lookups an objectId, into a pooled query, then walk the
 * cursor and copy each column into a new SubTasks through its setters. Each read comes in three
 * forms: an immediate result, a LiveData that re-runs when the SubTasks table changes, and a
 * paging factory that loads windows with LIMIT and OFFSET. Caller-built queries go through a
 * converter that skips columns the result lacks.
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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for SubTasks. Every method here depends on the column names and bind positions staying
 * in step with the SubTasks table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubTasksDao_Impl extends SubTasksDao {
  // Database that every statement and query here runs against. Its transaction methods wrap all
  // writes, and its invalidation tracker drives the LiveData results.
  private final RoomDatabase __db;

  // Insert statement shared by insert and insertMany. The column order in its SQL fixes bind
  // positions 1 to 13 in its bind method.
  private final EntityInsertionAdapter<SubTasks> __insertionAdapterOfSubTasks;

  // Delete statement that matches rows by objectId only, so the other fields of the passed object
  // have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<SubTasks> __deletionAdapterOfSubTasks;

  // Update statement that rewrites all thirteen columns of the row whose objectId matches.
  private final EntityDeletionOrUpdateAdapter<SubTasks> __updateAdapterOfSubTasks;

  // Delete-all statement. A SharedSQLiteStatement hands out its compiled statement to one user at
  // a time, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the statement holders. Their SQL is compiled later, when a write first acquires
  // them, so constructing the DAO touches no table.
  public SubTasksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubTasks = new EntityInsertionAdapter<SubTasks>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row conflicts with a stored row on a key or unique
        // constraint, the stored row is removed and the new one is kept. Inserting an existing key
        // therefore overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `SubTasks` (`name`,`orderIndex`,`parentId`,`parentStatusId`,`status`,`userId`,`time`,`reminderEnabled`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTasks value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // orderIndex is stored exactly as given. Nothing here keeps indexes unique or contiguous
        // among sibling subtasks.
        stmt.bindLong(2, value.getOrderIndex());
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.getParentStatusId());
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getUserId());
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below treat any
        // nonzero value as true.
        final int _tmp = value.getReminderEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // objectId is bound as given, so the stored id is whatever the caller set on the object.
        // Nothing here assigns one.
        stmt.bindLong(9, value.getObjectId());
        stmt.bindLong(10, value.getUpdatedAt());
        stmt.bindLong(11, value.getCreatedAt());
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        // accountId is the value every fixed read filters on. A row stored under the wrong account
        // is invisible to get, getLive, findById and getPaging for the intended account.
        stmt.bindLong(13, value.getAccountId());
      }
    };
    this.__deletionAdapterOfSubTasks = new EntityDeletionOrUpdateAdapter<SubTasks>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubTasks` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTasks value) {
        // Only the key is bound. Deleting a SubTasks that has no stored row removes nothing and
        // raises no error.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfSubTasks = new EntityDeletionOrUpdateAdapter<SubTasks>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which
        // update's transaction then rolls back.
        return "UPDATE OR ABORT `SubTasks` SET `name` = ?,`orderIndex` = ?,`parentId` = ?,`parentStatusId` = ?,`status` = ?,`userId` = ?,`time` = ?,`reminderEnabled` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubTasks value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getOrderIndex());
        stmt.bindLong(3, value.getParentId());
        stmt.bindLong(4, value.getParentStatusId());
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getUserId());
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        final int _tmp = value.getReminderEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getObjectId());
        stmt.bindLong(10, value.getUpdatedAt());
        stmt.bindLong(11, value.getCreatedAt());
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getAccountId());
        // Position 14 fills the WHERE clause with the same objectId bound at position 9. An update
        // can therefore never move a row to a new objectId, and an object whose objectId has no
        // row changes nothing.
        stmt.bindLong(14, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rows of every account. The reads, by
        // contrast, all filter by accountId.
        final String _query = "DELETE FROM SubTasks";
        return _query;
      }
    };
  }

  // Stores one SubTasks and returns the row id SQLite reports for it, all in a single transaction.
  @Override
  public long insert(final SubTasks dataModel) {
    // Room guard that throws if a suspending transaction is in progress and this thread is not
    // part of it, rather than blocking until that transaction ends.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSubTasks.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows share one transaction. Either every element is stored, or none is if any bind or
  // insert throws. An empty list just commits an empty transaction.
  @Override
  public void insertMany(final List<SubTasks> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubTasks.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose objectId matches the argument. handle returns the number of deleted
  // rows, but this method drops it, so callers cannot tell whether a row matched.
  @Override
  public void delete(final SubTasks dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubTasks.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each element by objectId inside one transaction, so a failure partway through undoes
  // the earlier deletes as well.
  @Override
  public void deleteMany(final List<SubTasks> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubTasks.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the same objectId. The changed-row count from handle is
  // discarded, so updating a missing objectId passes silently.
  @Override
  public void update(final SubTasks dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubTasks.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of the SubTasks table in one transaction and returns how many were removed,
  // 0 on an empty table.
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released last, after
    // endTransaction in the finally block. It is therefore handed back even when the delete
    // throws.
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

  // Returns all subtasks of one account in whatever order SQLite yields them, because the query
  // has no ORDER BY. SubTasksByOrderIndexComparator can sort the result by orderIndex. An account
  // with no rows gives an empty list, never null.
  @Override
  public List<SubTasks> get(final long accountId) {
    final String _sql = "select * from SubTasks where accountId=?";
    // acquire takes a query object sized for one argument from a shared pool. The finally block
    // releases it back so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per cursor rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a schema
      // mismatch fails loudly instead of yielding default values.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStatusId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // getCount only presizes the list. Rows are added as moveToNext steps forward from before
      // the first row.
      final List<SubTasks> _result = new ArrayList<SubTasks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubTasks _item;
        _item = new SubTasks();
        final String _tmpName;
        // Only the String columns check isNull. The int and long columns are read with getInt and
        // getLong directly, so a NULL stored there comes back as SQLite's numeric conversion of
        // NULL, which is 0.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpOrderIndex;
        // orderIndex is read as an int to match its setter. The parent, status, user, time-stamp
        // and account ids are read as longs.
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        _item.setOrderIndex(_tmpOrderIndex);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final long _tmpParentStatusId;
        _tmpParentStatusId = _cursor.getLong(_cursorIndexOfParentStatusId);
        _item.setParentStatusId(_tmpParentStatusId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final boolean _tmpReminderEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
        // Any nonzero stored value reads as true. For example, a stored 2 gives reminderEnabled
        // true, and a stored 0 gives false.
        _tmpReminderEnabled = _tmp != 0;
        _item.setReminderEnabled(_tmpReminderEnabled);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both a normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Live form of get. The invalidation tracker runs call while the LiveData has active observers
  // and runs it again after each write to the SubTasks table, emitting a fresh list every time.
  @Override
  public LiveData<List<SubTasks>> getLive(final long accountId) {
    final String _sql = "select * from SubTasks where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The string array lists the tables to watch. false means call does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubTasks"}, false, new Callable<List<SubTasks>>() {
      @Override
      public List<SubTasks> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStatusId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<SubTasks> _result = new ArrayList<SubTasks>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubTasks _item;
            _item = new SubTasks();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item.setOrderIndex(_tmpOrderIndex);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final long _tmpParentStatusId;
            _tmpParentStatusId = _cursor.getLong(_cursorIndexOfParentStatusId);
            _item.setParentStatusId(_tmpParentStatusId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final boolean _tmpReminderEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
            _tmpReminderEnabled = _tmp != 0;
            _item.setReminderEnabled(_tmpReminderEnabled);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
            _item.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query is reused on every rerun of call, so
          // releasing it at this point would break later runs.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is finalized by the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row by objectId within one account and returns null when none matches. If several
  // rows matched, only the first would be read.
  @Override
  public SubTasks findById(final long objectId, final long accountId) {
    final String _sql = "select * from SubTasks where objectId=? AND accountId=?";
    // Pool slot sized for two arguments. Bind positions follow the order of the ? marks: objectId
    // first, then accountId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfParentStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStatusId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final SubTasks _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch.
      if(_cursor.moveToFirst()) {
        _result = new SubTasks();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpOrderIndex;
        _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
        _result.setOrderIndex(_tmpOrderIndex);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final long _tmpParentStatusId;
        _tmpParentStatusId = _cursor.getLong(_cursorIndexOfParentStatusId);
        _result.setParentStatusId(_tmpParentStatusId);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final boolean _tmpReminderEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
        _tmpReminderEnabled = _tmp != 0;
        _result.setReminderEnabled(_tmpReminderEnabled);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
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

  // Live form of findById. It emits the current row, or null while no matching row exists. It
  // emits again after any change to the SubTasks table, even when this particular row did not
  // change.
  @Override
  public LiveData<SubTasks> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "select * from SubTasks where objectId=? AND accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // As in getLive, the bound query lives as long as the Callable and is released in its finalize
    // method.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubTasks"}, false, new Callable<SubTasks>() {
      @Override
      public SubTasks call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfParentStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStatusId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final SubTasks _result;
          if(_cursor.moveToFirst()) {
            _result = new SubTasks();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _result.setOrderIndex(_tmpOrderIndex);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final long _tmpParentStatusId;
            _tmpParentStatusId = _cursor.getLong(_cursorIndexOfParentStatusId);
            _result.setParentStatusId(_tmpParentStatusId);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _result.setTime(_tmpTime);
            final boolean _tmpReminderEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
            _tmpReminderEnabled = _tmp != 0;
            _result.setReminderEnabled(_tmpReminderEnabled);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_1 != 0;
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

  // Returns a factory for paged loading. Each create call builds a new LimitOffsetDataSource over
  // the same bound query, and that data source counts the rows and reads one window at a time with
  // LIMIT and OFFSET.
  @Override
  public DataSource.Factory<Integer, SubTasks> getPaging(final long accountId) {
    final String _sql = "select * from SubTasks where accountId=?";
    // This query is bound once and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, SubTasks>() {
      @Override
      public LimitOffsetDataSource<SubTasks> create() {
        // false means the data source does not load inside a transaction. true registers an
        // observer on the SubTasks table, so a write invalidates this source and the pager asks
        // the factory for a new one.
        return new LimitOffsetDataSource<SubTasks>(__db, _statement, false, true , "SubTasks") {
          @Override
          protected List<SubTasks> convertRows(Cursor cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfParentStatusId = CursorUtil.getColumnIndexOrThrow(cursor, "parentStatusId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "reminderEnabled");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<SubTasks> _res = new ArrayList<SubTasks>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SubTasks _item;
              _item = new SubTasks();
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final int _tmpOrderIndex;
              _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
              _item.setOrderIndex(_tmpOrderIndex);
              final long _tmpParentId;
              _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
              _item.setParentId(_tmpParentId);
              final long _tmpParentStatusId;
              _tmpParentStatusId = cursor.getLong(_cursorIndexOfParentStatusId);
              _item.setParentStatusId(_tmpParentStatusId);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final long _tmpUserId;
              _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              final String _tmpTime;
              if (cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = cursor.getString(_cursorIndexOfTime);
              }
              _item.setTime(_tmpTime);
              final boolean _tmpReminderEnabled;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfReminderEnabled);
              _tmpReminderEnabled = _tmp != 0;
              _item.setReminderEnabled(_tmpReminderEnabled);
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
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
              // Same nonzero rule as the other readers: isDefault is true for any stored value
              // other than 0.
              _tmpIsDefault = _tmp_1 != 0;
              _item.setDefault(_tmpIsDefault);
              final long _tmpAccountId;
              _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
              _item.setAccountId(_tmpAccountId);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Runs a query built by the caller. Rows go through the tolerant converter below, so a query
  // that selects only some columns yields objects whose other fields keep the values the
  // no-argument SubTasks constructor set. Nothing is released here because the query does not come
  // from the pool.
  @Override
  public List<SubTasks> find(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<SubTasks> _result = new ArrayList<SubTasks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubTasks _item;
        // The tolerant converter looks up the column positions again for every row.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSubTasks(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Live form of find. The tracker watches only the SubTasks table, so a query that also reads
  // other tables is not rerun when only those other tables change.
  @Override
  public LiveData<List<SubTasks>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return __db.getInvalidationTracker().createLiveData(new String[]{"SubTasks"}, false, new Callable<List<SubTasks>>() {
      @Override
      public List<SubTasks> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<SubTasks> _result = new ArrayList<SubTasks>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubTasks _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSubTasks(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Same paging as getPaging, but over the caller's query, with rows mapped by the tolerant
  // converter.
  @Override
  public DataSource.Factory<Integer, SubTasks> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, SubTasks>() {
      @Override
      public LimitOffsetDataSource<SubTasks> create() {
        return new LimitOffsetDataSource<SubTasks>(__db, _internalQuery, false, true , "SubTasks") {
          @Override
          protected List<SubTasks> convertRows(Cursor cursor) {
            final List<SubTasks> _res = new ArrayList<SubTasks>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SubTasks _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSubTasks(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Lists no type converters, because every SubTasks column is a String, int, long or boolean that
  // is handled inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Unlike the strict lookups, getColumnIndex returns -1 for an absent column, and the matching
  // setter is then skipped. For example, a cursor holding only name and orderIndex yields a
  // SubTasks with those two fields set and every other field as the constructor left it.
  private SubTasks __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSubTasks(
      Cursor cursor) {
    final SubTasks _entity;
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfOrderIndex = cursor.getColumnIndex("orderIndex");
    final int _cursorIndexOfParentId = cursor.getColumnIndex("parentId");
    final int _cursorIndexOfParentStatusId = cursor.getColumnIndex("parentStatusId");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfReminderEnabled = cursor.getColumnIndex("reminderEnabled");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new SubTasks();
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfOrderIndex != -1) {
      final int _tmpOrderIndex;
      _tmpOrderIndex = cursor.getInt(_cursorIndexOfOrderIndex);
      _entity.setOrderIndex(_tmpOrderIndex);
    }
    if (_cursorIndexOfParentId != -1) {
      final long _tmpParentId;
      _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
      _entity.setParentId(_tmpParentId);
    }
    if (_cursorIndexOfParentStatusId != -1) {
      final long _tmpParentStatusId;
      _tmpParentStatusId = cursor.getLong(_cursorIndexOfParentStatusId);
      _entity.setParentStatusId(_tmpParentStatusId);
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
    if (_cursorIndexOfUserId != -1) {
      final long _tmpUserId;
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      _entity.setUserId(_tmpUserId);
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
    // Booleans follow the same rule as in the strict readers: 0 reads as false and any other value
    // as true.
    if (_cursorIndexOfReminderEnabled != -1) {
      final boolean _tmpReminderEnabled;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfReminderEnabled);
      _tmpReminderEnabled = _tmp != 0;
      _entity.setReminderEnabled(_tmpReminderEnabled);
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
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp_1 != 0;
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
