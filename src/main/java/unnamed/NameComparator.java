/*
 * Compares strings in natural String order, case-sensitive, for sorting line and platform names.
 */
package unnamed;

import java.util.Comparator;

class NameComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareNames((String) o1, (String) o2);
    }

    public int compareNames(String name1, String name2) {
        return name1.compareTo(name2);
    }
}
