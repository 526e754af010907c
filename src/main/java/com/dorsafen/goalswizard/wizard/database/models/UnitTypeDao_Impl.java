/*
 * Stores UnitType objects in the UnitType SQLite table through Room and reads them back,
 * implementing UnitTypeDao. The constructor prepares insert, delete, update and clear statements
 * on the shared RoomDatabase, and each write method runs its statement inside its own transaction.
 * Read methods bind an account id into a SELECT that also returns rows flagged as default, then
 * copy each cursor row into a new UnitType by column name. Each query comes in three forms: a
 * plain list, a paging DataSource.Factory, and a LiveData that queries again when the table
 * changes. The raw-query variants take a caller's SupportSQLiteQuery and map rows through a
 * converter that tolerates missing columns.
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

@SuppressWarnings("unchecked")
public final class UnitTypeDao_Impl extends UnitTypeDao {
  /**
   * Database shared by every statement below; all transactions are opened and closed on it, and
   * its invalidation tracker drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement whose conflict rule is REPLACE, so a row clashing on a unique or primary key
   * is overwritten rather than causing a failure.
   */
  private final EntityInsertionAdapter<UnitType> __insertionAdapterOfUnitType;

  /**
   * Delete statement that matches rows on objectId alone.
   */
  private final EntityDeletionOrUpdateAdapter<UnitType> __deletionAdapterOfUnitType;

  /**
   * Update statement that finds the row to change by objectId.
   */
  private final EntityDeletionOrUpdateAdapter<UnitType> __updateAdapterOfUnitType;

  /**
   * Pooled statement for clear; it must be acquired before use and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UnitTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnitType = new EntityInsertionAdapter<UnitType>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UnitType` (`name`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnitType value) {
        // bindString does not take null, so a null name is bound as SQL NULL instead; bind
        // positions 1 to 6 must follow the column order written in the query above.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getObjectId());
        stmt.bindLong(3, value.getUpdatedAt());
        stmt.bindLong(4, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 for true and 0 for false; the
        // isDefault filters in the queries below depend on this encoding.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAccountId());
      }
    };
    this.__deletionAdapterOfUnitType = new EntityDeletionOrUpdateAdapter<UnitType>(__db) {
      @Override
      protected String createQuery() {
        // Only objectId is bound, so a row is deleted whenever its objectId matches, whatever its
        // accountId or other fields hold.
        return "DELETE FROM `UnitType` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnitType value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfUnitType = new EntityDeletionOrUpdateAdapter<UnitType>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and throws, and the enclosing
        // transaction in update then rolls back.
        return "UPDATE OR ABORT `UnitType` SET `name` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnitType value) {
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
        // Position 7 feeds the WHERE clause, so objectId is bound twice: once as the value written
        // and once to pick the row; an entity whose objectId matches no row changes nothing and
        // raises no error.
        stmt.bindLong(7, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose isDefault is 0, so rows flagged as default survive a clear; the
        // lower-case table name still matches because SQLite compares table names without regard
        // to case.
        final String _query = "DELETE FROM unitType WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UnitType dataModel) {
    // Throws if the calling thread is inside a suspending Room transaction, because this method
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written; under REPLACE, a clashing row is deleted and the new
      // one is inserted in its place.
      long _result = __insertionAdapterOfUnitType.insertAndReturnId(dataModel);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<UnitType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure on any row also undoes the rows
      // already inserted; an empty list commits with no change.
      __insertionAdapterOfUnitType.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UnitType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a model that has no matching row does
      // nothing and gives no sign of it.
      __deletionAdapterOfUnitType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<UnitType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is deleted in turn inside this single transaction, so the whole batch either
      // commits or rolls back together.
      __deletionAdapterOfUnitType.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UnitType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so callers cannot tell whether any row had the
      // given objectId.
      __updateAdapterOfUnitType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in the outer finally, so it
    // returns to the pool even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Yields the number of rows deleted; for example, a table with 3 non-default rows and 2
        // default rows returns 3 and keeps the 2 default rows.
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
  public List<UnitType> get(final long accountId) {
    // A row matches if it belongs to the account or has a nonzero isDefault. For accountId 7, rows
    // (7, isDefault 0) and (2, isDefault 1) are returned, but (2, isDefault 0) is not.
    final String _sql = "SELECT * FROM unitType WHERE accountId = ? OR isDefault";
    // Takes a pooled query with one bind slot; the finally block gives it back after the cursor
    // has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * returns every entity column, so the throwing lookup is used; a column absent from
      // the table raises IllegalArgumentException here instead of leaving a field unset.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // Presizing from getCount avoids regrowing the list; no matching rows gives an empty list,
      // never null.
      final List<UnitType> _result = new ArrayList<UnitType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitType _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Name is the only constructor argument; every other field is copied in through its
        // setter.
        _item = new UnitType(_tmpName);
        _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
        _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        final boolean _tmpDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefault);
        // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
        _tmpDefault = _tmp != 0;
        _item.setDefault(_tmpDefault);
        _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, because the pooled object may
      // be rebound for another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, UnitType> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM unitType WHERE accountId = ? OR isDefault";
    // The statement is bound once here and shared by every data source this factory creates, so
    // each page uses the same account id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, UnitType>() {
      @Override
      public LimitOffsetDataSource<UnitType> create() {
        // The data source pages the query with LIMIT and OFFSET and watches the unitType table;
        // when that table changes it invalidates itself, and paging asks this factory for a fresh
        // source.
        return new LimitOffsetDataSource<UnitType>(__db, _statement, false, true, "unitType") {
          @Override
          protected List<UnitType> convertRows(Cursor cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<UnitType> _result = new ArrayList<UnitType>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UnitType _item;
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item = new UnitType(_tmpName);
              _item.setObjectId(cursor.getLong(_cursorIndexOfObjectId));
              _item.setUpdatedAt(cursor.getLong(_cursorIndexOfUpdatedAt));
              _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
              final boolean _tmpDefault;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfDefault);
              _tmpDefault = _tmp != 0;
              _item.setDefault(_tmpDefault);
              _item.setAccountId(cursor.getLong(_cursorIndexOfAccountId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<UnitType>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM unitType WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // While the LiveData is observed, the tracker runs the callable again whenever unitType
    // changes. The bound statement is therefore kept across runs rather than released after each
    // one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"unitType"}, false, new Callable<List<UnitType>>() {
      @Override
      public List<UnitType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<UnitType> _result = new ArrayList<UnitType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitType _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new UnitType(_tmpName);
            _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
            _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            final boolean _tmpDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpDefault = _tmp != 0;
            _item.setDefault(_tmpDefault);
            _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement must stay bound for the next run.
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
  public UnitType findById(final long objectId, final long accountId) {
    // Delegates to findById_2, which holds the query and the row mapping.
    return findById_2(objectId, accountId);
  }

  @Override
  public UnitType findById_2(final long objectId, final long accountId) {
    // The parentheses matter: without them, AND would bind tighter than OR and any default row
    // would match whatever objectId was asked for. LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM unitType WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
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
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final UnitType _result;
      // When no row matches, the method returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new UnitType(_tmpName);
        _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
        _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        final boolean _tmpDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefault);
        _tmpDefault = _tmp != 0;
        _result.setDefault(_tmpDefault);
        _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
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
  public LiveData<UnitType> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM unitType WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Runs the same single-row lookup as findById_2, but again each time the unitType table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"unitType"}, false, new Callable<UnitType>() {
      @Override
      public UnitType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final UnitType _result;
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new UnitType(_tmpName);
            _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
            _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            final boolean _tmpDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDefault);
            _tmpDefault = _tmp != 0;
            _result.setDefault(_tmpDefault);
            _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
          } else {
            // The LiveData emits null when the row is absent or has since been deleted.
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
  public List<UnitType> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the query, so its columns are not known in advance, and rows are mapped
    // through the lenient converter; no release follows the close because this query is not taken
    // from the pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UnitType> _result = new ArrayList<UnitType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnitType _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsUnitType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, UnitType> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, UnitType>() {
      @Override
      public LimitOffsetDataSource<UnitType> create() {
        // The caller's query object is shared by every data source this factory creates, and
        // invalidation follows the UnitType table alone, so changes in other tables named by a raw
        // query do not trigger a reload.
        return new LimitOffsetDataSource<UnitType>(__db, query, false, true, "UnitType") {
          @Override
          protected List<UnitType> convertRows(Cursor cursor) {
            final List<UnitType> _result = new ArrayList<UnitType>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UnitType _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsUnitType(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<UnitType>> findLive(final SupportSQLiteQuery query) {
    // Only the UnitType table is observed; no finalize is needed because the caller's query is not
    // a pooled statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UnitType"}, false, new Callable<List<UnitType>>() {
      @Override
      public List<UnitType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<UnitType> _result = new ArrayList<UnitType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitType _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsUnitType(_cursor);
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
   * Maps a cursor that may lack some entity columns, as a raw query can select only part of them.
   * getColumnIndex returns -1 for a missing column, and that field's setter is then skipped. For
   * example, SELECT name FROM UnitType gives objects with only the name set.
   */
  private UnitType __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsUnitType(
      Cursor cursor) {
    final int columnIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int columnIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int columnIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int columnIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int columnIndexOfDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int columnIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final UnitType entity;
    final String tmpName;
    if (columnIndexOfName != -1) {
      if (cursor.isNull(columnIndexOfName)) {
        tmpName = null;
      } else {
        tmpName = cursor.getString(columnIndexOfName);
      }
    } else {
      // A missing name column gives a null name, the same result as a SQL NULL.
      tmpName = null;
    }
    entity = new UnitType(tmpName);
    if (columnIndexOfObjectId != -1) {
      entity.setObjectId(cursor.getLong(columnIndexOfObjectId));
    }
    if (columnIndexOfUpdatedAt != -1) {
      entity.setUpdatedAt(cursor.getLong(columnIndexOfUpdatedAt));
    }
    if (columnIndexOfCreatedAt != -1) {
      entity.setCreatedAt(cursor.getLong(columnIndexOfCreatedAt));
    }
    // If isDefault is not selected, setDefault is never called and the flag keeps the value the
    // constructor left.
    if (columnIndexOfDefault != -1) {
      final boolean tmpDefault;
      final int tmp;
      tmp = cursor.getInt(columnIndexOfDefault);
      tmpDefault = tmp != 0;
      entity.setDefault(tmpDefault);
    }
    if (columnIndexOfAccountId != -1) {
      entity.setAccountId(cursor.getLong(columnIndexOfAccountId));
    }
    return entity;
  }

  /**
   * No type converters are listed because every column is read directly as a string, long or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
