package com.dorvavan.oystersync.db;

import unnamed.OrderByProperty;

/**
 * Properties of entity CardInfo.<br/>
 * Can be used for WHERE conditions in queries or sorting orders.
 */
public class CardInfoDao$Properties {
    /**
     * Ordinals match the positions in CardInfoDao.readEntity, and column names match createTable
     * exactly.
     */
    public final static OrderByProperty id = new OrderByProperty(0, Long.class, "id", true, "id");
    public final static OrderByProperty name = new OrderByProperty(1, String.class, "name", false, "name");
    public final static OrderByProperty value = new OrderByProperty(2, String.class, "value", false, "value");
    public final static OrderByProperty cardId = new OrderByProperty(3, Long.class, "cardId", false, "cardId");
};
