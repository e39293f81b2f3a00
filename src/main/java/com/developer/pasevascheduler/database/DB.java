/*
 * Stores location records in one SQLite table, keeping latitude, longitude, a date-time value and
 * a status, all as text. addLocation inserts one record, getAllLocationsData reads every row back
 * into LocationData objects, and deleteAllLocation empties the table. Any schema version change is
 * handled by dropping and recreating the table, so stored rows do not survive an upgrade.
 */
package com.developer.pasevascheduler.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.developer.pasevascheduler.model.LocationData;

import java.util.ArrayList;
import java.util.List;

public class DB extends SQLiteOpenHelper {

    /**
     * Raising this makes existing installs run onUpgrade, which deletes all saved locations.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "pasevaschedulersqlp";


    private static final String TABLE_LOCATION = "locationsp";


    /**
     * Declared INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out, as
     * addLocation does.
     */
    private static final String ID = "id";
    private static final String KEY_LAT = "lat";
    private static final String KEY_LONG = "longt";
    private static final String KEY_DATE_TIME = "datetimeval";
    private static final String KEY_STATUS = "status";

    public DB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes read in getAllLocationsData: id 0, lat 1,
        // longt 2, datetimeval 3, status 4.
        String create_locations_table = "CREATE TABLE " + TABLE_LOCATION + "(" + ID + " INTEGER PRIMARY KEY," + KEY_LAT + " TEXT," + KEY_LONG + " TEXT," + KEY_DATE_TIME + " TEXT," + KEY_STATUS + " TEXT" + ")";

        db.execSQL(create_locations_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATION);

        onCreate(db);
    }


    /*
    Addition of Location Objects
     */
    public void addLocation(LocationData userData) {
        try{
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_LAT, userData.getLat());
            values.put(KEY_LONG, userData.getLongt());
            values.put(KEY_DATE_TIME, userData.getDatetime());
            values.put(KEY_STATUS, userData.getStatus());

            //Insert Row
            db.insert(TABLE_LOCATION, null, values);
            // The connection is closed after each insert, and the next getWritableDatabase call
            // reopens it.
            db.close();
        }catch (SQLiteException e){
            // A SQLiteException from opening or inserting is printed and not rethrown, so the
            // caller gets no sign that the row was not stored.
            System.out.print(e);
        }

    }


    /*
    Get all stored locations
     */
    public List<LocationData> getAllLocationsData() {
        List<LocationData> lstOfLocation = new ArrayList<>();

        //Select all Query
        String select_all_query = "SELECT  * FROM " + TABLE_LOCATION;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(select_all_query, null);

        // moveToFirst returns false on an empty table, and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                LocationData userData = new LocationData();
                // Index 1 rather than 0 because SELECT * puts id first. The id is never copied
                // into LocationData.
                userData.setLat(cursor.getString(1));
                userData.setLongt(cursor.getString(2));
                userData.setDatetime(cursor.getString(3));
                userData.setStatus(cursor.getString(4));

                lstOfLocation.add(userData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return lstOfLocation;
    }

    public void deleteAllLocation(){
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table.
        db.delete(TABLE_LOCATION, null, null);
    }
}
