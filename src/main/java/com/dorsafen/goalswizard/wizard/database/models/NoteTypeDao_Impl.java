/*
 * Stores and reads NoteType objects in a SQLite table of the same name through Room, filtering
 * most reads by account. Each write method runs one prepared adapter or shared statement inside a
 * transaction on the shared RoomDatabase, so a failure leaves the table unchanged. Each read
 * method binds its arguments into a pooled query, walks the cursor, and copies every row into a
 * new NoteType through its setters. The LiveData and paging variants keep their bound query alive
 * and re-run it when Room's invalidation tracker reports a change to the table. The raw-query
 * variants use a lenient converter that fills only the columns the caller's query returned.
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
 * Room DAO implementation for NoteType rows. Every method works through the one RoomDatabase
 * passed to the constructor, and the four statement holders below are built once there and reused
 * on every call.
 */
@SuppressWarnings("unchecked")
public final class NoteTypeDao_Impl extends NoteTypeDao {
  /**
   * Shared database used by every method for transactions, queries and change tracking. Callers
   * must not replace it after construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole NoteType row; because its SQL is INSERT OR REPLACE, a row whose key conflicts
   * is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<NoteType> __insertionAdapterOfNoteType;

  /**
   * Deletes by objectId only; no other field of the passed object affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<NoteType> __deletionAdapterOfNoteType;

  /**
   * Rewrites all eight columns of the row whose objectId matches the object's objectId.
   */
  private final EntityDeletionOrUpdateAdapter<NoteType> __updateAdapterOfNoteType;

  /**
   * Pooled statement behind clear(); it must be acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NoteTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteType = new EntityInsertionAdapter<NoteType>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indices below: strId is 1 and accountId is 8, so a
        // new column needs a matching bind at the same position.
        return "INSERT OR REPLACE INTO `NoteType` (`strId`,`name`,`icon`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoteType value) {
        // strId, name and icon are nullable in NoteType, so a null is bound as SQL NULL instead of
        // calling a typed bind with null.
        if (value.getStrId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          // icon is an Integer, and SQLite stores integers as 64-bit, so the value is widened to
          // long for binding.
          stmt.bindLong(3, value.getIcon());
        }
        // objectId, the two timestamps and accountId are primitive longs and are always bound, so
        // 0 is stored when they were never set.
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 or 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
      }
    };
    this.__deletionAdapterOfNoteType = new EntityDeletionOrUpdateAdapter<NoteType>(__db) {
      @Override
      protected String createQuery() {
        // Only placeholder 1 exists, so bind writes objectId alone; deleting an object whose
        // objectId matches no row removes nothing and raises no error.
        return "DELETE FROM `NoteType` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoteType value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfNoteType = new EntityDeletionOrUpdateAdapter<NoteType>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and raise an error. The first
        // eight placeholders repeat the insert's column order and the ninth picks the target row.
        return "UPDATE OR ABORT `NoteType` SET `strId` = ?,`name` = ?,`icon` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NoteType value) {
        if (value.getStrId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIcon());
        }
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
        // The WHERE key comes from the same getObjectId() as placeholder 4, so an update can never
        // change a row's objectId; changing the key needs a delete followed by an insert.
        stmt.bindLong(9, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every non-default row for all accounts at once, since the statement has no
        // accountId condition; default rows survive.
        final String _query = "DELETE FROM noteType WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(NoteType dataModel) {
    // Room check that rejects this blocking call when made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
    // endTransaction in the finally rolls the transaction back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id that the insert adapter reports for the written row.
      long _result = __insertionAdapterOfNoteType.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(List<NoteType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any row throws, none of the list is kept.
      __insertionAdapterOfNoteType.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NoteType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports the number of rows it removed, but this method discards that count.
      __deletionAdapterOfNoteType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(List<NoteType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object's objectId is bound and executed in turn within the one transaction, so a
      // failure part way through keeps none of the deletions.
      __deletionAdapterOfNoteType.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(NoteType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this objectId the statement changes nothing and the call still completes
      // normally; it does not insert the object.
      __updateAdapterOfNoteType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted: with three non-default and two default rows stored, the
   * result is 3 and two rows remain.
   */
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and the outer finally returns it to
    // the shared pool even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public List<NoteType> get(long accountId) {
    // Matches the account's own rows plus every default row of any account: for accountId 7, a
    // default row owned by account 9 is included, a non-default one is not.
    final String _sql = "SELECT * FROM noteType WHERE accountId = ? OR isDefault";
    // Takes a pooled query with room for one argument; it is released in the finally below once
    // the list is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // Cursor reads happen outside any transaction, so each row is read as the database holds it at
    // that moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * must return every entity column, so a missing column throws here instead of
      // leaving a field unset.
      final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // Presizing to the row count avoids growing the list while rows are copied.
      final List<NoteType> _result = new ArrayList<NoteType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteType _item;
        final String _tmpStrId;
        if (_cursor.isNull(_cursorIndexOfStrId)) {
          _tmpStrId = null;
        } else {
          _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        }
        final long _tmpObjectId;
        // Non-nullable columns are read directly with no null check, unlike strId, name and icon
        // above.
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        // A new NoteType is built per row and filled through setters, so the returned objects
        // share nothing with the cursor.
        _item = new NoteType();
        _item.setStrId(_tmpStrId);
        _item.setName(_tmpName);
        _item.setIcon(_tmpIcon);
        _item.setObjectId(_tmpObjectId);
        _item.setUpdatedAt(_tmpUpdatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        _item.setDefault(_tmpIsDefault);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released only after the list is fully built, so the
      // list stays valid after return.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, NoteType> getPaging(long accountId) {
    // The statement is bound once here and shared by every data source the factory creates; this
    // method never releases it.
    final String _sql = "SELECT * FROM noteType WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, NoteType>() {
      @Override
      public LimitOffsetDataSource<NoteType> create() {
        // Each data source adds LIMIT and OFFSET to the bound query to load one page, and watches
        // the noteType table so that a change invalidates it and a fresh source must be created
        // from the factory.
        return new LimitOffsetDataSource<NoteType>(__db, _statement, false, true, "noteType") {
          @Override
          protected List<NoteType> convertRows(final Cursor cursor) {
            final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(cursor, "strId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<NoteType> _result = new ArrayList<NoteType>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NoteType _item;
              final String _tmpStrId;
              if (cursor.isNull(_cursorIndexOfStrId)) {
                _tmpStrId = null;
              } else {
                _tmpStrId = cursor.getString(_cursorIndexOfStrId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final Integer _tmpIcon;
              if (cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = cursor.getInt(_cursorIndexOfIcon);
              }
              final long _tmpObjectId;
              _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              final long _tmpCreatedAt;
              _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
              final boolean _tmpIsDefault;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp != 0;
              final long _tmpAccountId;
              _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
              _item = new NoteType();
              _item.setStrId(_tmpStrId);
              _item.setName(_tmpName);
              _item.setIcon(_tmpIcon);
              _item.setObjectId(_tmpObjectId);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _item.setCreatedAt(_tmpCreatedAt);
              _item.setDefault(_tmpIsDefault);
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
  public LiveData<List<NoteType>> getLive(long accountId) {
    final String _sql = "SELECT * FROM noteType WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The callable reruns the query when the noteType table changes while the LiveData has active
    // observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"noteType"}, false, new Callable<List<NoteType>>() {
      @Override
      public List<NoteType> call() throws Exception {
        // The bound statement is reused on every rerun, so it is not released here; only the
        // cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<NoteType> _result = new ArrayList<NoteType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteType _item;
            final String _tmpStrId;
            if (_cursor.isNull(_cursorIndexOfStrId)) {
              _tmpStrId = null;
            } else {
              _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            }
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item = new NoteType();
            _item.setStrId(_tmpStrId);
            _item.setName(_tmpName);
            _item.setIcon(_tmpIcon);
            _item.setObjectId(_tmpObjectId);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            _item.setDefault(_tmpIsDefault);
            _item.setAccountId(_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because every rerun needs the statement, it is returned to the pool only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NoteType findById(long objectId, long accountId) {
    // The account test still limits the match: objectId 5 owned by account 9 and not default
    // yields null for account 7, but the same row marked default is found.
    final String _sql = "SELECT * FROM noteType WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two arguments are bound in order: objectId at index 1 and accountId at index 2, matching the
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final NoteType _result;
      // moveToFirst is false when no row matched, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpStrId;
        if (_cursor.isNull(_cursorIndexOfStrId)) {
          _tmpStrId = null;
        } else {
          _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        }
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result = new NoteType();
        _result.setStrId(_tmpStrId);
        _result.setName(_tmpName);
        _result.setIcon(_tmpIcon);
        _result.setObjectId(_tmpObjectId);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        _result.setDefault(_tmpIsDefault);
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
  public LiveData<NoteType> findByIdLive(long objectId, long accountId) {
    // Same filter as findById; the LiveData emits null whenever no row matches, including after
    // the matching row is deleted.
    final String _sql = "SELECT * FROM noteType WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Observes the noteType table, so any insert, update or delete in it reruns this single-row
    // query, even if it touches unrelated rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"noteType"}, false, new Callable<NoteType>() {
      @Override
      public NoteType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final NoteType _result;
          if(_cursor.moveToFirst()) {
            final String _tmpStrId;
            if (_cursor.isNull(_cursorIndexOfStrId)) {
              _tmpStrId = null;
            } else {
              _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            }
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result = new NoteType();
            _result.setStrId(_tmpStrId);
            _result.setName(_tmpName);
            _result.setIcon(_tmpIcon);
            _result.setObjectId(_tmpObjectId);
            _result.setUpdatedAt(_tmpUpdatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            _result.setDefault(_tmpIsDefault);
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

  @Override
  public List<NoteType> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query object, so only the cursor is closed here and nothing is released
    // back to a pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<NoteType> _result = new ArrayList<NoteType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteType _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNoteType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, NoteType> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, NoteType>() {
      @Override
      public LimitOffsetDataSource<NoteType> create() {
        // Invalidation follows only the NoteType table named here, whatever tables the caller's
        // query reads.
        return new LimitOffsetDataSource<NoteType>(__db, query, false, true, "NoteType") {
          @Override
          protected List<NoteType> convertRows(final Cursor cursor) {
            // Each page cursor is converted row by row through the lenient converter, so pages of
            // a partial-column query hold partially filled objects.
            final List<NoteType> _result = new ArrayList<NoteType>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NoteType _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNoteType(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<NoteType>> findLive(final SupportSQLiteQuery query) {
    // Only NoteType is observed: if the caller's query also reads another table, changes there do
    // not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NoteType"}, false, new Callable<List<NoteType>>() {
      @Override
      public List<NoteType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<NoteType> _result = new ArrayList<NoteType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteType _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNoteType(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * NoteType needs no type converters, so this returns an empty, immutable list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row without moving it. getColumnIndex returns -1 for a column the
   * query did not select, and that field keeps whatever the NoteType constructor set: for SELECT
   * objectId, name FROM NoteType only objectId and name are filled.
   */
  private NoteType __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNoteType(
      final Cursor cursor) {
    final int _cursorIndexOfStrId = CursorUtil.getColumnIndex(cursor, "strId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final NoteType _entity = new NoteType();
    // Each column is checked on its own, so any subset of the eight columns, in any order, maps
    // without error.
    if (_cursorIndexOfStrId != -1) {
      final String _tmpStrId;
      if (cursor.isNull(_cursorIndexOfStrId)) {
        _tmpStrId = null;
      } else {
        _tmpStrId = cursor.getString(_cursorIndexOfStrId);
      }
      _entity.setStrId(_tmpStrId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfIcon != -1) {
      final Integer _tmpIcon;
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = cursor.getInt(_cursorIndexOfIcon);
      }
      _entity.setIcon(_tmpIcon);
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
    // The same nonzero-means-true rule as the fixed-column readers, so stored 1 and 0 map the same
    // way on both paths.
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
    // The entity is returned even when no column matched, in which case every field keeps its
    // constructor value.
    return _entity;
  }
}
