/*
 * Turns the cursor's current row into one object of type T.
 */
package unnamed;

import android.database.Cursor;

public interface CursorMapper<T> {
    T map(Cursor cursor);
}
