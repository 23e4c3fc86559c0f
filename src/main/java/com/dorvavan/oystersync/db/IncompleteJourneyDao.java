/*
 * Maps IncompleteJourney objects to a six-column SQLite table through greenDAO's AbstractDao: an
 * id key, a dateId, a message, a rowId, a timeType and a cardId. createTable builds the schema,
 * and bindValues writes one entity into a reused statement. The readEntity methods build or refill
 * an entity from a cursor at a given offset. Null fields and NULL columns map onto each other in
 * both directions.
 */
package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.IncompleteJourney;

/**
 * Maps IncompleteJourney to the IncompleteJourney table, with six columns in a fixed order.
 */
public class IncompleteJourneyDao extends AbstractDao<IncompleteJourney, Long> {

    /**
     * Read by greenDAO's DaoConfig through reflection along with Properties.
     */
    public static final String TABLENAME = "IncompleteJourney";

    /**
     * Properties of entity IncompleteJourney.<br/>
     * Can be used for WHERE conditions in queries or sorting orders.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dateId = new Property(1, Integer.class, "dateId", false, "dateId");
        public final static Property message = new Property(2, String.class, "message", false, "message");
        /**
         * rowId is an ordinary stored column, distinct from the id key; because a column with this
         * name exists, SQLite resolves the identifier rowid in this table to it rather than to the
         * internal row id.
         */
        public final static Property rowId = new Property(3, Integer.class, "rowId", false, "rowId");
        public final static Property timeType = new Property(4, String.class, "timeType", false, "timeType");
        /**
         * cardId is an INTEGER column with no constraint in createTable linking it to another
         * table.
         */
        public final static Property cardId = new Property(5, Long.class, "cardId", false, "cardId");
    };

    public IncompleteJourneyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, SQLite fails if IncompleteJourney already exists; true makes the
        // call a no-op then.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'IncompleteJourney' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "'dateId' INTEGER," + // 1: dateId
            "'message' TEXT," + // 2: message
            "'rowId' INTEGER," + // 3: rowId
            "'timeType' TEXT," + // 4: timeType
            "'cardId' INTEGER);"); // 5: cardId
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, IncompleteJourney entity) {
        // Reset bindings so every field skipped below is written as NULL, not as a value from the
        // last entity bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id on insert lets SQLite assign the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Integer fields are widened to long for bindLong and come back through getInt.
        Integer dateId = entity.getDateId();
        if (dateId != null) {
            stmt.bindLong(2, dateId);
        }

        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }

        Integer rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(4, rowId);
        }

        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(5, timeType);
        }

        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(6, cardId);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public IncompleteJourney readEntity(Cursor cursor, int offset) {
        // Argument order must match the IncompleteJourney constructor; each isNull check keeps a
        // NULL column as null.
        IncompleteJourney entity = new IncompleteJourney(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // dateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // message
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // rowId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // timeType
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // cardId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IncompleteJourney entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.setDateId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1)); // dateId
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // message
        entity.setRowId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3)); // rowId
        entity.setTimeType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)); // timeType
        entity.setCardId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5)); // cardId
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(IncompleteJourney entity, long rowId) {
        // Here rowId is the SQLite row id returned by the insert, not the entity's rowId field; it
        // becomes the entity's id and key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(IncompleteJourney entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
