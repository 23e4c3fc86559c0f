/*
 * Static shortcuts to DAOs: each call fetches the DaoSession from
 * SyncApplication.getMainDatabase() anew and takes the DAO from it, caching nothing here.
 */
package unnamed;

import com.dorvavan.oystersync.SyncApplication;
import com.dorvavan.oystersync.db.CardDao;
import com.dorvavan.oystersync.db.LineItemDao;

public class DaoProvider {
	public static CardDao getCardDao() {
		return getDaoSession().getCardDao();
	}
	
	public static LineItemDao getLineItemDao() {
		return getDaoSession().getLineItemDao();
	}
	
	public static DaoSession getDaoSession() {
		return SyncApplication.getMainDatabase();
	}
}
