/*
 * Copies type, name, Oyster flag, balance, balance text and auto top-up from account data onto a
 * Card. Other card fields are left as they are.
 */
package unnamed;

public class CardMapper {
    public static void copyCardFields(Card card, AccountData data) {
        card.setType(data.type);
        card.setName(data.name);
        card.setIsOyster(data.isOyster);
        card.setBalance(data.balance);
        card.setBalanceStr(data.balanceStr);
        card.setAutoTopUp(data.autoTopUp);
    }
}
