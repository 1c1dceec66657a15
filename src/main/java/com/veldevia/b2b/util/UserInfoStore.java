/*
 * Persists the logged-in user as a DesUtils-encrypted string in the BASE_DATA row keyed userinfo.
 * save encrypts the user's toString output, load decrypts it and rebuilds an EshopLogin, and clear
 * blanks the value.
 */
package com.veldevia.b2b.util;

import android.text.TextUtils;

import com.veldevia.b2b.App;
import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.db.BaseData;
import com.veldevia.b2b.db.base.BaseDataDao;
import com.veldevia.base.utils.ContextUtils;
import com.veldevia.base.utils.DesUtils;

public class UserInfoStore {

	public static void clear() {
		BaseData baseData = new BaseData();
		baseData.setKey("userinfo");
		baseData.setValue("");
		// The id stays at 0, so every write replaces the same row and the userinfo key stays
		// unique for load's query.
		App.getDaoSession().getBaseDataDao().insertOrReplace(baseData);
		App.resetUsetInfo();
	}
	
	public static void save(EshopLogin user) {
		String jsonString = user.toString();
		String pwd = DesUtils.encrypt(ContextUtils.getContext(), jsonString);
		BaseData baseData = new BaseData();
		baseData.setKey("userinfo");
		baseData.setValue(pwd);
		App.getDaoSession().getBaseDataDao().insertOrReplace(baseData);
		App.resetUsetInfo();
	}
	
	public static EshopLogin load() {
		BaseData baseData = App.getDaoSession().getBaseDataDao().queryBuilder()
								.where(BaseDataDao.Properties.key.eq("userinfo"))
								.unique();
		
		String pwd = "";
		if(baseData!=null)
			pwd = baseData.getValue();

		// A missing row or a value blanked by clear returns null here.
		if (TextUtils.isEmpty(pwd))
			return null;
		else {
			String jsonStr = DesUtils.decrypt(ContextUtils.getContext(), pwd);
			
			if(TextUtils.isEmpty(jsonStr))
				return null;
			else {
				EshopLogin eshopLogin = new EshopLogin(jsonStr);
				return eshopLogin;
			}
		}
	}
}
