package com.dorvavan.oystersync.db;

import unnamed.OrderByProperty;

/**
 * Properties of entity Fare.<br/>
 * Can be used for WHERE conditions in queries or sorting orders.
 */
public class FareDao$Properties {
    /**
     * The first argument matches the position in readEntity and the last is the SQL column name,
     * which is upper case for name, monthly, annual, weekly and year. The third argument is the
     * property name.
     */
    public final static OrderByProperty id = new OrderByProperty(0, Long.class, "id", true, "id");
    public final static OrderByProperty name = new OrderByProperty(1, String.class, "name", false, "NAME");
    public final static OrderByProperty zoneFrom = new OrderByProperty(2, Long.class, "zoneFrom", false, "zoneFrom");
    public final static OrderByProperty zoneTo = new OrderByProperty(3, Long.class, "zoneTo", false, "zoneTo");
    public final static OrderByProperty monthly = new OrderByProperty(4, Double.class, "monthly", false, "MONTHLY");
    public final static OrderByProperty annual = new OrderByProperty(5, Double.class, "annual", false, "ANNUAL");
    public final static OrderByProperty weekly = new OrderByProperty(6, Double.class, "weekly", false, "WEEKLY");
    public final static OrderByProperty year = new OrderByProperty(7, Integer.class, "year", false, "YEAR");
};
