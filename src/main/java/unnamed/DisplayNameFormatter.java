package unnamed;

public class DisplayNameFormatter {
    public static String getDisplayName(Card model)
    {
        String displayName;
        String storedName = model.getDisplayName();
        // A null, empty or whitespace-only display name falls back to the card name.
        if (storedName == null || storedName.trim().equals("")) {
            displayName = model.getName();
        } else {
            displayName = model.getDisplayName();
        }
        return displayName;
    }
}
