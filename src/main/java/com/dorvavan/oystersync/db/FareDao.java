/*
 * Maps Fare objects to an eight-column SQLite table for greenDAO's AbstractDao: a name, a zone
 * range, weekly, monthly and annual prices, and a year. Writes go through bindValues, and new
 * objects are built only by readEntity(Cursor, int). The in-place overload throws, so greenDAO's
 * refresh of a Fare fails instead of reloading it. After an insert, updateKeyAfterInsert copies
 * the row id into the entity.
 */
package com.dorvavan.oystersync.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.Fare;

/**
 * Maps Fare to the Fares table. Column order is fixed across createTable, bindValues, readEntity
 * and FareDao.Properties.
 */
public class FareDao extends AbstractDao<Fare, Long> {

    /**
     * Read by greenDAO's DaoConfig through reflection, together with Properties.
     */
    public static final String TABLENAME = "Fares";

    /**
     * Properties of entity Fare.<br/>
     * Can be used for WHERE conditions in queries or sorting orders.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 give each column's position; id alone is marked as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Zone bounds are stored as INTEGER columns and read back as Long.
         */
        public final static Property zoneFrom = new Property(2, Long.class, "zoneFrom", false, "zoneFrom");
        public final static Property zoneTo = new Property(3, Long.class, "zoneTo", false, "zoneTo");
        /**
         * Prices are Double values kept in REAL columns.
         */
        public final static Property monthly = new Property(4, Double.class, "monthly", false, "MONTHLY");
        public final static Property annual = new Property(5, Double.class, "annual", false, "ANNUAL");
        public final static Property weekly = new Property(6, Double.class, "weekly", false, "WEEKLY");
        /**
         * year is an Integer in Java and an INTEGER column; it is written with bindLong and read
         * with getInt.
         */
        public final static Property year = new Property(7, Integer.class, "year", false, "YEAR");
    };

    public FareDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated call into a no-op; without it SQLite reports an error if
        // Fares already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Upper-case names such as NAME and YEAR match the column names in FareDao.Properties.
        // SQLite compares identifiers case-insensitively anyway.
        db.execSQL("CREATE TABLE " + constraint + "'Fares' (" +
            "'id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "'NAME' TEXT," + // 1: name
            "'zoneFrom' INTEGER," + // 2: zoneFrom
            "'zoneTo' INTEGER," + // 3: zoneTo
            "'MONTHLY' REAL," + // 4: monthly
            "'ANNUAL' REAL," + // 5: annual
            "'WEEKLY' REAL," + // 6: weekly
            "'YEAR' INTEGER);"); // 7: year
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Fare entity) {
        // Clearing first means each null field left unbound is written as NULL, not as a value
        // from the previous Fare.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id lets SQLite assign the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Long zoneFrom = entity.getZoneFrom();
        if (zoneFrom != null) {
            stmt.bindLong(3, zoneFrom);
        }

        Long zoneTo = entity.getZoneTo();
        if (zoneTo != null) {
            stmt.bindLong(4, zoneTo);
        }

        Double monthly = entity.getMonthly();
        if (monthly != null) {
            stmt.bindDouble(5, monthly);
        }

        Double annual = entity.getAnnual();
        if (annual != null) {
            stmt.bindDouble(6, annual);
        }

        Double weekly = entity.getWeekly();
        if (weekly != null) {
            stmt.bindDouble(7, weekly);
        }

        // The Integer is unboxed and widened to long for binding, e.g. 7 binds as 7L.
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(8, year);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of Fare's columns, at offset; a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Fare readEntity(Cursor cursor, int offset) {
        // This is the only way a Fare is loaded; argument order must match the Fare constructor,
        // and NULL columns become null fields.
        Fare entity = new Fare(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // zoneFrom
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // zoneTo
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // monthly
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // annual
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // weekly
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // year
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Fare entity, int offset) {
        // Fare has no setters besides setId: its fields are fixed at construction, so it
        // cannot be refilled in place.
        throw new UnsupportedOperationException("Fare is read only through readEntity(Cursor, int)");
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(Fare entity, long rowId) {
        // Stores the SQLite row id from the insert into the entity and returns it as its key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Fare entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
