/*
 * Stores and reads Collaborator rows in a Room SQLite table. Each write method opens its own
 * transaction and runs one of four prepared statements held in fields: insert-or-replace, delete
 * by objectId, update by objectId, or delete all. It commits only if no exception escapes, so a
 * failed write rolls back. Reads bind an account id, and sometimes an objectId, into a pooled
 * query, walk the cursor and turn each row into a Collaborator through one private converter
 * shared by all readers. The observable readers re-run their query whenever Room reports that the
 * Collaborator table changed.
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
public final class CollaboratorDao_Impl extends CollaboratorDao {
  // Database that every method runs against; all the adapters and the shared statement are built
  // from it in the constructor, so they share its connection and transactions.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes with an existing key or unique column is
  // replaced rather than rejected, and inserting an existing collaborator overwrites it.
  private final EntityInsertionAdapter<Collaborator> __insertionAdapterOfCollaborator;

  // The delete and update adapters both find the row by objectId alone, so the other fields of the
  // passed object do not affect which row is hit.
  private final EntityDeletionOrUpdateAdapter<Collaborator> __deletionAdapterOfCollaborator;

  private final EntityDeletionOrUpdateAdapter<Collaborator> __updateAdapterOfCollaborator;

  // Delete-all statement; acquire() hands out the cached compiled statement, or a fresh one if
  // that is already in use, and release() gives it back.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CollaboratorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollaborator = new EntityInsertionAdapter<Collaborator>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Collaborator` (`email`,`status`,`firstName`,`secondName`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collaborator value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getSecondName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondName());
        }
        stmt.bindLong(5, value.getObjectId());
        stmt.bindLong(6, value.getUpdatedAt());
        stmt.bindLong(7, value.getCreatedAt());
        // isDefault is stored as an integer, 1 for true and 0 for false; the cursor converter
        // reads any non-zero value back as true.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getAccountId());
      }
    };
    this.__deletionAdapterOfCollaborator = new EntityDeletionOrUpdateAdapter<Collaborator>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Collaborator` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collaborator value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfCollaborator = new EntityDeletionOrUpdateAdapter<Collaborator>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update() so endTransaction rolls the change back.
        return "UPDATE OR ABORT `Collaborator` SET `email` = ?,`status` = ?,`firstName` = ?,`secondName` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collaborator value) {
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getSecondName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSecondName());
        }
        stmt.bindLong(5, value.getObjectId());
        stmt.bindLong(6, value.getUpdatedAt());
        stmt.bindLong(7, value.getCreatedAt());
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getAccountId());
        // Parameter 10 feeds the WHERE clause from the object's current objectId, so an object
        // whose id has no row updates nothing and raises no error.
        stmt.bindLong(10, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Collaborator";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Collaborator dataModel) {
    // Refuses to run when the calling thread is inside a coroutine-based transaction. The result
    // is the row id that the insert adapter reports for the written row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCollaborator.insertAndReturnId(dataModel);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Collaborator> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in one transaction, so an exception on any of them rolls back the whole
      // list; an empty list commits nothing.
      __insertionAdapterOfCollaborator.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collaborator dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCollaborator.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<Collaborator> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each object by its objectId in one transaction; objects with no matching row are
      // passed over silently because the affected-row count is discarded.
      __deletionAdapterOfCollaborator.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collaborator dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() reports how many rows changed, but the count is dropped here, so updating a
      // collaborator that was never stored completes without any signal.
      __updateAdapterOfCollaborator.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, for example 3 for a table holding three collaborators
      // and 0 for an empty one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Collaborator> get(final long accountId) {
    final String _sql = "SELECT * FROM Collaborator WHERE accountId = ?";
    // Pooled query with one argument slot; release() in finally returns it to the pool once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; a query matching no rows returns an empty list, never null.
      final List<Collaborator> _result = new ArrayList<Collaborator>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collaborator _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Collaborator>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM Collaborator WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // While the LiveData is observed, Room re-runs call() whenever the Collaborator table changes.
    // The bound statement therefore cannot be released after one run and is kept until the
    // callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Collaborator"}, false, new Callable<List<Collaborator>>() {
      @Override
      public List<Collaborator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Collaborator> _result = new ArrayList<Collaborator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collaborator _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(_cursor);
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
  public Collaborator findById(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM Collaborator WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Collaborator _result;
      // Only the first row is read: if several rows share the objectId and accountId the rest are
      // ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(_cursor);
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
  public LiveData<Collaborator> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM Collaborator WHERE objectId = ? AND accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Collaborator"}, false, new Callable<Collaborator>() {
      @Override
      public Collaborator call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Collaborator _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(_cursor);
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
  public DataSource.Factory<Integer, Collaborator> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM Collaborator WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Every DataSource this factory creates reuses the same bound statement. LimitOffsetDataSource
    // adds LIMIT and OFFSET to it for each page and invalidates itself when the Collaborator table
    // changes, so the pager asks the factory for a fresh source.
    return new DataSource.Factory<Integer, Collaborator>() {
      @Override
      public LimitOffsetDataSource<Collaborator> create() {
        return new LimitOffsetDataSource<Collaborator>(__db, _statement, false, true , "Collaborator") {
          @Override
          protected List<Collaborator> convertRows(Cursor cursor) {
            final List<Collaborator> _res = new ArrayList<Collaborator>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Collaborator _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public List<Collaborator> find(final SupportSQLiteQuery query) {
    // Runs the caller's query as given; the cursor is closed here, but the query object stays with
    // the caller and is not released.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Collaborator> _result = new ArrayList<Collaborator>(_cursor.getCount());
      // Columns absent from the result are skipped by the converter, so a query selecting only
      // some columns yields Collaborators whose other fields keep their constructor defaults.
      while(_cursor.moveToNext()) {
        final Collaborator _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<Collaborator>> findLive(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only the Collaborator table is watched, so changes to other tables the query may join do not
    // re-run it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Collaborator"}, false, new Callable<List<Collaborator>>() {
      @Override
      public List<Collaborator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Collaborator> _result = new ArrayList<Collaborator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collaborator _item;
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(_cursor);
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
  public DataSource.Factory<Integer, Collaborator> findPaging(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, Collaborator>() {
      @Override
      public LimitOffsetDataSource<Collaborator> create() {
        // Same paging wrapper as getPaging, but over the caller's query, to which each created
        // DataSource applies its own LIMIT and OFFSET.
        return new LimitOffsetDataSource<Collaborator>(__db, _internalQuery, false, true , "Collaborator") {
          @Override
          protected List<Collaborator> convertRows(Cursor cursor) {
            final List<Collaborator> _res = new ArrayList<Collaborator>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Collaborator _item;
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns an empty list; every Collaborator column maps directly to a string, long or integer,
  // and no Converters type is used here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Collaborator __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsCollaborator(
      Cursor cursor) {
    final Collaborator _entity;
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfSecondName = cursor.getColumnIndex("secondName");
    final int _cursorIndexOfObjectId = cursor.getColumnIndex("objectId");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfIsDefault = cursor.getColumnIndex("isDefault");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    _entity = new Collaborator();
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      // isNull is checked first so that a SQL NULL stays null on the entity.
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmpFirstName);
    }
    if (_cursorIndexOfSecondName != -1) {
      final String _tmpSecondName;
      if (cursor.isNull(_cursorIndexOfSecondName)) {
        _tmpSecondName = null;
      } else {
        _tmpSecondName = cursor.getString(_cursorIndexOfSecondName);
      }
      _entity.setSecondName(_tmpSecondName);
    }
    // The objectId, updatedAt, createdAt and accountId values are read as primitive longs without
    // a null check, so a NULL in these columns reads as 0.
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
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDefault);
      // Any non-zero integer reads as true, for example 2 gives true and 0 gives false.
      _tmpIsDefault = _tmp != 0;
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
