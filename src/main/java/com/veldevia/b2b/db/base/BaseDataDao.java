package com.veldevia.b2b.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldevia.b2b.db.BaseData;

import org.greenrobot.greendao.a.c;
import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.f;

public class BaseDataDao extends a_2 {
    public static final String TABLENAME = "BASE_DATA";

    /**
     * Ordinals 0 to 2 match the column order in createTable and the cursor offsets in readEntity.
     */
    public static class Properties {
        public final static f id = new f(0, long.class, "id", true, "_id");
        public final static f key = new f(1, String.class, "key", false, "KEY");
        public final static f value = new f(2, String.class, "value", false, "VALUE");
    }

    public BaseDataDao(org.greenrobot.greendao.b.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Statement indices are 1-based, one above the property ordinal. A null key or value is left
     * unbound after clearBindings, so it is stored as NULL.
     */
    protected final void bindValues(SQLiteStatement stmt, BaseData entity){
        stmt.clearBindings();
        // id is a primitive long and always bound, so _id is never NULL and SQLite never chooses
        // the rowid itself.
        stmt.bindLong(1, entity.getId());

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (BaseData) entity);
    }

    /**
     * Same bindings as bindValues for the other statement type; change both together.
     */
    protected final void bindStatement(c stmt, BaseData entity){
        stmt.b();
        stmt.a(1, entity.getId());

        String key = entity.getKey();
        if (key != null) {
            stmt.a(2, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.a(3, value);
        }
    }

    @Override
    protected void a(c stmt, Object entity) {
        bindStatement(stmt, (BaseData) entity);
    }

    /**
     * Writes the row id back into the entity and returns it.
     */
    protected final Long assignId(BaseData entity, long rowId){
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return assignId((BaseData) entity, rowId);
    }

    /**
     * offset is the cursor index of the id column; key and value follow it.
     */
    public BaseData readEntity(Cursor cursor, int offset){
        return new BaseData(
                cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public Long readId(Cursor cursor, int offset){
        return cursor.getLong(offset + 0);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readId(cursor, offset);
    }

    public static void createTable(org.greenrobot.greendao.a.a db, boolean ifNotExists){
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY is the table's rowid. IF NOT EXISTS avoids an error when the
        // table is already there.
        db.a("CREATE TABLE " + constraint + "\"BASE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT);"); // 2: value
    }

    public static void dropTable(org.greenrobot.greendao.a.a db, boolean ifExists){
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_DATA\"";
        db.a(sql);
    }
}
