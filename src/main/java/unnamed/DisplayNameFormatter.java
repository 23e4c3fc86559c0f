package unnamed;

public class DisplayNameFormatter {
    public static String getDisplayName(Card model)
    {
        String displayName;
        String region = model.getRegion();
        // A null, empty or whitespace-only region falls back to the card type.
        if (region == null || region.trim().equals("")) {
            displayName = model.getCardType();
        } else {
            displayName = model.getRegion();
        }
        return displayName;
    }
}
