/*
 * Stores and reads Reminder rows in SQLite through Room. The constructor builds reusable insert,
 * delete, update and clear statements on one RoomDatabase, and each write method runs its
 * statement inside a transaction. The fixed queries select a given account's rows together with
 * every row flagged isDefault. They return the matches as a list, as a paged DataSource factory,
 * or as a LiveData that reruns when the reminder table changes. The find family runs any query the
 * caller supplies and maps each row through a converter that tolerates missing columns. Cursors
 * are closed in finally blocks, and pooled statements acquired here are released after use or, for
 * LiveData, when the callable is finalized.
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
 * Implements the abstract ReminderDao. The seven columns strId, alarmId, objectId, updatedAt,
 * createdAt, isDefault and accountId are written and read in the same order throughout, so a new
 * Reminder field has to be added to every adapter and every row mapping below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl extends ReminderDao {
  // Database handle shared by all adapters and queries. Each blocking method first asserts that it
  // is not running inside a suspending transaction.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a Reminder whose key conflicts with an existing row
  // replaces that row instead of throwing.
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // Matches rows by objectId alone, so only that field of the passed Reminder matters when
  // deleting.
  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  // Rewrites all seven columns of the row whose objectId matches. OR ABORT makes a constraint
  // conflict throw instead of silently skipping the row.
  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  // One compiled statement for clear(), handed out by acquire() and returned by release(). This
  // avoids recompiling the SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ReminderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 7 follow this column list, and bind() below must fill them in exactly
        // that order.
        return "INSERT OR REPLACE INTO `Reminder` (`strId`,`alarmId`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Reminder value) {
        // strId is the only nullable field, so it needs an explicit bindNull. The other fields are
        // primitives bound directly as longs.
        if (value.getStrId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrId());
        }
        stmt.bindLong(2, value.getAlarmId());
        stmt.bindLong(3, value.getObjectId());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers turn it back with a
        // != 0 test.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAccountId());
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `Reminder` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Reminder value) {
        // Only the key is bound. A Reminder whose other fields are stale still deletes the right
        // row.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Reminder` SET `strId` = ?,`alarmId` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Reminder value) {
        if (value.getStrId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStrId());
        }
        stmt.bindLong(2, value.getAlarmId());
        stmt.bindLong(3, value.getObjectId());
        stmt.bindLong(4, value.getUpdatedAt());
        stmt.bindLong(5, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getAccountId());
        // The WHERE placeholder takes the same objectId as column 3. The update therefore finds
        // the row by the object's objectId and leaves that key unchanged.
        stmt.bindLong(8, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose isDefault is 0, so default reminders survive a clear. For
        // example, 5 rows of which 2 are defaults leave those 2 behind.
        final String _query = "DELETE FROM reminder WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Reminder dataModel) {
    // Blocking calls are not allowed inside a suspending transaction, so this check fails fast
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite assigned to the written row. Under REPLACE, a conflicting
      // old row is removed first and the new row's id is returned.
      final long _result = __insertionAdapterOfReminder.insertAndReturnId(dataModel);
      // Marking the transaction successful before endTransaction commits it. If the adapter
      // throws, this line is skipped and endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Reminder> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back every row. An
      // empty list writes nothing and commits.
      __insertionAdapterOfReminder.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reminder dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this objectId, nothing is deleted and no error is raised.
      __deletionAdapterOfReminder.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<Reminder> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every matching row is removed or none is.
      __deletionAdapterOfReminder.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An objectId with no row updates nothing and raises no error. A constraint failure throws
      // out of handle(), and the finally block rolls the transaction back.
      __updateAdapterOfReminder.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally.
    // It is therefore returned to the shared pool even when the transaction itself fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows deleted. With 5 rows of which 2 are defaults, the result is
        // 3.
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
  public List<Reminder> get(final long id) {
    // The bare isDefault counts as true for any nonzero value. For id 7, the result holds the rows
    // with accountId 7 plus every default row, whatever its account.
    final String _sql = "SELECT * FROM reminder WHERE accountId = ? OR isDefault";
    // The second argument is the number of bind placeholders in the SQL, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. getColumnIndexOrThrow fails if a
      // column is absent, unlike the converter at the end of the class.
      final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // Sizes the list from the cursor's row count to avoid regrowth. An empty result gives an
      // empty list, never null.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reminder _item;
        final String _tmpStrId;
        if (_cursor.isNull(_cursorIndexOfStrId)) {
          _tmpStrId = null;
        } else {
          _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
        }
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        // The constructor takes only strId and alarmId. The other five fields are filled through
        // setters after construction.
        _item = new Reminder(_tmpStrId,_tmpAlarmId);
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
        // Any nonzero stored value reads back as true.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled statement even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Reminder> getPaging(final long id) {
    // Applies the same account-or-default filter as get().
    final String _sql = "SELECT * FROM reminder WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Each create() call returns a fresh data source, but they all share the single statement
    // bound here with id.
    return new DataSource.Factory<Integer, Reminder>() {
      @Override
      public LimitOffsetDataSource<Reminder> create() {
        // The data source pages through the query by limit and offset and is invalidated when the
        // reminder table changes.
        return new LimitOffsetDataSource<Reminder>(__db, _statement, false, true, "reminder") {
          @Override
          protected List<Reminder> convertRows(final Cursor cursor) {
            final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(cursor, "strId");
            final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(cursor, "alarmId");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<Reminder> _res = new ArrayList<Reminder>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Reminder _item;
              final String _tmpStrId;
              if (cursor.isNull(_cursorIndexOfStrId)) {
                _tmpStrId = null;
              } else {
                _tmpStrId = cursor.getString(_cursorIndexOfStrId);
              }
              final int _tmpAlarmId;
              _tmpAlarmId = cursor.getInt(_cursorIndexOfAlarmId);
              _item = new Reminder(_tmpStrId,_tmpAlarmId);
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
  public LiveData<List<Reminder>> getLive(final long id) {
    final String _sql = "SELECT * FROM reminder WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room reruns the callable whenever the reminder table changes while the LiveData is active.
    // Each rerun reuses the same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        // The statement is not released here because every rerun needs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reminder _item;
            final String _tmpStrId;
            if (_cursor.isNull(_cursorIndexOfStrId)) {
              _tmpStrId = null;
            } else {
              _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
            }
            final int _tmpAlarmId;
            _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
            _item = new Reminder(_tmpStrId,_tmpAlarmId);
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

      // Returns the shared statement to the pool only when the callable is garbage collected, that
      // is, once no LiveData refers to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Reminder findById(final long id, final long userId) {
    // A row is found only if it belongs to userId or is a default. For example, objectId 3 stored
    // with accountId 9 and isDefault 0 gives null for userId 7.
    final String _sql = "SELECT * FROM reminder WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final Reminder _result;
      // moveToFirst is false when nothing matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        final String _tmpStrId;
        if (_cursor.isNull(_cursorIndexOfStrId)) {
          _tmpStrId = null;
        } else {
          _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
        }
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        _result = new Reminder(_tmpStrId,_tmpAlarmId);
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
        // Callers must handle null for a missing or inaccessible reminder.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Reminder> findByIdLive(final long id, final long userId) {
    final String _sql = "SELECT * FROM reminder WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Emits null whenever the matching row is absent, including after it is deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder"}, false, new Callable<Reminder>() {
      @Override
      public Reminder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "strId");
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final Reminder _result;
          if(_cursor.moveToFirst()) {
            final String _tmpStrId;
            if (_cursor.isNull(_cursorIndexOfStrId)) {
              _tmpStrId = null;
            } else {
              _tmpStrId = _cursor.getString(_cursorIndexOfStrId);
            }
            final int _tmpAlarmId;
            _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
            _result = new Reminder(_tmpStrId,_tmpAlarmId);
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
            // A missing row yields null, so observers see the reminder disappear instead of
            // keeping the stale value.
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
  public List<Reminder> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reminder _item;
        // The converter tolerates missing columns, so a query that selects only some of the
        // columns still maps.
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsReminder(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, Reminder> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, Reminder>() {
      @Override
      public LimitOffsetDataSource<Reminder> create() {
        // Pages through the caller's query. Only changes to the Reminder table invalidate the data
        // source.
        return new LimitOffsetDataSource<Reminder>(__db, query, false, true, "Reminder") {
          @Override
          protected List<Reminder> convertRows(final Cursor cursor) {
            final List<Reminder> _res = new ArrayList<Reminder>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Reminder _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsReminder(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Reminder>> findLive(final SupportSQLiteQuery query) {
    // Only the Reminder table is observed, so changes to other tables that a custom query reads do
    // not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Reminder"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reminder _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsReminder(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // No type converters are needed, since every column maps to a String, an int, a long or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to a Reminder. getColumnIndex returns -1 for a column the query
  // did not select, and each branch below handles that case.
  private Reminder __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsReminder(
      Cursor cursor) {
    final int _cursorIndexOfStrId = CursorUtil.getColumnIndex(cursor, "strId");
    final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndex(cursor, "alarmId");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final String _tmpStrId;
    // A missing strId column gives a null strId, the same as a stored NULL.
    if (_cursorIndexOfStrId != -1) {
      if (cursor.isNull(_cursorIndexOfStrId)) {
        _tmpStrId = null;
      } else {
        _tmpStrId = cursor.getString(_cursorIndexOfStrId);
      }
    } else {
      _tmpStrId = null;
    }
    final int _tmpAlarmId;
    // A missing alarmId column falls back to 0 in the constructor.
    if (_cursorIndexOfAlarmId == -1) {
      _tmpAlarmId = 0;
    } else {
      _tmpAlarmId = cursor.getInt(_cursorIndexOfAlarmId);
    }
    final Reminder _entity = new Reminder(_tmpStrId,_tmpAlarmId);
    final long _tmpObjectId;
    // When a column is missing its setter is skipped, so the field keeps whatever value the
    // Reminder constructor gave it.
    if (_cursorIndexOfObjectId != -1) {
      _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
      _entity.setObjectId(_tmpObjectId);
    }
    final long _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt != -1) {
      _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    final long _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt != -1) {
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    final boolean _tmpIsDefault;
    if (_cursorIndexOfIsDefault != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp != 0;
      _entity.setDefault(_tmpIsDefault);
    }
    final long _tmpAccountId;
    if (_cursorIndexOfAccountId != -1) {
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    // Does not move the cursor. Callers advance it and call this once per row.
    return _entity;
  }
}
