package com.dorvavan.oystersync.db;

import java.util.Date;

import unnamed.OrderByProperty;

/**
 * Properties of entity 'SyncLog' and their column names.
 */
public class SyncLogDao$Properties {
    /**
     * Ordinals equal the column positions in SyncLogDao.createTable. Column names differ in case
     * from property names for several entries.
     */
    public final static OrderByProperty id = new OrderByProperty(0, Long.class, "id", true, "id");
    public final static OrderByProperty account = new OrderByProperty(1, String.class, "account", false, "account");
    public final static OrderByProperty message = new OrderByProperty(2, String.class, "message", false, "MESSAGE");
    /**
     * Declared as Date, while the column holds an INTEGER millisecond count.
     */
    public final static OrderByProperty dateTime = new OrderByProperty(3, Date.class, "dateTime", false, "DateTime");
    public final static OrderByProperty errors = new OrderByProperty(4, Integer.class, "errors", false, "ERRORS");
    public final static OrderByProperty cards = new OrderByProperty(5, Integer.class, "cards", false, "CARDS");
    public final static OrderByProperty items = new OrderByProperty(6, Integer.class, "items", false, "ITEMS");
    public final static OrderByProperty type = new OrderByProperty(7, Integer.class, "type", false, "TYPE");
    public final static OrderByProperty isManualSync = new OrderByProperty(8, Boolean.class, "isManualSync", false, "isManualSync");
}
