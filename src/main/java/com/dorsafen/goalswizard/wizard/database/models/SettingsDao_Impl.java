/*
 * Stores and reads Settings rows in a SQLite table through Room. Each read covers one account's
 * rows plus every row flagged isDefault. The constructor builds four reusable statement holders:
 * insert-or-replace, delete by objectId, update by objectId, and delete of non-default rows. The
 * write methods run these inside their own transactions. The read methods bind an account id and
 * map each cursor row, column by column, into a Settings object, passing Date fields through
 * Converters and storing booleans as 1 or 0. Results come back as a direct list or object, a paged
 * DataSource.Factory, or LiveData that re-queries when the table changes; caller-built queries use
 * one tolerant row mapper instead.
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
 * Concrete implementation of the abstract SettingsDao. Every public instance method below is
 * marked as an override, so callers work only through the base type's contract. The static
 * getRequiredConverters sits outside that contract, and the constructor needs the RoomDatabase
 * that all statements run against.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl extends SettingsDao {
    // The database behind every statement, cursor query, transaction and invalidation observer in
    // this class. It is set once in the constructor and handed to each adapter built there, so all
    // of them share its connection and transaction state.
    private final RoomDatabase __db;

    // Writes all 33 Settings columns in one INSERT OR REPLACE statement. insert and insertMany
    // reuse this holder, so its SQL and bind positions define what an inserted row contains.
    private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

    // Deletes rows by objectId alone. Every other field of the Settings passed in is ignored, so
    // an object with stale fields still deletes the stored row that shares its objectId.
    private final EntityDeletionOrUpdateAdapter<Settings> __deletionAdapterOfSettings;

    // Overwrites all 33 columns of the row whose objectId matches the object passed in. update
    // uses this holder, and its bind positions mirror the insertion adapter's plus one extra slot
    // for the WHERE key.
    private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;

    // Holds the compiled statement used by clear. A SharedSQLiteStatement lends out its statement
    // per call and expects it back, so every acquire in clear is paired with a release.
    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Generic lookup from the base DAO, served by the typed query.
    @Override
    public Settings findById(long objectId, long accountId) {
        // Arguments pass through in the same order, objectId first and accountId second. Both are
        // long, so swapping them would still compile but would look up the wrong row.
        return findById_2(objectId, accountId);
    }

    // One Converters instance serves every bind and row-mapping step in this class. It turns the
    // Date fields into Long values for storage and turns stored Longs back into Date, and is
    // created once per DAO rather than once per row.
    private final Converters __converters = new Converters();

    // Only builds the statement holders. No SQL runs here; each holder produces its SQL text
    // through createQuery when it is first used, so constructing the DAO does not touch the
    // database.
    public SettingsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
            @Override
            protected String createQuery() {
                // The column list fixes the bind positions used below, from morningReminder at
                // position 1 to accountId at 33; reordering it without reordering bind would put
                // values in the wrong columns. OR REPLACE means a new row that clashes with an
                // existing one on a unique constraint replaces that row instead of raising an
                // error.
                return "INSERT OR REPLACE INTO `Settings` (`morningReminder`,`reminders`,`dailyReminderTime`,`sendDailyEmailReminders`,`coachEmail`,`accountStatus`,`morningReminderTime`,`sendDailyNotifications`,`sendMorningNotifications`,`reflectionReminderTime`,`dailyReminder`,`reflectionReminder`,`weeklyReport`,`notifications`,`dailyEmailRemainder`,`weeklySummaryReport`,`dailyTips`,`morningReminderTimeX`,`motivationBanners`,`firstDayOfWeek`,`userCreatedDate`,`googleCalendar`,`completionSound`,`tooltips`,`morningRoutineReminderTime`,`eveningRoutineReminderTime`,`reminderEnabled`,`reminderInterval`,`objectId`,`updatedAt`,`createdAt`,`isDefault`,`accountId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Settings value) {
                // Each Date field goes through the converter first. A null Long result binds SQL
                // NULL and any other value binds as an integer, so a converter result of
                // 1700000000000 is stored in column 1 as exactly that number.
                final Long _tmp;
                _tmp = __converters.dateToTimestamp(value.getMorningReminder());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                // The int fields, such as reminders here, are bound straight to integer columns
                // with no null branch. They are read back with getInt, so any int value
                // round-trips unchanged.
                stmt.bindLong(2, value.getReminders());
                final Long _tmp_1;
                _tmp_1 = __converters.dateToTimestamp(value.getDailyReminderTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                stmt.bindLong(4, value.getSendDailyEmailReminders());
                stmt.bindLong(5, value.getCoachEmail());
                // Nullable strings pick between bindNull and bindString, because bindString on an
                // Android statement rejects a null argument. The same pattern repeats for
                // weeklyReport, morningReminderTimeX, userCreatedDate and both routine reminder
                // times.
                if (value.getAccountStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAccountStatus());
                }
                final Long _tmp_2;
                _tmp_2 = __converters.dateToTimestamp(value.getMorningReminderTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                // Like positions 4 and 5, these two values are bound as plain integers rather than
                // as 1/0 flags. The readers below return them as the stored int, so 3 stays 3 and
                // does not collapse to a boolean.
                stmt.bindLong(8, value.getSendDailyNotifications());
                stmt.bindLong(9, value.getSendMorningNotifications());
                final Long _tmp_3;
                _tmp_3 = __converters.dateToTimestamp(value.getReflectionReminderTime());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final Long _tmp_4;
                _tmp_4 = __converters.dateToTimestamp(value.getDailyReminder());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = __converters.dateToTimestamp(value.getReflectionReminder());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_5);
                }
                if (value.getWeeklyReport() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getWeeklyReport());
                }
                // Booleans are written as 1 for true and 0 for false. Every reader in this class
                // treats any non-zero stored value as true, so a stored 2 would read back as true
                // and then be rewritten as 1 on the next save.
                final int _tmp_6;
                _tmp_6 = value.getNotifications() ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.getDailyEmailRemainder() ? 1 : 0;
                stmt.bindLong(15, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.getWeeklySummaryReport() ? 1 : 0;
                stmt.bindLong(16, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getDailyTips() ? 1 : 0;
                stmt.bindLong(17, _tmp_9);
                if (value.getMorningReminderTimeX() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getMorningReminderTimeX());
                }
                final int _tmp_10;
                _tmp_10 = value.getMotivationBanners() ? 1 : 0;
                stmt.bindLong(19, _tmp_10);
                // firstDayOfWeek is stored as the raw int the object holds. No range is enforced
                // here, so whatever the Settings object carries is written as-is.
                stmt.bindLong(20, value.getFirstDayOfWeek());
                if (value.getUserCreatedDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUserCreatedDate());
                }
                final int _tmp_11;
                _tmp_11 = value.getGoogleCalendar() ? 1 : 0;
                stmt.bindLong(22, _tmp_11);
                final int _tmp_12;
                _tmp_12 = value.getCompletionSound() ? 1 : 0;
                stmt.bindLong(23, _tmp_12);
                final int _tmp_13;
                _tmp_13 = value.getTooltips() ? 1 : 0;
                stmt.bindLong(24, _tmp_13);
                if (value.getMorningRoutineReminderTime() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getMorningRoutineReminderTime());
                }
                if (value.getEveningRoutineReminderTime() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getEveningRoutineReminderTime());
                }
                final int _tmp_14;
                _tmp_14 = value.getReminderEnabled() ? 1 : 0;
                stmt.bindLong(27, _tmp_14);
                // reminderInterval is stored as a raw int with no bounds check in this class. A
                // value of 0 or a negative value is written unchanged.
                stmt.bindLong(28, value.getReminderInterval());
                // Positions 29 to 33 hold objectId, updatedAt, createdAt, isDefault and accountId.
                // The readers below do not pass these to the constructor; they restore them
                // through setters after the object is built.
                stmt.bindLong(29, value.getObjectId());
                stmt.bindLong(30, value.getUpdatedAt());
                stmt.bindLong(31, value.getCreatedAt());
                final int _tmp_15;
                // isDefault is stored as 1 or 0. The account-scoped queries test it with a bare
                // "OR isDefault", which SQLite treats as true for any non-zero value. clear
                // removes only rows where it equals 0.
                _tmp_15 = value.isDefault() ? 1 : 0;
                stmt.bindLong(32, _tmp_15);
                // accountId is the last column, and the reads scope to it. A row saved with the
                // wrong accountId vanishes from that account's results unless it is also flagged
                // default.
                stmt.bindLong(33, value.getAccountId());
            }
        };
        this.__deletionAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
            @Override
            protected String createQuery() {
                // Only objectId appears in the WHERE clause. A Settings whose objectId matches no
                // row deletes nothing, and handle then reports zero rows.
                return "DELETE FROM `Settings` WHERE `objectId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Settings value) {
                // The only bind this adapter needs. It reads the objectId from the object passed
                // to delete or deleteMany at call time, so the in-memory objectId must match the
                // stored one.
                stmt.bindLong(1, value.getObjectId());
            }
        };
        this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT stops the statement and throws when a constraint is violated.
                // update's transaction then skips setTransactionSuccessful and rolls back. The
                // 34th placeholder, in the WHERE clause, selects which row is rewritten.
                return "UPDATE OR ABORT `Settings` SET `morningReminder` = ?,`reminders` = ?,`dailyReminderTime` = ?,`sendDailyEmailReminders` = ?,`coachEmail` = ?,`accountStatus` = ?,`morningReminderTime` = ?,`sendDailyNotifications` = ?,`sendMorningNotifications` = ?,`reflectionReminderTime` = ?,`dailyReminder` = ?,`reflectionReminder` = ?,`weeklyReport` = ?,`notifications` = ?,`dailyEmailRemainder` = ?,`weeklySummaryReport` = ?,`dailyTips` = ?,`morningReminderTimeX` = ?,`motivationBanners` = ?,`firstDayOfWeek` = ?,`userCreatedDate` = ?,`googleCalendar` = ?,`completionSound` = ?,`tooltips` = ?,`morningRoutineReminderTime` = ?,`eveningRoutineReminderTime` = ?,`reminderEnabled` = ?,`reminderInterval` = ?,`objectId` = ?,`updatedAt` = ?,`createdAt` = ?,`isDefault` = ?,`accountId` = ? WHERE `objectId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Settings value) {
                // Positions 1 to 33 are bound exactly as in the insertion adapter. Both bind
                // methods must stay in step with their own SQL column lists, because a column
                // added to one list but not the other shifts every later position.
                final Long _tmp;
                _tmp = __converters.dateToTimestamp(value.getMorningReminder());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                stmt.bindLong(2, value.getReminders());
                final Long _tmp_1;
                _tmp_1 = __converters.dateToTimestamp(value.getDailyReminderTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                stmt.bindLong(4, value.getSendDailyEmailReminders());
                stmt.bindLong(5, value.getCoachEmail());
                if (value.getAccountStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAccountStatus());
                }
                final Long _tmp_2;
                _tmp_2 = __converters.dateToTimestamp(value.getMorningReminderTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_2);
                }
                stmt.bindLong(8, value.getSendDailyNotifications());
                stmt.bindLong(9, value.getSendMorningNotifications());
                final Long _tmp_3;
                _tmp_3 = __converters.dateToTimestamp(value.getReflectionReminderTime());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final Long _tmp_4;
                _tmp_4 = __converters.dateToTimestamp(value.getDailyReminder());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp_4);
                }
                final Long _tmp_5;
                _tmp_5 = __converters.dateToTimestamp(value.getReflectionReminder());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_5);
                }
                if (value.getWeeklyReport() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getWeeklyReport());
                }
                final int _tmp_6;
                _tmp_6 = value.getNotifications() ? 1 : 0;
                stmt.bindLong(14, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.getDailyEmailRemainder() ? 1 : 0;
                stmt.bindLong(15, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.getWeeklySummaryReport() ? 1 : 0;
                stmt.bindLong(16, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getDailyTips() ? 1 : 0;
                stmt.bindLong(17, _tmp_9);
                if (value.getMorningReminderTimeX() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getMorningReminderTimeX());
                }
                final int _tmp_10;
                _tmp_10 = value.getMotivationBanners() ? 1 : 0;
                stmt.bindLong(19, _tmp_10);
                stmt.bindLong(20, value.getFirstDayOfWeek());
                if (value.getUserCreatedDate() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getUserCreatedDate());
                }
                final int _tmp_11;
                _tmp_11 = value.getGoogleCalendar() ? 1 : 0;
                stmt.bindLong(22, _tmp_11);
                final int _tmp_12;
                _tmp_12 = value.getCompletionSound() ? 1 : 0;
                stmt.bindLong(23, _tmp_12);
                final int _tmp_13;
                _tmp_13 = value.getTooltips() ? 1 : 0;
                stmt.bindLong(24, _tmp_13);
                if (value.getMorningRoutineReminderTime() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getMorningRoutineReminderTime());
                }
                if (value.getEveningRoutineReminderTime() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getEveningRoutineReminderTime());
                }
                final int _tmp_14;
                _tmp_14 = value.getReminderEnabled() ? 1 : 0;
                stmt.bindLong(27, _tmp_14);
                stmt.bindLong(28, value.getReminderInterval());
                // objectId is bound twice from the same getter: here for SET and at position 34
                // for WHERE. An update therefore never changes a row's objectId. An object with
                // objectId 12 rewrites the row keyed 12 and writes 12 back into it.
                stmt.bindLong(29, value.getObjectId());
                stmt.bindLong(30, value.getUpdatedAt());
                stmt.bindLong(31, value.getCreatedAt());
                final int _tmp_15;
                _tmp_15 = value.isDefault() ? 1 : 0;
                stmt.bindLong(32, _tmp_15);
                stmt.bindLong(33, value.getAccountId());
                // The WHERE key. If no row has this objectId the statement matches nothing and
                // changes nothing. Unlike the insert, it never creates a missing row.
                stmt.bindLong(34, value.getObjectId());
            }
        };
        // A plain shared statement rather than an entity adapter, because clear binds no values.
        // The SQL is fixed and is compiled once, then reused across calls.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row whose isDefault is 0, across all accounts, so only rows
                // flagged default survive. The lower-case table name refers to the same table as
                // `Settings`, because SQLite table names are case-insensitive.
                final String _query = "DELETE FROM settings WHERE isDefault = 0";
                return _query;
            }
        };
    }

    // Inserts or replaces a single row inside its own transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back, so no partial
    // write survives.
    @Override
    public long insert(final Settings dataModel) {
        // Room's guard, run before any blocking write, against calling this method while a
        // suspending transaction is active. Every write and blocking read here makes the same
        // check before touching the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Yields the rowid that SQLite reports for the inserted row. With OR REPLACE, a
            // replaced row is deleted and re-inserted, so the value returned is the newly inserted
            // row's id.
            final long _result = __insertionAdapterOfSettings.insertAndReturnId(dataModel);
            // Marks the transaction as successful before it ends. Without this call,
            // endTransaction in the finally block would roll back the insert even though it
            // returned normally.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Always closes the transaction, on success or on failure. Leaving a transaction open
            // would block later work on the same connection.
            __db.endTransaction();
        }
    }

    // Inserts the whole list under one transaction, so if any row fails none of them are kept. An
    // empty list executes no statements and commits an empty transaction.
    @Override
    public void insertMany(final List<Settings> dataModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSettings.insert(dataModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row matching this object's objectId in its own transaction. An object that was
    // never stored changes nothing and raises no error.
    @Override
    public void delete(final Settings dataModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but that count is dropped here. Callers
            // cannot tell from delete whether a row existed.
            __deletionAdapterOfSettings.handle(dataModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes each listed object by objectId inside one transaction. A failure partway through
    // rolls back the deletions already made, so either every matched row goes or none does.
    @Override
    public void deleteMany(final List<Settings> dataModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSettings.handleMultiple(dataModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites the stored row that has this object's objectId. The whole row is replaced from the
    // object, so a field left unset in memory overwrites the stored value too.
    @Override
    public void update(final Settings dataModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Matching is by objectId only. A Settings that was never inserted updates zero rows
            // without raising an error.
            __updateAdapterOfSettings.handle(dataModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reports how many rows were removed. For example, with three account rows of isDefault 0 and
    // one default row, clear returns 3 and leaves the default row.
    @Override
    public int clear() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally. That
        // way the borrowed statement is returned even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows the DELETE affected. It becomes
                // clear's result only after the transaction is marked successful.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Hands the statement back to its holder. Skipping this would keep it checked out, and
            // the holder would then compile a fresh statement on the next call.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    // Blocking read of the account's rows plus every default row. With accountId 7 and stored rows
    // (account 7, default 0), (account 3, default 1) and (account 3, default 0), it returns the
    // first two. There is no ORDER BY, so row order is whatever SQLite yields.
    @Override
    public List<Settings> get(final long accountId) {
        final String _sql = "SELECT * FROM settings WHERE accountId = ? OR isDefault";
        // Borrows a pooled query object with one argument slot. It must be released after use,
        // which the finally block below does once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        __db.assertNotSuspendingTransaction();
        // Runs without a transaction. The false argument means the cursor is not first copied into
        // memory, and the null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column position is looked up once, before the loop. getColumnIndexOrThrow
            // fails if a column is absent, which would mean the table lacks a column that this
            // mapping expects.
            final int _cursorIndexOfMorningReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfDailyReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminderTime");
            final int _cursorIndexOfSendDailyEmailReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyEmailReminders");
            final int _cursorIndexOfCoachEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachEmail");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
            final int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTime");
            final int _cursorIndexOfSendDailyNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyNotifications");
            final int _cursorIndexOfSendMorningNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendMorningNotifications");
            final int _cursorIndexOfReflectionReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminderTime");
            final int _cursorIndexOfDailyReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminder");
            final int _cursorIndexOfReflectionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminder");
            final int _cursorIndexOfWeeklyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyReport");
            final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
            final int _cursorIndexOfDailyEmailRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEmailRemainder");
            final int _cursorIndexOfWeeklySummaryReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySummaryReport");
            final int _cursorIndexOfDailyTips = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTips");
            final int _cursorIndexOfMorningReminderTimeX = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTimeX");
            final int _cursorIndexOfMotivationBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "motivationBanners");
            final int _cursorIndexOfFirstDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDayOfWeek");
            final int _cursorIndexOfUserCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedDate");
            final int _cursorIndexOfGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendar");
            final int _cursorIndexOfCompletionSound = CursorUtil.getColumnIndexOrThrow(_cursor, "completionSound");
            final int _cursorIndexOfTooltips = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltips");
            final int _cursorIndexOfMorningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningRoutineReminderTime");
            final int _cursorIndexOfEveningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eveningRoutineReminderTime");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
            final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            // The list is presized to the cursor's row count. An empty result yields an empty
            // list, never null.
            final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Settings _item;
                final Date _tmpMorningReminder;
                final Long _tmp;
                // A SQL NULL becomes a null Long before conversion, so getLong is only called on
                // non-null cells. The converter then decides which Date, if any, the Long becomes.
                if (_cursor.isNull(_cursorIndexOfMorningReminder)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfMorningReminder);
                }
                _tmpMorningReminder = __converters.fromTimestamp(_tmp);
                final int _tmpReminders;
                // Plain int columns are read with getInt and passed straight to the constructor,
                // matching how bind wrote them with bindLong.
                _tmpReminders = _cursor.getInt(_cursorIndexOfReminders);
                final Date _tmpDailyReminderTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDailyReminderTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDailyReminderTime);
                }
                _tmpDailyReminderTime = __converters.fromTimestamp(_tmp_1);
                final int _tmpSendDailyEmailReminders;
                _tmpSendDailyEmailReminders = _cursor.getInt(_cursorIndexOfSendDailyEmailReminders);
                final int _tmpCoachEmail;
                _tmpCoachEmail = _cursor.getInt(_cursorIndexOfCoachEmail);
                final String _tmpAccountStatus;
                // Nullable text columns check isNull first so that a stored NULL reaches the
                // object as a Java null.
                if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                    _tmpAccountStatus = null;
                } else {
                    _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                }
                final Date _tmpMorningReminderTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMorningReminderTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfMorningReminderTime);
                }
                _tmpMorningReminderTime = __converters.fromTimestamp(_tmp_2);
                final int _tmpSendDailyNotifications;
                _tmpSendDailyNotifications = _cursor.getInt(_cursorIndexOfSendDailyNotifications);
                final int _tmpSendMorningNotifications;
                _tmpSendMorningNotifications = _cursor.getInt(_cursorIndexOfSendMorningNotifications);
                final Date _tmpReflectionReminderTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReflectionReminderTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfReflectionReminderTime);
                }
                _tmpReflectionReminderTime = __converters.fromTimestamp(_tmp_3);
                final Date _tmpDailyReminder;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDailyReminder)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDailyReminder);
                }
                _tmpDailyReminder = __converters.fromTimestamp(_tmp_4);
                final Date _tmpReflectionReminder;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReflectionReminder)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfReflectionReminder);
                }
                _tmpReflectionReminder = __converters.fromTimestamp(_tmp_5);
                final String _tmpWeeklyReport;
                if (_cursor.isNull(_cursorIndexOfWeeklyReport)) {
                    _tmpWeeklyReport = null;
                } else {
                    _tmpWeeklyReport = _cursor.getString(_cursorIndexOfWeeklyReport);
                }
                final boolean _tmpNotifications;
                final int _tmp_6;
                // Boolean columns are read as ints and compared with zero, so a stored 0 reads
                // false and 1 or any other non-zero value reads true.
                _tmp_6 = _cursor.getInt(_cursorIndexOfNotifications);
                _tmpNotifications = _tmp_6 != 0;
                final boolean _tmpDailyEmailRemainder;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDailyEmailRemainder);
                _tmpDailyEmailRemainder = _tmp_7 != 0;
                final boolean _tmpWeeklySummaryReport;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfWeeklySummaryReport);
                _tmpWeeklySummaryReport = _tmp_8 != 0;
                final boolean _tmpDailyTips;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfDailyTips);
                _tmpDailyTips = _tmp_9 != 0;
                final String _tmpMorningReminderTimeX;
                if (_cursor.isNull(_cursorIndexOfMorningReminderTimeX)) {
                    _tmpMorningReminderTimeX = null;
                } else {
                    _tmpMorningReminderTimeX = _cursor.getString(_cursorIndexOfMorningReminderTimeX);
                }
                final boolean _tmpMotivationBanners;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfMotivationBanners);
                _tmpMotivationBanners = _tmp_10 != 0;
                final int _tmpFirstDayOfWeek;
                _tmpFirstDayOfWeek = _cursor.getInt(_cursorIndexOfFirstDayOfWeek);
                final String _tmpUserCreatedDate;
                if (_cursor.isNull(_cursorIndexOfUserCreatedDate)) {
                    _tmpUserCreatedDate = null;
                } else {
                    _tmpUserCreatedDate = _cursor.getString(_cursorIndexOfUserCreatedDate);
                }
                final boolean _tmpGoogleCalendar;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfGoogleCalendar);
                _tmpGoogleCalendar = _tmp_11 != 0;
                final boolean _tmpCompletionSound;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfCompletionSound);
                _tmpCompletionSound = _tmp_12 != 0;
                final boolean _tmpTooltips;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfTooltips);
                _tmpTooltips = _tmp_13 != 0;
                final String _tmpMorningRoutineReminderTime;
                if (_cursor.isNull(_cursorIndexOfMorningRoutineReminderTime)) {
                    _tmpMorningRoutineReminderTime = null;
                } else {
                    _tmpMorningRoutineReminderTime = _cursor.getString(_cursorIndexOfMorningRoutineReminderTime);
                }
                final String _tmpEveningRoutineReminderTime;
                if (_cursor.isNull(_cursorIndexOfEveningRoutineReminderTime)) {
                    _tmpEveningRoutineReminderTime = null;
                } else {
                    _tmpEveningRoutineReminderTime = _cursor.getString(_cursorIndexOfEveningRoutineReminderTime);
                }
                final boolean _tmpReminderEnabled;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfReminderEnabled);
                _tmpReminderEnabled = _tmp_14 != 0;
                final int _tmpReminderInterval;
                _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
                // Builds the Settings from the first 28 columns in table order. The argument order
                // must match the constructor's parameters, because several neighbouring arguments
                // share a type and would still compile if swapped.
                _item = new Settings(_tmpMorningReminder,_tmpReminders,_tmpDailyReminderTime,_tmpSendDailyEmailReminders,_tmpCoachEmail,_tmpAccountStatus,_tmpMorningReminderTime,_tmpSendDailyNotifications,_tmpSendMorningNotifications,_tmpReflectionReminderTime,_tmpDailyReminder,_tmpReflectionReminder,_tmpWeeklyReport,_tmpNotifications,_tmpDailyEmailRemainder,_tmpWeeklySummaryReport,_tmpDailyTips,_tmpMorningReminderTimeX,_tmpMotivationBanners,_tmpFirstDayOfWeek,_tmpUserCreatedDate,_tmpGoogleCalendar,_tmpCompletionSound,_tmpTooltips,_tmpMorningRoutineReminderTime,_tmpEveningRoutineReminderTime,_tmpReminderEnabled,_tmpReminderInterval);
                // The last five columns are applied through setters after construction. Each is
                // read without a null check, and all five are always set on rows from this query.
                _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                final boolean _tmpIsDefault;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_15 != 0;
                _item.setDefault(_tmpIsDefault);
                _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws partway
            // through a row. The released query must not be reused after this point.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a factory rather than running anything. The query is bound once here, and every data
    // source the factory creates runs it again page by page, with a limit and offset added for
    // each page.
    @Override
    public DataSource.Factory<Integer, Settings> getPaging(final long accountId) {
        final String _sql = "SELECT * FROM settings WHERE accountId = ? OR isDefault";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        return new DataSource.Factory<Integer, Settings>() {
            @Override
            public LimitOffsetDataSource<Settings> create() {
                // The trailing table name registers the data source for invalidation when the
                // settings table changes. The paging library then calls create again for a fresh
                // source that reuses the same bound query.
                return new LimitOffsetDataSource<Settings>(__db, _statement, false, true, "settings") {
                    @Override
                    protected List<Settings> convertRows(final Cursor cursor) {
                        final int _cursorIndexOfMorningReminder = CursorUtil.getColumnIndexOrThrow(cursor, "morningReminder");
                        final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(cursor, "reminders");
                        final int _cursorIndexOfDailyReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "dailyReminderTime");
                        final int _cursorIndexOfSendDailyEmailReminders = CursorUtil.getColumnIndexOrThrow(cursor, "sendDailyEmailReminders");
                        final int _cursorIndexOfCoachEmail = CursorUtil.getColumnIndexOrThrow(cursor, "coachEmail");
                        final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(cursor, "accountStatus");
                        final int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "morningReminderTime");
                        final int _cursorIndexOfSendDailyNotifications = CursorUtil.getColumnIndexOrThrow(cursor, "sendDailyNotifications");
                        final int _cursorIndexOfSendMorningNotifications = CursorUtil.getColumnIndexOrThrow(cursor, "sendMorningNotifications");
                        final int _cursorIndexOfReflectionReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "reflectionReminderTime");
                        final int _cursorIndexOfDailyReminder = CursorUtil.getColumnIndexOrThrow(cursor, "dailyReminder");
                        final int _cursorIndexOfReflectionReminder = CursorUtil.getColumnIndexOrThrow(cursor, "reflectionReminder");
                        final int _cursorIndexOfWeeklyReport = CursorUtil.getColumnIndexOrThrow(cursor, "weeklyReport");
                        final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(cursor, "notifications");
                        final int _cursorIndexOfDailyEmailRemainder = CursorUtil.getColumnIndexOrThrow(cursor, "dailyEmailRemainder");
                        final int _cursorIndexOfWeeklySummaryReport = CursorUtil.getColumnIndexOrThrow(cursor, "weeklySummaryReport");
                        final int _cursorIndexOfDailyTips = CursorUtil.getColumnIndexOrThrow(cursor, "dailyTips");
                        final int _cursorIndexOfMorningReminderTimeX = CursorUtil.getColumnIndexOrThrow(cursor, "morningReminderTimeX");
                        final int _cursorIndexOfMotivationBanners = CursorUtil.getColumnIndexOrThrow(cursor, "motivationBanners");
                        final int _cursorIndexOfFirstDayOfWeek = CursorUtil.getColumnIndexOrThrow(cursor, "firstDayOfWeek");
                        final int _cursorIndexOfUserCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "userCreatedDate");
                        final int _cursorIndexOfGoogleCalendar = CursorUtil.getColumnIndexOrThrow(cursor, "googleCalendar");
                        final int _cursorIndexOfCompletionSound = CursorUtil.getColumnIndexOrThrow(cursor, "completionSound");
                        final int _cursorIndexOfTooltips = CursorUtil.getColumnIndexOrThrow(cursor, "tooltips");
                        final int _cursorIndexOfMorningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "morningRoutineReminderTime");
                        final int _cursorIndexOfEveningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(cursor, "eveningRoutineReminderTime");
                        final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "reminderEnabled");
                        final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(cursor, "reminderInterval");
                        final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(cursor, "objectId");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        // The list is sized to the page's cursor, so a page past the end of the
                        // data comes back empty rather than null.
                        final List<Settings> _result = new ArrayList<Settings>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final Settings _item;
                            final Date _tmpMorningReminder;
                            final Long _tmp;
                            // The same null-aware Date conversion as in get. A NULL cell is passed
                            // to the converter as a null Long.
                            if (cursor.isNull(_cursorIndexOfMorningReminder)) {
                                _tmp = null;
                            } else {
                                _tmp = cursor.getLong(_cursorIndexOfMorningReminder);
                            }
                            _tmpMorningReminder = __converters.fromTimestamp(_tmp);
                            final int _tmpReminders;
                            _tmpReminders = cursor.getInt(_cursorIndexOfReminders);
                            final Date _tmpDailyReminderTime;
                            final Long _tmp_1;
                            if (cursor.isNull(_cursorIndexOfDailyReminderTime)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = cursor.getLong(_cursorIndexOfDailyReminderTime);
                            }
                            _tmpDailyReminderTime = __converters.fromTimestamp(_tmp_1);
                            final int _tmpSendDailyEmailReminders;
                            _tmpSendDailyEmailReminders = cursor.getInt(_cursorIndexOfSendDailyEmailReminders);
                            final int _tmpCoachEmail;
                            _tmpCoachEmail = cursor.getInt(_cursorIndexOfCoachEmail);
                            final String _tmpAccountStatus;
                            if (cursor.isNull(_cursorIndexOfAccountStatus)) {
                                _tmpAccountStatus = null;
                            } else {
                                _tmpAccountStatus = cursor.getString(_cursorIndexOfAccountStatus);
                            }
                            final Date _tmpMorningReminderTime;
                            final Long _tmp_2;
                            if (cursor.isNull(_cursorIndexOfMorningReminderTime)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = cursor.getLong(_cursorIndexOfMorningReminderTime);
                            }
                            _tmpMorningReminderTime = __converters.fromTimestamp(_tmp_2);
                            final int _tmpSendDailyNotifications;
                            _tmpSendDailyNotifications = cursor.getInt(_cursorIndexOfSendDailyNotifications);
                            final int _tmpSendMorningNotifications;
                            _tmpSendMorningNotifications = cursor.getInt(_cursorIndexOfSendMorningNotifications);
                            final Date _tmpReflectionReminderTime;
                            final Long _tmp_3;
                            if (cursor.isNull(_cursorIndexOfReflectionReminderTime)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = cursor.getLong(_cursorIndexOfReflectionReminderTime);
                            }
                            _tmpReflectionReminderTime = __converters.fromTimestamp(_tmp_3);
                            final Date _tmpDailyReminder;
                            final Long _tmp_4;
                            if (cursor.isNull(_cursorIndexOfDailyReminder)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = cursor.getLong(_cursorIndexOfDailyReminder);
                            }
                            _tmpDailyReminder = __converters.fromTimestamp(_tmp_4);
                            final Date _tmpReflectionReminder;
                            final Long _tmp_5;
                            if (cursor.isNull(_cursorIndexOfReflectionReminder)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = cursor.getLong(_cursorIndexOfReflectionReminder);
                            }
                            _tmpReflectionReminder = __converters.fromTimestamp(_tmp_5);
                            final String _tmpWeeklyReport;
                            if (cursor.isNull(_cursorIndexOfWeeklyReport)) {
                                _tmpWeeklyReport = null;
                            } else {
                                _tmpWeeklyReport = cursor.getString(_cursorIndexOfWeeklyReport);
                            }
                            final boolean _tmpNotifications;
                            final int _tmp_6;
                            _tmp_6 = cursor.getInt(_cursorIndexOfNotifications);
                            _tmpNotifications = _tmp_6 != 0;
                            final boolean _tmpDailyEmailRemainder;
                            final int _tmp_7;
                            _tmp_7 = cursor.getInt(_cursorIndexOfDailyEmailRemainder);
                            _tmpDailyEmailRemainder = _tmp_7 != 0;
                            final boolean _tmpWeeklySummaryReport;
                            final int _tmp_8;
                            _tmp_8 = cursor.getInt(_cursorIndexOfWeeklySummaryReport);
                            _tmpWeeklySummaryReport = _tmp_8 != 0;
                            final boolean _tmpDailyTips;
                            final int _tmp_9;
                            _tmp_9 = cursor.getInt(_cursorIndexOfDailyTips);
                            _tmpDailyTips = _tmp_9 != 0;
                            final String _tmpMorningReminderTimeX;
                            if (cursor.isNull(_cursorIndexOfMorningReminderTimeX)) {
                                _tmpMorningReminderTimeX = null;
                            } else {
                                _tmpMorningReminderTimeX = cursor.getString(_cursorIndexOfMorningReminderTimeX);
                            }
                            final boolean _tmpMotivationBanners;
                            final int _tmp_10;
                            _tmp_10 = cursor.getInt(_cursorIndexOfMotivationBanners);
                            _tmpMotivationBanners = _tmp_10 != 0;
                            final int _tmpFirstDayOfWeek;
                            _tmpFirstDayOfWeek = cursor.getInt(_cursorIndexOfFirstDayOfWeek);
                            final String _tmpUserCreatedDate;
                            if (cursor.isNull(_cursorIndexOfUserCreatedDate)) {
                                _tmpUserCreatedDate = null;
                            } else {
                                _tmpUserCreatedDate = cursor.getString(_cursorIndexOfUserCreatedDate);
                            }
                            final boolean _tmpGoogleCalendar;
                            final int _tmp_11;
                            _tmp_11 = cursor.getInt(_cursorIndexOfGoogleCalendar);
                            _tmpGoogleCalendar = _tmp_11 != 0;
                            final boolean _tmpCompletionSound;
                            final int _tmp_12;
                            _tmp_12 = cursor.getInt(_cursorIndexOfCompletionSound);
                            _tmpCompletionSound = _tmp_12 != 0;
                            final boolean _tmpTooltips;
                            final int _tmp_13;
                            _tmp_13 = cursor.getInt(_cursorIndexOfTooltips);
                            _tmpTooltips = _tmp_13 != 0;
                            final String _tmpMorningRoutineReminderTime;
                            if (cursor.isNull(_cursorIndexOfMorningRoutineReminderTime)) {
                                _tmpMorningRoutineReminderTime = null;
                            } else {
                                _tmpMorningRoutineReminderTime = cursor.getString(_cursorIndexOfMorningRoutineReminderTime);
                            }
                            final String _tmpEveningRoutineReminderTime;
                            if (cursor.isNull(_cursorIndexOfEveningRoutineReminderTime)) {
                                _tmpEveningRoutineReminderTime = null;
                            } else {
                                _tmpEveningRoutineReminderTime = cursor.getString(_cursorIndexOfEveningRoutineReminderTime);
                            }
                            final boolean _tmpReminderEnabled;
                            final int _tmp_14;
                            _tmp_14 = cursor.getInt(_cursorIndexOfReminderEnabled);
                            _tmpReminderEnabled = _tmp_14 != 0;
                            final int _tmpReminderInterval;
                            _tmpReminderInterval = cursor.getInt(_cursorIndexOfReminderInterval);
                            // Same constructor order as get: 28 columns in table order, followed
                            // by the five setters below. Any change to the Settings constructor
                            // must be mirrored in every mapping block in this class.
                            _item = new Settings(_tmpMorningReminder,_tmpReminders,_tmpDailyReminderTime,_tmpSendDailyEmailReminders,_tmpCoachEmail,_tmpAccountStatus,_tmpMorningReminderTime,_tmpSendDailyNotifications,_tmpSendMorningNotifications,_tmpReflectionReminderTime,_tmpDailyReminder,_tmpReflectionReminder,_tmpWeeklyReport,_tmpNotifications,_tmpDailyEmailRemainder,_tmpWeeklySummaryReport,_tmpDailyTips,_tmpMorningReminderTimeX,_tmpMotivationBanners,_tmpFirstDayOfWeek,_tmpUserCreatedDate,_tmpGoogleCalendar,_tmpCompletionSound,_tmpTooltips,_tmpMorningRoutineReminderTime,_tmpEveningRoutineReminderTime,_tmpReminderEnabled,_tmpReminderInterval);
                            _item.setObjectId(cursor.getLong(_cursorIndexOfObjectId));
                            _item.setUpdatedAt(cursor.getLong(_cursorIndexOfUpdatedAt));
                            _item.setCreatedAt(cursor.getLong(_cursorIndexOfCreatedAt));
                            final boolean _tmpIsDefault;
                            final int _tmp_15;
                            _tmp_15 = cursor.getInt(_cursorIndexOfIsDefault);
                            _tmpIsDefault = _tmp_15 != 0;
                            // isDefault is restored as true for any non-zero stored value, so page
                            // rows report default status consistently with the queries' "OR
                            // isDefault" test.
                            _item.setDefault(_tmpIsDefault);
                            _item.setAccountId(cursor.getLong(_cursorIndexOfAccountId));
                            _result.add(_item);
                        }
                        // The page's cursor is not closed here; its life belongs to the data
                        // source that supplied it.
                        return _result;
                    }
                };
            }
        };
    }

    // Nothing is queried until the returned LiveData becomes active. Room then runs call away from
    // the caller and runs it again whenever the settings table is invalidated while observers are
    // attached, so observers receive a fresh list after each write to the table.
    @Override
    public LiveData<List<Settings>> getLive(final long accountId) {
        final String _sql = "SELECT * FROM settings WHERE accountId = ? OR isDefault";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        // Only the settings table is watched. The false argument means each re-run executes
        // outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<List<Settings>>() {
            @Override
            public List<Settings> call() throws Exception {
                // Each run opens a new cursor on the same bound query object. The cursor is closed
                // at the end of every run, while the query object is kept for later runs.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMorningReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminder");
                    final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
                    final int _cursorIndexOfDailyReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminderTime");
                    final int _cursorIndexOfSendDailyEmailReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyEmailReminders");
                    final int _cursorIndexOfCoachEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachEmail");
                    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
                    final int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTime");
                    final int _cursorIndexOfSendDailyNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyNotifications");
                    final int _cursorIndexOfSendMorningNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendMorningNotifications");
                    final int _cursorIndexOfReflectionReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminderTime");
                    final int _cursorIndexOfDailyReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminder");
                    final int _cursorIndexOfReflectionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminder");
                    final int _cursorIndexOfWeeklyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyReport");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfDailyEmailRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEmailRemainder");
                    final int _cursorIndexOfWeeklySummaryReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySummaryReport");
                    final int _cursorIndexOfDailyTips = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTips");
                    final int _cursorIndexOfMorningReminderTimeX = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTimeX");
                    final int _cursorIndexOfMotivationBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "motivationBanners");
                    final int _cursorIndexOfFirstDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDayOfWeek");
                    final int _cursorIndexOfUserCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedDate");
                    final int _cursorIndexOfGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendar");
                    final int _cursorIndexOfCompletionSound = CursorUtil.getColumnIndexOrThrow(_cursor, "completionSound");
                    final int _cursorIndexOfTooltips = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltips");
                    final int _cursorIndexOfMorningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningRoutineReminderTime");
                    final int _cursorIndexOfEveningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eveningRoutineReminderTime");
                    final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
                    final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
                    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    // Each emission is a newly built list. Observers never see the previous run's
                    // list mutated in place.
                    final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Settings _item;
                        final Date _tmpMorningReminder;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfMorningReminder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfMorningReminder);
                        }
                        _tmpMorningReminder = __converters.fromTimestamp(_tmp);
                        final int _tmpReminders;
                        _tmpReminders = _cursor.getInt(_cursorIndexOfReminders);
                        final Date _tmpDailyReminderTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailyReminderTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDailyReminderTime);
                        }
                        _tmpDailyReminderTime = __converters.fromTimestamp(_tmp_1);
                        final int _tmpSendDailyEmailReminders;
                        _tmpSendDailyEmailReminders = _cursor.getInt(_cursorIndexOfSendDailyEmailReminders);
                        final int _tmpCoachEmail;
                        _tmpCoachEmail = _cursor.getInt(_cursorIndexOfCoachEmail);
                        final String _tmpAccountStatus;
                        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                            _tmpAccountStatus = null;
                        } else {
                            _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                        }
                        final Date _tmpMorningReminderTime;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMorningReminderTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfMorningReminderTime);
                        }
                        _tmpMorningReminderTime = __converters.fromTimestamp(_tmp_2);
                        final int _tmpSendDailyNotifications;
                        _tmpSendDailyNotifications = _cursor.getInt(_cursorIndexOfSendDailyNotifications);
                        final int _tmpSendMorningNotifications;
                        _tmpSendMorningNotifications = _cursor.getInt(_cursorIndexOfSendMorningNotifications);
                        final Date _tmpReflectionReminderTime;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfReflectionReminderTime)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfReflectionReminderTime);
                        }
                        _tmpReflectionReminderTime = __converters.fromTimestamp(_tmp_3);
                        final Date _tmpDailyReminder;
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDailyReminder)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfDailyReminder);
                        }
                        _tmpDailyReminder = __converters.fromTimestamp(_tmp_4);
                        final Date _tmpReflectionReminder;
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfReflectionReminder)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfReflectionReminder);
                        }
                        _tmpReflectionReminder = __converters.fromTimestamp(_tmp_5);
                        final String _tmpWeeklyReport;
                        if (_cursor.isNull(_cursorIndexOfWeeklyReport)) {
                            _tmpWeeklyReport = null;
                        } else {
                            _tmpWeeklyReport = _cursor.getString(_cursorIndexOfWeeklyReport);
                        }
                        final boolean _tmpNotifications;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfNotifications);
                        _tmpNotifications = _tmp_6 != 0;
                        final boolean _tmpDailyEmailRemainder;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfDailyEmailRemainder);
                        _tmpDailyEmailRemainder = _tmp_7 != 0;
                        final boolean _tmpWeeklySummaryReport;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfWeeklySummaryReport);
                        _tmpWeeklySummaryReport = _tmp_8 != 0;
                        final boolean _tmpDailyTips;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfDailyTips);
                        _tmpDailyTips = _tmp_9 != 0;
                        final String _tmpMorningReminderTimeX;
                        if (_cursor.isNull(_cursorIndexOfMorningReminderTimeX)) {
                            _tmpMorningReminderTimeX = null;
                        } else {
                            _tmpMorningReminderTimeX = _cursor.getString(_cursorIndexOfMorningReminderTimeX);
                        }
                        final boolean _tmpMotivationBanners;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfMotivationBanners);
                        _tmpMotivationBanners = _tmp_10 != 0;
                        final int _tmpFirstDayOfWeek;
                        _tmpFirstDayOfWeek = _cursor.getInt(_cursorIndexOfFirstDayOfWeek);
                        final String _tmpUserCreatedDate;
                        if (_cursor.isNull(_cursorIndexOfUserCreatedDate)) {
                            _tmpUserCreatedDate = null;
                        } else {
                            _tmpUserCreatedDate = _cursor.getString(_cursorIndexOfUserCreatedDate);
                        }
                        final boolean _tmpGoogleCalendar;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfGoogleCalendar);
                        _tmpGoogleCalendar = _tmp_11 != 0;
                        final boolean _tmpCompletionSound;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfCompletionSound);
                        _tmpCompletionSound = _tmp_12 != 0;
                        final boolean _tmpTooltips;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfTooltips);
                        _tmpTooltips = _tmp_13 != 0;
                        final String _tmpMorningRoutineReminderTime;
                        if (_cursor.isNull(_cursorIndexOfMorningRoutineReminderTime)) {
                            _tmpMorningRoutineReminderTime = null;
                        } else {
                            _tmpMorningRoutineReminderTime = _cursor.getString(_cursorIndexOfMorningRoutineReminderTime);
                        }
                        final String _tmpEveningRoutineReminderTime;
                        if (_cursor.isNull(_cursorIndexOfEveningRoutineReminderTime)) {
                            _tmpEveningRoutineReminderTime = null;
                        } else {
                            _tmpEveningRoutineReminderTime = _cursor.getString(_cursorIndexOfEveningRoutineReminderTime);
                        }
                        final boolean _tmpReminderEnabled;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfReminderEnabled);
                        _tmpReminderEnabled = _tmp_14 != 0;
                        final int _tmpReminderInterval;
                        _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
                        // Same 28-argument construction as in get and getPaging, followed by the
                        // same five setters. The three copies must change together.
                        _item = new Settings(_tmpMorningReminder,_tmpReminders,_tmpDailyReminderTime,_tmpSendDailyEmailReminders,_tmpCoachEmail,_tmpAccountStatus,_tmpMorningReminderTime,_tmpSendDailyNotifications,_tmpSendMorningNotifications,_tmpReflectionReminderTime,_tmpDailyReminder,_tmpReflectionReminder,_tmpWeeklyReport,_tmpNotifications,_tmpDailyEmailRemainder,_tmpWeeklySummaryReport,_tmpDailyTips,_tmpMorningReminderTimeX,_tmpMotivationBanners,_tmpFirstDayOfWeek,_tmpUserCreatedDate,_tmpGoogleCalendar,_tmpCompletionSound,_tmpTooltips,_tmpMorningRoutineReminderTime,_tmpEveningRoutineReminderTime,_tmpReminderEnabled,_tmpReminderInterval);
                        _item.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                        _item.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                        final boolean _tmpIsDefault;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp_15 != 0;
                        _item.setDefault(_tmpIsDefault);
                        _item.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The bound query object must outlive this
                    // run because call will run again after the next invalidation.
                    _cursor.close();
                }
            }

            // Releases the pooled query only when this callable is garbage-collected. Every re-run
            // of call needs the query object until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns the row with this objectId if it belongs to the account or is a default row;
    // otherwise returns null. The parentheses matter, since AND binds tighter than OR. For
    // objectId 5 and accountId 7, a row 5 owned by account 3 with isDefault 0 gives null, while
    // the same row with isDefault 1 is returned.
    @Override
    public Settings findById_2(final long objectId, final long accountId) {
        final String _sql = "SELECT * FROM settings WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
        // Two argument slots, bound in the order they appear in the SQL: objectId at slot 1 and
        // accountId at slot 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        // Like the other blocking reads, this one is checked against a running suspending
        // transaction before it queries.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMorningReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminder");
            final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
            final int _cursorIndexOfDailyReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminderTime");
            final int _cursorIndexOfSendDailyEmailReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyEmailReminders");
            final int _cursorIndexOfCoachEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachEmail");
            final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
            final int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTime");
            final int _cursorIndexOfSendDailyNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyNotifications");
            final int _cursorIndexOfSendMorningNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendMorningNotifications");
            final int _cursorIndexOfReflectionReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminderTime");
            final int _cursorIndexOfDailyReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminder");
            final int _cursorIndexOfReflectionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminder");
            final int _cursorIndexOfWeeklyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyReport");
            final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
            final int _cursorIndexOfDailyEmailRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEmailRemainder");
            final int _cursorIndexOfWeeklySummaryReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySummaryReport");
            final int _cursorIndexOfDailyTips = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTips");
            final int _cursorIndexOfMorningReminderTimeX = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTimeX");
            final int _cursorIndexOfMotivationBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "motivationBanners");
            final int _cursorIndexOfFirstDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDayOfWeek");
            final int _cursorIndexOfUserCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedDate");
            final int _cursorIndexOfGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendar");
            final int _cursorIndexOfCompletionSound = CursorUtil.getColumnIndexOrThrow(_cursor, "completionSound");
            final int _cursorIndexOfTooltips = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltips");
            final int _cursorIndexOfMorningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningRoutineReminderTime");
            final int _cursorIndexOfEveningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eveningRoutineReminderTime");
            final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
            final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final Settings _result;
            // moveToFirst returns false on an empty result, which leads to the null return. LIMIT
            // 1 means at most one row is ever examined.
            if(_cursor.moveToFirst()) {
                final Date _tmpMorningReminder;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfMorningReminder)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfMorningReminder);
                }
                _tmpMorningReminder = __converters.fromTimestamp(_tmp);
                final int _tmpReminders;
                _tmpReminders = _cursor.getInt(_cursorIndexOfReminders);
                final Date _tmpDailyReminderTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDailyReminderTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDailyReminderTime);
                }
                _tmpDailyReminderTime = __converters.fromTimestamp(_tmp_1);
                final int _tmpSendDailyEmailReminders;
                _tmpSendDailyEmailReminders = _cursor.getInt(_cursorIndexOfSendDailyEmailReminders);
                final int _tmpCoachEmail;
                _tmpCoachEmail = _cursor.getInt(_cursorIndexOfCoachEmail);
                final String _tmpAccountStatus;
                if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                    _tmpAccountStatus = null;
                } else {
                    _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                }
                final Date _tmpMorningReminderTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMorningReminderTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfMorningReminderTime);
                }
                _tmpMorningReminderTime = __converters.fromTimestamp(_tmp_2);
                final int _tmpSendDailyNotifications;
                _tmpSendDailyNotifications = _cursor.getInt(_cursorIndexOfSendDailyNotifications);
                final int _tmpSendMorningNotifications;
                _tmpSendMorningNotifications = _cursor.getInt(_cursorIndexOfSendMorningNotifications);
                final Date _tmpReflectionReminderTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReflectionReminderTime)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfReflectionReminderTime);
                }
                _tmpReflectionReminderTime = __converters.fromTimestamp(_tmp_3);
                final Date _tmpDailyReminder;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDailyReminder)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfDailyReminder);
                }
                _tmpDailyReminder = __converters.fromTimestamp(_tmp_4);
                final Date _tmpReflectionReminder;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReflectionReminder)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfReflectionReminder);
                }
                _tmpReflectionReminder = __converters.fromTimestamp(_tmp_5);
                final String _tmpWeeklyReport;
                if (_cursor.isNull(_cursorIndexOfWeeklyReport)) {
                    _tmpWeeklyReport = null;
                } else {
                    _tmpWeeklyReport = _cursor.getString(_cursorIndexOfWeeklyReport);
                }
                final boolean _tmpNotifications;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfNotifications);
                _tmpNotifications = _tmp_6 != 0;
                final boolean _tmpDailyEmailRemainder;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfDailyEmailRemainder);
                _tmpDailyEmailRemainder = _tmp_7 != 0;
                final boolean _tmpWeeklySummaryReport;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfWeeklySummaryReport);
                _tmpWeeklySummaryReport = _tmp_8 != 0;
                final boolean _tmpDailyTips;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfDailyTips);
                _tmpDailyTips = _tmp_9 != 0;
                final String _tmpMorningReminderTimeX;
                if (_cursor.isNull(_cursorIndexOfMorningReminderTimeX)) {
                    _tmpMorningReminderTimeX = null;
                } else {
                    _tmpMorningReminderTimeX = _cursor.getString(_cursorIndexOfMorningReminderTimeX);
                }
                final boolean _tmpMotivationBanners;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfMotivationBanners);
                _tmpMotivationBanners = _tmp_10 != 0;
                final int _tmpFirstDayOfWeek;
                _tmpFirstDayOfWeek = _cursor.getInt(_cursorIndexOfFirstDayOfWeek);
                final String _tmpUserCreatedDate;
                if (_cursor.isNull(_cursorIndexOfUserCreatedDate)) {
                    _tmpUserCreatedDate = null;
                } else {
                    _tmpUserCreatedDate = _cursor.getString(_cursorIndexOfUserCreatedDate);
                }
                final boolean _tmpGoogleCalendar;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfGoogleCalendar);
                _tmpGoogleCalendar = _tmp_11 != 0;
                final boolean _tmpCompletionSound;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfCompletionSound);
                _tmpCompletionSound = _tmp_12 != 0;
                final boolean _tmpTooltips;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfTooltips);
                _tmpTooltips = _tmp_13 != 0;
                final String _tmpMorningRoutineReminderTime;
                if (_cursor.isNull(_cursorIndexOfMorningRoutineReminderTime)) {
                    _tmpMorningRoutineReminderTime = null;
                } else {
                    _tmpMorningRoutineReminderTime = _cursor.getString(_cursorIndexOfMorningRoutineReminderTime);
                }
                final String _tmpEveningRoutineReminderTime;
                if (_cursor.isNull(_cursorIndexOfEveningRoutineReminderTime)) {
                    _tmpEveningRoutineReminderTime = null;
                } else {
                    _tmpEveningRoutineReminderTime = _cursor.getString(_cursorIndexOfEveningRoutineReminderTime);
                }
                final boolean _tmpReminderEnabled;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfReminderEnabled);
                _tmpReminderEnabled = _tmp_14 != 0;
                final int _tmpReminderInterval;
                _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
                // The single result is built in the same order as in the list queries, so the
                // found object has the same shape as an element returned by get.
                _result = new Settings(_tmpMorningReminder,_tmpReminders,_tmpDailyReminderTime,_tmpSendDailyEmailReminders,_tmpCoachEmail,_tmpAccountStatus,_tmpMorningReminderTime,_tmpSendDailyNotifications,_tmpSendMorningNotifications,_tmpReflectionReminderTime,_tmpDailyReminder,_tmpReflectionReminder,_tmpWeeklyReport,_tmpNotifications,_tmpDailyEmailRemainder,_tmpWeeklySummaryReport,_tmpDailyTips,_tmpMorningReminderTimeX,_tmpMotivationBanners,_tmpFirstDayOfWeek,_tmpUserCreatedDate,_tmpGoogleCalendar,_tmpCompletionSound,_tmpTooltips,_tmpMorningRoutineReminderTime,_tmpEveningRoutineReminderTime,_tmpReminderEnabled,_tmpReminderInterval);
                _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                final boolean _tmpIsDefault;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_15 != 0;
                _result.setDefault(_tmpIsDefault);
                _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
            } else {
                // No match yields null rather than an exception. Callers must handle a missing or
                // out-of-scope objectId by checking for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is released after the single lookup, so a later findById_2 call
            // borrows a fresh one.
            _statement.release();
        }
    }

    // LiveData version of findById_2. It emits null while no matching row exists and emits a fresh
    // Settings after every change to the settings table, including changes to unrelated rows.
    @Override
    public LiveData<Settings> findByIdLive(final long objectId, final long accountId) {
        final String _sql = "SELECT * FROM settings WHERE objectId = ? AND (accountId = ? OR isDefault) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, objectId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, accountId);
        // The watched table and the callable follow getLive. The query binds both ids once, so
        // changing the lookup means calling this method again for a new LiveData.
        return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<Settings>() {
            @Override
            public Settings call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMorningReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminder");
                    final int _cursorIndexOfReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "reminders");
                    final int _cursorIndexOfDailyReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminderTime");
                    final int _cursorIndexOfSendDailyEmailReminders = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyEmailReminders");
                    final int _cursorIndexOfCoachEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "coachEmail");
                    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountStatus");
                    final int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTime");
                    final int _cursorIndexOfSendDailyNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDailyNotifications");
                    final int _cursorIndexOfSendMorningNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "sendMorningNotifications");
                    final int _cursorIndexOfReflectionReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminderTime");
                    final int _cursorIndexOfDailyReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyReminder");
                    final int _cursorIndexOfReflectionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reflectionReminder");
                    final int _cursorIndexOfWeeklyReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyReport");
                    final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                    final int _cursorIndexOfDailyEmailRemainder = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEmailRemainder");
                    final int _cursorIndexOfWeeklySummaryReport = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklySummaryReport");
                    final int _cursorIndexOfDailyTips = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyTips");
                    final int _cursorIndexOfMorningReminderTimeX = CursorUtil.getColumnIndexOrThrow(_cursor, "morningReminderTimeX");
                    final int _cursorIndexOfMotivationBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "motivationBanners");
                    final int _cursorIndexOfFirstDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDayOfWeek");
                    final int _cursorIndexOfUserCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedDate");
                    final int _cursorIndexOfGoogleCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "googleCalendar");
                    final int _cursorIndexOfCompletionSound = CursorUtil.getColumnIndexOrThrow(_cursor, "completionSound");
                    final int _cursorIndexOfTooltips = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltips");
                    final int _cursorIndexOfMorningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningRoutineReminderTime");
                    final int _cursorIndexOfEveningRoutineReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eveningRoutineReminderTime");
                    final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
                    final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderInterval");
                    final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final Settings _result;
                    // An empty cursor leads to a null emission. Observers therefore see null both
                    // before the row exists and after it is deleted.
                    if(_cursor.moveToFirst()) {
                        final Date _tmpMorningReminder;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfMorningReminder)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfMorningReminder);
                        }
                        _tmpMorningReminder = __converters.fromTimestamp(_tmp);
                        final int _tmpReminders;
                        _tmpReminders = _cursor.getInt(_cursorIndexOfReminders);
                        final Date _tmpDailyReminderTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDailyReminderTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDailyReminderTime);
                        }
                        _tmpDailyReminderTime = __converters.fromTimestamp(_tmp_1);
                        final int _tmpSendDailyEmailReminders;
                        _tmpSendDailyEmailReminders = _cursor.getInt(_cursorIndexOfSendDailyEmailReminders);
                        final int _tmpCoachEmail;
                        _tmpCoachEmail = _cursor.getInt(_cursorIndexOfCoachEmail);
                        final String _tmpAccountStatus;
                        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                            _tmpAccountStatus = null;
                        } else {
                            _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
                        }
                        final Date _tmpMorningReminderTime;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMorningReminderTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfMorningReminderTime);
                        }
                        _tmpMorningReminderTime = __converters.fromTimestamp(_tmp_2);
                        final int _tmpSendDailyNotifications;
                        _tmpSendDailyNotifications = _cursor.getInt(_cursorIndexOfSendDailyNotifications);
                        final int _tmpSendMorningNotifications;
                        _tmpSendMorningNotifications = _cursor.getInt(_cursorIndexOfSendMorningNotifications);
                        final Date _tmpReflectionReminderTime;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfReflectionReminderTime)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfReflectionReminderTime);
                        }
                        _tmpReflectionReminderTime = __converters.fromTimestamp(_tmp_3);
                        final Date _tmpDailyReminder;
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDailyReminder)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfDailyReminder);
                        }
                        _tmpDailyReminder = __converters.fromTimestamp(_tmp_4);
                        final Date _tmpReflectionReminder;
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfReflectionReminder)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfReflectionReminder);
                        }
                        _tmpReflectionReminder = __converters.fromTimestamp(_tmp_5);
                        final String _tmpWeeklyReport;
                        if (_cursor.isNull(_cursorIndexOfWeeklyReport)) {
                            _tmpWeeklyReport = null;
                        } else {
                            _tmpWeeklyReport = _cursor.getString(_cursorIndexOfWeeklyReport);
                        }
                        final boolean _tmpNotifications;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfNotifications);
                        _tmpNotifications = _tmp_6 != 0;
                        final boolean _tmpDailyEmailRemainder;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfDailyEmailRemainder);
                        _tmpDailyEmailRemainder = _tmp_7 != 0;
                        final boolean _tmpWeeklySummaryReport;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfWeeklySummaryReport);
                        _tmpWeeklySummaryReport = _tmp_8 != 0;
                        final boolean _tmpDailyTips;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfDailyTips);
                        _tmpDailyTips = _tmp_9 != 0;
                        final String _tmpMorningReminderTimeX;
                        if (_cursor.isNull(_cursorIndexOfMorningReminderTimeX)) {
                            _tmpMorningReminderTimeX = null;
                        } else {
                            _tmpMorningReminderTimeX = _cursor.getString(_cursorIndexOfMorningReminderTimeX);
                        }
                        final boolean _tmpMotivationBanners;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfMotivationBanners);
                        _tmpMotivationBanners = _tmp_10 != 0;
                        final int _tmpFirstDayOfWeek;
                        _tmpFirstDayOfWeek = _cursor.getInt(_cursorIndexOfFirstDayOfWeek);
                        final String _tmpUserCreatedDate;
                        if (_cursor.isNull(_cursorIndexOfUserCreatedDate)) {
                            _tmpUserCreatedDate = null;
                        } else {
                            _tmpUserCreatedDate = _cursor.getString(_cursorIndexOfUserCreatedDate);
                        }
                        final boolean _tmpGoogleCalendar;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfGoogleCalendar);
                        _tmpGoogleCalendar = _tmp_11 != 0;
                        final boolean _tmpCompletionSound;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfCompletionSound);
                        _tmpCompletionSound = _tmp_12 != 0;
                        final boolean _tmpTooltips;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfTooltips);
                        _tmpTooltips = _tmp_13 != 0;
                        final String _tmpMorningRoutineReminderTime;
                        if (_cursor.isNull(_cursorIndexOfMorningRoutineReminderTime)) {
                            _tmpMorningRoutineReminderTime = null;
                        } else {
                            _tmpMorningRoutineReminderTime = _cursor.getString(_cursorIndexOfMorningRoutineReminderTime);
                        }
                        final String _tmpEveningRoutineReminderTime;
                        if (_cursor.isNull(_cursorIndexOfEveningRoutineReminderTime)) {
                            _tmpEveningRoutineReminderTime = null;
                        } else {
                            _tmpEveningRoutineReminderTime = _cursor.getString(_cursorIndexOfEveningRoutineReminderTime);
                        }
                        final boolean _tmpReminderEnabled;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfReminderEnabled);
                        _tmpReminderEnabled = _tmp_14 != 0;
                        final int _tmpReminderInterval;
                        _tmpReminderInterval = _cursor.getInt(_cursorIndexOfReminderInterval);
                        _result = new Settings(_tmpMorningReminder,_tmpReminders,_tmpDailyReminderTime,_tmpSendDailyEmailReminders,_tmpCoachEmail,_tmpAccountStatus,_tmpMorningReminderTime,_tmpSendDailyNotifications,_tmpSendMorningNotifications,_tmpReflectionReminderTime,_tmpDailyReminder,_tmpReflectionReminder,_tmpWeeklyReport,_tmpNotifications,_tmpDailyEmailRemainder,_tmpWeeklySummaryReport,_tmpDailyTips,_tmpMorningReminderTimeX,_tmpMotivationBanners,_tmpFirstDayOfWeek,_tmpUserCreatedDate,_tmpGoogleCalendar,_tmpCompletionSound,_tmpTooltips,_tmpMorningRoutineReminderTime,_tmpEveningRoutineReminderTime,_tmpReminderEnabled,_tmpReminderInterval);
                        _result.setObjectId(_cursor.getLong(_cursorIndexOfObjectId));
                        _result.setUpdatedAt(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        _result.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                        final boolean _tmpIsDefault;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp_15 != 0;
                        _result.setDefault(_tmpIsDefault);
                        _result.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
                    } else {
                        _result = null;
                    }
                    // Each emission is a newly built object. Modifying it in memory does not
                    // change the database until it is passed to update.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in getLive, the bound query stays borrowed until this callable is
                // garbage-collected, because each invalidation re-runs call with it.
                _statement.release();
            }
        });
    }

    // Runs a caller-built query that may select any columns, or none of this table's. Rows are
    // mapped by the tolerant mapper below, so missing columns get default values instead of
    // throwing. The caller keeps ownership of the query object; only the cursor is closed here.
    @Override
    public List<Settings> find(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        // No transaction and no cancellation, same as get. The cursor is not copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The cursor is positioned here by moveToNext. The mapper reads only the current
                // row and never moves the cursor itself.
                _result.add(__entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSettings(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Paged counterpart of find. The query arrives already bound, so nothing is acquired or
    // released here, and every data source reuses the same query object.
    @Override
    public DataSource.Factory<Integer, Settings> findPaging(final SupportSQLiteQuery query) {
        return new DataSource.Factory<Integer, Settings>() {
            @Override
            public LimitOffsetDataSource<Settings> create() {
                // Only the Settings table is registered for invalidation. A caller's query that
                // also reads other tables will not refresh its pages when only those other tables
                // change.
                return new LimitOffsetDataSource<Settings>(__db, query, false, true, "Settings") {
                    @Override
                    protected List<Settings> convertRows(final Cursor cursor) {
                        // Each page maps through the tolerant mapper, so pages of a partial-column
                        // query come back as Settings with defaults in the unselected fields.
                        final List<Settings> _result = new ArrayList<Settings>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            _result.add(__entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSettings(cursor));
                        }
                        return _result;
                    }
                };
            }
        };
    }

    // Observed counterpart of find. The query re-runs after every change to the Settings table
    // while the LiveData has active observers.
    @Override
    public LiveData<List<Settings>> findLive(final SupportSQLiteQuery query) {
        // Only the Settings table triggers re-runs, and the query is neither bound nor released
        // here.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Settings"}, false, new Callable<List<Settings>>() {
            @Override
            public List<Settings> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    final List<Settings> _result = new ArrayList<Settings>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSettings(_cursor));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed. The caller's query object stays usable for the
                    // next re-run.
                    _cursor.close();
                }
            }
        });
    }

    // Returns an immutable empty list, which rejects any attempt to add to it.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps the cursor's current row into a Settings. Unlike the fixed queries, it uses
    // getColumnIndex, which gives -1 for an absent column, and substitutes null, 0 or false. For
    // SELECT objectId, accountId FROM Settings, all 28 constructor arguments take those defaults
    // and only setObjectId and setAccountId run.
    private Settings __entityCursorConverter_comDorsafenGoalswizardWizardDatabaseModelsSettings(
            final Cursor cursor) {
        // Positions are looked up on every call, once per row, because this method caches nothing
        // between rows.
        final int _cursorIndexOfMorningReminder = CursorUtil.getColumnIndex(cursor, "morningReminder");
        final int _cursorIndexOfReminders = CursorUtil.getColumnIndex(cursor, "reminders");
        final int _cursorIndexOfDailyReminderTime = CursorUtil.getColumnIndex(cursor, "dailyReminderTime");
        final int _cursorIndexOfSendDailyEmailReminders = CursorUtil.getColumnIndex(cursor, "sendDailyEmailReminders");
        final int _cursorIndexOfCoachEmail = CursorUtil.getColumnIndex(cursor, "coachEmail");
        final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndex(cursor, "accountStatus");
        final int _cursorIndexOfMorningReminderTime = CursorUtil.getColumnIndex(cursor, "morningReminderTime");
        final int _cursorIndexOfSendDailyNotifications = CursorUtil.getColumnIndex(cursor, "sendDailyNotifications");
        final int _cursorIndexOfSendMorningNotifications = CursorUtil.getColumnIndex(cursor, "sendMorningNotifications");
        final int _cursorIndexOfReflectionReminderTime = CursorUtil.getColumnIndex(cursor, "reflectionReminderTime");
        final int _cursorIndexOfDailyReminder = CursorUtil.getColumnIndex(cursor, "dailyReminder");
        final int _cursorIndexOfReflectionReminder = CursorUtil.getColumnIndex(cursor, "reflectionReminder");
        final int _cursorIndexOfWeeklyReport = CursorUtil.getColumnIndex(cursor, "weeklyReport");
        final int _cursorIndexOfNotifications = CursorUtil.getColumnIndex(cursor, "notifications");
        final int _cursorIndexOfDailyEmailRemainder = CursorUtil.getColumnIndex(cursor, "dailyEmailRemainder");
        final int _cursorIndexOfWeeklySummaryReport = CursorUtil.getColumnIndex(cursor, "weeklySummaryReport");
        final int _cursorIndexOfDailyTips = CursorUtil.getColumnIndex(cursor, "dailyTips");
        final int _cursorIndexOfMorningReminderTimeX = CursorUtil.getColumnIndex(cursor, "morningReminderTimeX");
        final int _cursorIndexOfMotivationBanners = CursorUtil.getColumnIndex(cursor, "motivationBanners");
        final int _cursorIndexOfFirstDayOfWeek = CursorUtil.getColumnIndex(cursor, "firstDayOfWeek");
        final int _cursorIndexOfUserCreatedDate = CursorUtil.getColumnIndex(cursor, "userCreatedDate");
        final int _cursorIndexOfGoogleCalendar = CursorUtil.getColumnIndex(cursor, "googleCalendar");
        final int _cursorIndexOfCompletionSound = CursorUtil.getColumnIndex(cursor, "completionSound");
        final int _cursorIndexOfTooltips = CursorUtil.getColumnIndex(cursor, "tooltips");
        final int _cursorIndexOfMorningRoutineReminderTime = CursorUtil.getColumnIndex(cursor, "morningRoutineReminderTime");
        final int _cursorIndexOfEveningRoutineReminderTime = CursorUtil.getColumnIndex(cursor, "eveningRoutineReminderTime");
        final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndex(cursor, "reminderEnabled");
        final int _cursorIndexOfReminderInterval = CursorUtil.getColumnIndex(cursor, "reminderInterval");
        final int _cursorIndexOfObjectId = CursorUtil.getColumnIndex(cursor, "objectId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
        final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(cursor, "isDefault");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(cursor, "accountId");
        final Settings _entity;
        final Date _tmpMorningReminder;
        // An absent Date column yields null without calling the converter. A present column goes
        // through the same NULL-to-null-Long step as the fixed queries.
        if (_cursorIndexOfMorningReminder == -1) {
            _tmpMorningReminder = null;
        } else {
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfMorningReminder)) {
                _tmp = null;
            } else {
                _tmp = cursor.getLong(_cursorIndexOfMorningReminder);
            }
            _tmpMorningReminder = __converters.fromTimestamp(_tmp);
        }
        final int _tmpReminders;
        // An absent int column becomes 0. A caller cannot tell that default apart from a stored 0.
        if (_cursorIndexOfReminders == -1) {
            _tmpReminders = 0;
        } else {
            _tmpReminders = cursor.getInt(_cursorIndexOfReminders);
        }
        final Date _tmpDailyReminderTime;
        if (_cursorIndexOfDailyReminderTime == -1) {
            _tmpDailyReminderTime = null;
        } else {
            final Long _tmp_1;
            if (cursor.isNull(_cursorIndexOfDailyReminderTime)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfDailyReminderTime);
            }
            _tmpDailyReminderTime = __converters.fromTimestamp(_tmp_1);
        }
        final int _tmpSendDailyEmailReminders;
        if (_cursorIndexOfSendDailyEmailReminders == -1) {
            _tmpSendDailyEmailReminders = 0;
        } else {
            _tmpSendDailyEmailReminders = cursor.getInt(_cursorIndexOfSendDailyEmailReminders);
        }
        final int _tmpCoachEmail;
        if (_cursorIndexOfCoachEmail == -1) {
            _tmpCoachEmail = 0;
        } else {
            _tmpCoachEmail = cursor.getInt(_cursorIndexOfCoachEmail);
        }
        final String _tmpAccountStatus;
        // An absent text column and a stored NULL both become null.
        if (_cursorIndexOfAccountStatus == -1) {
            _tmpAccountStatus = null;
        } else {
            if (cursor.isNull(_cursorIndexOfAccountStatus)) {
                _tmpAccountStatus = null;
            } else {
                _tmpAccountStatus = cursor.getString(_cursorIndexOfAccountStatus);
            }
        }
        final Date _tmpMorningReminderTime;
        if (_cursorIndexOfMorningReminderTime == -1) {
            _tmpMorningReminderTime = null;
        } else {
            final Long _tmp_2;
            if (cursor.isNull(_cursorIndexOfMorningReminderTime)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getLong(_cursorIndexOfMorningReminderTime);
            }
            _tmpMorningReminderTime = __converters.fromTimestamp(_tmp_2);
        }
        final int _tmpSendDailyNotifications;
        if (_cursorIndexOfSendDailyNotifications == -1) {
            _tmpSendDailyNotifications = 0;
        } else {
            _tmpSendDailyNotifications = cursor.getInt(_cursorIndexOfSendDailyNotifications);
        }
        final int _tmpSendMorningNotifications;
        if (_cursorIndexOfSendMorningNotifications == -1) {
            _tmpSendMorningNotifications = 0;
        } else {
            _tmpSendMorningNotifications = cursor.getInt(_cursorIndexOfSendMorningNotifications);
        }
        final Date _tmpReflectionReminderTime;
        if (_cursorIndexOfReflectionReminderTime == -1) {
            _tmpReflectionReminderTime = null;
        } else {
            final Long _tmp_3;
            if (cursor.isNull(_cursorIndexOfReflectionReminderTime)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfReflectionReminderTime);
            }
            _tmpReflectionReminderTime = __converters.fromTimestamp(_tmp_3);
        }
        final Date _tmpDailyReminder;
        if (_cursorIndexOfDailyReminder == -1) {
            _tmpDailyReminder = null;
        } else {
            final Long _tmp_4;
            if (cursor.isNull(_cursorIndexOfDailyReminder)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getLong(_cursorIndexOfDailyReminder);
            }
            _tmpDailyReminder = __converters.fromTimestamp(_tmp_4);
        }
        final Date _tmpReflectionReminder;
        if (_cursorIndexOfReflectionReminder == -1) {
            _tmpReflectionReminder = null;
        } else {
            final Long _tmp_5;
            if (cursor.isNull(_cursorIndexOfReflectionReminder)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getLong(_cursorIndexOfReflectionReminder);
            }
            _tmpReflectionReminder = __converters.fromTimestamp(_tmp_5);
        }
        final String _tmpWeeklyReport;
        if (_cursorIndexOfWeeklyReport == -1) {
            _tmpWeeklyReport = null;
        } else {
            if (cursor.isNull(_cursorIndexOfWeeklyReport)) {
                _tmpWeeklyReport = null;
            } else {
                _tmpWeeklyReport = cursor.getString(_cursorIndexOfWeeklyReport);
            }
        }
        // An absent boolean column becomes false. A present one follows the usual rule that any
        // non-zero value is true.
        final boolean _tmpNotifications;
        if (_cursorIndexOfNotifications == -1) {
            _tmpNotifications = false;
        } else {
            final int _tmp_6;
            _tmp_6 = cursor.getInt(_cursorIndexOfNotifications);
            _tmpNotifications = _tmp_6 != 0;
        }
        final boolean _tmpDailyEmailRemainder;
        if (_cursorIndexOfDailyEmailRemainder == -1) {
            _tmpDailyEmailRemainder = false;
        } else {
            final int _tmp_7;
            _tmp_7 = cursor.getInt(_cursorIndexOfDailyEmailRemainder);
            _tmpDailyEmailRemainder = _tmp_7 != 0;
        }
        final boolean _tmpWeeklySummaryReport;
        if (_cursorIndexOfWeeklySummaryReport == -1) {
            _tmpWeeklySummaryReport = false;
        } else {
            final int _tmp_8;
            _tmp_8 = cursor.getInt(_cursorIndexOfWeeklySummaryReport);
            _tmpWeeklySummaryReport = _tmp_8 != 0;
        }
        final boolean _tmpDailyTips;
        if (_cursorIndexOfDailyTips == -1) {
            _tmpDailyTips = false;
        } else {
            final int _tmp_9;
            _tmp_9 = cursor.getInt(_cursorIndexOfDailyTips);
            _tmpDailyTips = _tmp_9 != 0;
        }
        final String _tmpMorningReminderTimeX;
        if (_cursorIndexOfMorningReminderTimeX == -1) {
            _tmpMorningReminderTimeX = null;
        } else {
            if (cursor.isNull(_cursorIndexOfMorningReminderTimeX)) {
                _tmpMorningReminderTimeX = null;
            } else {
                _tmpMorningReminderTimeX = cursor.getString(_cursorIndexOfMorningReminderTimeX);
            }
        }
        final boolean _tmpMotivationBanners;
        if (_cursorIndexOfMotivationBanners == -1) {
            _tmpMotivationBanners = false;
        } else {
            final int _tmp_10;
            _tmp_10 = cursor.getInt(_cursorIndexOfMotivationBanners);
            _tmpMotivationBanners = _tmp_10 != 0;
        }
        // An absent firstDayOfWeek becomes 0 like the other int columns. Any meaning the rest of
        // the program gives to 0 therefore applies to it as well.
        final int _tmpFirstDayOfWeek;
        if (_cursorIndexOfFirstDayOfWeek == -1) {
            _tmpFirstDayOfWeek = 0;
        } else {
            _tmpFirstDayOfWeek = cursor.getInt(_cursorIndexOfFirstDayOfWeek);
        }
        final String _tmpUserCreatedDate;
        if (_cursorIndexOfUserCreatedDate == -1) {
            _tmpUserCreatedDate = null;
        } else {
            if (cursor.isNull(_cursorIndexOfUserCreatedDate)) {
                _tmpUserCreatedDate = null;
            } else {
                _tmpUserCreatedDate = cursor.getString(_cursorIndexOfUserCreatedDate);
            }
        }
        final boolean _tmpGoogleCalendar;
        if (_cursorIndexOfGoogleCalendar == -1) {
            _tmpGoogleCalendar = false;
        } else {
            final int _tmp_11;
            _tmp_11 = cursor.getInt(_cursorIndexOfGoogleCalendar);
            _tmpGoogleCalendar = _tmp_11 != 0;
        }
        final boolean _tmpCompletionSound;
        if (_cursorIndexOfCompletionSound == -1) {
            _tmpCompletionSound = false;
        } else {
            final int _tmp_12;
            _tmp_12 = cursor.getInt(_cursorIndexOfCompletionSound);
            _tmpCompletionSound = _tmp_12 != 0;
        }
        final boolean _tmpTooltips;
        if (_cursorIndexOfTooltips == -1) {
            _tmpTooltips = false;
        } else {
            final int _tmp_13;
            _tmp_13 = cursor.getInt(_cursorIndexOfTooltips);
            _tmpTooltips = _tmp_13 != 0;
        }
        final String _tmpMorningRoutineReminderTime;
        if (_cursorIndexOfMorningRoutineReminderTime == -1) {
            _tmpMorningRoutineReminderTime = null;
        } else {
            if (cursor.isNull(_cursorIndexOfMorningRoutineReminderTime)) {
                _tmpMorningRoutineReminderTime = null;
            } else {
                _tmpMorningRoutineReminderTime = cursor.getString(_cursorIndexOfMorningRoutineReminderTime);
            }
        }
        final String _tmpEveningRoutineReminderTime;
        if (_cursorIndexOfEveningRoutineReminderTime == -1) {
            _tmpEveningRoutineReminderTime = null;
        } else {
            if (cursor.isNull(_cursorIndexOfEveningRoutineReminderTime)) {
                _tmpEveningRoutineReminderTime = null;
            } else {
                _tmpEveningRoutineReminderTime = cursor.getString(_cursorIndexOfEveningRoutineReminderTime);
            }
        }
        final boolean _tmpReminderEnabled;
        if (_cursorIndexOfReminderEnabled == -1) {
            _tmpReminderEnabled = false;
        } else {
            final int _tmp_14;
            _tmp_14 = cursor.getInt(_cursorIndexOfReminderEnabled);
            _tmpReminderEnabled = _tmp_14 != 0;
        }
        final int _tmpReminderInterval;
        if (_cursorIndexOfReminderInterval == -1) {
            _tmpReminderInterval = 0;
        } else {
            _tmpReminderInterval = cursor.getInt(_cursorIndexOfReminderInterval);
        }
        // Constructor arguments come in the same order as in every fixed query. Here, though, any
        // of them may be a substituted default rather than a stored value.
        _entity = new Settings(_tmpMorningReminder,_tmpReminders,_tmpDailyReminderTime,_tmpSendDailyEmailReminders,_tmpCoachEmail,_tmpAccountStatus,_tmpMorningReminderTime,_tmpSendDailyNotifications,_tmpSendMorningNotifications,_tmpReflectionReminderTime,_tmpDailyReminder,_tmpReflectionReminder,_tmpWeeklyReport,_tmpNotifications,_tmpDailyEmailRemainder,_tmpWeeklySummaryReport,_tmpDailyTips,_tmpMorningReminderTimeX,_tmpMotivationBanners,_tmpFirstDayOfWeek,_tmpUserCreatedDate,_tmpGoogleCalendar,_tmpCompletionSound,_tmpTooltips,_tmpMorningRoutineReminderTime,_tmpEveningRoutineReminderTime,_tmpReminderEnabled,_tmpReminderInterval);
        // Each of the last five setters runs only when its column is present. Otherwise that field
        // keeps whatever value the Settings constructor gives it.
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
        // isDefault is set only when selected. A query that omits it returns objects whose default
        // flag is whatever the constructor set.
        if (_cursorIndexOfIsDefault != -1) {
            final boolean _tmpIsDefault;
            final int _tmp_15;
            _tmp_15 = cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp_15 != 0;
            _entity.setDefault(_tmpIsDefault);
        }
        if (_cursorIndexOfAccountId != -1) {
            final long _tmpAccountId;
            _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
            _entity.setAccountId(_tmpAccountId);
        }
        // The cursor is left on the same row, so the caller's loop controls iteration and closing.
        return _entity;
    }
}
