/*
 * Maps SWListItem objects to rows of the SWListItem SQLite table through Room's adapters, and maps
 * rows back to objects with cursor-reading loops. Every write (insert, insertMany, delete,
 * deleteMany, update, clear) runs in its own transaction on the shared RoomDatabase and binds the
 * thirteen columns by position. Reads come in three shapes: one-shot lists or single rows,
 * LiveData that re-runs its query when the invalidation tracker reports a change to SWListItem,
 * and paged data sources that load rows with LIMIT/OFFSET. The fixed queries filter by accountId,
 * plus objectId for single lookups, and they require every column. Queries that callers supply go
 * through a lenient converter that skips absent columns, and one Converters instance turns
 * reminderDate between Date and a Long column value.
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
import com.dorsafen.goalswizard.wizard.database.converters.Converters;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SWListItemDao_Impl extends SWListItemDao {
  // Every method goes through this database for its connection, its transactions and its
  // invalidation tracker, so all reads and writes share one database.
  private final RoomDatabase __db;

  // Built once per DAO and reused by both insert and insertMany. It holds the INSERT text and the
  // binding logic that map one SWListItem to a row.
  private final EntityInsertionAdapter<SWListItem> __insertionAdapterOfSWListItem;

  // Only the reminderDate column uses this converter, both when binding in the two adapters and
  // when mapping cursor rows back to objects.
  private final Converters __converters = new Converters();

  // Deletes by objectId only. The other fields of the item passed in take no part in matching a
  // row.
  private final EntityDeletionOrUpdateAdapter<SWListItem> __deletionAdapterOfSWListItem;

  // Rewrites all thirteen columns of the row whose objectId matches the item's objectId.
  private final EntityDeletionOrUpdateAdapter<SWListItem> __updateAdapterOfSWListItem;

  // Reused DELETE statement with no WHERE clause. Each acquire must be matched by a release, as
  // clear does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only query text and binding callbacks are set up here. No SQL runs until one of the DAO
  // methods is called.
  public SWListItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSWListItem = new EntityInsertionAdapter<SWListItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique or primary key be deleted and
        // then written again, so insert also works as an upsert. The column order in this text is
        // the contract that the bind indices below follow.
        return "INSERT OR REPLACE INTO `SWListItem` (`listId`,`name`,`reminderDate`,`reminderTime`,`note`,`status`,`priority`,`userId`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWListItem value) {
        // Placeholders are 1-based and follow the column list, so listId is 1, name is 2 and
        // accountId is 13. If a column is added, every later index in both bind methods must move
        // with it.
        stmt.bindLong(1, value.getListId());
        // Nullable strings get an explicit bindNull branch because bindString does not accept
        // null. A null name is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The converter turns the Date into a Long. If it yields null, the column is bound as SQL
        // NULL, not as a number.
        final Long _tmp = __converters.dateToTimestamp(value.getReminderDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReminderTime());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPriority());
        }
        // These long-valued fields are bound directly, with no null branch.
        stmt.bindLong(8, value.getUserId());
        stmt.bindLong(9, value.getObjectId());
        stmt.bindLong(10, value.getUpdatedAt());
        stmt.bindLong(11, value.getCreatedAt());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // treat any nonzero value as true.
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getAccountId());
      }
    };
    this.__deletionAdapterOfSWListItem = new EntityDeletionOrUpdateAdapter<SWListItem>(__db) {
      @Override
      public String createQuery() {
        // An item whose other fields are stale still deletes the row stored under its objectId. An
        // objectId with no row deletes nothing and raises no error.
        return "DELETE FROM `SWListItem` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWListItem value) {
        // Only one placeholder, filled from the item's objectId.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfSWListItem = new EntityDeletionOrUpdateAdapter<SWListItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw. In update() that exception skips
        // setTransactionSuccessful, so the transaction rolls back. An objectId with no matching
        // row changes zero rows silently.
        return "UPDATE OR ABORT `SWListItem` SET `listId` = ?,`name` = ?,`reminderDate` = ?,`reminderTime` = ?,`note` = ?,`status` = ?,`priority` = ?,`userId` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SWListItem value) {
        // Indices 1 to 13 match the SET list in the same order as the insert binding. Index 14
        // fills the WHERE clause.
        stmt.bindLong(1, value.getListId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getReminderDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReminderTime());
        }
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPriority());
        }
        stmt.bindLong(8, value.getUserId());
        // objectId is written here as the new value and bound again at index 14 for the WHERE
        // clause.
        stmt.bindLong(9, value.getObjectId());
        stmt.bindLong(10, value.getUpdatedAt());
        stmt.bindLong(11, value.getCreatedAt());
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getAccountId());
        // Both bindings come from the same getter, so this update never moves a row to another
        // objectId. For objectId 42 it runs SET objectId = 42 ... WHERE objectId = 42.
        stmt.bindLong(14, value.getObjectId());
      }
    };
    // Compiled once and handed out through acquire/release. The query has no accountId filter, so
    // clear removes the rows of every account.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SWListItem";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SWListItem dataModel) {
    // Fails fast if the thread is inside a suspending transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. When REPLACE removed a conflicting row
      // first, this is the id of the new row.
      long _result = __insertionAdapterOfSWListItem.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<SWListItem> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any item also undoes the
      // items before it. An empty list commits an empty transaction.
      __insertionAdapterOfSWListItem.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SWListItem dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but the count is dropped here. Deleting an
      // item that has no row looks the same as a real delete to the caller.
      __deletionAdapterOfSWListItem.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<SWListItem> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is bound and run in turn inside the single transaction, so the whole batch
      // commits or rolls back together.
      __deletionAdapterOfSWListItem.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SWListItem dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here as well, so an update that matched no objectId
      // gives the caller no signal.
      __updateAdapterOfSWListItem.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. It is released in finally
    // after endTransaction, so it goes back even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows. For example, a table holding 5 items returns 5, and an
      // empty table returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Blocking read of every row for one accountId. It returns an empty list, never null, when the
  // account has no items.
  @Override
  public List<SWListItem> get(final long accountId) {
    final String _sql = "SELECT * FROM SWListItem WHERE accountId = ?";
    // Takes a pooled query sized for one bind argument. The release at the end of the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop. getColumnIndexOrThrow throws if a column
      // is missing, and SELECT * on this table returns all thirteen columns.
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The row count only presizes the list. The loop below adds one item for each row.
      final List<SWListItem> _result = new ArrayList<SWListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SWListItem _item;
        _item = new SWListItem();
        final long _tmpListId;
        _tmpListId = _cursor.getLong(_cursorIndexOfListId);
        _item.setListId(_tmpListId);
        final String _tmpName;
        // A NULL column becomes a null field through this explicit check. The same pattern repeats
        // for each nullable text column.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Date _tmpReminderDate;
        final Long _tmp;
        // A NULL reminderDate passes a null Long to fromTimestamp. Otherwise the stored long is
        // passed in.
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
        }
        _tmpReminderDate = __converters.fromTimestamp(_tmp);
        _item.setReminderDate(_tmpReminderDate);
        final String _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        }
        _item.setReminderTime(_tmpReminderTime);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        _item.setPriority(_tmpPriority);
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
        final int _tmp_1;
        // isDefault is read as an int and compared with zero.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        // A stored 0 gives false, and 1 or any other nonzero value such as 2 gives true.
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, both in finally, so a
      // mapping exception leaks neither one.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of one account's items. The query re-runs whenever SWListItem changes while
  // the LiveData is observed.
  @Override
  public LiveData<List<SWListItem>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM SWListItem WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // accountId is bound once here, so each LiveData stays tied to the account it was created for.
    _statement.bindLong(_argIndex, accountId);
    // The string array lists the watched tables, and false means the callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWListItem"}, false, new Callable<List<SWListItem>>() {
      @Override
      public List<SWListItem> call() throws Exception {
        // Each re-run opens a fresh cursor on the same bound statement. Only the cursor is closed
        // afterwards, because the statement is needed for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<SWListItem> _result = new ArrayList<SWListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SWListItem _item;
            _item = new SWListItem();
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            _item.setListId(_tmpListId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Date _tmpReminderDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfReminderDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
            }
            _tmpReminderDate = __converters.fromTimestamp(_tmp);
            _item.setReminderDate(_tmpReminderDate);
            final String _tmpReminderTime;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmpReminderTime = null;
            } else {
              _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _item.setReminderTime(_tmpReminderTime);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            _item.setPriority(_tmpPriority);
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
          _cursor.close();
        }
      }

      // The statement is shared by every re-run of call, so it cannot be released after one query.
      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable object is garbage-collected.
        _statement.release();
      }
    });
  }

  // Both objectId and accountId must match. The method returns null when no row matches, for
  // example when the objectId exists only under another account.
  @Override
  public SWListItem findById(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM SWListItem WHERE objectId = ? AND accountId = ?";
    // Pooled query sized for two bind arguments, filled in the order of the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final SWListItem _result;
      // Only the first row is mapped. If more than one row matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SWListItem();
        final long _tmpListId;
        _tmpListId = _cursor.getLong(_cursorIndexOfListId);
        _result.setListId(_tmpListId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Date _tmpReminderDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
        }
        _tmpReminderDate = __converters.fromTimestamp(_tmp);
        _result.setReminderDate(_tmpReminderDate);
        final String _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        }
        _result.setReminderTime(_tmpReminderTime);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        _result.setPriority(_tmpPriority);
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _result.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
      } else {
        // A null result means no row matched both ids.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData for one row. It emits null while the row is absent, including after that row is
  // deleted.
  @Override
  public LiveData<SWListItem> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM SWListItem WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Re-runs on any change to SWListItem, even a change to another row, and so may emit an equal
    // item again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWListItem"}, false, new Callable<SWListItem>() {
      @Override
      public SWListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final SWListItem _result;
          if(_cursor.moveToFirst()) {
            _result = new SWListItem();
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            _result.setListId(_tmpListId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Date _tmpReminderDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfReminderDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfReminderDate);
            }
            _tmpReminderDate = __converters.fromTimestamp(_tmp);
            _result.setReminderDate(_tmpReminderDate);
            final String _tmpReminderTime;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmpReminderTime = null;
            } else {
              _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
            }
            _result.setReminderTime(_tmpReminderTime);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _result.setNote(_tmpNote);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            _result.setPriority(_tmpPriority);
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

      // The statement is released only when the callable is garbage-collected, because each re-run
      // of call reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a factory of paged sources for one account. The statement is bound once here and
  // shared by every data source that create() builds.
  @Override
  public DataSource.Factory<Integer, SWListItem> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM SWListItem WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Each call to create builds a new data source over the same bound statement.
    return new DataSource.Factory<Integer, SWListItem>() {
      @Override
      public LimitOffsetDataSource<SWListItem> create() {
        // The data source wraps the statement with LIMIT and OFFSET for each page and watches the
        // SWListItem table. A change invalidates the source, and the next source comes from this
        // factory.
        return new LimitOffsetDataSource<SWListItem>(__db, _statement, false, true , "SWListItem") {
          @Override
          protected List<SWListItem> convertRows(Cursor cursor) {
            // convertRows gets the cursor for one page and reads the same thirteen columns the
            // fixed queries do. This method does not close the cursor.
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(cursor, "reminderDate");
            final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "reminderTime");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // Reads from the cursor's current position with moveToNext, so only the rows this
            // page's cursor holds are mapped.
            final List<SWListItem> _res = new ArrayList<SWListItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SWListItem _item;
              _item = new SWListItem();
              final long _tmpListId;
              _tmpListId = cursor.getLong(_cursorIndexOfListId);
              _item.setListId(_tmpListId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Date _tmpReminderDate;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfReminderDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfReminderDate);
              }
              _tmpReminderDate = __converters.fromTimestamp(_tmp);
              _item.setReminderDate(_tmpReminderDate);
              final String _tmpReminderTime;
              if (cursor.isNull(_cursorIndexOfReminderTime)) {
                _tmpReminderTime = null;
              } else {
                _tmpReminderTime = cursor.getString(_cursorIndexOfReminderTime);
              }
              _item.setReminderTime(_tmpReminderTime);
              final String _tmpNote;
              if (cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = cursor.getString(_cursorIndexOfNote);
              }
              _item.setNote(_tmpNote);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpPriority;
              if (cursor.isNull(_cursorIndexOfPriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = cursor.getString(_cursorIndexOfPriority);
              }
              _item.setPriority(_tmpPriority);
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
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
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

  // Runs a query the caller built, which may select any subset of columns. Each row goes through
  // the lenient converter, so absent columns leave their fields unset rather than throwing.
  @Override
  public List<SWListItem> find(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller and is not released here. Only the cursor opened here
    // is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<SWListItem> _result = new ArrayList<SWListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SWListItem _item;
        // The converter resolves the column indices again for each row, because it cannot assume
        // the shape of the caller's query.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWListItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Only SWListItem is registered as a watched table. If the caller's query reads other tables,
  // changes to those tables do not trigger a re-run.
  @Override
  public LiveData<List<SWListItem>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return __db.getInvalidationTracker().createLiveData(new String[]{"SWListItem"}, false, new Callable<List<SWListItem>>() {
      @Override
      public List<SWListItem> call() throws Exception {
        // Each invalidation runs the caller's query again on a fresh cursor, which is closed
        // before the result is returned.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<SWListItem> _result = new ArrayList<SWListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SWListItem _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWListItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Paging form of find. Every data source that create() builds runs the same caller-supplied
  // query with LIMIT and OFFSET added.
  @Override
  public DataSource.Factory<Integer, SWListItem> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, SWListItem>() {
      @Override
      public LimitOffsetDataSource<SWListItem> create() {
        return new LimitOffsetDataSource<SWListItem>(__db, _internalQuery, false, true , "SWListItem") {
          @Override
          protected List<SWListItem> convertRows(Cursor cursor) {
            // Each row of the page cursor is mapped through the lenient converter, so a partial
            // projection still yields items.
            final List<SWListItem> _res = new ArrayList<SWListItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SWListItem _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWListItem(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns an empty list because the Converters instance is created directly in the field above
  // rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row into a new SWListItem. getColumnIndex returns -1 for a column
  // the query did not select, and each field is set only when its column exists.
  private SWListItem __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSWListItem(
      Cursor cursor) {
    final SWListItem _entity;
    // A query that selects only name and objectId, for example, gives -1 for the other eleven
    // columns here.
    final int _cursorIndexOfListId = cursor.getColumnIndex("listId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfReminderDate = cursor.getColumnIndex("reminderDate");
    final int _cursorIndexOfReminderTime = cursor.getColumnIndex("reminderTime");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    // The item is created before any field check, so it is returned even if no columns match.
    // Unset fields keep whatever the no-argument constructor left.
    _entity = new SWListItem();
    // Each block below follows the same pattern: skip an absent column, and read a present one
    // with the same null handling as the fixed queries.
    if (_cursorIndexOfListId != -1) {
      final long _tmpListId;
      _tmpListId = cursor.getLong(_cursorIndexOfListId);
      _entity.setListId(_tmpListId);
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
    if (_cursorIndexOfReminderDate != -1) {
      final Date _tmpReminderDate;
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfReminderDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfReminderDate);
      }
      _tmpReminderDate = __converters.fromTimestamp(_tmp);
      _entity.setReminderDate(_tmpReminderDate);
    }
    if (_cursorIndexOfReminderTime != -1) {
      final String _tmpReminderTime;
      if (cursor.isNull(_cursorIndexOfReminderTime)) {
        _tmpReminderTime = null;
      } else {
        _tmpReminderTime = cursor.getString(_cursorIndexOfReminderTime);
      }
      _entity.setReminderTime(_tmpReminderTime);
    }
    if (_cursorIndexOfNote != -1) {
      final String _tmpNote;
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
      _entity.setNote(_tmpNote);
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
    if (_cursorIndexOfPriority != -1) {
      final String _tmpPriority;
      if (cursor.isNull(_cursorIndexOfPriority)) {
        _tmpPriority = null;
      } else {
        _tmpPriority = cursor.getString(_cursorIndexOfPriority);
      }
      _entity.setPriority(_tmpPriority);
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
    // When the column is present, isDefault follows the same rule as the other readers, with any
    // nonzero value read as true.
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
    // The caller has already positioned the cursor, and this method never moves it.
    return _entity;
  }
}
