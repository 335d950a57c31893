/*
 * Stand-in for Applozic's MobiComPushReceiver (chat SDK, not served): recognises chat pushes by
 * their data keys and puts them into the local chat store.
 * Payload: "APPLOZIC_01" (a new message) or "APPLOZIC_02" (a conversation was read elsewhere),
 * each holding JSON {"userId": sender or other party, "groupId": optional, "message": text,
 * "createdAt": optional epoch millis}.
 */
package com.applozic.mobicomkit.api.notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MobiComPushReceiver {

    private static final String TAG = "MobiComPushReceiver";

    /**
     * This stub recognises only two keys and reads the message text straight from the push; the
     * Applozic SDK's list holds many more keys, one per kind of chat push.
     */
    public static final List<String> notificationKeyList = Arrays.asList("APPLOZIC_01", "APPLOZIC_02");

    public static boolean isMobiComPushNotification(Map<String, String> data) {
        if (data == null) {
            return false;
        }
        for (String key : notificationKeyList) {
            if (data.containsKey(key)) {
                return true;
            }
        }
        return false;
    }

    public static void processMessageAsync(final Context context, final Map<String, String> data) {
        final Context appContext = context.getApplicationContext();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                processMessage(appContext, data);
            }
        });
    }

    private static void processMessage(Context context, Map<String, String> data) {
        MessageDatabaseService messageDatabaseService = new MessageDatabaseService(context);
        try {
            String newMessage = data.get(notificationKeyList.get(0));
            if (newMessage != null) {
                JSONObject json = new JSONObject(newMessage);
                messageDatabaseService.addMessage(json.optString("userId", null),
                        json.has("groupId") ? json.getInt("groupId") : null,
                        json.optString("message", ""),
                        json.optLong("createdAt", System.currentTimeMillis()));
            }
            String read = data.get(notificationKeyList.get(1));
            if (read != null) {
                JSONObject json = new JSONObject(read);
                messageDatabaseService.markConversationAsRead(json.optString("userId", null),
                        json.has("groupId") ? json.getInt("groupId") : null);
            }
        } catch (JSONException e) {
            Log.w(TAG, "Chat push not understood: " + data, e);
        }
    }
}
