package com.dorvavan.oystersync.db;

import unnamed.OrderByProperty;

/**
 * Properties of entity 'LineItem' and their column names.
 */
public class LineItemDao$Properties {
    /**
     * Each entry lists an ordinal, Java type, property name, a flag and a column name. The flag is
     * true only for id, the PRIMARY KEY column. The ordinal must equal the column's position in
     * createTable and its cursor offset in readEntity.
     */
    public final static OrderByProperty id = new OrderByProperty(0, Long.class, "id", true, "id");
    public final static OrderByProperty note = new OrderByProperty(1, String.class, "note", false, "note");
    public final static OrderByProperty capped = new OrderByProperty(2, String.class, "capped", false, "capped");
    /**
     * The property is named dateId but the column is date. Queries built on this entry use date,
     * so the two strings must not be made to agree without changing the table.
     */
    public final static OrderByProperty dateId = new OrderByProperty(3, Integer.class, "dateId", false, "date");
    public final static OrderByProperty action = new OrderByProperty(4, String.class, "action", false, "action");
    public final static OrderByProperty charge = new OrderByProperty(5, Double.class, "charge", false, "charge");
    public final static OrderByProperty balance = new OrderByProperty(6, Double.class, "balance", false, "balance");
    /**
     * Booleans are declared as Boolean here but live in INTEGER columns as 1 or 0, so comparisons
     * against this column use those numbers.
     */
    public final static OrderByProperty isHeader = new OrderByProperty(7, Boolean.class, "isHeader", false, "isHeader");
    public final static OrderByProperty credit = new OrderByProperty(8, Double.class, "credit", false, "credit");
    public final static OrderByProperty endTime = new OrderByProperty(9, String.class, "endTime", false, "endTime");
    public final static OrderByProperty startTime = new OrderByProperty(10, String.class, "startTime", false, "startTime");
    public final static OrderByProperty timeInMins = new OrderByProperty(11, Integer.class, "timeInMins", false, "timeInMins");
    public final static OrderByProperty fromMode = new OrderByProperty(12, String.class, "fromMode", false, "fromMode");
    public final static OrderByProperty fromDisplay = new OrderByProperty(13, String.class, "fromDisplay", false, "fromDisplay");
    public final static OrderByProperty itemType = new OrderByProperty(14, String.class, "itemType", false, "itemType");
    public final static OrderByProperty toDisplay = new OrderByProperty(15, String.class, "toDisplay", false, "toDisplay");
    public final static OrderByProperty toMode = new OrderByProperty(16, String.class, "toMode", false, "toMode");
    public final static OrderByProperty timeStr = new OrderByProperty(17, String.class, "timeStr", false, "timeStr");
    public final static OrderByProperty fromNaptan = new OrderByProperty(18, String.class, "fromNaptan", false, "fromNaptan");
    public final static OrderByProperty toNaptan = new OrderByProperty(19, String.class, "toNaptan", false, "toNaptan");
    public final static OrderByProperty plannedTime = new OrderByProperty(20, Integer.class, "plannedTime", false, "plannedTime");
    public final static OrderByProperty refundNumber = new OrderByProperty(21, String.class, "refundNumber", false, "refundNumber");
    public final static OrderByProperty refundStatus = new OrderByProperty(22, String.class, "refundStatus", false, "refundStatus");
    public final static OrderByProperty refundCompleted = new OrderByProperty(23, Boolean.class, "refundCompleted", false, "refundCompleted");
    public final static OrderByProperty cardId = new OrderByProperty(24, Long.class, "cardId", false, "cardId");
}
