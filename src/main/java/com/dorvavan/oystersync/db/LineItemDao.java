package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoConfig;
import unnamed.DaoSession;
import unnamed.AbstractDao;
import unnamed.LineItem;

/** 
 * DAO for table 'LineItems'.
*/
public class LineItemDao extends AbstractDao<LineItem, Long> {

    /**
     * The CREATE TABLE statement below spells out 'LineItems' itself rather than using this
     * constant. If the table is renamed, both must change together.
     */
    public static final String TABLENAME = "LineItems";

    public LineItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, a repeat call leaves an existing table as it is. When it is
        // false, SQLite rejects the statement if the table exists, and execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the contract for bindValues, readEntity and LineItemDao$Properties.
        // Column k (0-based, as in the trailing comments) is bound at parameter k+1 and read at
        // cursor offset+k. Inserting or reordering a column means renumbering all four. The dateId
        // property is stored in a column named date.
        db.execSQL("CREATE TABLE " + constraint + "'LineItems' (" +
                "'id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'note' TEXT," + // 1: note
                "'capped' TEXT," + // 2: capped
                "'date' INTEGER," + // 3: dateId
                "'action' TEXT," + // 4: action
                "'charge' REAL," + // 5: charge
                "'balance' REAL," + // 6: balance
                "'isHeader' INTEGER," + // 7: isHeader
                "'credit' REAL," + // 8: credit
                "'endTime' TEXT," + // 9: endTime
                "'startTime' TEXT," + // 10: startTime
                "'timeInMins' INTEGER," + // 11: timeInMins
                "'fromMode' TEXT," + // 12: fromMode
                "'fromDisplay' TEXT," + // 13: fromDisplay
                "'itemType' TEXT," + // 14: itemType
                "'toDisplay' TEXT," + // 15: toDisplay
                "'toMode' TEXT," + // 16: toMode
                "'timeStr' TEXT," + // 17: timeStr
                "'fromNaptan' TEXT," + // 18: fromNaptan
                "'toNaptan' TEXT," + // 19: toNaptan
                "'plannedTime' INTEGER," + // 20: plannedTime
                "'refundNumber' TEXT," + // 21: refundNumber
                "'refundStatus' TEXT," + // 22: refundStatus
                "'refundCompleted' INTEGER," + // 23: refundCompleted
                "'cardId' INTEGER);"); // 24: cardId
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LineItem entity) {
        // Null fields below are skipped rather than bound. Without this clear, a reused statement
        // would keep the previous entity's value in that slot. Cleared parameters go to SQLite as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is the AUTOINCREMENT id. If it is left NULL on insert, SQLite assigns
            // the next row id.
            stmt.bindLong(1, id);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(2, note);
        }
 
        String capped = entity.getCapped();
        if (capped != null) {
            stmt.bindString(3, capped);
        }
 
        Integer dateId = entity.getDateId();
        if (dateId != null) {
            // The Integer dateId is widened to long and written to the column named date.
            stmt.bindLong(4, dateId);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(5, action);
        }
 
        Double charge = entity.getCharge();
        if (charge != null) {
            stmt.bindDouble(6, charge);
        }
 
        Double balance = entity.getBalance();
        if (balance != null) {
            stmt.bindDouble(7, balance);
        }
 
        Boolean isHeader = entity.getIsHeader();
        if (isHeader != null) {
            // Booleans are stored as 1 or 0. A null Boolean leaves the column NULL, a third state
            // that readEntity keeps.
            stmt.bindLong(8, isHeader ? 1l: 0l);
        }
 
        Double credit = entity.getCredit();
        if (credit != null) {
            stmt.bindDouble(9, credit);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(10, endTime);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(11, startTime);
        }
 
        Integer timeInMins = entity.getTimeInMins();
        if (timeInMins != null) {
            stmt.bindLong(12, timeInMins);
        }
 
        String fromMode = entity.getFromMode();
        if (fromMode != null) {
            stmt.bindString(13, fromMode);
        }
 
        String fromDisplay = entity.getFromDisplay();
        if (fromDisplay != null) {
            stmt.bindString(14, fromDisplay);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(15, itemType);
        }
 
        String toDisplay = entity.getToDisplay();
        if (toDisplay != null) {
            stmt.bindString(16, toDisplay);
        }
 
        String toMode = entity.getToMode();
        if (toMode != null) {
            stmt.bindString(17, toMode);
        }
 
        String timeStr = entity.getTimeStr();
        if (timeStr != null) {
            stmt.bindString(18, timeStr);
        }
 
        String fromNaptan = entity.getFromNaptan();
        if (fromNaptan != null) {
            stmt.bindString(19, fromNaptan);
        }
 
        String toNaptan = entity.getToNaptan();
        if (toNaptan != null) {
            stmt.bindString(20, toNaptan);
        }
 
        Integer plannedTime = entity.getPlannedTime();
        if (plannedTime != null) {
            stmt.bindLong(21, plannedTime);
        }
 
        String refundNumber = entity.getRefundNumber();
        if (refundNumber != null) {
            stmt.bindString(22, refundNumber);
        }
 
        String refundStatus = entity.getRefundStatus();
        if (refundStatus != null) {
            stmt.bindString(23, refundStatus);
        }
 
        Boolean refundCompleted = entity.getRefundCompleted();
        if (refundCompleted != null) {
            stmt.bindLong(24, refundCompleted ? 1l: 0l);
        }
 
        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(25, cardId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // This checks for NULL first, so a missing id reads as null rather than being confused
        // with row id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LineItem readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL becomes a null field instead of 0,
        // false or an empty value. Boolean columns read true for any nonzero value, so a stored 2
        // also gives true. The argument order must match both the LineItem constructor and the
        // column order in createTable.
        LineItem entity = new LineItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // note
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // capped
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // dateId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // action
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // charge
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // balance
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isHeader
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // credit
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // endTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // startTime
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timeInMins
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fromMode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fromDisplay
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // itemType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // toDisplay
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // toMode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // timeStr
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // fromNaptan
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // toNaptan
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // plannedTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // refundNumber
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // refundStatus
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // refundCompleted
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24) // cardId
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKey(LineItem entity, long rowId) {
        // This writes the new row id back into the entity, so later getKey calls return it. The
        // same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LineItem entity) {
        // A null entity, or one whose id was never set, yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }    

}
