/*
 * Maps LineItem objects to and from rows of the SQLite table LineItems through greenDAO's
 * AbstractDao, keyed by a Long id. createTable lays out 25 columns, bindValues writes an entity's
 * fields into a prepared statement by parameter position, and the two readEntity methods read them
 * back from a cursor by column offset, so all of them rely on one fixed column order. A null field
 * is left unbound on write and comes back as null on read, and each Boolean is stored as an
 * INTEGER 0 or 1. After an insert, updateKeyAfterInsert copies the new SQLite row id into the
 * entity.
 */
package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.LineItem;

/** 
 * DAO for table 'LineItems'.
*/
public class LineItemDao extends AbstractDao<LineItem, Long> {

    /**
     * Must match the table name written into the CREATE TABLE statement in createTable; renaming
     * one without the other leaves the DAO pointing at a table that was never created.
     */
    public static final String TABLENAME = "LineItems";

    /**
     * Properties of entity 'LineItem' and their column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. Each ordinal equals the column's position in createTable and its cursor
         * offset in readEntity. id is the only property flagged as primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property note = new Property(1, String.class, "note", false, "note");
        public final static Property capped = new Property(2, String.class, "capped", false, "capped");
        /**
         * Declared as Integer, so bindValues writes it with bindLong and both readEntity methods
         * read it back with getInt.
         */
        public final static Property dateId = new Property(3, Integer.class, "dateId", false, "date");
        public final static Property action = new Property(4, String.class, "action", false, "action");
        /**
         * Money-like fields charge, balance and credit are Double here and REAL in the table,
         * bound with bindDouble and read with getDouble.
         */
        public final static Property charge = new Property(5, Double.class, "charge", false, "charge");
        public final static Property balance = new Property(6, Double.class, "balance", false, "balance");
        /**
         * Boolean with no SQLite boolean type behind it: true is written as 1 and false as 0, and
         * on read any nonzero value counts as true.
         */
        public final static Property isHeader = new Property(7, Boolean.class, "isHeader", false, "isHeader");
        public final static Property credit = new Property(8, Double.class, "credit", false, "credit");
        public final static Property endTime = new Property(9, String.class, "endTime", false, "endTime");
        public final static Property startTime = new Property(10, String.class, "startTime", false, "startTime");
        public final static Property timeInMins = new Property(11, Integer.class, "timeInMins", false, "timeInMins");
        public final static Property fromMode = new Property(12, String.class, "fromMode", false, "fromMode");
        public final static Property fromDisplay = new Property(13, String.class, "fromDisplay", false, "fromDisplay");
        public final static Property itemType = new Property(14, String.class, "itemType", false, "itemType");
        public final static Property toDisplay = new Property(15, String.class, "toDisplay", false, "toDisplay");
        public final static Property toMode = new Property(16, String.class, "toMode", false, "toMode");
        public final static Property timeStr = new Property(17, String.class, "timeStr", false, "timeStr");
        public final static Property fromNaptan = new Property(18, String.class, "fromNaptan", false, "fromNaptan");
        public final static Property toNaptan = new Property(19, String.class, "toNaptan", false, "toNaptan");
        public final static Property plannedTime = new Property(20, Integer.class, "plannedTime", false, "plannedTime");
        public final static Property refundNumber = new Property(21, String.class, "refundNumber", false, "refundNumber");
        public final static Property refundStatus = new Property(22, String.class, "refundStatus", false, "refundStatus");
        public final static Property refundCompleted = new Property(23, Boolean.class, "refundCompleted", false, "refundCompleted");
        public final static Property cardId = new Property(24, Long.class, "cardId", false, "cardId");
    }

    /**
     * Both arguments go straight to AbstractDao; this class holds no fields of its own beyond the
     * static column metadata.
     */
    public LineItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS 'LineItems' (...) and
        // does nothing when the table is already there; with false, a second call fails in SQLite
        // because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the contract for bindValues, readEntity and LineItemDao.Properties.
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
        // Null fields are skipped below rather than bound as NULL, so clearing first is what makes
        // them NULL. Without it, a reused statement would keep the previous entity's value in any
        // parameter this entity leaves null.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite's INTEGER PRIMARY KEY
        // AUTOINCREMENT picks the id; a non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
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
 
        // The int value widens to long for bindLong without any change in value.
        Integer dateId = entity.getDateId();
        if (dateId != null) {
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
            // Maps true to 1 and false to 0; the same pattern is used for refundCompleted at
            // parameter 24.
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
            // Parameter 25 is the last one and matches column position 24 in createTable.
            stmt.bindLong(25, cardId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read. The offset lets this work on a cursor whose LineItems
        // columns start after other columns, as when rows are joined; a NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LineItem readEntity(Cursor cursor, int offset) {
        // Argument order must follow the LineItem constructor's parameters, which here follow the
        // column order. Every column is tested with isNull first so that SQL NULL becomes a Java
        // null rather than a primitive value; the two Boolean columns turn back into true for any
        // nonzero short.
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
    public void readEntity(Cursor cursor, LineItem entity, int offset) {
        // Refills an existing object from the row at offset. Every field is overwritten, including
        // setting it to null when the column is NULL, so no value from the object's earlier state
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.setNote(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // note
        entity.setCapped(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // capped
        entity.setDateId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3)); // dateId
        entity.setAction(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)); // action
        entity.setCharge(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5)); // charge
        entity.setBalance(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6)); // balance
        entity.setIsHeader(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0); // isHeader
        entity.setCredit(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8)); // credit
        entity.setEndTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9)); // endTime
        entity.setStartTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)); // startTime
        entity.setTimeInMins(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11)); // timeInMins
        entity.setFromMode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12)); // fromMode
        entity.setFromDisplay(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13)); // fromDisplay
        entity.setItemType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14)); // itemType
        entity.setToDisplay(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15)); // toDisplay
        entity.setToMode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16)); // toMode
        entity.setTimeStr(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17)); // timeStr
        entity.setFromNaptan(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18)); // fromNaptan
        entity.setToNaptan(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19)); // toNaptan
        entity.setPlannedTime(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20)); // plannedTime
        entity.setRefundNumber(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21)); // refundNumber
        entity.setRefundStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22)); // refundStatus
        entity.setRefundCompleted(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0); // refundCompleted
        entity.setCardId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24)); // cardId
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LineItem entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; for an INTEGER PRIMARY KEY table this is
        // the id column itself. Example: inserting with id null when the largest id ever used is
        // 41 gives rowId 42, and the entity's id becomes 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LineItem entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update calls for LineItem, which rebind the entity
        // through bindValues.
        return true;
    }

}
