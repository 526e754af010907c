/*
 * Maps rows of the ShareObject table to and from ShareObject objects through Room, implementing
 * the operations that ShareObjectDao declares. The constructor prepares reusable statements: an
 * insert-or-replace, a delete by objectId, an update by objectId, and a clear that keeps default
 * rows. Each write method wraps its statement in a transaction on the shared RoomDatabase. Reads
 * come as plain lists or single rows, as paged DataSource factories, or as LiveData that reruns
 * its query when the table changes. The fixed queries return one account's rows plus every row
 * flagged isDefault, while the find* methods run any caller-built query and map its columns
 * leniently through one private converter.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShareObjectDao_Impl extends ShareObjectDao {
    // Database that every adapter, shared statement and query in this class runs against; all
    // transactions and cursors go through it.
    private final RoomDatabase __db;
    // Prepared insert reused for single and batch inserts; with the REPLACE conflict policy, an
    // existing row that collides on a unique constraint is removed and the new row is written in
    // its place.
    private final EntityInsertionAdapter<ShareObject> insertionAdapterOfShareObject;
    // Deletes by objectId alone, so the other fields of the passed object play no part in which
    // row goes.
    private final EntityDeletionOrUpdateAdapter<ShareObject> deletionAdapterOfShareObject;
    // Rewrites all nine columns of the row whose objectId equals the passed object's objectId.
    private final EntityDeletionOrUpdateAdapter<ShareObject> updateAdapterOfShareObject;
    // Statement for clear(), acquired and released around each call so one compiled statement
    // serves repeated clears.
    private final SharedSQLiteStatement preparedStmtOfClear;

    // Builds every write statement up front against the given database; the read queries are built
    // per call instead, because their arguments differ each time.
    public ShareObjectDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfShareObject = new EntityInsertionAdapter<ShareObject>(__db) {
            @Override
            protected String createQuery() {
                // Column order here must match bind indexes 1 to 9 below; adding or reordering a
                // column means changing both together.
                return "INSERT OR REPLACE INTO `ShareObject` (`modelObjectId`,`modelType`,`email`,`type`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final ShareObject value) {
                // Long and boolean fields bind directly, while each String is checked first
                // because bindString does not accept null, so absent strings are stored as SQL
                // NULL.
                stmt.bindLong(1, value.getModelObjectId());
                if (value.getModelType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getModelType());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmail());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                stmt.bindLong(5, value.getObjectId());
                stmt.bindLong(6, value.getUpdatedAt());
                stmt.bindLong(7, value.getCreatedAt());
                final int _tmp;
                // SQLite has no boolean type, so isDefault is stored as 1 or 0; every reader in
                // this class turns any non-zero value back into true.
                _tmp = value.isDefault() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.getAccountId());
            }
        };
        // Adapter behind delete() and deleteMany(); it binds one key per object.
        this.deletionAdapterOfShareObject = new EntityDeletionOrUpdateAdapter<ShareObject>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `ShareObject` WHERE `objectId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final ShareObject value) {
                // Only the key is bound, so an object whose other fields are stale still deletes
                // the stored row with that objectId.
                stmt.bindLong(1, value.getObjectId());
            }
        };
        // Adapter behind update(); it binds the same nine values as the insert plus the key for
        // the WHERE clause.
        this.updateAdapterOfShareObject = new EntityDeletionOrUpdateAdapter<ShareObject>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint failure abort this statement and throw, which leaves
                // the surrounding transaction unmarked so it rolls back.
                return "UPDATE OR ABORT `ShareObject` SET `modelObjectId` = ?,`modelType` = ?,`email` = ?,`type` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final ShareObject value) {
                stmt.bindLong(1, value.getModelObjectId());
                if (value.getModelType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getModelType());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmail());
                }
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                stmt.bindLong(5, value.getObjectId());
                stmt.bindLong(6, value.getUpdatedAt());
                stmt.bindLong(7, value.getCreatedAt());
                final int _tmp;
                _tmp = value.isDefault() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.getAccountId());
                // The tenth placeholder is the WHERE key and reuses the same objectId bound in
                // SET, so an update never moves a row to a different objectId.
                stmt.bindLong(10, value.getObjectId());
            }
        };
        // Shared rather than per-call because clear() takes no arguments, so the compiled
        // statement can be reused unchanged.
        this.preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every non-default row across all accounts; rows flagged isDefault
                // survive whatever account they belong to.
                final String _query = "DELETE FROM shareObject WHERE isDefault = 0";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ShareObject dataModel) {
        // Room check run before the blocking work starts; every write and most reads here begin
        // with it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite row id of the written row; under REPLACE, a collision yields the
            // id of the newly written row.
            final long _result = insertionAdapterOfShareObject.insertAndReturnId(dataModel);
            // Marking success before endTransaction is what commits; if the insert throws, this
            // line is skipped and endTransaction in the finally block rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts the whole list in one transaction rather than one transaction per item.
    @Override
    public void insertMany(final List<ShareObject> dataModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any item's insert throws, none of the list is kept; an empty list writes nothing
            // and the empty transaction commits.
            insertionAdapterOfShareObject.insert(dataModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the stored row that shares the object's objectId.
    @Override
    public void delete(final ShareObject dataModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no stored row has this objectId, the delete matches nothing and no error is
            // raised; the affected count is not returned to the caller.
            deletionAdapterOfShareObject.handle(dataModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMany(final List<ShareObject> dataModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each object is deleted by its own objectId inside the one transaction, so a throw
            // partway rolls back the earlier deletes too.
            deletionAdapterOfShareObject.handleMultiple(dataModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the stored row for the object's objectId with all of its current field values.
    @Override
    public void update(final ShareObject dataModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An objectId with no stored row updates zero rows without complaint, so update never
            // creates a missing row; insert does that.
            updateAdapterOfShareObject.handle(dataModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is handed back even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                // Count of deleted rows; for example, a table holding three non-default rows and
                // two default rows keeps the two defaults and returns 3.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmtOfClear.release(_stmt);
        }
    }

    // One-shot blocking read of an account's visible rows, returned as a new list.
    @Override
    public List<ShareObject> get(final long accountId) {
        // Rows of the given account plus every default row of any account: with accountId 7, both
        // a row with accountId 7 and isDefault 0 and a row with accountId 3 and isDefault 1 are
        // returned.
        final String _sql = "SELECT * FROM shareObject WHERE accountId = ? OR isDefault";
        // Query object taken from Room's pool with one argument slot; the finally block releases
        // it back once the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Strict lookups: a missing column throws IllegalArgumentException instead of yielding
            // a default, which matches this fixed SELECT * query.
            final int _cursorIndexOfModelObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelObjectId");
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            // Sized to the row count so the list does not grow while it fills; zero rows give an
            // empty list, never null.
            final List<ShareObject> _result = new ArrayList<ShareObject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpModelObjectId;
                _tmpModelObjectId = _cursor.getLong(_cursorIndexOfModelObjectId);
                final String _tmpModelType;
                if (_cursor.isNull(_cursorIndexOfModelType)) {
                    _tmpModelType = null;
                } else {
                    _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // The constructor takes only the first four columns; the remaining five are
                // applied through setters afterwards.
                final ShareObject _item = new ShareObject(_tmpModelObjectId,_tmpModelType,_tmpEmail,_tmpType);
                _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                // Any non-zero stored value reads as true.
                _tmpIsDefault = _tmp != 0;
                _item.setDefault(_tmpIsDefault);
                _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, so the query is not reused
            // while its cursor is still open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, ShareObject> getPaging(final long accountId) {
        // Bound once here and shared by every DataSource the factory creates, so each refreshed
        // source pages the same accountId.
        final String _sql = "SELECT * FROM shareObject WHERE accountId = ? OR isDefault";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        return new DataSource.Factory<Integer, ShareObject>() {
            @Override
            public LimitOffsetDataSource<ShareObject> create() {
                // Pages the fixed query with LIMIT and OFFSET and invalidates itself when the
                // shareObject table changes, which prompts the pager to build a fresh source
                // through create().
                return new LimitOffsetDataSource<ShareObject>(__db, _statement, false, true, "shareObject") {
                    @Override
                    protected List<ShareObject> convertRows(final Cursor cursor) {
                        final int _cursorIndexOfModelObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "modelObjectId");
                        final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(cursor, "modelType");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        final List<ShareObject> _result = new ArrayList<ShareObject>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final long _tmpModelObjectId;
                            _tmpModelObjectId = cursor.getLong(_cursorIndexOfModelObjectId);
                            final String _tmpModelType;
                            if (cursor.isNull(_cursorIndexOfModelType)) {
                                _tmpModelType = null;
                            } else {
                                _tmpModelType = cursor.getString(_cursorIndexOfModelType);
                            }
                            final String _tmpEmail;
                            if (cursor.isNull(_cursorIndexOfEmail)) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpType;
                            if (cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = cursor.getString(_cursorIndexOfType);
                            }
                            final ShareObject _item = new ShareObject(_tmpModelObjectId,_tmpModelType,_tmpEmail,_tmpType);
                            _item.setObjectId(cursor.getLong(_cursorIndexOfObjectId));
                            _item.setUpdatedAt(cursor.getLong(_cursorIndexOfUpdatedAt));
                            _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
                            final boolean _tmpIsDefault;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsDefault);
                            _tmpIsDefault = _tmp != 0;
                            _item.setDefault(_tmpIsDefault);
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
    public LiveData<List<ShareObject>> getLive(final long accountId) {
        final String _sql = "SELECT * FROM shareObject WHERE accountId = ? OR isDefault";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        // The callable reruns each time the shareObject table is invalidated while the LiveData is
        // active, so the observer gets a fresh list after every write.
        return __db.getInvalidationTracker().createLiveData(new String[]{"shareObject"}, false, new Callable<List<ShareObject>>() {
            @Override
            public List<ShareObject> call() throws Exception {
                // Reuses the one bound statement on every rerun, so only the cursor is closed in
                // the finally block, not the statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfModelObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelObjectId");
                    final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final List<ShareObject> _result = new ArrayList<ShareObject>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpModelObjectId;
                        _tmpModelObjectId = _cursor.getLong(_cursorIndexOfModelObjectId);
                        final String _tmpModelType;
                        if (_cursor.isNull(_cursorIndexOfModelType)) {
                            _tmpModelType = null;
                        } else {
                            _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final ShareObject _item = new ShareObject(_tmpModelObjectId,_tmpModelType,_tmpEmail,_tmpType);
                        _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                        _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                        final boolean _tmpIsDefault;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp != 0;
                        _item.setDefault(_tmpIsDefault);
                        _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when the callable is garbage collected, because
                // every rerun needs the bound statement until then.
                _statement.release();
            }
        });
    }

    @Override
    public ShareObject findById(final long objectId, final long accountId) {
        return findById_2(objectId, accountId);
    }

    @Override
    public ShareObject findById_2(final long objectId, final long accountId) {
        // The parentheses keep the objectId test on both branches: objectId 5 with accountId 7
        // matches a row with objectId 5 owned by account 7, or a default row with objectId 5, but
        // never a default row with another objectId.
        final String _sql = "SELECT * FROM shareObject WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
        // Two argument slots, filled in query order: objectId first, then accountId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfModelObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelObjectId");
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final ShareObject _result;
            // No matching row leaves the cursor empty, so the method returns null rather than
            // throwing; LIMIT 1 means extra matches are never read.
            if (_cursor.moveToFirst()) {
                final long _tmpModelObjectId;
                _tmpModelObjectId = _cursor.getLong(_cursorIndexOfModelObjectId);
                final String _tmpModelType;
                if (_cursor.isNull(_cursorIndexOfModelType)) {
                    _tmpModelType = null;
                } else {
                    _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // Built the same way as the list readers, so a single row and a list entry carry
                // identical field values.
                _result = new ShareObject(_tmpModelObjectId,_tmpModelType,_tmpEmail,_tmpType);
                _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _result.setDefault(_tmpIsDefault);
                _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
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
    public LiveData<ShareObject> findByIdLive(final long objectId, final long accountId) {
        final String _sql = "SELECT * FROM shareObject WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        // Emits null while the row is absent and emits the row once it appears, since any change
        // to the table reruns the lookup.
        return __db.getInvalidationTracker().createLiveData(new String[]{"shareObject"}, false, new Callable<ShareObject>() {
            @Override
            public ShareObject call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfModelObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelObjectId");
                    final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final ShareObject _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpModelObjectId;
                        _tmpModelObjectId = _cursor.getLong(_cursorIndexOfModelObjectId);
                        final String _tmpModelType;
                        if (_cursor.isNull(_cursorIndexOfModelType)) {
                            _tmpModelType = null;
                        } else {
                            _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _result = new ShareObject(_tmpModelObjectId,_tmpModelType,_tmpEmail,_tmpType);
                        _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                        _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                        final boolean _tmpIsDefault;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp != 0;
                        _result.setDefault(_tmpIsDefault);
                        _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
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
                // Freed only when the callable is collected, for the same reason as in getLive.
                _statement.release();
            }
        });
    }

    @Override
    public List<ShareObject> find(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // Every row, however the caller's query shapes it, goes through the same name-based
            // converter.
            final List<ShareObject> _result = new ArrayList<ShareObject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShareObject _item;
                _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsShareObject(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public DataSource.Factory<Integer, ShareObject> findPaging(final SupportSQLiteQuery query) {
        return new DataSource.Factory<Integer, ShareObject>() {
            @Override
            public LimitOffsetDataSource<ShareObject> create() {
                // Only changes to ShareObject invalidate this source; other tables that the
                // caller's query joins or reads are not watched.
                return new LimitOffsetDataSource<ShareObject>(__db, query, false, true, "ShareObject") {
                    @Override
                    protected List<ShareObject> convertRows(final Cursor cursor) {
                        final List<ShareObject> _result = new ArrayList<ShareObject>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final ShareObject _item;
                            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsShareObject(cursor);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<List<ShareObject>> findLive(final SupportSQLiteQuery query) {
        // Watches ShareObject alone, so a caller query whose result depends on other tables will
        // not refresh when only those tables change.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ShareObject"}, false, new Callable<List<ShareObject>>() {
            @Override
            public List<ShareObject> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    final List<ShareObject> _result = new ArrayList<ShareObject>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShareObject _item;
                        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsShareObject(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every field maps straight to a long, string or
        // integer column.
        return Collections.emptyList();
    }

    // Builds one ShareObject from the cursor's current row, looking up each column by name on
    // every call; a column the query did not return gets a default instead of an exception, unlike
    // the strict lookups above.
    private ShareObject __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsShareObject(
            final Cursor cursor) {
        // getColumnIndex returns -1 for an absent column, and each branch below tests for that
        // before reading.
        final int cursorIndexOfModelObjectId = CursorUtil.getColumnIndex(cursor, "modelObjectId");
        final int cursorIndexOfModelType = CursorUtil.getColumnIndex(cursor, "modelType");
        final int cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
        final int cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        final int cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
        final int cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
        final int cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
        final int cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
        final int cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
        final ShareObject entity;
        final long _tmpModelObjectId;
        // A missing modelObjectId becomes 0 and missing strings become null before construction;
        // for example, a query selecting only email yields modelObjectId 0 with null modelType and
        // null type.
        if (cursorIndexOfModelObjectId == -1) {
            _tmpModelObjectId = 0;
        } else {
            _tmpModelObjectId = cursor.getLong(cursorIndexOfModelObjectId);
        }
        final String _tmpModelType;
        if (cursorIndexOfModelType == -1) {
            _tmpModelType = null;
        } else {
            // A column that is present but NULL also maps to null, so absent and NULL values
            // cannot be told apart afterwards.
            if (cursor.isNull(cursorIndexOfModelType)) {
                _tmpModelType = null;
            } else {
                _tmpModelType = cursor.getString(cursorIndexOfModelType);
            }
        }
        final String _tmpEmail;
        if (cursorIndexOfEmail == -1) {
            _tmpEmail = null;
        } else {
            if (cursor.isNull(cursorIndexOfEmail)) {
                _tmpEmail = null;
            } else {
                _tmpEmail = cursor.getString(cursorIndexOfEmail);
            }
        }
        final String _tmpType;
        if (cursorIndexOfType == -1) {
            _tmpType = null;
        } else {
            if (cursor.isNull(cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = cursor.getString(cursorIndexOfType);
            }
        }
        entity = new com.dorsafen.goalswizard.wizard.database.models.ShareObject(_tmpModelObjectId,_tmpModelType,_tmpEmail,_tmpType);
        // Setters run only for columns the query returned, so an absent column keeps whatever
        // value the constructor gave that field.
        if (cursorIndexOfObjectId != -1) {
            entity.setObjectId(cursor.getLong(cursorIndexOfObjectId));
        }
        if (cursorIndexOfUpdatedAt != -1) {
            entity.setUpdatedAt(cursor.getLong(cursorIndexOfUpdatedAt));
        }
        if (cursorIndexOfCreatedAt != -1) {
            entity.setCreatedAt(cursor.getLong(cursorIndexOfCreatedAt));
        }
        // Present isDefault values follow the same non-zero-is-true rule as the strict readers.
        if (cursorIndexOfIsDefault != -1) {
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = cursor.getInt(cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            entity.setDefault(_tmpIsDefault);
        }
        if (cursorIndexOfAccountId != -1) {
            entity.setAccountId(cursor.getLong(cursorIndexOfAccountId));
        }
        return entity;
    }
}
