package unnamed;

/**
 * Pairs an amount with a key of any type, held as Object.
 */
public class KeyedAmount {
    public Object value;
    public Double amount;
}
