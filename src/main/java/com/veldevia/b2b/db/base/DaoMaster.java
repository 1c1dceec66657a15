package com.veldevia.b2b.db.base;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.b_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends b_2 {

    public DaoMaster(org.greenrobot.greendao.a.a db) {
        // Schema version 1 must stay equal to the version passed in OpenHelper.
        super(db, 1);
        a(BaseDataDao.class);
    }
    
    public static void createAllTables(org.greenrobot.greendao.a.a db, boolean ifNotExists){
        BaseDataDao.createTable(db, ifNotExists);
    }
    
    public static void dropAllTables(org.greenrobot.greendao.a.a db, boolean ifExists){
        BaseDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends org.greenrobot.greendao.a.b {

        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        @Override
        public void a(org.greenrobot.greendao.a.a db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void a(org.greenrobot.greendao.a.a db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the drop from failing when a table is missing.
            dropAllTables(db, true);
            a(db);
        }
    }

    public DaoSession newSession() {
        return new DaoSession(a_3, IdentityScopeType.Session, c);
    }


}
