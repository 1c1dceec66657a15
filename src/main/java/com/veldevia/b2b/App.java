/*
 * Sets up process-wide services at startup. attachBaseContext installs MultiDex and Tinker first.
 * onCreate then opens the greenDAO database, loads the stored login into a static cache and
 * configures OkGo, then starts Bugly, screen adaptation and ZXing. Other code reads the database
 * session and the login through the static getters, which return null until onCreate has run
 * initGreenDB and resetUsetInfo.
 */
package com.veldevia.b2b;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.veldevia.b2b.bean.EshopLogin;
import com.veldevia.b2b.db.base.DaoMaster;
import com.veldevia.b2b.db.base.DaoSession;
import com.veldevia.b2b.util.UserInfoStore;
import com.veldevia.base.base.BaseApplications;
import com.veldevia.base.utils.ScreenAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.greenrobot.greendao.database.Database;

public class App extends BaseApplications {

	public static final long DEFAULT_MILLISECONDS = 30000;
	public static List<Activity> activityList = new ArrayList<>(2);
	public static List<Activity> promotionActivityList = new ArrayList<>(2);
	public static List<Activity> shopCartActivityList = new ArrayList<>(2);
	/**
	 * Assigned once in initGreenDB and null before that.
	 */
	private static DaoSession daoSession;
	/**
	 * Holds whatever UserInfoStore.load returned at the last resetUsetInfo call, so changes to the
	 * stored user info show up in getInfo only after resetUsetInfo runs again.
	 */
	private static EshopLogin mInfo;

	/**
	 * 获取DaoSession实例
	 */
	public static DaoSession getDaoSession(){
		return daoSession;
	}

	private void initGreenDB(){
		//建库传context
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "ygcloudDB");
		// getWritableDb opens or creates the database file right here, during startup, before the
		// session is built on it.
		Database db = helper.getWritableDb();
		//建立DaoMaster
		DaoMaster daoMaster = new DaoMaster(db);
		//建立DaoSession
		daoSession = daoMaster.newSession();
	}

	public static EshopLogin getInfo() {
		return mInfo;
	}

	private void initOkGo() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		//log信息拦截器
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
		// BODY level logs full request and response bodies for every call that goes through the
		// OkGo client built below.
		loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
		loggingInterceptor.setColorLevel(Level.INFO);
		builder.addInterceptor(loggingInterceptor);

		//初始化
		OkGo.getInstance().init(this)
				.setOkHttpClient(builder.build())
				.setRetryCount(0)     //全局超时重试次数
				;
	}
	/**
	 * Replaces the cached login with the current result of UserInfoStore.load.
	 */
	public static void resetUsetInfo() {
		mInfo= UserInfoStore.load();
	}
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex has to be installed in attachBaseContext so that classes in secondary dex files
		// can load once onCreate runs.
		MultiDex.install(base);
		Beta.installTinker();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The database and the cached login are ready before any activity starts, since activities
		// read them through the static getters.
		initGreenDB();
		resetUsetInfo();
		initOkGo();

		//bugly初始化
		Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
		//初始化屏幕适配
		new ScreenAdapter(this, 750f, 1334).register();
		//初始化二维码
		ZXingLibrary.initDisplayOpinion(this);
	}
}
