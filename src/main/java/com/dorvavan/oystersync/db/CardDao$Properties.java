package com.dorvavan.oystersync.db;

import java.util.Date;

import unnamed.OrderByProperty;

/**
 * Properties of entity Card.<br/>
 * Can be used for WHERE conditions in queries or sorting orders.
 */
public class CardDao$Properties {
    /**
     * The first argument is the column position used by readEntity, and true marks the primary
     * key. The last argument is the SQL column name, which can differ from the property name
     * (account maps to ACCOUNT). Reordering these breaks the link with CardDao.
     */
    public final static OrderByProperty id = new OrderByProperty(0, Long.class, "id", true, "id");
    public final static OrderByProperty cardType = new OrderByProperty(1, String.class, "type", false, "cardType");
    public final static OrderByProperty cardName = new OrderByProperty(2, String.class, "name", false, "cardName");
    public final static OrderByProperty isOyster = new OrderByProperty(3, Boolean.class, "isOyster", false, "isOyster");
    public final static OrderByProperty balance = new OrderByProperty(4, Double.class, "balance", false, "balance");
    public final static OrderByProperty balanceStr = new OrderByProperty(5, String.class, "balanceStr", false, "balanceStr");
    public final static OrderByProperty autoTopUp = new OrderByProperty(6, Double.class, "autoTopUp", false, "autoTopUp");
    public final static OrderByProperty displayName = new OrderByProperty(7, String.class, "displayName", false, "displayName");
    public final static OrderByProperty account = new OrderByProperty(8, String.class, "account", false, "ACCOUNT");
    public final static OrderByProperty syncTime = new OrderByProperty(9, Date.class, "syncTime", false, "syncTime");
};
