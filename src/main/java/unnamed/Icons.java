package unnamed;

// Private-use Unicode characters used as icon glyphs.
public class Icons {
    /**
     * Each value is a one-character string that can be set directly as text.
     */
    public static String firstIcon = "\ue000";
    public static String secondIcon = "\ue001";
    public static String thirdIcon = "\ue002";
    public static String fourthIcon = "\ue003";
    public static String fifthIcon = "\ue004";

}
