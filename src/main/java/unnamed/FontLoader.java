/*
 * Caches Typeface objects in a static map keyed by index, so repeated calls reuse one instance per
 * index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * System typefaces by index, each made once and kept. Index 6, which the widget draws its text
 * with, is the medium face; any other index is plain sans-serif.
 */
public class FontLoader {
    /**
     * Static, so entries live as long as the process and are shared by every caller.
     */
    private static final Map<Integer, Typeface> typefaces = new HashMap<Integer, Typeface>();

    public static Typeface getTypeface(Context context, int index) {
        Typeface typeface = typefaces.get(index);
        if (typeface == null) {
            // Only the index picks the family, always in normal style. For example, index 6 gives
            // sans-serif-medium and index 3 gives sans-serif.
            typeface = Typeface.create(index == 6 ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL);
            typefaces.put(index, typeface);
        }
        return typeface;
    }
}
