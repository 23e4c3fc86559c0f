/*
 * Prepares the app's two SQLite databases when the process starts and shares them through static
 * DaoSession fields. oyster.db is set up from assets, opened and migrated. static.db is opened and
 * checked by loading its fares, and any failure rebuilds it from assets. Version details are then
 * written into AppState and ApiFactory for the API calls.
 */
package com.dorvavan.oystersync;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import com.dorvavan.oystersync.db.FareDao;

import java.io.IOException;

import unnamed.AssetDatabaseHelper;
import unnamed.DatabaseConfig;
import unnamed.LocaleConfig;
import unnamed.DatabaseMigrator;
import unnamed.ApiFactory;
import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.AppState;
import unnamed.ErrorLogger;
import unnamed.CrashReporting;

public class SyncApplication extends Application {
	private static DaoSession staticDatabase;
	private static DaoSession mainDatabase;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Crash reporting starts before any database work, so failures there can be reported.
		CrashReporting.init(this, new ErrorLogger());
		
		// The main database path is recorded before the database is prepared or opened.
		LocaleConfig.dbPath = getDatabasePath("oyster.db").getAbsolutePath();

        // Without overwrite, only ensureDatabase runs on the helper.
        prepareDatabase("oyster.db", false);

		mainDatabase = openDatabase(this, "oyster.db");

        new DatabaseMigrator().migrate(mainDatabase.getDatabase());
		
		// Set up the static database when it cannot be read
		try {
			staticDatabase = openDatabase(this, "static.db");
			// Loading all fares serves as a read test; any exception at open or load sends control
			// to the rebuild below.
			staticDatabase.getFareDao().loadAll();
		} catch(Exception e) {
            ErrorLogger.log(e);
            // With overwrite, the helper's openDatabase is called before ensureDatabase; the fare
            // table is then created only if it does not exist.
            prepareDatabase("static.db", true);
            staticDatabase = openDatabase(this, "static.db");
			FareDao.createTable(staticDatabase.getDatabase(), true);
		}

		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			AppState.versionName = pInfo.versionName;
			ApiFactory.versionCode = pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// Only the version name gets a fallback; versionCode keeps whatever value it had.
			AppState.versionName = "New version";
		}

        // The app id is the version name, so it is set after the try whichever branch ran.
        ApiFactory.appId = AppState.versionName;
	}

    private void prepareDatabase(String dbName, boolean overwrite) {
        DatabaseConfig config = new DatabaseConfig(getDatabasePath(dbName).getAbsolutePath(), dbName);

        AssetDatabaseHelper helper = new AssetDatabaseHelper(this, config, 1, false);

        try {
            if(overwrite) {
                helper.openDatabase();
            }

            helper.ensureDatabase();
            helper.close();
        } catch (IOException ex) {
            ErrorLogger.log(ex);
        }
    }
	
	private static DaoSession openDatabase(Context context, String storeName) {
		// NO_LOCALIZED_COLLATORS opens the file without setting up Android's localized collator.
		final SQLiteDatabase db = SQLiteDatabase.openDatabase( context.getDatabasePath(storeName).getAbsolutePath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

		DaoMaster daoMaster = new DaoMaster(db);

		DaoSession daoSession = daoMaster.newSession();
		
		return daoSession;
	}
	
	public static DaoSession getMainDatabase() {
		return mainDatabase;
	}
	
	/**
	 * Opens oyster.db on demand when onCreate has not yet set mainDatabase; WidgetProvider reads
	 * cards through this.
	 */
	public static DaoSession getMainDatabaseFor(Context context) {
		if(mainDatabase == null) {
			mainDatabase = SyncApplication.openDatabase(context, "oyster.db");
		}
		
		return mainDatabase;
	}
	
	public static DaoSession getStaticDatabase() {
		return staticDatabase;
	}
}
