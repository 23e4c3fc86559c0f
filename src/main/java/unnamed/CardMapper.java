package unnamed;

public class CardMapper {
    /**
     * Target names differ from the source names. upsertCard relies on cardType holding data.name.
     */
    public static void copyCardFields(Card card, AccountData data) {
        card.setCardNumber(data.type);
        card.setCardType(data.name);
        card.setAutoTopUp(data.isOyster);
        card.setBalance(data.balance);
        card.setNickname(data.balanceStr);
        card.setCredit(data.autoTopUp);
    }
}
