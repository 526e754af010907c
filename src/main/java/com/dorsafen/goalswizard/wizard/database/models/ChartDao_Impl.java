/*
 * Stores and reads Chart rows through Room. Inserts, deletes and updates go through three
 * statement adapters, and clear goes through one shared statement; each write runs in a
 * transaction that commits only if the statement finishes without throwing. Reads bind accountId,
 * or objectId plus accountId, into a pooled RoomSQLiteQuery and turn each cursor row into a Chart
 * through one private converter. The LiveData and paging variants re-run the same query whenever
 * the Chart table is invalidated. Every blocking method first asserts that it is not called inside
 * a suspending transaction.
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
public final class ChartDao_Impl extends ChartDao {
  // Handle shared by every adapter and query; it owns the transactions and the invalidation
  // tracker used by the live reads.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting a Chart whose row conflicts with an existing one replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<Chart> __insertionAdapterOfChart;

  // Deletes match on objectId alone, so only that field of the passed Chart matters.
  private final EntityDeletionOrUpdateAdapter<Chart> __deletionAdapterOfChart;

  // UPDATE OR ABORT: a constraint violation stops the statement and throws instead of being
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Chart> __updateAdapterOfChart;

  // One compiled DELETE reused across clear calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChart = new EntityInsertionAdapter<Chart>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow this column order, and bind below must use the same indexes.
        return "INSERT OR REPLACE INTO `Chart` (`key`,`value`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chart value) {
        // A null key is bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getObjectId());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        // SQLite has no boolean type, so isDefault is stored as 1 or 0; the converter reads any
        // nonzero value back as true.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAccountId());
      }
    };
    this.__deletionAdapterOfChart = new EntityDeletionOrUpdateAdapter<Chart>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows carrying that objectId, whatever their accountId.
        return "DELETE FROM `Chart` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chart value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfChart = new EntityDeletionOrUpdateAdapter<Chart>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder is the WHERE objectId, so the row is located by the same id it is
        // rewritten with.
        return "UPDATE OR ABORT `Chart` SET `key` = ?,`value` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chart value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getObjectId());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAccountId());
        // The objectId is bound a second time for the WHERE: objectId 12 gives SET objectId = 12 …
        // WHERE objectId = 12.
        stmt.bindLong(8, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No accountId filter: this empties the table for every account.
        final String _query = "DELETE FROM Chart";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Chart dataModel) {
    // Fails fast when called inside a suspending Room transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      long _result = __insertionAdapterOfChart.insertAndReturnId(dataModel);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the transaction
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Chart> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing row keeps none of them; an empty
      // list writes nothing.
      __insertionAdapterOfChart.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Chart dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Chart whose objectId matches no row changes nothing and raises no error.
      __deletionAdapterOfChart.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<Chart> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction and stand or fall together.
      __deletionAdapterOfChart.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Chart dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An objectId with no matching row updates zero rows silently.
      __updateAdapterOfChart.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // it is never handed out while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted: 3 for a table of three rows, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Chart> get(final long accountId) {
    final String _sql = "SELECT * FROM Chart WHERE accountId = ?";
    // Takes a pooled query sized for one argument; SQLite placeholder indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count; no matching rows gives an empty list, never null.
      final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chart _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to the pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Chart>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM Chart WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Observes only the Chart table; any change to it re-runs the callable and emits a new list.
    // The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chart"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        // Runs again on each invalidation with the same bound statement, so the statement is not
        // released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable itself is collected, because every
        // re-run reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Chart findById(final long objectId, final long accountId) {
    // Both objectId and accountId must match, so an id belonging to another account is not found.
    final String _sql = "SELECT * FROM Chart WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Chart _result;
      // Only the first matching row is read; with none the result is null, which callers must
      // handle.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(_cursor);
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
  public LiveData<Chart> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM Chart WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Emits null whenever no row matches, including after that row is deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chart"}, false, new Callable<Chart>() {
      @Override
      public Chart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Chart _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(_cursor);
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
  public DataSource.Factory<Integer, Chart> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM Chart WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Each create call builds a new LimitOffsetDataSource that pages through the query with LIMIT
    // and OFFSET and is invalidated by changes to Chart.
    return new DataSource.Factory<Integer, Chart>() {
      @Override
      public LimitOffsetDataSource<Chart> create() {
        return new LimitOffsetDataSource<Chart>(__db, _statement, false, true , "Chart") {
          @Override
          protected List<Chart> convertRows(Cursor cursor) {
            // Receives one page of rows at a time and converts each one.
            final List<Chart> _res = new ArrayList<Chart>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Chart _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<Chart> find(final SupportSQLiteQuery query) {
    // The caller supplies the SQL; columns it does not select keep whatever the Chart constructor
    // sets.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // The caller's query is not released here; the caller keeps it.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chart _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<Chart>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only Chart is observed, so if the query reads other tables, changes to them do not refresh
    // this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chart"}, false, new Callable<List<Chart>>() {
      @Override
      public List<Chart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Chart> _result = new ArrayList<Chart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chart _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(_cursor);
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
  public DataSource.Factory<Integer, Chart> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, Chart>() {
      @Override
      public LimitOffsetDataSource<Chart> create() {
        // Invalidation again tracks only Chart, whatever tables the caller's query reads.
        return new LimitOffsetDataSource<Chart>(__db, _internalQuery, false, true , "Chart") {
          @Override
          protected List<Chart> convertRows(Cursor cursor) {
            final List<Chart> _res = new ArrayList<Chart>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Chart _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // No type converters are needed: every column is text, a long, or a boolean stored as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Chart __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsChart(
      Cursor cursor) {
    final Chart _entity;
    // getColumnIndex returns -1 for a column the query did not select; each field checks for it,
    // so partial projections from find still convert.
    final int _cursorIndexOfKey = cursor.getColumnIndex("key");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    final String _tmpKey;
    // Both an absent column and a NULL value give a null key.
    if (_cursorIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
    }
    final String _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
    }
    // Key and value go through the constructor; the remaining fields are set afterwards only if
    // their columns are present.
    _entity = new Chart(_tmpKey,_tmpValue);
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
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      // Any nonzero integer reads as true: 1 gives true, 0 gives false.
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
