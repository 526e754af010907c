/*
 * Stores and reads GoalSettings rows through a Room database. Writes go through three entity
 * adapters and one shared delete statement, and each write runs in its own transaction that
 * commits only if the statement finished. Reads bind an account id, so a caller sees that
 * account's rows plus every row whose isDefault flag is set. The same results come back in three
 * shapes: a blocking list or single object, a paging DataSource.Factory, or LiveData that runs the
 * query again when the table changes. The fixed queries map each row column by column and throw on
 * a missing column, while the caller-supplied query methods use a lenient converter that tolerates
 * absent columns.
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

public final class GoalSettingsDao_Impl extends GoalSettingsDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and its
   * begin, commit and end transaction calls bracket each write.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing row on a table constraint
   * replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<GoalSettings> insertionAdapter;

  /**
   * Binds only objectId, so any other field of the entity passed in has no effect on which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<GoalSettings> deletionAdapter;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and surfaces as an
   * exception rather than being silently skipped.
   */
  private final EntityDeletionOrUpdateAdapter<GoalSettings> updateAdapter;

  /**
   * A single compiled statement is reused across calls to clear(); each call must acquire it and
   * then release it.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public GoalSettingsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<GoalSettings>(__db) {
      @Override
      protected String createQuery() {
        // The eight column names are listed in the same order as the bind indexes 1 to 8 below, so
        // adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `GoalSettings` (`name`,`type`,`isChecked`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoalSettings entity) {
        // The name and type fields may be null; they are stored as SQL NULL rather than a string,
        // and the read paths turn NULL back into null.
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        if (entity.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getType());
        }
        final int _tmp;
        // Booleans are stored as the integers 1 and 0; the read paths treat any nonzero value as
        // true.
        _tmp = entity.isChecked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, entity.getObjectId());
        stmt.bindLong(5, entity.getUpdatedAt());
        stmt.bindLong(6, entity.getCreatedAt());
        final int _tmp_1;
        _tmp_1 = entity.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, entity.getAccountId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GoalSettings>(__db) {
      @Override
      protected String createQuery() {
        // The row is matched by objectId alone, so accountId and isDefault are not checked and a
        // default row is deleted just like an account row.
        return "DELETE FROM `GoalSettings` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoalSettings entity) {
        stmt.bindLong(1, entity.getObjectId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GoalSettings>(__db) {
      @Override
      protected String createQuery() {
        // The SET list writes all eight columns, including objectId itself. The WHERE clause takes
        // the ninth parameter to find the row.
        return "UPDATE OR ABORT `GoalSettings` SET `name` = ?,`type` = ?,`isChecked` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GoalSettings entity) {
        if (entity.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getName());
        }
        if (entity.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getType());
        }
        final int _tmp;
        _tmp = entity.isChecked() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, entity.getObjectId());
        stmt.bindLong(5, entity.getUpdatedAt());
        stmt.bindLong(6, entity.getCreatedAt());
        final int _tmp_1;
        _tmp_1 = entity.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, entity.getAccountId());
        // Parameter 9 comes from the same getter as parameter 4, so an update can never move a row
        // to a different objectId; it only rewrites the other columns in place.
        stmt.bindLong(9, entity.getObjectId());
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of every account, not just one, and keeps any row whose isDefault is
        // nonzero. For example, with 3 account rows and 2 default rows, 3 rows are deleted.
        final String _query = "DELETE FROM goalSettings WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GoalSettings data) {
    // Refuses to run while a suspending Room transaction is open on this thread, since this
    // blocking call would otherwise run outside it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the written row. If any step throws,
      // setTransactionSuccessful is never reached and endTransaction rolls the write back.
      long _result = insertionAdapter.insertAndReturnId(data);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<GoalSettings> data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure partway leaves none of the items
      // stored, and an empty list commits nothing.
      insertionAdapter.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final GoalSettings data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of affected rows returned by handle is not used, so deleting a row that does not
      // exist completes without error.
      deletionAdapter.handle(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<GoalSettings> data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All deletions share one transaction, so either every matching row is removed or none are.
      deletionAdapter.handleMultiple(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final GoalSettings data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity whose objectId matches no row updates nothing and raises no error; it is not
      // inserted.
      updateAdapter.handle(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int clear() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back for reuse even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
    try {
      db.beginTransaction();
      try {
        // Returns the number of rows removed, which counts only rows that are not default.
        final int _result = _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    } finally {
      preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<GoalSettings> get(final long accountId) {
    // A bare isDefault in the WHERE clause is true for any nonzero value, so default rows reach
    // every account. For example, accountId 7 returns account 7's rows plus all default rows,
    // whatever their accountId.
    final String _sql = "SELECT * FROM goalSettings WHERE accountId = ? OR isDefault";
    // Takes a pooled query with one argument slot; the finally block releases it after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread with no cancellation signal, so it must not be
    // called on a thread that cannot block.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if the result lacks a column, unlike the lenient
      // converter used by find.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is sized to the cursor's row count up front; an empty result yields an empty
      // list, never null.
      final List<GoalSettings> _result = new ArrayList<GoalSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalSettings _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        // The constructor only takes name, type and isChecked. The remaining five fields are
        // applied through setters afterwards, so they read as set right after construction.
        _item = new GoalSettings(_tmpName,_tmpType,_tmpChecked);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIs_default;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        _tmpIs_default = _tmp_1 != 0;
        _item.setDefault(_tmpIs_default);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, GoalSettings> getPaging(final long accountId) {
    // Same account filter as get(), here wrapped for paging so pages are read lazily instead of
    // the whole result at once.
    final String _sql = "SELECT * FROM goalSettings WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The statement is bound once, and every data source this factory creates shares it.
    // LimitOffsetDataSource pages through that query and watches the goalSettings table, so
    // changes invalidate the current source.
    return new DataSource.Factory<Integer, GoalSettings>() {
      @Override
      public LimitOffsetDataSource<GoalSettings> create() {
        return new LimitOffsetDataSource<GoalSettings>(db, _statement, false, true, "goalSettings") {
          @Override
          protected List<GoalSettings> convertRows(Cursor cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // The list is sized to this page's row count only, not to the full result.
            final List<GoalSettings> _result = new ArrayList<GoalSettings>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GoalSettings _item;
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              final boolean _tmpChecked;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfChecked);
              _tmpChecked = _tmp != 0;
              _item = new GoalSettings(_tmpName,_tmpType,_tmpChecked);
              final long _tmpObjectId;
              _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
              _item.setObjectId(_tmpObjectId);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final long _tmpCreatedAt;
              _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
              _item.setCreatedAt(_tmpCreatedAt);
              final boolean _tmpIs_default;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfDefault);
              _tmpIs_default = _tmp_1 != 0;
              _item.setDefault(_tmpIs_default);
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
  public LiveData<List<GoalSettings>> getLive(final long accountId) {
    // Same query as get(), but the database's invalidation tracker delivers the results as
    // LiveData.
    final String _sql = "SELECT * FROM goalSettings WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The callable runs on an active observer and again after each change to goalSettings,
    // re-reading the whole list each time. The false argument means it does not wrap each run in a
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"goalSettings"}, false, new Callable<List<GoalSettings>>() {
      @Override
      public List<GoalSettings> call() throws Exception {
        // The bound statement is reused on every run, so only the cursor is closed here; the
        // statement itself is released later.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<GoalSettings> _result = new ArrayList<GoalSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoalSettings _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _item = new GoalSettings(_tmpName,_tmpType,_tmpChecked);
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            _item.setObjectId(_tmpObjectId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIs_default;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
            _tmpIs_default = _tmp_1 != 0;
            _item.setDefault(_tmpIs_default);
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

      // The pooled statement is released only when this callable is finalized, because call() may
      // run many times over the LiveData's life.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public GoalSettings findById(final long objectId, final long accountId) {
    // The parentheses matter: without them AND would bind first, and any default row would match
    // no matter its objectId. LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM goalSettings WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two argument slots: objectId goes in slot 1 and accountId in slot 2, in the order the
    // placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final GoalSettings _result;
      // moveToFirst is false on an empty result, which happens both for an unknown objectId and
      // for a row owned by another account that is not default.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        _result = new GoalSettings(_tmpName,_tmpType,_tmpChecked);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIs_default;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        _tmpIs_default = _tmp_1 != 0;
        _result.setDefault(_tmpIs_default);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
      } else {
        // Callers must handle null, since no match is reported this way rather than by an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<GoalSettings> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM goalSettings WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // The LiveData emits null whenever no visible row matches, and emits again after each change
    // to goalSettings.
    return db.getInvalidationTracker().createLiveData(new String[]{"goalSettings"}, false, new Callable<GoalSettings>() {
      @Override
      public GoalSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final GoalSettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            _result = new GoalSettings(_tmpName,_tmpType,_tmpChecked);
            final long _tmpObjectId;
            _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
            _result.setObjectId(_tmpObjectId);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt);
            final boolean _tmpIs_default;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
            _tmpIs_default = _tmp_1 != 0;
            _result.setDefault(_tmpIs_default);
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
        // Released on finalize for the same reason as in getLive: the statement must outlive every
        // run of call().
        _statement.release();
      }
    });
  }

  @Override
  public List<GoalSettings> find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<GoalSettings> _result = new ArrayList<GoalSettings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalSettings(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, GoalSettings> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, GoalSettings>() {
      @Override
      public LimitOffsetDataSource<GoalSettings> create() {
        // Invalidation watches only the GoalSettings table, so a caller query that joins other
        // tables is not refreshed when those tables change.
        return new LimitOffsetDataSource<GoalSettings>(db, query, false, true, "GoalSettings") {
          @Override
          protected List<GoalSettings> convertRows(Cursor cursor) {
            final List<GoalSettings> _result = new ArrayList<GoalSettings>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalSettings(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<GoalSettings>> findLive(final SupportSQLiteQuery query) {
    // Like findPaging, this observes only GoalSettings, so changes to other tables read by the
    // caller's query do not trigger a rerun.
    return db.getInvalidationTracker().createLiveData(new String[]{"GoalSettings"}, false, new Callable<List<GoalSettings>>() {
      @Override
      public List<GoalSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final List<GoalSettings> _result = new ArrayList<GoalSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each rerun builds a fresh list through the lenient converter and closes its cursor,
            // while the query object is held for the LiveData's lifetime.
            _result.add(entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalSettings(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a string, an integer or a boolean, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Unlike the fixed-query mappers, getColumnIndex returns -1 for an absent column instead of
   * throwing. An absent string becomes null, an absent isChecked becomes false, and other absent
   * fields keep the values left by the constructor. For example, SELECT name, objectId fills those
   * two fields, with type null and isChecked false.
   */
  private GoalSettings entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoalSettings(
      final Cursor cursor) {
    final int indexName = CursorUtil.getColumnIndex(cursor, "name");
    final int indexType = CursorUtil.getColumnIndex(cursor, "type");
    final int indexChecked = CursorUtil.getColumnIndex(cursor, "isChecked");
    final int indexObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int indexUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int indexCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int indexDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int indexAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final String _tmpName;
    if (indexName == -1 || cursor.isNull(indexName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(indexName);
    }
    final String _tmpType;
    if (indexType == -1 || cursor.isNull(indexType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(indexType);
    }
    final boolean _tmpChecked;
    // The && stops the evaluation before getInt is called when the column is absent, so an index
    // of -1 never reaches the cursor.
    _tmpChecked = indexChecked != -1 && cursor.getInt(indexChecked) != 0;
    final GoalSettings _entity = new GoalSettings(_tmpName,_tmpType,_tmpChecked);
    // Each optional setter is skipped when its column is absent, so those fields keep whatever the
    // GoalSettings constructor left rather than being zeroed here.
    if(indexObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(indexObjectId);
      _entity.setObjectId(_tmpObjectId);
    }
    if(indexUpdatedAt != -1) {
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = cursor.getLong(indexUpdatedAt);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if(indexCreatedAt != -1) {
      final long _tmpCreatedAt;
      _tmpCreatedAt = cursor.getLong(indexCreatedAt);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if(indexDefault != -1) {
      final boolean _tmpIs_default;
      _tmpIs_default = cursor.getInt(indexDefault) != 0;
      _entity.setDefault(_tmpIs_default);
    }
    if(indexAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(indexAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    return _entity;
  }
}
