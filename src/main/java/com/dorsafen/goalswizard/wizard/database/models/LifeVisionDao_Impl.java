/*
 * Stores and reads LifeVision rows through Room, turning each entity into bound statement
 * arguments on the way in and turning cursor rows back into entities on the way out. Inserts,
 * deletes and updates each go through an adapter built once in the constructor and run inside
 * their own transaction. The fixed read queries match rows that belong to the given account or are
 * flagged as default, and return them as a list, a single row, LiveData that re-runs when the
 * table changes, or a paging factory. The raw-query reads use a lenient row mapper that skips
 * columns the caller's query left out. clear removes every non-default row, across all accounts.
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
 * Holds one database handle and four reusable write helpers, and builds a new query statement for
 * each read call.
 */
public final class LifeVisionDao_Impl extends LifeVisionDao {
  /**
   * Every adapter, shared statement and read query below runs against this one database, and each
   * write opens and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row whose key clashes with an existing one overwrites that row
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter<LifeVision> __insertionAdapterOfLifeVision;

  /**
   * Deletes by objectId alone, so the other fields of the passed entity do not affect which row
   * goes.
   */
  private final EntityDeletionOrUpdateAdapter<LifeVision> __deletionAdapterOfLifeVision;

  /**
   * Rewrites all eight columns of the row picked by objectId. A ninth placeholder carries the key
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<LifeVision> __updateAdapterOfLifeVision;

  /**
   * Wraps the fixed DELETE used by clear. Callers acquire it, use it, and must release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Runs the same single-row query as findById_2 and returns the same result, including null when
   * nothing matches.
   */
  @Override
  public LifeVision findById(final long objectId, final long accountId) {
    return findById_2(objectId, accountId);
  }

  /**
   * Only sets up SQL text and binding rules here. Nothing touches the database until a DAO method
   * is called.
   */
  public LifeVisionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLifeVision = new EntityInsertionAdapter<LifeVision>(__db) {
      @Override
      protected String createQuery() {
        // The column order in this text fixes the bind positions below: value1 to value3 at 1 to
        // 3, objectId at 4, updatedAt at 5, createdAt at 6, isDefault at 7, accountId at 8.
        // Reordering one without the other puts values in the wrong columns.
        return "INSERT OR REPLACE INTO `LifeVision` (`value1`,`value2`,`value3`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LifeVision value) {
        // Null text values go through bindNull, so the column stores SQL NULL rather than a
        // string.
        if (value.getValue1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue1());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue3());
        }
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        // The boolean is stored as the integer 1 or 0. The readers turn any nonzero value back
        // into true.
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
      }
    };
    this.__deletionAdapterOfLifeVision = new EntityDeletionOrUpdateAdapter<LifeVision>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is bound, so a detached entity that carries just the right objectId is
        // enough to remove the row.
        return "DELETE FROM `LifeVision` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LifeVision value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfLifeVision = new EntityDeletionOrUpdateAdapter<LifeVision>(__db) {
      @Override
      protected String createQuery() {
        // Every column is set, including objectId to its own value. If no row has the given
        // objectId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `LifeVision` SET `value1` = ?,`value2` = ?,`value3` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LifeVision value) {
        // Positions 1 to 8 follow the same order as the insert binding, so both adapters write a
        // given entity's fields to the same columns.
        if (value.getValue1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue1());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue3());
        }
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
        // The WHERE key uses the same objectId bound at position 4, so an update can never move a
        // row to a different key.
        stmt.bindLong(9, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose isDefault is 0 for every account, and keeps all default rows.
        final String _query = "DELETE FROM lifeVision WHERE isDefault = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that insertAndReturnId reports for the inserted or replacing row.
   */
  @Override
  public long insert(final LifeVision dataModel) {
    // Fails fast if this blocking call is made from a context tied to a suspending Room
    // transaction, instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLifeVision.insertAndReturnId(dataModel);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element rolls back the earlier
   * ones too. An empty list commits an empty transaction.
   */
  @Override
  public void insertMany(final List<LifeVision> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLifeVision.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting an entity whose objectId has no row succeeds and changes nothing.
   */
  @Override
  public void delete(final LifeVision dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLifeVision.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by objectId in one transaction. All deletions land together or none do.
   */
  @Override
  public void deleteMany(final List<LifeVision> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLifeVision.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter to one entity inside a transaction. A missing row is not an error.
   */
  @Override
  public void update(final LifeVision dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLifeVision.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the DELETE removed, for example 3 when three non-default rows existed,
   * or 0 on an empty table.
   */
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts. The outer finally returns it
    // even when begin, execute or commit throws, so it stays available for the next call.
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

  /**
   * Returns the given account's rows plus every default row from any account. For accountId 7, a
   * row with accountId 7 and a default row with accountId 2 both come back. An empty table gives
   * an empty list, never null.
   */
  @Override
  public List<LifeVision> get(final long accountId) {
    // "OR isDefault" uses the stored integer as a truth value, so any nonzero flag includes the
    // row.
    final String _sql = "SELECT * FROM lifeVision WHERE accountId = ? OR isDefault";
    // Reserves one argument slot for the account id. The statement is released in the finally
    // block once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a live cursor, which the finally block must
    // close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each index once before the loop. Because the query selects every table column, a
      // missing column means the schema differs, and this throws.
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // Sizes the list from the cursor's row count, so it need not grow while rows are added.
      final List<LifeVision> _result = new ArrayList<LifeVision>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LifeVision _item;
        final String _tmpValue1;
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _tmpValue1 = null;
        } else {
          _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        }
        final String _tmpValue2;
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _tmpValue2 = null;
        } else {
          _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        }
        final String _tmpValue3;
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _tmpValue3 = null;
        } else {
          _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        }
        // The constructor takes only the three text values. The numeric fields and the flag are
        // filled in through setters afterwards.
        _item = new LifeVision(_tmpValue1,_tmpValue2,_tmpValue3);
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
        // Any nonzero stored value, not only 1, maps to true.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the statement, on success and on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the account id once. Every data source the factory creates reuses that same bound
   * statement with its own LIMIT and OFFSET window.
   */
  @Override
  public DataSource.Factory<Integer, LifeVision> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM lifeVision WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, LifeVision>() {
      @Override
      public LimitOffsetDataSource<LifeVision> create() {
        // The table name passed here is what invalidation watches. A change to lifeVision
        // invalidates the current source, and the pager then asks the factory for a new one.
        return new LimitOffsetDataSource<LifeVision>(__db, _statement, false, true, "lifeVision") {
          @Override
          protected List<LifeVision> convertRows(Cursor cursor) {
            final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(cursor, "value1");
            final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(cursor, "value2");
            final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(cursor, "value3");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<LifeVision> _result = new ArrayList<LifeVision>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LifeVision _item;
              final String _tmpValue1;
              if (cursor.isNull(_cursorIndexOfValue1)) {
                _tmpValue1 = null;
              } else {
                _tmpValue1 = cursor.getString(_cursorIndexOfValue1);
              }
              final String _tmpValue2;
              if (cursor.isNull(_cursorIndexOfValue2)) {
                _tmpValue2 = null;
              } else {
                _tmpValue2 = cursor.getString(_cursorIndexOfValue2);
              }
              final String _tmpValue3;
              if (cursor.isNull(_cursorIndexOfValue3)) {
                _tmpValue3 = null;
              } else {
                _tmpValue3 = cursor.getString(_cursorIndexOfValue3);
              }
              _item = new LifeVision(_tmpValue1,_tmpValue2,_tmpValue3);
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
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Binds the account id once. The returned LiveData re-runs the query each time the lifeVision
   * table is reported changed while it is observed.
   */
  @Override
  public LiveData<List<LifeVision>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM lifeVision WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Only the lifeVision table is watched, and the query runs on a background executor, not on
    // the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"lifeVision"}, false, new Callable<List<LifeVision>>() {
      @Override
      public List<LifeVision> call() throws Exception {
        // Each run opens its own cursor and closes it. The statement stays open because later runs
        // need it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
          final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
          final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<LifeVision> _result = new ArrayList<LifeVision>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeVision _item;
            final String _tmpValue1;
            if (_cursor.isNull(_cursorIndexOfValue1)) {
              _tmpValue1 = null;
            } else {
              _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
            }
            final String _tmpValue2;
            if (_cursor.isNull(_cursorIndexOfValue2)) {
              _tmpValue2 = null;
            } else {
              _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
            }
            final String _tmpValue3;
            if (_cursor.isNull(_cursorIndexOfValue3)) {
              _tmpValue3 = null;
            } else {
              _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
            }
            _item = new LifeVision(_tmpValue1,_tmpValue2,_tmpValue3);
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

      // The statement is released only when the callable is finalized, because the LiveData may
      // run the query many times over its life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first row with the given objectId that belongs to the account or is default, else
   * null. For objectId 5 owned by account 3 and not default, account 4 gets null. If that row is
   * default, any account gets it.
   */
  @Override
  public LifeVision findById_2(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM lifeVision WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two slots: objectId at position 1 and accountId at position 2, matching the order of the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final LifeVision _result;
      // moveToFirst is false when no row matched, and the result is then null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpValue1;
        if (_cursor.isNull(_cursorIndexOfValue1)) {
          _tmpValue1 = null;
        } else {
          _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
        }
        final String _tmpValue2;
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _tmpValue2 = null;
        } else {
          _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        }
        final String _tmpValue3;
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _tmpValue3 = null;
        } else {
          _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        }
        _result = new LifeVision(_tmpValue1,_tmpValue2,_tmpValue3);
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

  /**
   * Emits null whenever no matching row exists, for example after the row is deleted, and emits
   * the current row again after each table change.
   */
  @Override
  public LiveData<LifeVision> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM lifeVision WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"lifeVision"}, false, new Callable<LifeVision>() {
      @Override
      public LifeVision call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
          final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
          final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final LifeVision _result;
          if(_cursor.moveToFirst()) {
            final String _tmpValue1;
            if (_cursor.isNull(_cursorIndexOfValue1)) {
              _tmpValue1 = null;
            } else {
              _tmpValue1 = _cursor.getString(_cursorIndexOfValue1);
            }
            final String _tmpValue2;
            if (_cursor.isNull(_cursorIndexOfValue2)) {
              _tmpValue2 = null;
            } else {
              _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
            }
            final String _tmpValue3;
            if (_cursor.isNull(_cursorIndexOfValue3)) {
              _tmpValue3 = null;
            } else {
              _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
            }
            _result = new LifeVision(_tmpValue1,_tmpValue2,_tmpValue3);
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

  /**
   * Runs SQL supplied by the caller. The query object belongs to the caller, so it is not released
   * here. Only the cursor is closed.
   */
  @Override
  public List<LifeVision> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The lenient mapper lets a projection leave columns out without throwing.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LifeVision> _result = new ArrayList<LifeVision>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LifeVision _item;
        // Each row becomes a new entity through the shared mapper, in cursor order.
        _item = __entity_LifeVision(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Wraps the caller's query in paging windows. Only changes to the LifeVision table invalidate
   * the sources, so changes to other tables the query reads do not trigger a refresh.
   */
  @Override
  public DataSource.Factory<Integer, LifeVision> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, LifeVision>() {
      @Override
      public LimitOffsetDataSource<LifeVision> create() {
        return new LimitOffsetDataSource<LifeVision>(__db, query, false, true, "LifeVision") {
          @Override
          protected List<LifeVision> convertRows(Cursor cursor) {
            // Each page is mapped through the same lenient mapper as find, so a partial projection
            // pages the same way.
            final List<LifeVision> _result = new ArrayList<LifeVision>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LifeVision _item;
              _item = __entity_LifeVision(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Only the LifeVision table is watched. The caller's query is re-run as given on each change,
   * and the cursor is closed after every run.
   */
  @Override
  public LiveData<List<LifeVision>> findLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[] {"LifeVision"}, false, new Callable<List<LifeVision>>() {
      @Override
      public List<LifeVision> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<LifeVision> _result = new ArrayList<LifeVision>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LifeVision _item;
            _item = __entity_LifeVision(_cursor);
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
   * Returns an empty list because every column maps to a plain string, long, int or boolean
   * without a custom type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Uses getColumnIndex, which returns -1 for an absent column, instead of throwing. For "SELECT
   * objectId, value1 FROM LifeVision", value2 and value3 become null, objectId is set, and
   * updatedAt, createdAt, isDefault and accountId keep whatever the three-argument constructor
   * left.
   */
  private LifeVision __entity_LifeVision(Cursor cursor) {
    final int _cursorIndexOfValue1 = CursorUtil.getColumnIndex(cursor, "value1");
    final int _cursorIndexOfValue2 = CursorUtil.getColumnIndex(cursor, "value2");
    final int _cursorIndexOfValue3 = CursorUtil.getColumnIndex(cursor, "value3");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final LifeVision _item;
    final String _tmpValue1;
    // A text column counts as null either when it is absent or when its value is SQL NULL.
    if (_cursorIndexOfValue1 == -1 || cursor.isNull(_cursorIndexOfValue1)) {
      _tmpValue1 = null;
    } else {
      _tmpValue1 = cursor.getString(_cursorIndexOfValue1);
    }
    final String _tmpValue2;
    if (_cursorIndexOfValue2 == -1 || cursor.isNull(_cursorIndexOfValue2)) {
      _tmpValue2 = null;
    } else {
      _tmpValue2 = cursor.getString(_cursorIndexOfValue2);
    }
    final String _tmpValue3;
    if (_cursorIndexOfValue3 == -1 || cursor.isNull(_cursorIndexOfValue3)) {
      _tmpValue3 = null;
    } else {
      _tmpValue3 = cursor.getString(_cursorIndexOfValue3);
    }
    // The entity is built from the three text values first, and each following field is set only
    // if its column exists.
    _item = new LifeVision(_tmpValue1,_tmpValue2,_tmpValue3);
    // Absent numeric columns skip their setter entirely rather than writing 0, so constructor
    // values stay in place.
    if (_cursorIndexOfObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
      _item.setObjectId(_tmpObjectId);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
      _item.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final long _tmpCreatedAt;
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
      _item.setCreatedAt(_tmpCreatedAt);
    }
    // The flag is read as an int and turned into a boolean only when the column is present. Any
    // nonzero value becomes true.
    if (_cursorIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp != 0;
      _item.setDefault(_tmpIsDefault);
    }
    // accountId is handled the same way: it is set only when the query returned that column.
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      _item.setAccountId(_tmpAccountId);
    }
    return _item;
  }
}
