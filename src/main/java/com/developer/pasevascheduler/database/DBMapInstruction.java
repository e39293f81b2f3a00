/*
 * Keeps route entries in their own database file, separate from the location store, as a route
 * string plus a date-time string per row. Rows are added one at a time, read back as a raw Cursor
 * over the whole table, or all deleted at once.
 */
package com.developer.pasevascheduler.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class DBMapInstruction extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "pasevamapinstruction";
    private static final String TABLE_Map_Info = "map_info";
    /**
     * Public and named _id, the id column name that Android's CursorAdapter looks for, so callers
     * can reference it when reading the cursor.
     */
    public static final String Route_ID = "_id";
    private static final String Route = "route";
    private static final String KEY_DATE_TIME = "datetimeval";

    public DBMapInstruction(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is _id, route, datetimeval, and _id is filled in by SQLite on insert.
        String create_locations_table = "CREATE TABLE " + TABLE_Map_Info + "(" + Route_ID + " INTEGER PRIMARY KEY," + Route + " TEXT ," + KEY_DATE_TIME + " TEXT" + ")";

        db.execSQL(create_locations_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Map_Info);

        onCreate(db);
    }


    /*
    Addition of a route entry
     */
    public void addLocation(String userData, String datetime) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(Route, userData);
            values.put(KEY_DATE_TIME, datetime);

            //Insert Row
            db.insert(TABLE_Map_Info, null, values);
            db.close();
        }catch (SQLiteException e){
            // Failures are printed and swallowed, so the caller cannot tell that the route was not
            // saved.
            System.out.print(e);
        }

    }


    /*
    Get all stored route entries
     */
    public Cursor getAllLocationsData() {
        //Select all Query
        String select_all_query = "SELECT  * FROM " + TABLE_Map_Info;
        SQLiteDatabase db = this.getWritableDatabase();
        // The returned cursor stays open, is positioned before the first row, and must be closed
        // by the caller.
        Cursor cursor = db.rawQuery(select_all_query, null);
        return cursor;
    }

    public void deleteAllLocation(){
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row and leaves the table in place.
        db.delete(TABLE_Map_Info, null, null);
    }
}
