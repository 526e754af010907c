/*
 * Maps SWList rows to and from the SWList table through Room, giving blocking, LiveData and paged
 * reads plus transactional writes. The constructor builds one adapter or prepared statement per
 * write shape, and the write methods run these inside a database transaction that commits only if
 * no exception is thrown. Fixed queries scoped by accountId read columns by strict index lookup.
 * Caller-supplied queries go through one lenient cursor converter that skips any missing column.
 * Every path shares the single RoomDatabase handle, and pooled query statements must be released
 * once their cursor work is done.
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
 * Room DAO implementation for SWList that turns each abstract DAO method into SQL against the
 * `SWList` table. The column set name, color, userId, objectId, updatedAt, createdAt, isDefault
 * and accountId is repeated in every statement and cursor mapping, so adding or renaming a field
 * means changing each of them in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SWListDao_Impl extends SWListDao {
  // The one database handle used for transactions, queries and invalidation tracking by every
  // method below.
  private final RoomDatabase __db;

  // Used by insert and insertMany. Because the statement says OR REPLACE, a new row that collides
  // with an existing row on a primary or unique key replaces it instead of failing.
  private final EntityInsertionAdapter<SWList> __insertionAdapterOfSWList;

  // Used by delete and deleteMany. It matches rows by objectId alone, so the entity's other
  // fields, including accountId, play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SWList> __deletionAdapterOfSWList;

  // Used by update. It rewrites every column of the row whose objectId matches the entity's
  // objectId.
  private final EntityDeletionOrUpdateAdapter<SWList> __updateAdapterOfSWList;

  // A reusable prepared statement for clear. It is taken with acquire and must be handed back with
  // release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the adapters and the shared statement; no SQL runs until a DAO method is called.
  public SWListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSWList = new EntityInsertionAdapter<SWList>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 8 follow this column list, and bind below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `SWList` (`name`,`color`,`userId`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWList value) {
        // Nullable string fields are bound as SQL NULL when absent, since bindString cannot take a
        // null value.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        // Primitive long fields are bound directly, with no null case.
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        // SQLite has no boolean type, so isDefault is stored as the integer 1 or 0. The readers
        // turn any non-zero value back into true.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
      }
    };
    this.__deletionAdapterOfSWList = new EntityDeletionOrUpdateAdapter<SWList>(__db) {
      @Override
      public String createQuery() {
        // Deletion is keyed only on objectId. An entity whose objectId matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `SWList` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWList value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfSWList = new EntityDeletionOrUpdateAdapter<SWList>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: 1 to 8 are the new column values and 9 is the objectId in the WHERE
        // clause. OR ABORT makes a constraint violation abort the statement.
        return "UPDATE OR ABORT `SWList` SET `name` = ?,`color` = ?,`userId` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWList value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColor());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
        // The WHERE key is the entity's own objectId, and the same value is written back into the
        // objectId column, so the row keeps its key. If no row has that objectId, nothing changes.
        stmt.bindLong(9, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes the rows of every account, not just one.
        final String _query = "DELETE FROM SWList";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SWList dataModel) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The write runs in a transaction so it commits only when setTransactionSuccessful is reached.
    // If the adapter throws, endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row. Under REPLACE that is the rowid of the new
      // row that took the old one's place.
      long _result = __insertionAdapterOfSWList.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<SWList> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element rolls back the ones
      // already inserted. An empty list commits with no change.
      __insertionAdapterOfSWList.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SWList dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once with this entity's objectId bound.
      __deletionAdapterOfSWList.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<SWList> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element's row inside one transaction, so either every matching row is removed
      // or, on a failure, none is.
      __deletionAdapterOfSWList.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SWList dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once. The number of changed rows is dropped, so the caller cannot tell a
      // missed objectId from a successful update.
      __updateAdapterOfSWList.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after the
    // transaction ends, so it returns to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows: 3 when the table held 3 rows, 0 when it was already
      // empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<SWList> get(final long accountId) {
    // Reads every list for one account in a single blocking call.
    final String _sql = "SELECT * FROM SWList WHERE accountId = ?";
    // Takes a pooled query with one argument slot, which must be released in finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // A null cancellation signal means the query cannot be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. The OrThrow form fails fast if the
      // result lacks an expected column, which a SELECT * on this table never does.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized to the row count up front. An account with no rows yields an empty list,
      // never null.
      final List<SWList> _result = new ArrayList<SWList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SWList _item;
        _item = new SWList();
        final String _tmpName;
        // String columns are null-checked because the entity's setters accept null names and
        // colors.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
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
        // Stored 1 becomes true and 0 becomes false; any other non-zero integer also reads as
        // true.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SWList>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM SWList WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The invalidation tracker re-runs the callable whenever the SWList table is written. The
    // false flag means the recomputation does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWList"}, false, new Callable<List<SWList>>() {
      @Override
      public List<SWList> call() throws Exception {
        // The same bound statement is reused on each recomputation, so it is not released here,
        // unlike in get.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<SWList> _result = new ArrayList<SWList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SWList _item;
            _item = new SWList();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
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
          // Only the cursor is closed after each run; the statement must stay alive for later
          // re-runs.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage-collected,
      // because the LiveData can re-run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SWList findById(final long objectId, final long accountId) {
    // Both objectId and accountId must match, so an id belonging to another account returns null.
    final String _sql = "SELECT * FROM SWList WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final SWList _result;
      // Only the first row is mapped and any further matching rows are ignored. With no row at
      // all, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SWList();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _result.setColor(_tmpColor);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
        // No matching row is reported as null rather than as an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SWList> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM SWList WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWList"}, false, new Callable<SWList>() {
      @Override
      public SWList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final SWList _result;
          // As in findById, at most one row becomes the emitted value.
          if(_cursor.moveToFirst()) {
            _result = new SWList();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result.setColor(_tmpColor);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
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
        // Releases the pooled statement once the callable is collected, since every re-run of the
        // LiveData reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, SWList> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM SWList WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, SWList>() {
      @Override
      public LimitOffsetDataSource<SWList> create() {
        // LimitOffsetDataSource wraps the query with LIMIT and OFFSET for each page. The trailing
        // "SWList" names the table whose writes invalidate the source so the pager can create a
        // fresh one. The two flags turn off running in a transaction and turn on registering the
        // observer right away.
        return new LimitOffsetDataSource<SWList>(__db, _statement, false, true , "SWList") {
          @Override
          protected List<SWList> convertRows(Cursor cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // Sized to this page's row count, not the whole result.
            final List<SWList> _res = new ArrayList<SWList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SWList _item;
              _item = new SWList();
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpColor;
              if (cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = cursor.getString(_cursorIndexOfColor);
              }
              _item.setColor(_tmpColor);
              final long _tmpUserId;
              _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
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
  public List<SWList> find(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // An empty result gives an empty list. The caller's query object is not released here.
      final List<SWList> _result = new ArrayList<SWList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SWList _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWList(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<SWList>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWList"}, false, new Callable<List<SWList>>() {
      @Override
      public List<SWList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<SWList> _result = new ArrayList<SWList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SWList _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWList(_cursor);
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
  public DataSource.Factory<Integer, SWList> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, SWList>() {
      @Override
      public LimitOffsetDataSource<SWList> create() {
        return new LimitOffsetDataSource<SWList>(__db, _internalQuery, false, true , "SWList") {
          @Override
          protected List<SWList> convertRows(Cursor cursor) {
            final List<SWList> _res = new ArrayList<SWList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SWList _item;
              // Each row of the page is mapped with the lenient converter, so partial projections
              // work here too.
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWList(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns an empty list because every column maps to a string, a long or an integer-backed
  // boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row without moving the cursor. Callers must
  // position the cursor before calling.
  private SWList __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWList(
      Cursor cursor) {
    final SWList _entity;
    // getColumnIndex returns -1 for a column the query did not select. Each field below is set
    // only when its index is not -1.
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfColor = cursor.getColumnIndex("color");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new SWList();
    // For a query such as SELECT name, objectId FROM SWList, only name and objectId are set here.
    // Every other field keeps whatever value a new SWList starts with.
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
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
    // As in the strict readers, long columns are read with getLong and are not null-checked.
    if (_cursorIndexOfUserId != -1) {
      final long _tmpUserId;
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      _entity.setUserId(_tmpUserId);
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
    // Same 1/0 to boolean decoding as the strict readers, applied only when isDefault was
    // selected.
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
    // Always returns a new entity, even when the query selected none of these columns.
    return _entity;
  }
}
