/*
 * Brings an SQLite database up to schema version 9 in place. It first creates the tables through
 * the DAO classes, then runs numbered steps that add columns or tables and record their number in
 * a Version table. isVersionApplied looks for any recorded Id at or above a step's number, so a
 * database marked with a higher version skips every earlier step. Each failing statement is logged
 * through ErrorLogger and does not stop the ones after it, so a step that partly failed can still
 * record its version.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvavan.oystersync.db.CardDao;
import com.dorvavan.oystersync.db.CardInfoDao;
import com.dorvavan.oystersync.db.IncompleteJourneyDao;
import com.dorvavan.oystersync.db.LineItemDao;
import com.dorvavan.oystersync.db.RefundDao;
import com.dorvavan.oystersync.db.SyncLogDao;

public class DatabaseMigrator {

    public void migrate(SQLiteDatabase db) {
        try {
            // All six createTable calls share one try, so an exception in one skips the tables
            // after it. It is logged, and migration continues.
            CardDao.createTable(db, true);
            CardInfoDao.createTable(db, true);
            LineItemDao.createTable(db, true);
            IncompleteJourneyDao.createTable(db, true);
            RefundDao.createTable(db, true);
            SyncLogDao.createTable(db, true);
        } catch (Exception ignore) {
            ErrorLogger.log(ignore);
        }

        // On a database without a Version table, the query in isVersionApplied throws and returns
        // false. Step 1 therefore runs, and it creates that table.
        if (!isVersionApplied(db, 1)) {
            execute(db,"alter table LineItems add FromMode TEXT");
            execute(db,"alter table LineItems add FromDisplay TEXT");
            execute(db,"alter table LineItems add FromNaptan TEXT");
            execute(db,"alter table LineItems add ToMode TEXT");
            execute(db,"alter table LineItems add ToDisplay TEXT");
            execute(db,"alter table LineItems add ToNaptan TEXT");
            execute(db,"alter table LineItems add ItemType TEXT");

            // Id is the primary key, so recording the same number twice fails; execute logs that
            // failure and migration carries on.
            execute(db,"create table Version (Id int primary key not null )");
            execute(db,"insert into Version (Id) values (1)");
        }

        if (!isVersionApplied(db, 2)) {
            execute(db,"alter table LineItems add Capped TEXT");
            execute(db,"insert into Version (Id) values (2)");
        }

        if (!isVersionApplied(db, 3)) {
            execute(db,"alter table LineItems add PlannedTime INT");
            execute(db,"alter table LineItems add Note TEXT");
            execute(db,"alter table LineItems add Credit REAL");
            execute(db,"insert into Version (Id) values (3)");
        }

        if (!isVersionApplied(db, 4)) {
            execute(db,"alter table LineItems add StartTime TEXT");
            execute(db,"alter table LineItems add EndTime TEXT");
            execute(db,"alter table Cards add CardType TEXT");
            insertVersion(db,4);
        }

        if (!isVersionApplied(db, 5)) {
            execute(db,"alter table Cards add IsOyster INT");
            execute(db,"alter table Cards add Balance REAL");
            execute(db,"alter table Cards add BalanceStr TEXT");

            // Here insertVersion shares a try with createTable. If createTable throws, version 5
            // is not recorded, and the step runs again on the next migrate, where its alter
            // statements fail and are logged.
            try {
                RefundDao.createTable(db, true);
                insertVersion(db, 5);
            } catch (Exception ignore) {
            }
        }

        if (!isVersionApplied(db, 6)) {
            execute(db,"alter table Cards add AutoTopUp REAL");

            try {
                IncompleteJourneyDao.createTable(db, true);
                insertVersion(db, 6);
            } catch (Exception ignore) {
            }
        }

        if (!isVersionApplied(db, 7)) {
            try {
                SyncLogDao.createTable(db, true);
                insertVersion(db, 7);
            } catch (Exception ignore) {
            }
        }

        if (!isVersionApplied(db, 8)) {
            execute(db,"alter table Cards add DisplayName TEXT");
            insertVersion(db, 8);
        }

        if (!isVersionApplied(db, 9)) {
            execute(db,"alter table LineItems add RefundNumber TEXT");
            execute(db,"alter table LineItems add RefundStatus TEXT");
            // SQLite only accepts a not null column added by alter table if it has a non-null
            // default, and existing rows get 0.
            execute(db,"alter table LineItems add RefundCompleted INT not null default (0)");
            insertVersion(db, 9);
        }
    }

    private void insertVersion(SQLiteDatabase db, int version) {
        execute(db,"insert into Version (Id) values ("+version+")");
    }

    /**
     * Returns true when any Version row has an Id at or above version. For example, with rows 1 to
     * 4, version 3 gives true and version 5 gives false. Any query error gives false, including a
     * missing Version table.
     */
    public static boolean isVersionApplied(SQLiteDatabase db, int version) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from Version where Id >= " + version, null);
            if (cursor.getCount() > 0) return true;
            return false;
        } catch (Exception ignore) {

        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Exception ignore) { };
            }
        }

        return false;
    }

    /**
     * Runs one statement and logs any exception instead of throwing it, so a column that already
     * exists does not stop migrate.
     */
    private void execute(SQLiteDatabase db,String sql){
        try{
            db.execSQL(sql);
        }catch(Exception ignore){
            ErrorLogger.log(ignore);
        }
    }
}
