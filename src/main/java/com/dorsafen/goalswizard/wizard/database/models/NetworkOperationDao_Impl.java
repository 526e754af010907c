/*
 * Stores and reads NetworkOperation rows through a Room database. Each write method wraps a single
 * adapter or shared-statement call in its own transaction. Each read runs a SELECT and rebuilds
 * NetworkOperation objects column by column. The objectState and modifiedProperties JSON objects
 * are stored as text through JSONConverter, and the sync adapter type is stored as an integer
 * through SyncAdapterTypeConverter, so rows written here read back correctly only while both
 * directions of each converter stay in step. The two LiveData reads rerun their query whenever a
 * write invalidates the networkOperation table; the other methods run once, on the caller's
 * thread.
 */
package com.dorsafen.goalswizard.wizard.database.models;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorsafen.goalswizard.wizard.adapters.SyncAdapter;
import com.dorsafen.goalswizard.wizard.database.converters.JSONConverter;
import com.dorsafen.goalswizard.wizard.database.converters.SyncAdapterTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class NetworkOperationDao_Impl implements NetworkOperationDao {
  /**
   * A single converter instance is shared by the insert and update bindings and by every read.
   * That keeps JSON text written by from(...) readable by to(...) in the same DAO.
   */
  private final JSONConverter __jsonConverter = new JSONConverter();

  /**
   * Converts SyncAdapter.Type to and from the integer column. findByType uses the same instance,
   * so its filter value matches what insert and update stored.
   */
  private final SyncAdapterTypeConverter __syncAdapterTypeConverter = new SyncAdapterTypeConverter();

  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR REPLACE, so a row whose id already exists is overwritten rather
   * than rejected. Both insert and insertMany go through it.
   */
  private final EntityInsertionAdapter<NetworkOperation> __insertionAdapterOfNetworkOperation;

  private final EntityDeletionOrUpdateAdapter<NetworkOperation> __deletionAdapterOfNetworkOperation;

  private final EntityDeletionOrUpdateAdapter<NetworkOperation> __updateAdapterOfNetworkOperation;

  /**
   * Holds one compiled DELETE-by-objectId statement. deleteByObjectId borrows it with acquire and
   * must hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByObjectId;

  public NetworkOperationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkOperation = new EntityInsertionAdapter<NetworkOperation>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks a fresh key instead of
        // storing 0. For example, id 0 is written as NULL and gets a new key, while id 5 is kept
        // and replaces any existing row 5.
        return "INSERT OR REPLACE INTO `NetworkOperation` (`id`,`objectState`,`modifiedProperties`,`syncAdapterType`,`syncAdapterMethod`,`objectId`,`accountId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NetworkOperation value) {
        // The id is bound at position 1, which feeds the nullif above.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __jsonConverter.from(value.getObjectState());
        // A null from the converter is bound with bindNull, because bindString is only called with
        // a non-null value. The same pattern repeats for modifiedProperties.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __jsonConverter.from(value.getModifiedProperties());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The enum is stored as the integer the converter returns. Changing that mapping would
        // misread rows that are already stored.
        stmt.bindLong(4, __syncAdapterTypeConverter.from(value.getSyncAdapterType()));
        stmt.bindLong(5, value.getSyncAdapterMethod());
        stmt.bindLong(6, value.getObjectId());
        stmt.bindLong(7, value.getAccountId());
      }
    };
    // Deletes by primary key only; every other field of the passed object is ignored.
    this.__deletionAdapterOfNetworkOperation = new EntityDeletionOrUpdateAdapter<NetworkOperation>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `NetworkOperation` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NetworkOperation value) {
        // Only the id is bound, so an object with a stale or unknown id deletes nothing and raises
        // no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNetworkOperation = new EntityDeletionOrUpdateAdapter<NetworkOperation>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint failure abort the statement. The caller's transaction
        // then ends without setTransactionSuccessful, so nothing is committed.
        return "UPDATE OR ABORT `NetworkOperation` SET `id` = ?,`objectState` = ?,`modifiedProperties` = ?,`syncAdapterType` = ?,`syncAdapterMethod` = ?,`objectId` = ?,`accountId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NetworkOperation value) {
        // Position 1 sets id to the value it already matches in the WHERE clause, so an update
        // never moves a row to a new key.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __jsonConverter.from(value.getObjectState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __jsonConverter.from(value.getModifiedProperties());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, __syncAdapterTypeConverter.from(value.getSyncAdapterType()));
        stmt.bindLong(5, value.getSyncAdapterMethod());
        stmt.bindLong(6, value.getObjectId());
        stmt.bindLong(7, value.getAccountId());
        // Position 8 is the WHERE id. If no row has this id, the update changes zero rows and does
        // not throw.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByObjectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this objectId; that can be zero rows or many.
        String _query = "DELETE FROM networkOperation WHERE objectId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NetworkOperation networkOperation) {
    // Fails fast when called inside a suspending transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. For an input id of 0 that is the freshly assigned
      // key; for a replaced row it is the same id.
      long _result = __insertionAdapterOfNetworkOperation.insertAndReturnId(networkOperation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<NetworkOperation> _dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written inside one transaction. If any single insert throws,
      // setTransactionSuccessful is skipped and none of the list is committed. An empty list
      // commits nothing.
      __insertionAdapterOfNetworkOperation.insert(_dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NetworkOperation networkOperation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and this method discards it.
      __deletionAdapterOfNetworkOperation.handle(networkOperation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<NetworkOperation> networkOperations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its id within a single transaction, so the whole batch either
      // commits or does not.
      __deletionAdapterOfNetworkOperation.handleMultiple(networkOperations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NetworkOperation networkOperation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so callers cannot tell whether the row existed.
      __updateAdapterOfNetworkOperation.handle(networkOperation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByObjectId(final long objectId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally. That way it goes
    // back even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByObjectId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, objectId);
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE; the returned row count is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByObjectId.release(_stmt);
    }
  }

  @Override
  public List<NetworkOperation> get() {
    // No ORDER BY is given, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM networkOperation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without being copied, and is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than producing wrong values later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final int _cursorIndexOfModifiedProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedProperties");
      final int _cursorIndexOfSyncAdapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterType");
      final int _cursorIndexOfSyncAdapterMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterMethod");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized to the row count up front; an empty table returns an empty list, not
      // null.
      final List<NetworkOperation> _result = new ArrayList<NetworkOperation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetworkOperation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmp;
        // A NULL column is passed to the converter as a null string; what it returns for null is
        // up to JSONConverter.
        if (_cursor.isNull(_cursorIndexOfObjectState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfObjectState);
        }
        final JSONObject _tmpObjectState;
        _tmpObjectState = __jsonConverter.to(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifiedProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfModifiedProperties);
        }
        final JSONObject _tmpModifiedProperties;
        _tmpModifiedProperties = __jsonConverter.to(_tmp_1);
        final SyncAdapter.Type _tmpSyncAdapterType;
        final int _tmp_2;
        // The stored integer is turned back into SyncAdapter.Type using the same converter that
        // wrote it.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSyncAdapterType);
        _tmpSyncAdapterType = __syncAdapterTypeConverter.to(_tmp_2);
        final int _tmpSyncAdapterMethod;
        _tmpSyncAdapterMethod = _cursor.getInt(_cursorIndexOfSyncAdapterMethod);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        // Constructor arguments follow the column order: id, objectState, modifiedProperties,
        // syncAdapterType, syncAdapterMethod, objectId, accountId.
        _item = new NetworkOperation(_tmpId,_tmpObjectState,_tmpModifiedProperties,_tmpSyncAdapterType,_tmpSyncAdapterMethod,_tmpObjectId,_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object is released back to its pool. This runs
      // on both normal return and exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NetworkOperation>> getAll() {
    final String _sql = "SELECT * FROM networkOperation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable reruns on every invalidation of networkOperation while the LiveData is
    // observed. The second argument, false, means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"networkOperation"}, false, new Callable<List<NetworkOperation>>() {
      @Override
      public List<NetworkOperation> call() throws Exception {
        // The same statement is reused on every rerun, so it is not released after each call the
        // way get releases its statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final int _cursorIndexOfModifiedProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedProperties");
          final int _cursorIndexOfSyncAdapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterType");
          final int _cursorIndexOfSyncAdapterMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterMethod");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<NetworkOperation> _result = new ArrayList<NetworkOperation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NetworkOperation _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfObjectState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfObjectState);
            }
            final JSONObject _tmpObjectState;
            _tmpObjectState = __jsonConverter.to(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedProperties)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModifiedProperties);
            }
            final JSONObject _tmpModifiedProperties;
            _tmpModifiedProperties = __jsonConverter.to(_tmp_1);
            final SyncAdapter.Type _tmpSyncAdapterType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncAdapterType);
            _tmpSyncAdapterType = __syncAdapterTypeConverter.to(_tmp_2);
            final int _tmpSyncAdapterMethod;
            _tmpSyncAdapterMethod = _cursor.getInt(_cursorIndexOfSyncAdapterMethod);
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item = new NetworkOperation(_tmpId,_tmpObjectState,_tmpModifiedProperties,_tmpSyncAdapterType,_tmpSyncAdapterMethod,_tmpObjectId,_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage-collected, since it lives as
      // long as the LiveData can requery.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<NetworkOperation> findById(final long id) {
    // LIMIT 1 stops after the first match, so at most one row is read.
    final String _sql = "SELECT * FROM networkOperation WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when findById is called; every rerun of the LiveData queries that same
    // id.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"networkOperation"}, false, new Callable<NetworkOperation>() {
      @Override
      public NetworkOperation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
          final int _cursorIndexOfModifiedProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedProperties");
          final int _cursorIndexOfSyncAdapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterType");
          final int _cursorIndexOfSyncAdapterMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterMethod");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final NetworkOperation _result;
          // With no matching row, moveToFirst fails and the LiveData emits null. A row deleted
          // later therefore turns the observed value into null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfObjectState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfObjectState);
            }
            final JSONObject _tmpObjectState;
            _tmpObjectState = __jsonConverter.to(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModifiedProperties)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModifiedProperties);
            }
            final JSONObject _tmpModifiedProperties;
            _tmpModifiedProperties = __jsonConverter.to(_tmp_1);
            final SyncAdapter.Type _tmpSyncAdapterType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSyncAdapterType);
            _tmpSyncAdapterType = __syncAdapterTypeConverter.to(_tmp_2);
            final int _tmpSyncAdapterMethod;
            _tmpSyncAdapterMethod = _cursor.getInt(_cursorIndexOfSyncAdapterMethod);
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result = new NetworkOperation(_tmpId,_tmpObjectState,_tmpModifiedProperties,_tmpSyncAdapterType,_tmpSyncAdapterMethod,_tmpObjectId,_tmpAccountId);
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
        // This releases the single-row query statement on garbage collection, matching getAll.
        _statement.release();
      }
    });
  }

  @Override
  public List<NetworkOperation> findByType(final SyncAdapter.Type syncAdapterType) {
    final String _sql = "SELECT * FROM networkOperation WHERE syncAdapterType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is converted to the same integer that insert and update store, so only rows written
    // with the current mapping match.
    _statement.bindLong(_argIndex, __syncAdapterTypeConverter.from(syncAdapterType));
    // Like get, this reads synchronously on the caller's thread, and the statement is released in
    // the finally block.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectState = CursorUtil.getColumnIndexOrThrow(_cursor, "objectState");
      final int _cursorIndexOfModifiedProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedProperties");
      final int _cursorIndexOfSyncAdapterType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterType");
      final int _cursorIndexOfSyncAdapterMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAdapterMethod");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The filtered result is built the same way as get; when no row has the type, the list is
      // empty.
      final List<NetworkOperation> _result = new ArrayList<NetworkOperation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetworkOperation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfObjectState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfObjectState);
        }
        final JSONObject _tmpObjectState;
        _tmpObjectState = __jsonConverter.to(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModifiedProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfModifiedProperties);
        }
        final JSONObject _tmpModifiedProperties;
        _tmpModifiedProperties = __jsonConverter.to(_tmp_1);
        final SyncAdapter.Type _tmpSyncAdapterType;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSyncAdapterType);
        _tmpSyncAdapterType = __syncAdapterTypeConverter.to(_tmp_2);
        final int _tmpSyncAdapterMethod;
        _tmpSyncAdapterMethod = _cursor.getInt(_cursorIndexOfSyncAdapterMethod);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item = new NetworkOperation(_tmpId,_tmpObjectState,_tmpModifiedProperties,_tmpSyncAdapterType,_tmpSyncAdapterMethod,_tmpObjectId,_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no converters are supplied from outside; both converters are
    // created directly in the fields above.
    return Collections.emptyList();
  }
}
