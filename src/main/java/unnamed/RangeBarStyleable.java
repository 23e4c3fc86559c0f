/*
 * Index table for RangeBar style attributes. The RangeBar array lists seventeen attribute ids, and
 * each RangeBar_ constant is a position in that array; for example, RangeBar_pinRadius is 16, the
 * last entry.
 */
package unnamed;

public final class RangeBarStyleable {

    /**
     * A lookup by an index constant reads the entry at that position. Inserting or reordering ids
     * here would shift what every later constant refers to, so the array and the constants must
     * change together.
     */
    public final static int[] RangeBar = {
            2130772094, 2130772095, 2130772096,
            2130772097, 2130772098, 2130772099,
            2130772100, 2130772101, 2130772102,
            2130772103, 2130772104, 2130772105,
            2130772106, 2130772107,
            2130772108, 2130772109,
            2130772110
    };

    public final static int RangeBar_tickStart = 0;
    public final static int RangeBar_tickEnd = 1;
    public final static int RangeBar_tickInterval = 2;
    public final static int RangeBar_tickHeight = 3;
    public final static int RangeBar_tickColor = 4;
    public final static int RangeBar_barWeight = 5;
    public final static int RangeBar_barColor = 6;
    public final static int RangeBar_textColor = 7;
    public final static int RangeBar_pinColor = 8;
    public final static int RangeBar_selectorSize = 9;
    public final static int RangeBar_pinPadding = 10;
    public final static int RangeBar_barPaddingBottom = 11;
    public final static int RangeBar_selectorColor = 12;
    public final static int RangeBar_rangeBar = 13;
    public final static int RangeBar_connectingLineWeight = 14;
    public final static int RangeBar_connectingLineColor = 15;
    public final static int RangeBar_pinRadius = 16;

}
