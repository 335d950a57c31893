/*
 * Stand-in for the Applozic chat SDK's local store (the SDK and its server can't be had here):
 * one SQLite database holding the chat users that logged in on this device, the messages that
 * arrived through push and the contacts the app put in.
 */
package com.applozic.mobicomkit.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MobiComDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "applozic_stand_in.db";
    private static final int DATABASE_VERSION = 1;

    private static MobiComDatabaseHelper instance;

    public static synchronized MobiComDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MobiComDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private MobiComDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (userId TEXT PRIMARY KEY, password TEXT, email TEXT, displayName TEXT, imageLink TEXT)");
        db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT, userId TEXT, groupId INTEGER, message TEXT, createdAt INTEGER, read INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE contact (userId TEXT PRIMARY KEY, fullName TEXT, imageURL TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
