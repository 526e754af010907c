/*
 * Stores, changes and reads Tag rows for one Room database. Writes go through insert, delete,
 * update and clear statements built once in the constructor, and each write runs inside its own
 * transaction. Reads bind their arguments into pooled queries and turn every cursor row into a Tag
 * through one shared row converter. Results come back as plain lists or single rows, as LiveData
 * that the invalidation tracker re-runs whenever the Tag table changes, or as paging factories
 * that fetch by limit and offset. Each write and blocking read first asserts that the caller is
 * not inside a suspending transaction.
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
public final class TagDao_Impl extends TagDao {
  // Database that every adapter and query runs against; its transactions wrap each write below.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a Tag whose objectId already exists replaces the old row instead of
  // failing.
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  // Matches rows by objectId alone, so the other fields of the Tag passed in play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  // UPDATE OR ABORT stops and undoes this statement on a constraint conflict instead of replacing
  // or skipping rows.
  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  // Clear statement that is reused across calls while it is not already in use, so it is acquired
  // and released around each clear.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the 1-based bind indexes below: name 1, color 2, objectId 3,
        // updatedAt 4, createdAt 5, isDefault 6, accountId 7.
        return "INSERT OR REPLACE INTO `Tag` (`name`,`color`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Name and color are the only nullable fields, so only they need bindNull; the other
        // values are primitives.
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
        stmt.bindLong(3, value.getObjectId());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        // The boolean is stored as 1 or 0, which the row converter reads back with non-zero
        // meaning true.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAccountId());
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Tag` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // objectId is both set (index 3) and matched in WHERE (index 8) with the same value, so a
        // Tag can only rewrite its own row.
        return "UPDATE OR ABORT `Tag` SET `name` = ?,`color` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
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
        stmt.bindLong(3, value.getObjectId());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAccountId());
        // Eighth parameter is the WHERE key; it repeats the objectId bound at index 3.
        stmt.bindLong(8, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes the tags of every account, not just one.
        final String _query = "DELETE FROM Tag";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Tag dataModel) {
    // Blocking write, so it must not run inside a suspending transaction; the same check opens
    // every write and blocking read.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; with REPLACE, an existing row with this objectId is
      // removed and the new one inserted.
      long _result = __insertionAdapterOfTag.insertAndReturnId(dataModel);
      // Success is marked before returning so endTransaction commits; if the insert throws, the
      // finally block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Tag> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway rolls back every row of
      // this call.
      __insertionAdapterOfTag.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tag dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is dropped; deleting a Tag that has no row changes nothing and
      // raises no error.
      __deletionAdapterOfTag.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<Tag> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction and commit or roll back together.
      __deletionAdapterOfTag.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Tag dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this objectId, nothing changes and no error is raised.
      __updateAdapterOfTag.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // only after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Number of deleted rows, for example 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Tag> get(final long accountId) {
    final String _sql = "select * from Tag where accountId=?";
    // Takes a pooled query with one argument slot; the finally block gives it back after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an account with no tags yields an empty list, not null.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Tag>> getLive(final long accountId) {
    final String _sql = "select * from Tag where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The callable runs again each time the Tag table is invalidated, and each run reads the same
    // bound statement afresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tag"}, false, new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement stays held for as long as this callable lives, because every re-run
        // reuses its bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public Tag findById(final long objectId, final long accountId) {
    final String _sql = "select * from Tag where objectId=? AND accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Tag _result;
      // Only the first matching row is used; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(_cursor);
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
  public LiveData<Tag> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "select * from Tag where objectId=? AND accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Observers receive null while no row matches the objectId and accountId pair.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tag"}, false, new Callable<Tag>() {
      @Override
      public Tag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Tag _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(_cursor);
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
  public DataSource.Factory<Integer, Tag> getPaging(final long accountId) {
    final String _sql = "select * from Tag where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, Tag>() {
      @Override
      public LimitOffsetDataSource<Tag> create() {
        // Each create() builds a new data source over the same bound statement and table name, so
        // a change to Tag invalidates it and a fresh one is created.
        return new LimitOffsetDataSource<Tag>(__db, _statement, false, true , "Tag") {
          @Override
          protected List<Tag> convertRows(Cursor cursor) {
            // Receives the cursor of one page and maps only those rows.
            final List<Tag> _res = new ArrayList<Tag>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Tag _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<Tag> find(final SupportSQLiteQuery query) {
    // The caller's query is run as given; only columns it returns by the Tag column names are
    // copied into each Tag.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tag _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<Tag>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only the Tag table is watched, so a caller's query that also reads other tables does not
    // re-run when those tables change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Tag"}, false, new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(_cursor);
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
  public DataSource.Factory<Integer, Tag> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, Tag>() {
      @Override
      public LimitOffsetDataSource<Tag> create() {
        return new LimitOffsetDataSource<Tag>(__db, _internalQuery, false, true , "Tag") {
          @Override
          protected List<Tag> convertRows(Cursor cursor) {
            final List<Tag> _res = new ArrayList<Tag>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Tag _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // No type converters are needed, since every column maps straight to a String, long or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Tag from the cursor's current row without moving the cursor. Columns are found by
  // name, and a column the query did not return (index -1) leaves that field as new Tag() set it.
  // For example, a query selecting only name and color gives a Tag whose objectId, timestamps and
  // accountId were never set from the row.
  private Tag __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsTag(Cursor cursor) {
    final Tag _entity;
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfColor = cursor.getColumnIndex("color");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new Tag();
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // The isNull check maps SQL NULL to a Java null instead of relying on what getString returns
      // for it.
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
      // Any non-zero stored value counts as true, so 1 and 2 both read back as true.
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
