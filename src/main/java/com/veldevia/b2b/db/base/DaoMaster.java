/*
 * Sets up greenDAO for schema version 1, with BASE_DATA as its only table. The constructor
 * registers BaseDataDao so that its config lands in daoConfigMap, and each newSession passes that
 * map to a DaoSession. The open helpers create the table on a fresh database, and DevOpenHelper
 * handles a version change by dropping the table and recreating it.
 */
package com.veldevia.b2b.db.base;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    public DaoMaster(Database db) {
        super(db, 1);
        registerDaoClass(BaseDataDao.class);
    }
    
    public static void createAllTables(Database db, boolean ifNotExists){
        BaseDataDao.createTable(db, ifNotExists);
    }
    
    public static void dropAllTables(Database db, boolean ifExists){
        BaseDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // false because a database reaching onCreate has no tables yet.
            createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row is lost here, since the table is dropped before onCreate recreates
            // it empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }


}
