/*
 * Converts Card objects to and from rows of a ten-column SQLite table for greenDAO's AbstractDao.
 * createTable builds the schema. On insert or update greenDAO calls bindValues, and after an
 * insert it calls updateKeyAfterInsert to copy the new row id back. On reads it calls readKey and
 * one of the readEntity methods with the cursor offset where Card's columns begin. Null fields are
 * written as NULL, and NULL columns read back as null.
 */
package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.Card;
import unnamed.DaoSession;

/**
 * Maps Card to the Cards table. Column positions in createTable, bindValues, readEntity and
 * CardDao.Properties must agree.
 */
public class CardDao extends AbstractDao<Card, Long>  {

    /**
     * greenDAO's DaoConfig reads this constant and the nested Properties class by reflection, so
     * renaming either breaks setup.
     */
    public static final String TABLENAME = "Cards";

    /**
     * Properties of entity Card.<br/>
     * Can be used for WHERE conditions in queries or sorting orders.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal must equal the column's position, and only id is flagged as the key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property cardType = new Property(1, String.class, "type", false, "cardType");
        public final static Property cardName = new Property(2, String.class, "name", false, "cardName");
        public final static Property isOyster = new Property(3, Boolean.class, "isOyster", false, "isOyster");
        public final static Property balance = new Property(4, Double.class, "balance", false, "balance");
        public final static Property balanceStr = new Property(5, String.class, "balanceStr", false, "balanceStr");
        public final static Property autoTopUp = new Property(6, Double.class, "autoTopUp", false, "autoTopUp");
        public final static Property displayName = new Property(7, String.class, "displayName", false, "displayName");
        /**
         * The column name is upper-case ACCOUNT, matching createTable.
         */
        public final static Property account = new Property(8, String.class, "account", false, "ACCOUNT");
        /**
         * Stored as epoch milliseconds in an INTEGER column.
         */
        public final static Property syncTime = new Property(9, Date.class, "syncTime", false, "syncTime");
    };

    public CardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when Cards already exists; with false
        // SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'Cards' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "'cardType' TEXT," + // 1: type
            "'cardName' TEXT," + // 2: name
            "'isOyster' INTEGER," + // 3: isOyster
            "'balance' REAL," + // 4: balance
            "'balanceStr' TEXT," + // 5: balanceStr
            "'autoTopUp' REAL," + // 6: autoTopUp
            "'displayName' TEXT," + // 7: displayName
            "'ACCOUNT' TEXT," + // 8: account
            "'syncTime' INTEGER);"); // 9: syncTime
    }

    /**
     * Binds are 1-based, so the column at ordinal n goes to index n + 1.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Card entity) {
        // The compiled statement can be reused between entities; clearing first makes every field
        // skipped below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the key NULL, so on insert SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cardType = entity.getType();
        if (cardType != null) {
            stmt.bindString(2, cardType);
        }

        String cardName = entity.getName();
        if (cardName != null) {
            stmt.bindString(3, cardName);
        }

        Boolean isOyster = entity.getIsOyster();
        if (isOyster != null) {
            // Stored as 1 or 0; readEntity treats any non-zero value as true.
            stmt.bindLong(4, isOyster?1l:0l);
        }

        Double balance = entity.getBalance();
        if (balance != null) {
            stmt.bindDouble(5, balance);
        }

        String balanceStr = entity.getBalanceStr();
        if (balanceStr != null) {
            stmt.bindString(6, balanceStr);
        }

        Double autoTopUp = entity.getAutoTopUp();
        if (autoTopUp != null) {
            stmt.bindDouble(7, autoTopUp);
        }

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(8, displayName);
        }
        String account = entity.getAccountName();
        if (account != null) {
            stmt.bindString(9, account);
        }
        Date syncTime = entity.getLastSync();
        if (syncTime != null) {
            // getTime gives milliseconds since the epoch, e.g. 1.5 seconds past the epoch binds
            // 1500.
            stmt.bindLong(10, syncTime.getTime());
        }
    }

    /**
     * offset is the index of Card's first column in the cursor, which holds the id.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Card readEntity(Cursor cursor, int offset) {
        // Arguments follow the Card constructor's order; each isNull check keeps a NULL column as
        // null, since the typed cursor getters cannot return null.
        Card entity = new Card(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isOyster
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // balance
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // balanceStr
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // autoTopUp
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // displayName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // account
            cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)) // syncTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Card entity, int offset) {
        // Refills an existing Card in place with the same column mapping as the constructor path,
        // for example when greenDAO refreshes an entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0)); // id
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // type
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // name
        entity.setIsOyster(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0); // isOyster
        entity.setBalance(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4)); // balance
        entity.setBalanceStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5)); // balanceStr
        entity.setAutoTopUp(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6)); // autoTopUp
        entity.setDisplayName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)); // displayName
        entity.setAccountName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8)); // account
        entity.setLastSync(cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9))); // syncTime
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(Card entity, long rowId) {
        // rowId is the id SQLite returned for the inserted row; it is copied into the entity so
        // later updates and deletes find the same row, and returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Card entity) {
        // Returns null for a null entity or one whose id is still null.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
