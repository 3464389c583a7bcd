/*
 * SQLite store of the user's chosen industries: one table of rows holding a name (channel) and an
 * id (h_id), with unique names. getInstances shares one instance per application context. insert
 * ignores a name that is already saved, delete removes a row by name, and query returns rows in
 * insertion order as a Cursor that the caller must close. Raising the schema version drops and
 * recreates the table, discarding saved rows.
 */
package com.welrozo.yangxm.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地保存用户选中的行业（最多 3 个由调用方控制）：channel 行业名称，h_id 行业 id。
 * 选择行业页写入、删除，编辑名片页读出后拼成行业文字。
 */
public class DataBase extends SQLiteOpenHelper {

    private static final String DB_NAME = "yangxm.db";
    private static final int DB_VERSION = 1;
    public static final String TABLE = "hangye";
    public static final String COLUMN_CHANNEL = "channel";
    public static final String COLUMN_H_ID = "h_id";

    private static DataBase instance;
    private final Context application;

    public DataBase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        application = context.getApplicationContext();
    }

    /**
     * 每个 Application 一个实例，用 ApplicationContext 建，避免持有页面。
     */
    public static synchronized DataBase getInstances(Context context) {
        // Rebuilt only when the application context changes; the old helper is closed first so
        // that its database connection is released.
        if (instance == null || instance.application != context.getApplicationContext()) {
            if (instance != null) {
                instance.close();
            }
            instance = new DataBase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 同一个行业名只存一次
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_CHANNEL + " TEXT NOT NULL UNIQUE, " + COLUMN_H_ID + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * 保存一个行业；同名的已经存在时不重复保存。
     */
    public void insert(String channel, String h_id) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CHANNEL, channel);
        values.put(COLUMN_H_ID, h_id);
        // With CONFLICT_IGNORE a duplicate channel keeps the existing row and its original h_id;
        // the -1 returned for that case is discarded here.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * 按行业名删除。
     */
    public void delete(String channel) {
        // The name is bound as an argument, so quotes in it need no escaping; deleting a name that
        // is not saved changes nothing.
        getWritableDatabase().delete(TABLE, COLUMN_CHANNEL + " = ?", new String[]{channel});
    }

    /**
     * 按保存的先后顺序查出全部行业（列 channel、h_id），用完由调用方 close()。
     */
    public Cursor query() {
        return getReadableDatabase().query(TABLE, new String[]{"_id", COLUMN_CHANNEL, COLUMN_H_ID},
                null, null, null, null, "_id ASC");
    }
}
