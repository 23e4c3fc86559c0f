/*
 * Holds process-wide static settings. isChineseLocale is computed once when the class loads, while
 * dbPath stays null until it is assigned and is the path DatabaseQuery falls back to.
 */
package unnamed;

import java.util.Locale;

public class LocaleConfig {

    public static boolean isChineseLocale;

    public static String dbPath;

    static {
        boolean isChinese = true;
        try {
            // True for language zh or country cn in any letter case, so zh_TW and en_CN both
            // count. An exception counts as not Chinese.
            if (!(Locale.getDefault().getLanguage().equals("zh")
                    || Locale.getDefault().getCountry().toLowerCase().equals("cn"))) {
                isChinese = false;
            }
        } catch (Exception e) {
            isChinese = false;
        }
        isChineseLocale = isChinese;
    }

}
