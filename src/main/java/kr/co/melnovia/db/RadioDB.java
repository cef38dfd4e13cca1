/*
 * Stores text rows in one SQLite table, asure, whose ids are auto-numbered. Static select, insert
 * and delete methods all go through a single helper created from U.pCon when the class loads. Each
 * operation opens the database and closes the cursor and database in finally. Exceptions are
 * printed and swallowed, so a failure yields an empty list, no insert or a count of 0. The schema
 * is at version 1, and an upgrade drops and recreates the table, discarding every row.
 */
package kr.co.melnovia.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.util.U;

public class RadioDB extends SQLiteOpenHelper {
    public static final String DBNAME = "Radio.db";

    /**
     * Built during class initialization, so U.pCon must be non-null before any RadioDB method is
     * first used.
     */
    private static RadioDB dbHelper = new RadioDB(U.pCon);

    public RadioDB(Context context) {
        super(context.getApplicationContext(), DBNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE asure(id INTEGER PRIMARY KEY AUTOINCREMENT, asureText TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade loses all stored rows.
        db.execSQL("DROP TABLE IF EXISTS asure");
        onCreate(db);
    }


    /******************************************************
     *  ASURE
     ******************************************************/
    public static List<RadioEnty> selectAsure() {
        List<RadioEnty> asures = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery("SELECT id, asureText FROM asure", null);
            // Indexes 0 and 1 follow the column order of the SELECT list.
            while(cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String asure = cursor.getString(1);
                asures.add(new RadioEnty(id, asure));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
            if(db != null) db.close();
        }
        return asures;
    }

    public static void insertAsure(String asureText) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("asureText", asureText);
            db.insert("asure", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(db != null) db.close();
        }
    }

    public static int deleteAsure(int asureId) {
        int result = 0;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            // Returns the number of rows deleted: 0 when no id matched or on an exception. For
            // example, asureId 7 gives the clause id = '7'.
            result = db.delete("asure", "id = '" + asureId+ "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(db != null) db.close();
        }
        return result;
    }

}
