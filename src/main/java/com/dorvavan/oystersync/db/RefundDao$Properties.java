package com.dorvavan.oystersync.db;

import unnamed.OrderByProperty;

/**
 * Properties of entity 'Refund' and their column names.
 */
public class RefundDao$Properties {
    /**
     * The ordinal equals the column position in RefundDao.createTable. Only id carries the true
     * flag, matching its PRIMARY KEY.
     */
    public final static OrderByProperty id = new OrderByProperty(0, Long.class, "id", true, "id");
    /**
     * Here the column is named dateId, not date as in LineItems.
     */
    public final static OrderByProperty dateId = new OrderByProperty(1, Integer.class, "dateId", false, "dateId");
    public final static OrderByProperty number = new OrderByProperty(2, String.class, "number", false, "number");
    public final static OrderByProperty status = new OrderByProperty(3, String.class, "status", false, "status");
    public final static OrderByProperty isSuccessful = new OrderByProperty(4, Boolean.class, "isSuccessful", false, "isSuccessful");
    public final static OrderByProperty isSentByApp = new OrderByProperty(5, Boolean.class, "isSentByApp", false, "isSentByApp");
    public final static OrderByProperty amount = new OrderByProperty(6, Double.class, "amount", false, "amount");
    public final static OrderByProperty cardId = new OrderByProperty(7, Long.class, "cardId", false, "cardId");
}
