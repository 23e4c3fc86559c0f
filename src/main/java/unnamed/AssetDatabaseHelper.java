package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

public class AssetDatabaseHelper extends SQLiteOpenHelper {
    private final Context context;
    private DatabaseConfig config;
    private boolean assetCopied;

    public AssetDatabaseHelper(Context context, DatabaseConfig config, int version, boolean assetCopied) {
        super(context, config.getName(), null, version);
        this.context = context;
        this.config = config;
        this.assetCopied = assetCopied;
    }

    /**
     * getReadableDatabase runs first so the helper creates the database file and folder, then the
     * asset overwrites it once the helper's connection is closed.
     */
    public void openDatabase() throws IOException {
        getReadableDatabase().close();
        copyAsset();
    }

    /**
     * Copies the asset only when the database cannot be opened read-only. IOExceptions are logged
     * and rethrown.
     */
    public void ensureDatabase() throws IOException {
        boolean databaseExists = databaseExists();
        if (!databaseExists) {
            getReadableDatabase().close();

            try {
                copyAsset();
            } catch (IOException ex) {
                ex.printStackTrace();
                throw ex;
            }
        }
    }

    /**
     * Any SQLiteException on open counts as "does not exist".
     */
    private boolean databaseExists() {
        boolean checkDb = true;

        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(config.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }

        if (db != null) {
            db.close();
        } else {
            checkDb = false;
        }

        return checkDb;
    }

    private void copyAsset() throws IOException {
        AssetCopier.copyAsset(context, config.getName(), config.getPath());
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The file is still open here, inside the helper's transaction. openDatabase and
        // ensureDatabase copy the asset once the helper has closed it.
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The asset replaces the file on upgrade only when assetCopied was set; otherwise the
        // database is left unchanged.
        if (this.assetCopied) {
            try {
                copyAsset();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
