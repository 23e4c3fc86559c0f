package unnamed;

// Private-use Unicode characters used as icon glyphs.
public class Icons {
    /**
     * Each value is a one-character string that can be set directly as text.
     */
    public static String paymentIcon = "\ue000";
    public static String busIcon = "\ue001";
    public static String trainIcon = "\ue002";
    public static String inspectionIcon = "\ue003";
    public static String warningIcon = "\ue004";

}
