/*
 * Looks up display colors for transit lines and modes from three static maps filled once at class
 * load. Line lookups need the exact line name. When it is missing, getLineColor falls back to the
 * mode's color, and getModeColor falls back to 0, which as an ARGB int is fully transparent black.
 * Text colors default to white, so a line needs a lineTextColors entry only for non-white text.
 */
package unnamed;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class ColorPalette {
    /**
     * Keys are case-sensitive display names; "London Overground" and "Overground" are separate
     * keys with different colors.
     */
    private static Map<String, Integer> lineColors;
    private static Map<String, Integer> modeColors;
    /**
     * Three lines map to #113892; every other line listed here maps to white, the same as the
     * default.
     */
    private static Map<String, Integer> lineTextColors;

    static {
        lineColors = new HashMap<String, Integer>();
        lineTextColors = new HashMap<String, Integer>();
        modeColors = new HashMap<String, Integer>();

        modeColors.put("bus", Color.parseColor("#CE312D"));
        modeColors.put("cable-car", Color.parseColor("#E51937"));
        modeColors.put("dlr", Color.parseColor("#009999"));
        modeColors.put("tube", Color.parseColor("#0019a8"));
        modeColors.put("overground", Color.parseColor("#FF6600"));
        modeColors.put("river-bus", Color.parseColor("#00A0E2"));
        // tflrail shares the tube color.
        modeColors.put("tflrail", Color.parseColor("#0019a8"));
        modeColors.put("tram", Color.parseColor("#00BD19"));

        lineColors.put("London Overground", Color.parseColor("#FF6600"));
        lineColors.put("Bakerloo", Color.parseColor("#AE6118"));
        lineColors.put("Central", Color.parseColor("#E41F1F"));
        lineColors.put("Circle", Color.parseColor("#F8D42D"));
        lineColors.put("District", Color.parseColor("#007229"));
        lineColors.put("DLR", Color.parseColor("#00BBB4"));
        lineColors.put("Hammersmith & City", Color.parseColor("#E899A8"));
        lineColors.put("Jubilee", Color.parseColor("#686E72"));
        lineColors.put("Metropolitan", Color.parseColor("#893267"));
        lineColors.put("Northern", Color.parseColor("#000000"));
        lineColors.put("Overground", Color.parseColor("#FF8866"));
        lineColors.put("Piccadilly", Color.parseColor("#0450A1"));
        lineColors.put("Victoria", Color.parseColor("#009FE0"));
        lineColors.put("Waterloo & City", Color.parseColor("#70C3CE"));

        lineTextColors.put("London Overground", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Bakerloo", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Central", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Circle", Color.parseColor("#113892"));
        lineTextColors.put("District", Color.parseColor("#FFFFFF"));
        lineTextColors.put("DLR", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Hammersmith & City", Color.parseColor("#113892"));
        lineTextColors.put("Jubilee", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Metropolitan", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Northern", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Overground", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Piccadilly", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Victoria", Color.parseColor("#FFFFFF"));
        lineTextColors.put("Waterloo & City", Color.parseColor("#113892"));
    }

    /**
     * A null or unknown mode gives 0 without throwing, since containsKey on a HashMap accepts
     * null.
     */
    public static int getModeColor(String mode) {
        return modeColors.containsKey(mode)
            ? modeColors.get(mode)
            : 0;
    }

    /**
     * Example: ("Central", "tube") gives #E41F1F from lineColors; ("X", "bus") misses lineColors
     * and falls back to the bus color #CE312D.
     */
    public static int getLineColor(String line, String mode) {
        return lineColors.containsKey(line)
            ? lineColors.get(line)
                :
            getModeColor(mode);
    }

    public static int getLineTextColor(String line) {
        // The white default is parsed again on every miss.
        return lineTextColors.containsKey(line) ? lineTextColors.get(line) : Color.parseColor("#FFFFFF");
    }
}
