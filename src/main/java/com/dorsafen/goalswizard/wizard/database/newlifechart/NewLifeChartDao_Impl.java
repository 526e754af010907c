/*
 * Stores and reads NewLifeChart rows in SQLite through a Room database, as the concrete form of
 * NewLifeChartDao. Writes go through prepared insert, delete, update and clear statements, and
 * each call runs inside its own transaction, so a failure rolls the whole call back. Reads bind an
 * accountId, and for the findById pair also an objectId, into a query that also returns every row
 * flagged isDefault. Each result row becomes a NewLifeChart built from its first ten columns, with
 * the last five applied through setters. Results come back in three forms: a direct result on the
 * calling thread, a paging DataSource.Factory, or LiveData that re-runs the query when the table
 * changes. The find family takes a query built by the caller and maps rows with a converter that
 * tolerates missing columns.
 */
package com.dorsafen.goalswizard.wizard.database.newlifechart;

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
 * Each instance is tied to one RoomDatabase, and its adapters and shared statement live as long as
 * the instance. SQLite matches table names without regard to case, so the mixed spellings
 * NewLifeChart and newlifechart in the SQL below name the same table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewLifeChartDao_Impl extends NewLifeChartDao {
  // Every statement, transaction, cursor query and invalidation observer below runs against this
  // one database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that collides with an existing row on a unique or primary key
  // replaces that row instead of raising a constraint error.
  private final EntityInsertionAdapter<NewLifeChart> __insertionAdapterOfNewLifeChart;

  // Deletes match on objectId alone, so every other field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<NewLifeChart> __deletionAdapterOfNewLifeChart;

  // Rewrites all fifteen columns of the row whose objectId equals the object's objectId.
  private final EntityDeletionOrUpdateAdapter<NewLifeChart> __updateAdapterOfNewLifeChart;

  // Holds the clear statement, which is compiled once and then reused by acquire and release
  // instead of being recompiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only builds the adapters and the shared statement here; no SQL runs until one of the methods
  // below is called.
  public NewLifeChartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewLifeChart = new EntityInsertionAdapter<NewLifeChart>(__db) {
      @Override
      protected String createQuery() {
        // The fifteen placeholders follow this column order, and bind below must fill indices 1 to
        // 15 in the same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `NewLifeChart` (`userId`,`workandcareer`,`healthandfitness`,`relationships`,`wealthandfinances`,`friendsandfamily`,`spirituality`,`contribution`,`personalgrowth`,`date`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewLifeChart value) {
        // SQLite parameter indices start at 1. The int score getters are widened to long by
        // bindLong, so no value is lost.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getWorkandcareer());
        stmt.bindLong(3, value.getHealthandfitness());
        stmt.bindLong(4, value.getRelationships());
        stmt.bindLong(5, value.getWealthandfinances());
        stmt.bindLong(6, value.getFriendsandfamily());
        stmt.bindLong(7, value.getSpirituality());
        stmt.bindLong(8, value.getContribution());
        stmt.bindLong(9, value.getPersonalgrowth());
        // The date is the only reference-typed field. A null date is stored as SQL NULL, and every
        // reader below turns NULL back into a null String.
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        stmt.bindLong(11, value.getObjectId());
        stmt.bindLong(12, value.getUpdatedAt());
        stmt.bindLong(13, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers map any nonzero
        // value back to true.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getAccountId());
      }
    };
    this.__deletionAdapterOfNewLifeChart = new EntityDeletionOrUpdateAdapter<NewLifeChart>(__db) {
      @Override
      protected String createQuery() {
        // Removes at most the rows that carry the given objectId. If no such row exists, nothing
        // happens and no error is raised.
        return "DELETE FROM `NewLifeChart` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewLifeChart value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfNewLifeChart = new EntityDeletionOrUpdateAdapter<NewLifeChart>(__db) {
      @Override
      protected String createQuery() {
        // Has sixteen placeholders: fifteen for the SET list and one for the WHERE key. OR ABORT
        // makes a constraint conflict abort this statement and raise an error.
        return "UPDATE OR ABORT `NewLifeChart` SET `userId` = ?,`workandcareer` = ?,`healthandfitness` = ?,`relationships` = ?,`wealthandfinances` = ?,`friendsandfamily` = ?,`spirituality` = ?,`contribution` = ?,`personalgrowth` = ?,`date` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewLifeChart value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getWorkandcareer());
        stmt.bindLong(3, value.getHealthandfitness());
        stmt.bindLong(4, value.getRelationships());
        stmt.bindLong(5, value.getWealthandfinances());
        stmt.bindLong(6, value.getFriendsandfamily());
        stmt.bindLong(7, value.getSpirituality());
        stmt.bindLong(8, value.getContribution());
        stmt.bindLong(9, value.getPersonalgrowth());
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        // Writes objectId back into itself. The WHERE clause at index 16 uses the same value, so
        // the key of the row stays unchanged.
        stmt.bindLong(11, value.getObjectId());
        stmt.bindLong(12, value.getUpdatedAt());
        stmt.bindLong(13, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getAccountId());
        // The row is found by the object's current objectId. If no row has that id, the UPDATE
        // affects zero rows and reports no error.
        stmt.bindLong(16, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the non-default rows of every account and keeps rows with isDefault set. It is
        // not limited to one account.
        final String _query = "DELETE FROM newlifechart WHERE isDefault = 0";
        return _query;
      }
    };
  }

  // Returns the rowid of the row that was written. With OR REPLACE, a conflicting row is removed
  // first and the new row gets a rowid.
  @Override
  public long insert(final NewLifeChart dataModel) {
    // Fails fast if this blocking call is made while a coroutine-based Room transaction is active,
    // instead of running on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // Each write below follows begin, work, mark successful, end. If the work throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNewLifeChart.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all rows inside one transaction. If one row fails, the exception skips
  // setTransactionSuccessful, so none of the list is kept.
  @Override
  public void insertMany(final List<NewLifeChart> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewLifeChart.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose objectId matches the object's objectId. The count of removed rows is
  // discarded.
  @Override
  public void delete(final NewLifeChart dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewLifeChart.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed object by its objectId inside a single transaction. Objects with no
  // matching row are passed over without error.
  @Override
  public void deleteMany(final List<NewLifeChart> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewLifeChart.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row inside a transaction. The number of rows changed is not returned, so
  // a missing row goes unnoticed.
  @Override
  public void update(final NewLifeChart dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewLifeChart.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted. It returns 0 when only default rows, or no rows, remain.
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally.
    // It goes back even if begin, execute or end throws, and it must not be used after release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Runs on the calling thread and blocks until all matching rows are read. An account with no
  // rows and no defaults gives an empty list, never null.
  @Override
  public List<NewLifeChart> get(final long accountId) {
    // OR isDefault treats the stored 0 or 1 as a truth value. For example, with accountId 7 the
    // result holds all rows of account 7 plus any default row saved under another accountId.
    final String _sql = "SELECT * FROM newlifechart WHERE accountId = ? OR isDefault";
    // Takes a pooled query object sized for one argument. It is returned to the pool in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal and with the cursor used as returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // at once. SELECT * supplies all fifteen, so a missing column means the table no longer has
      // one the entity expects.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkandcareer = CursorUtil.getColumnIndexOrThrow(_cursor, "workandcareer");
      final int _cursorIndexOfHealthandfitness = CursorUtil.getColumnIndexOrThrow(_cursor, "healthandfitness");
      final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
      final int _cursorIndexOfWealthandfinances = CursorUtil.getColumnIndexOrThrow(_cursor, "wealthandfinances");
      final int _cursorIndexOfFriendsandfamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsandfamily");
      final int _cursorIndexOfSpirituality = CursorUtil.getColumnIndexOrThrow(_cursor, "spirituality");
      final int _cursorIndexOfContribution = CursorUtil.getColumnIndexOrThrow(_cursor, "contribution");
      final int _cursorIndexOfPersonalgrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "personalgrowth");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized to the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<NewLifeChart> _result = new ArrayList<NewLifeChart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewLifeChart _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpWorkandcareer;
        _tmpWorkandcareer = _cursor.getInt(_cursorIndexOfWorkandcareer);
        final int _tmpHealthandfitness;
        _tmpHealthandfitness = _cursor.getInt(_cursorIndexOfHealthandfitness);
        final int _tmpRelationships;
        _tmpRelationships = _cursor.getInt(_cursorIndexOfRelationships);
        final int _tmpWealthandfinances;
        _tmpWealthandfinances = _cursor.getInt(_cursorIndexOfWealthandfinances);
        final int _tmpFriendsandfamily;
        _tmpFriendsandfamily = _cursor.getInt(_cursorIndexOfFriendsandfamily);
        final int _tmpSpirituality;
        _tmpSpirituality = _cursor.getInt(_cursorIndexOfSpirituality);
        final int _tmpContribution;
        _tmpContribution = _cursor.getInt(_cursorIndexOfContribution);
        final int _tmpPersonalgrowth;
        _tmpPersonalgrowth = _cursor.getInt(_cursorIndexOfPersonalgrowth);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The constructor takes userId, the eight scores and date. objectId, timestamps, flag and
        // accountId are set afterwards, so a change to NewLifeChart's constructor or setters must
        // be matched in every reader here.
        _item = new NewLifeChart(_tmpUserId,_tmpWorkandcareer,_tmpHealthandfitness,_tmpRelationships,_tmpWealthandfinances,_tmpFriendsandfamily,_tmpSpirituality,_tmpContribution,_tmpPersonalgrowth,_tmpDate);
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
        // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned even when mapping throws. The query
      // object must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a factory rather than data. Rows are read later, one page at a time, when the paging
  // library asks for a DataSource.
  @Override
  public DataSource.Factory<Integer, NewLifeChart> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM newlifechart WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // accountId is bound once, when the factory is made. Every DataSource the factory creates
    // reuses this bound statement, so a different account needs a new call.
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, NewLifeChart>() {
      @Override
      public LimitOffsetDataSource<NewLifeChart> create() {
        // Reads the query in LIMIT and OFFSET slices and watches the newlifechart table, so writes
        // to it invalidate the source and paging builds a fresh one from the factory.
        return new LimitOffsetDataSource<NewLifeChart>(__db, _statement, false, true, "newlifechart") {
          @Override
          protected List<NewLifeChart> convertRows(final Cursor cursor) {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfWorkandcareer = CursorUtil.getColumnIndexOrThrow(cursor, "workandcareer");
            final int _cursorIndexOfHealthandfitness = CursorUtil.getColumnIndexOrThrow(cursor, "healthandfitness");
            final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(cursor, "relationships");
            final int _cursorIndexOfWealthandfinances = CursorUtil.getColumnIndexOrThrow(cursor, "wealthandfinances");
            final int _cursorIndexOfFriendsandfamily = CursorUtil.getColumnIndexOrThrow(cursor, "friendsandfamily");
            final int _cursorIndexOfSpirituality = CursorUtil.getColumnIndexOrThrow(cursor, "spirituality");
            final int _cursorIndexOfContribution = CursorUtil.getColumnIndexOrThrow(cursor, "contribution");
            final int _cursorIndexOfPersonalgrowth = CursorUtil.getColumnIndexOrThrow(cursor, "personalgrowth");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // A page with no rows gives an empty list.
            final List<NewLifeChart> _result = new ArrayList<NewLifeChart>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NewLifeChart _item;
              final long _tmpUserId;
              _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              final int _tmpWorkandcareer;
              _tmpWorkandcareer = cursor.getInt(_cursorIndexOfWorkandcareer);
              final int _tmpHealthandfitness;
              _tmpHealthandfitness = cursor.getInt(_cursorIndexOfHealthandfitness);
              final int _tmpRelationships;
              _tmpRelationships = cursor.getInt(_cursorIndexOfRelationships);
              final int _tmpWealthandfinances;
              _tmpWealthandfinances = cursor.getInt(_cursorIndexOfWealthandfinances);
              final int _tmpFriendsandfamily;
              _tmpFriendsandfamily = cursor.getInt(_cursorIndexOfFriendsandfamily);
              final int _tmpSpirituality;
              _tmpSpirituality = cursor.getInt(_cursorIndexOfSpirituality);
              final int _tmpContribution;
              _tmpContribution = cursor.getInt(_cursorIndexOfContribution);
              final int _tmpPersonalgrowth;
              _tmpPersonalgrowth = cursor.getInt(_cursorIndexOfPersonalgrowth);
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfDate);
              }
              _item = new NewLifeChart(_tmpUserId,_tmpWorkandcareer,_tmpHealthandfitness,_tmpRelationships,_tmpWealthandfinances,_tmpFriendsandfamily,_tmpSpirituality,_tmpContribution,_tmpPersonalgrowth,_tmpDate);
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

  // Returns LiveData at once without querying. The query runs when the LiveData becomes active and
  // again after each committed change to newlifechart while it has observers.
  @Override
  public LiveData<List<NewLifeChart>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM newlifechart WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The table array decides which changes re-run the callable. The false flag runs the query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newlifechart"}, false, new Callable<List<NewLifeChart>>() {
      @Override
      public List<NewLifeChart> call() throws Exception {
        // Runs each time the data is refreshed. The same bound statement is reused, so the cursor
        // is closed here but the statement is not released.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWorkandcareer = CursorUtil.getColumnIndexOrThrow(_cursor, "workandcareer");
          final int _cursorIndexOfHealthandfitness = CursorUtil.getColumnIndexOrThrow(_cursor, "healthandfitness");
          final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
          final int _cursorIndexOfWealthandfinances = CursorUtil.getColumnIndexOrThrow(_cursor, "wealthandfinances");
          final int _cursorIndexOfFriendsandfamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsandfamily");
          final int _cursorIndexOfSpirituality = CursorUtil.getColumnIndexOrThrow(_cursor, "spirituality");
          final int _cursorIndexOfContribution = CursorUtil.getColumnIndexOrThrow(_cursor, "contribution");
          final int _cursorIndexOfPersonalgrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "personalgrowth");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // Each refresh builds and emits a new list. An empty table yields an empty list rather
          // than null.
          final List<NewLifeChart> _result = new ArrayList<NewLifeChart>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewLifeChart _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpWorkandcareer;
            _tmpWorkandcareer = _cursor.getInt(_cursorIndexOfWorkandcareer);
            final int _tmpHealthandfitness;
            _tmpHealthandfitness = _cursor.getInt(_cursorIndexOfHealthandfitness);
            final int _tmpRelationships;
            _tmpRelationships = _cursor.getInt(_cursorIndexOfRelationships);
            final int _tmpWealthandfinances;
            _tmpWealthandfinances = _cursor.getInt(_cursorIndexOfWealthandfinances);
            final int _tmpFriendsandfamily;
            _tmpFriendsandfamily = _cursor.getInt(_cursorIndexOfFriendsandfamily);
            final int _tmpSpirituality;
            _tmpSpirituality = _cursor.getInt(_cursorIndexOfSpirituality);
            final int _tmpContribution;
            _tmpContribution = _cursor.getInt(_cursorIndexOfContribution);
            final int _tmpPersonalgrowth;
            _tmpPersonalgrowth = _cursor.getInt(_cursorIndexOfPersonalgrowth);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new NewLifeChart(_tmpUserId,_tmpWorkandcareer,_tmpHealthandfitness,_tmpRelationships,_tmpWealthandfinances,_tmpFriendsandfamily,_tmpSpirituality,_tmpContribution,_tmpPersonalgrowth,_tmpDate);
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

      // The bound statement serves every re-run, so it is released only when the callable object
      // is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null when no row matches, so callers must check for null before using the result.
  @Override
  public NewLifeChart findById(final long objectId, final long accountId) {
    // The parentheses matter because AND binds tighter than OR. Without them, every default row
    // would match whatever objectId was asked for. LIMIT 1 keeps only the first match if several
    // rows share the objectId.
    final String _sql = "SELECT * FROM newlifechart WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Sized for two arguments: index 1 carries objectId and index 2 carries accountId, in the
    // order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfWorkandcareer = CursorUtil.getColumnIndexOrThrow(_cursor, "workandcareer");
      final int _cursorIndexOfHealthandfitness = CursorUtil.getColumnIndexOrThrow(_cursor, "healthandfitness");
      final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
      final int _cursorIndexOfWealthandfinances = CursorUtil.getColumnIndexOrThrow(_cursor, "wealthandfinances");
      final int _cursorIndexOfFriendsandfamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsandfamily");
      final int _cursorIndexOfSpirituality = CursorUtil.getColumnIndexOrThrow(_cursor, "spirituality");
      final int _cursorIndexOfContribution = CursorUtil.getColumnIndexOrThrow(_cursor, "contribution");
      final int _cursorIndexOfPersonalgrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "personalgrowth");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final NewLifeChart _result;
      // moveToFirst returns false on an empty cursor, which leads to the null branch instead of an
      // exception.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpWorkandcareer;
        _tmpWorkandcareer = _cursor.getInt(_cursorIndexOfWorkandcareer);
        final int _tmpHealthandfitness;
        _tmpHealthandfitness = _cursor.getInt(_cursorIndexOfHealthandfitness);
        final int _tmpRelationships;
        _tmpRelationships = _cursor.getInt(_cursorIndexOfRelationships);
        final int _tmpWealthandfinances;
        _tmpWealthandfinances = _cursor.getInt(_cursorIndexOfWealthandfinances);
        final int _tmpFriendsandfamily;
        _tmpFriendsandfamily = _cursor.getInt(_cursorIndexOfFriendsandfamily);
        final int _tmpSpirituality;
        _tmpSpirituality = _cursor.getInt(_cursorIndexOfSpirituality);
        final int _tmpContribution;
        _tmpContribution = _cursor.getInt(_cursorIndexOfContribution);
        final int _tmpPersonalgrowth;
        _tmpPersonalgrowth = _cursor.getInt(_cursorIndexOfPersonalgrowth);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new NewLifeChart(_tmpUserId,_tmpWorkandcareer,_tmpHealthandfitness,_tmpRelationships,_tmpWealthandfinances,_tmpFriendsandfamily,_tmpSpirituality,_tmpContribution,_tmpPersonalgrowth,_tmpDate);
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
      // Closes the cursor and releases the statement in the same order on both the found and
      // not-found paths.
      _statement.release();
    }
  }

  // Emits null while no matching row exists. It emits the row once one appears, because any change
  // to newlifechart re-runs the lookup.
  @Override
  public LiveData<NewLifeChart> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM newlifechart WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Watches the whole table rather than the single row, so writes to unrelated rows also re-run
    // the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"newlifechart"}, false, new Callable<NewLifeChart>() {
      @Override
      public NewLifeChart call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWorkandcareer = CursorUtil.getColumnIndexOrThrow(_cursor, "workandcareer");
          final int _cursorIndexOfHealthandfitness = CursorUtil.getColumnIndexOrThrow(_cursor, "healthandfitness");
          final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
          final int _cursorIndexOfWealthandfinances = CursorUtil.getColumnIndexOrThrow(_cursor, "wealthandfinances");
          final int _cursorIndexOfFriendsandfamily = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsandfamily");
          final int _cursorIndexOfSpirituality = CursorUtil.getColumnIndexOrThrow(_cursor, "spirituality");
          final int _cursorIndexOfContribution = CursorUtil.getColumnIndexOrThrow(_cursor, "contribution");
          final int _cursorIndexOfPersonalgrowth = CursorUtil.getColumnIndexOrThrow(_cursor, "personalgrowth");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final NewLifeChart _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpWorkandcareer;
            _tmpWorkandcareer = _cursor.getInt(_cursorIndexOfWorkandcareer);
            final int _tmpHealthandfitness;
            _tmpHealthandfitness = _cursor.getInt(_cursorIndexOfHealthandfitness);
            final int _tmpRelationships;
            _tmpRelationships = _cursor.getInt(_cursorIndexOfRelationships);
            final int _tmpWealthandfinances;
            _tmpWealthandfinances = _cursor.getInt(_cursorIndexOfWealthandfinances);
            final int _tmpFriendsandfamily;
            _tmpFriendsandfamily = _cursor.getInt(_cursorIndexOfFriendsandfamily);
            final int _tmpSpirituality;
            _tmpSpirituality = _cursor.getInt(_cursorIndexOfSpirituality);
            final int _tmpContribution;
            _tmpContribution = _cursor.getInt(_cursorIndexOfContribution);
            final int _tmpPersonalgrowth;
            _tmpPersonalgrowth = _cursor.getInt(_cursorIndexOfPersonalgrowth);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new NewLifeChart(_tmpUserId,_tmpWorkandcareer,_tmpHealthandfitness,_tmpRelationships,_tmpWealthandfinances,_tmpFriendsandfamily,_tmpSpirituality,_tmpContribution,_tmpPersonalgrowth,_tmpDate);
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
          // Each run yields a new object, or null when the row is absent or no longer visible to
          // this account.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in getLive, because the two bound
      // arguments are reused by every refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a query supplied by the caller on the calling thread. Rows are mapped by the tolerant
  // converter, so the query may select only some columns.
  @Override
  public List<NewLifeChart> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query object is not released here because this method did not acquire it; only
    // the cursor is closed.
    final Cursor _tmpCursor = DBUtil.query(__db, query, false, null);
    try {
       final List<NewLifeChart> _result = new ArrayList<NewLifeChart>(_tmpCursor.getCount());
       while(_tmpCursor.moveToNext()) {
         final NewLifeChart _item;
         _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseNewlifechartNewLifeChart(_tmpCursor);
         _result.add(_item);
       }
      return _result;
    } finally {
      _tmpCursor.close();
    }
  }

  // The paging form of find. The caller's query is wrapped with LIMIT and OFFSET for each page and
  // mapped with the tolerant converter.
  @Override
  public DataSource.Factory<Integer, NewLifeChart> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, NewLifeChart>() {
      @Override
      public LimitOffsetDataSource<NewLifeChart> create() {
        // Only the NewLifeChart table is observed. If the caller's query also reads other tables,
        // changes to those tables do not invalidate the pages.
        return new LimitOffsetDataSource<NewLifeChart>(__db, query, false, true, "NewLifeChart") {
          @Override
          protected List<NewLifeChart> convertRows(final Cursor cursor) {
            final List<NewLifeChart> _result = new ArrayList<NewLifeChart>(cursor.getCount());
            while(cursor.moveToNext()) {
              final NewLifeChart _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseNewlifechartNewLifeChart(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Re-runs the caller's query whenever NewLifeChart changes and the LiveData has observers.
  // Changes to any other table the query reads are not noticed.
  @Override
  public LiveData<List<NewLifeChart>> findLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewLifeChart"}, false, new Callable<List<NewLifeChart>>() {
      @Override
      public List<NewLifeChart> call() throws Exception {
        // No assertNotSuspendingTransaction call is made here, so the check that the direct read
        // methods perform is not applied to this query.
        final Cursor _tmpCursor = DBUtil.query(__db, query, false, null);
        try {
          final List<NewLifeChart> _result = new ArrayList<NewLifeChart>(_tmpCursor.getCount());
          while(_tmpCursor.moveToNext()) {
            final NewLifeChart _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseNewlifechartNewLifeChart(_tmpCursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _tmpCursor.close();
        }
      }
    });
  }

  // Returns an empty list, so no type converters are needed. Every column maps to a primitive, a
  // boolean stored as an integer, or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row without moving the cursor. getColumnIndex returns -1 for an absent
  // column, and absent columns fall back to defaults instead of throwing. For example, SELECT
  // objectId, date gives userId and all eight scores 0, while objectId and date come from the row.
  private NewLifeChart __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseNewlifechartNewLifeChart(
      final Cursor cursor) {
    final NewLifeChart entity;
    // Indices are looked up again for every row because this helper sees one row at a time. Lookup
    // by name means the caller's column order does not matter.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfWorkandcareer = CursorUtil.getColumnIndex(cursor, "workandcareer");
    final int _cursorIndexOfHealthandfitness = CursorUtil.getColumnIndex(cursor, "healthandfitness");
    final int _cursorIndexOfRelationships = CursorUtil.getColumnIndex(cursor, "relationships");
    final int _cursorIndexOfWealthandfinances = CursorUtil.getColumnIndex(cursor, "wealthandfinances");
    final int _cursorIndexOfFriendsandfamily = CursorUtil.getColumnIndex(cursor, "friendsandfamily");
    final int _cursorIndexOfSpirituality = CursorUtil.getColumnIndex(cursor, "spirituality");
    final int _cursorIndexOfContribution = CursorUtil.getColumnIndex(cursor, "contribution");
    final int _cursorIndexOfPersonalgrowth = CursorUtil.getColumnIndex(cursor, "personalgrowth");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final long _tmpUserId;
    // -1 marks a column the query did not select, and the numeric fields then default to 0.
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    final int _tmpWorkandcareer;
    if (_cursorIndexOfWorkandcareer == -1) {
      _tmpWorkandcareer = 0;
    } else {
      _tmpWorkandcareer = cursor.getInt(_cursorIndexOfWorkandcareer);
    }
    final int _tmpHealthandfitness;
    if (_cursorIndexOfHealthandfitness == -1) {
      _tmpHealthandfitness = 0;
    } else {
      _tmpHealthandfitness = cursor.getInt(_cursorIndexOfHealthandfitness);
    }
    final int _tmpRelationships;
    if (_cursorIndexOfRelationships == -1) {
      _tmpRelationships = 0;
    } else {
      _tmpRelationships = cursor.getInt(_cursorIndexOfRelationships);
    }
    final int _tmpWealthandfinances;
    if (_cursorIndexOfWealthandfinances == -1) {
      _tmpWealthandfinances = 0;
    } else {
      _tmpWealthandfinances = cursor.getInt(_cursorIndexOfWealthandfinances);
    }
    final int _tmpFriendsandfamily;
    if (_cursorIndexOfFriendsandfamily == -1) {
      _tmpFriendsandfamily = 0;
    } else {
      _tmpFriendsandfamily = cursor.getInt(_cursorIndexOfFriendsandfamily);
    }
    final int _tmpSpirituality;
    if (_cursorIndexOfSpirituality == -1) {
      _tmpSpirituality = 0;
    } else {
      _tmpSpirituality = cursor.getInt(_cursorIndexOfSpirituality);
    }
    final int _tmpContribution;
    if (_cursorIndexOfContribution == -1) {
      _tmpContribution = 0;
    } else {
      _tmpContribution = cursor.getInt(_cursorIndexOfContribution);
    }
    final int _tmpPersonalgrowth;
    if (_cursorIndexOfPersonalgrowth == -1) {
      _tmpPersonalgrowth = 0;
    } else {
      _tmpPersonalgrowth = cursor.getInt(_cursorIndexOfPersonalgrowth);
    }
    final String _tmpDate;
    // Both cases give a null date: a column that is missing and a column that holds SQL NULL.
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
    }
    // Only the ten constructor fields are always set. The rest are applied below only when their
    // column is present.
    entity = new NewLifeChart(_tmpUserId,_tmpWorkandcareer,_tmpHealthandfitness,_tmpRelationships,_tmpWealthandfinances,_tmpFriendsandfamily,_tmpSpirituality,_tmpContribution,_tmpPersonalgrowth,_tmpDate);
    // When a column is absent its setter is skipped, so objectId, the timestamps, the flag and
    // accountId keep whatever value the constructor left.
    if (_cursorIndexOfObjectId != -1) {
      entity.setObjectId(cursor.getLong(_cursorIndexOfObjectId));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      entity.setUpdatedAt(cursor.getLong(_cursorIndexOfUpdatedAt));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      entity.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
    }
    if (_cursorIndexOfIsDefault != -1) {
      // Uses the same rule as the strict readers: any nonzero integer means true.
      entity.setDefault(cursor.getInt(_cursorIndexOfIsDefault) != 0);
    }
    if (_cursorIndexOfAccountId != -1) {
      entity.setAccountId(cursor.getLong(_cursorIndexOfAccountId));
    }
    return entity;
  }
}
