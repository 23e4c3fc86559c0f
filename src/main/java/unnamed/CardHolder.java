/*
 * Mutable box holding one Card reference.
 */
package unnamed;

public class CardHolder {
    public Card card;

    public CardHolder(Card c) {
        card = c;
    }
}
