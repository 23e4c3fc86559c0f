/*
 * Copies a card data entry's name and value into a CardInfo as its label and value.
 */
package unnamed;

public class CardInfoMapper {
    public static void copyCardInfo(CardInfo cardInfo, CardDataEntry cardDataEntry) {
        cardInfo.setLabel(cardDataEntry.name);
        cardInfo.setValue(cardDataEntry.value);
    }
}
