package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces by index, each made once and kept. ICONS is the glyph font in assets; MEDIUM, which
 * the widget draws its text with, and any other index are system sans-serif faces.
 */
public class FontLoader {
    public static final int ICONS = 0;
    public static final int MEDIUM = 6;

    private static final Map<Integer, Typeface> typefaces = new HashMap<Integer, Typeface>();

    public static Typeface getTypeface(Context context, int index) {
        Typeface typeface = typefaces.get(index);
        if (typeface == null) {
            if (index == ICONS) {
                typeface = Typeface.createFromAsset(context.getAssets(), "flaticon.ttf");
            } else {
                typeface = Typeface.create(index == MEDIUM ? "sans-serif-medium" : "sans-serif", Typeface.NORMAL);
            }
            typefaces.put(index, typeface);
        }
        return typeface;
    }
}
