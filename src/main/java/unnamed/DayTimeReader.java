/*
 * Maps a Date/minutes row to a KeyedAmount: the raw Date from column 0 becomes the value, and the
 * summed minutes in column 1 the amount.
 */
package unnamed;

import android.database.Cursor;

class DayTimeReader implements CursorMapper {
    final ChargeQuery owner;

    DayTimeReader(ChargeQuery owner) {
        this.owner = owner;
    }

    @Override
    public Object map(Cursor cursor) {
        return readTime(cursor);
    }

    public KeyedAmount readTime(Cursor cursor) {
        final KeyedAmount amount = new KeyedAmount();
        amount.value = cursor.getInt(0);
        amount.amount = cursor.getDouble(1);
        return amount;
    }
}
