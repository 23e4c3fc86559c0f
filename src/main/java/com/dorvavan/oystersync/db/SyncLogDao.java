/*
 * Maps SyncLog objects to and from rows of the SQLite table SyncLog through greenDAO's
 * AbstractDao, keyed by a Long id. createTable defines nine columns whose order bindValues and
 * readEntity(Cursor, int) both follow. The dateTime field is stored as an INTEGER count of
 * milliseconds, written from Date.getTime and read back into a new Date. readEntity(Cursor,
 * SyncLog, int) throws, so a SyncLog can only be read by building a new object, and any path that
 * refills an existing one from a cursor fails with UnsupportedOperationException.
 */
package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.SyncLog;

/** 
 * DAO for table 'SyncLog'.
*/
public class SyncLogDao extends AbstractDao<SyncLog, Long> {

    public static final String TABLENAME = "SyncLog";

    /**
     * Properties of entity 'SyncLog' and their column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property account = new Property(1, String.class, "account", false, "account");
        public final static Property message = new Property(2, String.class, "message", false, "MESSAGE");
        /**
         * A Date property kept in an INTEGER column as milliseconds since the epoch; for example a
         * Date of 1000 ms is stored as 1000 and read back as the same Date.
         */
        public final static Property dateTime = new Property(3, Date.class, "dateTime", false, "DateTime");
        public final static Property errors = new Property(4, Integer.class, "errors", false, "ERRORS");
        public final static Property cards = new Property(5, Integer.class, "cards", false, "CARDS");
        public final static Property items = new Property(6, Integer.class, "items", false, "ITEMS");
        public final static Property type = new Property(7, Integer.class, "type", false, "TYPE");
        /**
         * Stored as 1 or 0; on read, any nonzero value is true.
         */
        public final static Property isManualSync = new Property(8, Boolean.class, "isManualSync", false, "isManualSync");
    }

    public SyncLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Several column names are upper case (MESSAGE, ERRORS, CARDS, ITEMS, TYPE) and one is
        // DateTime. SyncLogDao.Properties carries these exact spellings as column names. Position
        // k is bound at parameter k+1 and read at offset+k.
        db.execSQL("CREATE TABLE " + constraint + "'SyncLog' (" +
                "'id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'account' TEXT," + // 1: account
                "'MESSAGE' TEXT," + // 2: message
                "'DateTime' INTEGER," + // 3: dateTime
                "'ERRORS' INTEGER," + // 4: errors
                "'CARDS' INTEGER," + // 5: cards
                "'ITEMS' INTEGER," + // 6: items
                "'TYPE' INTEGER," + // 7: type
                "'isManualSync' INTEGER);"); // 8: isManualSync
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SyncLog entity) {
        // Clearing makes every field skipped below as null end up NULL, instead of keeping a value
        // from the last SyncLog bound on this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
 
        Date dateTime = entity.getDateTime();
        if (dateTime != null) {
            // Date.getTime gives milliseconds since the epoch, the same unit new Date(long)
            // expects in readEntity, so the value round-trips unchanged.
            stmt.bindLong(4, dateTime.getTime());
        }
 
        Integer errors = entity.getErrors();
        if (errors != null) {
            stmt.bindLong(5, errors);
        }
 
        Integer cards = entity.getCards();
        if (cards != null) {
            stmt.bindLong(6, cards);
        }
 
        Integer items = entity.getItems();
        if (items != null) {
            stmt.bindLong(7, items);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }
 
        Boolean isManualSync = entity.getIsManualSync();
        if (isManualSync != null) {
            stmt.bindLong(9, isManualSync ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id at the given offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SyncLog readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. dateTime is rebuilt with new Date from the stored
        // milliseconds; every NULL column gives null.
        SyncLog entity = new SyncLog(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // dateTime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // errors
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // cards
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // items
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // isManualSync
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SyncLog entity, int offset) {
        // SyncLog has no setters besides setId: its fields are fixed at construction, so it
        // cannot be refilled in place.
        throw new UnsupportedOperationException("SyncLog is read only through readEntity(Cursor, int)");
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SyncLog entity, long rowId) {
        // Copies the id SQLite assigned to the inserted row into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SyncLog entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // update still works for SyncLog because it writes through bindValues and does not use the
        // throwing in-place readEntity.
        return true;
    }

}
