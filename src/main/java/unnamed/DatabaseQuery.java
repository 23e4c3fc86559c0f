/*
 * Base for read-only queries. A subclass supplies readRow and calls query with SQL. The query
 * opens the database at databasePath, or at LocaleConfig.dbPath when that field is null, maps each
 * row into a list and then closes everything. Each call opens and closes its own connection.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseQuery<T> {

    private String databasePath;

    private String getDatabasePath() {
        return databasePath != null ? databasePath : LocaleConfig.dbPath;
    }

    protected List<T> query(String query) {
        // The one-argument form maps rows with this object's own readRow through
        // CursorMapperAdapter.
        return query(query, new CursorMapperAdapter(this, this));
    }

    protected List<T> query(String query, CursorMapper<T> mapper) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = SQLiteDatabase.openDatabase(getDatabasePath(), null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);

            cursor = db.rawQuery(query, null);
            List<T> items = new ArrayList();
            // moveToFirst returns false for an empty result, so an empty list is returned rather
            // than null.
            if (cursor.moveToFirst()) {
                do {
                    items.add(mapper.map(cursor));
                } while (cursor.moveToNext());
            }
            return items;

        } finally {
            // Runs even when the mapper throws, so the cursor and connection are always closed.
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
    }

    protected abstract T readRow(Cursor cursor);
}
