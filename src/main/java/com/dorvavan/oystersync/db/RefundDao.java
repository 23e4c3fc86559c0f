/*
 * Maps Refund objects to and from rows of the SQLite table Refund through greenDAO's AbstractDao,
 * keyed by a Long id. createTable defines eight columns in an order that bindValues follows with
 * parameters 1 to 8 and that the readEntity methods follow with offsets 0 to 7. Null fields stay
 * NULL in the table and come back as null, and the two Boolean fields are stored as 0 or 1. The
 * property called number is read and written on the entity through getRefundNumber and
 * setRefundNumber.
 */
package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.Refund;

/** 
 * DAO for table 'Refund'.
*/
public class RefundDao extends AbstractDao<Refund, Long> {

    public static final String TABLENAME = "Refund";

    /**
     * Properties of entity 'Refund' and their column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        /**
         * In this table the column is named dateId, unlike LineItems where the dateId property
         * lives in a column named date.
         */
        public final static Property dateId = new Property(1, Integer.class, "dateId", false, "dateId");
        public final static Property number = new Property(2, String.class, "number", false, "number");
        public final static Property status = new Property(3, String.class, "status", false, "status");
        /**
         * isSuccessful and isSentByApp are both stored as INTEGER, written as 1 or 0 and read back
         * as true for any nonzero value.
         */
        public final static Property isSuccessful = new Property(4, Boolean.class, "isSuccessful", false, "isSuccessful");
        public final static Property isSentByApp = new Property(5, Boolean.class, "isSentByApp", false, "isSentByApp");
        public final static Property amount = new Property(6, Double.class, "amount", false, "amount");
        public final static Property cardId = new Property(7, Long.class, "cardId", false, "cardId");
    }

    public RefundDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Position k in this list is bound at statement parameter k+1 and read at cursor offset+k,
        // so adding or moving a column means renumbering Properties, bindValues and both
        // readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "'Refund' (" +
                "'id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'dateId' INTEGER," + // 1: dateId
                "'number' TEXT," + // 2: number
                "'status' TEXT," + // 3: status
                "'isSuccessful' INTEGER," + // 4: isSuccessful
                "'isSentByApp' INTEGER," + // 5: isSentByApp
                "'amount' REAL," + // 6: amount
                "'cardId' INTEGER);"); // 7: cardId
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Refund entity) {
        // Because null fields below are skipped rather than bound, clearing first is what leaves
        // them NULL when the statement is reused for another Refund.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer dateId = entity.getDateId();
        if (dateId != null) {
            stmt.bindLong(2, dateId);
        }
 
        // Feeds the number column from getRefundNumber; the second readEntity writes it back with
        // setRefundNumber, so the property name and the accessor names differ.
        String number = entity.getRefundNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        Boolean isSuccessful = entity.getIsSuccessful();
        if (isSuccessful != null) {
            stmt.bindLong(5, isSuccessful ? 1l: 0l);
        }
 
        Boolean isSentByApp = entity.getIsSentByApp();
        if (isSentByApp != null) {
            stmt.bindLong(6, isSentByApp ? 1l: 0l);
        }
 
        Double amount = entity.getAmount();
        if (amount != null) {
            stmt.bindDouble(7, amount);
        }
 
        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(8, cardId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the id at the given offset; a NULL id returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Refund readEntity(Cursor cursor, int offset) {
        // Arguments follow column order and the Refund constructor's parameter order; a NULL
        // column gives null, and each Boolean column gives true for any nonzero short.
        Refund entity = new Refund(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // dateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isSuccessful
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isSentByApp
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // amount
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // cardId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Refund entity, int offset) {
        // Overwrites every field of an existing Refund from the row, setting null where the column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.setDateId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1)); // dateId
        entity.setRefundNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // number
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)); // status
        entity.setIsSuccessful(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0); // isSuccessful
        entity.setIsSentByApp(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0); // isSentByApp
        entity.setAmount(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6)); // amount
        entity.setCardId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7)); // cardId
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Refund entity, long rowId) {
        // Copies the id SQLite assigned to the new row into the entity, so a Refund inserted with
        // a null id carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Refund entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
