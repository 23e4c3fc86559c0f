/*
 * Holds a list of cards, a current index, an account name and an icon resource id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CardSelection {
    public List<Card> cards = new ArrayList<>();
    public int index = 0;
    public String accountName;
    public Integer iconResId;
}
