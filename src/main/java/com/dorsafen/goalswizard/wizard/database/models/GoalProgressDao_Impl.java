/*
 * Implements the GoalProgress data operations on a Room database. Writes go through adapters and a
 * shared statement that the constructor prepares once, and reads run SQL directly and turn each
 * cursor row into a GoalProgress. Every write method wraps its statement in a transaction that is
 * marked successful only after the statement returns, so an exception rolls it back. Every
 * account-scoped read filters with "accountId = ? OR isDefault". The paging and LiveData variants
 * keep a bound query and re-run it when the table is invalidated, while the methods taking a
 * SupportSQLiteQuery map rows with a converter that tolerates missing columns.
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
 * Final Room DAO implementation in which every member uses the one RoomDatabase passed to the
 * constructor. The adapters and the clear statement are built once and reused on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalProgressDao_Impl extends GoalProgressDao {
  // Database on which every query and transaction runs; the adapters, paging sources and LiveData
  // trackers are all created against this same instance.
  private final RoomDatabase __db;

  // Binds all eight columns of a GoalProgress into an INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<GoalProgress> __insertionAdapterOfGoalProgress;

  // Deletes by objectId only, so the other fields of the passed entity have no effect on which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<GoalProgress> __deletionAdapterOfGoalProgress;

  // Rewrites all eight columns of the row whose objectId matches the entity's objectId.
  private final EntityDeletionOrUpdateAdapter<GoalProgress> __updateAdapterOfGoalProgress;

  // Statement used by clear(), handed out by acquire(); each acquire must be paired with release
  // so the statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public GoalProgressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalProgress = new EntityInsertionAdapter<GoalProgress>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE means an insert that would break a uniqueness constraint deletes the conflicting
        // row and inserts this one instead of failing. The column order here fixes the placeholder
        // indexes used in bind.
        return "INSERT OR REPLACE INTO `GoalProgress` (`goalId`,`progress`,`date`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoalProgress value) {
        // Placeholders are numbered from 1 in the same order as the column list, so adding a
        // column means changing both the SQL and every index after it.
        stmt.bindLong(1, value.getGoalId());
        stmt.bindDouble(2, value.getProgress());
        // A null date is bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        // SQLite has no boolean type, so isDefault is stored as the integer 1 or 0; the read paths
        // turn it back with value != 0.
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
      }
    };
    this.__deletionAdapterOfGoalProgress = new EntityDeletionOrUpdateAdapter<GoalProgress>(__db) {
      @Override
      protected String createQuery() {
        // Only the objectId placeholder is bound, so deleting an entity whose objectId matches no
        // row changes nothing and does not fail.
        return "DELETE FROM `GoalProgress` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoalProgress value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfGoalProgress = new EntityDeletionOrUpdateAdapter<GoalProgress>(__db) {
      @Override
      protected String createQuery() {
        // ABORT makes a constraint violation fail this statement. objectId appears both in SET and
        // in WHERE, so the row is found and rewritten with the same key.
        return "UPDATE OR ABORT `GoalProgress` SET `goalId` = ?,`progress` = ?,`date` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoalProgress value) {
        stmt.bindLong(1, value.getGoalId());
        stmt.bindDouble(2, value.getProgress());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
        // Placeholder 9 feeds the WHERE clause: with objectId 42, the row whose objectId is 42
        // gets the eight new values, including objectId 42 again.
        stmt.bindLong(9, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose isDefault is 0, keeping the default rows that the account-scoped
        // queries show to all accounts.
        final String _query = "DELETE FROM goalProgress WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GoalProgress dataModel) {
    // Room's guard, which throws if this blocking call is made while a suspending transaction is
    // open on the thread; the other blocking methods below repeat it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row. setTransactionSuccessful is reached only if
      // the insert did not throw, and endTransaction in finally then commits or rolls back.
      long _result = __insertionAdapterOfGoalProgress.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<GoalProgress> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so an exception on any element rolls
      // back the elements already written.
      __insertionAdapterOfGoalProgress.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GoalProgress dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here.
      __deletionAdapterOfGoalProgress.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<GoalProgress> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs the same delete statement in turn, all inside this one transaction.
      __deletionAdapterOfGoalProgress.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GoalProgress dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in delete, the affected-row count from handle is dropped, so a caller cannot tell
      // whether a matching row existed.
      __updateAdapterOfGoalProgress.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows were deleted: 3 when three non-default rows existed, 0 when there
        // were none.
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
  public List<GoalProgress> get(final long accountId) {
    // isDefault is used as a truth value, so with accountId 7 the result holds the rows whose
    // accountId is 7 plus the default rows of any account.
    final String _sql = "SELECT * FROM goalProgress WHERE accountId = ? OR isDefault";
    // Takes a statement from Room's query pool, sized for one argument; it is released in finally
    // once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // getCount presizes the list, and an empty result gives an empty list, never null.
      final List<GoalProgress> _result = new ArrayList<GoalProgress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalProgress _item;
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Only goalId, progress and date go through the constructor; the other five columns are
        // applied afterward with setters.
        _item = new GoalProgress(_tmpGoalId,_tmpProgress,_tmpDate);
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
        // Any non-zero stored integer reads back as true.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, GoalProgress> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM goalProgress WHERE accountId = ? OR isDefault";
    // The statement is bound once here and shared by every data source the factory creates, so
    // each page re-runs the same query for the same account.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, GoalProgress>() {
      @Override
      public LimitOffsetDataSource<GoalProgress> create() {
        // LimitOffsetDataSource runs the query with LIMIT and OFFSET for each page. Because it
        // watches the goalProgress table, it becomes invalid when that table changes, and the
        // pager then asks the factory for a fresh source.
        return new LimitOffsetDataSource<GoalProgress>(__db, _statement, false, true, "goalProgress") {
          @Override
          protected List<GoalProgress> convertRows(Cursor cursor) {
            final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<GoalProgress> _result = new ArrayList<GoalProgress>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GoalProgress _item;
              final long _tmpGoalId;
              _tmpGoalId = cursor.getLong(_cursorIndexOfGoalId);
              final double _tmpProgress;
              _tmpProgress = cursor.getDouble(_cursorIndexOfProgress);
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfDate);
              }
              _item = new GoalProgress(_tmpGoalId,_tmpProgress,_tmpDate);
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

  @Override
  public LiveData<List<GoalProgress>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM goalProgress WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The callable is re-run while the LiveData is active and the goalProgress table is
    // invalidated; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"goalProgress"}, false, new Callable<List<GoalProgress>>() {
      @Override
      public List<GoalProgress> call() throws Exception {
        // The bound statement is reused on every run, so only the cursor is closed here and the
        // statement itself is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<GoalProgress> _result = new ArrayList<GoalProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoalProgress _item;
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new GoalProgress(_tmpGoalId,_tmpProgress,_tmpDate);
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

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this callable is finalized, because any later
        // invalidation may still need it.
        _statement.release();
      }
    });
  }

  @Override
  public GoalProgress findById(final long objectId, final long accountId) {
    // The parentheses keep objectId mandatory: without them, "objectId = ? AND accountId = ? OR
    // isDefault" would match every default row, whatever its id.
    final String _sql = "SELECT * FROM goalProgress WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final GoalProgress _result;
      // LIMIT 1 gives at most one row; when moveToFirst finds none, the method returns null rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpGoalId;
        _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new GoalProgress(_tmpGoalId,_tmpProgress,_tmpDate);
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

  @Override
  public LiveData<GoalProgress> findByIdLive(final long objectId, final long accountId) {
    // Same filter as findById; the LiveData holds null while no matching row exists and gets a new
    // value after changes to goalProgress.
    final String _sql = "SELECT * FROM goalProgress WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"goalProgress"}, false, new Callable<GoalProgress>() {
      @Override
      public GoalProgress call() throws Exception {
        // Runs on each invalidation with the statement bound once above, which finalize returns to
        // the pool.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final GoalProgress _result;
          if(_cursor.moveToFirst()) {
            final long _tmpGoalId;
            _tmpGoalId = _cursor.getLong(_cursorIndexOfGoalId);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new GoalProgress(_tmpGoalId,_tmpProgress,_tmpDate);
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

  @Override
  public List<GoalProgress> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given, so its projection may hold any columns; rows are therefore
    // mapped by the tolerant converter rather than by fixed column indexes.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<GoalProgress> _result = new ArrayList<GoalProgress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalProgress _item;
        // The converter looks up column indexes again for every row.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalProgress(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, GoalProgress> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, GoalProgress>() {
      @Override
      public LimitOffsetDataSource<GoalProgress> create() {
        // The query is arbitrary, so only changes to the one observed table, here spelled
        // GoalProgress, invalidate the source.
        return new LimitOffsetDataSource<GoalProgress>(__db, query, false, true, "GoalProgress"){
          @Override
          protected List<GoalProgress> convertRows(Cursor cursor) {
            final List<GoalProgress> _result = new ArrayList<GoalProgress>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GoalProgress _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalProgress(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<GoalProgress>> findLive(final SupportSQLiteQuery query) {
    // Only GoalProgress is observed, so a query that also reads other tables does not refresh when
    // only those tables change. This callable has no finalize because the caller owns the query
    // object.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GoalProgress"}, false, new Callable<List<GoalProgress>>() {
      @Override
      public List<GoalProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<GoalProgress> _result = new ArrayList<GoalProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoalProgress _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalProgress(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // No type converters are needed, since every column maps directly to a long, double, String or
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row for any projection: getColumnIndex returns -1 for an absent column
  // instead of throwing, and each field then falls back to a default.
  private GoalProgress __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalProgress(
      Cursor cursor) {
    final int cursorIndexOfGoalId = CursorUtil.getColumnIndex(cursor, "goalId");
    final int cursorIndexOfProgress = CursorUtil.getColumnIndex(cursor, "progress");
    final int cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final GoalProgress _entity;
    final long _tmpGoalId;
    // A missing goalId column yields 0 and a missing progress column yields 0.0, so a query
    // selecting only date builds GoalProgress(0, 0.0, date).
    if (cursorIndexOfGoalId == -1) {
      _tmpGoalId = 0L;
    } else {
      _tmpGoalId = cursor.getLong(cursorIndexOfGoalId);
    }
    final double _tmpProgress;
    if (cursorIndexOfProgress == -1) {
      _tmpProgress = 0.0;
    } else {
      _tmpProgress = cursor.getDouble(cursorIndexOfProgress);
    }
    final String _tmpDate;
    if (cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      // Both an absent date column and a stored NULL give a null date.
      if (cursor.isNull(cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(cursorIndexOfDate);
      }
    }
    _entity = new GoalProgress(_tmpGoalId,_tmpProgress,_tmpDate);
    // Setters run only for the columns present, so absent ones keep whatever the three-argument
    // constructor left in the entity.
    if (cursorIndexOfObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(cursorIndexOfObjectId);
      _entity.setObjectId(_tmpObjectId);
    }
    if (cursorIndexOfUpdatedAt != -1) {
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = cursor.getLong(cursorIndexOfUpdatedAt);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (cursorIndexOfCreatedAt != -1) {
      final long _tmpCreatedAt;
      _tmpCreatedAt = cursor.getLong(cursorIndexOfCreatedAt);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (cursorIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp;
      _tmp = cursor.getInt(cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp != 0;
      _entity.setDefault(_tmpIsDefault);
    }
    if (cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(cursorIndexOfAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    return _entity;
  }
}
