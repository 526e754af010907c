/*
 * Stores SWFriend objects in the SWFriend table through Room and reads them back, implementing the
 * abstract SWFriendDao. Each write method (insert, insertMany, delete, deleteMany, update, clear)
 * runs inside a database transaction that commits only if setTransactionSuccessful is reached
 * before endTransaction, so an exception rolls the write back. Each fixed read binds accountId,
 * and objectId where needed, into a pooled RoomSQLiteQuery, runs it through DBUtil.query and
 * builds a new SWFriend from every cursor row. The LiveData and paging variants defer the query
 * and run it again when the invalidation tracker reports that the SWFriend table changed. Queries
 * supplied by the caller are mapped by a lenient converter that skips columns the result does not
 * contain.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SWFriendDao_Impl extends SWFriendDao {
  // Database that every adapter, statement and cursor in this class runs against.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one SWFriend per execution, so single and
  // batch inserts share the same column mapping.
  private final EntityInsertionAdapter<SWFriend> __insertionAdapterOfSWFriend;

  // Deletes by objectId alone; no other field of the passed SWFriend affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<SWFriend> __deletionAdapterOfSWFriend;

  // Rewrites every column of the row whose objectId matches the passed SWFriend.
  private final EntityDeletionOrUpdateAdapter<SWFriend> __updateAdapterOfSWFriend;

  // Shared statement for clear; each acquire must be paired with a release so the statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds all adapters and the clear statement up front from the same database; each pairs an SQL
  // string with a bind method whose placeholder order must match it.
  public SWFriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSWFriend = new EntityInsertionAdapter<SWFriend>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row remove that row and store
        // the new one, instead of throwing.
        return "INSERT OR REPLACE INTO `SWFriend` (`firstName`,`lastName`,`email`,`status`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWFriend value) {
        // Nullable string fields are bound as SQL NULL explicitly, because bindString does not
        // accept a null value.
        if (value.getFirstName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // Positions 1 to 9 follow the column order in createQuery; reordering either side alone
        // would write values into the wrong columns.
        stmt.bindLong(5, value.getObjectId());
        stmt.bindLong(6, value.getUpdatedAt());
        stmt.bindLong(7, value.getCreatedAt());
        // The boolean is stored as an integer, true as 1 and false as 0; reads turn any nonzero
        // value back into true.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getAccountId());
      }
    };
    this.__deletionAdapterOfSWFriend = new EntityDeletionOrUpdateAdapter<SWFriend>(__db) {
      @Override
      public String createQuery() {
        // A SWFriend whose objectId matches no row deletes nothing and raises no error.
        return "DELETE FROM `SWFriend` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWFriend value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfSWFriend = new EntityDeletionOrUpdateAdapter<SWFriend>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict cancel this statement and throw, unlike the insert,
        // which replaces the conflicting row.
        return "UPDATE OR ABORT `SWFriend` SET `firstName` = ?,`lastName` = ?,`email` = ?,`status` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWFriend value) {
        if (value.getFirstName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        stmt.bindLong(5, value.getObjectId());
        stmt.bindLong(6, value.getUpdatedAt());
        stmt.bindLong(7, value.getCreatedAt());
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getAccountId());
        // The tenth placeholder is the WHERE key and takes the same objectId as position 5, so for
        // objectId 42 both bind 42; this adapter therefore cannot move a row to a different id.
        stmt.bindLong(10, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every friend of every account is removed.
        final String _query = "DELETE FROM SWFriend";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SWFriend dataModel) {
    // Room check that throws if this blocking call is made from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the stored row; when OR REPLACE removes an old row,
      // the id belongs to the new one.
      long _result = __insertionAdapterOfSWFriend.insertAndReturnId(dataModel);
      // Committing depends on this call running before endTransaction; if the insert throws, it is
      // skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<SWFriend> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back every earlier
      // row of the batch; an empty list commits nothing.
      __insertionAdapterOfSWFriend.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SWFriend dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded, so callers cannot tell whether
      // a row matched.
      __deletionAdapterOfSWFriend.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<SWFriend> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction and take effect together or not at all.
      __deletionAdapterOfSWFriend.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SWFriend dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no objectId changes nothing and still commits without an error.
      __updateAdapterOfSWFriend.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it goes back to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Number of rows deleted, for example 0 on an empty table or 3 when three friends were
      // stored.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<SWFriend> get(final long accountId) {
    // Sorted by firstName ascending; SQLite sorts NULL before any text, so friends without a first
    // name come first.
    final String _sql = "SELECT * FROM SWFriend WHERE accountId == ? ORDER BY firstName ASC";
    // Pooled query sized for one argument; it must be released, which the finally block does after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if the column is missing from the result, so a schema change that
      // drops a column fails here rather than leaving a field unset.
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized to the cursor's row count so adding rows does not have to grow it.
      final List<SWFriend> _result = new ArrayList<SWFriend>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SWFriend _item;
        _item = new SWFriend();
        final String _tmpFirstName;
        // A NULL column gives a null field rather than a value from getString.
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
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
        // Any nonzero integer reads as true, e.g. 1 or 2 gives true and 0 gives false.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SWFriend>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM SWFriend WHERE accountId == ? ORDER BY firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The LiveData is tied to the SWFriend table: while it is observed, Room runs the callable
    // again after each change the tracker reports for that table and emits the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWFriend"}, false, new Callable<List<SWFriend>>() {
      @Override
      public List<SWFriend> call() throws Exception {
        // Runs off the calling thread each time Room refreshes the LiveData, which is why the
        // bound statement must outlive this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<SWFriend> _result = new ArrayList<SWFriend>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SWFriend _item;
            _item = new SWFriend();
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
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
          // Only the cursor is closed here; the statement is kept so later refreshes can run it
          // again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The reused statement is released only when this callable is garbage-collected, since
        // every refresh needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public SWFriend findById(final long objectId, final long accountId) {
    // Both ids must match, so a friend stored under another account is not found and null is
    // returned.
    final String _sql = "SELECT * FROM SWFriend WHERE objectId == ? AND accountId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SWFriend _result;
      // Only the first row is mapped; an empty result leaves moveToFirst false and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWFriend(_cursor);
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
  public LiveData<SWFriend> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM SWFriend WHERE objectId == ? AND accountId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // The LiveData emits null whenever no row matches both ids, including after the friend is
    // deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWFriend"}, false, new Callable<SWFriend>() {
      @Override
      public SWFriend call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SWFriend _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWFriend(_cursor);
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

  @Override
  public DataSource.Factory<Integer, SWFriend> getPaging(final long accountId) {
    // Same filter and order as get, loaded page by page.
    final String _sql = "SELECT * FROM SWFriend WHERE accountId == ? ORDER BY firstName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, SWFriend>() {
      @Override
      public LimitOffsetDataSource<SWFriend> create() {
        // LimitOffsetDataSource applies LIMIT and OFFSET around the query to load each page, and
        // is invalidated when the SWFriend table changes so the paged list reloads.
        return new LimitOffsetDataSource<SWFriend>(__db, _statement, false, true , "SWFriend") {
          @Override
          protected List<SWFriend> convertRows(Cursor cursor) {
            // Column indices are looked up again for every page, since each page arrives as its
            // own cursor.
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<SWFriend> _res = new ArrayList<SWFriend>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SWFriend _item;
              _item = new SWFriend();
              final String _tmpFirstName;
              if (cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
              }
              _item.setFirstName(_tmpFirstName);
              final String _tmpLastName;
              if (cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              }
              _item.setLastName(_tmpLastName);
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              _item.setEmail(_tmpEmail);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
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
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp != 0;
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

  @Override
  public List<SWFriend> find(final SupportSQLiteQuery sql) {
    // The caller builds this query, so its columns and tables are not checked; the lenient
    // converter maps whatever columns it returns.
    final SupportSQLiteQuery _internalQuery = sql;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<SWFriend> _result = new ArrayList<SWFriend>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SWFriend _item;
        // Columns missing from the caller's projection leave that SWFriend field at the value new
        // SWFriend() gives it.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWFriend(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<SWFriend>> findLive(final SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    // Only the SWFriend table is observed, so a caller query that joins other tables is not
    // refreshed when only those tables change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWFriend"}, false, new Callable<List<SWFriend>>() {
      @Override
      public List<SWFriend> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<SWFriend> _result = new ArrayList<SWFriend>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SWFriend _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWFriend(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, SWFriend> findPaging(final SupportSQLiteQuery sql) {
    final SupportSQLiteQuery _internalQuery = sql;
    return new DataSource.Factory<Integer, SWFriend>() {
      @Override
      public LimitOffsetDataSource<SWFriend> create() {
        // Invalidation here is also tied only to the SWFriend table, whatever the caller's query
        // reads.
        return new LimitOffsetDataSource<SWFriend>(__db, _internalQuery, false, true , "SWFriend") {
          @Override
          protected List<SWFriend> convertRows(Cursor cursor) {
            final List<SWFriend> _res = new ArrayList<SWFriend>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SWFriend _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWFriend(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns an empty list: every column is stored as text or as an integer, the boolean included,
  // so no type converter is used.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row by looking columns up with getColumnIndex, which returns -1 for an
  // absent column instead of throwing.
  private SWFriend __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWFriend(
      Cursor cursor) {
    final SWFriend _entity;
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new SWFriend();
    // Each field is set only when its column exists; for "SELECT objectId, firstName FROM
    // SWFriend" only objectId and firstName are set, and the other seven keep their defaults.
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmpLastName);
    }
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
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
    // Same rule as the fixed reads: any nonzero integer becomes true, and the field is left unset
    // when the column is absent.
    if (_cursorIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp != 0;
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
