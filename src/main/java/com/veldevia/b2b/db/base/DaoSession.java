package com.veldevia.b2b.db.base;

import java.util.Map;

import com.veldevia.b2b.db.BaseData;

import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends c_2{

	private final org.greenrobot.greendao.b.a daoConfig;

	private final BaseDataDao baseDataDao;


	/**
	 * daoConfigMap must hold an entry for BaseDataDao.class. Otherwise get returns null and the
	 * chained call throws NullPointerException.
	 */
	public DaoSession(org.greenrobot.greendao.a.a db, IdentityScopeType type, Map<Class<? extends a_2<?, ?>>, org.greenrobot.greendao.b.a> daoConfigMap) {
		super(db);

		daoConfig = daoConfigMap.get(BaseDataDao.class).a();
		daoConfig.a(type);

		baseDataDao = new BaseDataDao(daoConfig, this);

		a(BaseData.class, baseDataDao);
	}

	/**
	 * Returns the single DAO built in the constructor for this session.
	 */
	public BaseDataDao getBaseDataDao() {
		return baseDataDao;
	}

}
