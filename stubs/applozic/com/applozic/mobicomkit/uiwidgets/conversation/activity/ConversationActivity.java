/*
 * Stand-in for Applozic's ConversationActivity (chat SDK UI, not served): a plain screen over the
 * local chat store. With a "userId" or "groupId" extra it shows that conversation's messages and
 * marks them read; without one it lists the conversations (inbox) and opens the one tapped.
 */
package com.applozic.mobicomkit.uiwidgets.conversation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService;
import com.applozic.mobicomkit.contact.AppContactService;
import com.applozic.mobicommons.people.contact.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * This screen only lists stored messages and marks them read, with no box or button for sending;
 * the Applozic SDK's conversation screen is a full chat screen where the user writes and sends
 * messages.
 */
public class ConversationActivity extends Activity {

    private MessageDatabaseService messageDatabaseService;
    private TextView titleView;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageDatabaseService = new MessageDatabaseService(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setTextSize(20f);
        listView = new ListView(this);
        root.addView(titleView);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        String userId = extras != null ? extras.getString("userId") : null;
        Object group = extras != null ? extras.get("groupId") : null;
        Integer groupId = group instanceof Integer ? (Integer) group : null;
        String displayName = extras != null ? extras.getString("displayName") : null;

        if (userId != null || groupId != null) {
            titleView.setText(displayName != null ? displayName : nameOf(userId, groupId));
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                    messageDatabaseService.getMessages(userId, groupId)));
            listView.setOnItemClickListener(null);
            messageDatabaseService.markConversationAsRead(userId, groupId);
        } else {
            showInbox();
        }
    }

    private void showInbox() {
        final List<MessageDatabaseService.Conversation> conversations = messageDatabaseService.getConversations();
        List<String> lines = new ArrayList<>();
        for (MessageDatabaseService.Conversation conversation : conversations) {
            String line = nameOf(conversation.userId, conversation.groupId) + ": " + conversation.lastMessage;
            if (conversation.unreadCount > 0) {
                line += " (" + conversation.unreadCount + ")";
            }
            lines.add(line);
        }
        titleView.setText("Conversations");
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageDatabaseService.Conversation conversation = conversations.get(position);
                Intent intent = new Intent(ConversationActivity.this, ConversationActivity.class);
                intent.putExtra("userId", conversation.userId);
                intent.putExtra("groupId", conversation.groupId);
                intent.putExtra("displayName", nameOf(conversation.userId, conversation.groupId));
                startActivity(intent);
            }
        });
    }

    private String nameOf(String userId, Integer groupId) {
        if (groupId != null) {
            return "Group " + groupId;
        }
        Contact contact = new AppContactService(this).getContactById(userId);
        return contact != null && contact.getFullName() != null ? contact.getFullName() : userId;
    }
}
