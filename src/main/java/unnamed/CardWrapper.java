/*
 * Mutable box holding one Card reference, set at construction.
 */
package unnamed;

public class CardWrapper {
    public Card card;

    public CardWrapper(Card card) {
        this.card = card;
    }
}
