/*
 * Maps Note objects to rows of the Note table and back, implementing the abstract NoteDao on
 * Room's runtime. The constructor builds one statement adapter for each kind of write. insert,
 * insertMany, delete, deleteMany and update each run their adapter inside a transaction on __db,
 * so a throw rolls the whole call back. Reads bind an account or id into a pooled RoomSQLiteQuery,
 * run it through DBUtil.query, and turn each row into a Note with the private cursor converter,
 * which every list, single, live and paging read shares. Live reads rerun the query when the Note
 * table changes, and paging reads page the same query by limit and offset.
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
import com.dorsafen.goalswizard.wizard.database.converters.LongListConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl extends NoteDao {
  // Every statement and transaction below runs against this database, and the live reads observe
  // its invalidation tracker.
  private final RoomDatabase __db;

  // Writes a whole Note as one INSERT OR REPLACE. insert and insertMany share it.
  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  // Turns the tagIds list into one text column and back. Both write adapters use it when binding,
  // and the cursor converter uses it when reading.
  private final LongListConverter __longListConverter = new LongListConverter();

  // Deletes by objectId only, so the other fields of the Note passed in have no effect on which
  // row goes.
  private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  // Rewrites every column of the row whose objectId matches the Note's.
  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  // Holds the table-wide delete. clear acquires and releases it on each call, so the compiled
  // statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits an existing key or unique constraint replaces the old
        // row instead of failing. Placeholders are numbered left to right, and bind must follow
        // the same order: value is 1 and accountId is 14.
        return "INSERT OR REPLACE INTO `Note` (`value`,`date`,`time`,`isMorning`,`noteTypeId`,`tagIds`,`tags`,`taskId`,`goalId`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Each nullable text field binds NULL explicitly, because bindString does not accept a
        // null value.
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        // Booleans are stored as integers, with true bound as 1 and false as 0. The cursor
        // converter reads any non-zero value back as true.
        final int _tmp = value.isMorning() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getNoteTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNoteTypeId());
        }
        // tagIds is stored as the converter's text. When the converter returns null, the column
        // gets NULL.
        final String _tmp_1 = __longListConverter.from(value.getTagIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTags());
        }
        // Plain long fields have no null case, so they bind directly.
        stmt.bindLong(8, value.getTaskId());
        stmt.bindLong(9, value.getGoalId());
        stmt.bindLong(10, value.getObjectId());
        stmt.bindLong(11, value.getUpdatedAt());
        stmt.bindLong(12, value.getCreatedAt());
        final int _tmp_2 = value.isDefault() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getAccountId());
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Note` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. The transaction in
        // update is then never marked successful and rolls back.
        return "UPDATE OR ABORT `Note` SET `value` = ?,`date` = ?,`time` = ?,`isMorning` = ?,`noteTypeId` = ?,`tagIds` = ?,`tags` = ?,`taskId` = ?,`goalId` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        final int _tmp = value.isMorning() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getNoteTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNoteTypeId());
        }
        final String _tmp_1 = __longListConverter.from(value.getTagIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTags());
        }
        stmt.bindLong(8, value.getTaskId());
        stmt.bindLong(9, value.getGoalId());
        // objectId is written here as a column value and bound again at 15 for the WHERE clause.
        stmt.bindLong(10, value.getObjectId());
        stmt.bindLong(11, value.getUpdatedAt());
        stmt.bindLong(12, value.getCreatedAt());
        final int _tmp_2 = value.isDefault() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getAccountId());
        // The WHERE key is the Note's current objectId. If no row has it, nothing changes and no
        // error is raised.
        stmt.bindLong(15, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes the rows of every account, not just one.
        final String _query = "DELETE FROM Note";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Note dataModel) {
    // Room's check that this blocking call is not made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfNote.insertAndReturnId(dataModel);
      // Marking success before endTransaction makes the write commit. If the insert throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Note> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing row also undoes the rows written
      // before it.
      __insertionAdapterOfNote.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Note dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here. A Note whose objectId
      // has no row is a no-op.
      __deletionAdapterOfNote.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<Note> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Note is deleted by its own objectId, all inside this single transaction.
      __deletionAdapterOfNote.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Note dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so callers cannot tell whether any row matched.
      __updateAdapterOfNote.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed; this is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Note> get(final long accountId) {
    // IN with one placeholder matches a single accountId, so it acts as equality. createdAt DESC
    // puts the newest first, for example 300 before 200.
    final String _sql = "SELECT * FROM Note WHERE accountId IN (?) ORDER BY createdAt DESC";
    // Takes a pooled query with one argument slot; the finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until all rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count. No matching rows gives an empty list, not null.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Note>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM Note WHERE accountId IN (?) ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The Callable reruns each time the Note table is invalidated while the LiveData is observed.
    // The bound statement is kept across reruns, so each call closes only its own cursor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage collected, because
      // every rerun still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Note findById(final long objectId, final long accountId) {
    // Both the id and the account must match, so a Note stored under another account is not found.
    final String _sql = "SELECT * FROM Note WHERE objectId = ? AND accountId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Note _result;
      // Returns null when no row matches; otherwise it takes the first row only.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(_cursor);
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
  public LiveData<Note> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM Note WHERE objectId = ? AND accountId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Note"}, false, new Callable<Note>() {
      @Override
      public Note call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Note _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(_cursor);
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
  public DataSource.Factory<Integer, Note> getPaging(final long accountId) {
    // Same query and ordering as get; pages follow this createdAt order.
    final String _sql = "SELECT * FROM Note WHERE accountId IN (?) ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, Note>() {
      @Override
      public LimitOffsetDataSource<Note> create() {
        // Each create call builds a new source over the same bound statement. The source adds
        // limit and offset and is invalidated when the Note table changes, after which a new one
        // is created.
        return new LimitOffsetDataSource<Note>(__db, _statement, false, true , "Note") {
          @Override
          protected List<Note> convertRows(Cursor cursor) {
            final List<Note> _res = new ArrayList<Note>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Note _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<Note> find(final SupportSQLiteQuery query) {
    // The caller builds and keeps this query, and it is not released here. Its result may hold any
    // subset of Note's columns, because the converter skips the absent ones.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<Note>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only the Note table is observed. A raw query that also reads other tables is not rerun when
    // only those tables change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(_cursor);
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
  public DataSource.Factory<Integer, Note> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, Note>() {
      @Override
      public LimitOffsetDataSource<Note> create() {
        return new LimitOffsetDataSource<Note>(__db, _internalQuery, false, true , "Note") {
          @Override
          protected List<Note> convertRows(Cursor cursor) {
            final List<Note> _res = new ArrayList<Note>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Note _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // LongListConverter is created inside this class rather than supplied by the database, so no
  // converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a Note from the cursor's current row without moving the cursor. Each column is looked
  // up by name on every call. A column absent from the result has index -1 and is skipped, so that
  // field keeps whatever new Note() gave it.
  private Note __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsNote(
      Cursor cursor) {
    final Note _entity;
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfIsMorning = cursor.getColumnIndex("isMorning");
    final int _cursorIndexOfNoteTypeId = cursor.getColumnIndex("noteTypeId");
    final int _cursorIndexOfTagIds = cursor.getColumnIndex("tagIds");
    final int _cursorIndexOfTags = cursor.getColumnIndex("tags");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfGoalId = cursor.getColumnIndex("goalId");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new Note();
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfTime != -1) {
      final String _tmpTime;
      if (cursor.isNull(_cursorIndexOfTime)) {
        _tmpTime = null;
      } else {
        _tmpTime = cursor.getString(_cursorIndexOfTime);
      }
      _entity.setTime(_tmpTime);
    }
    // Any non-zero integer reads as true; for example, a stored 2 becomes true.
    if (_cursorIndexOfIsMorning != -1) {
      final boolean _tmpIsMorning;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsMorning);
      _tmpIsMorning = _tmp != 0;
      _entity.setMorning(_tmpIsMorning);
    }
    if (_cursorIndexOfNoteTypeId != -1) {
      final Long _tmpNoteTypeId;
      if (cursor.isNull(_cursorIndexOfNoteTypeId)) {
        _tmpNoteTypeId = null;
      } else {
        _tmpNoteTypeId = cursor.getLong(_cursorIndexOfNoteTypeId);
      }
      _entity.setNoteTypeId(_tmpNoteTypeId);
    }
    if (_cursorIndexOfTagIds != -1) {
      final List<Long> _tmpTagIds;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTagIds)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTagIds);
      }
      // The converter runs even when the column is NULL, so it decides what a null tagIds text
      // becomes.
      _tmpTagIds = __longListConverter.to(_tmp_1);
      _entity.setTagIds(_tmpTagIds);
    }
    if (_cursorIndexOfTags != -1) {
      final String _tmpTags;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmpTags = null;
      } else {
        _tmpTags = cursor.getString(_cursorIndexOfTags);
      }
      _entity.setTags(_tmpTags);
    }
    // The id and timestamp fields are plain longs, so they are read with getLong and no null
    // branch.
    if (_cursorIndexOfTaskId != -1) {
      final long _tmpTaskId;
      _tmpTaskId = cursor.getLong(_cursorIndexOfTaskId);
      _entity.setTaskId(_tmpTaskId);
    }
    if (_cursorIndexOfGoalId != -1) {
      final long _tmpGoalId;
      _tmpGoalId = cursor.getLong(_cursorIndexOfGoalId);
      _entity.setGoalId(_tmpGoalId);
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
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp_2 != 0;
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
