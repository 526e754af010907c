/*
 * Writes and reads Diary rows in a Room SQLite database, where each row belongs to an account or
 * is marked as a default row. Inserts, deletes and updates go through adapters built once in the
 * constructor, and each call runs inside its own transaction on the shared RoomDatabase. Fixed
 * reads return the rows of one account together with every default row, as a plain list, a paging
 * factory or a LiveData that re-queries when the diary table changes. The find variants run a
 * query supplied by the caller and map each row by column name, so columns the query leaves out
 * keep their default values. One LongListConverter turns the tagIds list into a string column and
 * back, on both the write and the read side.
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

import com.dorsafen.goalswizard.wizard.database.converters.LongListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DiaryDao that runs SQL on the database passed to its constructor. It implements each
 * abstract method by binding values by position and reading columns by name.
 */
@SuppressWarnings("unchecked")
public final class DiaryDao_Impl extends DiaryDao {
  /**
   * Database on which every adapter, shared statement and query is created, and on which every
   * transaction begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE. If the new row conflicts on a unique or primary key, SQLite
   * deletes the existing row and inserts the new one, so the call does not fail.
   */
  private final EntityInsertionAdapter<Diary> __insertionAdapterOfDiary;

  /**
   * Deletes by objectId only. Every other field of the Diary passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Diary> __deletionAdapterOfDiary;

  /**
   * Overwrites all twelve columns of the row whose objectId matches. OR ABORT makes a constraint
   * violation fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<Diary> __updateAdapterOfDiary;

  /**
   * One DELETE statement, compiled once and reused across clear calls. Each use must be paired
   * with acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Single converter instance used by every bind and every read of tagIds. Rows round-trip
   * correctly only while its from and to methods agree on the string format.
   */
  private final LongListConverter __longListConverter = new LongListConverter();

  /**
   * Only prepares the adapters and the shared statement. No row is read or written until a DAO
   * method is called.
   */
  public DiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiary = new EntityInsertionAdapter<Diary>(__db) {
      @Override
      protected String createQuery() {
        // The order of the twelve columns fixes the placeholder indexes used in bind below.
        // Reordering them means renumbering every bind call.
        return "INSERT OR REPLACE INTO `Diary` (`messageSubject`,`messageBody`,`messageDate`,`messageTime`,`tagIds`,`taskId`,`goalId`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders of one insert. It is called once per entity, including once
      // per element for insertMany.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Diary value) {
        // The four string columns bind SQL NULL when the getter returns null, because bindString
        // cannot take a null.
        if (value.getMessageSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageSubject());
        }
        if (value.getMessageBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageBody());
        }
        if (value.getMessageDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageDate());
        }
        if (value.getMessageTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageTime());
        }
        // tagIds is stored as the string the converter produces. If the converter returns null,
        // the column is bound to NULL.
        final String _tmp;
        _tmp = __longListConverter.from(value.getTagIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The id and timestamp columns go through bindLong without a null branch.
        stmt.bindLong(6, value.getTaskId());
        stmt.bindLong(7, value.getGoalId());
        stmt.bindLong(8, value.getObjectId());
        stmt.bindLong(9, value.getUpdatedAt());
        stmt.bindLong(10, value.getCreatedAt());
        final int _tmp_1;
        // The boolean is stored as 1 or 0. The read side turns any non-zero value back into true,
        // and clear and the `OR isDefault` filters depend on the same encoding.
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getAccountId());
      }
    };
    // Adapter used by delete and deleteMany.
    this.__deletionAdapterOfDiary = new EntityDeletionOrUpdateAdapter<Diary>(__db) {
      @Override
      protected String createQuery() {
        // Only objectId selects the row, so a Diary with matching objectId removes that row
        // whatever its other fields hold.
        return "DELETE FROM `Diary` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Diary value) {
        // objectId fills the only placeholder.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    // Adapter used by update. Its thirteenth placeholder is the WHERE key.
    this.__updateAdapterOfDiary = new EntityDeletionOrUpdateAdapter<Diary>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1–12 set the columns and placeholder 13 selects the row. Both the SET
        // objectId and the WHERE objectId take the same value.
        return "UPDATE OR ABORT `Diary` SET `messageSubject` = ?,`messageBody` = ?,`messageDate` = ?,`messageTime` = ?,`tagIds` = ?,`taskId` = ?,`goalId` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Diary value) {
        if (value.getMessageSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageSubject());
        }
        if (value.getMessageBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageBody());
        }
        if (value.getMessageDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageDate());
        }
        if (value.getMessageTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageTime());
        }
        final String _tmp;
        _tmp = __longListConverter.from(value.getTagIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getTaskId());
        stmt.bindLong(7, value.getGoalId());
        stmt.bindLong(8, value.getObjectId());
        stmt.bindLong(9, value.getUpdatedAt());
        stmt.bindLong(10, value.getCreatedAt());
        final int _tmp_1;
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getAccountId());
        // objectId is bound a second time, this time for the WHERE clause. Because positions 8 and
        // 13 receive the same value, an update can never move a row to a new objectId. For
        // example, a Diary with objectId 7 rewrites row 7, and row 7 keeps objectId 7.
        stmt.bindLong(13, value.getObjectId());
      }
    };
    // Statement behind clear. It is created once and shared by every call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every non-default row of every account, because there is no accountId filter.
        // Rows with isDefault 1 are kept.
        final String _query = "DELETE FROM diary WHERE isDefault = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the inserted row. assertNotSuspendingTransaction throws if the
   * call is made from inside a suspending transaction.
   */
  @Override
  public long insert(final Diary dataModel) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert does not throw. endTransaction in
    // the finally block then commits, or rolls back if an exception was thrown.
    __db.beginTransaction();
    try {
      // With OR REPLACE, a conflicting row is replaced, and the id returned is that of the newly
      // written row.
      long _result = __insertionAdapterOfDiary.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are written in one transaction, so a failure on any element rolls back the whole
   * list. An empty list commits an empty transaction.
   */
  @Override
  public void insertMany(final List<Diary> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the prepared insert once for each element, in list order. The rowids
      // are not returned.
      __insertionAdapterOfDiary.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removing a Diary whose objectId matches no row changes nothing and raises no error.
   */
  @Override
  public void delete(final Diary dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but that count is dropped here.
      __deletionAdapterOfDiary.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All deletions share one transaction and commit or roll back together.
   */
  @Override
  public void deleteMany(final List<Diary> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDiary.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The row is matched by objectId. If none matches, nothing changes, and the caller cannot tell,
   * because the count from handle is discarded.
   */
  @Override
  public void update(final Diary dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation here aborts the statement. The exception then skips
      // setTransactionSuccessful, so the transaction rolls back.
      __updateAdapterOfDiary.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted. For example, 3 non-default rows and 2 default rows give 3,
   * and the 2 default rows remain.
   */
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. The outer finally block releases it
    // even if beginning or running the transaction throws.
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
      // Release lets the next clear call reuse the same compiled statement.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Returns the rows owned by accountId plus every default row, whichever account holds it. For
   * example, accountId 5 yields the rows with accountId 5 and also a default row stored under
   * accountId 9.
   */
  @Override
  public List<Diary> get(final long accountId) {
    // `OR isDefault` tests the integer column for truth, so any row storing a non-zero value is
    // included.
    final String _sql = "SELECT * FROM diary WHERE accountId = ? OR isDefault";
    // Takes a query object with one argument slot from a shared pool. It is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing, so this mapping depends on SELECT *
      // returning all twelve columns.
      final int _cursorIndexOfMessageSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSubject");
      final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized to the row count. An empty result returns an empty list, never null.
      final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
      // Each row becomes one Diary, in cursor order.
      while(_cursor.moveToNext()) {
        final Diary _item;
        final String _tmpMessageSubject;
        if (_cursor.isNull(_cursorIndexOfMessageSubject)) {
          _tmpMessageSubject = null;
        } else {
          _tmpMessageSubject = _cursor.getString(_cursorIndexOfMessageSubject);
        }
        final String _tmpMessageBody;
        if (_cursor.isNull(_cursorIndexOfMessageBody)) {
          _tmpMessageBody = null;
        } else {
          _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
        }
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageTime;
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _tmpMessageTime = null;
        } else {
          _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
        }
        final List<Long> _tmpTagIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTagIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTagIds);
        }
        // A NULL tagIds column reaches the converter as null. What comes back then depends on the
        // converter's to method.
        _tmpTagIds = __longListConverter.to(_tmp);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        // The constructor receives the first seven columns. objectId, the timestamps, isDefault
        // and accountId are set afterwards through setters, which overwrite any value the
        // constructor gave them.
        _item = new Diary(_tmpMessageSubject,_tmpMessageBody,_tmpMessageDate,_tmpMessageTime,_tmpTagIds,_tmpTaskId,_tmpGoalId);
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
        // Any non-zero stored integer reads as true. For example, 1 becomes true and 0 becomes
        // false.
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool. Both happen even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a factory rather than rows. The query is bound once at call time and then shared by
   * every data source the factory creates.
   */
  @Override
  public DataSource.Factory<Integer, Diary> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM diary WHERE accountId = ? OR isDefault";
    // This statement is not released in this method, because each new data source the factory
    // creates reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The paging library calls create again each time the previous data source is invalidated.
    return new DataSource.Factory<Integer, Diary>() {
      @Override
      public LimitOffsetDataSource<Diary> create() {
        // The data source pages the bound query with limit and offset, outside a transaction, and
        // watches the diary table so that writes to it invalidate the current data source.
        return new LimitOffsetDataSource<Diary>(__db, _statement, false, true, "diary") {
          @Override
          protected List<Diary> convertRows(final Cursor cursor) {
            final int _cursorIndexOfMessageSubject = CursorUtil.getColumnIndexOrThrow(cursor, "messageSubject");
            final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(cursor, "messageBody");
            final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(cursor, "messageDate");
            final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(cursor, "messageTime");
            final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(cursor, "tagIds");
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // The capacity matches the page's row count, not the size of the whole table.
            final List<Diary> _result = new ArrayList<Diary>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Diary _item;
              final String _tmpMessageSubject;
              if (cursor.isNull(_cursorIndexOfMessageSubject)) {
                _tmpMessageSubject = null;
              } else {
                _tmpMessageSubject = cursor.getString(_cursorIndexOfMessageSubject);
              }
              final String _tmpMessageBody;
              if (cursor.isNull(_cursorIndexOfMessageBody)) {
                _tmpMessageBody = null;
              } else {
                _tmpMessageBody = cursor.getString(_cursorIndexOfMessageBody);
              }
              final String _tmpMessageDate;
              if (cursor.isNull(_cursorIndexOfMessageDate)) {
                _tmpMessageDate = null;
              } else {
                _tmpMessageDate = cursor.getString(_cursorIndexOfMessageDate);
              }
              final String _tmpMessageTime;
              if (cursor.isNull(_cursorIndexOfMessageTime)) {
                _tmpMessageTime = null;
              } else {
                _tmpMessageTime = cursor.getString(_cursorIndexOfMessageTime);
              }
              final List<Long> _tmpTagIds;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfTagIds)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTagIds);
              }
              // tagIds is decoded per row, exactly as in get.
              _tmpTagIds = __longListConverter.to(_tmp);
              final long _tmpTaskId;
              _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
              final long _tmpGoalId;
              _tmpGoalId = cursor.getLong(_cursorIndexOfGoalId);
              // The same two-step construction as in get: seven values go to the constructor and
              // five go through setters.
              _item = new Diary(_tmpMessageSubject,_tmpMessageBody,_tmpMessageDate,_tmpMessageTime,_tmpTagIds,_tmpTaskId,_tmpGoalId);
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
              // Non-zero reads as true, matching how insert and update store the flag.
              _tmpIsDefault = _tmp_1 != 0;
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
   * Returns LiveData whose list is recomputed after writes to the diary table, while the LiveData
   * is observed. The query is bound once, and every recomputation reuses it.
   */
  @Override
  public LiveData<List<Diary>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM diary WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Watches only the diary table. The false argument means the callable runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diary"}, false, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        // Runs each time the value is recomputed, which can be many times over the LiveData's
        // life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSubject");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // The list is rebuilt from scratch on every run. Observers receive a new list object
          // each time.
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Diary _item;
            final String _tmpMessageSubject;
            if (_cursor.isNull(_cursorIndexOfMessageSubject)) {
              _tmpMessageSubject = null;
            } else {
              _tmpMessageSubject = _cursor.getString(_cursorIndexOfMessageSubject);
            }
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            final String _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageTime;
            if (_cursor.isNull(_cursorIndexOfMessageTime)) {
              _tmpMessageTime = null;
            } else {
              _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
            }
            final List<Long> _tmpTagIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tagIds is decoded the same way as in get.
            _tmpTagIds = __longListConverter.to(_tmp);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            _item = new Diary(_tmpMessageSubject,_tmpMessageBody,_tmpMessageDate,_tmpMessageTime,_tmpTagIds,_tmpTaskId,_tmpGoalId);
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

      // The statement is released only when this callable is garbage collected, not after each
      // run, because every later recomputation still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one Diary, or null when no row matches. A default row with this objectId is returned
   * even when it belongs to another account.
   */
  @Override
  public Diary findById(final long objectId, final long accountId) {
    // The parentheses keep the account test inside the objectId match. Without them, AND would
    // bind first, and any default row would match whatever objectId was asked for. LIMIT 1 caps
    // the result at one row.
    final String _sql = "SELECT * FROM diary WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two argument slots are filled in placeholder order: objectId first, then accountId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    // Index 2 is the accountId placeholder inside the parentheses.
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSubject");
      final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
      final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final Diary _result;
      // moveToFirst returns false on an empty result, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpMessageSubject;
        if (_cursor.isNull(_cursorIndexOfMessageSubject)) {
          _tmpMessageSubject = null;
        } else {
          _tmpMessageSubject = _cursor.getString(_cursorIndexOfMessageSubject);
        }
        final String _tmpMessageBody;
        if (_cursor.isNull(_cursorIndexOfMessageBody)) {
          _tmpMessageBody = null;
        } else {
          _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
        }
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        final String _tmpMessageTime;
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _tmpMessageTime = null;
        } else {
          _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
        }
        final List<Long> _tmpTagIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTagIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTagIds);
        }
        _tmpTagIds = __longListConverter.to(_tmp);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        // Only the first row is read. LIMIT 1 makes it the only row.
        _result = new Diary(_tmpMessageSubject,_tmpMessageBody,_tmpMessageDate,_tmpMessageTime,_tmpTagIds,_tmpTaskId,_tmpGoalId);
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
        // No match gives null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the matching Diary, or null when none matches, and queries again after each write to the
   * diary table.
   */
  @Override
  public LiveData<Diary> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM diary WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Watches only the diary table, outside a transaction, like getLive.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diary"}, false, new Callable<Diary>() {
      @Override
      public Diary call() throws Exception {
        // Runs again on every invalidation with the same two bound arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSubject");
          final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBody");
          final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final Diary _result;
          // Each run emits null while no row matches, so observers must handle null values.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageSubject;
            if (_cursor.isNull(_cursorIndexOfMessageSubject)) {
              _tmpMessageSubject = null;
            } else {
              _tmpMessageSubject = _cursor.getString(_cursorIndexOfMessageSubject);
            }
            final String _tmpMessageBody;
            if (_cursor.isNull(_cursorIndexOfMessageBody)) {
              _tmpMessageBody = null;
            } else {
              _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
            }
            final String _tmpMessageDate;
            if (_cursor.isNull(_cursorIndexOfMessageDate)) {
              _tmpMessageDate = null;
            } else {
              _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
            }
            final String _tmpMessageTime;
            if (_cursor.isNull(_cursorIndexOfMessageTime)) {
              _tmpMessageTime = null;
            } else {
              _tmpMessageTime = _cursor.getString(_cursorIndexOfMessageTime);
            }
            final List<Long> _tmpTagIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTagIds);
            }
            _tmpTagIds = __longListConverter.to(_tmp);
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            _result = new Diary(_tmpMessageSubject,_tmpMessageBody,_tmpMessageDate,_tmpMessageTime,_tmpTagIds,_tmpTaskId,_tmpGoalId);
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
            // Null is what observers receive when the row is absent or has been deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement outlives each call and is released only when the callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs a query built by the caller and maps every row to a Diary. The mapper looks columns up by
   * name and tolerates absent ones, so a query selecting only some columns still works.
   */
  @Override
  public List<Diary> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query object. This method only reads through it and never releases it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result gives an empty list.
      final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Diary _item;
        // Unlike get, each row uses the mapper that leaves out-of-query columns at defaults
        // instead of throwing.
        _item = __entityCursorConverter_comDorsaFenGoalsWizardWizardDatabaseModelsDiary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Pages through a caller-supplied query. Refresh is tied to the Diary table alone, so writes to
   * other tables the query reads do not invalidate it.
   */
  @Override
  public DataSource.Factory<Integer, Diary> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, Diary>() {
      @Override
      public LimitOffsetDataSource<Diary> create() {
        // The same query object backs every data source this factory creates.
        return new LimitOffsetDataSource<Diary>(__db, query, false, true, "Diary") {
          @Override
          protected List<Diary> convertRows(final Cursor cursor) {
            // Maps one page's rows with the tolerant mapper.
            final List<Diary> _result = new ArrayList<Diary>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Diary _item;
              _item = __entityCursorConverter_comDorsaFenGoalsWizardWizardDatabaseModelsDiary(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * LiveData over a caller-supplied query. It is recomputed only after writes to the Diary table.
   */
  @Override
  public LiveData<List<Diary>> findLive(final SupportSQLiteQuery query) {
    // The query is captured and reused on every recomputation, and the caller keeps ownership of
    // it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Diary"}, false, new Callable<List<Diary>>() {
      @Override
      public List<Diary> call() throws Exception {
        // Each recomputation opens and closes its own cursor.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Diary> _result = new ArrayList<Diary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Diary _item;
            _item = __entityCursorConverter_comDorsaFenGoalsWizardWizardDatabaseModelsDiary(_cursor);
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
   * Returns an empty list, because the only converter this class uses is created as a field here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row to a Diary by column name. getColumnIndex yields -1 for an absent
   * column, and each such column falls back to a default. For example, a query selecting only
   * objectId and messageSubject gives a Diary with that subject and objectId, a null body, date,
   * time and tags, and taskId and goalId of 0.
   */
  private Diary __entityCursorConverter_comDorsaFenGoalsWizardWizardDatabaseModelsDiary(
      final android.database.Cursor cursor) {
    final Diary _entity;
    // getColumnIndex returns -1 for an absent column rather than throwing. The checks below depend
    // on that.
    final int _cursorIndexOfMessageSubject = CursorUtil.getColumnIndex(cursor, "messageSubject");
    final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndex(cursor, "messageBody");
    final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndex(cursor, "messageDate");
    final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndex(cursor, "messageTime");
    final int _cursorIndexOfTagIds = CursorUtil.getColumnIndex(cursor, "tagIds");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndex(cursor, "taskId");
    final int _cursorIndexOfGoalId = CursorUtil.getColumnIndex(cursor, "goalId");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final String _tmpMessageSubject;
    // An absent column and a stored NULL both give null. The cursor is never asked for index -1.
    if (_cursorIndexOfMessageSubject == -1 || cursor.isNull(_cursorIndexOfMessageSubject)) {
      _tmpMessageSubject = null;
    } else {
      _tmpMessageSubject = cursor.getString(_cursorIndexOfMessageSubject);
    }
    final String _tmpMessageBody;
    if (_cursorIndexOfMessageBody == -1 || cursor.isNull(_cursorIndexOfMessageBody)) {
      _tmpMessageBody = null;
    } else {
      _tmpMessageBody = cursor.getString(_cursorIndexOfMessageBody);
    }
    final String _tmpMessageDate;
    if (_cursorIndexOfMessageDate == -1 || cursor.isNull(_cursorIndexOfMessageDate)) {
      _tmpMessageDate = null;
    } else {
      _tmpMessageDate = cursor.getString(_cursorIndexOfMessageDate);
    }
    final String _tmpMessageTime;
    if (_cursorIndexOfMessageTime == -1 || cursor.isNull(_cursorIndexOfMessageTime)) {
      _tmpMessageTime = null;
    } else {
      _tmpMessageTime = cursor.getString(_cursorIndexOfMessageTime);
    }
    final List<Long> _tmpTagIds;
    // A present tagIds column goes through the converter even when it holds NULL. An absent column
    // gives null directly, without calling the converter.
    if (_cursorIndexOfTagIds != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTagIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTagIds);
      }
      _tmpTagIds = __longListConverter.to(_tmp);
    } else {
      _tmpTagIds = null;
    }
    final long _tmpTaskId;
    // A missing taskId or goalId becomes 0L, because these constructor arguments cannot be left
    // unset.
    if (_cursorIndexOfTaskId != -1) {
      _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
    } else {
      _tmpTaskId = 0L;
    }
    final long _tmpGoalId;
    if (_cursorIndexOfGoalId != -1) {
      _tmpGoalId = cursor.getLong(_cursorIndexOfGoalId);
    } else {
      _tmpGoalId = 0L;
    }
    // All seven constructor arguments are ready here, filled either from the cursor or from the
    // defaults above.
    _entity = new Diary(_tmpMessageSubject,_tmpMessageBody,_tmpMessageDate,_tmpMessageTime,_tmpTagIds,_tmpTaskId,_tmpGoalId);
    // The setter for each absent column is skipped, so that field keeps whatever value the
    // constructor gave it.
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
    // A present isDefault is read as non-zero means true, as in the fixed queries.
    if (_cursorIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp_1 != 0;
      _entity.setDefault(_tmpIsDefault);
    }
    // accountId is set only when the query selected it.
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    // A Diary object is always returned, even when the cursor provides none of the twelve columns.
    return _entity;
  }
}
