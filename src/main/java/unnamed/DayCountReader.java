/*
 * Maps a Date/count row to a KeyedAmount: the raw Date from column 0 becomes the value, and the
 * count in column 1 the amount.
 */
package unnamed;

import android.database.Cursor;

class DayCountReader implements CursorMapper {
    final ChargeQuery owner;

    DayCountReader(ChargeQuery owner) {
        this.owner = owner;
    }

    @Override
    public Object map(Cursor cursor) {
        return readCount(cursor);
    }

    public KeyedAmount readCount(Cursor cursor) {
        final KeyedAmount amount = new KeyedAmount();
        amount.value = cursor.getInt(0);
        amount.amount = cursor.getDouble(1);
        return amount;
    }
}
