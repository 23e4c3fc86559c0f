/*
 * Entry point to the greenDAO schema over an open SQLiteDatabase. The constructor records schema
 * version 1 and registers seven DAO classes, whose configs DaoSession later clones.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.dorvavan.oystersync.db.CardDao;
import com.dorvavan.oystersync.db.CardInfoDao;
import com.dorvavan.oystersync.db.FareDao;
import com.dorvavan.oystersync.db.IncompleteJourneyDao;
import com.dorvavan.oystersync.db.LineItemDao;
import com.dorvavan.oystersync.db.RefundDao;
import com.dorvavan.oystersync.db.SyncLogDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
	public static final int SCHEMA_VERSION = 1;

	public DaoMaster(SQLiteDatabase db) {
		super(db, SCHEMA_VERSION);
		// DaoSession looks up each of these classes in daoConfigMap, so one left out here makes
		// that lookup return null and the session constructor fail.
		registerDaoClass(CardDao.class);
		registerDaoClass(LineItemDao.class);
		registerDaoClass(CardInfoDao.class);
		registerDaoClass(FareDao.class);
		registerDaoClass(RefundDao.class);
		registerDaoClass(IncompleteJourneyDao.class);
		registerDaoClass(SyncLogDao.class);
	}

	public DaoSession newSession() {
		// Session scope caches entities by key within the returned session.
		return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}

	public DaoSession newSession(IdentityScopeType type) {
		return new DaoSession(db, type, daoConfigMap);
	}

}
