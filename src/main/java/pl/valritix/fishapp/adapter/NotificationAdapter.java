/*
 * Feeds the notification list from NotificationUtil, the only data source here. The constructor
 * takes a snapshot, and onNotificationServices replaces it with a fresh read whenever
 * NotificationUtil calls back. Each row shows the display text, a bold face for unread entries, a
 * time built from the server stamp, and the photo loaded by ImageUtil. A tap hands the
 * notification and the row's NavController to NotificationUtil, with this adapter as the listener
 * for any later reload.
 */
package pl.valritix.fishapp.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Notification;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.NotificationUtil;
import pl.valritix.fishapp.view.CommandListener;

/**
 * The stored push notifications, newest first. Opening the list marks them all as read (the rows
 * still show which were unread, in bold); a tap opens the notification's target, and a club join
 * request answered from there is removed from the list.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>
        implements NotificationUtil.NotificationServiceListener {

    private final CommandListener commandListener;
    private List<Notification> notifications;

    /**
     * The list is read before markAllAsRead so that it is taken while the unread flags that drive
     * the bold text are still set.
     */
    public NotificationAdapter(CommandListener commandListener) {
        this.commandListener = commandListener;
        notifications = NotificationUtil.getAllNotifications();
        NotificationUtil.markAllAsRead();
    }

    /**
     * Replaces the whole list rather than patching it, so every row is rebound, including those
     * whose read state changed.
     */
    @Override
    public void onNotificationServices() {
        notifications = NotificationUtil.getAllNotifications();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        final Notification notification = notifications.get(position);
        holder.text.setText(NotificationUtil.getDisplayText(notification));
        holder.text.setTypeface(null, notification.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.date.setText(getDate(notification, holder));
        ImageUtil.syncImage(notification.getPhotoOwnerUuid(), notification.getPhoto(), holder.photo, null);
        // navigateToProperFragment receives this adapter as its listener so it can call
        // onNotificationServices and reload the list after the target is handled.
        holder.itemView.setOnClickListener(v ->
                NotificationUtil.navigateToProperFragment(notification, Navigation.findNavController(v), this));
    }

    /**
     * The stamp is the server's UTC time as yyyyMMddHHmmss, shown in local time; none gives no date.
     */
    private String getDate(Notification notification, NotificationViewHolder holder) {
        if (notification.getStamp() <= 0) {
            return "";
        }
        // The digits are read as year, month, day, hour, minute and second in UTC, then moved to
        // the device's default zone before DateTimeUtil formats them. Long.toString gives the
        // plain digit string the pattern expects, so the stamp must hold exactly those fourteen
        // digits.
        LocalDateTime stamp = DateTimeFormat.forPattern("yyyyMMddHHmmss").withZone(DateTimeZone.UTC)
                .parseDateTime(Long.toString(notification.getStamp()))
                .withZone(DateTimeZone.getDefault()).toLocalDateTime();
        return DateTimeUtil.getFullElapsedString(stamp, holder.itemView.getContext());
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView text;
        final TextView date;

        NotificationViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.item_notification_photo);
            text = itemView.findViewById(R.id.item_notification_text);
            date = itemView.findViewById(R.id.item_notification_date);
        }
    }
}
