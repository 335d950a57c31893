/*
 * Stand-in for Applozic's RegisterUserClientService (chat SDK, not served): logs a chat user in
 * against the local store (a new user id is registered, a known one needs its password) and keeps
 * the push token of the logged-in user.
 */
package com.applozic.mobicomkit.api.account.register;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.database.MobiComDatabaseHelper;

public class RegisterUserClientService {

    private final Context context;

    public RegisterUserClientService(Context context) {
        this.context = context.getApplicationContext();
    }

    public RegistrationResponse createAccount(User user) throws Exception {
        if (TextUtils.isEmpty(user.getUserId())) {
            throw new IllegalArgumentException("userId is empty");
        }
        SQLiteDatabase db = MobiComDatabaseHelper.getInstance(context).getWritableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT password FROM user WHERE userId = ?", new String[]{user.getUserId()})) {
            if (cursor.moveToFirst() && !TextUtils.equals(cursor.getString(0), user.getPassword())) {
                throw new IllegalStateException("Wrong password for " + user.getUserId());
            }
        }
        ContentValues values = new ContentValues();
        values.put("userId", user.getUserId());
        values.put("password", user.getPassword());
        values.put("email", user.getEmail());
        values.put("displayName", user.getDisplayName());
        values.put("imageLink", user.getImageLink());
        db.insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        MobiComUserPreference.getInstance(context).setUserId(user.getUserId());
        return new RegistrationResponse("logged in as " + user.getUserId());
    }

    /**
     * The SDK's own call sends the push token to the Applozic server; this one only writes it to
     * preferences.
     */
    public RegistrationResponse updatePushNotificationId(String pushNotificationId) throws Exception {
        MobiComUserPreference preference = MobiComUserPreference.getInstance(context);
        if (!preference.isRegistered()) {
            throw new IllegalStateException("No chat user is logged in");
        }
        if (TextUtils.isEmpty(pushNotificationId)) {
            throw new IllegalArgumentException("Push notification id is empty");
        }
        preference.setDeviceRegistrationId(pushNotificationId);
        return new RegistrationResponse("push id updated");
    }
}
