/*
 * Maps Account objects to and from rows of the account table through one Room database. Writes go
 * through three reusable statement holders built in the constructor: insert-or-replace, delete by
 * objectId and update by objectId. A fourth shared statement deletes every non-default row, and
 * each write method runs inside its own transaction. Reads come in three shapes over the same
 * filters: a direct list or single row, a paging factory that loads LIMIT/OFFSET windows, and
 * LiveData that re-runs its query whenever the table changes. Fixed queries resolve all seventeen
 * columns strictly, while caller-built queries go through a lenient row converter that tolerates
 * missing columns.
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

import com.dorsafen.goalswizard.wizard.database.converters.AccountPlanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AccountDao against a single RoomDatabase. Each blocking method checks the calling
 * thread before touching the database. The paging and LiveData methods only build objects and
 * defer the actual query to whichever thread later loads or observes them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  // Database that every statement and query here runs against; it also supplies transactions and
  // the invalidation tracker that drives the LiveData queries.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds all seventeen columns of an Account into it;
  // used by both insert and insertMany.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Holds the DELETE statement keyed on objectId; used by both delete and deleteMany.
  private final EntityDeletionOrUpdateAdapter<Account> __deletionAdapterOfAccount;

  // Holds the UPDATE statement keyed on objectId; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  // Shared parameterless statement behind clear; acquire hands out the compiled statement and
  // release must return it.
  private final SharedSQLiteStatement __preparedStmtOfClear;


  // One converter instance serves every bind and every row read in this class. Its from and to
  // must stay inverse so a plan written by insert or update reads back as the same plan.
  private final AccountPlanConverter __accountPlanConverter = new AccountPlanConverter();

  // Only builds the statement holders; no SQL runs here. Each holder compiles its SQL when first
  // acquired and then reuses it.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that would break a unique or primary-key constraint replaces the
        // existing row instead of making the insert fail. Inserting an Account whose key is
        // already stored therefore overwrites that row.
        return "INSERT OR REPLACE INTO `Account` (`serverId`,`email`,`sessionToken`,`plan`,`deviceId`,`pushSessionToken`,`lastSyncTime`,`purchaseInfo`,`serverTimeDiff`,`discount`,`purchaseTime`,`purchaseNotAcknowledged`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getServerId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getSessionToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionToken());
        }
        // The plan is stored as an integer produced by the converter. The read paths turn it back
        // with the converter's to, so a change to one direction must be matched in the other.
        stmt.bindLong(4, __accountPlanConverter.from(value.getPlan()));
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getPushSessionToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPushSessionToken());
        }
        // Primitive long fields have no null case and are bound as they are.
        stmt.bindLong(7, value.getLastSyncTime());
        if (value.getPurchaseInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchaseInfo());
        }
        stmt.bindLong(9, value.getServerTimeDiff());
        if (value.getDiscount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiscount());
        }
        stmt.bindLong(11, value.getPurchaseTime());
        if (value.getPurchaseNotAcknowledged() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPurchaseNotAcknowledged());
        }
        stmt.bindLong(13, value.getObjectId());
        stmt.bindLong(14, value.getUpdatedAt());
        stmt.bindLong(15, value.getCreatedAt());
        final int _tmp;
        // The boolean is stored as 1 or 0. Every reader below treats any non-zero value as true,
        // so a true flag round-trips as 1.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.getAccountId());
      }
    };
    this.__deletionAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // Only objectId identifies the row. Every other field of the passed Account is ignored,
        // and an objectId with no match deletes nothing without raising an error.
        return "DELETE FROM `Account` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Account value) {
        // The single parameter is the Account's current objectId.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw. The surrounding
        // transaction in update is then never marked successful, so nothing from the call is
        // committed.
        return "UPDATE OR ABORT `Account` SET `serverId` = ?,`email` = ?,`sessionToken` = ?,`plan` = ?,`deviceId` = ?,`pushSessionToken` = ?,`lastSyncTime` = ?,`purchaseInfo` = ?,`serverTimeDiff` = ?,`discount` = ?,`purchaseTime` = ?,`purchaseNotAcknowledged` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Account value) {
        // Positions 1 to 17 are bound in the same order and with the same null handling as the
        // insert adapter. Only position 18, the WHERE key, differs.
        stmt.bindLong(1, value.getServerId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getSessionToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionToken());
        }
        stmt.bindLong(4, __accountPlanConverter.from(value.getPlan()));
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        if (value.getPushSessionToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPushSessionToken());
        }
        stmt.bindLong(7, value.getLastSyncTime());
        if (value.getPurchaseInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchaseInfo());
        }
        stmt.bindLong(9, value.getServerTimeDiff());
        if (value.getDiscount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiscount());
        }
        stmt.bindLong(11, value.getPurchaseTime());
        if (value.getPurchaseNotAcknowledged() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPurchaseNotAcknowledged());
        }
        stmt.bindLong(13, value.getObjectId());
        stmt.bindLong(14, value.getUpdatedAt());
        stmt.bindLong(15, value.getCreatedAt());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.getAccountId());
        // Position 18 is the objectId again, this time for the WHERE clause. SET and WHERE both
        // read the same current objectId, so an update can never move a row to a new objectId. For
        // example, objectId 42 yields SET objectId = 42 WHERE objectId = 42. An Account whose
        // objectId is not stored changes no rows.
        stmt.bindLong(18, value.getObjectId());
      }
    };
    // This statement has no parameters, so the same compiled statement can be executed again
    // without rebinding.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose isDefault flag is 0 and keeps the rows flagged as default.
        // Example: of rows (objectId 1, default), (2, not default) and (3, not default), only row
        // 1 survives and the count returned by clear is 2.
        final String _query = "DELETE FROM account WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Account _object) {
    // Throws if the calling thread is already inside a suspending transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAccount.insertAndReturnId(_object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Account> _object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(_object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Account _object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccount.handle(_object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<Account> _object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccount.handleMultiple(_object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Account _object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAccount.handle(_object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public List<Account> get(final long accountId) {
    final String _sql = "SELECT * FROM account WHERE accountId = ? OR isDefault";
    // Takes a pooled query object with room for one argument. It must be released after the cursor
    // is closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread, without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop, instead of once per row. The OrThrow
      // lookup fails fast if the table lacks one of the seventeen columns, rather than silently
      // returning defaults.
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPushSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSessionToken");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInfo");
      final int _cursorIndexOfServerTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeDiff");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfPurchaseNotAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseNotAcknowledged");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is presized to the row count, so it never grows while being filled.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Account _item;
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final String _tmpEmail;
        // Nullable text columns are checked first so that SQL NULL becomes a Java null instead of
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfSessionToken)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
        }
        final int _tmp;
        // The stored integer is turned back into a plan with the same converter used when binding.
        _tmp = _cursor.getInt(_cursorIndexOfPlan);
        final Account.Plan _tmpPlan;
        _tmpPlan = __accountPlanConverter.to(_tmp);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpPushSessionToken;
        if (_cursor.isNull(_cursorIndexOfPushSessionToken)) {
          _tmpPushSessionToken = null;
        } else {
          _tmpPushSessionToken = _cursor.getString(_cursorIndexOfPushSessionToken);
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        final String _tmpPurchaseInfo;
        if (_cursor.isNull(_cursorIndexOfPurchaseInfo)) {
          _tmpPurchaseInfo = null;
        } else {
          _tmpPurchaseInfo = _cursor.getString(_cursorIndexOfPurchaseInfo);
        }
        final long _tmpServerTimeDiff;
        _tmpServerTimeDiff = _cursor.getLong(_cursorIndexOfServerTimeDiff);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        // The constructor takes the first ten columns. The remaining seven are applied through
        // setters right after, so they are in place before the item is added to the list.
        _item = new Account(_tmpServerId,_tmpEmail,_tmpSessionToken,_tmpPlan,_tmpDeviceId,_tmpPushSessionToken,_tmpLastSyncTime,_tmpPurchaseInfo,_tmpServerTimeDiff,_tmpDiscount);
        final long _tmpPurchaseTime;
        _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
        _item.setPurchaseTime(_tmpPurchaseTime);
        final String _tmpPurchaseNotAcknowledged;
        if (_cursor.isNull(_cursorIndexOfPurchaseNotAcknowledged)) {
          _tmpPurchaseNotAcknowledged = null;
        } else {
          _tmpPurchaseNotAcknowledged = _cursor.getString(_cursorIndexOfPurchaseNotAcknowledged);
        }
        _item.setPurchaseNotAcknowledged(_tmpPurchaseNotAcknowledged);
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
        // Any non-zero stored value reads as a default account.
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps sit in finally, so
      // they run even when a column lookup or a row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Account> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM account WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, Account>() {
      @Override
      public LimitOffsetDataSource<Account> create() {
        // The data source runs the shared query without a surrounding transaction. It registers
        // its table observer at once and watches the account table, invalidating itself on any
        // change. Pages are loaded by wrapping the query with a row count and LIMIT/OFFSET
        // windows.
        return new LimitOffsetDataSource<Account>(__db, _statement, false, true, "account") {
          @Override
          protected List<Account> convertRows(Cursor cursor) {
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(cursor, "sessionToken");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(cursor, "plan");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            final int _cursorIndexOfPushSessionToken = CursorUtil.getColumnIndexOrThrow(cursor, "pushSessionToken");
            final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastSyncTime");
            final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseInfo");
            final int _cursorIndexOfServerTimeDiff = CursorUtil.getColumnIndexOrThrow(cursor, "serverTimeDiff");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
            final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseTime");
            final int _cursorIndexOfPurchaseNotAcknowledged = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseNotAcknowledged");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            final List<Account> _result = new ArrayList<Account>(cursor.getCount());
            // Rows are decoded exactly as in get: nullable text is checked, the plan is converted,
            // and any non-zero isDefault means true.
            while(cursor.moveToNext()) {
              final Account _item;
              final long _tmpServerId;
              _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
              final String _tmpEmail;
              if (cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpSessionToken;
              if (cursor.isNull(_cursorIndexOfSessionToken)) {
                _tmpSessionToken = null;
              } else {
                _tmpSessionToken = cursor.getString(_cursorIndexOfSessionToken);
              }
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfPlan);
              final Account.Plan _tmpPlan;
              _tmpPlan = __accountPlanConverter.to(_tmp);
              final String _tmpDeviceId;
              if (cursor.isNull(_cursorIndexOfDeviceId)) {
                _tmpDeviceId = null;
              } else {
                _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
              }
              final String _tmpPushSessionToken;
              if (cursor.isNull(_cursorIndexOfPushSessionToken)) {
                _tmpPushSessionToken = null;
              } else {
                _tmpPushSessionToken = cursor.getString(_cursorIndexOfPushSessionToken);
              }
              final long _tmpLastSyncTime;
              _tmpLastSyncTime = cursor.getLong(_cursorIndexOfLastSyncTime);
              final String _tmpPurchaseInfo;
              if (cursor.isNull(_cursorIndexOfPurchaseInfo)) {
                _tmpPurchaseInfo = null;
              } else {
                _tmpPurchaseInfo = cursor.getString(_cursorIndexOfPurchaseInfo);
              }
              final long _tmpServerTimeDiff;
              _tmpServerTimeDiff = cursor.getLong(_cursorIndexOfServerTimeDiff);
              final String _tmpDiscount;
              if (cursor.isNull(_cursorIndexOfDiscount)) {
                _tmpDiscount = null;
              } else {
                _tmpDiscount = cursor.getString(_cursorIndexOfDiscount);
              }
              _item = new Account(_tmpServerId,_tmpEmail,_tmpSessionToken,_tmpPlan,_tmpDeviceId,_tmpPushSessionToken,_tmpLastSyncTime,_tmpPurchaseInfo,_tmpServerTimeDiff,_tmpDiscount);
              final long _tmpPurchaseTime;
              _tmpPurchaseTime = cursor.getLong(_cursorIndexOfPurchaseTime);
              _item.setPurchaseTime(_tmpPurchaseTime);
              final String _tmpPurchaseNotAcknowledged;
              if (cursor.isNull(_cursorIndexOfPurchaseNotAcknowledged)) {
                _tmpPurchaseNotAcknowledged = null;
              } else {
                _tmpPurchaseNotAcknowledged = cursor.getString(_cursorIndexOfPurchaseNotAcknowledged);
              }
              _item.setPurchaseNotAcknowledged(_tmpPurchaseNotAcknowledged);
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
  public LiveData<List<Account>> getLive(final long accountId) {
    final String _sql = "SELECT * FROM account WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // The false flag means each re-run reads outside a transaction. The table-name array is what
    // ties the re-runs to changes in account.
    return __db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        // No thread check happens here, because the callable runs on the executor that serves
        // LiveData queries rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfPushSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSessionToken");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
          final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInfo");
          final int _cursorIndexOfServerTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeDiff");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
          final int _cursorIndexOfPurchaseNotAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseNotAcknowledged");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
          // Each re-run builds a new list, so observers receive a fresh list object every time the
          // table changes.
          while (_cursor.moveToNext()) {
            final Account _item;
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlan);
            final Account.Plan _tmpPlan;
            _tmpPlan = __accountPlanConverter.to(_tmp);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpPushSessionToken;
            if (_cursor.isNull(_cursorIndexOfPushSessionToken)) {
              _tmpPushSessionToken = null;
            } else {
              _tmpPushSessionToken = _cursor.getString(_cursorIndexOfPushSessionToken);
            }
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            final String _tmpPurchaseInfo;
            if (_cursor.isNull(_cursorIndexOfPurchaseInfo)) {
              _tmpPurchaseInfo = null;
            } else {
              _tmpPurchaseInfo = _cursor.getString(_cursorIndexOfPurchaseInfo);
            }
            final long _tmpServerTimeDiff;
            _tmpServerTimeDiff = _cursor.getLong(_cursorIndexOfServerTimeDiff);
            final String _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            }
            _item = new Account(_tmpServerId,_tmpEmail,_tmpSessionToken,_tmpPlan,_tmpDeviceId,_tmpPushSessionToken,_tmpLastSyncTime,_tmpPurchaseInfo,_tmpServerTimeDiff,_tmpDiscount);
            final long _tmpPurchaseTime;
            _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
            _item.setPurchaseTime(_tmpPurchaseTime);
            final String _tmpPurchaseNotAcknowledged;
            if (_cursor.isNull(_cursorIndexOfPurchaseNotAcknowledged)) {
              _tmpPurchaseNotAcknowledged = null;
            } else {
              _tmpPurchaseNotAcknowledged = _cursor.getString(_cursorIndexOfPurchaseNotAcknowledged);
            }
            _item.setPurchaseNotAcknowledged(_tmpPurchaseNotAcknowledged);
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
          // Only the cursor is closed. The query object stays bound so the next re-run can use it
          // again.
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
  public Account findById(final long id, final long accountId) {
    // Example: id 42 and accountId 7 match a row (objectId 42, accountId 7) and also a row
    // (objectId 42, accountId 3, default). They do not match a row (objectId 42, accountId 3, not
    // default). LIMIT 1 keeps at most one of the matches.
    final String _sql = "SELECT * FROM account WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Arguments are bound by position: 1 is the objectId and 2 is the accountId.
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPushSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSessionToken");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInfo");
      final int _cursorIndexOfServerTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeDiff");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfPurchaseNotAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseNotAcknowledged");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final Account _result;
      // When moveToFirst finds no row, the method returns null rather than throwing, so callers
      // must handle a missing account.
      if(_cursor.moveToFirst()) {
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfSessionToken)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlan);
        final Account.Plan _tmpPlan;
        _tmpPlan = __accountPlanConverter.to(_tmp);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpPushSessionToken;
        if (_cursor.isNull(_cursorIndexOfPushSessionToken)) {
          _tmpPushSessionToken = null;
        } else {
          _tmpPushSessionToken = _cursor.getString(_cursorIndexOfPushSessionToken);
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        final String _tmpPurchaseInfo;
        if (_cursor.isNull(_cursorIndexOfPurchaseInfo)) {
          _tmpPurchaseInfo = null;
        } else {
          _tmpPurchaseInfo = _cursor.getString(_cursorIndexOfPurchaseInfo);
        }
        final long _tmpServerTimeDiff;
        _tmpServerTimeDiff = _cursor.getLong(_cursorIndexOfServerTimeDiff);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        // The single row is decoded the same way as each row in get, with the setter-backed fields
        // applied after the constructor.
        _result = new Account(_tmpServerId,_tmpEmail,_tmpSessionToken,_tmpPlan,_tmpDeviceId,_tmpPushSessionToken,_tmpLastSyncTime,_tmpPurchaseInfo,_tmpServerTimeDiff,_tmpDiscount);
        final long _tmpPurchaseTime;
        _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
        _result.setPurchaseTime(_tmpPurchaseTime);
        final String _tmpPurchaseNotAcknowledged;
        if (_cursor.isNull(_cursorIndexOfPurchaseNotAcknowledged)) {
          _tmpPurchaseNotAcknowledged = null;
        } else {
          _tmpPurchaseNotAcknowledged = _cursor.getString(_cursorIndexOfPurchaseNotAcknowledged);
        }
        _result.setPurchaseNotAcknowledged(_tmpPurchaseNotAcknowledged);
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
  public LiveData<Account> findByIdLive(final long id, final long accountId) {
    final String _sql = "SELECT * FROM account WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        // Runs on the LiveData executor on each re-run; the two bound arguments stay fixed for the
        // lifetime of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfPushSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSessionToken");
          final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
          final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInfo");
          final int _cursorIndexOfServerTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeDiff");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
          final int _cursorIndexOfPurchaseNotAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseNotAcknowledged");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final Account _result;
          // A row that disappears after a later change leads to an emission of null rather than
          // the last known Account.
          if(_cursor.moveToFirst()) {
            final long _tmpServerId;
            _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlan);
            final Account.Plan _tmpPlan;
            _tmpPlan = __accountPlanConverter.to(_tmp);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpPushSessionToken;
            if (_cursor.isNull(_cursorIndexOfPushSessionToken)) {
              _tmpPushSessionToken = null;
            } else {
              _tmpPushSessionToken = _cursor.getString(_cursorIndexOfPushSessionToken);
            }
            final long _tmpLastSyncTime;
            _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
            final String _tmpPurchaseInfo;
            if (_cursor.isNull(_cursorIndexOfPurchaseInfo)) {
              _tmpPurchaseInfo = null;
            } else {
              _tmpPurchaseInfo = _cursor.getString(_cursorIndexOfPurchaseInfo);
            }
            final long _tmpServerTimeDiff;
            _tmpServerTimeDiff = _cursor.getLong(_cursorIndexOfServerTimeDiff);
            final String _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
            }
            _result = new Account(_tmpServerId,_tmpEmail,_tmpSessionToken,_tmpPlan,_tmpDeviceId,_tmpPushSessionToken,_tmpLastSyncTime,_tmpPurchaseInfo,_tmpServerTimeDiff,_tmpDiscount);
            final long _tmpPurchaseTime;
            _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
            _result.setPurchaseTime(_tmpPurchaseTime);
            final String _tmpPurchaseNotAcknowledged;
            if (_cursor.isNull(_cursorIndexOfPurchaseNotAcknowledged)) {
              _tmpPurchaseNotAcknowledged = null;
            } else {
              _tmpPurchaseNotAcknowledged = _cursor.getString(_cursorIndexOfPurchaseNotAcknowledged);
            }
            _result.setPurchaseNotAcknowledged(_tmpPurchaseNotAcknowledged);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Account findByEmail(final String email) {
    final String _sql = "SELECT * FROM account WHERE email = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPushSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushSessionToken");
      final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTime");
      final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInfo");
      final int _cursorIndexOfServerTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeDiff");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final int _cursorIndexOfPurchaseNotAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseNotAcknowledged");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final Account _result;
      // No row gives null; otherwise the first row is decoded like the other single-row lookups.
      if(_cursor.moveToFirst()) {
        final long _tmpServerId;
        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpSessionToken;
        if (_cursor.isNull(_cursorIndexOfSessionToken)) {
          _tmpSessionToken = null;
        } else {
          _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlan);
        final Account.Plan _tmpPlan;
        _tmpPlan = __accountPlanConverter.to(_tmp);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpPushSessionToken;
        if (_cursor.isNull(_cursorIndexOfPushSessionToken)) {
          _tmpPushSessionToken = null;
        } else {
          _tmpPushSessionToken = _cursor.getString(_cursorIndexOfPushSessionToken);
        }
        final long _tmpLastSyncTime;
        _tmpLastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        final String _tmpPurchaseInfo;
        if (_cursor.isNull(_cursorIndexOfPurchaseInfo)) {
          _tmpPurchaseInfo = null;
        } else {
          _tmpPurchaseInfo = _cursor.getString(_cursorIndexOfPurchaseInfo);
        }
        final long _tmpServerTimeDiff;
        _tmpServerTimeDiff = _cursor.getLong(_cursorIndexOfServerTimeDiff);
        final String _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        }
        _result = new Account(_tmpServerId,_tmpEmail,_tmpSessionToken,_tmpPlan,_tmpDeviceId,_tmpPushSessionToken,_tmpLastSyncTime,_tmpPurchaseInfo,_tmpServerTimeDiff,_tmpDiscount);
        final long _tmpPurchaseTime;
        _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
        _result.setPurchaseTime(_tmpPurchaseTime);
        final String _tmpPurchaseNotAcknowledged;
        if (_cursor.isNull(_cursorIndexOfPurchaseNotAcknowledged)) {
          _tmpPurchaseNotAcknowledged = null;
        } else {
          _tmpPurchaseNotAcknowledged = _cursor.getString(_cursorIndexOfPurchaseNotAcknowledged);
        }
        _result.setPurchaseNotAcknowledged(_tmpPurchaseNotAcknowledged);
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
  public List<Account> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result gives an empty list, never null.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Account _item;
        _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsAccount(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, Account> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, Account>() {
      @Override
      public LimitOffsetDataSource<Account> create() {
        return new LimitOffsetDataSource<Account>(__db, query, false, true, "Account") {
          @Override
          protected List<Account> convertRows(Cursor cursor) {
            final List<Account> _result = new ArrayList<Account>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Account _item;
              // Each row in the page goes through the lenient converter, so a page from a query
              // that selects only some columns still decodes.
              _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsAccount(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Account>> findLive(final SupportSQLiteQuery query) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"Account"}, false, new Callable<List<Account>>() {
      @Override
      public List<Account> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Account _item;
            // Rows are decoded leniently, as in find, and a fresh list is emitted on each re-run.
            _item = __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsAccount(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty immutable list, meaning nothing has to be handed to this DAO from outside.
  // The one converter it uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds an Account from the cursor's current row when any subset of the seventeen columns may
  // be present. Example: for SELECT email, objectId FROM account, only email and objectId are
  // read. serverId, lastSyncTime and serverTimeDiff become 0, the other constructor strings and
  // the plan become null, and setter-backed fields are left as Account sets them.
  private Account __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsAccount(
      final Cursor cursor) {
    final Account _entity;
    // getColumnIndex returns -1 for a column the cursor lacks, instead of throwing; every read
    // below first compares against -1.
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "serverId");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndex(cursor, "sessionToken");
    final int _cursorIndexOfPlan = CursorUtil.getColumnIndex(cursor, "plan");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(cursor, "deviceId");
    final int _cursorIndexOfPushSessionToken = CursorUtil.getColumnIndex(cursor, "pushSessionToken");
    final int _cursorIndexOfLastSyncTime = CursorUtil.getColumnIndex(cursor, "lastSyncTime");
    final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndex(cursor, "purchaseInfo");
    final int _cursorIndexOfServerTimeDiff = CursorUtil.getColumnIndex(cursor, "serverTimeDiff");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndex(cursor, "discount");
    final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndex(cursor, "purchaseTime");
    final int _cursorIndexOfPurchaseNotAcknowledged = CursorUtil.getColumnIndex(cursor, "purchaseNotAcknowledged");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final long _tmpServerId;
    // A missing long constructor column defaults to 0.
    if (_cursorIndexOfServerId == -1) {
      _tmpServerId = 0;
    } else {
      _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
    }
    final String _tmpEmail;
    // A missing text column and a present column holding NULL both give null, so callers cannot
    // tell the two cases apart.
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
    }
    final String _tmpSessionToken;
    if (_cursorIndexOfSessionToken == -1) {
      _tmpSessionToken = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSessionToken)) {
        _tmpSessionToken = null;
      } else {
        _tmpSessionToken = cursor.getString(_cursorIndexOfSessionToken);
      }
    }
    final Account.Plan _tmpPlan;
    // A missing plan column gives a null plan. The strict readers, by contrast, always pass the
    // stored integer through the converter.
    if (_cursorIndexOfPlan == -1) {
      _tmpPlan = null;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfPlan);
      _tmpPlan = __accountPlanConverter.to(_tmp);
    }
    final String _tmpDeviceId;
    if (_cursorIndexOfDeviceId == -1) {
      _tmpDeviceId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDeviceId)) {
        _tmpDeviceId = null;
      } else {
        _tmpDeviceId = cursor.getString(_cursorIndexOfDeviceId);
      }
    }
    final String _tmpPushSessionToken;
    if (_cursorIndexOfPushSessionToken == -1) {
      _tmpPushSessionToken = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPushSessionToken)) {
        _tmpPushSessionToken = null;
      } else {
        _tmpPushSessionToken = cursor.getString(_cursorIndexOfPushSessionToken);
      }
    }
    final long _tmpLastSyncTime;
    if (_cursorIndexOfLastSyncTime == -1) {
      _tmpLastSyncTime = 0;
    } else {
      _tmpLastSyncTime = cursor.getLong(_cursorIndexOfLastSyncTime);
    }
    final String _tmpPurchaseInfo;
    if (_cursorIndexOfPurchaseInfo == -1) {
      _tmpPurchaseInfo = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPurchaseInfo)) {
        _tmpPurchaseInfo = null;
      } else {
        _tmpPurchaseInfo = cursor.getString(_cursorIndexOfPurchaseInfo);
      }
    }
    final long _tmpServerTimeDiff;
    if (_cursorIndexOfServerTimeDiff == -1) {
      _tmpServerTimeDiff = 0;
    } else {
      _tmpServerTimeDiff = cursor.getLong(_cursorIndexOfServerTimeDiff);
    }
    final String _tmpDiscount;
    if (_cursorIndexOfDiscount == -1) {
      _tmpDiscount = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDiscount)) {
        _tmpDiscount = null;
      } else {
        _tmpDiscount = cursor.getString(_cursorIndexOfDiscount);
      }
    }
    // The constructor always runs, even when none of its ten columns were selected, so every row
    // yields a non-null Account.
    _entity = new Account(_tmpServerId,_tmpEmail,_tmpSessionToken,_tmpPlan,_tmpDeviceId,_tmpPushSessionToken,_tmpLastSyncTime,_tmpPurchaseInfo,_tmpServerTimeDiff,_tmpDiscount);
    // Setter-backed fields are touched only when their column is present. Absent columns keep
    // whatever value Account assigns on construction, rather than being forced to 0 or null.
    if (_cursorIndexOfPurchaseTime != -1) {
      final long _tmpPurchaseTime;
      _tmpPurchaseTime = cursor.getLong(_cursorIndexOfPurchaseTime);
      _entity.setPurchaseTime(_tmpPurchaseTime);
    }
    if (_cursorIndexOfPurchaseNotAcknowledged != -1) {
      final String _tmpPurchaseNotAcknowledged;
      if (cursor.isNull(_cursorIndexOfPurchaseNotAcknowledged)) {
        _tmpPurchaseNotAcknowledged = null;
      } else {
        _tmpPurchaseNotAcknowledged = cursor.getString(_cursorIndexOfPurchaseNotAcknowledged);
      }
      _entity.setPurchaseNotAcknowledged(_tmpPurchaseNotAcknowledged);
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
    // Present isDefault values are read as an int, and any non-zero value means true, matching the
    // strict readers.
    if (_cursorIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp_1 != 0;
      _entity.setDefault(_tmpIsDefault);
    }
    // The accountId setter runs last, as in the other read paths; the finished entity is then
    // returned for the caller to add to its list.
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      _entity.setAccountId(_tmpAccountId);
    }
    return _entity;
  }
}
