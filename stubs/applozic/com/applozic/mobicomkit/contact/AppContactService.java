/*
 * Stand-in for Applozic's AppContactService (chat SDK, not served): chat contacts kept in the
 * local chat store.
 */
package com.applozic.mobicomkit.contact;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applozic.mobicomkit.database.MobiComDatabaseHelper;
import com.applozic.mobicommons.people.contact.Contact;

public class AppContactService {

    private final MobiComDatabaseHelper dbHelper;

    public AppContactService(Context context) {
        dbHelper = MobiComDatabaseHelper.getInstance(context);
    }

    public void upsert(Contact contact) {
        ContentValues values = new ContentValues();
        values.put("userId", contact.getUserId());
        values.put("fullName", contact.getFullName());
        values.put("imageURL", contact.getImageURL());
        dbHelper.getWritableDatabase().insertWithOnConflict("contact", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Contact getContactById(String userId) {
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT userId, fullName, imageURL FROM contact WHERE userId = ?", new String[]{String.valueOf(userId)})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Contact contact = new Contact();
            contact.setUserId(cursor.getString(0));
            contact.setFullName(cursor.getString(1));
            contact.setImageURL(cursor.getString(2));
            return contact;
        }
    }
}
