/*
 * Mutable box for a nullable Integer, set at construction and changeable later.
 */
package unnamed;

public class IntegerHolder {
    public Integer value;

    public IntegerHolder(Integer value) {
        this.value = value;
    }
}
