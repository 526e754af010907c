/*
 * Stores LimitedOffer rows in a Room/SQLite table and reads them back, scoped to one account plus
 * every row flagged as default. Writes go through four prepared statements: insert-or-replace,
 * delete by objectId, update by objectId, and a bulk clear of non-default rows. Each write runs in
 * its own transaction on the shared database. Reads come in three shapes over the same row
 * mapping: a one-shot list or object, a paged DataSource factory, and a LiveData that re-queries
 * when the table changes. The fixed queries look up columns strictly, while the caller-supplied
 * queries use a lenient converter that fills defaults for absent columns; one Converters instance
 * turns startTime between Date and a nullable long.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each abstract query of LimitedOfferDao against the RoomDatabase given to the
 * constructor; the adapters and the shared statement are built once there and reused on every
 * call.
 */
@SuppressWarnings("unchecked")
public final class LimitedOfferDao_Impl extends LimitedOfferDao {
  /**
   * Every transaction, query and invalidation tracker in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that collides on a unique key is replaced rather than
   * making the insert fail.
   */
  private final EntityInsertionAdapter<LimitedOffer> __insertionAdapterOfLimitedOffer;

  /**
   * Matches rows only by objectId; every other field of the object passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter<LimitedOffer> __deletionAdapterOfLimitedOffer;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation aborts the statement and surfaces as an
   * exception instead of being silently resolved.
   */
  private final EntityDeletionOrUpdateAdapter<LimitedOffer> __updateAdapterOfLimitedOffer;

  /**
   * Compiled once and handed out through acquire/release, so repeated clear calls reuse the same
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Shared by every bind and read below to convert startTime; both directions must agree or stored
   * times will not round-trip.
   */
  private final Converters __converters = new Converters();

  public LimitedOfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLimitedOffer = new EntityInsertionAdapter<LimitedOffer>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind indices in bind(): 1 is startTime, 2 attempts, 3
        // appears and so on up to 8 accountId; reordering one without the other writes values into
        // the wrong columns.
        return "INSERT OR REPLACE INTO `LimitedOffer` (`startTime`,`attempts`,`appears`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LimitedOffer value) {
        final Long _tmp;
        // The converter's result is checked for null, so an offer with no start time is stored as
        // SQL NULL rather than as a number.
        _tmp = LimitedOfferDao_Impl.this.__converters.dateToTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // The remaining fields are primitives and are bound directly; none of them can be NULL in
        // the row.
        stmt.bindLong(2, value.getAttempts());
        stmt.bindLong(3, value.getAppears());
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp_1;
        // Booleans are stored as integers 1 or 0; the read paths treat any non-zero value as true.
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getAccountId());
      }
    };
    this.__deletionAdapterOfLimitedOffer = new EntityDeletionOrUpdateAdapter<LimitedOffer>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `LimitedOffer` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LimitedOffer value) {
        // Index 1 is the objectId in the WHERE clause, the only placeholder in the delete
        // statement.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfLimitedOffer = new EntityDeletionOrUpdateAdapter<LimitedOffer>(__db) {
      @Override
      protected String createQuery() {
        // Nine placeholders: 1 to 8 carry the new column values and 9 is the objectId in the WHERE
        // clause.
        return "UPDATE OR ABORT `LimitedOffer` SET `startTime` = ?,`attempts` = ?,`appears` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LimitedOffer value) {
        final Long _tmp;
        _tmp = LimitedOfferDao_Impl.this.__converters.dateToTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getAttempts());
        stmt.bindLong(3, value.getAppears());
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        final int _tmp_1;
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getAccountId());
        // Same getter as index 4, so the SET and the WHERE always use one objectId and an update
        // never moves a row to a different id.
        stmt.bindLong(9, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose isDefault is 0, for every account at once; default rows survive
        // a clear.
        final String _query = "DELETE FROM limitedOffer WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LimitedOffer dataModel) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; when OR REPLACE resolves a conflict, the id
      // belongs to the replacement row.
      final long _result = __insertionAdapterOfLimitedOffer.insertAndReturnId(dataModel);
      // The transaction is marked successful only after the insert returns; if it throws, the
      // finally block ends the transaction unmarked and the change is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<LimitedOffer> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure part way leaves none of the rows
      // inserted; an empty list commits with no change.
      __insertionAdapterOfLimitedOffer.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LimitedOffer dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an object whose objectId is not in the
      // table is a silent no-op.
      __deletionAdapterOfLimitedOffer.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<LimitedOffer> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction and succeed or roll back together.
      __deletionAdapterOfLimitedOffer.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LimitedOffer dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose objectId matches no row updates nothing and raises no error.
      __updateAdapterOfLimitedOffer.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted; for example, with three non-default rows and two
        // default rows the result is 3 and two rows remain.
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
  public List<LimitedOffer> get(final long accountId) {
    // A row matches if it belongs to the account or has a non-zero isDefault, whatever its
    // account: for account 5, rows (5, 0), (7, 1) and (7, 0) give the first two.
    final String _sql = "SELECT * FROM limitedOffer WHERE accountId = ? OR isDefault";
    // Taken from Room's statement pool sized for one argument; it is released in the finally block
    // once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws here
      // instead of yielding wrong data later.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfAppears = CursorUtil.getColumnIndexOrThrow(_cursor, "appears");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // Pre-sized to the cursor's row count; an empty result returns an empty list, never null.
      final List<LimitedOffer> _result = new ArrayList<LimitedOffer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LimitedOffer _item;
        final Date _tmpStartTime;
        final Long _tmp;
        // The NULL check comes first so a missing start time reaches the converter as null instead
        // of being read as a number.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = __converters.fromTimestamp(_tmp);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        final int _tmpAppears;
        _tmpAppears = _cursor.getInt(_cursorIndexOfAppears);
        // The constructor takes only startTime, attempts and appears; the other five columns are
        // applied through setters afterwards.
        _item = new LimitedOffer(_tmpStartTime,_tmpAttempts,_tmpAppears);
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
        // Any non-zero stored value is read as true, matching how the insert and update statements
        // bind 1 for true.
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to the pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, LimitedOffer> getPaging(final long accountId) {
    // The statement is bound once here and shared by every DataSource this factory creates, so it
    // is never released in this method.
    final String _sql = "SELECT * FROM limitedOffer WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, LimitedOffer>() {
      @Override
      public LimitOffsetDataSource<LimitedOffer> create() {
        // Each DataSource pages the query by row offset and is invalidated when the limitedOffer
        // table changes, so a paged list built from it reloads after writes.
        return new LimitOffsetDataSource<LimitedOffer>(__db, _statement, false, true, "limitedOffer") {
          @Override
          protected List<LimitedOffer> convertRows(final Cursor cursor) {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
            final int _cursorIndexOfAppears = CursorUtil.getColumnIndexOrThrow(cursor, "appears");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<LimitedOffer> _result = new ArrayList<LimitedOffer>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LimitedOffer _item;
              final Date _tmpStartTime;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfStartTime)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfStartTime);
              }
              _tmpStartTime = __converters.fromTimestamp(_tmp);
              final int _tmpAttempts;
              _tmpAttempts = cursor.getInt(_cursorIndexOfAttempts);
              final int _tmpAppears;
              _tmpAppears = cursor.getInt(_cursorIndexOfAppears);
              _item = new LimitedOffer(_tmpStartTime,_tmpAttempts,_tmpAppears);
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
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<LimitedOffer>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM limitedOffer WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The LiveData watches the limitedOffer table and re-runs call on Room's query executor
    // whenever that table is invalidated while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"limitedOffer"}, false, new Callable<List<LimitedOffer>>() {
      @Override
      public List<LimitedOffer> call() throws Exception {
        // The same bound statement is reused on every re-run, so it must stay unreleased while the
        // LiveData can still query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfAppears = CursorUtil.getColumnIndexOrThrow(_cursor, "appears");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<LimitedOffer> _result = new ArrayList<LimitedOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LimitedOffer _item;
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmpStartTime = __converters.fromTimestamp(_tmp);
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            final int _tmpAppears;
            _tmpAppears = _cursor.getInt(_cursorIndexOfAppears);
            _item = new LimitedOffer(_tmpStartTime,_tmpAttempts,_tmpAppears);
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

      // The pooled statement is released only when this callable is finalized, because the
      // LiveData may re-query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LimitedOffer findById(final long objectId, final long accountId) {
    // The parentheses matter: without them AND binds tighter than OR, and any default row would
    // match whatever objectId was asked for. LIMIT 1 keeps only the first match.
    final String _sql = "SELECT * FROM limitedOffer WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
      final int _cursorIndexOfAppears = CursorUtil.getColumnIndexOrThrow(_cursor, "appears");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final LimitedOffer _result;
      // An empty cursor makes the result null, so callers must handle a missing or out-of-scope
      // id.
      if(_cursor.moveToFirst()) {
        final Date _tmpStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = __converters.fromTimestamp(_tmp);
        final int _tmpAttempts;
        _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
        final int _tmpAppears;
        _tmpAppears = _cursor.getInt(_cursorIndexOfAppears);
        _result = new LimitedOffer(_tmpStartTime,_tmpAttempts,_tmpAppears);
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
      _statement.release();
    }
  }

  @Override
  public LiveData<LimitedOffer> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM limitedOffer WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two arguments: 1 is objectId, 2 is accountId, matching the placeholder order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"limitedOffer"}, false, new Callable<LimitedOffer>() {
      @Override
      public LimitedOffer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfAppears = CursorUtil.getColumnIndexOrThrow(_cursor, "appears");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final LimitedOffer _result;
          // When no row matches, the LiveData emits null rather than skipping the update.
          if(_cursor.moveToFirst()) {
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _tmpStartTime = __converters.fromTimestamp(_tmp);
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            final int _tmpAppears;
            _tmpAppears = _cursor.getInt(_cursorIndexOfAppears);
            _result = new LimitedOffer(_tmpStartTime,_tmpAttempts,_tmpAppears);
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

      // Releases the shared statement only once the callable itself is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LimitedOffer> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<LimitedOffer> _result = new ArrayList<LimitedOffer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LimitedOffer _item;
        // Raw queries may select any subset of columns, so each row goes through the lenient
        // converter instead of strict index lookup.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsLimitedOffer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, LimitedOffer> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, LimitedOffer>() {
      @Override
      public LimitOffsetDataSource<LimitedOffer> create() {
        // The caller's query is paged as is; invalidation covers only the LimitedOffer table, even
        // if the query reads other tables.
        return new LimitOffsetDataSource<LimitedOffer>(__db, query, false, true, "LimitedOffer") {
          @Override
          protected List<LimitedOffer> convertRows(final Cursor cursor) {
            final List<LimitedOffer> _result = new ArrayList<LimitedOffer>(cursor.getCount());
            while(cursor.moveToNext()) {
              final LimitedOffer _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsLimitedOffer(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<LimitedOffer>> findLive(final SupportSQLiteQuery query) {
    // Only changes to LimitedOffer trigger a re-query; a change to any other table that the
    // supplied query joins does not refresh the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"LimitedOffer"}, false, new Callable<List<LimitedOffer>>() {
      @Override
      public List<LimitedOffer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<LimitedOffer> _result = new ArrayList<LimitedOffer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LimitedOffer _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsLimitedOffer(_cursor);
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
   * Reports no converter classes to be supplied from outside; the Converters field above is
   * created directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the current cursor row without requiring any column: getColumnIndex returns -1 for an
   * absent column. For SELECT objectId, attempts, the result has startTime null, appears 0,
   * attempts and objectId from the row, and every other field left as the constructor set it.
   */
  private LimitedOffer __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsLimitedOffer(
      final Cursor cursor) {
    final LimitedOffer entity;
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    final int _cursorIndexOfAttempts = CursorUtil.getColumnIndex(cursor, "attempts");
    final int _cursorIndexOfAppears = CursorUtil.getColumnIndex(cursor, "appears");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final Date _tmpStartTime;
    // An absent startTime column gives a null date; a present column that holds NULL also ends up
    // as null through the converter.
    if (_cursorIndexOfStartTime == -1) {
      _tmpStartTime = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfStartTime)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfStartTime);
      }
      _tmpStartTime = __converters.fromTimestamp(_tmp);
    }
    final int _tmpAttempts;
    // Absent numeric columns default to 0 because the constructor needs a value for them.
    if (_cursorIndexOfAttempts == -1) {
      _tmpAttempts = 0;
    } else {
      _tmpAttempts = cursor.getInt(_cursorIndexOfAttempts);
    }
    final int _tmpAppears;
    if (_cursorIndexOfAppears == -1) {
      _tmpAppears = 0;
    } else {
      _tmpAppears = cursor.getInt(_cursorIndexOfAppears);
    }
    // The entity is built from the three constructor fields before any setter runs, so the setters
    // below only overwrite fields whose column was selected.
    entity = new LimitedOffer(_tmpStartTime, _tmpAttempts, _tmpAppears);
    // When a column is absent its setter is skipped and the entity keeps whatever value
    // LimitedOffer gives that field on construction.
    if (_cursorIndexOfObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
      entity.setObjectId(_tmpObjectId);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
      entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final long _tmpCreatedAt;
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
      entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfDefault != -1) {
      final boolean _tmpDefault;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfDefault);
      // Same rule as the strict mappers: any non-zero value reads as true.
      _tmpDefault = _tmp_1 != 0;
      entity.setDefault(_tmpDefault);
    }
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      entity.setAccountId(_tmpAccountId);
    }
    return entity;
  }
}
