/*
 * Stores and reads EmotionsMeter rows in a Room database for the EmotionsMeterDao contract. Each
 * write method runs one prepared statement inside its own transaction, through an adapter or a
 * shared statement that binds the entity's thirteen columns by position. Each read method binds
 * the account id and runs a SELECT that keeps rows of that account plus rows flagged isDefault. It
 * then turns each cursor row into an EmotionsMeter: eight fields go through the constructor and
 * five through setters. The LiveData and paging variants keep their bound query and run it again
 * whenever the emotionsmeter table changes.
 */
package com.dorsafen.goalswizard.wizard.database.emotionsmeter;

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
 * All reads and writes go through the single RoomDatabase passed to the constructor; the adapters
 * and the shared statement are built once per instance and reused on every call.
 */
@SuppressWarnings("unchecked")
public final class EmotionsMeterDao_Impl extends EmotionsMeterDao {
  /**
   * Database that every adapter, statement and query in this class runs against; it also provides
   * the transactions and the invalidation tracker used by the LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity's thirteen columns into an INSERT OR REPLACE, so a row that clashes with an
   * existing key is replaced rather than making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEmotionsMeter;

  /**
   * Deletes by objectId alone; no other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEmotionsMeter;

  /**
   * Rewrites every column of the row whose objectId matches the entity's objectId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEmotionsMeter;

  /**
   * One reusable DELETE statement for clear(); it must be acquired and released around each use so
   * the same compiled statement can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public EmotionsMeterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmotionsMeter = new EntityInsertionAdapter<EmotionsMeter>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder order here fixes the bind indices below: 1 is userId, through 8 for date and
        // 13 for accountId. Adding or moving a column means changing both this list and every bind
        // index.
        return "INSERT OR REPLACE INTO `EmotionsMeter` (`userId`,`happyOrSad`,`focusedOrConfused`,`inspiredOrDiscouraged`,`relaxedOrStressed`,`energeticOrExhausted`,`progressOrStuck`,`date`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmotionsMeter value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getHappyOrSad());
        stmt.bindLong(3, value.getFocusedOrConfused());
        stmt.bindLong(4, value.getInspiredOrDiscouraged());
        stmt.bindLong(5, value.getRelaxedOrStressed());
        stmt.bindLong(6, value.getEnergeticOrExhausted());
        stmt.bindLong(7, value.getProgressOrStuck());
        // Date is the only nullable column, so a null date is written as SQL NULL instead of
        // calling bindString with null.
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        stmt.bindLong(9, value.getObjectId());
        stmt.bindLong(10, value.getUpdatedAt());
        stmt.bindLong(11, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 or 0; the readers turn it back
        // with != 0.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getAccountId());
      }
    };
    // Deletion binds only the key, so an entity with stale field values still removes the right
    // row as long as objectId is correct.
    this.__deletionAdapterOfEmotionsMeter = new EntityDeletionOrUpdateAdapter<EmotionsMeter>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `EmotionsMeter` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmotionsMeter value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfEmotionsMeter = new EntityDeletionOrUpdateAdapter<EmotionsMeter>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT undoes this statement's change when a constraint fails. The fourteenth
        // placeholder is the WHERE key, and objectId also appears in the SET list.
        return "UPDATE OR ABORT `EmotionsMeter` SET `userId` = ?,`happyOrSad` = ?,`focusedOrConfused` = ?,`inspiredOrDiscouraged` = ?,`relaxedOrStressed` = ?,`energeticOrExhausted` = ?,`progressOrStuck` = ?,`date` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EmotionsMeter value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getHappyOrSad());
        stmt.bindLong(3, value.getFocusedOrConfused());
        stmt.bindLong(4, value.getInspiredOrDiscouraged());
        stmt.bindLong(5, value.getRelaxedOrStressed());
        stmt.bindLong(6, value.getEnergeticOrExhausted());
        stmt.bindLong(7, value.getProgressOrStuck());
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        // objectId is written back with the same value that is matched at index 14, so an update
        // never moves a row to a new key.
        stmt.bindLong(9, value.getObjectId());
        stmt.bindLong(10, value.getUpdatedAt());
        stmt.bindLong(11, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getAccountId());
        // Index 14 feeds the WHERE clause. If no row has this objectId, the update changes nothing
        // and raises no error.
        stmt.bindLong(14, value.getObjectId());
      }
    };
    // Shared statement behind clear(); it is compiled once and reused across calls.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no accountId filter, so non-default rows of every account are removed, while
        // rows with isDefault = 1 always survive.
        final String _query = "DELETE FROM emotionsmeter WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EmotionsMeter dataModel) {
    // Blocking calls are rejected here when made from inside a suspending transaction, so the
    // failure shows up at the call site instead of as a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; under REPLACE, a clashing old row is
      // removed first and the new row's id is returned.
      long _result = __insertionAdapterOfEmotionsMeter.insertAndReturnId(dataModel);
      // Marking success before endTransaction is what commits the insert; if the adapter throws,
      // the finally block ends the transaction unmarked and it is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<EmotionsMeter> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any item rolls back the
      // earlier items too. An empty list commits an empty transaction.
      __insertionAdapterOfEmotionsMeter.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EmotionsMeter dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows from handle is not returned, so deleting an entity that is not
      // in the table ends silently.
      __deletionAdapterOfEmotionsMeter.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<EmotionsMeter> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every listed row is removed or, on an
      // exception, none is.
      __deletionAdapterOfEmotionsMeter.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EmotionsMeter dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by objectId; an entity never inserted changes nothing and gives no sign
      // of it.
      __updateAdapterOfEmotionsMeter.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose isDefault is 0 and returns how many rows were deleted; for example,
   * three user rows and two default rows leave the two defaults and return 3.
   */
  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The outer try releases the shared statement even if the transaction throws, so a later
    // clear() can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows removed, which becomes the method's result
        // once the transaction is marked successful.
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

  /**
   * Returns every row of the account plus every default row, mapped to new EmotionsMeter objects;
   * an empty table gives an empty list, never null.
   */
  @Override
  public List<EmotionsMeter> get(final long accountId) {
    // "OR isDefault" uses SQLite's rule that non-zero is true. With accountId 7, rows of account 7
    // come back, and so do rows of any account that have isDefault = 1.
    final String _sql = "SELECT * FROM emotionsmeter WHERE accountId = ? OR isDefault";
    // The query comes from a shared pool with room for one argument and must be released in the
    // finally block below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, and its cursor is read directly rather than
    // copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query instead of once per row; OrThrow fails
      // loudly if the table lacks a column that SELECT * is expected to return.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfHappyOrSad = CursorUtil.getColumnIndexOrThrow(_cursor, "happyOrSad");
      final int _cursorIndexOfFocusedOrConfused = CursorUtil.getColumnIndexOrThrow(_cursor, "focusedOrConfused");
      final int _cursorIndexOfInspiredOrDiscouraged = CursorUtil.getColumnIndexOrThrow(_cursor, "inspiredOrDiscouraged");
      final int _cursorIndexOfRelaxedOrStressed = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxedOrStressed");
      final int _cursorIndexOfEnergeticOrExhausted = CursorUtil.getColumnIndexOrThrow(_cursor, "energeticOrExhausted");
      final int _cursorIndexOfProgressOrStuck = CursorUtil.getColumnIndexOrThrow(_cursor, "progressOrStuck");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized from the cursor count to avoid growing it while rows are added.
      final List<EmotionsMeter> _result = new ArrayList<EmotionsMeter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmotionsMeter _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpHappyOrSad;
        _tmpHappyOrSad = _cursor.getInt(_cursorIndexOfHappyOrSad);
        final int _tmpFocusedOrConfused;
        _tmpFocusedOrConfused = _cursor.getInt(_cursorIndexOfFocusedOrConfused);
        final int _tmpInspiredOrDiscouraged;
        _tmpInspiredOrDiscouraged = _cursor.getInt(_cursorIndexOfInspiredOrDiscouraged);
        final int _tmpRelaxedOrStressed;
        _tmpRelaxedOrStressed = _cursor.getInt(_cursorIndexOfRelaxedOrStressed);
        final int _tmpEnergeticOrExhausted;
        _tmpEnergeticOrExhausted = _cursor.getInt(_cursorIndexOfEnergeticOrExhausted);
        final int _tmpProgressOrStuck;
        _tmpProgressOrStuck = _cursor.getInt(_cursorIndexOfProgressOrStuck);
        final String _tmpDate;
        // Date is read through isNull first so that a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // The constructor takes only userId, the six scores and date; objectId, timestamps,
        // isDefault and accountId are filled in with setters afterwards.
        _item = new EmotionsMeter(_tmpUserId,_tmpHappyOrSad,_tmpFocusedOrConfused,_tmpInspiredOrDiscouraged,_tmpRelaxedOrStressed,_tmpEnergeticOrExhausted,_tmpProgressOrStuck,_tmpDate);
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
        // Any non-zero stored value counts as true, matching how the insert side writes 1 for
        // true.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query run on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a paged source over the same account-or-default query. The bound statement is created
   * once here and shared by every DataSource the factory later creates.
   */
  @Override
  public DataSource.Factory<Integer, EmotionsMeter> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM emotionsmeter WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Each create() call gives a fresh source over the same bound statement, which is how the
    // pager starts over after the table changes.
    return new DataSource.Factory<Integer, EmotionsMeter>() {
      @Override
      public LimitOffsetDataSource<EmotionsMeter> create() {
        // LimitOffsetDataSource runs the query a page at a time with LIMIT and OFFSET and watches
        // the emotionsmeter table so that a change invalidates the source.
        return new LimitOffsetDataSource<EmotionsMeter>(__db, _statement, false, true, "emotionsmeter") {
          @Override
          protected List<EmotionsMeter> convertRows(Cursor cursor) {
            // convertRows gets one page's cursor, so column positions are looked up again for each
            // page.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfHappyOrSad = CursorUtil.getColumnIndexOrThrow(cursor, "happyOrSad");
            final int _cursorIndexOfFocusedOrConfused = CursorUtil.getColumnIndexOrThrow(cursor, "focusedOrConfused");
            final int _cursorIndexOfInspiredOrDiscouraged = CursorUtil.getColumnIndexOrThrow(cursor, "inspiredOrDiscouraged");
            final int _cursorIndexOfRelaxedOrStressed = CursorUtil.getColumnIndexOrThrow(cursor, "relaxedOrStressed");
            final int _cursorIndexOfEnergeticOrExhausted = CursorUtil.getColumnIndexOrThrow(cursor, "energeticOrExhausted");
            final int _cursorIndexOfProgressOrStuck = CursorUtil.getColumnIndexOrThrow(cursor, "progressOrStuck");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<EmotionsMeter> _result = new ArrayList<EmotionsMeter>(cursor.getCount());
            while(cursor.moveToNext()) {
              final EmotionsMeter _item;
              final long _tmpUserId;
              _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
              final int _tmpHappyOrSad;
              _tmpHappyOrSad = cursor.getInt(_cursorIndexOfHappyOrSad);
              final int _tmpFocusedOrConfused;
              _tmpFocusedOrConfused = cursor.getInt(_cursorIndexOfFocusedOrConfused);
              final int _tmpInspiredOrDiscouraged;
              _tmpInspiredOrDiscouraged = cursor.getInt(_cursorIndexOfInspiredOrDiscouraged);
              final int _tmpRelaxedOrStressed;
              _tmpRelaxedOrStressed = cursor.getInt(_cursorIndexOfRelaxedOrStressed);
              final int _tmpEnergeticOrExhausted;
              _tmpEnergeticOrExhausted = cursor.getInt(_cursorIndexOfEnergeticOrExhausted);
              final int _tmpProgressOrStuck;
              _tmpProgressOrStuck = cursor.getInt(_cursorIndexOfProgressOrStuck);
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfDate);
              }
              _item = new EmotionsMeter(_tmpUserId,_tmpHappyOrSad,_tmpFocusedOrConfused,_tmpInspiredOrDiscouraged,_tmpRelaxedOrStressed,_tmpEnergeticOrExhausted,_tmpProgressOrStuck,_tmpDate);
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

  /**
   * Returns a LiveData that reruns the account-or-default query whenever the emotionsmeter table
   * changes while it is observed; each run emits a new list.
   */
  @Override
  public LiveData<List<EmotionsMeter>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM emotionsmeter WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The tracker watches only the emotionsmeter table; changes to other tables never trigger a
    // rerun of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"emotionsmeter"}, false, new Callable<List<EmotionsMeter>>() {
      @Override
      public List<EmotionsMeter> call() throws Exception {
        // The bound statement is reused on every rerun, so it is not released here; only the
        // cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHappyOrSad = CursorUtil.getColumnIndexOrThrow(_cursor, "happyOrSad");
          final int _cursorIndexOfFocusedOrConfused = CursorUtil.getColumnIndexOrThrow(_cursor, "focusedOrConfused");
          final int _cursorIndexOfInspiredOrDiscouraged = CursorUtil.getColumnIndexOrThrow(_cursor, "inspiredOrDiscouraged");
          final int _cursorIndexOfRelaxedOrStressed = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxedOrStressed");
          final int _cursorIndexOfEnergeticOrExhausted = CursorUtil.getColumnIndexOrThrow(_cursor, "energeticOrExhausted");
          final int _cursorIndexOfProgressOrStuck = CursorUtil.getColumnIndexOrThrow(_cursor, "progressOrStuck");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<EmotionsMeter> _result = new ArrayList<EmotionsMeter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmotionsMeter _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpHappyOrSad;
            _tmpHappyOrSad = _cursor.getInt(_cursorIndexOfHappyOrSad);
            final int _tmpFocusedOrConfused;
            _tmpFocusedOrConfused = _cursor.getInt(_cursorIndexOfFocusedOrConfused);
            final int _tmpInspiredOrDiscouraged;
            _tmpInspiredOrDiscouraged = _cursor.getInt(_cursorIndexOfInspiredOrDiscouraged);
            final int _tmpRelaxedOrStressed;
            _tmpRelaxedOrStressed = _cursor.getInt(_cursorIndexOfRelaxedOrStressed);
            final int _tmpEnergeticOrExhausted;
            _tmpEnergeticOrExhausted = _cursor.getInt(_cursorIndexOfEnergeticOrExhausted);
            final int _tmpProgressOrStuck;
            _tmpProgressOrStuck = _cursor.getInt(_cursorIndexOfProgressOrStuck);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new EmotionsMeter(_tmpUserId,_tmpHappyOrSad,_tmpFocusedOrConfused,_tmpInspiredOrDiscouraged,_tmpRelaxedOrStressed,_tmpEnergeticOrExhausted,_tmpProgressOrStuck,_tmpDate);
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

      // The pooled query is handed back when this Callable is finalized, since it has to outlive
      // every individual query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with this objectId only if it belongs to the account or is a default row;
   * otherwise it returns null.
   */
  @Override
  public EmotionsMeter findById(final long id, final long accountId) {
    // With id 5 and account 7, a row with objectId 5 comes back if its accountId is 7 or its
    // isDefault is non-zero; LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM emotionsmeter WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // The pooled query has two slots, bound in order: the objectId first, then the account id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfHappyOrSad = CursorUtil.getColumnIndexOrThrow(_cursor, "happyOrSad");
      final int _cursorIndexOfFocusedOrConfused = CursorUtil.getColumnIndexOrThrow(_cursor, "focusedOrConfused");
      final int _cursorIndexOfInspiredOrDiscouraged = CursorUtil.getColumnIndexOrThrow(_cursor, "inspiredOrDiscouraged");
      final int _cursorIndexOfRelaxedOrStressed = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxedOrStressed");
      final int _cursorIndexOfEnergeticOrExhausted = CursorUtil.getColumnIndexOrThrow(_cursor, "energeticOrExhausted");
      final int _cursorIndexOfProgressOrStuck = CursorUtil.getColumnIndexOrThrow(_cursor, "progressOrStuck");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final EmotionsMeter _result;
      // moveToFirst is false when nothing matched, which is the only way this method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final int _tmpHappyOrSad;
        _tmpHappyOrSad = _cursor.getInt(_cursorIndexOfHappyOrSad);
        final int _tmpFocusedOrConfused;
        _tmpFocusedOrConfused = _cursor.getInt(_cursorIndexOfFocusedOrConfused);
        final int _tmpInspiredOrDiscouraged;
        _tmpInspiredOrDiscouraged = _cursor.getInt(_cursorIndexOfInspiredOrDiscouraged);
        final int _tmpRelaxedOrStressed;
        _tmpRelaxedOrStressed = _cursor.getInt(_cursorIndexOfRelaxedOrStressed);
        final int _tmpEnergeticOrExhausted;
        _tmpEnergeticOrExhausted = _cursor.getInt(_cursorIndexOfEnergeticOrExhausted);
        final int _tmpProgressOrStuck;
        _tmpProgressOrStuck = _cursor.getInt(_cursorIndexOfProgressOrStuck);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new EmotionsMeter(_tmpUserId,_tmpHappyOrSad,_tmpFocusedOrConfused,_tmpInspiredOrDiscouraged,_tmpRelaxedOrStressed,_tmpEnergeticOrExhausted,_tmpProgressOrStuck,_tmpDate);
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

  /**
   * Observable form of findById: it emits the matching row, or null when the row is missing or
   * later removed or moved out of the account.
   */
  @Override
  public LiveData<EmotionsMeter> findByIdLive(final long id, final long accountId) {
    final String _sql = "SELECT * FROM emotionsmeter WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // The query reruns when anything in emotionsmeter changes, so the observer may get the same
    // row again after an unrelated write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"emotionsmeter"}, false, new Callable<EmotionsMeter>() {
      @Override
      public EmotionsMeter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfHappyOrSad = CursorUtil.getColumnIndexOrThrow(_cursor, "happyOrSad");
          final int _cursorIndexOfFocusedOrConfused = CursorUtil.getColumnIndexOrThrow(_cursor, "focusedOrConfused");
          final int _cursorIndexOfInspiredOrDiscouraged = CursorUtil.getColumnIndexOrThrow(_cursor, "inspiredOrDiscouraged");
          final int _cursorIndexOfRelaxedOrStressed = CursorUtil.getColumnIndexOrThrow(_cursor, "relaxedOrStressed");
          final int _cursorIndexOfEnergeticOrExhausted = CursorUtil.getColumnIndexOrThrow(_cursor, "energeticOrExhausted");
          final int _cursorIndexOfProgressOrStuck = CursorUtil.getColumnIndexOrThrow(_cursor, "progressOrStuck");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final EmotionsMeter _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpHappyOrSad;
            _tmpHappyOrSad = _cursor.getInt(_cursorIndexOfHappyOrSad);
            final int _tmpFocusedOrConfused;
            _tmpFocusedOrConfused = _cursor.getInt(_cursorIndexOfFocusedOrConfused);
            final int _tmpInspiredOrDiscouraged;
            _tmpInspiredOrDiscouraged = _cursor.getInt(_cursorIndexOfInspiredOrDiscouraged);
            final int _tmpRelaxedOrStressed;
            _tmpRelaxedOrStressed = _cursor.getInt(_cursorIndexOfRelaxedOrStressed);
            final int _tmpEnergeticOrExhausted;
            _tmpEnergeticOrExhausted = _cursor.getInt(_cursorIndexOfEnergeticOrExhausted);
            final int _tmpProgressOrStuck;
            _tmpProgressOrStuck = _cursor.getInt(_cursorIndexOfProgressOrStuck);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result = new EmotionsMeter(_tmpUserId,_tmpHappyOrSad,_tmpFocusedOrConfused,_tmpInspiredOrDiscouraged,_tmpRelaxedOrStressed,_tmpEnergeticOrExhausted,_tmpProgressOrStuck,_tmpDate);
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
            // A null result is passed to observers unchanged, so they must handle the row being
            // missing or gone.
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

  /**
   * Runs a query built by the caller. Its columns are not known in advance, so rows go through the
   * tolerant converter that allows missing columns.
   */
  @Override
  public List<EmotionsMeter> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // A raw SupportSQLiteQuery is not taken from Room's pool, so only the cursor is closed
    // afterwards.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmotionsMeter> _result = new ArrayList<EmotionsMeter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmotionsMeter _item;
        // Columns left out of the caller's SELECT take zero, null or the values the constructor
        // set, rather than throwing.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseEmotionsmeterEmotionsMeter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Paged form of find: the caller's query is wrapped with LIMIT and OFFSET for each page and uses
   * the tolerant row converter.
   */
  @Override
  public DataSource.Factory<Integer, EmotionsMeter> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, EmotionsMeter>() {
      @Override
      public LimitOffsetDataSource<EmotionsMeter> create() {
        // The watched table is named "EmotionsMeter" here. SQLite table names ignore case, so this
        // is the same table that getPaging watches as "emotionsmeter".
        return new LimitOffsetDataSource<EmotionsMeter>(__db, query, false, true, "EmotionsMeter") {
          @Override
          protected List<EmotionsMeter> convertRows(Cursor cursor) {
            final List<EmotionsMeter> _result = new ArrayList<EmotionsMeter>(cursor.getCount());
            while(cursor.moveToNext()) {
              final EmotionsMeter _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseEmotionsmeterEmotionsMeter(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };

  }

  @Override
  public LiveData<List<EmotionsMeter>> findLive(final SupportSQLiteQuery query) {
    // Only EmotionsMeter is watched, so a raw query that joins other tables will not rerun when
    // just those other tables change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EmotionsMeter"}, false, new Callable<List<EmotionsMeter>>() {
      @Override
      public List<EmotionsMeter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<EmotionsMeter> _result = new ArrayList<EmotionsMeter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmotionsMeter _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseEmotionsmeterEmotionsMeter(_cursor);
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
   * Returns an empty list, because every column here maps to a Java primitive or a String and
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one EmotionsMeter from the cursor's current row and tolerates missing columns. For
   * example, with "SELECT objectId, date FROM emotionsmeter", userId and the six scores become 0,
   * date is read, objectId is set, and the remaining four setters are skipped.
   */
  private EmotionsMeter __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseEmotionsmeterEmotionsMeter(
      Cursor cursor) {
    // getColumnIndex returns -1 when the column is absent, unlike getColumnIndexOrThrow used by
    // the fixed queries above.
    final int _columnIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _columnIndexOfHappyOrSad = CursorUtil.getColumnIndex(cursor, "happyOrSad");
    final int _columnIndexOfFocusedOrConfused = CursorUtil.getColumnIndex(cursor, "focusedOrConfused");
    final int _columnIndexOfInspiredOrDiscouraged = CursorUtil.getColumnIndex(cursor, "inspiredOrDiscouraged");
    final int _columnIndexOfRelaxedOrStressed = CursorUtil.getColumnIndex(cursor, "relaxedOrStressed");
    final int _columnIndexOfEnergeticOrExhausted = CursorUtil.getColumnIndex(cursor, "energeticOrExhausted");
    final int _columnIndexOfProgressOrStuck = CursorUtil.getColumnIndex(cursor, "progressOrStuck");
    final int _columnIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _columnIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _columnIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _columnIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final long _tmpUserId;
    // Constructor arguments cannot be skipped, so a missing column falls back to 0 for numbers.
    if (_columnIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getLong(_columnIndexOfUserId);
    }
    final int _tmpHappyOrSad;
    if (_columnIndexOfHappyOrSad == -1) {
      _tmpHappyOrSad = 0;
    } else {
      _tmpHappyOrSad = cursor.getInt(_columnIndexOfHappyOrSad);
    }
    final int _tmpFocusedOrConfused;
    if (_columnIndexOfFocusedOrConfused == -1) {
      _tmpFocusedOrConfused = 0;
    } else {
      _tmpFocusedOrConfused = cursor.getInt(_columnIndexOfFocusedOrConfused);
    }
    final int _tmpInspiredOrDiscouraged;
    if (_columnIndexOfInspiredOrDiscouraged == -1) {
      _tmpInspiredOrDiscouraged = 0;
    } else {
      _tmpInspiredOrDiscouraged = cursor.getInt(_columnIndexOfInspiredOrDiscouraged);
    }
    final int _tmpRelaxedOrStressed;
    if (_columnIndexOfRelaxedOrStressed == -1) {
      _tmpRelaxedOrStressed = 0;
    } else {
      _tmpRelaxedOrStressed = cursor.getInt(_columnIndexOfRelaxedOrStressed);
    }
    final int _tmpEnergeticOrExhausted;
    if (_columnIndexOfEnergeticOrExhausted == -1) {
      _tmpEnergeticOrExhausted = 0;
    } else {
      _tmpEnergeticOrExhausted = cursor.getInt(_columnIndexOfEnergeticOrExhausted);
    }
    final int _tmpProgressOrStuck;
    if (_columnIndexOfProgressOrStuck == -1) {
      _tmpProgressOrStuck = 0;
    } else {
      _tmpProgressOrStuck = cursor.getInt(_columnIndexOfProgressOrStuck);
    }
    final String _tmpDate;
    // Two checks apply here: the column may be absent from the query, or present but NULL; both
    // give a null date.
    if (_columnIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_columnIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_columnIndexOfDate);
      }
    }
    // The row is built with whatever the constructor arguments resolved to, before the optional
    // setters below run.
    EmotionsMeter _result = new EmotionsMeter(_tmpUserId,_tmpHappyOrSad,_tmpFocusedOrConfused,_tmpInspiredOrDiscouraged,_tmpRelaxedOrStressed,_tmpEnergeticOrExhausted,_tmpProgressOrStuck,_tmpDate);
    // Setters run only for columns the query returned; otherwise the field keeps whatever value
    // EmotionsMeter's constructor gave it.
    if (_columnIndexOfObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(_columnIndexOfObjectId);
      _result.setObjectId(_tmpObjectId);
    }
    if (_columnIndexOfUpdatedAt != -1) {
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = cursor.getLong(_columnIndexOfUpdatedAt);
      _result.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_columnIndexOfCreatedAt != -1) {
      final long _tmpCreatedAt;
      _tmpCreatedAt = cursor.getLong(_columnIndexOfCreatedAt);
      _result.setCreatedAt(_tmpCreatedAt);
    }
    // A present isDefault column is read as an int and counts as true when non-zero, the same rule
    // the fixed queries use.
    if (_columnIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp;
      _tmp = cursor.getInt(_columnIndexOfIsDefault);
      _tmpIsDefault = _tmp != 0;
      _result.setDefault(_tmpIsDefault);
    }
    if (_columnIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_columnIndexOfAccountId);
      _result.setAccountId(_tmpAccountId);
    }
    // The caller moves the cursor; this method only reads the current row and never advances or
    // closes the cursor.
    return _result;
  }
}
