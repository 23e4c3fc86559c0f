/*
 * Checks RefundCalculator's delay, eligibility and service-name rules on LineItems built the way a
 * sync builds them, by copying a JourneyRow through LineItemMapper. The journey helper sets only
 * the modes, stations and times a case needs and leaves every other field at its default.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.JourneyRow;
import unnamed.LineItem;
import unnamed.LineItemMapper;
import unnamed.RefundCalculator;

/**
 * RefundCalculator on line items as a sync stores them (LineItemMapper from the backend's rows).
 */
public class RefundRulesTest {

    @Test
    public void delayCountsFromThePlannedTimeAgainstTheModesAllowance() {
        // With no planned time and no time taken there is no delay at all.
        assertNull(RefundCalculator.getDelayMinutes(journey("tube", "A", "tube", "B", null, null), 5));
        // A planned time of 0 also gives no delay, even with 50 minutes taken.
        assertNull(RefundCalculator.getDelayMinutes(journey("tube", "A", "tube", "B", 0, 50), 5));
        // Tube or DLR at both ends: 15 min allowance, so with a threshold of 5 a delay of 20 counts.
        assertEquals(Integer.valueOf(20), RefundCalculator.getDelayMinutes(journey("tube", "A", "dlr", "B", 12, 32), 5));
        // 31 minus 12 is 19, only 4 over the 15 minute allowance and below the threshold of 5, so
        // no delay is returned; the 32 minute case above is 5 over and returns the whole 20.
        assertNull(RefundCalculator.getDelayMinutes(journey("tube", "A", "dlr", "B", 12, 31), 5));
        // Any other mode at either end: 30 min allowance.
        assertNull(RefundCalculator.getDelayMinutes(journey("tube", "A", "overground", "B", 12, 46), 5));
        // 47 minus 12 is 35, which is 5 over the 30 minute allowance and meets the threshold, so
        // the full 35 is returned. The 46 minute case above is only 4 over.
        assertEquals(Integer.valueOf(35), RefundCalculator.getDelayMinutes(journey("overground", "A", "tube", "B", 12, 47), 5));
    }

    @Test
    public void endsAreEligibleByModeAndStation() {
        // A missing start mode and natrail are never eligible.
        assertFalse(RefundCalculator.isStartEligible(journey(null, "A", "tube", "B", null, null)));
        assertFalse(RefundCalculator.isStartEligible(journey("natrail", "A", "tube", "B", null, null)));
        // Bus and tram starts count even with no start station.
        assertTrue(RefundCalculator.isStartEligible(journey("bus", null, "tube", "B", null, null)));
        assertTrue(RefundCalculator.isStartEligible(journey("tram", null, "tube", "B", null, null)));
        // A tube start needs its own station; a missing end station does not matter here.
        assertTrue(RefundCalculator.isStartEligible(journey("tube", "A", "tube", null, null, null)));
        assertFalse(RefundCalculator.isStartEligible(journey("tube", null, "tube", "B", null, null)));
        // The end reads the to-mode and to-station.
        assertFalse(RefundCalculator.isEndEligible(journey("tube", "A", "tube", null, null, null)));
        assertTrue(RefundCalculator.isEndEligible(journey("tube", null, "dlr", "B", null, null)));
    }

    @Test
    public void serviceNameFollowsTheModes() {
        // The service name comes from the two modes: tube at both ends gives Underground.
        assertEquals("Underground", RefundCalculator.getServiceName(journey("tube", "A", "tube", "B", null, null)));
        // Overground at either end is enough, even with DLR at the other end.
        assertEquals("Overground", RefundCalculator.getServiceName(journey("dlr", "A", "overground", "B", null, null)));
        assertEquals("DLR", RefundCalculator.getServiceName(journey("tube", "A", "dlr", "B", null, null)));
        assertEquals("TfLRail", RefundCalculator.getServiceName(journey("tflrail", "A", "tube", "B", null, null)));
        // Modes that name none of these services give an empty string, not null.
        assertEquals("", RefundCalculator.getServiceName(journey("bus", "A", "tram", "B", null, null)));
    }

    /**
     * Builds a LineItem through the same JourneyRow to LineItemMapper path as a sync; a null time
     * stays null on the row.
     */
    private static LineItem journey(String fromMode, String fromNaptan, String toMode, String toNaptan,
            Integer plannedTime, Integer timeInMins) {
        JourneyRow row = new JourneyRow();
        row.fromMode = fromMode;
        row.fromNaptan = fromNaptan;
        row.toMode = toMode;
        row.toNaptan = toNaptan;
        row.plannedTime = plannedTime;
        row.timeInMins = timeInMins;
        LineItem item = new LineItem();
        LineItemMapper.copyLineItemFields(item, row);
        return item;
    }
}
