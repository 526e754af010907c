/*
 * Stores and loads File records in an SQLite table through Room, mapping each File's getters onto
 * statement parameters when writing and rebuilding File objects from cursor columns when reading.
 * Each write method wraps its single statement in a database transaction that commits only when
 * the statement completes without throwing. The fixed queries all select the rows of one account
 * together with every row flagged isDefault, and each comes as a plain list, as LiveData that
 * re-runs on table changes, or as a paging factory. The find methods accept caller-built queries
 * and convert rows with a converter that tolerates absent columns.
 */
package com.dorsafen.goalswizard.wizard.database.models;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Concrete FileDao bound to one RoomDatabase; the three entity adapters and the shared clear
 * statement are built once in the constructor and reused by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl extends FileDao {
  // Database used for every statement and transaction here and for the invalidation tracker that
  // drives the LiveData and paging results.
  private final RoomDatabase db;

  // Writes whole File rows with INSERT OR REPLACE; used by both insert and insertMany.
  private final EntityInsertionAdapter<File> insertionAdapter;

  // Deletes rows keyed only by objectId; no other field of the passed File is read.
  private final EntityDeletionOrUpdateAdapter<File> deletionAdapter;

  // Rewrites every column of the row whose objectId matches the passed File.
  private final EntityDeletionOrUpdateAdapter<File> updateAdapter;

  // Reusable compiled statement that removes all non-default rows; clear must acquire it before
  // use and release it afterwards.
  private final SharedSQLiteStatement clearStatement;

  // Generic lookup delegating to the File-typed query.
  @Override
  public File findById(final long objectId, final long accountId) {
    // Both lookups share one query, so a file owned by another account is returned only when it is
    // flagged as default.
    return findById_2(objectId, accountId);
  }

  public FileDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<File>(db) {
      @Override
      protected String createQuery() {
        // The twelve placeholders follow the column list order, and bind must fill them in that
        // same order. OR REPLACE means a row that conflicts on a unique or key column is replaced
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `File` (`url`,`content`,`modelId`,`modelType`,`fileType`,`audioDuration`,`localAudioFileUrl`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, File value) {
        // Nullable string fields are bound as SQL NULL because binding a null string is not
        // allowed; the primitive long fields are bound directly and can never be NULL.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        // modelId, audioDuration, objectId, updatedAt, createdAt and accountId are primitive longs
        // and are always written, so a File with unset ids stores 0 for them.
        stmt.bindLong(3, value.getModelId());
        if (value.getModelType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelType());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileType());
        }
        stmt.bindLong(6, value.getAudioDuration());
        if (value.getLocalAudioFileUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalAudioFileUrl());
        }
        stmt.bindLong(8, value.getObjectId());
        stmt.bindLong(9, value.getUpdatedAt());
        stmt.bindLong(10, value.getCreatedAt());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readers turn it back with a
        // non-zero test, so true becomes 1 and reads back as true.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Parameter 12 is the last placeholder in the INSERT statement above.
        stmt.bindLong(12, value.getAccountId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<File>(db) {
      @Override
      protected String createQuery() {
        // A File whose objectId matches no row deletes nothing and raises no error.
        return "DELETE FROM `File` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, File value) {
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<File>(db) {
      @Override
      protected String createQuery() {
        // The thirteenth placeholder is the WHERE key; OR ABORT makes a constraint conflict throw
        // and undo only this statement.
        return "UPDATE OR ABORT `File` SET `url` = ?,`content` = ?,`modelId` = ?,`modelType` = ?,`fileType` = ?,`audioDuration` = ?,`localAudioFileUrl` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, File value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getModelId());
        if (value.getModelType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelType());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileType());
        }
        stmt.bindLong(6, value.getAudioDuration());
        if (value.getLocalAudioFileUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalAudioFileUrl());
        }
        stmt.bindLong(8, value.getObjectId());
        stmt.bindLong(9, value.getUpdatedAt());
        stmt.bindLong(10, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getAccountId());
        // The key is bound from the same getter as parameter 8, so update can only touch the row
        // that already carries this objectId and cannot move a row to a new objectId.
        stmt.bindLong(13, value.getObjectId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Keeps every row whose isDefault is 1 and removes all others regardless of account.
        final String _query = "DELETE FROM file WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final File dataModel) {
    // Room check that rejects this blocking call when a suspending transaction is in progress.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row as reported by the insert statement.
      long _result = insertionAdapter.insertAndReturnId(dataModel);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls the transaction back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<File> dataModels) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing row rolls back the rows
      // before it; an empty list commits with no change.
      insertionAdapter.insert(dataModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final File dataModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether a row was
      // actually removed.
      deletionAdapter.handle(dataModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<File> dataModels) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each File is deleted by its objectId inside the same transaction; duplicates in the list
      // simply match nothing on the second pass.
      deletionAdapter.handleMultiple(dataModels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final File dataModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If no row carries this objectId nothing changes and no error surfaces, because the
      // affected-row count is dropped.
      updateAdapter.handle(dataModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int clear() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the shared holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    try {
      db.beginTransaction();
      try {
        // Returns how many non-default rows were deleted, 0 when only default rows exist.
        int _result = _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
        return _result;
      } finally {
        db.endTransaction();
      }
    } finally {
      clearStatement.release(_stmt);
    }
  }

  @Override
  public List<File> get(final long accountId) {
    // Example with accountId 5: a row with accountId 5 and isDefault 0 is returned, a row with
    // accountId 7 and isDefault 1 is returned, and a row with accountId 7 and isDefault 0 is left
    // out.
    final String _sql = "SELECT * FROM file WHERE accountId = ? OR isDefault";
    // The acquired query holds one bound argument and must be released once the cursor is done,
    // which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved once per query; OrThrow makes a renamed or dropped column
      // fail here instead of reading a wrong column per row.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfLocalAudioFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioFileUrl");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // Sizing the list from the row count avoids growth while the loop copies rows.
      final List<File> _result = new ArrayList<File>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final File _item;
        final String _tmpUrl;
        // Cursor nulls are checked first so a NULL column becomes a null String rather than
        // whatever getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpModelId;
        _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final long _tmpAudioDuration;
        _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
        final String _tmpLocalAudioFileUrl;
        if (_cursor.isNull(_cursorIndexOfLocalAudioFileUrl)) {
          _tmpLocalAudioFileUrl = null;
        } else {
          _tmpLocalAudioFileUrl = _cursor.getString(_cursorIndexOfLocalAudioFileUrl);
        }
        // Only seven columns go through the constructor; the remaining five are applied with
        // setters right after, so both steps are needed for a complete File.
        _item = new File(_tmpUrl,_tmpContent,_tmpModelId,_tmpModelType,_tmpFileType,_tmpAudioDuration,_tmpLocalAudioFileUrl);
        _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
        _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        final boolean _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any non-zero integer counts as true, matching the 1/0 encoding used when writing.
        _tmp = _tmp_1 != 0;
        _item.setDefault(_tmp);
        _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the query object for reuse only
      // after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, File> getPaging(final long accountId) {
    // Same account-or-default filter as get, served page by page.
    final String _sql = "SELECT * FROM file WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The statement is bound once here and shared by every data source this factory creates, each
    // of which re-runs it with its own limit and offset.
    return new DataSource.Factory<Integer, File>() {
      @Override
      public LimitOffsetDataSource<File> create() {
        // Passing the table name lets the data source invalidate itself when the file table
        // changes, which prompts the paging library to create a fresh source from this factory.
        return new LimitOffsetDataSource<File>(db, _statement, false, true, "file") {
          @Override
          @SuppressLint("RestrictedApi")
          protected List<File> convertRows(Cursor cursor) {
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(cursor, "modelId");
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(cursor, "modelType");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(cursor, "fileType");
            final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(cursor, "audioDuration");
            final int _cursorIndexOfLocalAudioFileUrl = CursorUtil.getColumnIndexOrThrow(cursor, "localAudioFileUrl");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // Converts only the rows of the current page that the cursor holds, so the list never
            // exceeds the page size.
            final List<File> _result = new ArrayList<File>(cursor.getCount());
            while(cursor.moveToNext()) {
              final File _item;
              final String _tmpUrl;
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpContent;
              if (cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = cursor.getString(_cursorIndexOfContent);
              }
              final long _tmpModelId;
              _tmpModelId = cursor.getLong(_cursorIndexOfModelId);
              final String _tmpModelType;
              if (cursor.isNull(_cursorIndexOfModelType)) {
                _tmpModelType = null;
              } else {
                _tmpModelType = cursor.getString(_cursorIndexOfModelType);
              }
              final String _tmpFileType;
              if (cursor.isNull(_cursorIndexOfFileType)) {
                _tmpFileType = null;
              } else {
                _tmpFileType = cursor.getString(_cursorIndexOfFileType);
              }
              final long _tmpAudioDuration;
              _tmpAudioDuration = cursor.getLong(_cursorIndexOfAudioDuration);
              final String _tmpLocalAudioFileUrl;
              if (cursor.isNull(_cursorIndexOfLocalAudioFileUrl)) {
                _tmpLocalAudioFileUrl = null;
              } else {
                _tmpLocalAudioFileUrl = cursor.getString(_cursorIndexOfLocalAudioFileUrl);
              }
              _item = new File(_tmpUrl,_tmpContent,_tmpModelId,_tmpModelType,_tmpFileType,_tmpAudioDuration,_tmpLocalAudioFileUrl);
              _item.setObjectId(cursor.getLong(_cursorIndexOfObjectId));
              _item.setUpdatedAt(cursor.getLong(_cursorIndexOfUpdatedAt));
              _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
              final boolean _tmp;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
              _tmp = _tmp_1 != 0;
              _item.setDefault(_tmp);
              _item.setAccountId(cursor.getLong(_cursorIndexOfAccountId));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<File>> getLive(final long accountId) {
    // Same account-or-default filter as get, but results are delivered through LiveData.
    final String _sql = "SELECT * FROM file WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The callable runs again each time the file table is reported changed while the LiveData is
    // active; false means each run is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"file"}, false, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        // The same bound statement is queried on every re-run, so it cannot be released at the end
        // of call.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
          final int _cursorIndexOfLocalAudioFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioFileUrl");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final File _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            final String _tmpModelType;
            if (_cursor.isNull(_cursorIndexOfModelType)) {
              _tmpModelType = null;
            } else {
              _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
            }
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final long _tmpAudioDuration;
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
            final String _tmpLocalAudioFileUrl;
            if (_cursor.isNull(_cursorIndexOfLocalAudioFileUrl)) {
              _tmpLocalAudioFileUrl = null;
            } else {
              _tmpLocalAudioFileUrl = _cursor.getString(_cursorIndexOfLocalAudioFileUrl);
            }
            _item = new File(_tmpUrl,_tmpContent,_tmpModelId,_tmpModelType,_tmpFileType,_tmpAudioDuration,_tmpLocalAudioFileUrl);
            _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
            _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            final boolean _tmp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmp = _tmp_1 != 0;
            _item.setDefault(_tmp);
            _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released when the callable itself is collected, since that is
        // the point after which no further re-run can use it.
        _statement.release();
      }
    });
  }

  @Override
  public File findById_2(final long objectId, final long accountId) {
    // objectId must match exactly and the account filter still applies; LIMIT 1 stops after the
    // first hit. Example: objectId 42 with accountId 5 returns row 42 only when it belongs to
    // account 5 or has isDefault set.
    final String _sql = "SELECT * FROM file WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two arguments are bound in placeholder order: objectId first, accountId second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    db.assertNotSuspendingTransaction();
    // Synchronous single-row read on the calling thread.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
      final int _cursorIndexOfLocalAudioFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioFileUrl");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final File _result;
      // moveToFirst is false when no row matched, which yields a null result rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final long _tmpModelId;
        _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final long _tmpAudioDuration;
        _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
        final String _tmpLocalAudioFileUrl;
        if (_cursor.isNull(_cursorIndexOfLocalAudioFileUrl)) {
          _tmpLocalAudioFileUrl = null;
        } else {
          _tmpLocalAudioFileUrl = _cursor.getString(_cursorIndexOfLocalAudioFileUrl);
        }
        _result = new File(_tmpUrl,_tmpContent,_tmpModelId,_tmpModelType,_tmpFileType,_tmpAudioDuration,_tmpLocalAudioFileUrl);
        _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
        _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
        final boolean _tmp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmp = _tmp_1 != 0;
        _result.setDefault(_tmp);
        _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
      } else {
        // Callers must handle null for an unknown id or a row owned by another account that is not
        // default.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<File> findByIdLive(final long objectId, final long accountId) {
    // Same filter as findById_2, wrapped in LiveData that re-reads whenever the file table
    // changes.
    final String _sql = "SELECT * FROM file WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    // Each re-run produces either the current File or null, so observers see null after the row is
    // deleted or stops matching the filter.
    return db.getInvalidationTracker().createLiveData(new String[]{"file"}, false, new Callable<File>() {
      @Override
      public File call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
          final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDuration");
          final int _cursorIndexOfLocalAudioFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioFileUrl");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final File _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpModelId;
            _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
            final String _tmpModelType;
            if (_cursor.isNull(_cursorIndexOfModelType)) {
              _tmpModelType = null;
            } else {
              _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
            }
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final long _tmpAudioDuration;
            _tmpAudioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
            final String _tmpLocalAudioFileUrl;
            if (_cursor.isNull(_cursorIndexOfLocalAudioFileUrl)) {
              _tmpLocalAudioFileUrl = null;
            } else {
              _tmpLocalAudioFileUrl = _cursor.getString(_cursorIndexOfLocalAudioFileUrl);
            }
            _result = new File(_tmpUrl,_tmpContent,_tmpModelId,_tmpModelType,_tmpFileType,_tmpAudioDuration,_tmpLocalAudioFileUrl);
            _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
            _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
            _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
            final boolean _tmp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmp = _tmp_1 != 0;
            _result.setDefault(_tmp);
            _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
          } else {
            // Emits null instead of skipping the update when no row matches.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives individual runs and is released only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<File> find(final SupportSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // The caller's query is run as given, and its SQL decides which columns come back; this method
    // does not release it.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      // Rows are converted with the tolerant converter, since a caller-built query may select only
      // some of the columns.
      final List<File> _result = new ArrayList<File>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__File_entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, File> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, File>() {
      @Override
      public LimitOffsetDataSource<File> create() {
        // Data source pages the caller's query and invalidates on changes to the File table.
        return new LimitOffsetDataSource<File>(db, query, false, true, "File") {
          @Override
          @SuppressLint("RestrictedApi")
          protected List<File> convertRows(Cursor cursor) {
            final List<File> _result = new ArrayList<File>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__File_entityCursorConverter(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<File>> findLive(final SupportSQLiteQuery query) {
    // The caller's query is re-run whenever the File table changes while the LiveData is observed,
    // producing a fresh list each time.
    return db.getInvalidationTracker().createLiveData(new String[]{"File"}, false, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__File_entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because every column maps to a String, long or boolean, so no type
  // converter is used.
  public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one File from the cursor's current row without moving the cursor; the callers above
  // advance it.
  private File __File_entityCursorConverter(@NonNull final Cursor cursor) {
    File entity = null;
    // getColumnIndex returns -1 for a column the query did not select, and each field below checks
    // that before reading.
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _cursorIndexOfModelId = CursorUtil.getColumnIndex(cursor, "modelId");
    final int _cursorIndexOfModelType = CursorUtil.getColumnIndex(cursor, "modelType");
    final int _cursorIndexOfFileType = CursorUtil.getColumnIndex(cursor, "fileType");
    final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndex(cursor, "audioDuration");
    final int _cursorIndexOfLocalAudioFileUrl = CursorUtil.getColumnIndex(cursor, "localAudioFileUrl");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");

    final String _tmpUrl;
    // An absent column and a NULL value both give null for string fields.
    if (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }

    final String _tmpContent;
    if (_cursorIndexOfContent == -1 || cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }

    final long _tmpModelId;
    // An absent numeric column falls back to 0 because the constructor needs a long value.
    _tmpModelId = _cursorIndexOfModelId == -1 ? 0 : cursor.getLong(_cursorIndexOfModelId);

    final String _tmpModelType;
    if (_cursorIndexOfModelType == -1 || cursor.isNull(_cursorIndexOfModelType)) {
      _tmpModelType = null;
    } else {
      _tmpModelType = cursor.getString(_cursorIndexOfModelType);
    }

    final String _tmpFileType;
    if (_cursorIndexOfFileType == -1 || cursor.isNull(_cursorIndexOfFileType)) {
      _tmpFileType = null;
    } else {
      _tmpFileType = cursor.getString(_cursorIndexOfFileType);
    }

    final long _tmpAudioDuration;
    _tmpAudioDuration = _cursorIndexOfAudioDuration == -1 ? 0 : cursor.getLong(_cursorIndexOfAudioDuration);

    final String _tmpLocalAudioFileUrl;
    if (_cursorIndexOfLocalAudioFileUrl == -1 || cursor.isNull(_cursorIndexOfLocalAudioFileUrl)) {
      _tmpLocalAudioFileUrl = null;
    } else {
      _tmpLocalAudioFileUrl = cursor.getString(_cursorIndexOfLocalAudioFileUrl);
    }

      // Constructor fields are always set; the fields set by setters below keep whatever value the
      // File constructor leaves when their columns are absent.
      entity = new File(_tmpUrl,_tmpContent,_tmpModelId,_tmpModelType,_tmpFileType,_tmpAudioDuration,_tmpLocalAudioFileUrl);
      // Example: for a query selecting only url and objectId, url and objectId come from the row,
      // content is null, modelId and audioDuration are 0, and timestamps, flag and accountId are
      // left unset.
      if (_cursorIndexOfObjectId != -1) {
        entity.setObjectId(cursor.getLong(_cursorIndexOfObjectId));
      }
      if (_cursorIndexOfUpdatedAt != -1) {
        entity.setUpdatedAt(cursor.getLong(_cursorIndexOfUpdatedAt));
      }
      if (_cursorIndexOfCreatedAt != -1) {
        entity.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
      }
      // The flag is read only when selected and uses the same non-zero test as the fixed queries.
      if (_cursorIndexOfIsDefault != -1) {
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        entity.setDefault(_tmpIsDefault);
      }
      if (_cursorIndexOfAccountId != -1) {
        entity.setAccountId(cursor.getLong(_cursorIndexOfAccountId));
      }
    // Always returns a File here, since entity is assigned unconditionally before this point.
    return entity;
  }
}
