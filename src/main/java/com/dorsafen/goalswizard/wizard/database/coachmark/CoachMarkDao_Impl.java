/*
 * Gives Room access to the CoachMark table. insert writes one row with INSERT OR REPLACE, clear
 * deletes every row and returns the count, and getAll reads all rows back into CoachMark objects.
 * insert and clear each run in their own transaction. The insertion adapter and the shared DELETE
 * statement are built once in the constructor and reused on every call. isDefault is stored as an
 * integer and read back as true when nonzero.
 */
package com.dorsafen.goalswizard.wizard.database.coachmark;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachMarkDao_Impl implements CoachMarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoachMark> __insertionAdapterOfCoachMark;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CoachMarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoachMark = new EntityInsertionAdapter<CoachMark>(__db) {
      @NonNull
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that clashes with a key constraint overwrite the existing row
        // instead of failing. The eight placeholders are bound by position, in the column order
        // listed here.
        return "INSERT OR REPLACE INTO `CoachMark` (`pageName`,`positionShowItem`,`showCount`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CoachMark value) {
        // pageName is the only column bound with a null check; a null name is stored as SQL NULL.
        if (value.getPageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPageName());
        }
        stmt.bindLong(2, value.getPositionShowItem());
        stmt.bindLong(3, value.getShowCount());
        stmt.bindLong(4, value.getObjectId());
        stmt.bindLong(5, value.getUpdatedAt());
        stmt.bindLong(6, value.getCreatedAt());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAccountId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CoachMark";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CoachMark coachMark) {
    // Throws if called while a suspending transaction is open, because this method uses blocking
    // transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction in the finally commits only if setTransactionSuccessful was reached, so an
      // exception during the insert rolls it back.
      __insertionAdapterOfCoachMark.insert(coachMark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed here; the outer finally returns it even when the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, for example 3 for a table holding three rows and 0
        // for an empty table.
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

  @NonNull
  @Override
  public List<CoachMark> getAll() {
    final String _sql = "SELECT * FROM CoachMark";
    // The query has no placeholders, hence 0 arguments. The pooled query object is released in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop. A missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
      final int _cursorIndexOfPositionShowItem = CursorUtil.getColumnIndexOrThrow(_cursor, "positionShowItem");
      final int _cursorIndexOfShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showCount");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<CoachMark> _result = new ArrayList<CoachMark>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CoachMark _item;
        final String _tmpPageName;
        if (_cursor.isNull(_cursorIndexOfPageName)) {
          _tmpPageName = null;
        } else {
          _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
        }
        final int _tmpPositionShowItem;
        _tmpPositionShowItem = _cursor.getInt(_cursorIndexOfPositionShowItem);
        final int _tmpShowCount;
        _tmpShowCount = _cursor.getInt(_cursorIndexOfShowCount);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpIsDefault;
        final int _tmp;
        // Any nonzero value reads as true, so 1 gives true and 0 gives false, mirroring the 1/0
        // written by bind.
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        // The arguments follow the CoachMark constructor's order, which must stay in step with the
        // column reads above.
        _item = new CoachMark(_tmpPageName,_tmpPositionShowItem,_tmpShowCount,_tmpObjectId,_tmpUpdatedAt,_tmpCreatedAt,_tmpIsDefault,_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty: this DAO needs no type converters, as every column maps to a string, int,
    // long or boolean.
    return Collections.emptyList();
  }
}
