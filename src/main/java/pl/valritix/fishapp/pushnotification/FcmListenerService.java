/*
 * Receives Firebase Cloud Messaging pushes and routes each one either to the Applozic chat SDK or
 * to the app's own notification handling. Chat pushes go to MobiComPushReceiver and are announced
 * to MainActivity by a broadcast. Other data pushes are parsed into a Notification, stored through
 * NotificationUtil, broadcast, and shown as a system notification that opens MainActivity with the
 * notification's JSON. Below Android O, onCreate sets the chat sound on Applozic; from O on, the
 * sound is set on a notification channel when a notification is posted. A refreshed token is
 * passed to Applozic only for an already registered user.
 */
package pl.valritix.fishapp.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.api.account.register.RegisterUserClientService;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.notification.MobiComPushReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Notification;
import pl.valritix.fishapp.util.NotificationUtil;
import pl.valritix.fishapp.view.activity.MainActivity;

public class FcmListenerService extends FirebaseMessagingService {

	/**
	 * Serves as the channel id and also as the tag given to notify on Android O and later.
	 */
	public static final String NOTIFICATION_CHANNEL_ID = "10011";

	@Override
	public void onCreate() {
		super.onCreate();

		// set custom chat notification sound for android versions below oreo
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			Applozic.getInstance(getApplication()).setCustomNotificationSound(getChatPathSoundString());
		}
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		if (MobiComPushReceiver.isMobiComPushNotification(remoteMessage.getData())) {

			MobiComPushReceiver.processMessageAsync(this, remoteMessage.getData());
			// True when the payload carries the first key of Applozic's notification key list;
			// MainActivity receives this flag as an extra.
			boolean isNotificationForNewMessage = remoteMessage.getData().keySet().contains(MobiComPushReceiver.notificationKeyList.get(0));

			// send broadcast to MainActivity Applozic
			sendBroadcast(new Intent("android.intent.action.MAINAPPLOZIC")
					.putExtra("intent_notification_new_message", isNotificationForNewMessage));

		} else if (remoteMessage.getData().size() > 0) {

			// Reached only for non-Applozic pushes with a non-empty data map, so a push with empty
			// data is ignored entirely.
			Log.i("FIREBASE CONTENT", remoteMessage.getData().toString());

			Notification notification = Notification.fromFirebaseMessage(remoteMessage);

			// A null result means the payload was not a recognised notification, so nothing is
			// stored, broadcast or shown.
			if (notification != null) {
				long id = NotificationUtil.putNotificationToDb(notification);
				// The row id from the database insert is narrowed to int and set before the
				// notification is shown.
				notification.setId((int) id);
				// send broadcast to MainActivity
				sendBroadcast(new Intent("android.intent.action.MAIN").putExtra("intent_notification", true));

				showNotification(notification);
			}
		}
	}

	private void showNotification(Notification notification) {
		CharSequence notificationText = NotificationUtil.getDisplayText(notification);
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("BUNDLE_NOTIFICATION", notification.getJson());
		// The request code is fixed and the target is always MainActivity, so every notification
		// shares one PendingIntent. FLAG_UPDATE_CURRENT replaces its extras, and tapping any
		// visible notification delivers the most recently posted JSON.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		// Built without a channel; on Android O and later the channel id is added below and the
		// notification is built again.
		android.app.Notification.Builder builder = new android.app.Notification.Builder(this)
				.setContentTitle(notificationText)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setShowWhen(true)
				.setContentIntent(pendingIntent).setAutoCancel(true)
				.setDefaults(android.app.Notification.DEFAULT_VIBRATE)
				.setSound(Uri.parse(getSoundPathString()))
				.setLights(Color.BLUE, 1000, 4000);

		android.app.Notification notificationInstance = builder.build();

		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// showing notification
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.setUsage(AudioAttributes.USAGE_ALARM)
					.build();
			NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "FCM_LISTNER_NOTIFICATION_CHANNEL", NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.enableVibration(true);
			notificationChannel.setSound(Uri.parse(getSoundPathString()), audioAttributes);
			// The channel is created as high importance but lowered to default here, before it is
			// registered. Android ignores later sound and importance changes to an existing
			// channel, so the settings from the first registration persist.
			notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
			builder.setChannelId(NOTIFICATION_CHANNEL_ID);
			// rebuild so the posted notification carries the channel id
			notificationInstance = builder.build();
			manager.createNotificationChannel(notificationChannel);
			// The fixed tag and id mean each new notification replaces the previous one instead of
			// stacking.
			manager.notify(NOTIFICATION_CHANNEL_ID, 1, notificationInstance);
		} else {
			// A fixed id of 0 likewise makes each notification replace the last one on older
			// versions.
			manager.notify(0, notificationInstance);
		}

	}

	private String getChatPathSoundString() {
		// Builds an android.resource URI from the package name and the raw resource id, the form
		// Applozic and Uri.parse accept as a sound location.
		return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getApplicationContext().getPackageName() + "/" + R.raw.chat;
	}

	private String getSoundPathString() {
		return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getApplicationContext().getPackageName() + "/" + R.raw.info;
	}

	@Override
	public void onNewToken(String s) {
		super.onNewToken(s);

		// Tokens for unregistered users are not sent here. A failed update is only printed, so
		// this callback does not retry it.
		if (MobiComUserPreference.getInstance(this).isRegistered()) {
			try {
				RegisterUserClientService registerUserClientService = new RegisterUserClientService(this);
				registerUserClientService.updatePushNotificationId(s);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
