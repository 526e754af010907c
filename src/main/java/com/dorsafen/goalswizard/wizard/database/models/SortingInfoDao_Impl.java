/*
 * Maps rows of the SortingInfo table to and from SortingInfo objects, implementing the abstract
 * SortingInfoDao on top of one shared RoomDatabase. Writes (insert, delete, update, clear) each
 * run inside their own transaction through statement adapters built once in the constructor. Fixed
 * reads bind accountId, or objectId with accountId, into a pooled RoomSQLiteQuery and copy each
 * cursor row column by column into a new SortingInfo. Plain reads return at once, LiveData
 * variants rerun the query whenever the SortingInfo table is invalidated, and paging variants hand
 * the query to a LimitOffsetDataSource. The find family takes a caller-built query and uses a
 * lenient row converter that skips columns the query did not select.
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
public final class SortingInfoDao_Impl extends SortingInfoDao {
  // The one database every adapter, shared statement and query in this class runs against; all
  // transactions below are opened and closed on it.
  private final RoomDatabase __db;

  // Writes all ten columns with INSERT OR REPLACE, so a row that collides on a unique key is
  // replaced instead of making the insert fail.
  private final EntityInsertionAdapter<SortingInfo> __insertionAdapterOfSortingInfo;

  // Deletes by objectId alone; the accountId of the passed object plays no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<SortingInfo> __deletionAdapterOfSortingInfo;

  // Rewrites every column of the row whose objectId matches; the same objectId is bound both as a
  // new value and as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<SortingInfo> __updateAdapterOfSortingInfo;

  // One reusable DELETE statement, taken with acquire and handed back with release around each
  // clear call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SortingInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortingInfo = new EntityInsertionAdapter<SortingInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder order, so bind must use indexes 1 to 10 in
        // exactly this sequence.
        return "INSERT OR REPLACE INTO `SortingInfo` (`modelId`,`name`,`type`,`ids`,`userId`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortingInfo value) {
        stmt.bindLong(1, value.getModelId());
        // Nullable text fields are bound as SQL NULL explicitly rather than passed to bindString
        // as a null reference.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIds());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getObjectId());
        stmt.bindLong(7, value.getUpdatedAt());
        stmt.bindLong(8, value.getCreatedAt());
        // SQLite has no boolean type, so isDefault is stored as 1 or 0 and turned back into a
        // boolean on read by testing for nonzero.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getAccountId());
      }
    };
    this.__deletionAdapterOfSortingInfo = new EntityDeletionOrUpdateAdapter<SortingInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SortingInfo` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortingInfo value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfSortingInfo = new EntityDeletionOrUpdateAdapter<SortingInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo this statement and throw, unlike the insert,
        // which replaces the clashing row.
        return "UPDATE OR ABORT `SortingInfo` SET `modelId` = ?,`name` = ?,`type` = ?,`ids` = ?,`userId` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortingInfo value) {
        stmt.bindLong(1, value.getModelId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIds());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getObjectId());
        stmt.bindLong(7, value.getUpdatedAt());
        stmt.bindLong(8, value.getCreatedAt());
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getAccountId());
        // Placeholder 11 is the WHERE key; for an object whose objectId is 7, slots 6 and 11 both
        // get 7, so the statement sets objectId to the value it matched on.
        stmt.bindLong(11, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties the table for every account, not only one.
        final String _query = "DELETE FROM SortingInfo";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SortingInfo dataModel) {
    // Room fails fast here if the calling thread is inside a suspending transaction, where a
    // blocking call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; under REPLACE this is the id of the new row
      // that took the old one's place.
      long _result = __insertionAdapterOfSortingInfo.insertAndReturnId(dataModel);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<SortingInfo> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element rolls back every
      // element inserted before it.
      __insertionAdapterOfSortingInfo.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SortingInfo dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reports how many rows it deleted, but that count is discarded; deleting an
      // object with no matching row is silently a no-op.
      __deletionAdapterOfSortingInfo.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<SortingInfo> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share this transaction, so either every matching row goes or, on an
      // exception, none does.
      __deletionAdapterOfSortingInfo.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SortingInfo dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose objectId matches no row updates nothing and raises no error.
      __updateAdapterOfSortingInfo.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in finally only after it
    // ends, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 for a table that was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<SortingInfo> get(final long accountId) {
    final String _sql = "SELECT * FROM SortingInfo WHERE accountId = ?";
    // Takes a query object from Room's pool sized for one argument; it must be released when done
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy held in memory, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing, which cannot happen for SELECT * on this table
      // unless the schema changes without this code.
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized to the row count up front, so an empty result yields an empty list,
      // never null.
      final List<SortingInfo> _result = new ArrayList<SortingInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SortingInfo _item;
        _item = new SortingInfo();
        final long _tmpModelId;
        _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
        _item.setModelId(_tmpModelId);
        final String _tmpName;
        // Checking isNull first keeps SQL NULL as a Java null instead of whatever getString would
        // give for a null cell.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpIds;
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getString(_cursorIndexOfIds);
        }
        _item.setIds(_tmpIds);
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
        // Any nonzero stored value reads as true, so 1 and also 2 become true and only 0 becomes
        // false.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closes first, then the pooled query goes back; neither may be used after this
      // finally block.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SortingInfo>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM SortingInfo WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The callable reruns whenever the SortingInfo table is invalidated while the LiveData is
    // observed; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SortingInfo"}, false, new Callable<List<SortingInfo>>() {
      @Override
      public List<SortingInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<SortingInfo> _result = new ArrayList<SortingInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SortingInfo _item;
            _item = new SortingInfo();
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            _item.setModelId(_tmpModelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpIds;
            if (_cursor.isNull(_cursorIndexOfIds)) {
              _tmpIds = null;
            } else {
              _tmpIds = _cursor.getString(_cursorIndexOfIds);
            }
            _item.setIds(_tmpIds);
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
          // Only the cursor closes here; the bound statement must survive so later reruns can
          // execute it again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable itself is garbage-collected, since
      // every rerun of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public SortingInfo findById(final long objectId, final long accountId) {
    // If several rows share this objectId and accountId, only the first one the cursor returns is
    // used.
    final String _sql = "SELECT * FROM SortingInfo WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final SortingInfo _result;
      // moveToFirst is false for an empty result, which leads to a null return rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new SortingInfo();
        final long _tmpModelId;
        _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
        _result.setModelId(_tmpModelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpIds;
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getString(_cursorIndexOfIds);
        }
        _result.setIds(_tmpIds);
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
        // Callers must handle null here; it means no row with this objectId exists for this
        // account.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SortingInfo> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM SortingInfo WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Like getLive, but each emission is a single object or null once the matching row is absent
    // or deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SortingInfo"}, false, new Callable<SortingInfo>() {
      @Override
      public SortingInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final SortingInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new SortingInfo();
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            _result.setModelId(_tmpModelId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpIds;
            if (_cursor.isNull(_cursorIndexOfIds)) {
              _tmpIds = null;
            } else {
              _tmpIds = _cursor.getString(_cursorIndexOfIds);
            }
            _result.setIds(_tmpIds);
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
          // The value emitted on each rerun; null when the row has been removed since the last
          // emission.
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
  public DataSource.Factory<Integer, SortingInfo> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM SortingInfo WHERE accountId = ?";
    // This one bound statement is captured by the factory and shared by every data source it
    // creates over its lifetime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, SortingInfo>() {
      @Override
      public LimitOffsetDataSource<SortingInfo> create() {
        // The data source applies LIMIT and OFFSET to the bound query to load pages, and is tied
        // to the SortingInfo table so changes there invalidate it.
        return new LimitOffsetDataSource<SortingInfo>(__db, _statement, false, true , "SortingInfo") {
          @Override
          protected List<SortingInfo> convertRows(Cursor cursor) {
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(cursor, "modelId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(cursor, "ids");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // A page with no rows gives an empty list.
            final List<SortingInfo> _res = new ArrayList<SortingInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SortingInfo _item;
              _item = new SortingInfo();
              final long _tmpModelId;
              _tmpModelId = cursor.getLong(_cursorIndexOfModelId);
              _item.setModelId(_tmpModelId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpIds;
              if (cursor.isNull(_cursorIndexOfIds)) {
                _tmpIds = null;
              } else {
                _tmpIds = cursor.getString(_cursorIndexOfIds);
              }
              _item.setIds(_tmpIds);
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
  public List<SortingInfo> find(final SupportSQLiteQuery query) {
    // The caller's query is used as given; it may select any column set, even columns from other
    // tables.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<SortingInfo> _result = new ArrayList<SortingInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SortingInfo _item;
        // Uses the lenient converter, because a caller's query may not return every SortingInfo
        // column.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSortingInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the caller's query object is not pooled here, so nothing is
      // released.
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<SortingInfo>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only SortingInfo is tracked, so if the caller's query also reads other tables, changes to
    // those tables do not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SortingInfo"}, false, new Callable<List<SortingInfo>>() {
      @Override
      public List<SortingInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<SortingInfo> _result = new ArrayList<SortingInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SortingInfo _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSortingInfo(_cursor);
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
  public DataSource.Factory<Integer, SortingInfo> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, SortingInfo>() {
      @Override
      public LimitOffsetDataSource<SortingInfo> create() {
        // Same paging setup as getPaging, but over the caller's query, with invalidation still
        // tied only to SortingInfo.
        return new LimitOffsetDataSource<SortingInfo>(__db, _internalQuery, false, true , "SortingInfo") {
          @Override
          protected List<SortingInfo> convertRows(Cursor cursor) {
            // Rows are converted leniently, so a page query that omits columns still produces
            // objects.
            final List<SortingInfo> _res = new ArrayList<SortingInfo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SortingInfo _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSortingInfo(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns an empty list because every column maps to a long, String or boolean directly, with no
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one SortingInfo from the cursor's current row without moving it; columns absent from
  // the query are skipped and keep whatever value new SortingInfo() gives.
  private SortingInfo __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSortingInfo(
      Cursor cursor) {
    final SortingInfo _entity;
    // getColumnIndex returns -1 for a missing column instead of throwing; for SELECT objectId,
    // name only those two indexes are non-negative.
    final int _cursorIndexOfModelId = cursor.getColumnIndex("modelId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new SortingInfo();
    // Each field is set only when its column exists, so a narrow query leaves the other fields at
    // their defaults.
    if (_cursorIndexOfModelId != -1) {
      final long _tmpModelId;
      _tmpModelId = cursor.getLong(_cursorIndexOfModelId);
      _entity.setModelId(_tmpModelId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // A present column holding SQL NULL still sets the field, to null, which differs from a
      // missing column that leaves the field untouched.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmpIds;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmpIds = null;
      } else {
        _tmpIds = cursor.getString(_cursorIndexOfIds);
      }
      _entity.setIds(_tmpIds);
    }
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
    // Same nonzero test as the other readers, so 0 gives false and any other stored value gives
    // true.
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
    // Never returns null; a row with none of the known columns still yields a SortingInfo holding
    // only its default values.
    return _entity;
  }
}
