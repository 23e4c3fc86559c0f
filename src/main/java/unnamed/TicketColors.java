/*
 * Maps ticket item types to colors from a static map filled at class load, returning defaultColor
 * for a null or unknown type.
 */
package unnamed;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class TicketColors {
    private static Map<String, Integer> ticketTypeColors;
    /**
     * None of these three is set in this class; a miss in getTicketTypeColor returns whatever
     * defaultColor holds at that moment.
     */
    public static int defaultColor;
    public static int highlightColor;
    public static int textColor;

    static {
        ticketTypeColors = new HashMap<String, Integer>();
        // topup, season and refund share one color.
        ticketTypeColors.put("topup", Color.parseColor("#0BE1A9"));
        ticketTypeColors.put("season", Color.parseColor("#0BE1A9"));
        ticketTypeColors.put("refund", Color.parseColor("#0BE1A9"));
        ticketTypeColors.put("warning", Color.parseColor("#DB163C"));
        ticketTypeColors.put("applyForRefund", Color.parseColor("#FFFF8E"));
    }

    public static int getTicketTypeColor(String type) {
        return ticketTypeColors.containsKey(type)
                ? ticketTypeColors.get(type)
                : defaultColor;
    }
}
