/*
 * Maps CardInfo objects to rows of a four-column SQLite table through greenDAO's AbstractDao.
 * createTable makes the schema, and bindValues writes an entity into a reused insert or update
 * statement. The readEntity methods rebuild or refill an entity from a cursor starting at a given
 * offset. Each row holds a name, a value and a cardId, with the key in id.
 */
package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.CardInfo;
import unnamed.DaoSession;

public class CardInfoDao extends AbstractDao<CardInfo, Long> {

    /**
     * Table name that greenDAO's DaoConfig reads by reflection along with Properties.
     */
    public static final String TABLENAME = "CardInfo";

    /**
     * Properties of entity CardInfo.<br/>
     * Can be used for WHERE conditions in queries or sorting orders.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        /**
         * The name column holds the entity's label: bindValues reads getLabel and readEntity calls
         * setLabel.
         */
        public final static Property name = new Property(1, String.class, "name", false, "name");
        public final static Property value = new Property(2, String.class, "value", false, "value");
        /**
         * Plain INTEGER column; createTable declares no constraint tying it to another table.
         */
        public final static Property cardId = new Property(3, Long.class, "cardId", false, "cardId");
    };

    public CardInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call run on a database where CardInfo already exists without an
        // SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CardInfo' (" +
                "'id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'name' TEXT," + // 1: name
                "'value' TEXT," + // 2: value
                "'cardId' INTEGER);"); // 3: cardId
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CardInfo entity) {
        // Clearing makes any null field below bind as NULL instead of a value left from an earlier
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving id unbound on insert lets SQLite pick the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getLabel();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        Long cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindLong(4, cardId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public CardInfo readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields; argument order must match the CardInfo constructor.
        CardInfo entity = new CardInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // cardId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CardInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // name
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // value
        entity.setCardId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3)); // cardId
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CardInfo entity, long rowId) {
        // Copies the SQLite row id into the entity so it can be updated or deleted later, and
        // returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CardInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
