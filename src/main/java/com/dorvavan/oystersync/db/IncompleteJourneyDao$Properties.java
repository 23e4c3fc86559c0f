package com.dorvavan.oystersync.db;

import unnamed.OrderByProperty;

/**
 * Properties of entity IncompleteJourney.<br/>
 * Can be used for WHERE conditions in queries or sorting orders.
 */
public class IncompleteJourneyDao$Properties {
    public final static OrderByProperty id = new OrderByProperty(0, Long.class, "id", true, "id");
    public final static OrderByProperty dateId = new OrderByProperty(1, Integer.class, "dateId", false, "dateId");
    public final static OrderByProperty message = new OrderByProperty(2, String.class, "message", false, "message");
    /**
     * This property names the declared rowId column. Filtering on it never touches SQLite's row
     * key, which is id.
     */
    public final static OrderByProperty rowId = new OrderByProperty(3, Integer.class, "rowId", false, "rowId");
    public final static OrderByProperty timeType = new OrderByProperty(4, String.class, "timeType", false, "timeType");
    public final static OrderByProperty cardId = new OrderByProperty(5, Long.class, "cardId", false, "cardId");
};
