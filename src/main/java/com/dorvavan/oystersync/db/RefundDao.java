package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoConfig;
import unnamed.DaoSession;
import unnamed.AbstractDao;
import unnamed.Refund;

/** 
 * DAO for table 'Refund'.
*/
public class RefundDao extends AbstractDao<Refund, Long> {

    /**
     * The CREATE TABLE statement repeats 'Refund' literally. Keep it in step with this constant.
     */
    public static final String TABLENAME = "Refund";

    public RefundDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for. Otherwise an existing table makes execSQL
        // throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions here fix the bind parameter (position+1) and cursor offset
        // (offset+position) used below. Unlike LineItems, the day field is stored in a column
        // named dateId.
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
        // Unbound slots must be NULL rather than the previous entity's values, because nulls below
        // are skipped.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer dateId = entity.getDateId();
        if (dateId != null) {
            stmt.bindLong(2, dateId);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(4, status);
        }
 
        Boolean isSuccessful = entity.getIsSuccessful();
        if (isSuccessful != null) {
            // Both flags are stored as 1 or 0. Null leaves the column NULL, and readEntity turns
            // NULL back into a null Boolean.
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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Refund readEntity(Cursor cursor, int offset) {
        // Argument order must match the Refund constructor and the column order above. Flags read
        // true for any nonzero value.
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
    protected Long updateKey(Refund entity, long rowId) {
        // This copies the row id into the entity so getKey reports it afterwards.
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

}
