/*
 * Builds a per-session BaseDataDao from the config that DaoMaster registered, and registers it so
 * the session's generic entity methods can find the DAO for BaseData.
 */
package com.veldevia.b2b.db.base;

import java.util.Map;

import com.veldevia.b2b.db.BaseData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession{

	private final DaoConfig daoConfig;

	private final BaseDataDao baseDataDao;


	public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);

		// Cloned so each session gets its own identity scope instead of sharing cached entities
		// with other sessions.
		daoConfig = daoConfigMap.get(BaseDataDao.class).clone();
		daoConfig.initIdentityScope(type);

		baseDataDao = new BaseDataDao(daoConfig, this);

		registerDao(BaseData.class, baseDataDao);
	}

	public BaseDataDao getBaseDataDao() {
		return baseDataDao;
	}

}
