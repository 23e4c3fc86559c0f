/*
 * Name and value pair, kept in AccountData.cardData.
 */
package unnamed;

public class CardDataEntry {
    public String name;
    public String value;
}
