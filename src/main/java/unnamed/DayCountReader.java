package unnamed;

import android.database.Cursor;

/**
 * Maps a row to its raw Date key, with the row count read as a double.
 */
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
        final KeyedAmount c = new KeyedAmount();
        c.value = cursor.getInt(0);
        c.amount = cursor.getDouble(1);
        return c;
    }
}
