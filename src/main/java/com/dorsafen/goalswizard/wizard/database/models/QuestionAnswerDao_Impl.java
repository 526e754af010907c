/*
 * Stores QuestionAnswer objects in the QuestionAnswer table and reads them back, implementing the
 * abstract QuestionAnswerDao on Room's runtime. The constructor builds three statement adapters
 * for writes. Each write runs inside a transaction that commits only if the adapter call returns
 * normally. Reads bind an account or id into a pooled RoomSQLiteQuery and map rows along one of
 * two paths. findById and findByIdLive resolve every column up front and throw if one is absent,
 * while the list, paging and raw-query reads use the private converter, which tolerates missing
 * columns. Live and paging reads watch the QuestionAnswer table and refresh when it changes.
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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionAnswerDao_Impl extends QuestionAnswerDao {
  // All statements, transactions and table observers below go through this one database.
  private final RoomDatabase __db;

  // Writes all twelve columns with INSERT OR REPLACE. insert and insertMany share it.
  private final EntityInsertionAdapter<QuestionAnswer> __insertionAdapterOfQuestionAnswer;

  // Identifies the row to delete by objectId alone.
  private final EntityDeletionOrUpdateAdapter<QuestionAnswer> __deletionAdapterOfQuestionAnswer;

  // Overwrites all twelve columns of the row found by objectId.
  private final EntityDeletionOrUpdateAdapter<QuestionAnswer> __updateAdapterOfQuestionAnswer;

  // Shared table-wide delete that clear borrows and returns on each call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public QuestionAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionAnswer = new EntityInsertionAdapter<QuestionAnswer>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing key or unique constraint replaces that row instead
        // of failing. The twelve placeholders map in order, from type at 1 to accountId at 12, and
        // bind below must keep that order.
        return "INSERT OR REPLACE INTO `QuestionAnswer` (`type`,`key`,`date`,`value`,`value2`,`value3`,`hideQuestion`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionAnswer value) {
        // Text fields bind NULL for a null value, because bindString does not accept null.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue3());
        }
        // hideQuestion is stored as 1 or 0. Any non-zero value read back counts as true.
        final int _tmp = value.getHideQuestion() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // objectId, updatedAt, createdAt and accountId are plain longs, bound without a null case.
        stmt.bindLong(8, value.getObjectId());
        stmt.bindLong(9, value.getUpdatedAt());
        stmt.bindLong(10, value.getCreatedAt());
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getAccountId());
      }
    };
    this.__deletionAdapterOfQuestionAnswer = new EntityDeletionOrUpdateAdapter<QuestionAnswer>(__db) {
      @Override
      public String createQuery() {
        // Only objectId is bound, so a QuestionAnswer whose other fields differ from the stored
        // row still deletes it.
        return "DELETE FROM `QuestionAnswer` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionAnswer value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfQuestionAnswer = new EntityDeletionOrUpdateAdapter<QuestionAnswer>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception. The update transaction is then
        // left unmarked and rolls back.
        return "UPDATE OR ABORT `QuestionAnswer` SET `type` = ?,`key` = ?,`date` = ?,`value` = ?,`value2` = ?,`value3` = ?,`hideQuestion` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionAnswer value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getValue2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue2());
        }
        if (value.getValue3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue3());
        }
        final int _tmp = value.getHideQuestion() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The column value for objectId; the same id is bound again at 13 as the WHERE key.
        stmt.bindLong(8, value.getObjectId());
        stmt.bindLong(9, value.getUpdatedAt());
        stmt.bindLong(10, value.getCreatedAt());
        final int _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getAccountId());
        // The row updated is the one whose objectId equals the object's current objectId. If none
        // has it, nothing changes and no error is raised.
        stmt.bindLong(13, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the table for every account at once.
        final String _query = "DELETE FROM QuestionAnswer";
        return _query;
      }
    };
  }

  @Override
  public long insert(final QuestionAnswer dataModel) {
    // Room's check that this blocking write is not being made inside a suspending transaction on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfQuestionAnswer.insertAndReturnId(dataModel);
      // Reached only if the insert did not throw; without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<QuestionAnswer> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure partway through undoes the earlier
      // rows too.
      __insertionAdapterOfQuestionAnswer.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuestionAnswer dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is ignored. An object whose objectId is not stored is a
      // silent no-op.
      __deletionAdapterOfQuestionAnswer.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<QuestionAnswer> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by its objectId in turn, within this one transaction.
      __deletionAdapterOfQuestionAnswer.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuestionAnswer dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows updated is dropped, so callers cannot tell whether any row matched.
      __updateAdapterOfQuestionAnswer.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<QuestionAnswer> get(final long accountId) {
    // date is a text column, so DESC sorts by text, not by number: for example "9" comes before
    // "10" because the character 9 sorts above 1. IN with one placeholder matches just this
    // accountId.
    final String _sql = "SELECT * FROM QuestionAnswer WHERE accountId IN (?) ORDER BY date DESC";
    // Takes a pooled query with one argument slot; finally returns it to the pool after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread until the query has run.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count. No matching rows yields an empty list rather than null.
      final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionAnswer _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsQuestionAnswer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<QuestionAnswer>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM QuestionAnswer WHERE accountId IN (?) ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Runs whenever the QuestionAnswer table is invalidated while the LiveData is observed. The
    // statement stays bound between runs, so only the cursor is closed each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuestionAnswer"}, false, new Callable<List<QuestionAnswer>>() {
      @Override
      public List<QuestionAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionAnswer _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsQuestionAnswer(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once this Callable is garbage collected, since earlier reruns
      // still needed it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public QuestionAnswer findById(final long objectId, final long accountId) {
    // Requires both the id and the account to match, so the same objectId under another account
    // returns null.
    final String _sql = "SELECT * FROM QuestionAnswer WHERE objectId = ? AND accountId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Blocks the calling thread until the query has run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved before moving to the first row, and getColumnIndexOrThrow throws if a
      // column is absent. A table lacking one of these columns therefore fails even when no row
      // matches.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
      final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
      final int _cursorIndexOfHideQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hideQuestion");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final QuestionAnswer _result;
      // Only the first row is read, and LIMIT 1 already caps the result at one.
      if(_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpValue2;
        if (_cursor.isNull(_cursorIndexOfValue2)) {
          _tmpValue2 = null;
        } else {
          _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
        }
        final String _tmpValue3;
        if (_cursor.isNull(_cursorIndexOfValue3)) {
          _tmpValue3 = null;
        } else {
          _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
        }
        final boolean _tmpHideQuestion;
        final int _tmp;
        // Any non-zero stored value means true.
        _tmp = _cursor.getInt(_cursorIndexOfHideQuestion);
        _tmpHideQuestion = _tmp != 0;
        // The constructor takes the first seven columns. The other five are set through setters
        // afterwards, in the lines below.
        _result = new QuestionAnswer(_tmpType,_tmpKey,_tmpDate,_tmpValue,_tmpValue2,_tmpValue3,_tmpHideQuestion);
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
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<QuestionAnswer> findByIdLive(final long objectId, final long accountId) {
    // Same lookup as findById, but wrapped so it refreshes on table changes.
    final String _sql = "SELECT * FROM QuestionAnswer WHERE objectId = ? AND accountId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Reruns the id lookup whenever the QuestionAnswer table changes. The LiveData then holds null
    // if the row was deleted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuestionAnswer"}, false, new Callable<QuestionAnswer>() {
      @Override
      public QuestionAnswer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // As in findById, each run resolves every column and throws if any is missing from the
          // result.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
          final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
          final int _cursorIndexOfHideQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hideQuestion");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final QuestionAnswer _result;
          if(_cursor.moveToFirst()) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpValue2;
            if (_cursor.isNull(_cursorIndexOfValue2)) {
              _tmpValue2 = null;
            } else {
              _tmpValue2 = _cursor.getString(_cursorIndexOfValue2);
            }
            final String _tmpValue3;
            if (_cursor.isNull(_cursorIndexOfValue3)) {
              _tmpValue3 = null;
            } else {
              _tmpValue3 = _cursor.getString(_cursorIndexOfValue3);
            }
            final boolean _tmpHideQuestion;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHideQuestion);
            _tmpHideQuestion = _tmp != 0;
            // The same seven-argument construction as findById, followed by the setters for the
            // remaining fields.
            _result = new QuestionAnswer(_tmpType,_tmpKey,_tmpDate,_tmpValue,_tmpValue2,_tmpValue3,_tmpHideQuestion);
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

      // The statement is released only at garbage collection, because every rerun binds nothing
      // new and reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, QuestionAnswer> getPaging(final long accountId) {
    // Pages follow the same date-text order as get.
    final String _sql = "SELECT * FROM QuestionAnswer WHERE accountId IN (?) ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, QuestionAnswer>() {
      @Override
      public LimitOffsetDataSource<QuestionAnswer> create() {
        // Each create call returns a new source over the shared bound statement. The source pages
        // it by limit and offset and invalidates itself when the QuestionAnswer table changes,
        // prompting a new one.
        return new LimitOffsetDataSource<QuestionAnswer>(__db, _statement, false, true , "QuestionAnswer") {
          @Override
          protected List<QuestionAnswer> convertRows(Cursor cursor) {
            // Converts one page of rows; the cursor already holds only this page's rows.
            final List<QuestionAnswer> _res = new ArrayList<QuestionAnswer>(cursor.getCount());
            while(cursor.moveToNext()) {
              final QuestionAnswer _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsQuestionAnswer(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<QuestionAnswer> find(final SupportSQLiteQuery query) {
    // The caller owns this query, and it is not released here. Its result may hold any subset of
    // the columns, since the converter fills defaults for absent ones.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionAnswer _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsQuestionAnswer(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<QuestionAnswer>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only the QuestionAnswer table is watched. A raw query that also reads other tables is not
    // rerun when only those change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuestionAnswer"}, false, new Callable<List<QuestionAnswer>>() {
      @Override
      public List<QuestionAnswer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<QuestionAnswer> _result = new ArrayList<QuestionAnswer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestionAnswer _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsQuestionAnswer(_cursor);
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
  public DataSource.Factory<Integer, QuestionAnswer> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, QuestionAnswer>() {
      @Override
      public LimitOffsetDataSource<QuestionAnswer> create() {
        // Paged over the caller's query. It is invalidated only by changes to the QuestionAnswer
        // table.
        return new LimitOffsetDataSource<QuestionAnswer>(__db, _internalQuery, false, true , "QuestionAnswer") {
          @Override
          protected List<QuestionAnswer> convertRows(Cursor cursor) {
            final List<QuestionAnswer> _res = new ArrayList<QuestionAnswer>(cursor.getCount());
            while(cursor.moveToNext()) {
              final QuestionAnswer _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsQuestionAnswer(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one QuestionAnswer from the cursor's current row without moving the cursor. Column
  // indices are looked up by name on each call, and -1 marks a column absent from the result.
  // Unlike findById, it never throws for a missing column.
  private QuestionAnswer __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsQuestionAnswer(
      Cursor cursor) {
    final QuestionAnswer _entity;
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfKey = cursor.getColumnIndex("key");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfValue2 = cursor.getColumnIndex("value2");
    final int _cursorIndexOfValue3 = cursor.getColumnIndex("value3");
    final int _cursorIndexOfHideQuestion = cursor.getColumnIndex("hideQuestion");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    final String _tmpType;
    // A missing column and a NULL value both give null here, so the constructor cannot tell them
    // apart.
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final String _tmpKey;
    if (_cursorIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
    }
    final String _tmpValue;
    if (_cursorIndexOfValue == -1) {
      _tmpValue = null;
    } else {
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
    }
    final String _tmpValue2;
    if (_cursorIndexOfValue2 == -1) {
      _tmpValue2 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfValue2)) {
        _tmpValue2 = null;
      } else {
        _tmpValue2 = cursor.getString(_cursorIndexOfValue2);
      }
    }
    final String _tmpValue3;
    if (_cursorIndexOfValue3 == -1) {
      _tmpValue3 = null;
    } else {
      if (cursor.isNull(_cursorIndexOfValue3)) {
        _tmpValue3 = null;
      } else {
        _tmpValue3 = cursor.getString(_cursorIndexOfValue3);
      }
    }
    // A missing hideQuestion column becomes false, the same as a stored 0.
    final boolean _tmpHideQuestion;
    if (_cursorIndexOfHideQuestion == -1) {
      _tmpHideQuestion = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfHideQuestion);
      _tmpHideQuestion = _tmp != 0;
    }
    // The constructor receives the values from above, with null or false where columns were
    // absent.
    _entity = new QuestionAnswer(_tmpType,_tmpKey,_tmpDate,_tmpValue,_tmpValue2,_tmpValue3,_tmpHideQuestion);
    // Fields set after construction are skipped when their column is absent, so they keep what the
    // constructor set.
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
    // Non-zero reads as true; for example, 1 sets the default flag.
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
    // Always returns an object, even when the result had none of these columns.
    return _entity;
  }
}
