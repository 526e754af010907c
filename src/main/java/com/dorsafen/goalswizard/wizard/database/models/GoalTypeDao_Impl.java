/*
 * Stores and reads GoalType rows in a Room SQLite table, keeping each goal type's text fields,
 * optional due date and icon alongside id, timestamp, flag and account columns. Each write method
 * wraps one prepared statement in its own transaction and commits only when no exception escapes.
 * The four statements are insert-or-replace, delete by objectId, update by objectId and delete
 * all. Read methods bind the account id, and optionally an objectId, then pass each cursor row
 * through one private converter. That converter rebuilds the six constructor values first and sets
 * the remaining fields afterwards. Due dates cross the database boundary as nullable long
 * timestamps through one Converters instance.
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
public final class GoalTypeDao_Impl extends GoalTypeDao {
  // Database every method runs against; the adapters and the clear statement are all built from it
  // in the constructor.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a goal type whose key or unique column matches an
  // existing row replaces that row.
  private final EntityInsertionAdapter<GoalType> __insertionAdapterOfGoalType;

  // One Converters instance, used by both bind methods to turn dueDate into a Long and by the
  // cursor converter to turn it back into a Date.
  private final Converters __converters = new Converters();

  // The delete and update adapters locate the row by objectId alone.
  private final EntityDeletionOrUpdateAdapter<GoalType> __deletionAdapterOfGoalType;

  private final EntityDeletionOrUpdateAdapter<GoalType> __updateAdapterOfGoalType;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public GoalTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalType = new EntityInsertionAdapter<GoalType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GoalType` (`strId`,`name`,`note`,`status`,`dueDate`,`icon`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalType value) {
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
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // When dateToTimestamp returns null, column 5 is stored as NULL rather than as a number.
        final Long _tmp = __converters.dateToTimestamp(value.getDueDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // icon is a boxed Integer, so a null icon stores NULL; otherwise it is widened to a long
        // for bindLong.
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIcon());
        }
        stmt.bindLong(7, value.getObjectId());
        stmt.bindLong(8, value.getUpdatedAt());
        stmt.bindLong(9, value.getCreatedAt());
        // isDefault is stored as 1 or 0, and the cursor converter reads any non-zero value back as
        // true.
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getAccountId());
      }
    };
    this.__deletionAdapterOfGoalType = new EntityDeletionOrUpdateAdapter<GoalType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GoalType` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalType value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfGoalType = new EntityDeletionOrUpdateAdapter<GoalType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, so update() never marks the
        // transaction successful and the change rolls back.
        return "UPDATE OR ABORT `GoalType` SET `strId` = ?,`name` = ?,`note` = ?,`status` = ?,`dueDate` = ?,`icon` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalType value) {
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
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getDueDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIcon());
        }
        stmt.bindLong(7, value.getObjectId());
        stmt.bindLong(8, value.getUpdatedAt());
        stmt.bindLong(9, value.getCreatedAt());
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getAccountId());
        // Parameter 12 feeds the WHERE clause from the object's current objectId, so the row
        // updated is the one with that id; with no such row nothing changes.
        stmt.bindLong(12, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GoalType";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GoalType dataModel) {
    // Refuses to run inside a coroutine-based transaction on this thread. The result is the row id
    // reported by the insert adapter.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGoalType.insertAndReturnId(dataModel);
      // Marked successful only after the insert returns; an exception leaves it unset, and
      // endTransaction in finally then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<GoalType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element inside one transaction, so a failure on any element rolls back the
      // whole batch.
      __insertionAdapterOfGoalType.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GoalType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoalType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<GoalType> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by objectId in one transaction; elements with no stored row are
      // skipped silently because the count is not returned.
      __deletionAdapterOfGoalType.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GoalType dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle() is dropped, so updating a goal type that was never
      // stored completes without any signal.
      __updateAdapterOfGoalType.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 4 when the table held four goal types and 0 when it
      // was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<GoalType> get(final long accountId) {
    // accountID in the SQL matches the accountId column because SQLite compares column names
    // case-insensitively.
    final String _sql = "SELECT * FROM GoalType WHERE accountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; no matching rows gives an empty list rather than null.
      final List<GoalType> _result = new ArrayList<GoalType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalType _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, returning the query object to Room's pool for
      // reuse.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GoalType>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM GoalType WHERE accountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Room re-runs call() each time the GoalType table changes while the LiveData is observed. The
    // bound statement is therefore reused across runs and not released inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"GoalType"}, false, new Callable<List<GoalType>>() {
      @Override
      public List<GoalType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GoalType> _result = new ArrayList<GoalType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoalType _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(_cursor);
            _result.add(_item);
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
  public LiveData<GoalType> findByIdLive(final long objectId, final long accountId) {
    // LIMIT 1 lets SQLite stop after the first match; the LiveData emits null while no goal type
    // has this objectId and account.
    final String _sql = "SELECT * FROM GoalType WHERE objectId = ? AND accountID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GoalType"}, false, new Callable<GoalType>() {
      @Override
      public GoalType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GoalType _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(_cursor);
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
  public DataSource.Factory<Integer, GoalType> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM GoalType WHERE accountID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // All DataSources from this factory share one bound statement. Each wraps it with LIMIT and
    // OFFSET for its page and invalidates itself when the GoalType table changes, so the pager
    // requests a new source from the factory.
    return new DataSource.Factory<Integer, GoalType>() {
      @Override
      public LimitOffsetDataSource<GoalType> create() {
        return new LimitOffsetDataSource<GoalType>(__db, _statement, false, true , "GoalType") {
          @Override
          protected List<GoalType> convertRows(Cursor cursor) {
            final List<GoalType> _res = new ArrayList<GoalType>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GoalType _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public GoalType findById(final long objectId, final long accountId) {
    // Delegates to findById_2, which holds the query, so both names return the same result.
    return findById_2(objectId, accountId);
  }

  @Override
  public GoalType findById_2(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM GoalType WHERE objectId = ? AND accountID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GoalType _result;
      // Reads at most the single row allowed by LIMIT 1; an empty cursor yields null instead of an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(_cursor);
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
  public List<GoalType> find(final SupportSQLiteQuery query) {
    // Runs the caller's query unchanged; the cursor is closed here, but the query object belongs
    // to the caller and is not released.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<GoalType> _result = new ArrayList<GoalType>(_cursor.getCount());
      // Columns missing from a raw query's result come back as null for the constructor values or
      // as constructor defaults for the rest.
      while(_cursor.moveToNext()) {
        final GoalType _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<GoalType>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only the GoalType table is observed, so a query that joins other tables is not re-run when
    // those tables change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GoalType"}, false, new Callable<List<GoalType>>() {
      @Override
      public List<GoalType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<GoalType> _result = new ArrayList<GoalType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoalType _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(_cursor);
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
  public DataSource.Factory<Integer, GoalType> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, GoalType>() {
      @Override
      public LimitOffsetDataSource<GoalType> create() {
        // Paging over a caller-built query; each created DataSource applies LIMIT and OFFSET to it
        // for every page.
        return new LimitOffsetDataSource<GoalType>(__db, _internalQuery, false, true , "GoalType") {
          @Override
          protected List<GoalType> convertRows(Cursor cursor) {
            final List<GoalType> _res = new ArrayList<GoalType>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GoalType _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns an empty list; the Converters used for dueDate is created in this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private GoalType __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalType(
      Cursor cursor) {
    final GoalType _entity;
    final int _cursorIndexOfStrId = cursor.getColumnIndex("strId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfNote = cursor.getColumnIndex("note");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfDueDate = cursor.getColumnIndex("dueDate");
    final int _cursorIndexOfIcon = cursor.getColumnIndex("icon");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    final String _tmpStrId;
    if (_cursorIndexOfStrId == -1) {
      _tmpStrId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStrId)) {
        _tmpStrId = null;
      } else {
        _tmpStrId = cursor.getString(_cursorIndexOfStrId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
    }
    final Date _tmpDueDate;
    if (_cursorIndexOfDueDate == -1) {
      _tmpDueDate = null;
    } else {
      final Long _tmp;
      // isNull is tested before getLong because getLong would read NULL as 0, and the due date
      // would then reach fromTimestamp as 0 instead of null.
      if (cursor.isNull(_cursorIndexOfDueDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfDueDate);
      }
      _tmpDueDate = __converters.fromTimestamp(_tmp);
    }
    final Integer _tmpIcon;
    if (_cursorIndexOfIcon == -1) {
      _tmpIcon = null;
    } else {
      // Likewise a NULL icon stays null instead of reading as 0.
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = cursor.getInt(_cursorIndexOfIcon);
      }
    }
    // The six nullable values go through the constructor; the id, timestamps, flag and account are
    // set afterwards, and only when their column exists.
    _entity = new GoalType(_tmpStrId,_tmpName,_tmpNote,_tmpStatus,_tmpDueDate,_tmpIcon);
    if (_cursorIndexOfObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
      // objectId, updatedAt, createdAt and accountId are primitive longs read without a null
      // check, so a NULL there becomes 0.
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
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
      // Any non-zero stored integer gives true, for example 1 or 2, and 0 gives false.
      _tmpIsDefault = _tmp_1 != 0;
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
