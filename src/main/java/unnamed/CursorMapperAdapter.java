/*
 * Lets a DatabaseQuery serve as its own CursorMapper: map delegates to target.readRow, and owner
 * is stored but never read.
 */
package unnamed;

import android.database.Cursor;

class CursorMapperAdapter implements CursorMapper {

    final DatabaseQuery owner;
    final DatabaseQuery target;

    CursorMapperAdapter(DatabaseQuery owner, DatabaseQuery target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object map(Cursor cursor) {
        return target.readRow(cursor);
    }
}
