/*
 * Stand-in for Applozic's MessageDatabaseService (chat SDK, not served): the chat messages kept
 * in the local chat store, with their read state. A conversation is a user id or a group id.
 */
package com.applozic.mobicomkit.api.conversation.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applozic.mobicomkit.database.MobiComDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageDatabaseService {

    /** One conversation of the inbox: its last message and how many are unread. */
    public static class Conversation {
        public final String userId;
        public final Integer groupId;
        public final String lastMessage;
        public final int unreadCount;

        Conversation(String userId, Integer groupId, String lastMessage, int unreadCount) {
            this.userId = userId;
            this.groupId = groupId;
            this.lastMessage = lastMessage;
            this.unreadCount = unreadCount;
        }
    }

    private final MobiComDatabaseHelper dbHelper;

    public MessageDatabaseService(Context context) {
        dbHelper = MobiComDatabaseHelper.getInstance(context);
    }

    public int getTotalUnreadCount() {
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM message WHERE read = 0", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public long addMessage(String userId, Integer groupId, String message, long createdAt) {
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("groupId", groupId);
        values.put("message", message);
        values.put("createdAt", createdAt);
        values.put("read", 0);
        return dbHelper.getWritableDatabase().insert("message", null, values);
    }

    public List<String> getMessages(String userId, Integer groupId) {
        List<String> messages = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query("message", new String[]{"message"},
                conversationWhere(groupId), conversationArgs(userId, groupId), null, null, "createdAt, id")) {
            while (cursor.moveToNext()) {
                messages.add(cursor.getString(0));
            }
        }
        return messages;
    }

    public int markConversationAsRead(String userId, Integer groupId) {
        ContentValues values = new ContentValues();
        values.put("read", 1);
        return dbHelper.getWritableDatabase().update("message", values,
                conversationWhere(groupId) + " AND read = 0", conversationArgs(userId, groupId));
    }

    public List<Conversation> getConversations() {
        List<Conversation> conversations = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT userId, groupId, "
                + "(SELECT m2.message FROM message m2 WHERE m2.userId IS m.userId AND m2.groupId IS m.groupId ORDER BY m2.createdAt DESC, m2.id DESC LIMIT 1), "
                + "SUM(CASE WHEN read = 0 THEN 1 ELSE 0 END), MAX(createdAt) AS lastAt "
                + "FROM message m GROUP BY userId, groupId ORDER BY lastAt DESC", null)) {
            while (cursor.moveToNext()) {
                conversations.add(new Conversation(
                        cursor.isNull(1) ? cursor.getString(0) : null,
                        cursor.isNull(1) ? null : cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getInt(3)));
            }
        }
        return conversations;
    }

    private static String conversationWhere(Integer groupId) {
        return groupId != null ? "groupId = ?" : "groupId IS NULL AND userId = ?";
    }

    private static String[] conversationArgs(String userId, Integer groupId) {
        return new String[]{groupId != null ? String.valueOf(groupId) : String.valueOf(userId)};
    }
}
