/*
 * Stores Goal objects in the SQLite table named Goal and rebuilds Goal objects from its rows, on
 * top of a Room database handle. The constructor builds three write adapters once:
 * insert-or-replace, delete by objectId and full-row update by objectId. The public write methods
 * each run one of them inside its own transaction. Reads come in blocking, LiveData and paged
 * forms. The fixed queries return the given account's rows plus every row flagged isDefault, and
 * they resolve columns strictly. The raw-query forms run any query the caller builds and share one
 * lenient row converter. Dates cross the shared Converters instance in both directions, and
 * booleans are stored as 1 or 0.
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

import com.dorsafen.goalswizard.wizard.database.converters.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked-generic and deprecation warnings for the whole class, so new uses of
 * deprecated APIs added here will not be flagged either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalDao_Impl extends GoalDao {
  // One Converters instance serves every bind and every read in this class. It turns a Date into a
  // nullable Long for storage and a nullable Long back into a Date. Each caller checks the Long
  // for null before binding, because unboxing a null into bindLong(int, long) would throw a
  // NullPointerException.
  private final Converters __converters = new Converters();

  // The database every adapter, query and transaction in this class runs against. It also supplies
  // the invalidation tracker that drives the LiveData methods, so it must be the same instance the
  // entity tables belong to.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement. Its bind method fills all 34 placeholders from one
  // Goal, and insert and insertMany both go through it.
  private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

  // Holds the delete statement. It reads only objectId from the Goal it is given, so every other
  // field of that object is irrelevant to which row disappears.
  private final EntityDeletionOrUpdateAdapter<Goal> __deletionAdapterOfGoal;

  // Holds the full-row update. It writes all 34 columns and finds the target row by the Goal's
  // objectId, which it binds a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Goal> __updateAdapterOfGoal;

  // Holds the statement for clear(). A SharedSQLiteStatement is handed out with acquire and must
  // be given back with release, so clear() keeps the two calls paired in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Base-type lookup, delegates to the Goal-typed query
  @Override
  public Goal findById(final long objectId, final long accountId) {
    // Returns exactly what findById_2 returns, including null when no row matches both the id and
    // the account filter.
    return findById_2(objectId, accountId);
  }

  // No SQL runs here. Each adapter only records the database and its createQuery text, and its
  // statement is compiled when first acquired. All four must be set before any public method is
  // called, which holds once construction completes.
  public GoalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        // The column order in this list fixes placeholder positions 1 to 34, and bind() below must
        // fill them in exactly that order. OR REPLACE means that when the new row collides with an
        // existing row on a uniqueness constraint, SQLite deletes the old row and inserts this
        // one, so insert also works as an overwrite.
        return "INSERT OR REPLACE INTO `Goal` (`parentObjectId`,`typeId`,`name`,`achieveDate`,`feeling`,`gain`,`importance`,`isMajor`,`isTarget`,`obstacle`,`price`,`risk`,`status`,`successMeasure`,`holdingBack`,`doDifferently`,`completedDate`,`quantitativeTargetCreationDate`,`quantitativeTarget`,`unit`,`targetType`,`startingPoint`,`note`,`startingDate`,`autoTrackingStatus`,`isTemplate`,`unitId`,`color`,`unitString`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Goal value) {
        // Positions 1 and 2 come from primitive longs, so they are bound directly with no null
        // branch. A Goal always supplies some number here, even if it is 0.
        stmt.bindLong(1, value.getParentObjectId());
        stmt.bindLong(2, value.getTypeId());
        // Each nullable String column follows this pattern: a null getter result binds SQL NULL
        // and anything else binds the text. Positions 5 to 7, 10 to 16, 21, 23, 25, 28 and 29
        // repeat it unchanged.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp;
        // The Date is turned into a Long by the converter first. If that Long is null, position 4
        // gets SQL NULL. Otherwise the Long is unboxed into bindLong, which is safe only because
        // of the null test just above.
        _tmp = __converters.dateToTimestamp(value.getAchieveDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFeeling() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeeling());
        }
        if (value.getGain() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGain());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImportance());
        }
        final int _tmp_1;
        // Booleans are stored as integers. For example, isMajor true binds 1 and false binds 0.
        // The read paths turn any non-zero value back into true.
        _tmp_1 = value.isMajor() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTarget() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getObstacle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObstacle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getRisk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRisk());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getSuccessMeasure() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSuccessMeasure());
        }
        if (value.getHoldingBack() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHoldingBack());
        }
        if (value.getDoDifferently() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoDifferently());
        }
        final Long _tmp_3;
        // completedDate, quantitativeTargetCreationDate and startingDate at positions 17, 18 and
        // 24 go through the same convert-then-null-check sequence as achieveDate at position 4.
        _tmp_3 = __converters.dateToTimestamp(value.getCompletedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getQuantitativeTargetCreationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        // quantitativeTarget is a primitive double, bound as a REAL with no null branch. The same
        // holds for startingPoint at position 22.
        stmt.bindDouble(19, value.getQuantitativeTarget());
        // unit is a primitive long, so it is bound directly, like unitId at position 27.
        stmt.bindLong(20, value.getUnit());
        if (value.getTargetType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTargetType());
        }
        stmt.bindDouble(22, value.getStartingPoint());
        if (value.getNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNote());
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getStartingDate());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
        if (value.getAutoTrackingStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAutoTrackingStatus());
        }
        final int _tmp_6;
        // isTemplate is stored as 1 or 0, like isMajor and isTarget.
        _tmp_6 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        stmt.bindLong(27, value.getUnitId());
        if (value.getColor() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getColor());
        }
        if (value.getUnitString() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnitString());
        }
        // objectId is bound as whatever getObjectId returns, including 0. This adapter never swaps
        // a particular value for NULL, so the stored id is exactly the object's current value.
        stmt.bindLong(30, value.getObjectId());
        stmt.bindLong(31, value.getUpdatedAt());
        stmt.bindLong(32, value.getCreatedAt());
        final int _tmp_7;
        // isDefault is stored as 1 or 0. The read queries' "OR isDefault" test and clear()'s
        // "isDefault = 0" both depend on this integer form.
        _tmp_7 = value.isDefault() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        // accountId fills position 34, the last of the 34 placeholders. Adding a column means
        // extending the column list, the placeholder list and these binds together.
        stmt.bindLong(34, value.getAccountId());
      }
    };
    this.__deletionAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on objectId alone. If no row carries that id, nothing is deleted and no
        // error is raised.
        return "DELETE FROM `Goal` WHERE `objectId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Goal value) {
        // The only value bound for a delete is the Goal's objectId at position 1.
        stmt.bindLong(1, value.getObjectId());
      }
    };
    this.__updateAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        // 34 SET placeholders plus one WHERE placeholder, 35 in all. OR ABORT means a constraint
        // violation aborts this statement and throws, and the enclosing transaction in update() is
        // then rolled back by endTransaction.
        return "UPDATE OR ABORT `Goal` SET `parentObjectId` = ?,`typeId` = ?,`name` = ?,`achieveDate` = ?,`feeling` = ?,`gain` = ?,`importance` = ?,`isMajor` = ?,`isTarget` = ?,`obstacle` = ?,`price` = ?,`risk` = ?,`status` = ?,`successMeasure` = ?,`holdingBack` = ?,`doDifferently` = ?,`completedDate` = ?,`quantitativeTargetCreationDate` = ?,`quantitativeTarget` = ?,`unit` = ?,`targetType` = ?,`startingPoint` = ?,`note` = ?,`startingDate` = ?,`autoTrackingStatus` = ?,`isTemplate` = ?,`unitId` = ?,`color` = ?,`unitString` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Goal value) {
        // Positions 1 to 34 are bound in the same order and with the same null handling as the
        // insert adapter. Both bind methods must change together if a column is added or moved.
        stmt.bindLong(1, value.getParentObjectId());
        stmt.bindLong(2, value.getTypeId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getAchieveDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFeeling() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeeling());
        }
        if (value.getGain() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGain());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImportance());
        }
        final int _tmp_1;
        _tmp_1 = value.isMajor() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTarget() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getObstacle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObstacle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice());
        }
        if (value.getRisk() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRisk());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getSuccessMeasure() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSuccessMeasure());
        }
        if (value.getHoldingBack() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHoldingBack());
        }
        if (value.getDoDifferently() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoDifferently());
        }
        final Long _tmp_3;
        _tmp_3 = __converters.dateToTimestamp(value.getCompletedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __converters.dateToTimestamp(value.getQuantitativeTargetCreationDate());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        stmt.bindDouble(19, value.getQuantitativeTarget());
        stmt.bindLong(20, value.getUnit());
        if (value.getTargetType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTargetType());
        }
        stmt.bindDouble(22, value.getStartingPoint());
        if (value.getNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNote());
        }
        final Long _tmp_5;
        _tmp_5 = __converters.dateToTimestamp(value.getStartingDate());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_5);
        }
        if (value.getAutoTrackingStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAutoTrackingStatus());
        }
        final int _tmp_6;
        _tmp_6 = value.isTemplate() ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        stmt.bindLong(27, value.getUnitId());
        if (value.getColor() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getColor());
        }
        if (value.getUnitString() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getUnitString());
        }
        // objectId is written back into its own column at position 30. Since position 35 uses the
        // same getter, the SET value always equals the WHERE value, so an update cannot move a row
        // to a new objectId.
        stmt.bindLong(30, value.getObjectId());
        stmt.bindLong(31, value.getUpdatedAt());
        stmt.bindLong(32, value.getCreatedAt());
        final int _tmp_7;
        _tmp_7 = value.isDefault() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        stmt.bindLong(34, value.getAccountId());
        // Position 35 feeds the WHERE clause. For example, a Goal whose objectId is 12 rewrites
        // only the row whose objectId is 12, and if there is none, zero rows change without any
        // error.
        stmt.bindLong(35, value.getObjectId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes rows whose isDefault equals 0, across every account, because there is no
        // accountId filter. For example, three rows with isDefault 0, 0 and 1 lose the first two.
        // A row whose isDefault is NULL is kept, since NULL = 0 is not true in SQL.
        final String _query = "DELETE FROM goal WHERE isDefault = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Goal dataModel) {
    // Throws if this blocking call is made from inside a suspending, coroutine-based Room
    // transaction, where it could deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction opened above and returns the SQLite row id of the inserted
      // row. Because setTransactionSuccessful comes only after it, an exception here skips that
      // call, and endTransaction then rolls the insert back.
      long _result = __insertionAdapterOfGoal.insertAndReturnId(dataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally, so the transaction is closed on both paths. It commits
      // only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insertMany(final List<Goal> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. For example, if the third of five Goals
      // fails, the first two are rolled back as well. An empty list writes nothing and commits an
      // empty transaction.
      __insertionAdapterOfGoal.insert(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Goal dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows removed, but that count is discarded here, so a caller
      // cannot tell whether the Goal existed.
      __deletionAdapterOfGoal.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMany(final List<Goal> dataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each Goal by its objectId inside a single transaction. A failure part way through
      // rolls back the deletions already made, and the affected-row total is discarded.
      __deletionAdapterOfGoal.handleMultiple(dataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Goal dataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row with the same objectId. If no such row exists, nothing changes, and
      // because the count from handle() is discarded, the miss is silent.
      __updateAdapterOfGoal.handle(dataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. The outer finally returns it even
    // if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which becomes clear()'s result.
        // In the example of isDefault values 0, 0 and 1, it returns 2.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next clear() reuse the compiled SQL instead of compiling
      // it again.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Goal> get(final long accountId) {
    // Selects the account's own rows plus every row whose isDefault is non-zero, whichever account
    // those belong to. For example, with accountId 7, the rows (7, isDefault 0) and (3, isDefault
    // 1) are returned, but (3, isDefault 0) is not. The result has no ORDER BY, so row order is
    // whatever SQLite produces.
    final String _sql = "SELECT * FROM goal WHERE accountId = ? OR isDefault";
    // Takes a query object from Room's pool, sized for one bound argument. It has to be returned
    // with release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used as returned, not copied, and the null means the
    // query cannot be cancelled. The cursor is always closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once per query and reused for every row.
      // getColumnIndexOrThrow throws if a column is missing, so a mismatch between this class and
      // the table fails loudly here instead of producing default values.
      final int _cursorIndexOfParentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentObjectId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAchieveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "achieveDate");
      final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
      final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(_cursor, "gain");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfIsMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "isMajor");
      final int _cursorIndexOfIsTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isTarget");
      final int _cursorIndexOfObstacle = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSuccessMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "successMeasure");
      final int _cursorIndexOfHoldingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "holdingBack");
      final int _cursorIndexOfDoDifferently = CursorUtil.getColumnIndexOrThrow(_cursor, "doDifferently");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfQuantitativeTargetCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTargetCreationDate");
      final int _cursorIndexOfQuantitativeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTarget");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfStartingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPoint");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startingDate");
      final int _cursorIndexOfAutoTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTrackingStatus");
      final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfUnitString = CursorUtil.getColumnIndexOrThrow(_cursor, "unitString");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      // The list is pre-sized to the cursor's row count. An empty result gives an empty list,
      // never null.
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Goal _item;
        final long _tmpParentObjectId;
        // parentObjectId and typeId are read as primitives without an isNull check, unlike the
        // nullable String and Date columns below.
        _tmpParentObjectId = _cursor.getLong(_cursorIndexOfParentObjectId);
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        final String _tmpName;
        // For nullable text, an isNull check comes before getString, so a SQL NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Date _tmpAchieveDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAchieveDate)) {
          _tmp = null;
        } else {
          // A Date column is first read into a nullable Long, with NULL mapped to null. The Long
          // is then handed to the converter, which rebuilds the Date or handles the null case
          // itself.
          _tmp = _cursor.getLong(_cursorIndexOfAchieveDate);
        }
        _tmpAchieveDate = __converters.fromTimestamp(_tmp);
        final String _tmpFeeling;
        if (_cursor.isNull(_cursorIndexOfFeeling)) {
          _tmpFeeling = null;
        } else {
          _tmpFeeling = _cursor.getString(_cursorIndexOfFeeling);
        }
        final String _tmpGain;
        if (_cursor.isNull(_cursorIndexOfGain)) {
          _tmpGain = null;
        } else {
          _tmpGain = _cursor.getString(_cursorIndexOfGain);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final boolean _tmpIsMajor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMajor);
        // Any non-zero stored integer becomes true. For example, 1 gives true, 2 would also give
        // true, and only 0 gives false.
        _tmpIsMajor = _tmp_1 != 0;
        final boolean _tmpIsTarget;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTarget);
        _tmpIsTarget = _tmp_2 != 0;
        final String _tmpObstacle;
        if (_cursor.isNull(_cursorIndexOfObstacle)) {
          _tmpObstacle = null;
        } else {
          _tmpObstacle = _cursor.getString(_cursorIndexOfObstacle);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpRisk;
        if (_cursor.isNull(_cursorIndexOfRisk)) {
          _tmpRisk = null;
        } else {
          _tmpRisk = _cursor.getString(_cursorIndexOfRisk);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSuccessMeasure;
        if (_cursor.isNull(_cursorIndexOfSuccessMeasure)) {
          _tmpSuccessMeasure = null;
        } else {
          _tmpSuccessMeasure = _cursor.getString(_cursorIndexOfSuccessMeasure);
        }
        final String _tmpHoldingBack;
        if (_cursor.isNull(_cursorIndexOfHoldingBack)) {
          _tmpHoldingBack = null;
        } else {
          _tmpHoldingBack = _cursor.getString(_cursorIndexOfHoldingBack);
        }
        final String _tmpDoDifferently;
        if (_cursor.isNull(_cursorIndexOfDoDifferently)) {
          _tmpDoDifferently = null;
        } else {
          _tmpDoDifferently = _cursor.getString(_cursorIndexOfDoDifferently);
        }
        final Date _tmpCompletedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _tmpCompletedDate = __converters.fromTimestamp(_tmp_3);
        final Date _tmpQuantitativeTargetCreationDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuantitativeTargetCreationDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfQuantitativeTargetCreationDate);
        }
        _tmpQuantitativeTargetCreationDate = __converters.fromTimestamp(_tmp_4);
        final double _tmpQuantitativeTarget;
        // quantitativeTarget and startingPoint are read as primitive doubles with no null check.
        _tmpQuantitativeTarget = _cursor.getDouble(_cursorIndexOfQuantitativeTarget);
        final long _tmpUnit;
        _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final double _tmpStartingPoint;
        _tmpStartingPoint = _cursor.getDouble(_cursorIndexOfStartingPoint);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final Date _tmpStartingDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartingDate);
        }
        _tmpStartingDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpAutoTrackingStatus;
        if (_cursor.isNull(_cursorIndexOfAutoTrackingStatus)) {
          _tmpAutoTrackingStatus = null;
        } else {
          _tmpAutoTrackingStatus = _cursor.getString(_cursorIndexOfAutoTrackingStatus);
        }
        final boolean _tmpIsTemplate;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemplate);
        _tmpIsTemplate = _tmp_6 != 0;
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpUnitString;
        if (_cursor.isNull(_cursorIndexOfUnitString)) {
          _tmpUnitString = null;
        } else {
          _tmpUnitString = _cursor.getString(_cursorIndexOfUnitString);
        }
        // The Goal constructor takes 29 values in the same order as the first 29 table columns.
        // Reordering either side without the other would quietly put values into the wrong fields.
        _item = new Goal(_tmpParentObjectId,_tmpTypeId,_tmpName,_tmpAchieveDate,_tmpFeeling,_tmpGain,_tmpImportance,_tmpIsMajor,_tmpIsTarget,_tmpObstacle,_tmpPrice,_tmpRisk,_tmpStatus,_tmpSuccessMeasure,_tmpHoldingBack,_tmpDoDifferently,_tmpCompletedDate,_tmpQuantitativeTargetCreationDate,_tmpQuantitativeTarget,_tmpUnit,_tmpTargetType,_tmpStartingPoint,_tmpNote,_tmpStartingDate,_tmpAutoTrackingStatus,_tmpIsTemplate,_tmpUnitId,_tmpColor,_tmpUnitString);
        final long _tmpObjectId;
        _tmpObjectId = _cursor.getLong(_cursorIndexOfObjectId);
        // objectId, updatedAt, createdAt, isDefault and accountId are not constructor parameters.
        // They are applied through setters right after the object is created.
        _item.setObjectId(_tmpObjectId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final boolean _tmpIsDefault;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_7 != 0;
        // isDefault is turned back into a boolean with the same != 0 rule before setDefault is
        // called.
        _item.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps sit in finally, so
      // they run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Goal> getPaging(final long accountId) {
    final String _sql = "SELECT * FROM goal WHERE accountId = ? OR isDefault";
    // This query is acquired and bound once, when getPaging is called. Every data source the
    // factory later creates shares it, and it is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    return new DataSource.Factory<Integer, Goal>() {
      @Override
      public LimitOffsetDataSource<Goal> create() {
        // Each data source pages the shared query using the table name "goal".
        // LimitOffsetDataSource counts the rows and loads ranges with LIMIT and OFFSET, and it is
        // invalidated when that table changes, so paging then starts over with a new data source.
        return new LimitOffsetDataSource<Goal>(__db, _statement, false, true, "goal") {
          @Override
          protected List<Goal> convertRows(final Cursor cursor) {
            // convertRows runs once for each loaded page, so the column indexes are resolved again
            // per page, with the same throw-on-missing rule as get().
            final int _cursorIndexOfParentObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "parentObjectId");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAchieveDate = CursorUtil.getColumnIndexOrThrow(cursor, "achieveDate");
            final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(cursor, "feeling");
            final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(cursor, "gain");
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(cursor, "importance");
            final int _cursorIndexOfIsMajor = CursorUtil.getColumnIndexOrThrow(cursor, "isMajor");
            final int _cursorIndexOfIsTarget = CursorUtil.getColumnIndexOrThrow(cursor, "isTarget");
            final int _cursorIndexOfObstacle = CursorUtil.getColumnIndexOrThrow(cursor, "obstacle");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(cursor, "risk");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfSuccessMeasure = CursorUtil.getColumnIndexOrThrow(cursor, "successMeasure");
            final int _cursorIndexOfHoldingBack = CursorUtil.getColumnIndexOrThrow(cursor, "holdingBack");
            final int _cursorIndexOfDoDifferently = CursorUtil.getColumnIndexOrThrow(cursor, "doDifferently");
            final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "completedDate");
            final int _cursorIndexOfQuantitativeTargetCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "quantitativeTargetCreationDate");
            final int _cursorIndexOfQuantitativeTarget = CursorUtil.getColumnIndexOrThrow(cursor, "quantitativeTarget");
            final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfStartingPoint = CursorUtil.getColumnIndexOrThrow(cursor, "startingPoint");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(cursor, "startingDate");
            final int _cursorIndexOfAutoTrackingStatus = CursorUtil.getColumnIndexOrThrow(cursor, "autoTrackingStatus");
            final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "isTemplate");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "unitId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int _cursorIndexOfUnitString = CursorUtil.getColumnIndexOrThrow(cursor, "unitString");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            // Builds only the rows of the current page. Mapping, null handling and boolean
            // decoding match get() field for field.
            final List<Goal> _result = new ArrayList<Goal>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Goal _item;
              final long _tmpParentObjectId;
              _tmpParentObjectId = cursor.getLong(_cursorIndexOfParentObjectId);
              final long _tmpTypeId;
              _tmpTypeId = cursor.getLong(_cursorIndexOfTypeId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final Date _tmpAchieveDate;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfAchieveDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfAchieveDate);
              }
              _tmpAchieveDate = __converters.fromTimestamp(_tmp);
              final String _tmpFeeling;
              if (cursor.isNull(_cursorIndexOfFeeling)) {
                _tmpFeeling = null;
              } else {
                _tmpFeeling = cursor.getString(_cursorIndexOfFeeling);
              }
              final String _tmpGain;
              if (cursor.isNull(_cursorIndexOfGain)) {
                _tmpGain = null;
              } else {
                _tmpGain = cursor.getString(_cursorIndexOfGain);
              }
              final String _tmpImportance;
              if (cursor.isNull(_cursorIndexOfImportance)) {
                _tmpImportance = null;
              } else {
                _tmpImportance = cursor.getString(_cursorIndexOfImportance);
              }
              final boolean _tmpIsMajor;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsMajor);
              _tmpIsMajor = _tmp_1 != 0;
              final boolean _tmpIsTarget;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsTarget);
              _tmpIsTarget = _tmp_2 != 0;
              final String _tmpObstacle;
              if (cursor.isNull(_cursorIndexOfObstacle)) {
                _tmpObstacle = null;
              } else {
                _tmpObstacle = cursor.getString(_cursorIndexOfObstacle);
              }
              final String _tmpPrice;
              if (cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = cursor.getString(_cursorIndexOfPrice);
              }
              final String _tmpRisk;
              if (cursor.isNull(_cursorIndexOfRisk)) {
                _tmpRisk = null;
              } else {
                _tmpRisk = cursor.getString(_cursorIndexOfRisk);
              }
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpSuccessMeasure;
              if (cursor.isNull(_cursorIndexOfSuccessMeasure)) {
                _tmpSuccessMeasure = null;
              } else {
                _tmpSuccessMeasure = cursor.getString(_cursorIndexOfSuccessMeasure);
              }
              final String _tmpHoldingBack;
              if (cursor.isNull(_cursorIndexOfHoldingBack)) {
                _tmpHoldingBack = null;
              } else {
                _tmpHoldingBack = cursor.getString(_cursorIndexOfHoldingBack);
              }
              final String _tmpDoDifferently;
              if (cursor.isNull(_cursorIndexOfDoDifferently)) {
                _tmpDoDifferently = null;
              } else {
                _tmpDoDifferently = cursor.getString(_cursorIndexOfDoDifferently);
              }
              final Date _tmpCompletedDate;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfCompletedDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfCompletedDate);
              }
              _tmpCompletedDate = __converters.fromTimestamp(_tmp_3);
              final Date _tmpQuantitativeTargetCreationDate;
              final Long _tmp_4;
              if (cursor.isNull(_cursorIndexOfQuantitativeTargetCreationDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getLong(_cursorIndexOfQuantitativeTargetCreationDate);
              }
              _tmpQuantitativeTargetCreationDate = __converters.fromTimestamp(_tmp_4);
              final double _tmpQuantitativeTarget;
              _tmpQuantitativeTarget = cursor.getDouble(_cursorIndexOfQuantitativeTarget);
              final long _tmpUnit;
              _tmpUnit = cursor.getLong(_cursorIndexOfUnit);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              final double _tmpStartingPoint;
              _tmpStartingPoint = cursor.getDouble(_cursorIndexOfStartingPoint);
              final String _tmpNote;
              if (cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null;
              } else {
                _tmpNote = cursor.getString(_cursorIndexOfNote);
              }
              final Date _tmpStartingDate;
              final Long _tmp_5;
              if (cursor.isNull(_cursorIndexOfStartingDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getLong(_cursorIndexOfStartingDate);
              }
              _tmpStartingDate = __converters.fromTimestamp(_tmp_5);
              final String _tmpAutoTrackingStatus;
              if (cursor.isNull(_cursorIndexOfAutoTrackingStatus)) {
                _tmpAutoTrackingStatus = null;
              } else {
                _tmpAutoTrackingStatus = cursor.getString(_cursorIndexOfAutoTrackingStatus);
              }
              final boolean _tmpIsTemplate;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsTemplate);
              _tmpIsTemplate = _tmp_6 != 0;
              final long _tmpUnitId;
              _tmpUnitId = cursor.getLong(_cursorIndexOfUnitId);
              final String _tmpColor;
              if (cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = cursor.getString(_cursorIndexOfColor);
              }
              final String _tmpUnitString;
              if (cursor.isNull(_cursorIndexOfUnitString)) {
                _tmpUnitString = null;
              } else {
                _tmpUnitString = cursor.getString(_cursorIndexOfUnitString);
              }
              // Same 29-argument constructor order as in get(). Any change to Goal's constructor
              // must be made in every copy of this mapping.
              _item = new Goal(_tmpParentObjectId,_tmpTypeId,_tmpName,_tmpAchieveDate,_tmpFeeling,_tmpGain,_tmpImportance,_tmpIsMajor,_tmpIsTarget,_tmpObstacle,_tmpPrice,_tmpRisk,_tmpStatus,_tmpSuccessMeasure,_tmpHoldingBack,_tmpDoDifferently,_tmpCompletedDate,_tmpQuantitativeTargetCreationDate,_tmpQuantitativeTarget,_tmpUnit,_tmpTargetType,_tmpStartingPoint,_tmpNote,_tmpStartingDate,_tmpAutoTrackingStatus,_tmpIsTemplate,_tmpUnitId,_tmpColor,_tmpUnitString);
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
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDefault);
              _tmpIsDefault = _tmp_7 != 0;
              _item.setDefault(_tmpIsDefault);
              final long _tmpAccountId;
              _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
              _item.setAccountId(_tmpAccountId);
              // Each finished Goal, with its five setter-applied fields filled, is appended in
              // cursor order, so the page keeps SQLite's row order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Goal>> getLive(final long accountId) {
    // Same selection as get(): the account's rows plus all rows whose isDefault is non-zero.
    final String _sql = "SELECT * FROM goal WHERE accountId = ? OR isDefault";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The account id is bound once, here. Every later re-run of the query reuses this binding, so
    // a different account needs a new LiveData.
    _statement.bindLong(_argIndex, accountId);
    // The LiveData watches the "goal" table. Whenever Room reports a change to it while the
    // LiveData is active, the Callable runs again and the new list is emitted. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        // call() runs off the main thread on Room's executor. It may run many times, once per
        // invalidation, against the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentObjectId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAchieveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "achieveDate");
          final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
          final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(_cursor, "gain");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
          final int _cursorIndexOfIsMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "isMajor");
          final int _cursorIndexOfIsTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isTarget");
          final int _cursorIndexOfObstacle = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSuccessMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "successMeasure");
          final int _cursorIndexOfHoldingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "holdingBack");
          final int _cursorIndexOfDoDifferently = CursorUtil.getColumnIndexOrThrow(_cursor, "doDifferently");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfQuantitativeTargetCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTargetCreationDate");
          final int _cursorIndexOfQuantitativeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTarget");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfStartingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPoint");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startingDate");
          final int _cursorIndexOfAutoTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTrackingStatus");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUnitString = CursorUtil.getColumnIndexOrThrow(_cursor, "unitString");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          // Each run builds a fresh list. An empty table emits an empty list, not null.
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Goal _item;
            final long _tmpParentObjectId;
            _tmpParentObjectId = _cursor.getLong(_cursorIndexOfParentObjectId);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Date _tmpAchieveDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAchieveDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAchieveDate);
            }
            _tmpAchieveDate = __converters.fromTimestamp(_tmp);
            final String _tmpFeeling;
            if (_cursor.isNull(_cursorIndexOfFeeling)) {
              _tmpFeeling = null;
            } else {
              _tmpFeeling = _cursor.getString(_cursorIndexOfFeeling);
            }
            final String _tmpGain;
            if (_cursor.isNull(_cursorIndexOfGain)) {
              _tmpGain = null;
            } else {
              _tmpGain = _cursor.getString(_cursorIndexOfGain);
            }
            final String _tmpImportance;
            if (_cursor.isNull(_cursorIndexOfImportance)) {
              _tmpImportance = null;
            } else {
              _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
            }
            final boolean _tmpIsMajor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMajor);
            _tmpIsMajor = _tmp_1 != 0;
            final boolean _tmpIsTarget;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTarget);
            _tmpIsTarget = _tmp_2 != 0;
            final String _tmpObstacle;
            if (_cursor.isNull(_cursorIndexOfObstacle)) {
              _tmpObstacle = null;
            } else {
              _tmpObstacle = _cursor.getString(_cursorIndexOfObstacle);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpRisk;
            if (_cursor.isNull(_cursorIndexOfRisk)) {
              _tmpRisk = null;
            } else {
              _tmpRisk = _cursor.getString(_cursorIndexOfRisk);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSuccessMeasure;
            if (_cursor.isNull(_cursorIndexOfSuccessMeasure)) {
              _tmpSuccessMeasure = null;
            } else {
              _tmpSuccessMeasure = _cursor.getString(_cursorIndexOfSuccessMeasure);
            }
            final String _tmpHoldingBack;
            if (_cursor.isNull(_cursorIndexOfHoldingBack)) {
              _tmpHoldingBack = null;
            } else {
              _tmpHoldingBack = _cursor.getString(_cursorIndexOfHoldingBack);
            }
            final String _tmpDoDifferently;
            if (_cursor.isNull(_cursorIndexOfDoDifferently)) {
              _tmpDoDifferently = null;
            } else {
              _tmpDoDifferently = _cursor.getString(_cursorIndexOfDoDifferently);
            }
            final Date _tmpCompletedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            _tmpCompletedDate = __converters.fromTimestamp(_tmp_3);
            final Date _tmpQuantitativeTargetCreationDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuantitativeTargetCreationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfQuantitativeTargetCreationDate);
            }
            _tmpQuantitativeTargetCreationDate = __converters.fromTimestamp(_tmp_4);
            final double _tmpQuantitativeTarget;
            _tmpQuantitativeTarget = _cursor.getDouble(_cursorIndexOfQuantitativeTarget);
            final long _tmpUnit;
            _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final double _tmpStartingPoint;
            _tmpStartingPoint = _cursor.getDouble(_cursorIndexOfStartingPoint);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final Date _tmpStartingDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartingDate);
            }
            _tmpStartingDate = __converters.fromTimestamp(_tmp_5);
            final String _tmpAutoTrackingStatus;
            if (_cursor.isNull(_cursorIndexOfAutoTrackingStatus)) {
              _tmpAutoTrackingStatus = null;
            } else {
              _tmpAutoTrackingStatus = _cursor.getString(_cursorIndexOfAutoTrackingStatus);
            }
            final boolean _tmpIsTemplate;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_6 != 0;
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpUnitString;
            if (_cursor.isNull(_cursorIndexOfUnitString)) {
              _tmpUnitString = null;
            } else {
              _tmpUnitString = _cursor.getString(_cursorIndexOfUnitString);
            }
            // Mapping is identical to get(): constructor first, then the five setters.
            _item = new Goal(_tmpParentObjectId,_tmpTypeId,_tmpName,_tmpAchieveDate,_tmpFeeling,_tmpGain,_tmpImportance,_tmpIsMajor,_tmpIsTarget,_tmpObstacle,_tmpPrice,_tmpRisk,_tmpStatus,_tmpSuccessMeasure,_tmpHoldingBack,_tmpDoDifferently,_tmpCompletedDate,_tmpQuantitativeTargetCreationDate,_tmpQuantitativeTarget,_tmpUnit,_tmpTargetType,_tmpStartingPoint,_tmpNote,_tmpStartingDate,_tmpAutoTrackingStatus,_tmpIsTemplate,_tmpUnitId,_tmpColor,_tmpUnitString);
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
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_7 != 0;
            _item.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays alive because later
          // invalidations need it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the Callable is garbage-collected, so when it
        // is released depends on the collector.
        _statement.release();
      }
    });
  }

  @Override
  public Goal findById_2(final long objectId, final long accountId) {
    // Requires a matching objectId and that the row either belongs to the account or has a
    // non-zero isDefault. For example, objectId 5 with accountId 7 finds a default row with id 5
    // even when it belongs to account 3. LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM goal WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    // Two arguments: objectId binds to position 1 and accountId to position 2, matching the order
    // of the placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentObjectId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAchieveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "achieveDate");
      final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
      final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(_cursor, "gain");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfIsMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "isMajor");
      final int _cursorIndexOfIsTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isTarget");
      final int _cursorIndexOfObstacle = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSuccessMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "successMeasure");
      final int _cursorIndexOfHoldingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "holdingBack");
      final int _cursorIndexOfDoDifferently = CursorUtil.getColumnIndexOrThrow(_cursor, "doDifferently");
      final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
      final int _cursorIndexOfQuantitativeTargetCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTargetCreationDate");
      final int _cursorIndexOfQuantitativeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTarget");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfStartingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPoint");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startingDate");
      final int _cursorIndexOfAutoTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTrackingStatus");
      final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfUnitString = CursorUtil.getColumnIndexOrThrow(_cursor, "unitString");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final Goal _result;
      // moveToFirst returns false when no row matched, and the method then returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpParentObjectId;
        _tmpParentObjectId = _cursor.getLong(_cursorIndexOfParentObjectId);
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Date _tmpAchieveDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAchieveDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAchieveDate);
        }
        _tmpAchieveDate = __converters.fromTimestamp(_tmp);
        final String _tmpFeeling;
        if (_cursor.isNull(_cursorIndexOfFeeling)) {
          _tmpFeeling = null;
        } else {
          _tmpFeeling = _cursor.getString(_cursorIndexOfFeeling);
        }
        final String _tmpGain;
        if (_cursor.isNull(_cursorIndexOfGain)) {
          _tmpGain = null;
        } else {
          _tmpGain = _cursor.getString(_cursorIndexOfGain);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final boolean _tmpIsMajor;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMajor);
        _tmpIsMajor = _tmp_1 != 0;
        final boolean _tmpIsTarget;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTarget);
        _tmpIsTarget = _tmp_2 != 0;
        final String _tmpObstacle;
        if (_cursor.isNull(_cursorIndexOfObstacle)) {
          _tmpObstacle = null;
        } else {
          _tmpObstacle = _cursor.getString(_cursorIndexOfObstacle);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpRisk;
        if (_cursor.isNull(_cursorIndexOfRisk)) {
          _tmpRisk = null;
        } else {
          _tmpRisk = _cursor.getString(_cursorIndexOfRisk);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSuccessMeasure;
        if (_cursor.isNull(_cursorIndexOfSuccessMeasure)) {
          _tmpSuccessMeasure = null;
        } else {
          _tmpSuccessMeasure = _cursor.getString(_cursorIndexOfSuccessMeasure);
        }
        final String _tmpHoldingBack;
        if (_cursor.isNull(_cursorIndexOfHoldingBack)) {
          _tmpHoldingBack = null;
        } else {
          _tmpHoldingBack = _cursor.getString(_cursorIndexOfHoldingBack);
        }
        final String _tmpDoDifferently;
        if (_cursor.isNull(_cursorIndexOfDoDifferently)) {
          _tmpDoDifferently = null;
        } else {
          _tmpDoDifferently = _cursor.getString(_cursorIndexOfDoDifferently);
        }
        final Date _tmpCompletedDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCompletedDate);
        }
        _tmpCompletedDate = __converters.fromTimestamp(_tmp_3);
        final Date _tmpQuantitativeTargetCreationDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfQuantitativeTargetCreationDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfQuantitativeTargetCreationDate);
        }
        _tmpQuantitativeTargetCreationDate = __converters.fromTimestamp(_tmp_4);
        final double _tmpQuantitativeTarget;
        _tmpQuantitativeTarget = _cursor.getDouble(_cursorIndexOfQuantitativeTarget);
        final long _tmpUnit;
        _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final double _tmpStartingPoint;
        _tmpStartingPoint = _cursor.getDouble(_cursorIndexOfStartingPoint);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final Date _tmpStartingDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartingDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartingDate);
        }
        _tmpStartingDate = __converters.fromTimestamp(_tmp_5);
        final String _tmpAutoTrackingStatus;
        if (_cursor.isNull(_cursorIndexOfAutoTrackingStatus)) {
          _tmpAutoTrackingStatus = null;
        } else {
          _tmpAutoTrackingStatus = _cursor.getString(_cursorIndexOfAutoTrackingStatus);
        }
        final boolean _tmpIsTemplate;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemplate);
        _tmpIsTemplate = _tmp_6 != 0;
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpUnitString;
        if (_cursor.isNull(_cursorIndexOfUnitString)) {
          _tmpUnitString = null;
        } else {
          _tmpUnitString = _cursor.getString(_cursorIndexOfUnitString);
        }
        // A single Goal is built the same way as in get(), but straight into the result variable
        // instead of a list.
        _result = new Goal(_tmpParentObjectId,_tmpTypeId,_tmpName,_tmpAchieveDate,_tmpFeeling,_tmpGain,_tmpImportance,_tmpIsMajor,_tmpIsTarget,_tmpObstacle,_tmpPrice,_tmpRisk,_tmpStatus,_tmpSuccessMeasure,_tmpHoldingBack,_tmpDoDifferently,_tmpCompletedDate,_tmpQuantitativeTargetCreationDate,_tmpQuantitativeTarget,_tmpUnit,_tmpTargetType,_tmpStartingPoint,_tmpNote,_tmpStartingDate,_tmpAutoTrackingStatus,_tmpIsTemplate,_tmpUnitId,_tmpColor,_tmpUnitString);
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
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_7 != 0;
        _result.setDefault(_tmpIsDefault);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
      } else {
        // Callers must handle null: a missing row, or one hidden by the account filter, both end
        // up here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool after the cursor closes, on both the found and
      // not-found paths.
      _statement.release();
    }
  }

  @Override
  public LiveData<Goal> findByIdLive(final long objectId, final long accountId) {
    final String _sql = "SELECT * FROM goal WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objectId);
    _argIndex = 2;
    // Both arguments are bound once, here, and reused for every re-run, the same as in getLive.
    _statement.bindLong(_argIndex, accountId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"goal"}, false, new Callable<Goal>() {
      @Override
      public Goal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentObjectId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAchieveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "achieveDate");
          final int _cursorIndexOfFeeling = CursorUtil.getColumnIndexOrThrow(_cursor, "feeling");
          final int _cursorIndexOfGain = CursorUtil.getColumnIndexOrThrow(_cursor, "gain");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
          final int _cursorIndexOfIsMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "isMajor");
          final int _cursorIndexOfIsTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isTarget");
          final int _cursorIndexOfObstacle = CursorUtil.getColumnIndexOrThrow(_cursor, "obstacle");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "risk");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSuccessMeasure = CursorUtil.getColumnIndexOrThrow(_cursor, "successMeasure");
          final int _cursorIndexOfHoldingBack = CursorUtil.getColumnIndexOrThrow(_cursor, "holdingBack");
          final int _cursorIndexOfDoDifferently = CursorUtil.getColumnIndexOrThrow(_cursor, "doDifferently");
          final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
          final int _cursorIndexOfQuantitativeTargetCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTargetCreationDate");
          final int _cursorIndexOfQuantitativeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "quantitativeTarget");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfStartingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "startingPoint");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startingDate");
          final int _cursorIndexOfAutoTrackingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTrackingStatus");
          final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemplate");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfUnitString = CursorUtil.getColumnIndexOrThrow(_cursor, "unitString");
          final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final Goal _result;
          // Same single-row read as findById_2, repeated on each invalidation while the LiveData
          // is active.
          if (_cursor.moveToFirst()) {
            final long _tmpParentObjectId;
            _tmpParentObjectId = _cursor.getLong(_cursorIndexOfParentObjectId);
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Date _tmpAchieveDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAchieveDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAchieveDate);
            }
            _tmpAchieveDate = __converters.fromTimestamp(_tmp);
            final String _tmpFeeling;
            if (_cursor.isNull(_cursorIndexOfFeeling)) {
              _tmpFeeling = null;
            } else {
              _tmpFeeling = _cursor.getString(_cursorIndexOfFeeling);
            }
            final String _tmpGain;
            if (_cursor.isNull(_cursorIndexOfGain)) {
              _tmpGain = null;
            } else {
              _tmpGain = _cursor.getString(_cursorIndexOfGain);
            }
            final String _tmpImportance;
            if (_cursor.isNull(_cursorIndexOfImportance)) {
              _tmpImportance = null;
            } else {
              _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
            }
            final boolean _tmpIsMajor;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMajor);
            _tmpIsMajor = _tmp_1 != 0;
            final boolean _tmpIsTarget;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTarget);
            _tmpIsTarget = _tmp_2 != 0;
            final String _tmpObstacle;
            if (_cursor.isNull(_cursorIndexOfObstacle)) {
              _tmpObstacle = null;
            } else {
              _tmpObstacle = _cursor.getString(_cursorIndexOfObstacle);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpRisk;
            if (_cursor.isNull(_cursorIndexOfRisk)) {
              _tmpRisk = null;
            } else {
              _tmpRisk = _cursor.getString(_cursorIndexOfRisk);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSuccessMeasure;
            if (_cursor.isNull(_cursorIndexOfSuccessMeasure)) {
              _tmpSuccessMeasure = null;
            } else {
              _tmpSuccessMeasure = _cursor.getString(_cursorIndexOfSuccessMeasure);
            }
            final String _tmpHoldingBack;
            if (_cursor.isNull(_cursorIndexOfHoldingBack)) {
              _tmpHoldingBack = null;
            } else {
              _tmpHoldingBack = _cursor.getString(_cursorIndexOfHoldingBack);
            }
            final String _tmpDoDifferently;
            if (_cursor.isNull(_cursorIndexOfDoDifferently)) {
              _tmpDoDifferently = null;
            } else {
              _tmpDoDifferently = _cursor.getString(_cursorIndexOfDoDifferently);
            }
            final Date _tmpCompletedDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCompletedDate);
            }
            _tmpCompletedDate = __converters.fromTimestamp(_tmp_3);
            final Date _tmpQuantitativeTargetCreationDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfQuantitativeTargetCreationDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfQuantitativeTargetCreationDate);
            }
            _tmpQuantitativeTargetCreationDate = __converters.fromTimestamp(_tmp_4);
            final double _tmpQuantitativeTarget;
            _tmpQuantitativeTarget = _cursor.getDouble(_cursorIndexOfQuantitativeTarget);
            final long _tmpUnit;
            _tmpUnit = _cursor.getLong(_cursorIndexOfUnit);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            final double _tmpStartingPoint;
            _tmpStartingPoint = _cursor.getDouble(_cursorIndexOfStartingPoint);
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final Date _tmpStartingDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartingDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartingDate);
            }
            _tmpStartingDate = __converters.fromTimestamp(_tmp_5);
            final String _tmpAutoTrackingStatus;
            if (_cursor.isNull(_cursorIndexOfAutoTrackingStatus)) {
              _tmpAutoTrackingStatus = null;
            } else {
              _tmpAutoTrackingStatus = _cursor.getString(_cursorIndexOfAutoTrackingStatus);
            }
            final boolean _tmpIsTemplate;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemplate);
            _tmpIsTemplate = _tmp_6 != 0;
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpUnitString;
            if (_cursor.isNull(_cursorIndexOfUnitString)) {
              _tmpUnitString = null;
            } else {
              _tmpUnitString = _cursor.getString(_cursorIndexOfUnitString);
            }
            _result = new Goal(_tmpParentObjectId,_tmpTypeId,_tmpName,_tmpAchieveDate,_tmpFeeling,_tmpGain,_tmpImportance,_tmpIsMajor,_tmpIsTarget,_tmpObstacle,_tmpPrice,_tmpRisk,_tmpStatus,_tmpSuccessMeasure,_tmpHoldingBack,_tmpDoDifferently,_tmpCompletedDate,_tmpQuantitativeTargetCreationDate,_tmpQuantitativeTarget,_tmpUnit,_tmpTargetType,_tmpStartingPoint,_tmpNote,_tmpStartingDate,_tmpAutoTrackingStatus,_tmpIsTemplate,_tmpUnitId,_tmpColor,_tmpUnitString);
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
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_7 != 0;
            _result.setDefault(_tmpIsDefault);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            _result.setAccountId(_tmpAccountId);
          } else {
            // A missing or filtered-out row emits null, which observers must handle.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getLive, the statement is released only when the Callable is garbage-collected,
        // never after a single run.
        _statement.release();
      }
    });
  }

  @Override
  public List<Goal> find(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Unlike the fixed queries, this query object belongs to the caller, so only the cursor is
    // closed here and the query is never released.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          // The lenient converter looks up every column again for each row, because it cannot know
          // the projection ahead of time.
          _result.add(__entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoal(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, Goal> findPaging(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, Goal>() {
      @Override
      public LimitOffsetDataSource<Goal> create() {
        return new LimitOffsetDataSource<Goal>(__db, query, false, true,
            "Goal") {
          @Override
          protected List<Goal> convertRows(final Cursor cursor) {
            final List<Goal> _result = new ArrayList<Goal>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoal(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Goal>> findLive(final SupportSQLiteQuery query) {
    // Re-runs the caller's query whenever the Goal table changes. As with findPaging, changes to
    // other tables the query joins will not trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Goal"}, false, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoal(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed. The caller's query is not released, since this class does
          // not own it.
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means no converter instances have to be supplied from outside. The Converters
    // used here is created by the field initializer of this class.
    return Collections.emptyList();
  }

  // Maps the current cursor row to a Goal without requiring any column. getColumnIndex returns -1
  // for an absent column, and each field then falls back to a default. For example, a projection
  // of only name and accountId yields a Goal with those two set, 0 or false in the numeric and
  // boolean fields, and null in the other Strings and Dates.
  private Goal __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsGoal(
      final Cursor cursor) {
    final Goal entity;
    final int _cursorIndexOfParentObjectId = CursorUtil.getColumnIndex(cursor, "parentObjectId");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(cursor, "typeId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfAchieveDate = CursorUtil.getColumnIndex(cursor, "achieveDate");
    final int _cursorIndexOfFeeling = CursorUtil.getColumnIndex(cursor, "feeling");
    final int _cursorIndexOfGain = CursorUtil.getColumnIndex(cursor, "gain");
    final int _cursorIndexOfImportance = CursorUtil.getColumnIndex(cursor, "importance");
    final int _cursorIndexOfIsMajor = CursorUtil.getColumnIndex(cursor, "isMajor");
    final int _cursorIndexOfIsTarget = CursorUtil.getColumnIndex(cursor, "isTarget");
    final int _cursorIndexOfObstacle = CursorUtil.getColumnIndex(cursor, "obstacle");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfRisk = CursorUtil.getColumnIndex(cursor, "risk");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfSuccessMeasure = CursorUtil.getColumnIndex(cursor, "successMeasure");
    final int _cursorIndexOfHoldingBack = CursorUtil.getColumnIndex(cursor, "holdingBack");
    final int _cursorIndexOfDoDifferently = CursorUtil.getColumnIndex(cursor, "doDifferently");
    final int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndex(cursor, "completedDate");
    final int _cursorIndexOfQuantitativeTargetCreationDate = CursorUtil.getColumnIndex(cursor, "quantitativeTargetCreationDate");
    final int _cursorIndexOfQuantitativeTarget = CursorUtil.getColumnIndex(cursor, "quantitativeTarget");
    final int _cursorIndexOfUnit = CursorUtil.getColumnIndex(cursor, "unit");
    final int _cursorIndexOfTargetType = CursorUtil.getColumnIndex(cursor, "targetType");
    final int _cursorIndexOfStartingPoint = CursorUtil.getColumnIndex(cursor, "startingPoint");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndex(cursor, "note");
    final int _cursorIndexOfStartingDate = CursorUtil.getColumnIndex(cursor, "startingDate");
    final int _cursorIndexOfAutoTrackingStatus = CursorUtil.getColumnIndex(cursor, "autoTrackingStatus");
    final int _cursorIndexOfIsTemplate = CursorUtil.getColumnIndex(cursor, "isTemplate");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndex(cursor, "unitId");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndex(cursor, "color");
    final int _cursorIndexOfUnitString = CursorUtil.getColumnIndex(cursor, "unitString");
    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
    final long _tmpParentObjectId;
    // An absent numeric column becomes 0, the same value a caller would see for a stored zero, so
    // the two cases cannot be told apart afterwards.
    if (_cursorIndexOfParentObjectId == -1) {
      _tmpParentObjectId = 0;
    } else {
      _tmpParentObjectId = cursor.getLong(_cursorIndexOfParentObjectId);
    }
    final long _tmpTypeId;
    if (_cursorIndexOfTypeId == -1) {
      _tmpTypeId = 0;
    } else {
      _tmpTypeId = cursor.getLong(_cursorIndexOfTypeId);
    }
    final String _tmpName;
    // There are two levels of null: an absent column and a present column holding SQL NULL both
    // produce a null String.
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final Date _tmpAchieveDate;
    // An absent date column gives null without calling the converter at all. A present column
    // holding NULL still passes a null Long through fromTimestamp.
    if (_cursorIndexOfAchieveDate == -1) {
      _tmpAchieveDate = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfAchieveDate)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfAchieveDate);
      }
      _tmpAchieveDate = __converters.fromTimestamp(_tmp);
    }
    final String _tmpFeeling;
    if (_cursorIndexOfFeeling == -1) {
      _tmpFeeling = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFeeling)) {
        _tmpFeeling = null;
      } else {
        _tmpFeeling = cursor.getString(_cursorIndexOfFeeling);
      }
    }
    final String _tmpGain;
    if (_cursorIndexOfGain == -1) {
      _tmpGain = null;
    } else {
      if (cursor.isNull(_cursorIndexOfGain)) {
        _tmpGain = null;
      } else {
        _tmpGain = cursor.getString(_cursorIndexOfGain);
      }
    }
    final String _tmpImportance;
    if (_cursorIndexOfImportance == -1) {
      _tmpImportance = null;
    } else {
      if (cursor.isNull(_cursorIndexOfImportance)) {
        _tmpImportance = null;
      } else {
        _tmpImportance = cursor.getString(_cursorIndexOfImportance);
      }
    }
    final boolean _tmpIsMajor;
    if (_cursorIndexOfIsMajor == -1) {
      // An absent boolean column becomes false, which matches a stored 0.
      _tmpIsMajor = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfIsMajor);
      _tmpIsMajor = _tmp_1 != 0;
    }
    final boolean _tmpIsTarget;
    if (_cursorIndexOfIsTarget == -1) {
      _tmpIsTarget = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsTarget);
      _tmpIsTarget = _tmp_2 != 0;
    }
    final String _tmpObstacle;
    if (_cursorIndexOfObstacle == -1) {
      _tmpObstacle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfObstacle)) {
        _tmpObstacle = null;
      } else {
        _tmpObstacle = cursor.getString(_cursorIndexOfObstacle);
      }
    }
    final String _tmpPrice;
    if (_cursorIndexOfPrice == -1) {
      _tmpPrice = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPrice)) {
        _tmpPrice = null;
      } else {
        _tmpPrice = cursor.getString(_cursorIndexOfPrice);
      }
    }
    final String _tmpRisk;
    if (_cursorIndexOfRisk == -1) {
      _tmpRisk = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRisk)) {
        _tmpRisk = null;
      } else {
        _tmpRisk = cursor.getString(_cursorIndexOfRisk);
      }
    }
    final String _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
    }
    final String _tmpSuccessMeasure;
    if (_cursorIndexOfSuccessMeasure == -1) {
      _tmpSuccessMeasure = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSuccessMeasure)) {
        _tmpSuccessMeasure = null;
      } else {
        _tmpSuccessMeasure = cursor.getString(_cursorIndexOfSuccessMeasure);
      }
    }
    final String _tmpHoldingBack;
    if (_cursorIndexOfHoldingBack == -1) {
      _tmpHoldingBack = null;
    } else {
      if (cursor.isNull(_cursorIndexOfHoldingBack)) {
        _tmpHoldingBack = null;
      } else {
        _tmpHoldingBack = cursor.getString(_cursorIndexOfHoldingBack);
      }
    }
    final String _tmpDoDifferently;
    if (_cursorIndexOfDoDifferently == -1) {
      _tmpDoDifferently = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDoDifferently)) {
        _tmpDoDifferently = null;
      } else {
        _tmpDoDifferently = cursor.getString(_cursorIndexOfDoDifferently);
      }
    }
    final Date _tmpCompletedDate;
    if (_cursorIndexOfCompletedDate == -1) {
      _tmpCompletedDate = null;
    } else {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfCompletedDate)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfCompletedDate);
      }
      _tmpCompletedDate = __converters.fromTimestamp(_tmp_3);
    }
    final Date _tmpQuantitativeTargetCreationDate;
    if (_cursorIndexOfQuantitativeTargetCreationDate == -1) {
      _tmpQuantitativeTargetCreationDate = null;
    } else {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfQuantitativeTargetCreationDate)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfQuantitativeTargetCreationDate);
      }
      _tmpQuantitativeTargetCreationDate = __converters.fromTimestamp(_tmp_4);
    }
    final double _tmpQuantitativeTarget;
    if (_cursorIndexOfQuantitativeTarget == -1) {
      // An absent double column becomes 0.0. A present one is read with getDouble and no null
      // check.
      _tmpQuantitativeTarget = 0.0;
    } else {
      _tmpQuantitativeTarget = cursor.getDouble(_cursorIndexOfQuantitativeTarget);
    }
    final long _tmpUnit;
    if (_cursorIndexOfUnit == -1) {
      _tmpUnit = 0;
    } else {
      _tmpUnit = cursor.getLong(_cursorIndexOfUnit);
    }
    final String _tmpTargetType;
    if (_cursorIndexOfTargetType == -1) {
      _tmpTargetType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTargetType)) {
        _tmpTargetType = null;
      } else {
        _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
      }
    }
    final double _tmpStartingPoint;
    if (_cursorIndexOfStartingPoint == -1) {
      _tmpStartingPoint = 0.0;
    } else {
      _tmpStartingPoint = cursor.getDouble(_cursorIndexOfStartingPoint);
    }
    final String _tmpNote;
    if (_cursorIndexOfNote == -1) {
      _tmpNote = null;
    } else {
      if (cursor.isNull(_cursorIndexOfNote)) {
        _tmpNote = null;
      } else {
        _tmpNote = cursor.getString(_cursorIndexOfNote);
      }
    }
    final Date _tmpStartingDate;
    if (_cursorIndexOfStartingDate == -1) {
      _tmpStartingDate = null;
    } else {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfStartingDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfStartingDate);
      }
      _tmpStartingDate = __converters.fromTimestamp(_tmp_5);
    }
    final String _tmpAutoTrackingStatus;
    if (_cursorIndexOfAutoTrackingStatus == -1) {
      _tmpAutoTrackingStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAutoTrackingStatus)) {
        _tmpAutoTrackingStatus = null;
      } else {
        _tmpAutoTrackingStatus = cursor.getString(_cursorIndexOfAutoTrackingStatus);
      }
    }
    final boolean _tmpIsTemplate;
    if (_cursorIndexOfIsTemplate == -1) {
      _tmpIsTemplate = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsTemplate);
      _tmpIsTemplate = _tmp_6 != 0;
    }
    final long _tmpUnitId;
    if (_cursorIndexOfUnitId == -1) {
      _tmpUnitId = 0;
    } else {
      _tmpUnitId = cursor.getLong(_cursorIndexOfUnitId);
    }
    final String _tmpColor;
    if (_cursorIndexOfColor == -1) {
      _tmpColor = null;
    } else {
      if (cursor.isNull(_cursorIndexOfColor)) {
        _tmpColor = null;
      } else {
        _tmpColor = cursor.getString(_cursorIndexOfColor);
      }
    }
    final String _tmpUnitString;
    if (_cursorIndexOfUnitString == -1) {
      _tmpUnitString = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUnitString)) {
        _tmpUnitString = null;
      } else {
        _tmpUnitString = cursor.getString(_cursorIndexOfUnitString);
      }
    }
    // Built with the same 29-argument order as the strict readers, using whatever mix of real
    // values and defaults was gathered above.
    entity = new Goal(_tmpParentObjectId,_tmpTypeId,_tmpName,_tmpAchieveDate,_tmpFeeling,_tmpGain,_tmpImportance,_tmpIsMajor,_tmpIsTarget,_tmpObstacle,_tmpPrice,_tmpRisk,_tmpStatus,_tmpSuccessMeasure,_tmpHoldingBack,_tmpDoDifferently,_tmpCompletedDate,_tmpQuantitativeTargetCreationDate,_tmpQuantitativeTarget,_tmpUnit,_tmpTargetType,_tmpStartingPoint,_tmpNote,_tmpStartingDate,_tmpAutoTrackingStatus,_tmpIsTemplate,_tmpUnitId,_tmpColor,_tmpUnitString);
    // The setter-based fields are applied only when their column is present. Otherwise the Goal
    // keeps whatever value its own construction gave it, with no default forced here.
    if (_cursorIndexOfObjectId != -1) {
      final long _tmpObjectId;
      _tmpObjectId = cursor.getLong(_cursorIndexOfObjectId);
      entity.setObjectId(_tmpObjectId);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final long _tmpUpdatedAt;
      _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
      entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final long _tmpCreatedAt;
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
      entity.setCreatedAt(_tmpCreatedAt);
    }
    // isDefault is decoded with the same != 0 rule, and only when the projection includes it.
    if (_cursorIndexOfIsDefault != -1) {
      final boolean _tmpIsDefault;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsDefault);
      _tmpIsDefault = _tmp_7 != 0;
      entity.setDefault(_tmpIsDefault);
    }
    if (_cursorIndexOfAccountId != -1) {
      final long _tmpAccountId;
      _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
      entity.setAccountId(_tmpAccountId);
    }
    // The entity is returned without advancing the cursor. The calling loop owns the cursor's
    // movement and its closing.
    return entity;
  }
}
