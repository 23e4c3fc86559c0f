/*
 * One greenDAO session holding a DAO for each of seven entity types. The constructor clones each
 * DAO config from the master's map and gives the clone the requested identity scope. It then
 * builds the DAO from that clone and registers it for its entity class. The getters hand out those
 * same DAO instances for the session's whole life.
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

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

	/**
	 * Per-session config copies; each DAO below reads its table setup and entity cache from its
	 * copy.
	 */
	private final DaoConfig cardDaoConfig;
	private final DaoConfig lineItemDaoConfig;
	private final DaoConfig cardInfoDaoConfig;
	private final DaoConfig fareDaoConfig;
	private final DaoConfig refundDaoConfig;
	private final DaoConfig incompleteJourneyDaoConfig;

	private final DaoConfig syncLogDaoConfig;
	
	private final CardDao cardDao;
	private final LineItemDao lineItemDao;
	private final CardInfoDao cardInfoDao;
	private final FareDao fareDao;
	private final RefundDao refundDao;
	private final IncompleteJourneyDao incompleteJourneyDao;
	private final SyncLogDao syncLogDao;

	public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
			daoConfigMap) {
		super(db);

		// Cloning keeps initIdentityScope from changing the master's shared config, so sessions
		// made with different scope types do not share one entity cache. A class absent from
		// daoConfigMap makes get return null and clone throw NullPointerException.
		cardDaoConfig = daoConfigMap.get(CardDao.class).clone();
		// Must run before the DAO is built from this config.
		cardDaoConfig.initIdentityScope(type);

		lineItemDaoConfig = daoConfigMap.get(LineItemDao.class).clone();
		lineItemDaoConfig.initIdentityScope(type);

		cardInfoDaoConfig = daoConfigMap.get(CardInfoDao.class).clone();
		cardInfoDaoConfig.initIdentityScope(type);

		fareDaoConfig = daoConfigMap.get(FareDao.class).clone();
		fareDaoConfig.initIdentityScope(type);

		refundDaoConfig = daoConfigMap.get(RefundDao.class).clone();
		refundDaoConfig.initIdentityScope(type);

		incompleteJourneyDaoConfig = daoConfigMap.get(IncompleteJourneyDao.class).clone();
		incompleteJourneyDaoConfig.initIdentityScope(type);

		syncLogDaoConfig = daoConfigMap.get(SyncLogDao.class).clone();
		syncLogDaoConfig.initIdentityScope(type);
		
		// Each DAO is built only after every config has been cloned and scoped, and it receives
		// this session.
		cardDao = new CardDao(cardDaoConfig, this);
		lineItemDao = new LineItemDao(lineItemDaoConfig, this);
		cardInfoDao = new CardInfoDao(cardInfoDaoConfig, this);
		fareDao = new FareDao(fareDaoConfig, this);
		refundDao = new RefundDao(refundDaoConfig, this);
		incompleteJourneyDao = new IncompleteJourneyDao(incompleteJourneyDaoConfig, this);
		syncLogDao = new SyncLogDao(syncLogDaoConfig, this);
		
		// Maps entity classes to their DAOs for the base session. IncompleteJourney is the entity
		// handled by IncompleteJourneyDao.
		registerDao(Card.class, cardDao);
		registerDao(LineItem.class, lineItemDao);
		registerDao(CardInfo.class, cardInfoDao);
		registerDao(Fare.class, fareDao);
		registerDao(Refund.class, refundDao);
		registerDao(IncompleteJourney.class, incompleteJourneyDao);
		registerDao(SyncLog.class, syncLogDao);
	}
	
	/**
	 * Returns the same instance on every call; no new DAO is made.
	 */
	public CardDao getCardDao() {
		return cardDao;
	}

	public LineItemDao getLineItemDao() {
		return lineItemDao;
	}

	public CardInfoDao getCardInfoDao() {
		return cardInfoDao;
	}

	public FareDao getFareDao() {
		return fareDao;
	}

	public RefundDao getRefundDao() {
		return refundDao;
	}

	public IncompleteJourneyDao getIncompleteJourneyDao() {
		return incompleteJourneyDao;
	}

	public SyncLogDao getSyncLogDao() { return syncLogDao; }
}
