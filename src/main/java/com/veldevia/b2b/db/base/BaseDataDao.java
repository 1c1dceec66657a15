/*
 * Maps BaseData objects to and from the BASE_DATA table for greenDAO. Column order is fixed in
 * places that must agree: the Properties ordinals, the bind indexes in both bindValues overloads
 * (ordinal plus one), and the cursor offsets in readEntity and readKey. DaoMaster calls
 * createTable and dropTable, and greenDAO's AbstractDao calls the other methods during inserts,
 * updates and queries.
 */
package com.veldevia.b2b.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldevia.b2b.db.BaseData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BaseDataDao extends AbstractDao<BaseData, Long> {
    public static final String TABLENAME = "BASE_DATA";

    public static class Properties {
        public final static Property id = new Property(0, long.class, "id", true, "_id");
        public final static Property key = new Property(1, String.class, "key", false, "KEY");
        public final static Property value = new Property(2, String.class, "value", false, "VALUE");
    }

    public BaseDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseData entity){
        // Bind indexes start at 1, so _id is 1, KEY is 2 and VALUE is 3; clearing first makes a
        // null key or value stay unbound and stored as NULL instead of carrying over from the
        // previous entity.
        stmt.clearBindings();
        // The id is bound even when it is 0, so an insertOrReplace of a fresh BaseData targets the
        // row with _id 0.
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
    protected final void bindValues(DatabaseStatement stmt, BaseData entity){
        // Same binding as the SQLiteStatement overload, through greenDAO's statement wrapper; the
        // two bodies must stay identical.
        stmt.clearBindings();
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
    protected final Long updateKeyAfterInsert(BaseData entity, long rowId){
        // Writes the new SQLite row id back into the entity so it can later be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public BaseData readEntity(Cursor cursor, int offset){
        // Offsets are added to offset so the entity can be read from a wider joined row; NULL text
        // columns come back as null.
        return new BaseData(
                cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
    }

    @Override
    public void readEntity(Cursor cursor, BaseData entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public Long readKey(Cursor cursor, int offset){
        return cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(BaseData entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BaseData entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static void createTable(Database db, boolean ifNotExists){
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT);"); // 2: value
    }

    public static void dropTable(Database db, boolean ifExists){
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_DATA\"";
        db.execSQL(sql);
    }
}
