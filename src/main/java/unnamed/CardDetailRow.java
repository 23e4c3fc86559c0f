/*
 * One card details list row: its view type number, the content it shows and the card it belongs
 * to.
 */
package unnamed;

public class CardDetailRow {
    public int type;
    public Object content;
    public Card card;
}
